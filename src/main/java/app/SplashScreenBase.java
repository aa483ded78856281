package app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.MTABaseActivity;
import com.cydalia.mobiletoken.view.SplashScreen;
import internal.Casts;

public abstract class SplashScreenBase extends MTABaseActivity {

    /**
     * Whether injection has already run
     **/
    private boolean injected = false;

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
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SplashScreenInjector) ((ComponentHolder) Casts.unchecked(this)).component())
                    .injectSplashScreen((SplashScreen) Casts.unchecked(this));
        }
    }
}
