/*
 * Broadcast receiver that passes one network-state reading to every registered listener. Callers
 * register and unregister NetworkStateListener instances. Each broadcast that carries extras makes
 * one call to the injected device-info provider, and that result goes to each listener in the
 * order they were added.
 */
package com.cydalia.mobiletoken.utils;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import o.InjectingBroadcastReceiver;
import o.DeviceInfoProvider;

public class NetworkStateReceiver extends InjectingBroadcastReceiver {

    /**
     * Plain ArrayList, so duplicates are kept: a listener added twice is notified twice, and
     * removeListener drops only the first occurrence.
     */
    private final List<NetworkStateListener> listeners = new ArrayList();

    @Inject
    public DeviceInfoProvider platformUtils;

    public void addListener(NetworkStateListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(NetworkStateListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Broadcasts with a null intent or no extras end here, so listeners hear nothing for them.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        notifyListeners();
    }

    private void notifyListeners() {
        // The state is read once per broadcast, so every listener in the loop gets the same value.
        boolean networkActive = platformUtils.isDeviceCheckSatisfied();
        for (NetworkStateListener listener : listeners)
            listener.onNetworkStateChanged(networkActive);
    }

    public interface NetworkStateListener {

        void onNetworkStateChanged(boolean networkActive);
    }
}
