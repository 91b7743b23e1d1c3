/*
 * What ScrollAnimationTask runs: a scroll of requestedOffset pixels, animated over the spec's
 * duration on the context's frame clock, inside the scroller's mutation guard.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

fun interface ScrollScope {
    /** Scrolls by pixels and returns what was consumed. */
    fun scrollBy(pixels: Float): Float
}

/** Runs scroll blocks one at a time: a new one cancels the one it replaces. */
class Scroller(val scope: ScrollScope) {
    val guard = MutationGuard()

    suspend fun scroll(priority: MutationPriority, block: ScrollAnimationBlock): Any? =
        MutationRunner(0, CoroutineScope(coroutineContext), guard) { block(scope) }.run()
}

/** How far the running animation has come, from 0 to 1. */
class AnimationProgress {
    var value = 0f
}

fun interface ScrollSpecProvider {
    fun durationMillis(offset: Long): Int
}

/** Requests waiting for the animation to end: resumed when it ends, cancelled when it fails. */
class PendingRequests {
    val waiting = ArrayList<CancellableContinuation<Unit>>()

    fun resumeAll() {
        val due = ArrayList(waiting).also { waiting.clear() }
        due.forEach { it.resume(Unit) }
    }

    fun cancelAll(cause: Throwable?) {
        val due = ArrayList(waiting).also { waiting.clear() }
        due.forEach { it.cancel(cause) }
    }
}

class ScrollAnimationHost(val scroller: Scroller) {
    var isAnimationRunning = false
    val pendingRequests = PendingRequests()
    var trackingFocus = false
}

class ScrollAnimationBlock(
    val progress: AnimationProgress,
    val host: ScrollAnimationHost,
    val specProvider: ScrollSpecProvider,
    val requestedOffset: Long,
    val animationJob: Job,
) {
    suspend operator fun invoke(scope: ScrollScope) {
        val duration = specProvider.durationMillis(requestedOffset).coerceAtLeast(1)
        val clock = FrameClocks.frameClockOf(coroutineContext)
        val start = clock.await { it }
        var scrolled = 0f
        progress.value = 0f
        while (progress.value < 1f && animationJob.isActive) {
            progress.value = clock.await { (it - start) / 1e6f / duration }.coerceAtMost(1f)
            val target = requestedOffset * progress.value
            scrolled += scope.scrollBy(target - scrolled)
        }
    }
}
