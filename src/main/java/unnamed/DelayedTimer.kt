/*
 * Hands leftover nested-scroll deltas and fling velocity to a ScrollingLogic delegate while
 * enabled; when disabled it reports nothing consumed.
 */
package unnamed

class DelayedTimer : TimerSource {
    var delegate: Any? = null
    var enabled: Boolean = false

    constructor(delegate: Any?, enabled: Boolean) {
        this.delegate = delegate
        this.enabled = enabled
    }

    /**
     * Any nonzero flag enables the timer.
     */
    constructor(delegate: ScrollableNode, enabled: Int) {
        this.delegate = delegate
        this.enabled = enabled != 0
    }

    constructor()

    override suspend fun postFling(consumed: Long, available: Long): Velocity {
        var remaining = 0L
        if (this.enabled) {
            val logic = this.delegate as ScrollingLogic
            if (!logic.isFlinging) {
                remaining = logic.doFlingAnimation(available).packedValue
            }
            // The result is what was consumed: available minus the velocity the fling left over.
            // If a fling is already running, remaining stays 0, so all of available is reported
            // consumed.
            remaining = Velocity.minus(available, remaining)
        }
        return Velocity(remaining)
    }

    override fun postScroll(source: Int, consumed: Long, available: Long): Long {
        if (this.enabled) {
            val logic = this.delegate as ScrollingLogic
            // Only outside an active scroll is the delta applied, projected to one axis and
            // reversed around the dispatch; otherwise zero is consumed.
            if (!logic.scrollable.isScrollInProgress()) {
                return logic.toOffset(
                    logic.reverseIfNeeded(
                        logic.scrollable.dispatchRawDelta(logic.reverseIfNeeded(logic.toSingleAxis(available)))
                    )
                )
            }
        }
        return 0L
    }

}
