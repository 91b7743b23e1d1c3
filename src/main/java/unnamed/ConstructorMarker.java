/*
 * Marks the synthetic constructors that take a default-argument mask, as Kotlin's
 * DefaultConstructorMarker does; never instantiated, callers pass null.
 */
package unnamed;

public final class ConstructorMarker {
    private ConstructorMarker() {}
}
