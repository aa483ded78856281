/*
 * Exposed as a StateFlow, so a collector gets the current value at once and then each change.
 */
package o

import kotlinx.coroutines.flow.StateFlow

/** Whether a phone call is going on (ringing included). */
interface CallStateProvider {
    fun observeCallActive(): StateFlow<Boolean>
}
