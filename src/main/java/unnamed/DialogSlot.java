/*
 * A slot of the well detail screen's dialogs: mode 0 is the rename dialog's field, bound to the new
 * name; modes 3 and 4 are the rename and delete dialogs' cancel button, which clears their flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class DialogSlot implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final byte mode;

    public DialogSlot(MutableState state, byte mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (mode == 0) {
            TextFields.field((String) state.getValue(), text -> {
                state.setValue(text);
                return UnitValue.instance;
            }, new MutableValue(false), (UiComposer) composer);
        } else {
            SharedUi.button("\u53d6\u6d88", () -> {
                state.setValue(false);
                return UnitValue.instance;
            }, (UiComposer) composer);
        }
        return UnitValue.instance;
    }
}
