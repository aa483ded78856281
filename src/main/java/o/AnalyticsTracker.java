/*
 * Each public method builds one text line and hands it to log, which appends the current theme.
 * The overloads and aliases (trackElement, trackWithListener, trackActivity and one-argument
 * trackEvent) only forward to the core methods, so each kind of line is formatted in one place.
 */
package o;

import android.app.Activity;
import android.util.Log;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

import javax.inject.Inject;
import javax.inject.Singleton;

import common.TrackableScreen;

/**
 * Stand-in for the app's analytics tracker: the analytics service that receives the screens, events
 * and errors is not part of this project, so each call is written to the log (tag "Analytics") with
 * the app theme last set, and nothing is sent.
 */
@Singleton
public class AnalyticsTracker implements Tracker {
    private static final String TAG = "Analytics";

    /**
     * Null until setAppTheme runs, so earlier lines end in "(theme null)"; as this is a singleton,
     * the last theme set applies to every caller.
     */
    private String appTheme;

    @Inject
    public AnalyticsTracker() {
    }

    public void setAppTheme(String theme) {
        this.appTheme = theme;
    }

    @Override
    public void trackScreen(TrackingScreenUri screen) {
        log("screen " + screen.getPath());
    }

    /** A screen that gives no screen URI is not tracked. */
    public void trackScreen(TrackableScreen screen) {
        TrackingScreenUri uri = screen.getTrackingScreenUri();
        if (uri != null) {
            trackScreen(uri);
        }
    }

    public void trackActivity(Activity activity) {
        // Activities that are not a TrackableScreen are skipped without a log line.
        if (activity instanceof TrackableScreen) {
            trackScreen((TrackableScreen) activity);
        }
    }

    @Override
    public void trackEvent(TrackingElementId elementId, String value, String extraValue) {
        // String concatenation prints null values as "null", so trackEvent(id) alone logs "event
        // NAME null null".
        log("event " + elementId.getTrackingName() + " " + value + " " + extraValue);
    }

    /** An event with no value, as the Kotlin screens send it (Tracker's trackEvent defaults). */
    public void trackEvent(TrackingElementId elementId) {
        trackEvent(elementId, null, null);
    }

    public void trackElement(TrackingElementId elementId, String value, String extraValue) {
        trackEvent(elementId, value, extraValue);
    }

    @Override
    public void trackAction(TrackingListener listener, String value, String extraValue) {
        log("action " + value + " " + extraValue);
    }

    public void trackWithListener(TrackingListener listener, String value, String extraValue) {
        trackAction(listener, value, extraValue);
    }

    /** How the app was launched: 1 a manual start, 2 a link (an ACTION_VIEW intent). */
    public void trackLaunch(int launchType) {
        log("launch " + launchType);
    }

    public void trackError(Enum<?> error, String value, String extraValue) {
        // name() gives the enum constant's declared name, not its toString.
        log("error " + error.name() + " " + value + " " + extraValue);
    }

    private void log(String message) {
        // Logged at debug level only.
        Log.d(TAG, message + " (theme " + appTheme + ")");
    }
}
