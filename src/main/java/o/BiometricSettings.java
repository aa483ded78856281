/*
 * disableBiometric is the only method that changes the setting; the other two only read it.
 */
package o;

/** The active user's biometric setting, as the confirmation screen reads it. */
public interface BiometricSettings {
    /** Whether biometrics may be used for an order that allows them. */
    boolean isBiometricUsable(boolean allowedByOrder);

    boolean isBiometricEnabled();

    void disableBiometric();
}
