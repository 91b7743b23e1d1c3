/*
 * The root composable MainActivity sets: it takes the SmartWellViewModel from the view tree's
 * ViewModelStoreOwner, shows the view model's error or notice once as a toast, its dialog, loading
 * label and update progress over the screen, the privacy agreement until it is saved, the sign-in
 * form until a login is made or restored, then the screen on top of its stack: the home dashboard,
 * the area panel, a well's detail or the scan screen, recomposing when a state it reads changes.
 */
package unnamed

import android.app.Application
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.cache
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cn.symelix.smartwell.R
import cn.symelix.smartwell.data.Well

object Delay {
    @JvmField
    val content: ComposeContent = object : ComposeContent {
        @OptIn(InternalComposeApi::class)
        override fun invoke(composer: Composer, changed: Int) {
            val c = composer.startRestartGroup(0x5e11_0001)
            val host = c.applier.current as View
            val viewModel = c.cache(false) {
                val app = host.context.applicationContext as Application
                val factory = viewModelFactory { initializer { SmartWellViewModel(app) } }
                ViewModelProvider.create(ViewModelStoreOwnerTags.find(host)!!, factory)[SmartWellViewModel::class]
            }
            val screens = c.cache(false) { MutableValue(listOf("home")) }
            val open = { next: String -> screens.value = screens.value + next; null }
            val back: () -> Any? = { screens.value = screens.value.dropLast(1); null }
            val rechargeArea = c.cache(false) { MutableValue<String?>(null) }
            val screen = screens.value.last()
            val ui = UiComposer(c)
            ui.container(ColumnPolicy(null, UiConstants.alignStart), SizeModifiers.fillMaxSize) {
                ui.group(0x5e11_0002) {
                    // Once the composition is applied, as Compose's SideEffect does.
                    viewModel.errorMessage.value?.let { message ->
                        c.recordSideEffect {
                            Toast.makeText(host.context, message, Toast.LENGTH_SHORT).show()
                            viewModel.setError(null)
                        }
                    }
                    viewModel.dialogMessage.value?.let {
                        SharedUi.text(it, AppColors.textPrimary, 13, null, ui)
                        SharedUi.button("确定", { viewModel.dialogMessage.value = null }, ui)
                    }
                    if (viewModel.loading.value) SharedUi.text(viewModel.pendingLabel.value, AppColors.textSecondary, 13, null, ui)
                    rechargeArea.value?.let { area -> recharge(viewModel, area, rechargeArea, ui) }
                    if (viewModel.progress.value in 1..99) SharedUi.text("下载更新 " + viewModel.progress.value + "%", AppColors.textSecondary, 13, null, ui)
                }
                if (!viewModel.privacyAgreed.value) {
                    ui.group(0x5e11_0003) { agreement(viewModel, host.context.getString(R.string.app_name), ui) }
                } else if (!viewModel.loggedIn.value) {
                    ui.group(0x5e11_0009) { login(viewModel, ui) }
                } else if (screen.startsWith("well:")) {
                    ui.group(0x5e11_0007) {
                        val wellId = screen.removePrefix("well:")
                        val areaId = (viewModel.getWells() + viewModel.getAllWells()).find { it.id == wellId }?.villageId
                        WellCardKt.WellCard(viewModel, wellId, { back.invoke() }, { rechargeArea.value = areaId; null }, wg0(c), 0)
                    }
                } else if (screen == "scan") {
                    // A found device's well id comes back through the screen's onError.
                    ui.group(0x5e11_0008) {
                        QrScanScreenKt.PermissionScanScreen(viewModel, { back.invoke() }, { id -> screens.value = screens.value.dropLast(1) + "well:$id"; null }, wg0(c), 0)
                    }
                } else if (screen == "areas") {
                    ui.group(0x5e11_0004) {
                        val state = c.cache(false) { ScreenState(viewModel) }
                        ComposeBlock(state, viewModel, Handler { wellId -> if (wellId == null) back.invoke() else open("well:$wellId") }, 0)
                            .invoke(ContentPadding(0f, 0f, 0f, 0f), ui, 0)
                    }
                } else {
                    // The home dashboard: the selected village's figures and its wells, most
                    // recently used first; the app version is asked once it first shows.
                    ui.group(0x5e11_0005) {
                        c.cache(false) { viewModel.checkUpdate(host.context) }
                        val wells = viewModel.getWells()
                        val village = viewModel.getVillages().find { it.id == viewModel.selectedVillageId.value }
                        val recent = wells.sortedByDescending { it.lastUsedAt ?: "" }.take(10)
                        WellListScreen(ContentPadding(0f, 0f, 0f, 0f), viewModel.phone.value, village?.todayWater ?: 0.0, village?.onlineCount ?: 0,
                            wells, village?.monthConsume ?: 0.0, recent, { open("scan") }, { open("areas") }, viewModel, { well -> open("well:" + (well as Well).id) }).invoke(null, ui, 0)
                    }
                }
            }
            c.endRestartGroup()?.updateScope { next, _ -> invoke(next, changed or 1) }
        }
    }

