/*
 * Drives platform EdgeEffect stretch and glow effects on the four edges of a scrollable container.
 * Scroll deltas that reach an edge become pulls on that edge's effect. A fling first lets
 * stretched edges absorb velocity that moves back toward rest, then delivers the rest to the
 * caller. Velocity the fling leaves unused is absorbed by an edge effect. containerSize, set
 * through updateSize, and pointerPosition are shared by every pull and fling calculation. Any
 * visual change calls invalidate, which writes redrawSignal so its readers redraw. The pull
 * methods divide by the container's width and height, so they rely on a non-empty size.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import kotlin.math.roundToInt

/**
 * 基于 [EdgeEffect] 的越界效果：负责拉伸、松手释放以及 fling 时的吸收。
 */
class EdgeEffectOverscroll(
    context: Context,
    val density: Density,
    glowColor: Color,
    drawPadding: PaddingValues
) {
    /** 是否处于一次滚动周期内；fling 交付后清除。 */
    var scrollCycleInProgress: Boolean = false

    /** 最近的指针位置；未知时按容器中心计算位移。 */
    var pointerPosition: Offset = Offset.Unspecified

    /**
     * Holds the four primary effects, which are created on demand through getOrCreate, plus
     * secondary effects that updateSize resizes.
     */
    val edgeEffectWrapper = EdgeEffectWrapper(context, glowColor.toArgb())

    /** 写入即触发重绘（策略永不相等）。 */
    val redrawSignal = SnapshotMutableState(Unit, NeverEqualPolicy.instance)

    val invalidationEnabled: Boolean = true

    var containerSize: Size = Size.Zero

    var pointerId: Long = -1L

    val effectModifier: Modifier

    init {
        val pointerInput = PointerInputElement(null, null, PointerPositionTracker(this, 0.toByte()))
        // On API 31 and above the draw modifier is built without drawPadding; below 31 it also
        // receives the padding.
        effectModifier = if (Build.VERSION.SDK_INT >= 31) {
            OverscrollDrawModifier(pointerInput, this, edgeEffectWrapper)
        } else {
            OverscrollDrawModifier(pointerInput, this, edgeEffectWrapper, drawPadding)
        }
    }

    /** 释放全部边缘效果；仍有动画未结束时请求重绘。 */
    fun releaseEffects() {
        val wrapper = edgeEffectWrapper
        // needsInvalidation is OR-ed across the edges, so one still-animating effect is enough to
        // request a redraw. Edges whose effect was never created are skipped, not created.
        var needsInvalidation: Boolean
        val topEffect = wrapper.topEffect
        if (topEffect != null) {
            topEffect.onRelease()
            needsInvalidation = !topEffect.isFinished
        } else {
            needsInvalidation = false
        }
        val bottomEffect = wrapper.bottomEffect
        if (bottomEffect != null) {
            bottomEffect.onRelease()
            needsInvalidation = !bottomEffect.isFinished || needsInvalidation
        }
        val leftEffect = wrapper.leftEffect
        if (leftEffect != null) {
            leftEffect.onRelease()
            needsInvalidation = !leftEffect.isFinished || needsInvalidation
        }
        val rightEffect = wrapper.rightEffect
        if (rightEffect != null) {
            rightEffect.onRelease()
            needsInvalidation = !rightEffect.isFinished || needsInvalidation
        }
        if (needsInvalidation) {
            invalidate()
        }
    }

    /**
     * 先让已拉伸的边缘吸收反向速度，再执行 [fling]；剩余速度交给对应边缘效果吸收。
     */
    suspend fun performFling(velocity: Velocity, fling: suspend (Velocity) -> Velocity) {
        // With no size there is nothing to stretch against, so the whole velocity goes to fling
        // and no effect is absorbed or released.
        if (containerSize.isEmpty()) {
            fling(velocity)
            return
        }
        val wrapper = edgeEffectWrapper
        // The right and bottom edges pass negated velocity into absorbToRelaxIfNeeded and negate
        // the result back, so consumed keeps the sign of the incoming velocity on every edge.
        val consumedX = if (EdgeEffectWrapper.isStretched(wrapper.leftEffect) && velocity.x < 0f) {
            absorbToRelaxIfNeeded(wrapper.getOrCreateLeftEffect(), velocity.x, containerSize.width, density)
        } else if (EdgeEffectWrapper.isStretched(wrapper.rightEffect) && velocity.x > 0f) {
            -absorbToRelaxIfNeeded(wrapper.getOrCreateRightEffect(), -velocity.x, containerSize.width, density)
        } else {
            0f
        }
        val consumedY = if (EdgeEffectWrapper.isStretched(wrapper.topEffect) && velocity.y < 0f) {
            absorbToRelaxIfNeeded(wrapper.getOrCreateTopEffect(), velocity.y, containerSize.height, density)
        } else if (EdgeEffectWrapper.isStretched(wrapper.bottomEffect) && velocity.y > 0f) {
            -absorbToRelaxIfNeeded(wrapper.getOrCreateBottomEffect(), -velocity.y, containerSize.height, density)
        } else {
            0f
        }
        val consumed = Velocity(consumedX, consumedY)
        if (consumed != Velocity.Zero) {
            invalidate()
        }
        // Example: velocity (0, -800) with a stretched top that consumes -300 leaves (0, -500) for
        // fling. If fling uses -450, then (0, -50) is left, and the bottom effect absorbs 50.
        val remaining = velocity - consumed
        val consumedByFling = fling(remaining)
        val leftForOverscroll = remaining - consumedByFling
        // The cycle is marked finished once fling returns, before the leftover velocity is
        // absorbed.
        scrollCycleInProgress = false
        if (leftForOverscroll.x > 0f) {
            val leftEffect = wrapper.getOrCreateLeftEffect()
            val absorbed = leftForOverscroll.x.roundToInt()
            // On API 31 and above the left effect always absorbs. Older versions absorb only when
            // the effect is finished, so a running animation is left untouched.
            if (Build.VERSION.SDK_INT >= 31) {
                leftEffect.onAbsorb(absorbed)
            } else if (leftEffect.isFinished) {
                leftEffect.onAbsorb(absorbed)
            }
        } else if (leftForOverscroll.x < 0f) {
            val rightEffect = wrapper.getOrCreateRightEffect()
            val absorbed = -leftForOverscroll.x.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                rightEffect.onAbsorb(absorbed)
            } else if (rightEffect.isFinished) {
                rightEffect.onAbsorb(absorbed)
            }
        }
        if (leftForOverscroll.y > 0f) {
            val topEffect = wrapper.getOrCreateTopEffect()
            val absorbed = leftForOverscroll.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                topEffect.onAbsorb(absorbed)
            } else if (topEffect.isFinished) {
                topEffect.onAbsorb(absorbed)
            }
        } else if (leftForOverscroll.y < 0f) {
            val bottomEffect = wrapper.getOrCreateBottomEffect()
            val absorbed = -leftForOverscroll.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                bottomEffect.onAbsorb(absorbed)
            } else if (bottomEffect.isFinished) {
                bottomEffect.onAbsorb(absorbed)
            }
        }
        // Ends every fling by releasing all edges, so stretches left by the scroll relax, and
        // requests a redraw while any of them still animates.
        releaseEffects()
    }

    /** 指针位置相对容器尺寸的比例。 */
    fun getNormalizedOffset(): Offset {
        var position = pointerPosition
        // An unknown pointer maps to (0.5, 0.5). A pointer at (30, 200) in a 120×400 container
        // gives (0.25, 0.5).
        if (position.isUnspecified) {
            position = containerSize.center
        }
        val x = position.x / containerSize.width
        val y = position.y / containerSize.height
        return Offset(x, y)
    }

    fun invalidate() {
        if (invalidationEnabled) {
            redrawSignal.value = Unit
        }
    }

    /** 任一边缘效果仍有拉伸距离（仅 API 31+ 可读取距离）。 */
    fun hasActiveEffects(): Boolean {
        val wrapper = edgeEffectWrapper
        val topEffect = wrapper.topEffect
        // Below API 31 every distance reads as 0, so this returns false there even while effects
        // animate.
        if (topEffect == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(topEffect) else 0f) == 0f) {
            val bottomEffect = wrapper.bottomEffect
            if (bottomEffect == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(bottomEffect) else 0f) == 0f) {
                val leftEffect = wrapper.leftEffect
                if (leftEffect == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(leftEffect) else 0f) == 0f) {
                    val rightEffect = wrapper.rightEffect
                    if (rightEffect == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(rightEffect) else 0f) == 0f) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /** 拉动底部效果；效果仍有拉伸时整段滚动都算消费。 */
    fun pullBottom(scroll: Offset): Float {
        val displacementX = getNormalizedOffset().x
        // The bottom edge pulls with the negated, size-normalised delta. With a height of 1000,
        // scroll.y = -50 gives a pull of 0.05.
        val pullY = scroll.y / containerSize.height
        val bottomEffect = edgeEffectWrapper.getOrCreateBottomEffect()
        var consumed = -pullY
        // The bottom edge uses the mirrored horizontal position as its displacement.
        val displacement = 1f - displacementX
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            consumed = EdgeEffectApi31.onPullDistance(bottomEffect, consumed, displacement)
        } else {
            bottomEffect.onPull(consumed, displacement)
        }
        // Converts the used pull back to pixels with the sign of scroll.y. Below API 31 this
        // always equals scroll.y, because onPull reports nothing back.
        val consumedPixels = containerSize.height * -consumed
        // Once the effect is back at zero distance, only the part onPullDistance actually used is
        // reported. While it stays stretched, the whole delta counts as consumed.
        if ((if (sdkInt >= 31) EdgeEffectApi31.getDistance(bottomEffect) else 0f) == 0f) {
            return consumedPixels
        }
        return scroll.y
    }

    /** 拉动左侧效果；效果仍有拉伸时整段滚动都算消费。 */
    fun pullLeft(scroll: Offset): Float {
        val displacementY = getNormalizedOffset().y
        // The left edge pulls with the positive normalised delta, and its displacement is the
        // mirrored vertical position.
        var consumed = scroll.x / containerSize.width
        val leftEffect = edgeEffectWrapper.getOrCreateLeftEffect()
        val displacement = 1f - displacementY
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            consumed = EdgeEffectApi31.onPullDistance(leftEffect, consumed, displacement)
        } else {
            leftEffect.onPull(consumed, displacement)
        }
        val consumedPixels = containerSize.width * consumed
        if ((if (sdkInt >= 31) EdgeEffectApi31.getDistance(leftEffect) else 0f) == 0f) {
            return consumedPixels
        }
        return scroll.x
    }

    /** 拉动右侧效果；效果仍有拉伸时整段滚动都算消费。 */
    fun pullRight(scroll: Offset): Float {
        val displacementY = getNormalizedOffset().y
        val pullX = scroll.x / containerSize.width
        val rightEffect = edgeEffectWrapper.getOrCreateRightEffect()
        // The right edge pulls with the negated delta and, unlike the left edge, uses the vertical
        // position unmirrored.
        var consumed = -pullX
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            consumed = EdgeEffectApi31.onPullDistance(rightEffect, consumed, displacementY)
        } else {
            rightEffect.onPull(consumed, displacementY)
        }
        // Restores the sign of scroll.x, so a fully used pull returns the same pixels that came
        // in.
        val consumedPixels = containerSize.width * -consumed
        if ((if (sdkInt >= 31) EdgeEffectApi31.getDistance(rightEffect) else 0f) == 0f) {
            return consumedPixels
        }
        return scroll.x
    }

    /** 拉动顶部效果；效果仍有拉伸时整段滚动都算消费。 */
    fun pullTop(scroll: Offset): Float {
        val displacementX = getNormalizedOffset().x
        // The top edge pulls with the positive normalised delta and uses the horizontal position
        // directly.
        var consumed = scroll.y / containerSize.height
        val topEffect = edgeEffectWrapper.getOrCreateTopEffect()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            consumed = EdgeEffectApi31.onPullDistance(topEffect, consumed, displacementX)
        } else {
            topEffect.onPull(consumed, displacementX)
        }
        // Applies the same consumption rule as the other edges: the pixels actually used once
        // relaxed, otherwise the full scroll.y.
        val consumedPixels = containerSize.height * consumed
        if ((if (sdkInt >= 31) EdgeEffectApi31.getDistance(topEffect) else 0f) == 0f) {
            return consumedPixels
        }
        return scroll.y
    }

    /** 更新容器尺寸并同步到各边缘效果；左右效果宽高互换。 */
    fun updateSize(size: Size) {
        // Both flags are taken before containerSize is overwritten, because they compare against
        // the old size.
        val wasEmpty = containerSize == Size.Zero
        val sizeUnchanged = size == containerSize
        containerSize = size
        if (!sizeUnchanged) {
            // EdgeEffect takes integer sizes, so each side is rounded: 100.6 × 50.4 becomes 101 ×
            // 50.
            val intSize = IntSize(size.width.roundToInt(), size.height.roundToInt())
            val wrapper = edgeEffectWrapper
            wrapper.size = intSize
            wrapper.topEffect?.setSize(intSize.width, intSize.height)
            wrapper.bottomEffect?.setSize(intSize.width, intSize.height)
            // Left and right effects are drawn rotated, so they get height as width and width as
            // height.
            wrapper.leftEffect?.setSize(intSize.height, intSize.width)
            wrapper.rightEffect?.setSize(intSize.height, intSize.width)
            wrapper.secondaryTopEffect?.setSize(intSize.width, intSize.height)
            wrapper.secondaryBottomEffect?.setSize(intSize.width, intSize.height)
            wrapper.secondaryLeftEffect?.setSize(intSize.height, intSize.width)
            wrapper.secondaryRightEffect?.setSize(intSize.height, intSize.width)
        }
        // Effects are released only when an already known size changes, not on the first layout
        // from Size.Zero or when the size is the same.
        if (!wasEmpty && !sizeUnchanged) {
            releaseEffects()
        }
    }
}
