/*
 * The root composable MainActivity sets: it takes the SmartWellViewModel from the view tree's
 * ViewModelStoreOwner and shows the app, recomposing when a state it reads changes.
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
            val message = viewModel.errorMessage.value ?: host.context.getString(R.string.app_name)
            c.startNode()
            if (c.inserting) c.createNode { TextView(host.context) } else c.useNode()
            c.apply<String, TextView>(message) { text = it }
            c.endNode()
            c.endRestartGroup()?.updateScope { next, _ -> invoke(next, changed or 1) }
        }
    }
}
