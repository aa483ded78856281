/*
 * Declares a contract with no behaviour of its own: implementations answer the foreground question
 * and keep the registered lifecycle callbacks and RxJava actions.
 */
package o;

import android.app.Application;

import io.reactivex.rxjava3.functions.Action;

/**
 * Tells whether the app has a started activity, and lets callers follow the activities' lifecycle
 * and register actions for the app's return to the foreground.
 */
public interface ForegroundListener {
    boolean isInForeground();

    void addListener(Application.ActivityLifecycleCallbacks listener);

    void removeListener(Application.ActivityLifecycleCallbacks listener);

    void addAction(Action action);
}
