/*
 * What the presenter calls on the user id screen: toggling input and the continue button, clearing
 * input, and leaving for sign-in or method selection.
 */
package o;

/**
 * The in-app enrolment's user ID screen (inapp.view.UserIdFragment) as its presenter,
 * UserIdPresenter, drives it.
 */
public interface UserIdView extends BaseView {
    void showSignIn(Country country, String method, String userId, boolean double2FA);

    void navigateToMethodSelection(Country country);

    void setContinueEnabled(boolean isEnabled);

    void clearInput();

    void setInputEnabled(boolean isEnabled);
}
