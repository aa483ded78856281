/*
 * Answers whether there is a connected active network, or any network whose info reports type 1.
 * create backs the abstract checks with Android's ConnectivityManager through an anonymous
 * subclass.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

public abstract class NetworkChecker {
    public abstract boolean isConnected();

    public abstract boolean isWifiConnected();

    public static NetworkChecker create(Context context) {
        // The manager is fetched once here and captured by the returned instance, which queries it
        // afresh on each call.
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        return new NetworkChecker() {
            @Override
            public boolean isConnected() {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // False both when there is no active network and when one exists but is not
                // connected.
                return activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }

            @Override
            public boolean isWifiConnected() {
                for (Network networkInfo : connectivityManager.getAllNetworks()) {
                    // The first listed network reporting type 1 makes this true at once; its
                    // connection state is not checked here.
                    if (connectivityManager.getNetworkInfo(networkInfo).getType() == 1) {
                        return true;
                    }
                }
                return false;
            }
        };
    }
}
