/*
 * Adapts TrackingHost for screens: the default getTrackingScreenUri forwards to getTrackingScreen,
 * so an implementer writes only that one method.
 */
package core;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

import shared.TrackingHost;

/**
 * A screen that names its screen URI under getTrackingScreen; analytics tracks it under that URI.
 */
public interface TrackedScreen extends TrackingHost {
    TrackingScreenUri getTrackingScreen();

    @Override
    default TrackingScreenUri getTrackingScreenUri() {
        return getTrackingScreen();
    }
}
