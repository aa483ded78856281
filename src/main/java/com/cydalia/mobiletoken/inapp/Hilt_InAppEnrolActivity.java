/*
 * Injection runs along one chain: the constructor's context listener calls inject, and inject
 * takes the component from component(), casts it to InAppEnrolActivity_GeneratedInjector and
 * passes this activity in. component() and generatedComponent() both end at one
 * ActivityComponentManager, which is created lazily and then kept for the activity's life. Two
 * pieces of state are shared: the volatile manager, guarded by its own lock object, and the
 * injected flag, which both entry points check.
 */
package com.cydalia.mobiletoken.inapp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;

import app.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import internal.Casts;

/**
 * The DI base of InAppEnrolActivity: it makes the screen's activity component from the application's, which
 * its Hilt fragments' components are built from, and injects the screen's fields once, when its
 * context becomes available.
 */
public abstract class Hilt_InAppEnrolActivity extends MtaFragmentActivity implements ComponentHolder, GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    protected Hilt_InAppEnrolActivity() {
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
        // The volatile read avoids locking after the first creation; checking again under the lock
        // means racing threads still end up with a single manager.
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
        // Runs the same guarded inject, so whichever of this and the context listener comes first
        // does the injection, and the other returns at once.
        inject();
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((InAppEnrolActivity_GeneratedInjector) ((ComponentHolder) Casts.unchecked(this)).component())
                    .injectInAppEnrolActivity((InAppEnrolActivity) Casts.unchecked(this));
        }
    }
}
