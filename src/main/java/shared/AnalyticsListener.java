package shared;

import o.TrackingListener;

/** A listener whose actions a screen reports to analytics (TrackingHost.trackListener). */
public interface AnalyticsListener extends TrackingListener {
}
