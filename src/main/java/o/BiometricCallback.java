package o;

/**
 * Receives the outcome of a biometric prompt; onError gets the error code and its message.
 */
public interface BiometricCallback {
    void onError(int errorCode, String message);
}
