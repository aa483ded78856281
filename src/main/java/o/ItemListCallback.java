/*
 * Declares a callback with a single no-argument onEvent notification.
 */
package o;

public interface ItemListCallback {
    void onEvent();
}
