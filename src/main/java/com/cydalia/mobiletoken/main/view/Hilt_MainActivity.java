/*
 * The constructor's context listener calls inject, which obtains the component through
 * component(), casts it to MainActivity_GeneratedInjector and passes this activity to it. All
 * component lookups go through one ActivityComponentManager, made on first use and kept
 * afterwards. inject can be reached from the listener or from initInjection, and the injected flag
 * lets only the first of these do any work.
 */
package com.cydalia.mobiletoken.main.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.MTABaseActivity;

import app.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import internal.Casts;

/**
 * The DI base of MainActivity: it makes the screen's activity component from the application's
 * and injects the screen's fields once, when its context becomes available (before onCreate's
 * body, so MTABaseActivity's own setup finds its fields set).
 */
public abstract class Hilt_MainActivity extends MTABaseActivity implements ComponentHolder, GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    protected Hilt_MainActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: once the volatile field is set, no lock is taken; inside the
        // lock the null test is repeated, so concurrent first calls still create only one manager.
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

    protected void initInjection() {
        // Goes through the same guard as the listener, so calling it after injection is harmless.
        inject();
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so any later call returns immediately.
            injected = true;
            ((MainActivity_GeneratedInjector) ((ComponentHolder) Casts.unchecked(this)).component())
                    .injectMainActivity((MainActivity) Casts.unchecked(this));
        }
    }
}
