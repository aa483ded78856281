package o;

/**
 * Told of a tracked action (Tracker.trackAction).
 */
public interface TrackingListener {
}
