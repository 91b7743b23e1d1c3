/*
 * Kind 14 makes the scroll state a scrolling body starts with: at the top.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TopScrollState implements Function0 {
    public final byte kind;

    public TopScrollState(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new tw1(0);
    }
}
