/*
 * A suspending block run in a coroutine scope, Kotlin's suspend CoroutineScope.() -> Any?: invoked
 * with the scope and the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ag0 extends Function2<Object, Object, Object>, wf0 {
    /** invoke, under the name ComposeHelpers calls. */
    default Object d(Object first, Object second) {
        return invoke(first, second);
    }
}
