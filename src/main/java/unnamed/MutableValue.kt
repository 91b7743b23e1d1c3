/*
 * A state holder under the project's name: reads and writes go to the compose runtime's snapshot
 * state, so a composition that read it recomposes when it is set.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class MutableValue<T>(initial: T) : m61<T> {
    private val state = mutableStateOf(initial)

    override fun getValue(): T = state.value

    override fun setValue(value: T) {
        state.value = value
    }
}
