/*
 * Every override has an empty body, so any argument, null included, is accepted and dropped, and
 * nothing is sent or stored.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

/**
 * The tracker of Compose previews and of screens with no tracker provided above them
 * (o.AnalyticsUtils): it records nothing.
 */
final class NoOpAnalyticsTracker extends AnalyticsTracker {
    @Override
    public void trackScreen(TrackingScreenUri screen) {
    }

    @Override
    public void trackEvent(TrackingElementId elementId, String value, String extraValue) {
    }

    /**
     * The listener is never called.
     */
    @Override
    public void trackAction(TrackingListener listener, String value, String extraValue) {
    }
}
