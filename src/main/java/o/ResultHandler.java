/*
 * Callback with one overload for a BarcodeBitmapRenderer result and one for an Exception.
 */
package o;

public interface ResultHandler {
    void handle(BarcodeBitmapRenderer barcodeBitmapRenderer);

    void handle(Exception exc);
}
