/*
 * A composable block of the compiled screens: called with its scope, the composer and the changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposeSlot extends Function3<Object, Object, Object, Object> {
}
