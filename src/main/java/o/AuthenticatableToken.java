/*
 * A token that must first be activated with an auth input, and whose current input can later be
 * swapped for a new one.
 */
package o;

import com.welrotec.idp.mobile.core.IdpException;

public interface AuthenticatableToken extends BaseToken {
    void activate(AuthInput input) throws IdpException;

    void change(AuthInput currentInput, AuthInput newInput) throws IdpException;

    boolean isActivated();
}
