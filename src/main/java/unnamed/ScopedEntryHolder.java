/*
 * Holds a keyed entry map and three flags; clearEntries walks the occupied slots of the map before
 * emptying it.
 */
package unnamed;

public final class ScopedEntryHolder implements Resettable {
    public boolean active;
    public boolean paused;
    public boolean enabled = true;
    public final EntryMap entries = new EntryMap();

    public final void clearEntries() {
        EntryMap entryMap = this.entries;
        Object[] values = entryMap.values;
        long[] metadata = entryMap.metadata;
        // Index of the last metadata group; with fewer than two metadata words the walk is skipped
        // and only clear runs.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Each metadata word describes eight slots; skip groups with no full slot
                if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives eight slots for every group but the last, which gets seven: at group
                    // == lastGroup, ~0 >>> 31 is 1.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128 has its high bit clear and marks an occupied slot,
                        // whose value sits at group * 8 + slot.
                        if ((255 & word) < 128) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ValueList) {
                                ValueList list = (ValueList) value;
                                Object[] content = list.content;
                                int size = list.size;
                                for (int k = 0; k < size; k++) {
                                    Object item = content[k];
                                }
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last group has fewer than eight slots, so the walk ends there.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }
        entryMap.clear();
    }
}
