/*
 * Runs coroutines on the main looper and batches frame callbacks into one Choreographer frame, the
 * dispatcher and frame clock a Recomposer on the main thread runs with.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class UiDispatcher(val choreographer: Choreographer, val handler: Handler) : CoroutineDispatcher() {
    val lock = Any()
    val frameCallbacks = ArrayList<Choreographer.FrameCallback>()
    var frameScheduled = false
    val frameClock = FrameAwaiter(choreographer, this)

    /** Runs every callback queued for this frame; callbacks queued meanwhile wait for the next. */
    val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val due = synchronized(lock) {
            frameScheduled = false
            ArrayList(frameCallbacks).also { frameCallbacks.clear() }
        }
        due.forEach { it.doFrame(frameTimeNanos) }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    /** A Recomposer that recomposes on this dispatcher at this frame clock's frames. */
    fun startRecomposer(): Recomposer {
        val context = this + frameClock
        val recomposer = Recomposer(context)
        CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
        // State written outside a composition is announced once per main-looper turn.
        if (!observing) {
            observing = true
            Snapshot.registerGlobalWriteObserver {
                if (!applyPosted) {
                    applyPosted = true
                    Handler(Looper.getMainLooper()).post {
                        applyPosted = false
                        Snapshot.sendApplyNotifications()
                    }
                }
            }
        }
        return recomposer
    }

    companion object {
        private var observing = false
        private var applyPosted = false
    }
}

/** Resumes a frame waiter with what its callback computes from the frame time. */
class ResumingFrameCallback<R>(val continuation: CancellableContinuation<R>, val clock: FrameAwaiter, val onFrame: (Long) -> R) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}

/**
 * Withdraws a cancelled waiter: kind 1 from a UiDispatcher's frame callbacks, kind 2 from the
 * FrameAwaiter's Choreographer, kind 5 from a Latch's awaiters.
 */
class CancellationHandler(val target: Any, val waiter: Any, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> (target as UiDispatcher).let { synchronized(it.lock) { it.frameCallbacks.remove(waiter) } }
            2 -> ((target as FrameAwaiter).source as Choreographer).removeFrameCallback(waiter as Choreographer.FrameCallback)
            else -> (target as Latch).let { synchronized(it.lock) { (it.awaiters as ArrayList<*>).remove(waiter) } }
        }
    }
}

/** A gate frame waiters park behind until it is open. */
class Latch {
    val lock = Any()
    var isOpen = false
    var awaiters: List<Continuation<Unit>> = ArrayList()
}
