/*
 * Fans out every Android activity lifecycle callback to the registered listeners, so one
 * registered object can serve many. Adding and removing lock the list. Each dispatch method loops
 * over a fresh copy, calling listeners in the order they were added.
 */
package o;

import android.app.Application.ActivityLifecycleCallbacks;
import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleDispatcher implements ActivityLifecycleCallbacks {
    /**
     * Duplicates are allowed: a listener added twice is called twice per event.
     */
    private final List<ActivityLifecycleCallbacks> listeners = new ArrayList<>();

    public void addListener(ActivityLifecycleCallbacks listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(ActivityLifecycleCallbacks listener) {
        synchronized (this.listeners) {
            // List.remove drops only the first equal entry, so a listener added twice must be
            // removed twice.
            this.listeners.remove(listener);
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Because the loop runs over a copy, a listener that adds or removes listeners inside its
        // callback changes only later dispatches and avoids ConcurrentModificationException. If a
        // listener throws, the ones after it are skipped for this event.
        for (ActivityLifecycleCallbacks listener : new ArrayList<>(this.listeners)) {
            listener.onActivityCreated(activity, bundle);
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityStarted(Activity activity) {
        for (ActivityLifecycleCallbacks listener : new ArrayList<>(this.listeners)) {
            listener.onActivityStarted(activity);
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityResumed(Activity activity) {
        for (ActivityLifecycleCallbacks listener : new ArrayList<>(this.listeners)) {
            listener.onActivityResumed(activity);
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityPaused(Activity activity) {
        for (ActivityLifecycleCallbacks listener : new ArrayList<>(this.listeners)) {
            listener.onActivityPaused(activity);
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityStopped(Activity activity) {
        for (ActivityLifecycleCallbacks listener : new ArrayList<>(this.listeners)) {
            listener.onActivityStopped(activity);
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (ActivityLifecycleCallbacks listener : new ArrayList<>(this.listeners)) {
            listener.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycleCallbacks listener : new ArrayList<>(this.listeners)) {
            listener.onActivityDestroyed(activity);
        }
    }
}
