/*
 * A static wrapper around View.setOnClickListener; a later call on the same view replaces the
 * earlier listener.
 */
package o;

import android.view.View;

/**
 * Sets the action that a tap on a view runs.
 */
public final class ClickActions {

    private ClickActions() {
    }

    public static void setOnClick(View view, View.OnClickListener action) {
        view.setOnClickListener(action);
    }
}
