/*
 * Frame requests waiting on a FrameScheduler: the first request of a frame asks the scheduler for
 * it, and the frame resumes every request still queued.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.Continuation

/** Calls back once with the time of the next frame. */
fun interface FrameScheduler {
    fun postFrame(onFrame: (Long) -> Unit)
}

class FrameRequest {
    var continuation: CancellableContinuation<*>? = null
    var onFrame: ((Long) -> Any?)? = null

    @Suppress("UNCHECKED_CAST")
    fun resume(frameTimeNanos: Long) {
        (continuation as Continuation<Any?>).resumeWith(runCatching { onFrame!!(frameTimeNanos) })
    }
}

class FrameRequestQueue(var pending: Int) {
    val requests = ArrayList<FrameRequest>()

    fun schedule(request: FrameRequest, scheduler: FrameScheduler): DisposableHandle {
        val first = synchronized(requests) {
            requests.add(request)
            pending++ == 0
        }
        if (first) {
            scheduler.postFrame { frameTimeNanos ->
                val due = synchronized(requests) {
                    pending = 0
                    ArrayList(requests).also { requests.clear() }
                }
                due.forEach { it.resume(frameTimeNanos) }
            }
        }
        return DisposableHandle { synchronized(requests) { requests.remove(request) } }
    }
}

/** Disposes a scheduled handle when its waiter is cancelled. */
class DisposeHandler(val handle: DisposableHandle, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}
