/*
 * The pieces the screens share: a figure over its label, a quick-action tile, a well card, a village
 * card, a text and a button, emitted through the UI layer's nodes, and the arrangements and clip the screens use.
 */
package unnamed

import cn.symelix.smartwell.data.FormatsKt
import cn.symelix.smartwell.data.Village
import cn.symelix.smartwell.data.Well

object SharedUi {
    @JvmField val arrangementStart = RowArrangement()
    @JvmField val arrangementTop = ColumnArrangement()
    @JvmField val spaceBetween = StaticValue()

    @JvmStatic
    fun clip(modifier: UiModifier, shape: CornerShape) = Backgrounds.clip(modifier, shape)

    @JvmStatic
    fun text(text: String, color: Long, size: Int, weight: TextWeight?, composer: UiComposer) =
        Texts.text(text, null, color, TextUnits.sp(size), weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)

    /** A text on the primary colour; a click calls onClick. */
    @JvmStatic
    fun button(label: String, onClick: () -> Any?, composer: UiComposer) =
        composer.container(RowPolicy(null, UiConstants.alignCenterVertically), Modifiers.paddingXY(Backgrounds.background(Modifiers.paddingXY(EmptyModifier.instance, 0f, 4f), AppColors.primary, Shapes.rounded(8f)), 14f, 8f), onClick) {
            text(label, Colors.white, 14, TextWeight.bold, composer)
        }

    /** A figure over its label, as the dashboard's stats row shows them. */
    @JvmStatic
    fun renderLabelValue(label: String, value: String, modifier: UiModifier, composer: UiComposer, changed: Int) =
        composer.container(ColumnPolicy(null, HorizontalAlign(android.view.Gravity.CENTER_HORIZONTAL)), modifier) {
            text(value, AppColors.textPrimary, 16, TextWeight.bold, composer)
            text(label, AppColors.textSecondary, 10, null, composer)
        }

    /** A quick-action tile: the icon on its own background, the title and a line under it. */
    @JvmStatic
    fun renderUsageDetail(title: String, subtitle: String, cardColor: Long, iconTint: Long, iconBackground: Long, onClick: () -> Any?, modifier: UiModifier, icon: IconRef, composer: UiComposer, changed: Int) {
        val base = EmptyModifier.instance
        val card = Modifiers.paddingXY(Backgrounds.background(clip(modifier, Shapes.rounded(16f)), cardColor, Backgrounds.rectangle), 12f, 12f)
        composer.container(RowPolicy(null, UiConstants.alignCenterVertically), card, onClick) {
            composer.container(BoxPolicy(UiConstants.alignCenter, false), Backgrounds.background(clip(SizeModifiers.size(base, 36f), Shapes.rounded(10f)), iconBackground, Backgrounds.rectangle)) {
                IconViews.iconVector(VectorIcon(icon.name, 24f, 24f, emptyList()), title, SizeModifiers.size(base, 18f), iconTint, composer, 0, 0)
            }
            LayoutUtils.spacer(composer, SizeModifiers.width(10f))
            composer.container(ColumnPolicy(null, UiConstants.alignStart), base) {
                text(title, AppColors.textPrimary, 13, TextWeight.bold, composer)
                text(subtitle, AppColors.textSecondary, 10, null, composer)
            }
        }
    }

    /** A well's card: name, device code and state, its area's balance; a click opens it. */
    @JvmStatic
    fun renderWellCard(well: Well, balance: Double?, onClick: () -> Any?, trailing: Any?, composer: UiComposer, changed: Int) {
        val base = EmptyModifier.instance
        val card = Modifiers.paddingXY(Backgrounds.background(clip(Modifiers.paddingSides(SizeModifiers.fillMaxWidth, 22f, 0f, 22f, 10f), Shapes.rounded(16f)), AppColors.surface, Backgrounds.rectangle), 14f, 12f)
        composer.container(RowPolicy(null, UiConstants.alignCenterVertically), card, onClick) {
            IconViews.iconPainter(IconResources.painter(2131165304, composer), well.name, SizeModifiers.size(base, 32f), AppColors.primary, composer, 0, 0)
            LayoutUtils.spacer(composer, SizeModifiers.width(10f))
            composer.container(ColumnPolicy(null, UiConstants.alignStart), WeightModifier(1f, true)) {
                text(well.name, AppColors.textPrimary, 14, TextWeight.bold, composer)
                text(well.deviceCode + " · " + (if (well.online) "在线" else "离线") + " · " + (if (well.valveOpen) "阀门开" else "阀门关"), AppColors.textSecondary, 10, null, composer)
            }
            if (balance != null) text("余额 " + FormatsKt.formatMoney(balance), AppColors.primary, 12, TextWeight.semiBold, composer)
        }
    }
}

object VillageCard {
    /** A village's card: name, balance, today's water and online devices; a click chooses it. */
    @JvmStatic
    fun render(village: Village, onClick: () -> Any?, composer: UiComposer, changed: Int) {
        val card = Modifiers.paddingXY(Backgrounds.background(SharedUi.clip(Modifiers.paddingSides(SizeModifiers.fillMaxWidth, 16f, 0f, 16f, 10f), Shapes.rounded(16f)), AppColors.surface, Backgrounds.rectangle), 14f, 12f)
        composer.container(ColumnPolicy(null, UiConstants.alignStart), card, onClick) {
            SharedUi.text(village.name, AppColors.textPrimary, 15, TextWeight.bold, composer)
            SharedUi.text("余额 " + FormatsKt.formatMoney(village.balance) + " · 今日用水 " + FormatsKt.formatWater(village.todayWater) + " · 在线 " + village.onlineCount + " / " + village.deviceCount, AppColors.textSecondary, 11, null, composer)
        }
    }
}
