package shared;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

/** A screen that reports its users' actions to analytics. */
public interface TrackingHost {
    void trackEvent(TrackingElementId elementId, String category, String value);

    void trackListener(AnalyticsListener listener, String trackingDescription, String value);
}
