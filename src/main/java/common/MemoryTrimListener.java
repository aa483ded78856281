package common;

import o.TrackingListener;

/** A listener whose actions a fragment reports to analytics (TrackingCallbacks.trackListener). */
public interface MemoryTrimListener extends TrackingListener {
}
