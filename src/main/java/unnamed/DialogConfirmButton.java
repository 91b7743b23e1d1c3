/*
 * The confirm button of the well detail screen's dialogs: renaming saves the new name and closes the
 * dialog once saved; deleting takes the well off the list, closes the dialog and goes back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import cn.symelix.smartwell.data.Well;
import kotlin.jvm.functions.Function2;

public final class DialogConfirmButton implements Function2<Object, Object, Object> {
    public final Well well;
    public final SmartWellViewModel viewModel;
    public final m61 newName;
    public final m61 visible;
    public final kf0 onBack;

    public DialogConfirmButton(Well well, SmartWellViewModel viewModel, m61 newName, m61 visible) {
        this.well = well;
        this.viewModel = viewModel;
        this.newName = newName;
        this.visible = visible;
        this.onBack = null;
    }

    public DialogConfirmButton(SmartWellViewModel viewModel, kf0 onBack, m61 visible, Well well) {
        this.well = well;
        this.viewModel = viewModel;
        this.newName = null;
        this.visible = visible;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SharedUi.button("\u786e\u5b9a", () -> {
            if (newName != null) {
                viewModel.renameWell(well.getId(), (String) newName.getValue(), () -> visible.setValue(false));
            } else {
                List<Well> wells = new ArrayList<>(viewModel.getWells());
                wells.remove(well);
                viewModel.setWells(wells);
                visible.setValue(false);
                onBack.invoke();
            }
            return UnitValue.instance;
        }, (UiComposer) composer);
        return UnitValue.instance;
    }
}
