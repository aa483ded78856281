package o;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

/**
 * Implemented by screens that report themselves to analytics tracking.
 */
public interface ScreenUriProvider {

    /**
     * Screen uri used for analytics tracking.
     */
    TrackingScreenUri screenUri();
}
