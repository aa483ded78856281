/*
 * Bridges network callbacks into a producer scope as true on availability and false on loss.
 */
package app

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope as EmitterScope

class NetworkAvailabilityCallback(private val view: EmitterScope<Boolean>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // trySend never suspends; a failed send is ignored.
        view.trySend(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        view.trySend(false)
    }
}
