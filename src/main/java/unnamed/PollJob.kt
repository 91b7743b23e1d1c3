/*
 * Waits the shared poll delay, emits the lease, then records it on the target.
 */
package unnamed

class PollJob(
    private val variant: Byte,
    private val collector: EventSink,
    private val source: RuntimeLease,
    private val target: PollTarget,
) {
    suspend operator fun invoke() {
        // The delay runs before the emit, so the emission is never immediate.
        DelayUtils.delay(Timing.pollDelay)
        collector.emit(source)
        // The variant decides which field of the target records the emitted lease
        if (variant == 0.toByte()) {
            target.primaryLease = source
        } else {
            // Any nonzero variant, such as 1, writes secondaryLease.
            target.secondaryLease = source
        }
    }
}
