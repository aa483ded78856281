/*
 * Holds one value that expires at an absolute time read from an injected Clock. set stores the
 * value and timestamp together under a lock, get returns null once the clock reaches that
 * timestamp, and clearIf drops the value only when a predicate matches it.
 */
package app;

import androidx.core.util.Predicate;

public class ExpiringValue<T> {
    private final Clock clock;
    private final Object lock;
    private T value;
    /**
     * Absolute clock time of expiry, not a duration; getRemaining subtracts now from it.
     */
    private long timestamp;

    public ExpiringValue(Clock clock) {
        this.lock = new Object();
        this.clock = clock;
    }

    public ExpiringValue() {
        this(Clock.DEFAULT);
    }

    public void set(T value, long timestamp) {
        synchronized (this.lock) {
            this.value = value;
            this.timestamp = timestamp;
        }
    }

    public void clearIf(Predicate<T> predicate) {
        synchronized (this.lock) {
            T current = this.value;
            if (current != null && predicate.test(current)) {
                this.value = null;
                // Zeroing the timestamp makes get return null for any clock reading of zero or
                // more.
                this.timestamp = 0;
            }
        }
    }

    /**
     * Clamped at zero; with timestamp 5000 and now 7000 the result is 0, not -2000.
     */
    public long getRemaining() {
        long remaining = this.timestamp - this.clock.now();
        if (remaining >= 0) {
            return remaining;
        }
        return 0;
    }

    // Returns null once the clock has reached the stored timestamp.
    public T get() {
        synchronized (this.lock) {
            if (this.clock.now() >= this.timestamp) {
                return null;
            }
            return this.value;
        }
    }
}
