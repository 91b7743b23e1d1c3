/*
 * The confirm button of the well detail screen's dialogs: renaming saves the new name and closes the
 * dialog once saved; deleting deletes the well on the server, then closes the dialog and goes back.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import cn.symelix.smartwell.data.Well;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogConfirmButton implements Function2<Object, Object, Object> {
    public final Well well;
    public final SmartWellViewModel viewModel;
    public final MutableState newName;
    public final MutableState visible;
    public final Function0 onBack;

    public DialogConfirmButton(Well well, SmartWellViewModel viewModel, MutableState newName, MutableState visible) {
        this.well = well;
        this.viewModel = viewModel;
        this.newName = newName;
        this.visible = visible;
        this.onBack = null;
    }

    public DialogConfirmButton(SmartWellViewModel viewModel, Function0 onBack, MutableState visible, Well well) {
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
                viewModel.deleteWell(well.getId(), () -> {
                    visible.setValue(false);
                    onBack.invoke();
                    return UnitValue.instance;
                });
            }
            return UnitValue.instance;
        }, (UiComposer) composer);
        return UnitValue.instance;
    }
}
