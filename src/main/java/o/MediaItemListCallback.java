/*
 * Single-method callback whose onItems is handed an ItemCallback.
 */
package o;

public interface MediaItemListCallback {
    void onItems(ItemCallback callback);
}
