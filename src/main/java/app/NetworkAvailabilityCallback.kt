package app

import android.net.ConnectivityManager
import android.net.Network

/**
 * Each available or lost network emits once, so with several networks a false can follow a
 * still-live one.
 */
class NetworkAvailabilityCallback(private val view: EmitterScope<Boolean>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        view.offer(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        view.offer(false)
    }
}
