/*
 * Hilt base for OfflineLoginPinActivity. The constructor registers a context-available listener,
 * and when the activity reports its context the listener calls inject, which fetches the activity
 * component and injects the concrete subclass. The ActivityComponentManager is created lazily with
 * double-checked locking and backs generatedComponent. The injected flag turns any further context
 * callback into a no-op.
 */
package o;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.view.MTABaseActivity;
import com.cydalia.mobiletoken.view.OfflineLoginPinActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects OfflineLoginPinActivity members once a context becomes available.
 */
public abstract class Hilt_OfflineLoginPinActivity extends MTABaseActivity implements ComponentProvider, GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager built under componentManagerLock by one thread is seen fully
     * built by the unlocked check.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_OfflineLoginPinActivity() {
        registerInjection();
    }

    private void registerInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_OfflineLoginPinActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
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

    // Injects the members only once, as soon as a context is available.
    @Override
    protected void inject() {
        // The flag keeps repeated context callbacks from injecting twice.
        if (!this.injected) {
            // Set before the casts below, so if a subclass that is not an OfflineLoginPinActivity
            // fails with ClassCastException, the flag stays set and later callbacks skip
            // injection.
            this.injected = true;
            ((OfflineLoginPinActivityInjector) ((ComponentProvider) UnsafeCasts.unsafeCast(this)).getGeneratedComponent()).injectOfflineLoginPinActivity((OfflineLoginPinActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
