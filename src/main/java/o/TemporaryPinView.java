/*
 * Adds to PIN entry the screen's error dialog with an icon, title, button, message and code, a
 * cancel dialog, a route to the user manager and a language switch.
 */
package o;

/**
 * The temporary PIN screen as TemporaryPinPresenter drives it: the PIN input of PinView, plus the
 * dialogs and the steps out that only this screen has.
 */
public interface TemporaryPinView extends PinView {
    void showErrorDialog(int iconResId, int titleResId, int buttonResId, String message, int errorCode);

    void showCancelDialog();

    void openUserManager();

    void applyLanguage(String languageCode, String countryCode);
}
