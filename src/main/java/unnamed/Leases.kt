/*
 * The types CollectJob and PollJob hand leases through: the collector is a kotlinx flow
 * collector, the lease a marker the target records.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

typealias EventSink = FlowCollector<Any?>

interface RuntimeLease

/** A lease standing for its delegate, emitted in its place by CollectJob variant 0. */
class SyncedRenderAccessor(val delegate: RuntimeLease) : RuntimeLease

/** Records the last lease each variant of PollJob emitted. */
class PollTarget {
    var primaryLease: RuntimeLease? = null
    var secondaryLease: RuntimeLease? = null
}

object Timing {
    /** How long PollJob waits before it emits, in milliseconds. */
    const val pollDelay = 100L
}

object DelayUtils {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
