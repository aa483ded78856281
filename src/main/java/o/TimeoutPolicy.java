/*
 * Keeps a list of actions and a stop time, both guarded by the object's lock. stop records a time,
 * and start runs a snapshot of the actions once stop has recorded a non-zero time.
 */
package o;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Action;

/**
 * Follows the app's foreground periods: stop records the moment the app went to the background,
 * start the moment it came back; the registered actions run on each return after a background
 * period.
 */
public final class TimeoutPolicy {
    private final List<Action> actions = new ArrayList<>();
    private long stopTime;

    public synchronized void add(Action action) {
        actions.add(action);
    }

    public void start(long time) {
        List<Action> toRun;
        synchronized (this) {
            // The first start has no background period before it.
            if (stopTime == 0L) {
                return;
            }
            // Copying under the lock lets the actions run outside it, so an action that calls add
            // does not change the list being iterated.
            toRun = new ArrayList<>(actions);
        }
        for (Action action : toRun) {
            try {
                action.run();
            } catch (Throwable e) {
                Log.w("TimeoutPolicy", "Action failed", e);
            }
        }
    }

    public synchronized void stop(long time) {
        stopTime = time;
    }

}
