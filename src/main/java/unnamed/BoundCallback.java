/*
 * A callback bound to its argument: invoke passes the value, such as a well, to the callback.
 */
package unnamed;

public final class BoundCallback implements VoidCallback {
    public final ArgCallback callback;
    public final Object value;
    public final byte kind;

    public BoundCallback(ArgCallback callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke(value);
    }
}
