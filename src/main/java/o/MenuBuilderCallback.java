/*
 * Declares a single callback that receives a String message id.
 */
package o;

public interface MenuBuilderCallback {

    void onActivityResized(String messageId);
}
