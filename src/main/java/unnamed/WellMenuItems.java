/*
 * The well detail screen's menu: rename or delete, each closing the menu and opening its dialog.
 */
package unnamed;

public final class WellMenuItems implements ComposeSlot {
    public final m61 menuExpanded;
    public final m61 renameDialogVisible;
    public final m61 deleteDialogVisible;
    public final byte kind;

    public WellMenuItems(m61 menuExpanded, m61 renameDialogVisible, m61 deleteDialogVisible, byte kind) {
        this.menuExpanded = menuExpanded;
        this.renameDialogVisible = renameDialogVisible;
        this.deleteDialogVisible = deleteDialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SharedUi.button("\u91cd\u547d\u540d", () -> open(renameDialogVisible), (UiComposer) composer);
        SharedUi.button("\u5220\u9664", () -> open(deleteDialogVisible), (UiComposer) composer);
        return UnitValue.instance;
    }

    private Object open(m61 dialog) {
        menuExpanded.setValue(false);
        dialog.setValue(true);
        return UnitValue.instance;
    }
}
