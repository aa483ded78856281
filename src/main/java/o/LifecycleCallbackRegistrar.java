/*
 * Forwards activity resume and pause notifications from the Android application to an
 * ActivityEventListener, wrapping each activity in a new event object. Registration happens as a
 * side effect of construction, using the application taken from the Tealium configuration. It
 * lasts until onDisable unregisters the same callbacks instance held in a field.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tealium.internal.listeners.DisableListener;
import com.tealium.library.Tealium;

public final class LifecycleCallbackRegistrar implements DisableListener {
    private final Application.ActivityLifecycleCallbacks callbacks;
    private final Application application;

    /**
     * A null listener makes createLifecycleCallbacks throw IllegalArgumentException before
     * anything is registered.
     */
    public LifecycleCallbackRegistrar(Tealium.Config config, final ActivityEventListener callback) {
        this.application = config.getApplication();
        this.callbacks = createLifecycleCallbacks(callback);
        this.application.registerActivityLifecycleCallbacks(this.callbacks);
    }

    private static Application.ActivityLifecycleCallbacks createLifecycleCallbacks(final ActivityEventListener callback) {
        if (callback == null) {
            throw new IllegalArgumentException();
        }

        // Only resume and pause are forwarded to the listener.
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                callback.onActivityEvent(new ActivityResumedEvent(activity));
            }

            @Override
            public void onActivityPaused(Activity activity) {
                callback.onActivityEvent(new ActivityPausedEvent(activity));
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }

    @Override
    public void onDisable(Tealium tealium) {
        // Unregistering works only because this is the exact object registered in the constructor.
        // Building a new callbacks object here would leave the original one attached.
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
