/*
 * setLoading(true) shows the loading state and setLoading(false) ends it.
 */
package o;

/** Whether a screen shows itself as loading. */
public interface LoadingState {
    void setLoading(boolean loading);
}
