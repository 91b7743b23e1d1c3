/*
 * Emits a runtime lease to the collector, wrapped in a SyncedRenderAccessor only when variant is
 * 0.
 */
package unnamed

class CollectJob(
    private val variant: Byte,
    private val collector: EventSink,
    private val source: RuntimeLease,
) {
    suspend operator fun invoke() {
        // Variant 0 wraps the lease before it is emitted
        val downstream = if (variant == 0.toByte()) {
            SyncedRenderAccessor(
                delegate = source,
            )
        } else {
            source
        }

        // Any nonzero variant, for example 1, emits the original lease unchanged.
        collector.emit(downstream)
    }
}
