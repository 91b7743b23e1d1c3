/*
 * What DpAnimationJob animates: an elevation in dp, the interaction that moves it, and the timing
 * of each move.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

data class DpValue(val value: Float)

interface InputInteraction

class PressInput(val pressPosition: Long) : InputInteraction

class DragInput : InputInteraction

class HoverInput : InputInteraction

class FocusInput : InputInteraction

/** The elevation a hovered control rises to. */
class ElevationSpec(val level: DpValue)

/** A linear move over durationMillis. */
class ElevationAnimationSpec(val durationMillis: Int)

object ElevationSpecs {
    @JvmField
    val enterSpec = ElevationAnimationSpec(120)

    @JvmField
    val exitSpec = ElevationAnimationSpec(150)

    @JvmField
    val hoverExitSpec = ElevationAnimationSpec(120)
}

/** A dp value in snapshot state, set at once or moved frame by frame on the context's clock. */
class AnimatedValue(initial: DpValue) {
    val valueState = mutableStateOf(initial)

    suspend fun snapTo(target: DpValue) {
        valueState.value = target
    }

    suspend fun animateTo(target: DpValue, spec: ElevationAnimationSpec) {
        val from = valueState.value.value
        val clock = FrameClocks.frameClockOf(kotlin.coroutines.coroutineContext)
        val start = clock.await { it }
        while (true) {
            val fraction = clock.await { (it - start) / 1e6f / spec.durationMillis }.coerceAtMost(1f)
            valueState.value = DpValue(from + (target.value - from) * fraction)
            if (fraction >= 1f) break
        }
    }
}
