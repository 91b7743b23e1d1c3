/*
 * The decay Animatable runs: an exponential decay of a velocity, stepped one frame at a time on the
 * context's frame clock.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.math.exp

class Vector1D(val value: Float)

object Converters {
    @JvmField
    val floatConverter: (Float) -> Vector1D = { Vector1D(it) }
}

/** A decay whose velocity falls by e^(-friction·t), t in seconds. */
class DecaySpec(val friction: Float) {
    fun vectorize(converter: (Float) -> Vector1D) = VectorizedSpec(friction, converter)
}

class VectorizedSpec(val friction: Float, val converter: (Float) -> Vector1D) {
    fun getVelocityFromNanos(playTimeNanos: Long, initialVelocity: Vector1D): Vector1D =
        converter(initialVelocity.value * exp(-friction * playTimeNanos / 1e9f))

    fun getValueFromNanos(playTimeNanos: Long, initialValue: Vector1D, initialVelocity: Vector1D): Vector1D =
        converter(initialValue.value + initialVelocity.value / friction * (1 - exp(-friction * playTimeNanos / 1e9f)))
}

fun interface DeltaCallback {
    fun onDelta(delta: Float)
}

fun interface PostFrameAction {
    fun run()
}

object Preconditions {
    fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** Slows (above 1) or speeds up animations run in its context; 0 ends them at once. */
class DurationScale(private val factor: Float) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = DurationScaleKeys.key

    fun scaleFactor() = factor
}

object DurationScaleKeys {
    @JvmField
    val key = object : CoroutineContext.Key<DurationScale> {}
}

object FrameClocks {
    /** The context's frame clock, as a FrameClock. */
    fun frameClockOf(context: CoroutineContext): FrameClock {
        val clock = context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext")
        return clock as? FrameClock ?: object : FrameClock {
            override suspend fun <R> await(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
        }
    }
}

/** One decay frame: hands on the distance covered since the last frame and lowers the velocity. */
class DecayFrameStep(val animatable: Animatable, val durationScale: Float, val onDelta: DeltaCallback) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (animatable.lastFrameTimeNanos == Long.MIN_VALUE) animatable.lastFrameTimeNanos = frameTimeNanos
        val scale = if (durationScale == 0f) 1f else durationScale
        val playTime = ((frameTimeNanos - animatable.lastFrameTimeNanos) / scale).toLong()
        val start = Vector1D(animatable.currentVelocity)
        val delta = animatable.mutex.getValueFromNanos(playTime, Vector1D(0f), start).value
        animatable.velocity = animatable.mutex.getVelocityFromNanos(playTime, start)
        animatable.currentVelocity = if (durationScale == 0f) 0f else animatable.velocity.value
        animatable.lastFrameTimeNanos = frameTimeNanos
        onDelta.onDelta(delta)
    }
}

/** The last frame: hands on what is left of the velocity and ends at zero. */
class FrameTask(val animatable: Animatable, val onDelta: DeltaCallback, val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val rest = animatable.currentVelocity
        animatable.currentVelocity = 0f
        onDelta.onDelta(rest)
    }
}
