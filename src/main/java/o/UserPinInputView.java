/*
 * Extends PinView with where a PIN screen can go next: method selection, the user id check, the
 * two enrolment complete targets, the next step, the main screen and a temporary PIN. It also
 * covers the toolbar title, the progress indicator, error logging and closing.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

/**
 * The screen where the user chooses a new PIN (enrolment) or replaces the old one (PIN change): the
 * PIN pad of PinView, and where the screen goes next.
 */
public interface UserPinInputView extends PinView {
    void navigateToMethodSelection(Country country);

    void navigateToVerifyUserId(Country country, ActiveUser user);

    void navigateToEnrolmentComplete();

    void navigateToEnrolmentCompleteFragment();

    void navigateToNextStep(Country country, boolean inApp);

    void navigateToMain();

    void navigateToTemporaryPin(Country country);

    void setToolbarTitle(int titleResId);

    void setProgressVisible(boolean visible);

    void logError(Throwable throwable, String customKey);

    void closeScreen();
}
