/*
 * Contract covering progress, the email or phone contact mode, per-field errors for email, phone
 * and user ID, dialogs for tries left, quarantine and generic failures, error tracking and onward
 * navigation.
 */
package o;

import android.os.Bundle;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

import common.TrackingCallbacks;

/**
 * What ActivationCodeOrderPresenter asks of the activation-code order screen
 * (enroll/view/ActivationCodeOrderFragment).
 */
public interface ActivationCodeOrderView extends BaseView, TrackingCallbacks {

    void setProgressVisible(boolean isVisible);

    /** Hides the keyboard of the three input fields. */
    void clearErrors();

    void setContactMode(boolean showingEmail, String defaultCountryCode);

    void openActivationCode(Country defaultSelectedCountry, String activationCode);

    void setEmailError(int errorMessageId);

    void setPhoneNumberError(int errorMessageId);

    void setUserIdError(int errorMessageId);

    /**
     * This overload adds the allowed length bounds to the user ID error.
     */
    void setUserIdError(int errorMessageId, int minLength, int maxLength);

    /**
     * triesLeft travels as a plain count beside the text resource.
     */
    void showTriesLeftError(int errorTextResource, int triesLeft);

    void showQuarantineError(int errorMessageId, String time);

    void showGenericError(int iconResource, int titleResource, int messageResource, int positiveButtonText,
                          int negativeButtonText, String resultKey, Bundle resultBundle);

    void openMainScreen();

    void openHelp(Country country);

    void openMethodSelection(Country country);

    void trackError(ErrorCode error, String detail, String extra);

    TrackingScreenUri getScreenUri();

    /** The screen names its tracking URI getScreenUri; the analytics tracker reads it here. */
    @Override
    default TrackingScreenUri getTrackingScreenUri() {
        // A screen that implements getScreenUri needs nothing more; overriding this method as well
        // could make the two URIs differ.
        return getScreenUri();
    }
}
