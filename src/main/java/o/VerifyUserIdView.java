/*
 * Declares every call the presenter makes on the screen, each a one-way command with no result, so
 * the implementation alone decides how to render it. Only trackEvent has a body: it passes its
 * three arguments, unchanged and in the same order, to trackElement from BaseView, so
 * implementations get event tracking without writing it.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

/**
 * The user id verification screen as VerifyUserIdPresenter drives it: the id input and its
 * continue button, the progress while the id is checked, the error and interruption dialogs, and
 * the way on to the completed enrolment or back to the main screen.
 */
public interface VerifyUserIdView extends BaseView {
    void setContinueEnabled(boolean enabled);

    void clearUserIdInput();

    /** With a nonzero qty the message is a plurals resource filled with qty. */
    void showDialog(int style, int icon, int title, int message, int positiveButton, int qty,
                    String resultKey, TrackingScreenUri trackingScreen);

    void showVerificationInterrupted();

    void setLoading(boolean isLoading);

    void navigateToEnrolmentComplete(Country country);

    void navigateToMain();

    void setKeyboardVisible(boolean visible);

    void trackError(ErrorCode error, String detail, String extra);

    default void trackEvent(TrackingElementId elementId, String elementName, String elementType) {
        trackElement(elementId, elementName, elementType);
    }
}
