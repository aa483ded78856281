/*
 * A Runnable whose run does nothing, so either scheduling path finishes it at once.
 */
package sdk;

/**
 * Stand-in for the SDK's integrity check run: the checks themselves live in the SDK's hidden code,
 * so a run here finds nothing to check.
 */
public final class CheckTask implements Runnable {

    @Override
    public void run() {
    }
}
