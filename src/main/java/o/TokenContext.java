/*
 * Holds one token key, set at construction and returned unchanged by getTokenKey.
 */
package o;

/**
 * Stand-in: the token SDK's context of one user's token, which the SDK's hidden signer takes; the
 * SDK is not held, so it carries only the token key that it was made for.
 */
public final class TokenContext {
    private final String tokenKey;

    public TokenContext(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public String getTokenKey() {
        return tokenKey;
    }
}
