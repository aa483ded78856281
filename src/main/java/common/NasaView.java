/*
 * Declares what the enrolment presenter asks of its screen: opening login pages, showing progress,
 * showing the error and info dialogs, and moving on to the PIN, activation code, second channel,
 * method selection, help or user id error screens.
 */
package common;

import android.net.Uri;

import com.cydalia.mobiletoken.inapp.model.MtaEnrolmentException;
import com.cydalia.mobiletoken.inapp.model.MtaGetLuidException;

import o.Country;
import o.MvpView;

/** The in-app enrolment's bank login screen (NasaAuthenticationFragment) as its presenter drives it. */
public interface NasaView extends MvpView {
    void openUri(Uri nasaUri);

    void setProgressVisible(boolean visible);

    void showErrorDialog(int title, int positiveButton, int negativeButton);

    /**
     * resultKey identifies the dialog when the presenter's onDialogResult receives its answer.
     */
    void showDialog(int icon, int title, int message, int positiveButton, int negativeButton,
            String resultKey);

    void showSigningInfoError(int icon, int title, int message, int action,
            MtaEnrolmentException exception);

    void showPinInput();

    /**
     * mobileNumber may be null, and the presenter always passes null.
     */
    void showActivationCode(Country country, String mobileNumber);

    void showSecondChannelSelection(MtaEnrolmentException exception);

    void showMethodSelection(Country country);

    void showHelp(Country country);

    void showLuidError(MtaGetLuidException exception);
}
