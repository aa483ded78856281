/*
 * Base activity that wires Hilt injection into itself. The constructor registers a listener, and
 * once a context is available that listener calls inject. inject runs a single time and hands this
 * activity, cast to ChallengeInputActivity, to the component's ChallengeInputInjector. The
 * component manager is created lazily under a lock and shared by componentManager and
 * generatedComponent.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.ChallengeInputActivity;
import com.cydalia.mobiletoken.view.MTABaseActivity;

public abstract class InjectableActivity extends MTABaseActivity implements ComponentHolder<Object>, GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public InjectableActivity() {
        // Injection waits for the context-available callback instead of running in the
        // constructor, so it happens only once the activity has a context.
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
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
        return componentManager().generatedComponent();
    }

    /** Reports an error event, as trackEvent reports a screen element's. */
    public void trackEvent(ErrorCode error, String detail, String extra) {
        analyticsTracker.trackError(error, detail, extra);
    }

    @Override
    protected void inject() {
        // The flag makes repeated inject calls do nothing, so dependencies are set only once per
        // activity instance.
        if (!this.injected) {
            this.injected = true;
            ((ChallengeInputInjector) ((ComponentHolder) UnsafeCasts.unsafeCast(this)).getComponent()).inject((ChallengeInputActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
