/*
 * Callback receiving the receiver whose network state has just changed.
 */
package o;

import com.cydalia.mobiletoken.utils.NetworkStateReceiver;

public interface NetworkStateCallback {
    void onNetworkStateChanged(NetworkStateReceiver networkStateReceiver);
}
