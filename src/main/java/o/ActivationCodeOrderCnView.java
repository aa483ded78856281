/*
 * The corporate order presenter first calls showChannelOptions, then one of the two open methods
 * depending on the answer; getTrackingScreenUri names the screen for analytics.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

/**
 * The screen that tells how activation codes are ordered through the corporate netbank.
 */
public interface ActivationCodeOrderCnView extends BaseView {
    /**
     * descriptionRes is a string resource id; selfService picks the self-service layout over the
     * administrator's.
     */
    void showChannelOptions(int descriptionRes, boolean selfService);

    void openActivationCode(Country country);

    void openMainScreen();

    TrackingScreenUri getTrackingScreenUri();
}
