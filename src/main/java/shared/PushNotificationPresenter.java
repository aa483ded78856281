/*
 * Every decision rests on one flag, getBiometricPromotion, which is read afresh each time it is
 * needed. Because the content, the button and the tracking screen all follow it, the three always
 * agree. The button also needs an active user from UserManager.
 */
package shared;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.model.ActiveUser;

import javax.inject.Inject;

import o.BasePresenter;
import o.DeepLinkHandler;

/**
 * Chooses what the push notification screen shows from the event type that the launch parameters
 * read from the intent: the biometric promotion, or a new activation of the user.
 */
public class PushNotificationPresenter extends BasePresenter<PushNotificationView> {
    private final DeepLinkHandler launchParameters;
    private final UserManager userManager;

    @Inject
    public PushNotificationPresenter(DeepLinkHandler launchParameters, UserManager userManager) {
        this.launchParameters = launchParameters;
        this.userManager = userManager;
    }

    public void onViewReady() {
        if (launchParameters.getBiometricPromotion()) {
            // The action bar title and the screen title use the same string here.
            getView().showContent(R.string.ANDR_V14_ACTIVATE_FP_TITLE, R.string.ANDR_V14_ACTIVATE_FP_TITLE,
                    R.string.BIOMETRIC_SETUP_DESC_PROMO_ANDROID);
        } else {
            getView().showContent(R.string.NOTIFICATION_NEWACTIVATION_TITLE,
                    R.string.NOTIFICATION_NEWACTIVATION_CONTENT_HEADER, R.string.NOTIFICATION_NEWACTIVATION_CONTENT_ANDROID);
        }
    }

    /**
     * The biometric promotion leads to the active user's settings; anything else, or no active
     * user, to main.
     */
    public void onButtonClick() {
        ActiveUser activeUser = userManager.getActiveUser();
        // onUserActivated needs a user, so both conditions must hold; with the promotion but no
        // active user, the screen still goes to main.
        if (launchParameters.getBiometricPromotion() && activeUser != null) {
            getView().onUserActivated(activeUser);
        } else {
            getView().openMain();
        }
    }

    public TrackingScreenUri getScreenUri() {
        // Follows the same flag as the content, so analytics records the screen that was actually
        // shown.
        return launchParameters.getBiometricPromotion()
                ? TrackingScreenUri.PROMOTION_ACTIVATE_BIOMETRICS_INFO
                : TrackingScreenUri.PUSH_NEW_ACTIVATION;
    }
}
