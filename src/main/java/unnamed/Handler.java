/*
 * A handler the area panel calls with one value, Kotlin's (Any?) -> Any?.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Handler extends Function1 {
}
