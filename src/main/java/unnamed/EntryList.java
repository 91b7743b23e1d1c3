/*
 * An enum's entries as Kotlin's EnumEntries, handed on to kotlin.enums.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Reads go to the EnumEntries that kotlin.enums builds from the values array. AbstractList derives
 * iteration, contains and indexOf from get and size, and its set and add throw, so the list is
 * read-only.
 */
public final class EntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, RandomAccess {
    private final EnumEntries<E> entries;

    EntryList(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
