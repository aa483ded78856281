/*
 * Base receiver that runs Hilt injection on every broadcast until it succeeds once. It injects
 * itself as a NetworkStateReceiver through the component for the given context.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydalia.mobiletoken.utils.NetworkStateReceiver;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectingBroadcastReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((NetworkStateReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNetworkStateReceiver((NetworkStateReceiver) UnsafeCasts.unsafeCast(this));
                    // Set only after injection returns, so a failed injection is retried on the
                    // next broadcast. The volatile read above lets later calls skip the lock.
                    this.injected = true;
                }
            }
        }
    }
}
