/*
 * Extends TrackableScreen with methods that report a screen's elements and listeners to analytics,
 * and defaults the screen URI to null so that implementers need not give one.
 */
package common;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.analytics.TrackingElementId;

/**
 * A fragment that reports its screen and its users' actions to analytics. A fragment that gives no
 * screen URI is not tracked as a screen.
 */
public interface TrackingCallbacks extends TrackableScreen {
    @Override
    default TrackingScreenUri getTrackingScreenUri() {
        return null;
    }

    void trackElement(TrackingElementId elementId, String elementName, String elementType);

    void trackListener(MemoryTrimListener listener, String elementName, String elementType);
}
