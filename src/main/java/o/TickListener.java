/*
 * A callback with two events, each carrying a long millisecond value.
 */
package o;

/**
 * Receives the ticks of a running timer and its stop, each with the time in milliseconds.
 */
public interface TickListener {
    void onTick(long j);

    void onStop(long j);
}
