/*
 * The private constructor makes FINGERPRINT the only instance, so modes compare by identity; its
 * name, also what toString gives, is the suffix Session puts in a token's preference key.
 */
package sdk.fingerprint;

/**
 * Stand-in for the token SDK's authentication mode descriptor (the SDK itself is not held): the
 * mode a user's token can be unlocked with besides its PIN. The app uses only the fingerprint mode.
 */
public final class AuthToken {
    public static final AuthToken FINGERPRINT = new AuthToken("fingerprint");

    private final String name;

    private AuthToken(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
