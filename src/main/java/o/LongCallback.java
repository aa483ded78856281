package o;

/**
 * Receives a {@code long} value.
 */
public interface LongCallback {
    void onValue(final long value);
}
