/*
 * Handles the onUserLeaveHint tracking calls by writing one debug log line, tagged
 * "AnalyticsUtils", for each view, event or error. The detail and extra arguments are accepted but
 * never logged.
 */
package o;

import android.util.Log;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

final class AnalyticsLogger implements onUserLeaveHint {
    public AnalyticsLogger() {
    }

    @Override // o.onUserLeaveHint
    public void trackView(TrackingScreenUri trackingScreenUri) {
        Log.d("AnalyticsUtils", "Track view: " + trackingScreenUri);
    }

    @Override // o.onUserLeaveHint
    public void trackEvent(TrackingElementId trackingElementId, String detail, String extra) {
        Log.d("AnalyticsUtils", "Track event: " + trackingElementId);
    }

    @Override // o.onUserLeaveHint
    public void trackError(ErrorCode error, String detail, String extra) {
        Log.d("AnalyticsUtils", "Track error: " + error);
    }
}
