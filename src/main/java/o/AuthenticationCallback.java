/*
 * Callback for one fingerprint authentication. Prompt outcomes arrive through the onAuthentication
 * methods, token SDK failures through onError with an IdpException, and the freed credential
 * through onAcquired.
 */
package o;

import com.welrotec.idp.mobile.core.IdpException;

/**
 * What a fingerprint authentication reports to its caller (FingerprintListener): the prompt's
 * errors, help messages and results, and the token SDK's own errors.
 */
public interface AuthenticationCallback {
    void onError(IdpException exception);

    void onAuthenticationError(int msgId, CharSequence errString);

    void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

    void onAuthenticationSucceeded();

    void onAuthenticationFailed();

    /** The token SDK's result of a successful unlock: the credential that it frees. */
    void onAcquired(AuthenticationEvent event);
}
