/*
 * A list of values held in one entry of an EntryMap: its backing array and the used size.
 */
package unnamed;

public final class ValueList {
    public Object[] content = new Object[0];
    public int size;
}
