/*
 * Kotlin's Unit, the value the compiled blocks return.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
