/*
 * Base class for ConsentInfoActivity that wires dependency injection into it. The constructor
 * registers a listener so inject runs once a context is available. inject asks the lazily created
 * ActivityComponentManager for its component, casts it to ConsentInfoActivity_GeneratedInjector
 * and injects the activity. The same manager also backs generatedComponent and, through the Hilt
 * activity factory, view model creation.
 */
package com.cydalia.mobiletoken.consent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.view.MTABaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import shared.ConsentInfoActivity_GeneratedInjector;

/**
 * Hilt glue code that injects {@link ConsentInfoActivity} once a context is available.
 */
public abstract class Hilt_ConsentInfoActivity extends MTABaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by componentManager; volatile so the double-checked lock sees a fully
     * built instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so members are injected at most once, even if it is called again.
     */
    private boolean injected = false;

    Hilt_ConsentInfoActivity() {
        setupInjection();
    }

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected final ActivityComponentManager componentManager() {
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

    /** The activity's view models (ConsentInfoViewModel) come from the component's Hilt factory. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // These casts require this object to be a ConsentInfoActivity and its component to
            // implement the injector type; otherwise a ClassCastException is thrown.
            final ConsentInfoActivity_GeneratedInjector injector = (ConsentInfoActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectConsentInfoActivity((ConsentInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