    /** The recharge the well detail asks for: an amount in yuan for the well's area, then the order. */
    private fun recharge(viewModel: SmartWellViewModel, areaId: String, rechargeArea: MutableValue<String?>, ui: UiComposer) {
        val amount = ui.composer.cache(false) { MutableValue("") }
        ui.container(ColumnPolicy(SpacedArrangement(8f, false, null), UiConstants.alignStart), Modifiers.paddingXY(SizeModifiers.fillMaxWidth, 16f, 8f)) {
            SharedUi.text("充值金额（元）", AppColors.textPrimary, 14, TextWeight.bold, ui)
            TextFields.field(amount.value, { amount.value = it }, MutableValue(false), ui)
            ui.container(RowPolicy(SpacedArrangement(8f, false, null), UiConstants.alignCenterVertically), EmptyModifier.instance) {
                SharedUi.button("取消", { rechargeArea.value = null; null }, ui)
                SharedUi.button("确认充值", {
                    amount.value.toDoubleOrNull()?.let { viewModel.recharge(areaId, it, "WECHAT"); rechargeArea.value = null }
                }, ui)
            }
        }
    }

    /** The sign-in form: the phone and its code, then 登录. */
    private fun login(viewModel: SmartWellViewModel, ui: UiComposer) {
        val phone = ui.composer.cache(false) { MutableValue("") }
        val code = ui.composer.cache(false) { MutableValue("") }
        ui.container(ColumnPolicy(SpacedArrangement(10f, false, null), UiConstants.alignStart), Modifiers.paddingXY(SizeModifiers.fillMaxWidth, 24f, 24f)) {
            SharedUi.text("手机号", AppColors.textPrimary, 14, TextWeight.bold, ui)
            TextFields.field(phone.value, { phone.value = it }, MutableValue(false), ui)
            SharedUi.text("验证码", AppColors.textPrimary, 14, TextWeight.bold, ui)
            TextFields.field(code.value, { code.value = it }, MutableValue(false), ui)
            SharedUi.button("登录", { viewModel.login(phone.value, code.value) }, ui)
        }
    }

    /** The app name, the two documents (DialogStateAction shows them) and the agree action. */
    private fun agreement(viewModel: SmartWellViewModel, appName: String, ui: UiComposer) {
        val title = ui.composer.cache(false) { MutableValue<Any?>(null) }
        val body = ui.composer.cache(false) { MutableValue<Any?>(null) }
        ui.container(ColumnPolicy(SpacedArrangement(10f, false, null), UiConstants.alignStart), Modifiers.paddingXY(SizeModifiers.fillMaxWidth, 24f, 24f)) {
            SharedUi.text(appName, AppColors.textPrimary, 22, TextWeight.bold, ui)
            SharedUi.text("请阅读《用户协议》和《隐私政策》，同意后开始使用。", AppColors.textSecondary, 13, null, ui)
            SharedUi.button("用户协议", DialogStateAction(title, body, 2), ui)
            SharedUi.button("隐私政策", DialogStateAction(title, body, 3), ui)
            ui.group(0x5e11_0006) {
                val shown = title.value
                if (shown != null) {
                    SharedUi.text(shown as String, AppColors.textPrimary, 16, TextWeight.bold, ui)
                    SharedUi.text(body.value as String, AppColors.textSecondary, 12, null, ui)
                    SharedUi.button("关闭", DialogStateAction(title, body, 4), ui)
                }
            }
            SharedUi.button("同意并继续", {
                // Saved, then the loads the view model's init holds back start.
                viewModel.prefs.edit().putBoolean("privacy_agreed", true).apply()
                viewModel.privacyAgreed.value = true
                viewModel.reloadVillages()
            }, ui)
        }
    }
}
