/*
 * Interface for tracking events, screens and actions, with a helper that applies Kotlin-style
 * default arguments to trackEvent.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

public interface Tracker {
    void trackEvent(TrackingElementId trackingElementId, String value, String extraValue);

    void trackScreen(TrackingScreenUri trackingScreenUri);

    void trackAction(TrackingListener trackingListener, String value, String extraValue);

    public static final class TrackEventDefaults {
        // Bits 2 and 4 of the mask mark the optional string arguments as left out
        public static void trackEvent$default(Tracker tracker, TrackingElementId trackingElementId, String value,
                String extraValue, int mask, Object marker) {
            // A non-null marker signals a super call, which this helper refuses with
            // UnsupportedOperationException.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEvent");
            }
            // For example, mask 6 sends null for both strings and mask 2 sends null only for
            // value. Bit 1, for the element id, is never checked.
            tracker.trackEvent(trackingElementId, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : extraValue);
        }
    }
}
