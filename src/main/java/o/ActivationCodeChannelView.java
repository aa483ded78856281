/*
 * Each navigation method takes the chosen country for the next screen; getTrackingScreenUri names
 * this screen for analytics.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

/**
 * The screen that tells how activation codes are delivered before they are ordered.
 */
public interface ActivationCodeChannelView extends BaseView {
    void showOrderCodeByEmail(Country country);

    void showOrderCodeBySms(Country country);

    void openMethodSelection(Country country);

    TrackingScreenUri getTrackingScreenUri();
}
