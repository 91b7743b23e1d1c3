/*
 * What DelayedTimer hands nested scrolls to: a scrollable along one axis, with packed two-float
 * offsets and velocities (x in the high 32 bits, y in the low), and a decay fling.
 */
package unnamed

/** Sees what is left of a nested scroll and fling after the child has taken its part. */
interface TimerSource {
    suspend fun postFling(consumed: Long, available: Long): Velocity

    fun postScroll(source: Int, consumed: Long, available: Long): Long
}

class Velocity(val packedValue: Long) {
    constructor(x: Float, y: Float) : this(pack(x, y))

    val x get() = x(packedValue)
    val y get() = y(packedValue)

    operator fun minus(other: Velocity) = Velocity(minus(packedValue, other.packedValue))

    override fun equals(other: Any?) = other is Velocity && other.packedValue == packedValue

    override fun hashCode() = packedValue.hashCode()

    companion object {
        val Zero = Velocity(0L)

        fun pack(x: Float, y: Float): Long =
            (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

        fun x(packed: Long) = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

        fun y(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())

        fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
    }
}

interface ScrollTarget {
    fun isScrollInProgress(): Boolean

    /** Scrolls by delta at once and returns what was consumed. */
    fun dispatchRawDelta(delta: Float): Float
}

typealias ScrollableNode = ScrollingLogic

class ScrollingLogic(val scrollable: ScrollTarget, val vertical: Boolean, val reverse: Boolean) {
    var isFlinging = false

    fun reverseIfNeeded(value: Float) = if (reverse) -value else value

    fun toSingleAxis(packed: Long) = if (vertical) Velocity.y(packed) else Velocity.x(packed)

    fun toOffset(delta: Float) = if (vertical) Velocity.pack(0f, delta) else Velocity.pack(delta, 0f)

    /** Flings the scrollable with the available velocity; returns the velocity left over. */
    suspend fun doFlingAnimation(available: Long): Velocity {
        isFlinging = true
        try {
            val decay = Animatable(DecaySpec(4f))
            decay.currentVelocity = toSingleAxis(available)
            decay.sendFrame({ delta -> scrollable.dispatchRawDelta(reverseIfNeeded(delta)) }, {})
            return Velocity(0L)
        } finally {
            isFlinging = false
        }
    }
}
