/*
 * ScopedEntryHolder's entries: an androidx.collection MutableScatterMap, with its slot values and
 * metadata words exposed as fields, refreshed when the map changes.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public final class EntryMap {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);
    public Object[] values = map.values;
    public long[] metadata = map.metadata;

    public void clear() {
        map.clear();
        values = map.values;
        metadata = map.metadata;
    }
}
