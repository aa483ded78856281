/*
 * Base activity for the splash screen that wires up Hilt injection: the listener registered in the
 * constructor calls inject once a context exists, and inject asks the activity component for a
 * SplashScreenInjector and passes this activity to it as a SplashScreen. The component comes from
 * the ActivityComponentManager held in a final field, and component, generatedComponent and
 * componentManager all route to it.
 */
package app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.MTABaseActivity;
import com.cydalia.mobiletoken.view.SplashScreen;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import internal.Casts;

public abstract class SplashScreenBase extends MTABaseActivity implements ComponentHolder, GeneratedComponentManagerHolder {

    /**
     * Whether injection has already run
     **/
    private boolean injected = false;

    /** Makes the screen's activity component from the application's, on first request. */
    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    public SplashScreenBase() {
        initInjection();
    }

    /**
     * Registers a listener that injects once the context is available
     */
    private void initInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final Object component() {
        return generatedComponent();
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later or re-entrant call does nothing; the
            // cast to SplashScreen means only a SplashScreen subclass can inject without a cast
            // failure.
            injected = true;
            ((SplashScreenInjector) ((ComponentHolder) Casts.unchecked(this)).component())
                    .injectSplashScreen((SplashScreen) Casts.unchecked(this));
        }
    }
}
