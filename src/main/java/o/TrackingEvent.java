package o;

/**
 * An analytics event passed to TrackingCallback.trackEvent.
 */
public interface TrackingEvent {
}
