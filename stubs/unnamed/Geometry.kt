/*
 * Part of the Compose UI stand-in (the renderer, not served): the geometry, unit and measure types
 * the overscroll and size-bound layers use (offsets, sizes, density, colour, padding, pixel sizes,
 * constraints packed in a long, measure and intrinsic scopes), the edge effects an overscroll pulls,
 * and its pointer and draw modifiers as view parameters.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.widget.EdgeEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import kotlin.math.abs
import kotlin.math.roundToInt

data class Offset(val x: Float, val y: Float) {
    val isUnspecified get() = x.isNaN() || y.isNaN()

    companion object {
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

data class Size(val width: Float, val height: Float) {
    fun isEmpty() = width <= 0f || height <= 0f

    val center get() = Offset(width / 2f, height / 2f)

    companion object {
        val Zero = Size(0f, 0f)
    }
}

class Density(val density: Float)

class Color(val argb: Long) {
    fun toArgb() = argb.toInt()
}

class PaddingValues(val left: Float, val top: Float, val right: Float, val bottom: Float)

class IntSize(@JvmField val width: Int, @JvmField val height: Int)

typealias Modifier = UiModifier

/** A state whose every write counts as a change. */
class SnapshotMutableState<T>(value: T, policy: NeverEqualPolicy) {
    private val state = mutableStateOf(value, neverEqualPolicy())
    var value: T
        get() = state.value
        set(value) {
            state.value = value
        }
}

/** The runtime's never-equal policy, under the overscroll's name. */
class NeverEqualPolicy private constructor() {
    companion object {
        val instance = NeverEqualPolicy()
    }
}

/** The four edges' effects (and their second set), made when first pulled, sized as the container. */
class EdgeEffectWrapper(private val context: Context, private val glowColor: Int) {
    var topEffect: EdgeEffect? = null
    var bottomEffect: EdgeEffect? = null
    var leftEffect: EdgeEffect? = null
    var rightEffect: EdgeEffect? = null
    var secondaryTopEffect: EdgeEffect? = null
    var secondaryBottomEffect: EdgeEffect? = null
    var secondaryLeftEffect: EdgeEffect? = null
    var secondaryRightEffect: EdgeEffect? = null
    var size = IntSize(0, 0)

    private fun create(vertical: Boolean) = EdgeEffect(context).apply {
        color = glowColor
        if (vertical) setSize(size.width, size.height) else setSize(size.height, size.width)
    }

    fun getOrCreateTopEffect() = topEffect ?: create(true).also { topEffect = it }
    fun getOrCreateBottomEffect() = bottomEffect ?: create(true).also { bottomEffect = it }
    fun getOrCreateLeftEffect() = leftEffect ?: create(false).also { leftEffect = it }
    fun getOrCreateRightEffect() = rightEffect ?: create(false).also { rightEffect = it }

    companion object {
        /** Whether the effect is pulled out (its distance is readable from API 31). */
        fun isStretched(effect: EdgeEffect?) = effect != null && Build.VERSION.SDK_INT >= 31 && EdgeEffectApi31.getDistance(effect) != 0f
    }
}

object EdgeEffectApi31 {
    fun getDistance(effect: EdgeEffect) = if (Build.VERSION.SDK_INT >= 31) effect.distance else 0f

    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float) =
        if (Build.VERSION.SDK_INT >= 31) effect.onPullDistance(deltaDistance, displacement) else deltaDistance.also { effect.onPull(it, displacement) }
}

/** A stretched edge takes the fling's velocity back: all of it is absorbed and consumed. */
fun absorbToRelaxIfNeeded(effect: EdgeEffect, velocity: Float, size: Float, density: Density): Float {
    effect.onAbsorb(abs(velocity).roundToInt())
    return velocity
}

/** Records where the pointer is on the view, as the overscroll's pointer position. */
class PointerPositionTracker(private val overscroll: EdgeEffectOverscroll, private val kind: Byte) {
    fun track(event: MotionEvent) {
        overscroll.pointerPosition = if (event.actionMasked == MotionEvent.ACTION_UP) Offset.Unspecified else Offset(event.x, event.y)
    }
}

