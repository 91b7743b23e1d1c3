/*
 * The frame clock FrameAwaiter implements: the compose runtime's MonotonicFrameClock, whose
 * withFrameNanos waits through await.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock

interface FrameClock : MonotonicFrameClock {
    suspend fun <R> await(onFrame: (Long) -> R): R

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = await(onFrame)
}

/** The coroutine context keys the frame clocks register under. */
object ContextKeys {
    @JvmField
    val frameClock = MonotonicFrameClock.Key
}
