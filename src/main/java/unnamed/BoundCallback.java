/*
 * A callback bound to its argument: invoke passes the value, such as a well, to the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundCallback implements Function0 {
    public final Function1 callback;
    public final Object value;
    public final byte kind;

    public BoundCallback(Function1 callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke(value);
    }
}
