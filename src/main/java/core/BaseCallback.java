package core;

/**
 * Common type of the callbacks of this package, such as ResultCallback.
 */
public interface BaseCallback {
}
