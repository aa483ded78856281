/*
 * Answers through a Flow, so collectors can receive several values over time.
 */
package o

import kotlinx.coroutines.flow.Flow

/** Names the enabled accessibility service that blocks the app, or null while none does. */
interface AccessibilityBlocker {
    fun blockedServices(): Flow<String?>
}
