package o;

/**
 * Passed to VisibilityListener.onVisibilityChanged.
 */
public interface VisibilityCallback {
}
