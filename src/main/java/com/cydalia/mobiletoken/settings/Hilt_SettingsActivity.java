package com.cydalia.mobiletoken.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;

import common.ComponentHolder;
import common.ComponentManagers;
import common.SettingsActivity_GeneratedInjector;

public abstract class Hilt_SettingsActivity extends MtaFragmentActivity 
{

    private boolean injected = false;

    Hilt_SettingsActivity() 
    {
        super();

        _init();
    }

    private void _init() 
    {
        // Injection waits until a context is available, because the component manager needs the
        // activity attached to resolve its component.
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
    public void inject() 
    {
        if (!injected) 
        {
            injected = true;
            ((SettingsActivity_GeneratedInjector) ((ComponentHolder) ComponentManagers.componentManager(this)).generatedComponent()).inject(
                    (SettingsActivity) ComponentManagers.componentManager(this));
        }
    }
}
