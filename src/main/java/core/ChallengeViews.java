/*
 * Holds the enum of the four view kinds and a helper that empties a layout; removeViews drops
 * every child, not only the last primitive's view.
 */
package core;

import android.widget.LinearLayout;

/** The kinds of view that show a challenge primitive, and the clearing of the layout that holds them. */
public final class ChallengeViews {
    private ChallengeViews() {
    }

    public enum ViewType {
        VIEW_TYPE_INFO,
        VIEW_TYPE_LIST,
        VIEW_TYPE_INPUT,
        VIEW_TYPE_ERROR
    }

    /** Takes the previous primitive's view out of the layout. */
    public static void removeViews(LinearLayout layout) {
        layout.removeAllViews();
    }
}
