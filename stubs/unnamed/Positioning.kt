/*
 * Stand-in for Compose UI's popup positioning types (the renderer, not served): a horizontal
 * bias alignment, the layout direction and integer bounds.
 */
package unnamed

import kotlin.math.roundToInt

enum class LayoutDir { Ltr, Rtl }

class IntRectangle(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** Places a popup of a width along a window's width. */
interface HorizontalPositioner {
    fun position(anchorBounds: IntRectangle, windowSize: Long, width: Int, layoutDirection: LayoutDir): Int
}

/** -1 is the start, 0 the centre, 1 the end; mirrored right to left. */
data class BiasAlignment(@JvmField val bias: Float) {
    fun align(size: Int, space: Int, layoutDirection: LayoutDir): Int {
        val center = (space - size) / 2f
        val resolved = if (layoutDirection == LayoutDir.Ltr) bias else -bias
        return (center * (1 + resolved)).roundToInt()
    }
}
