/*
 * Declares every call the presenter makes on its screen: the loading and web UI switches, the
 * dialogs it raises with their result keys, and the ways the screen ends or moves on. The
 * resultKey given to showDialog comes back through the presenter's onDialogResult. When the flow
 * is given up, the presenter passes null code and pin with success false.
 */
package shared;

import com.cydalia.mobiletoken.inapp.model.MtaDsEnrolmentException;

import o.Country;
import o.MvpView;

/** The direct-sign enrolment screen (NasaDirectSignFragment) as its presenter drives it. */
public interface NasaDirectSignView extends MvpView {
    void loadUri(String uri);

    void showLoading(boolean loading);

    void showCancelledError(int titleRes, int positiveButtonRes, int negativeButtonRes);

    void showWebUi(boolean show);

    void showDialog(int iconRes, int titleRes, int messageRes, int positiveButtonRes, int negativeButtonRes, String resultKey);

    void showCommonError(String message);

    void showPinInput();

    void showSecondChannelSelection(MtaDsEnrolmentException enrolmentException);

    void finishWithResult(String code, String pin, boolean success);

    void showActivationCode(Country country, String activationCode);

    void openMethodSelection(Country country);

    void finishWithOtherResult();

    void openConfirm(OrderResult request, boolean flag);

    void openHelp(Country country);

    void openSegmentSelection(Country country);
}
