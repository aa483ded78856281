/*
 * Injects a broadcast receiver's members the first time it receives a broadcast. onReceive hands
 * its context to onActivityLayout, which gets the receiver component from that context, casts
 * itself to MTABaseActivity.LocaleChangedReceiver and injects itself. A flag checked twice, once
 * outside and once inside a private lock, keeps two concurrent broadcasts from injecting twice.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydalia.mobiletoken.view.MTABaseActivity;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MTABaseActivity_LocaleChangedReceiver extends BroadcastReceiver {
    /**
     * Volatile so that the unlocked first check sees a true written under the lock by another
     * thread.
     */
    private volatile boolean registered = false;
    private final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        onActivityLayout(context);
    }

    // Runs the one-time setup on the first received broadcast.
    protected void onActivityLayout(Context context) {
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    LocaleChangedReceiver_GeneratedInjector component =
                            (LocaleChangedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    MTABaseActivity.LocaleChangedReceiver receiver =
                            (MTABaseActivity.LocaleChangedReceiver) UnsafeCasts.unsafeCast(this);
                    component.injectLocaleChangedReceiver(receiver);
                    registered = true;
                }
            }
        }
    }

}
