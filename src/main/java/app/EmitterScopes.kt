/*
 * A static entry to awaitClose so Java producers can keep a callback stream open until collection
 * ends.
 */
package app

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object EmitterScopes {
    /**
     * Suspends until the scope's channel is closed or the collector cancels, then runs onClose.
     */
    @JvmStatic
    suspend fun suspendUntilClosed(scope: ProducerScope<*>, onClose: () -> Unit) = scope.awaitClose(onClose)
}
