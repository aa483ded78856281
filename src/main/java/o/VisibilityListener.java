/*
 * Notified of a visibility change through a VisibilityCallback argument.
 */
package o;

public interface VisibilityListener {

    void onVisibilityChanged(VisibilityCallback callback);

}
