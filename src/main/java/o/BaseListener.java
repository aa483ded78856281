/*
 * Package-private callback with one method that passes both the clicked view and its item.
 */
package o;

import android.view.View;

/**
 * Told when an item of type T is clicked in the given view.
 */
interface BaseListener<T> {
    void onItemClick(View view, T item);
}
