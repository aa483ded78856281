/*
 * Supplies a null default for getTrackingScreenUri, so implementers override it only when they
 * have a URI. Every implementer must provide the event and listener tracking calls.
 */
package shared;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

import common.TrackableScreen;

/**
 * A screen that reports its users' actions to analytics. A screen that gives no screen URI is
 * not tracked as a screen.
 */
public interface TrackingHost extends TrackableScreen {
    @Override
    default TrackingScreenUri getTrackingScreenUri() {
        return null;
    }

    void trackEvent(TrackingElementId elementId, String category, String value);

    void trackListener(AnalyticsListener listener, String trackingDescription, String value);
}
