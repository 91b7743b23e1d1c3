/*
 * The well detail screen's menu: rename or delete, each closing the menu and opening its dialog.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class WellMenuItems implements ComposeSlot {
    /**
     * The menu's and both dialogs' visibility states, shared with the screen that created them; a
     * write here recomposes whatever reads them.
     */
    public final MutableState menuExpanded;
    public final MutableState renameDialogVisible;
    public final MutableState deleteDialogVisible;
    public final byte kind;

    public WellMenuItems(MutableState menuExpanded, MutableState renameDialogVisible, MutableState deleteDialogVisible, byte kind) {
        this.menuExpanded = menuExpanded;
        this.renameDialogVisible = renameDialogVisible;
        this.deleteDialogVisible = deleteDialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Each click handler runs open with its own dialog's state, so the two items differ only
        // in their label and that state.
        SharedUi.button("\u91cd\u547d\u540d", () -> open(renameDialogVisible), (UiComposer) composer);
        SharedUi.button("\u5220\u9664", () -> open(deleteDialogVisible), (UiComposer) composer);
        return UnitValue.instance;
    }

    /**
     * Collapses the menu before raising the dialog, leaving the menu closed while the chosen
     * dialog shows.
     */
    private Object open(MutableState dialog) {
        menuExpanded.setValue(false);
        dialog.setValue(true);
        // Unit is returned because the button's click lambda must yield a value.
        return UnitValue.instance;
    }
}
