package com.cydalia.mobiletoken.idv;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.MTABaseActivity;

import o.ComponentHolder;
import o.ComponentLookup;
import o.IdvActivityInjector;

/**
 * Injects dependencies once, when the context first becomes available.
 */
public abstract class Hilt_IdvActivity extends MTABaseActivity {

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
    public void inject() {
        // The flag makes the injection happen only once, even if inject is called again.
        if (!injected) {
            injected = true;
            ((IdvActivityInjector) ((ComponentHolder) ComponentLookup.find(this)).getComponent())
                    .inject((IdvActivity) ComponentLookup.find(this));
        }
    }
}
