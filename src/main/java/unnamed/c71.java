/*
 * Kind 14 makes the scroll state a scrolling body starts with: at the top.
 */
package unnamed;

public final class c71 implements kf0 {
    public final byte kind;

    public c71(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new tw1(0);
    }
}
