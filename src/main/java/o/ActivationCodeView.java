/*
 * Contract the activation code presenter drives: enabling the Next button and inputs, header text,
 * result and error dialogs, then one of several next screens, most of which take the country. It
 * also exposes the fragment's progress, string formatting, error logging, tracking and back
 * navigation, so the presenter needs no other handle on the screen.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

/**
 * The activation code screen: the code field and its Next button, the header, the result and
 * error dialogs, and the screens the enrolment goes on to once the code is accepted.
 */
public interface ActivationCodeView extends BaseView {
    void setNextEnabled(boolean enabled);

    void setHeader(int headerId);

    void setHeaderDetails(int headerId, String details);

    /**
     * success selects which result is shown.
     */
    void showValidationResult(boolean success);

    void showInfoDialog(int messageId, String defaultCode);

    void showErrorDialog(int titleId, int messageId, int detailsId);

    void openMethodSelection(Country country);

    void checkPinState(Country country);

    void openMain();

    void openSegment(Country country);

    void openLanguageSelection(Country country);

    void openTemporaryPin(Country country);

    void openUserPin(Country country, boolean isFingerprintDevice);

    void openUserManager();

    void setEnabledState(boolean enabled);

    void showError(int errorId);

    TrackingScreenUri getTrackingScreenUri();

    // The screen's base helpers that the presenter calls (MvpBaseFragment, o.LayoutMvpFragment).
    void setProgressVisible(boolean visible);

    String getFormattedString(int id, String argument, int swStringId);

    void logError(Throwable throwable, String customKey);

    void trackError(ErrorCode error, String detail, String extra);

    void navigateBack();
}
