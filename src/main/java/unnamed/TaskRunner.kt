/*
 * Dispatches each stored task, in index order, to a new executor built with the given scope and
 * task id 5.
 */
package unnamed

class TaskRunner {
    val tasks = TaskList(arrayOfNulls(16))

    suspend fun runTasks(scope: Scope) {
        // The item array is read once, before the first task may suspend
        val items = tasks.items
        // The range is fixed from size when the loop starts, so with size 0 nothing is dispatched.
        for (index in 0 until tasks.size) {
            TaskDispatch.dispatch(
                source = items[index],
                executor = TaskExecutor(
                    scope = scope,
                    taskId = 5,
                ),
            )
        }
    }
}
