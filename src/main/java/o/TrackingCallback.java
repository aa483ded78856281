/*
 * Receives analytics reports for an event or a tracked element, each with two strings.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

public interface TrackingCallback {
    void trackEvent(TrackingEvent event, String first, String second);

    void trackElement(TrackingElementId trackingElementId, String first, String second);
}
