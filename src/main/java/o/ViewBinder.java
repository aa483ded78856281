package o;

import android.view.View;

/**
 * Generic over the data type, so one binding contract serves many item types.
 */
public interface ViewBinder<T> {
    /**
     * Binds the given data to the view.
     */
    void bind(View themeableContentView, T data);
}
