/*
 * The tasks a TaskRunner runs in order, each dispatched to an executor bound to the caller's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

typealias Scope = CoroutineScope

class TaskList(var items: Array<Any?>) {
    var size = 0
}

class TaskExecutor(val scope: Scope, val taskId: Int) {
    suspend fun execute(task: suspend (Scope) -> Unit) = task(scope)
}

object TaskDispatch {
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(source: Any?, executor: TaskExecutor) {
        executor.execute(source as suspend (Scope) -> Unit)
    }
}
