/*
 * Runs a suspending block under a guard's mutex and picks the guard type from kind. Both paths
 * record the running mutation in the guard's current slot before taking the lock and clear it
 * afterwards. The interrupting path also cancels whichever mutation it replaced.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/** Runs [block] as a mutation of [target] while holding the target's mutex. */
internal class MutationRunner(
    private val kind: Byte,
    private val scope: CoroutineScope,
    private val target: Any,
    private val block: suspend () -> Any?,
) {
    suspend fun run(): Any? =
        when (kind) {
            // A kind of 0 treats target as a MutationGuard, and any other value, such as 1, treats
            // it as an InterruptingMutationGuard.
            0.toByte() -> (target as MutationGuard).runFirst()
            else -> (target as InterruptingMutationGuard).runSecond()
        }

    @JvmName("runFirst")
    private suspend fun MutationGuard.runFirst(): Any? {
        // Requires a Job in the scope's context; without one, the !! throws.
        val callerJob = scope.coroutineContext[Job]!!

        val currentMutation = Mutation(
            MutationPriority.Default,
            callerJob,
        )

        claim(currentMutation)

        return mutex.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutation, so a later mutation that
                // replaced it stays recorded.
                current.compareAndSet(currentMutation, null)
            }
        }
    }

    @JvmName("runSecond")
    private suspend fun InterruptingMutationGuard.runSecond(): Any? {
        val callerJob = scope.coroutineContext[Job]!!

        val currentMutation = InterruptibleMutation(
            callerJob,
        )

        while (true) {
            val oldMutation = current.get()

            if (oldMutation != null && InterruptPriority.Default < InterruptPriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }

            // Retries until the swap wins against concurrent writers, and only then cancels the
            // replaced mutation's job.
            if (current.compareAndSet(oldMutation, currentMutation)) {
                oldMutation?.job?.cancel(
                    MutationCancellation(
                        "Mutation interrupted",
                        1,
                    ),
                )

                break
            }
        }

        return mutex.withLock {
            try {
                block()
            } finally {
                current.compareAndSet(currentMutation, null)
            }
        }
    }
}
