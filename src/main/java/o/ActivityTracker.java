/*
 * Tracks whether the app has any started activity by counting start and stop callbacks from a
 * lifecycle dispatcher registered on the Application, and exposes the result through
 * isInForeground and a Boolean state flow. Entering the foreground happens at once on the first
 * start. Leaving is deferred through a main-thread Handler, so a stop followed quickly by another
 * start cancels it. Each transition also starts or stops a TimeoutPolicy, which holds the actions
 * given to addAction. Other lifecycle listeners are forwarded to the dispatcher, and getInstance
 * creates and registers one shared tracker lazily.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Action;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ActivityTracker implements ForegroundListener {
    public static final Companion companion = new Companion(null);

    private static ActivityTracker instance;

    private boolean isInForeground;
    /**
     * Writable source of the visibility state, set only by the two foreground transitions;
     * visibilityFlow is its read-only view.
     */
    private final MutableStateFlow<Boolean> visibility;
    private final StateFlow<Boolean> visibilityFlow;

    private final Handler handler;
    /**
     * Built once so that removeCallbacks in onActivityStarted cancels the same runnable that
     * onActivityStopped posts.
     */
    private final Runnable stopRunnable;

    /**
     * Number of activities between start and stop; it is clamped at zero in onActivityStopped, so
     * an unmatched stop cannot make it negative.
     */
    private int startedCount;
    /**
     * Moment a pending stop is due, which is the stop time plus 200 ms; it is handed to the
     * timeout policy when the delayed stop runs.
     */
    private long stopTime;

    /**
     * Added on resume and removed on pause, so it holds the resumed activities; an activity
     * resumed twice without a pause appears twice, because remove drops one occurrence.
     */
    private final List<Activity> startedActivities;
    private final ActivityLifecycleDispatcher lifecycleCallbacks;

    private final TimeoutPolicy timeoutPolicy;

    public ActivityTracker() {
        visibility = StateFlowKt.MutableStateFlow(false);
        visibilityFlow = FlowKt.asStateFlow(visibility);

        // Main looper, so the delayed stop runs on the same thread as the lifecycle callbacks that
        // touch the same fields.
        handler = new Handler(Looper.getMainLooper());
        stopRunnable = () -> onDelayedStop(this);

        startedActivities = new ArrayList<>();
        timeoutPolicy = new TimeoutPolicy();

        lifecycleCallbacks = new ActivityLifecycleDispatcher() {
            @Override
            public void onActivityResumed(Activity activity) {
                NullChecks.checkNotNullParameter(activity, "");
                startedActivities.add(activity);
                super.onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                NullChecks.checkNotNullParameter(activity, "");
                startedActivities.remove(activity);
                super.onActivityPaused(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                NullChecks.checkNotNullParameter(activity, "");
                // Cancels a pending delayed stop. If A stops at t=1000 (due at 1200) and B starts
                // at 1100, the runnable is removed and the count returns to 1. The app stays in
                // the foreground and the timeout policy is not restarted.
                handler.removeCallbacks(stopRunnable);
                startedCount++;
                // Only the first start after a background period changes state and starts the
                // policy; later starts only increment the count.
                if (!isInForeground()) {
                    isInForeground = true;
                    visibility.setValue(true);
                    timeoutPolicy.start(System.currentTimeMillis());
                }
                super.onActivityStarted(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                NullChecks.checkNotNullParameter(activity, "");
                if (startedCount > 0) {
                    startedCount--;
                }
                // Leave the foreground only if no activity starts again within 200 ms
                if (startedCount == 0 && isInForeground()) {
                    stopTime = System.currentTimeMillis() + 200L;
                    handler.postDelayed(stopRunnable, 200L);
                }
                super.onActivityStopped(activity);
            }
        };
    }

    @Override
    public boolean isInForeground() {
        return isInForeground;
    }

    public final void register(Context context) {
        NullChecks.checkNotNullParameter(context, "");
        // The application context must be an Application for the cast below; any other type
        // throws.
        Context contextAppContext = context.getApplicationContext();
        NullChecks.checkNotNull(contextAppContext, "");
        ((Application) contextAppContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void addListener(Application.ActivityLifecycleCallbacks item) {
        NullChecks.checkNotNullParameter(item, "");
        lifecycleCallbacks.addListener(item);
    }

    @Override
    public void removeListener(Application.ActivityLifecycleCallbacks item) {
        NullChecks.checkNotNullParameter(item, "");
        lifecycleCallbacks.removeListener(item);
    }

    @Override
    public void addAction(Action shortcut) {
        NullChecks.checkNotNullParameter(shortcut, "");
        timeoutPolicy.add(shortcut);
    }

    /**
     * Runs 200 ms after the last stop unless a start cancels it; it reports the due time recorded
     * at stop rather than the current time.
     */
    private static void onDelayedStop(ActivityTracker tracker) {
        NullChecks.checkNotNullParameter(tracker, "");
        tracker.isInForeground = false;
        tracker.visibility.setValue(false);
        tracker.timeoutPolicy.stop(tracker.stopTime);
    }

    public static final ActivityTracker getInstance(Context context) {
        return companion.getInstance(context);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Double-checked creation: the new tracker is registered with the application before it is
         * stored in instance. The context is only used on the first call, and later calls ignore
         * it.
         */
        public final ActivityTracker getInstance(Context context) {
            NullChecks.checkNotNullParameter(context, "");
            ActivityTracker current =
                    ActivityTracker.instance;
            if (current == null) {
                synchronized (ActivityTracker.class) {
                    ActivityTracker created =
                            ActivityTracker.instance;
                    if (created == null) {
                        created = new ActivityTracker();
                        created.register(context);
                        Companion companionRef = ActivityTracker.companion;
                        ActivityTracker.instance = created;
                    }
                    current = created;
                }
            }
            return current;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
