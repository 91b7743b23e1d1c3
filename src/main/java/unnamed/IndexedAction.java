/*
 * One of the area panel's fixed handlers; it captures nothing, so whichever event its index names,
 * answering it changes nothing.
 */
package unnamed;

public final class IndexedAction implements Handler {
    public final byte index;

    public IndexedAction(byte index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.instance;
    }
}
