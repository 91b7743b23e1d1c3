/*
 * The guards MutationRunner runs a block under: one mutation at a time holds the mutex, and a new
 * one cancels the job of the mutation it replaces.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

enum class MutationPriority { Default }

enum class InterruptPriority { Default }

class Mutation(val priority: MutationPriority, val job: Job)

class InterruptibleMutation(val job: Job)

class MutationCancellation(message: String, val kind: Int) : CancellationException(message)

class MutationGuard {
    val mutex = Mutex()
    val current = AtomicReference<Mutation?>(null)

    /** Makes the mutation current, cancelling one of no higher priority; else it is refused. */
    fun claim(mutation: Mutation) {
        while (true) {
            val old = current.get()
            if (old != null && mutation.priority < old.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(old, mutation)) {
                old?.job?.cancel(MutationCancellation("Mutation interrupted", 0))
                return
            }
        }
    }
}

class InterruptingMutationGuard {
    val mutex = Mutex()
    val current = AtomicReference<InterruptibleMutation?>(null)
}
