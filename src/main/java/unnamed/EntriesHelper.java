/*
 * Builds an enum's EntryList from its values(), as Kotlin's enumEntries does.
 */
package unnamed;

public final class EntriesHelper {
    private EntriesHelper() {}

    public static <E extends Enum<E>> EntryList<E> of(E[] values) {
        return new EntryList<>(values);
    }
}
