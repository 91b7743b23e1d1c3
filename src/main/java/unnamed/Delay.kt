/*
 * The root composable MainActivity sets: it takes the SmartWellViewModel from the view tree's
 * ViewModelStoreOwner and shows the home dashboard once the privacy agreement is saved (until then
 * the app name, or the view model's error), recomposing when a state it reads changes.
 */
package unnamed

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cn.symelix.smartwell.R

object Delay {
    @JvmField
    val content: ComposeContent = object : ComposeContent {
        override fun invoke(composer: Composer, changed: Int) {
            val c = composer.startRestartGroup(0x5e11_0001)
            val host = c.applier.current as View
            var remembered = c.rememberedValue()
            if (remembered === Composer.Empty) {
                val app = host.context.applicationContext as Application
                val factory = viewModelFactory { initializer { SmartWellViewModel(app) } }
                remembered = ViewModelProvider.create(ViewModelStoreOwnerTags.find(host)!!, factory)[SmartWellViewModel::class]
                c.updateRememberedValue(remembered)
            }
            val viewModel = remembered as SmartWellViewModel
            if (viewModel.privacyAgreed.value) {
                // The home dashboard: the selected village's figures and its wells, most recently
                // used first. Its callbacks lead to the screens that come with the navigation.
                c.startReplaceGroup(0x5e11_0002)
                val wells = viewModel.getWells()
                val village = viewModel.getVillages().find { it.id == viewModel.selectedVillageId.value }
                val recent = wells.sortedByDescending { it.lastUsedAt ?: "" }.take(10)
                WellListScreen(ContentPadding(0f, 0f, 0f, 0f), viewModel.phone.value, village?.todayWater ?: 0.0, village?.onlineCount ?: 0,
                    wells, village?.monthConsume ?: 0.0, recent, { null }, { null }, viewModel, { null }).invoke(null, UiComposer(c), 0)
                c.endReplaceGroup()
            } else {
                c.startReplaceGroup(0x5e11_0003)
                val message = viewModel.errorMessage.value ?: host.context.getString(R.string.app_name)
                UiComposer(c).leaf({ TextView(it) }) { (it as TextView).text = message }
                c.endReplaceGroup()
            }
            c.endRestartGroup()?.updateScope { next, _ -> invoke(next, changed or 1) }
        }
    }
}