class PointerInputElement(key1: Any?, key2: Any?, tracker: PointerPositionTracker) : UiModifier(listOf { a ->
    a.view.setOnTouchListener { _, event -> tracker.track(event); false }
})

/** Applies the pointer input; the stand-in's view draws no edge effect of its own. */
class OverscrollDrawModifier(pointerInput: PointerInputElement, overscroll: EdgeEffectOverscroll, wrapper: EdgeEffectWrapper, padding: PaddingValues? = null) :
    UiModifier(pointerInput.elements)

/** Constraints packed in a long: minimum and maximum width and height, 16 bits each; 0xFFFF is no bound. */
object RangeCodec {
    private fun bits(value: Int) = if (value == Int.MAX_VALUE) 0xFFFFL else value.toLong().coerceIn(0L, 0xFFFEL)

    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) =
        (bits(minWidth) shl 48) or (bits(maxWidth) shl 32) or (bits(minHeight) shl 16) or bits(maxHeight)

    @JvmStatic fun constrainWidth(width: Int, range: Long) = width.coerceIn(RangeUnpacker.minWidth(range), RangeUnpacker.maxWidth(range))

    @JvmStatic fun constrainHeight(height: Int, range: Long) = height.coerceIn(RangeUnpacker.minHeight(range), RangeUnpacker.maxHeight(range))

    /** The constraints kept within the range. */
    @JvmStatic fun constrain(constraints: Long, range: Long) = create(
        constrainWidth(RangeUnpacker.minWidth(constraints), range), constrainWidth(RangeUnpacker.maxWidth(constraints), range),
        constrainHeight(RangeUnpacker.minHeight(constraints), range), constrainHeight(RangeUnpacker.maxHeight(constraints), range),
    )
}

object RangeUnpacker {
    private fun value(bits: Long) = if (bits == 0xFFFFL) Int.MAX_VALUE else bits.toInt()

    @JvmStatic fun minWidth(range: Long) = value((range shr 48) and 0xFFFF)
    @JvmStatic fun maxWidth(range: Long) = value((range shr 32) and 0xFFFF)
    @JvmStatic fun minHeight(range: Long) = value((range shr 16) and 0xFFFF)
    @JvmStatic fun maxHeight(range: Long) = value(range and 0xFFFF)
    @JvmStatic fun hasFixedWidth(range: Long) = minWidth(range) == maxWidth(range)
    @JvmStatic fun hasFixedHeight(range: Long) = minHeight(range) == maxHeight(range)
}

/** Where a layout is measured: dp to pixels, and its result is the size with the placement. */
open class MeasureScope(val density: Float) {
    fun toPixels(dp: Float) = (dp * density).roundToInt()

    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int>, placement: PlacementBlock) = MeasureResult(width, height, placement)
}

/** Where intrinsic sizes are asked. */
class IntrinsicScope(density: Float) : MeasureScope(density)

class MeasureResult(val width: Int, val height: Int, val placement: PlacementBlock)

/** Places the measured child at the layout's origin. */
class PlacementBlock(val child: IntSize, val kind: Byte)

/** A child to measure: its size under constraints, and its intrinsic sizes. */
interface MeasureNode {
    fun measure(constraints: Long): IntSize
    fun minIntrinsicWidth(height: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}

abstract class LayoutModifier {
    abstract fun measure(measureScope: MeasureScope, measureNode: MeasureNode, constraints: Long): MeasureResult
}

/** The intrinsic size queries a layout answers for its child. */
interface OffsetMapper {
    fun forwardIndex(intrinsicScope: IntrinsicScope, measureNode: MeasureNode, height: Int): Int
    fun forwardOffset(intrinsicScope: IntrinsicScope, measureNode: MeasureNode, height: Int): Int
    fun inverseIndex(intrinsicScope: IntrinsicScope, measureNode: MeasureNode, width: Int): Int
    fun inverseOffset(intrinsicScope: IntrinsicScope, measureNode: MeasureNode, width: Int): Int
}

object EmptyMap {
    @JvmField val INSTANCE: Map<Any, Int> = emptyMap()
}
