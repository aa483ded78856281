/*
 * Gives the push-notification activity its dependency injection. The constructor registers a
 * context-available listener, and when it fires, inject() asks the activity's component to fill
 * the activity's injected fields. The component manager is created lazily with double-checked
 * locking, and generatedComponent() and component() both return the component it holds. The
 * injected flag turns any later inject() call into a no-op.
 */
package com.cydalia.mobiletoken.notification.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;

import app.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import shared.PushNotificationActivity_GeneratedInjector;

public abstract class Hilt_PushNotificationActivity extends MtaFragmentActivity implements ComponentHolder, GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager, which
     * the double-checked locking below depends on.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_PushNotificationActivity() {
        this.registerInjection();
    }
    private void registerInjection() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs once the activity has a context, during the base onCreate, so injected
                // fields are set before the subclass's onCreate reads them.
                Hilt_PushNotificationActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Object component() {
        return generatedComponent();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a repeated call, including one made
            // during injection, skips a second injection.
            this.injected = true;
            ((PushNotificationActivity_GeneratedInjector) ((ComponentHolder) UnsafeCasts.unsafeCast(this)).component())
                    .injectPushNotificationActivity((PushNotificationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
