/*
 * Reports whether the active network reaches the internet, either once or as a Flow. checkAsync
 * emits the current answer and then a fresh one on each gain or loss of the default network, with
 * distinctUntilChanged dropping repeats; the callback is removed when collection ends.
 */
package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The device check of DeviceInfoProvider (isDeviceCheckSatisfied, checkDeviceAsync): whether the
 * device has a network that reaches the internet, now or as it changes.
 */
object DeviceCheck {

    @JvmStatic
    fun isSatisfied(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        // A null active network gives null capabilities, which counts as false, as does a missing
        // service.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The current state first, then each change, until the collector stops. */
    @JvmStatic
    fun checkAsync(context: Context): Flow<Boolean> = callbackFlow {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // The answer is recomputed from the active network rather than from the network
                // passed in; trySend never suspends the callback.
                trySend(isSatisfied(context))
            }

            override fun onLost(network: Network) {
                trySend(isSatisfied(context))
            }
        }
        // Sent before registering, so a collector gets the current state even if no network event
        // ever arrives.
        trySend(isSatisfied(context))
        manager?.registerDefaultNetworkCallback(callback)
        awaitClose { manager?.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
