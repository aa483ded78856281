/*
 * Injects IdvActivity's dependencies once its context becomes available, through a lazily created
 * Hilt activity component manager. The constructor registers the context listener. inject casts
 * the activity to a component holder, takes its component as an IdvActivityInjector, and injects
 * the activity.
 */
package com.cydalia.mobiletoken.idv;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.MTABaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import o.ComponentHolder;
import o.IdvActivityInjector;

public abstract class Hilt_IdvActivity extends MTABaseActivity implements ComponentHolder<Object>, GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_IdvActivity() {
        this.registerInjection();
    }

    private void registerInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field creates the manager only once, even when
        // several threads ask for it at the same time.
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
    public void inject() {
        // The flag turns later calls into no-ops, so the listener cannot inject twice.
        if (!injected) {
            injected = true;
            ((IdvActivityInjector) ((ComponentHolder) UnsafeCasts.unsafeCast(this)).getComponent())
                    .inject((IdvActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
