/*
 * Suspends a coroutine until a frame arrives and returns what the callback computes from the frame
 * time. The `kind` byte set by each constructor picks one of three paths. A Choreographer path
 * either joins the UiDispatcher's batched frame dispatch or posts directly. A scheduler path
 * queues a FrameRequest. A latch path waits for a gate and then defers to a wrapped FrameAwaiter.
 * Each path registers a cancellation handler so a cancelled waiter is withdrawn.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * `kind` selects the branch in await: 0 pairs a Choreographer with a UiDispatcher, 1 pairs a
 * FrameScheduler with a FrameRequestQueue, and 2 pairs a FrameAwaiter with a Latch; await casts
 * `source` and `state` by kind, so they must match.
 */
class FrameAwaiter private constructor(val kind: Byte, val source: Any?, val state: Any?) : FrameClock {
    override val key: CoroutineContext.Key<*>
        get() = ContextKeys.frameClock

    constructor(source: FrameScheduler) : this(1, source, FrameRequestQueue(0))

    constructor(source: FrameAwaiter) : this(2, source, Latch())

    constructor(source: Choreographer, state: UiDispatcher) : this(0, source, state)

    override suspend fun <R> await(onFrame: (Long) -> R): R = when (this.kind.toInt()) {
        0 -> {
            val dispatcher = state as UiDispatcher
            suspendCancellableCoroutine<R> { co ->
                val callback = ResumingFrameCallback(co, this, onFrame)
                if (dispatcher.choreographer == source as Choreographer) {
                    // Same choreographer: queue the callback on the dispatcher's own frame dispatch
                    synchronized(dispatcher.lock) {
                        dispatcher.frameCallbacks.add(callback)
                        // The frameScheduled flag means only the first waiter posts
                        // dispatchCallback; later waiters before that frame just join
                        // frameCallbacks.
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                        }
                    }
                    co.invokeOnCancellation(CancellationHandler(dispatcher, callback, 1))
                } else {
                    (source as Choreographer).postFrameCallback(callback)
                    co.invokeOnCancellation(CancellationHandler(this, callback, 2))
                }
            }
        }

        1 -> suspendCancellableCoroutine<R> { co ->
            val queue = state as FrameRequestQueue
            val request = FrameRequest()
            request.continuation = co
            request.onFrame = onFrame
            val handle = queue.schedule(request, source as FrameScheduler)
            // Cancelling disposes the scheduled handle.
            co.invokeOnCancellation(DisposeHandler(handle, 2))
        }

        else -> {
            val latch = state as Latch
            // Wait until the latch is open before waiting for the next frame
            val open = synchronized(latch.lock) { latch.isOpen }
            // The open state is read under the latch lock; a closed latch parks this coroutine in
            // awaiters until it is resumed.
            if (!open) {
                suspendCancellableCoroutine<Unit> { co ->
                    synchronized(latch.lock) {
                        (latch.awaiters as ArrayList<Any?>).add(co)
                    }
                    co.invokeOnCancellation(CancellationHandler(latch, co, 5))
                }
            }
            (source as FrameAwaiter).await(onFrame)
        }
    }
}
