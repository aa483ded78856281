/*
 * getToken wraps the user's token key in a new TokenContext on each call, while generate and
 * format always throw the IdpException from notHeld, so callers never receive a SignedData from
 * this class.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;
import com.welrotec.idp.mobile.core.IdpException;

/**
 * Stand-in for the token SDK's one-time passwords (the SDK is not held): it finds a user's token,
 * makes from the PIN the one-time password that the verify server checks, and puts that in the
 * server's format. The SDK's tokens and its OTP engine run in its hidden runtime, which the project
 * does not hold, so it makes none: each call fails as the SDK reports a failure (IdpException), and
 * the online PIN check (SessionTaskRunner) ends in its error -33.
 */
public final class OtpGenerator {

    /** The user's token, as the SDK's calls take it. */
    public TokenContext getToken(ActiveUser user) {
        // A fresh object every call, so two calls for one user give separate contexts.
        return new TokenContext(user.getTokenKey());
    }

    public SignedData generate(TokenContext token, onVolumeChanged pin) throws IdpException {
        throw notHeld("generate");
    }

    /** The one-time password in the verify server's format, a new value beside the given one. */
    public SignedData format(SignedData otp) throws IdpException {
        throw notHeld("format");
    }

    private static IdpException notHeld(String call) {
        // Both codes are 0 and the message names the call, so generate and format can be told
        // apart only by the text.
        return new IdpException(0, 0,
                "OtpGenerator." + call + " runs in the token SDK's hidden runtime, which the project does not hold");
    }
}
