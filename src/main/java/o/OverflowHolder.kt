/*
 * Holds an OverflowState in a state flow and forwards changes to listeners from a coroutine
 * launched at construction; update sets the value, and the collector in init passes it to each
 * listener in turn.
 */
package o

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OverflowHolder(
    initial: OverflowState,
    context: CoroutineContext = setSelected.extraCallbackWithResult()
) {

    private val scope = CoroutineScope(context + isQueryRefinementEnabled.onActivityResized())

    private var dispatched = false
    private val mutableState = MutableStateFlow(initial)
    private val stateView: StateFlow<OverflowState> = mutableState

    private val listenerList: MutableList<OverflowListener> = CopyOnWriteArrayList()

    fun state(): StateFlow<OverflowState>
    = stateView

    fun listeners(): List<OverflowListener>
    = listenerList

    fun update(state: OverflowState) {
        // StateFlow ignores a value equal to the current one, so listeners are not called again
        // for a repeated state.
        mutableState.value = state
    }

    init {

        // Pass every state to the listeners, except the initial one while nothing has been passed yet
        scope.launch {
            state().collect { state ->
                if (dispatched || state != initial) {
                    listeners().forEach { listener ->
                        listener.onStateChanged(state)
                    }
                    dispatched = true
                }
            }
        }
    }


}
