/*
 * Runs a decay animation of currentVelocity one frame at a time on the context's frame clock.
 * After each frame it calls afterFrame. The finally block resets frame time, velocity and the
 * running flag.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Animatable(yb1: DecaySpec) {
    val mutex: VectorizedSpec
    var lastFrameTimeNanos: Long = Long.MIN_VALUE
    var velocity: Vector1D
    var running: Boolean = false
    var currentVelocity: Float = 0f

    init {
        // The decay spec is vectorized for single floats.
        mutex = yb1.vectorize(Converters.floatConverter)
        velocity = zeroVelocityDefault
    }

    companion object {
        @JvmField
        val zeroVelocityDefault = Vector1D(0f)
    }

    suspend fun sendFrame(onDelta: DeltaCallback, afterFrame: PostFrameAction) {
        if (running) {
            Preconditions.reportIllegalState("animateToZero called while previous animation is running")
        }

        // Without a DurationScale in the context, the scale defaults to 1f.
        val scale = coroutineContext[DurationScaleKeys.key] as DurationScale?
        val durationScale = if (scale != null) scale.scaleFactor() else 1f

        running = true
        try {
            // Step the decay once per frame until the velocity drops below the threshold
            while (true) {
                // The loop ends once the velocity's magnitude falls below 0.01.
                if (abs(currentVelocity) < 0.01f) {
                    break
                }
                FrameClocks.frameClockOf(coroutineContext).await(DecayFrameStep(this, durationScale, onDelta))
                afterFrame.run()
                // A scale of 0 stops after a single frame.
                if (durationScale == 0f) {
                    break
                }
            }

            // One more frame for what is left of the velocity
            if (abs(currentVelocity) != 0f) {
                FrameClocks.frameClockOf(coroutineContext).await(FrameTask(this, onDelta, 9))
                afterFrame.run()
            }
        } finally {
            lastFrameTimeNanos = Long.MIN_VALUE
            velocity = zeroVelocityDefault
            running = false
        }
    }
}
