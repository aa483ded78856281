/*
 * A stateless singleton that toggles the view's activated state, which state-list drawables can
 * style.
 */
package common;

import android.view.View;

/**
 * Marks a view as highlighted while it has focus.
 */
public final class FocusHighlight {
    public static final FocusHighlight INSTANCE = new FocusHighlight();

    private FocusHighlight() {
    }

    public final void show(View view) {
        view.setActivated(true);
    }

    public final void hide(View view) {
        view.setActivated(false);
    }
}
