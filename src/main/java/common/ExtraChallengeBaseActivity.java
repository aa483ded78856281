/*
 * Hilt plumbing for the online extra-challenge screen. A lazily built ActivityComponentManager
 * supplies the generated component that inject uses, and the listener added at construction
 * triggers that injection. View models come through the Hilt activity factory, and initSession
 * applies the status bar colour.
 */
package common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.view.ExtraChallengeOnlineActivity;
import com.cydalia.mobiletoken.view.MTABaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import o.ComponentHolder;

/*
 * Base class for ExtraChallengeOnlineActivity that injects it once its
 * context is available.
 */
public abstract class ExtraChallengeBaseActivity extends MTABaseActivity implements ComponentHolder<Object>, GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean initialized = false;

    public ExtraChallengeBaseActivity() {
        // Added in the constructor, before the activity has a context, so the first context that
        // appears triggers injection.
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

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation. The volatile field makes a manager built on one thread visible
        // to this unlocked read on another, and the inner check keeps one manager per activity.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the manager is also created on first use here.
        return componentManager().generatedComponent();
    }

    /** The activity's view model (ExtraChallengeOnlineViewModel) comes from the component's Hilt factory. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The status bar in the toolbar's own colour. */
    protected void initSession() {
        applyStatusBarColor(ContextCompat.getColor(this, com.cydalia.ncc.R.color.ncc_dark_titlebar));
    }

    /**
     * Injects this activity once, through its generated component.
     */
    @Override
    protected void inject() {
        if (!initialized) {
            // The flag is set first so the work happens once. The casts need the component to be
            // an ExtraChallengeOnlineActivityInjector and the activity to be an
            // ExtraChallengeOnlineActivity.
            initialized = true;
            ((ExtraChallengeOnlineActivityInjector) ((ComponentHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectExtraChallengeOnlineActivity((ExtraChallengeOnlineActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
