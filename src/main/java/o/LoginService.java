/*
 * qrLogin sends no request. Every subscription to the returned Maybe fails with an
 * IllegalStateException whose message names the session id.
 */
package o;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stand-in for the bank's QR login service: the sign-in server that a QR code's session id and
 * auto-start token are handed to is not part of this project. Every login fails with an error,
 * which the caller's error callback receives; nothing is sent.
 */
@Singleton
public class LoginService {

    @Inject
    public LoginService() {
    }

    /** Starts a QR login for the session; completes when the login is accepted, fails otherwise. */
    public Maybe<Void> qrLogin(String sessionId, String autoStartToken) {
        // Maybe.error with a supplier builds a fresh exception for each subscriber when it
        // subscribes, not when qrLogin is called.
        return Maybe.error(() -> new IllegalStateException(
                "QR login of session " + sessionId + ": no sign-in service in this build"));
    }
}
