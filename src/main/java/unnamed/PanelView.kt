/*
 * The area panel ComposeBlock shows: a top bar (back, title, the settings and all-devices icons),
 * the settings sheet with the two documents, a search field over the villages, the village cards,
 * the chosen village's wells and, on request, every area's wells. A well's card or back goes to
 * onWell with the well's id or null.
 */
package unnamed

object PanelView {
    /** The four fixed handlers come from ComposeBlock; the panel raises none of their events. */
    @JvmStatic
    fun render(
        state: ScreenState, modifier: UiModifier, header: Any?, first: Handler, second: Handler, third: Handler, fourth: Handler,
        footer: Any?, empty: Any?, onWell: Handler, composer: UiComposer, changed: Int,
    ) = composer.container(ColumnPolicy(SharedUi.arrangementTop, UiConstants.alignStart), modifier) {
        // The model is read once per run of this block and shared by the village, selection and
        // well lists below.
        val model = state.model
        // The top bar row spaces its children 8 apart, fills the width and is padded 16 by 12.
        composer.container(RowPolicy(SpacedArrangement(8f, false, null), UiConstants.alignCenterVertically), Modifiers.paddingXY(SizeModifiers.fillMaxWidth, 16f, 12f)) {
            // The back control calls onWell with null, the same handler the well cards call with
            // an id.
            composer.container(RowPolicy(null, UiConstants.alignCenterVertically), EmptyModifier.instance, { onWell.invoke(null) }) {
                SharedUi.text("‹ 返回", AppColors.primary, 14, null, composer)
            }
            // A weight of 1 gives the title whatever width the back control and icons leave,
            // pushing the icons to the row's end.
            composer.container(RowPolicy(null, UiConstants.alignCenterVertically), WeightModifier(1f, true)) {
                SharedUi.text("全部分区", AppColors.textPrimary, 18, TextWeight.bold, composer)
            }
            // The icons get the same settings and devices states that the blocks below read to
            // show the sheet and the all-devices list.
            ComposeBlock(state.menu, state.settings, state.devices, 3.toByte()).invoke(null, composer, 0)
        }
        // Fixed-key groups wrap each conditional part so flipping its condition does not shift the
        // slots of what follows.
        composer.group(0x5e12_0001) {
            if (state.settings.value) {
                composer.container(ColumnPolicy(SpacedArrangement(8f, false, null), UiConstants.alignStart), Modifiers.paddingXY(SizeModifiers.fillMaxWidth, 16f, 4f)) {
                    // Both document buttons fill the title and body states with different kinds
                    // (2, 3); the close button (kind 4) is given the settings state in place of
                    // body.
                    SharedUi.button("用户协议", DialogStateAction(state.title, state.body, 2), composer)
                    SharedUi.button("隐私政策", DialogStateAction(state.title, state.body, 3), composer)
                    composer.group(0x5e12_0002) {
                        val title = state.title.value
                        // The document shows only while title is non-null, and body must then hold
                        // a String, since it is cast without a null check.
                        if (title != null) {
                            SharedUi.text(title as String, AppColors.textPrimary, 16, TextWeight.bold, composer)
                            SharedUi.text(state.body.value as String, AppColors.textSecondary, 12, null, composer)
                        }
                    }
                    SharedUi.button("关闭", DialogStateAction(state.title, state.settings, 4), composer)
                }
            }
        }
        composer.container(ColumnPolicy(null, UiConstants.alignStart), Modifiers.paddingXY(SizeModifiers.fillMaxWidth, 16f, 8f)) {
            val query = state.query.value
            // The search field's inner content writes each edit back to state.query, which reruns
            // this block and refilters the villages.
            ComposeBlock(query, "搜索村庄", state.focused, 2.toByte()).invoke(InnerContent { c, _ ->
                TextFields.field(query, { state.query.value = it }, state.focused, c)
            }, composer, 0)
        }
        // Villages are kept by substring match on their names; an empty query keeps all of them,
        // since every string contains the empty string.
        for (village in model.getVillages().filter { it.name.contains(state.query.value) }) {
            // Keying each card by village id keeps a card's state with its village when filtering
            // changes the list's length or order.
            composer.group(0x5e12_0003, village.id) {
                ComposeBlock(village, model, state).invoke(null, composer, 0)
            }
        }
        // The selection is looked up among all villages, not the filtered ones, so a search does
        // not hide the wells heading; an id that matches none gives null.
        val village = model.getVillages().find { it.id == model.selectedVillageId.value }
        composer.group(0x5e12_0004) {
            if (village != null) SharedUi.text(village.name + " 的机井", AppColors.textPrimary, 15, TextWeight.bold, composer)
        }
        for (well in model.getWells()) {
            composer.group(0x5e12_0005, well.id) {
                // Each card gets the selected village's balance, or null when none is selected,
                // and passes its well's id to onWell.
                SharedUi.renderWellCard(well, village?.balance, { onWell.invoke(well.id) }, null, composer, 0)
            }
        }
        composer.group(0x5e12_0006) {
            if (state.devices.value) {
                SharedUi.text("全部分区设备", AppColors.textPrimary, 15, TextWeight.bold, composer)
                for (well in model.getAllWells()) {
                    composer.group(0x5e12_0007, well.id) {
                        // Cards in the all-devices list never get a balance.
                        SharedUi.renderWellCard(well, null, { onWell.invoke(well.id) }, null, composer, 0)
                    }
                }
            }
        }
    }
}
