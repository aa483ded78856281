package com.cydalia.mobiletoken.consent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.MTABaseActivity;

import o.setKeyListener;
import o.setSupportCompoundDrawablesTintMode;
import shared.ConsentInfoActivity_GeneratedInjector;

/**
 * Hilt glue code that injects {@link ConsentInfoActivity} once a context is available.
 */
public abstract class Hilt_ConsentInfoActivity extends MTABaseActivity {
    /**
     * Guards against running injection twice, since inject can be reached both from the listener
     * and by a direct call.
     */
    private boolean injected = false;

    Hilt_ConsentInfoActivity() {
        setupInjection();
    }

    private void setupInjection() {
        // Injection is deferred until a context exists, because the injector is obtained from this
        // activity and cannot be resolved in the constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the injector runs, so a reentrant call during injection returns
        // without injecting again.
        if (!injected) {
            injected = true;
            final ConsentInfoActivity_GeneratedInjector injector = (ConsentInfoActivity_GeneratedInjector) ((setKeyListener) setSupportCompoundDrawablesTintMode.onActivityLayout(this)).e_();
            injector.injectConsentInfoActivity((ConsentInfoActivity) setSupportCompoundDrawablesTintMode.onActivityLayout(this));
        }
    }
}
