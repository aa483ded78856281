/*
 * Immutable wrapper: getToken always returns the token given to the constructor, null included.
 */
package core;

/**
 * Holds one Token.
 */
public class TokenHolder {
    private final Token token;

    public TokenHolder(Token token) {
        this.token = token;
    }

    public Token getToken() {
        return this.token;
    }
}
