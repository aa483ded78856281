/*
 * Gives the settings activity a lazily built, per-activity injection component and injects the
 * activity from it. The constructor registers a context-available listener, so inject() runs once
 * the activity first has a context. inject() gets the generated component through component() and
 * componentManager(), casts it to the activity's generated injector and injects the activity. The
 * injected flag makes later calls do nothing.
 */
package com.cydalia.mobiletoken.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;

import app.ComponentHolder;
import common.SettingsActivity_GeneratedInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import internal.Casts;

public abstract class Hilt_SettingsActivity extends MtaFragmentActivity implements ComponentHolder, GeneratedComponentManagerHolder
{

    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built manager
     * created on another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_SettingsActivity() 
    {
        super();

        _init();
    }

    private void _init() 
    {
        addOnContextAvailableListener(new OnContextAvailableListener() 
        {
            @Override
            public void onContextAvailable(Context context) 
            {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager()
    {
        if (componentManager == null)
        {
            synchronized (componentManagerLock)
            {
                // Checked again under the lock so that two threads racing past the first check
                // cannot each create a manager.
                if (componentManager == null)
                {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public final Object component()
    {
        return generatedComponent();
    }

    @Override
    public void inject() 
    {
        if (!injected) 
        {
            // Set before injecting, so any later or nested call skips injection.
            injected = true;
            ((SettingsActivity_GeneratedInjector) ((ComponentHolder) Casts.unchecked(this)).component()).inject(
                    (SettingsActivity) Casts.unchecked(this));
        }
    }
}
