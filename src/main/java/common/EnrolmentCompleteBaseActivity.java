package common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.EnrolmentCompleteActivity;
import com.cydalia.mobiletoken.view.MTABaseActivity;

public abstract class EnrolmentCompleteBaseActivity extends MTABaseActivity {
    private boolean initialized = false;

    public EnrolmentCompleteBaseActivity() {
        // Registered in the constructor so injection happens as soon as a context exists, before
        // subclass lifecycle code runs.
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
        // The flag makes injection run at most once even if the context listener fires again or
        // inject is called directly.
        if (!initialized) {
            initialized = true;
            ((EnrolmentCompleteActivityInjector) ((ComponentHolder) UncheckedCasts.cast(this)).generatedComponent())
                    .injectEnrolmentCompleteActivity((EnrolmentCompleteActivity) UncheckedCasts.cast(this));
        }
    }

}
