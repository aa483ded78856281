/*
 * Reports whether the device has internet, either as a stream of Boolean updates from network
 * callbacks or as a one-off check. The stream registers a NetworkAvailabilityCallback that sends
 * into the builder's scope and unregisters it on close; the check reads the active network's
 * capabilities plus airplane-mode and Wi-Fi state.
 */
package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.provider.Settings
import kotlinx.coroutines.flow.Flow as ValueStream

object ConnectivityMonitor {

    @JvmStatic
    fun observeConnectivity(context: Context): ValueStream<Boolean> = StreamBuilders.fromCallback {
        // A null manager registers no callback, so nothing is ever sent from it.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkCallback = NetworkAvailabilityCallback(this)

        // Both capabilities are required, so only validated internet networks reach the callback.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager?.registerNetworkCallback(request, networkCallback)

        // The close block unregisters the callback, which still holds this scope.
        EmitterScopes.suspendUntilClosed(this) {
            unregisterCallback(connectivityManager, networkCallback)
        }
    }

    private fun unregisterCallback(connectivityManager: ConnectivityManager?, networkCallback: NetworkAvailabilityCallback) {
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }

    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = connectivityManager?.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Unlike the stream's request, either capability suffices here.
        val hasValidatedInternet =
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ||
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        // In airplane mode the connection only counts while Wi-Fi is enabled
        return when {
            !hasValidatedInternet -> false
            // Example: airplane mode on with Wi-Fi off gives false even with an internet network;
            // turning Wi-Fi on gives true.
            isAirplaneModeOn(context) -> isWifiEnabled(context)
            else -> true
        }
    }

    private fun isAirplaneModeOn(context: Context): Boolean {
        // A missing setting defaults to 0, read as off.
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON,
            0
        ) != 0
    }

    private fun isWifiEnabled(context: Context): Boolean {
        // A null WifiManager gives false through the == true comparison.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        return wifiManager?.isWifiEnabled == true
    }
}
