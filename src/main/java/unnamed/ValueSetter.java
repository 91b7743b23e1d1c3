/*
 * Stores what it is handed in its state: the permission's answer (kind 10), the scanner's error text
 * (8) or the bound camera (9).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {
    public final MutableState state;
    public final byte kind;

    public ValueSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.instance;
    }
}
