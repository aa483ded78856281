/*
 * Declares the screen URI under which analytics tracks an implementing screen.
 */
package common;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

/** A screen that analytics tracks under its own screen URI. */
public interface TrackableScreen {
    TrackingScreenUri getTrackingScreenUri();
}
