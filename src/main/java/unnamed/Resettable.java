/*
 * A holder whose entries can be cleared.
 */
package unnamed;

public interface Resettable {
    void clearEntries();
}
