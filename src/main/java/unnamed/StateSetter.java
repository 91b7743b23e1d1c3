/*
 * Sets a flag of the well detail screen: mode 8 opens the menu, the other modes clear their flag
 * (the menu's close, the rename and delete dialogs' dismiss).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final MutableState state;
    public final byte mode;

    public StateSetter(MutableState state, byte mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        state.setValue(mode == 8);
        return UnitValue.instance;
    }
}
