/*
 * A single deferred action; the caller decides whether and when perform runs.
 */
package common;

/** A step that the notification service hands back to be run by its caller. */
public interface ExecutionResult {
    void perform();
}
