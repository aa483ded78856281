/*
 * Holds one Timeout, taken as given or built from a validity duration, a timeout and a unit, and
 * returns it through getTimeout.
 */
package o;

import java.util.concurrent.TimeUnit;

/**
 * Wraps a {@link Timeout}; the no-argument constructor uses five minutes.
 */
public final class SessionTimeout {
    private final Timeout delegate;

    public SessionTimeout(Timeout delegate) {
        IntrinsicsJvm.checkNotNullParameter(delegate, "");
        this.delegate = delegate;
    }

    public final Timeout getTimeout() {
        return this.delegate;
    }

    public SessionTimeout(int validityDuration, long timeout, TimeUnit unit) {
        this(create(validityDuration, timeout, unit));
    }

    public SessionTimeout() {
        // Passes 5 as both the validity duration and the timeout, with minutes as the unit,
        // through create.
        this(5, 5L, TimeUnit.MINUTES);
    }

    private static Timeout create(int validityDuration, long timeout, TimeUnit unit) {
        IntrinsicsJvm.checkNotNullParameter(unit, "");
        return new Timeout(BiometricErrorData.INSTANCE, validityDuration, timeout, unit);
    }
}
