/*
 * Pairs a non-null token string with a non-null expiry Date, checks validity against the current
 * wall-clock time, and returns the raw value from toString.
 */
package core;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiringToken {
    private final Date expiresAt;
    private final String value;

    public ExpiringToken(String value, Date expiresAt) {
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(expiresAt, "");
        this.value = value;
        this.expiresAt = expiresAt;
    }

    public final boolean isValid() {
        // Valid strictly before the expiry millisecond; at that exact instant it is already
        // invalid.
        return System.currentTimeMillis() < this.expiresAt.getTime();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
