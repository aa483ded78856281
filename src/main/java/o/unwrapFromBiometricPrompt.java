package o;

/**
 * Exposes a text value through a single getter.
 */
public interface unwrapFromBiometricPrompt {
    String getText();
}
