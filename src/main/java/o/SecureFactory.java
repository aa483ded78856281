/*
 * An injectable factory that puts caller input into SecureWrapper holders. A char array is wrapped
 * directly, a string becomes a wrapped challenge response, and each createController call gives a
 * new KeypadController.
 */
package o;

import javax.inject.Inject;

import common.SecureWrapper;

/**
 * Stand-in: the app-wide factory injected into the PIN screens, which wraps entered PINs in
 * secure objects. Its createSecurePin(...) member is still to be added, once the SecurePin /
 * PinCallback types it uses exist in the tree.
 */
public class SecureFactory implements KeypadProvider {
    @Inject
    public SecureFactory() {
    }

    /** The entered PIN in the form that the token SDK's sessions take. */
    public SecureWrapper wrap(char[] pin) {
        return new SecureWrapper(pin);
    }

    /**
     * The typed response to a challenge primitive, held in a secure copy for the token SDK; none
     * for a missing input (an amount too long to format).
     */
    public ChallengeResponse create(String input) {
        // A null input gives null rather than an empty response; any other input is turned into a
        // char array first.
        return input == null ? null : new SecureResponse(new SecureWrapper(input.toCharArray()));
    }

    /** A fresh holder for the digits of one PIN entry on the PIN keypad. */
    @Override
    public KeypadController createController() {
        return new KeypadController();
    }

    /** A typed challenge response; it is handed on to the SDK's handler as it is. */
    static final class SecureResponse implements ChallengeResponse {
        final SecureWrapper value;

        SecureResponse(SecureWrapper value) {
            this.value = value;
        }

        @Override
        public ChallengeResponse getNext() {
            // getNext returns this response itself, so following the chain yields the same
            // response every time.
            return this;
        }
    }
}
