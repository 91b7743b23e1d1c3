/*
 * Runs one scroll animation through the host's scroller at default priority, flags the host as
 * animating for its duration, and settles pending requests when it ends.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal class ScrollAnimationTask(
    private val host: ScrollAnimationHost,
    private val progress: AnimationProgress,
    private val specProvider: ScrollSpecProvider,
    private val requestedOffset: Long,
) {
    suspend fun run(scope: CoroutineScope) {
        val animationJob = scope.coroutineContext.job
        var cancellation: CancellationException? = null

        try {
            host.isAnimationRunning = true

            host.scroller.scroll(
                MutationPriority.Default,
                ScrollAnimationBlock(
                    progress,
                    host,
                    specProvider,
                    requestedOffset,
                    animationJob,
                ),
            )

            // Reached only when the scroll finishes without throwing.
            host.pendingRequests.resumeAll()
        } catch (e: CancellationException) {
            // Keeps the cause for the finally block; other exceptions leave it null.
            cancellation = e
            throw e
        } finally {
            // Pending requests are cancelled with the cancellation cause, if any
            host.isAnimationRunning = false
            host.pendingRequests.cancelAll(cancellation)
            // Reset on every exit, whether the scroll finished, was cancelled or failed.
            host.trackingFocus = false
        }
    }
}
