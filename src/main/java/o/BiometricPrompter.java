/*
 * A prompt is shown with a title, a cancel label and a Callback. The Callback receives either the
 * unlocked Credential, an error key or a message. isShowing and dismiss let the caller track the
 * prompt and close it.
 */
package o;

/** Shows the biometric prompt that unlocks the credential for an order confirmation. */
public interface BiometricPrompter {
    void show(String title, String cancelLabel, Callback callback);

    boolean isShowing();

    void dismiss();

    /** Shows the last prompt again. */
    void restart();

    interface Callback {
        void onCredentialReady(Credential credential);

        /** An error key: auth_failed, no_biometric, invalidated, lockout, cancelled or another. */
        void onBiometricError(String error);

        void onBiometricMessage(String message);
    }
}
