/*
 * A callback with one argument, Kotlin's (Any?) -> Any?.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ArgCallback extends Function1<Object, Object> {
}
