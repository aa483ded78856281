/*
 * Immutable value that holds an identifier, a token string and an expiry time in milliseconds,
 * with equality and hashing based on all three fields. The constructor rejects null strings
 * through the Kotlin runtime check, so the accessors, hashCode and equals never see null fields.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class AuthToken {
    private final String identifier;
    private final String token;
    private final long expirationDateMillis;

    public AuthToken(String identifier, String token, long expirationDateMillis) {
        Intrinsics.checkNotNullParameter(identifier, "");
        Intrinsics.checkNotNullParameter(token, "");
        this.identifier = identifier;
        this.token = token;
        this.expirationDateMillis = expirationDateMillis;
    }

    public final String identifier() {
        return this.identifier;
    }

    public final String token() {
        return this.token;
    }

    public final long expirationDateMillis() {
        return this.expirationDateMillis;
    }

    @Override
    public String toString() {
        return "AuthToken(identifier=" + this.identifier + ", token=" + this.token + ", expirationDateMillis=" + this.expirationDateMillis + ")";
    }

    @Override
    public int hashCode() {
        // Folds the three fields together with the usual multiplier of 31; equals compares the
        // same three fields, so equal tokens always produce equal hashes.
        return (((this.identifier.hashCode() * 31) + this.token.hashCode()) * 31) + Long.hashCode(this.expirationDateMillis);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthToken)) {
            return false;
        }
        AuthToken authToken = (AuthToken) other;
        if (!Intrinsics.areEqual(this.identifier, authToken.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, authToken.token)) {
            return false;
        }
        // Expiry is compared as a number, so two tokens with the same strings but expiries of 1000
        // and 1001 are unequal.
        return this.expirationDateMillis == authToken.expirationDateMillis;
    }
}
