/*
 * Commands from the user-ID step's presenter: two ways forward (in-app enrolment with the country,
 * ID and active user, or the QR transfer with user code and temporary PIN), plus exits and input
 * state.
 */
package core;

import com.cydalia.mobiletoken.model.ActiveUser;

import o.BaseView;
import o.Country;

/**
 * The old phone's user ID step of a user transfer, as o.TransferUserIdPresenter drives it.
 */
public interface UserIdView extends BaseView {
    void startInAppEnrol(Country country, String userId, ActiveUser activeUser);

    void openTransferTo(String userCode, String tempPin);

    void onEnrolCancelled();

    void openMainScreen();

    void setContinueEnabled(boolean enabled);

    void clearUserId();

    void showNonLocalTransferDialog();

    void setKeyboardVisible(boolean enabled);
}
