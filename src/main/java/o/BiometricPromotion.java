/*
 * Two calls: one records a confirmed order, and shouldShow then answers whether the hint is due.
 */
package o;

/** Decides when confirmed orders earn the user a hint to turn biometrics on. */
public interface BiometricPromotion {
    void recordConfirmation();

    boolean shouldShow();
}
