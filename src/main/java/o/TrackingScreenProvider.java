/*
 * Lets a screen satisfy TrackingHost by implementing only trackingScreen; the default
 * getTrackingScreenUri forwards to it.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

import shared.TrackingHost;

/**
 * A screen that names its screen URI under trackingScreen; analytics tracks it under that URI.
 */
public interface TrackingScreenProvider extends TrackingHost {
    TrackingScreenUri trackingScreen();

    @Override
    default TrackingScreenUri getTrackingScreenUri() {
        return trackingScreen();
    }
}
