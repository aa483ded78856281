package com.cydalia.mobiletoken.main.view;

import com.cydalia.mobiletoken.view.MTABaseActivity;

import app.ComponentHolder;
import internal.Casts;

/**
 * The DI base of MainActivity: initInjection() injects the screen's fields from its activity
 * component, once.
 */
public abstract class Hilt_MainActivity extends MTABaseActivity {
    private boolean injected = false;

    protected void initInjection() {
        inject();
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) ((ComponentHolder) Casts.unchecked(this)).component())
                    .injectMainActivity((MainActivity) Casts.unchecked(this));
        }
    }
}
