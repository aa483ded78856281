/*
 * Enables continue only when the view is attached and a non-empty trimmed user ID has been
 * entered. On continue it starts in-app enrolment for the active user and forwards the outcome to
 * the view. setActiveUser and onUserIdChanged can arrive in either order, and each one
 * re-evaluates the button.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

import core.UserIdView;
import shared.UserManager;

/**
 * The old phone's user ID step of a user transfer: the user types the user ID, re-authenticates in
 * the app, and the activation code and temporary PIN that come back go on to the QR screen.
 */
public class TransferUserIdPresenter extends BasePresenter<UserIdView> {
    private final UserManager userManager;
    private ActiveUser activeUser;
    private String userId;

    public TransferUserIdPresenter(UserManager userManager) {
        this.userManager = userManager;
    }

    /** A missing user (the screen passes its argument unchecked) is the app's active user. */
    public void setActiveUser(ActiveUser activeUser) {
        this.activeUser = activeUser != null ? activeUser : this.userManager.getActiveUser();
        if (isViewAttached()) {
            getView().setContinueEnabled(isUserIdEntered());
        }
    }

    public void onUserIdChanged(String userId) {
        // Trimming makes an ID of only spaces count as empty, which disables continue; the trimmed
        // value is what enrolment receives.
        this.userId = userId.trim();
        if (isViewAttached()) {
            getView().setContinueEnabled(isUserIdEntered());
        }
    }

    public void onContinueClicked() {
        // All three checks are needed: a click that comes before the user is set, or while the ID
        // is empty, does nothing.
        if (isViewAttached() && isUserIdEntered() && this.activeUser != null) {
            getView().setKeyboardVisible(false);
            getView().startInAppEnrol(this.activeUser.getCountry(), this.userId, this.activeUser);
        }
    }

    public void onInAppEnrolSuccess(String activationCode, String tempPin) {
        if (isViewAttached()) {
            getView().openTransferTo(activationCode, tempPin);
        }
    }

    public void onInAppEnrolCancelled() {
        if (isViewAttached()) {
            getView().onEnrolCancelled();
        }
    }

    /** No code came back: the entry is cleared for another try and the user is told. */
    public void onInAppEnrolFailed() {
        if (isViewAttached()) {
            getView().clearUserId();
            // Continue is switched off together with the cleared entry, so it stays off until the
            // user types again and onUserIdChanged re-enables it.
            getView().setContinueEnabled(false);
            getView().showNonLocalTransferDialog();
        }
    }

    private boolean isUserIdEntered() {
        return this.userId != null && !this.userId.isEmpty();
    }
}
