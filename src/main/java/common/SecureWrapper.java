package common;

/** A PIN held for the token SDK, in a copy of its own that the caller's array does not share. */
public final class SecureWrapper implements WrapperBase {
    private final char[] secret;

    public SecureWrapper(char[] secret) {
        this.secret = secret.clone();
    }
}
