/*
 * A state holder under the project's name: reads and writes go to the compose runtime's snapshot
 * state, so a composition that read it recomposes when it is set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableValue<T>(initial: T) : MutableState<T> by mutableStateOf(initial)
