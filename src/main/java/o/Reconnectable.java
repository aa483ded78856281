/*
 * Exposes one retry hook that starts another connection attempt.
 */
package o;

/** A connection that the screen can ask to connect again after a failure. */
public interface Reconnectable {
    void retry();
}
