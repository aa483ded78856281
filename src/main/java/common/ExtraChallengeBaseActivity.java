package common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.ExtraChallengeOnlineActivity;
import com.cydalia.mobiletoken.view.MTABaseActivity;

/*
 * Base class for ExtraChallengeOnlineActivity that injects it once its
 * context is available.
 */
public abstract class ExtraChallengeBaseActivity extends MTABaseActivity {
    private boolean initialized = false;

    public ExtraChallengeBaseActivity() {
        // Registered in the constructor so that injection runs as soon as a context is available,
        // before subclass lifecycle code uses injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Injects this activity once, through its generated component.
     */
    @Override
    protected void inject() {
        // The flag keeps injection to a single run, even if the listener fires more than once or
        // inject is called directly.
        if (!initialized) {
            initialized = true;
            ((ExtraChallengeOnlineActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).generatedComponent())
                    .injectExtraChallengeOnlineActivity((ExtraChallengeOnlineActivity) UncheckedCasts.cast(this));
        }
    }
}
