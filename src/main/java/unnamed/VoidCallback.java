/*
 * A callback without arguments, Kotlin's () -> Any?.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface VoidCallback extends Function0<Object> {
}
