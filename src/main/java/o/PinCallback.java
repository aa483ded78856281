/*
 * Outcome listener for a PIN check; onErrorDismissed concerns only an error already reported
 * through onError.
 */
package o;

import com.cydalia.mobiletoken.model.MTAError;

/**
 * Receives the outcome of a PIN check that a PIN session runs: the PIN was accepted, or it failed
 * with an error, or the error shown for it was dismissed.
 */
public interface PinCallback {
    void onPinValidated();

    void onError(MTAError error);

    void onErrorDismissed();
}
