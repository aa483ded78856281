/*
 * Holds one view, fixed at construction, and getView returns exactly that view.
 */
package o;

import android.view.View;

/** The view a message is anchored to. */
public final class ViewRef {
    private final View view;

    public ViewRef(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
