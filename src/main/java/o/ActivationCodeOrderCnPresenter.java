/*
 * onViewReady stores the country and the selfService flag, and these two values steer the rest:
 * the description and layout shown, the tracking URI, and the country handed to the code screen.
 * The two channel callbacks only navigate, so onViewReady must run first or openActivationCode
 * receives null.
 */
package o;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

import shared.DemoModeManager;
import shared.UserManager;

/**
 * Shows how a corporate customer orders activation codes, as a self-service user or through the
 * administrator, then goes on to the code entry or, to continue later, to the main screen.
 */
public class ActivationCodeOrderCnPresenter extends BasePresenter<ActivationCodeOrderCnView> {
    private final TwoChannelEnrolManager twoChannelEnrolManager;
    private final UserManager userManager;
    private final DemoModeManager demoModeManager;
    private Country country;
    private boolean selfService;

    public ActivationCodeOrderCnPresenter(TwoChannelEnrolManager twoChannelEnrolManager, UserManager userManager,
            DemoModeManager demoModeManager) {
        this.twoChannelEnrolManager = twoChannelEnrolManager;
        this.userManager = userManager;
        this.demoModeManager = demoModeManager;
    }

    public void onViewReady(Country country, boolean selfService) {
        this.country = country;
        this.selfService = selfService;
        // selfService true shows the self-service description and layout; false shows the
        // administrator description.
        getView().showChannelOptions(selfService ? R.string.ACTIVATION_CN_ORDER_CODES_DESCRIPTION
                : R.string.ACTIVATION_CN_ORDER_CODES_ADMIN_DESCRIPTION, selfService);
    }

    // The codes are at hand: on to entering them.
    public void onFirstChannelSelected() {
        getView().openActivationCode(country);
    }

    // The codes are still to come: the enrolment is continued later.
    public void onSecondChannelSelected() {
        getView().openMainScreen();
    }

    public TrackingScreenUri getTrackingScreenUri() {
        // Before onViewReady runs, selfService is still false, so the administrator URI is
        // reported.
        return selfService ? TrackingScreenUri.ENROL_ORDER_CODES_SELF_SERVICE : TrackingScreenUri.ENROL_ORDER_CODES_ADMIN;
    }
}
