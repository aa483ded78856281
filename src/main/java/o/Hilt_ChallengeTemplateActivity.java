/*
 * Gives the challenge screen its dependencies and a shared base look. The constructor registers a
 * listener that calls inject once a context exists; inject asks this activity's component for its
 * generated injector and injects the ChallengeTemplateActivity. The component manager is created
 * lazily, and component() and generatedComponent() both answer from it. Subclasses also get the
 * toolbar setup and a status bar in the dark title bar colour.
 */
package o;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.core.content.ContextCompat;

import com.cydalia.mobiletoken.view.ChallengeTemplateActivity;
import com.cydalia.mobiletoken.view.MTABaseActivity;

import app.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import internal.Casts;

public abstract class Hilt_ChallengeTemplateActivity extends MTABaseActivity implements ComponentHolder, GeneratedComponentManagerHolder {
    /**
     * Published once under componentManagerLock; volatile lets readers outside the lock see it
     * fully constructed.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean initialized = false;

    public Hilt_ChallengeTemplateActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_ChallengeTemplateActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check inside the lock, so two threads racing past the first check still
                // create only one manager.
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

    @Override
    public final Object component() {
        // Forwards to generatedComponent, so ComponentHolder callers get the same object as Hilt's
        // own lookup.
        return generatedComponent();
    }

    /** The toolbar with the logo over the screen's content. */
    protected void initLayout() {
        setupToolbar();
    }

    /** The status bar in the toolbar's own colour. */
    protected void initStatusBar() {
        applyStatusBarColor(ContextCompat.getColor(this, com.cydalia.ncc.R.color.ncc_dark_titlebar));
    }

    @Override
    protected void inject() {
        // The flag makes the injection run once, even if the context-available callback fires more
        // than once.
        if (!this.initialized) {
            // Set before injecting, so even if injection throws, a later callback does not retry
            // it.
            this.initialized = true;
            ((ChallengeTemplateActivity_GeneratedInjector) ((ComponentHolder) Casts.unchecked(this)).component()).injectChallengeTemplateActivity((ChallengeTemplateActivity) Casts.unchecked(this));
        }
    }
}
