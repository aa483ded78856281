/*
 * Holds one public static flag, shared by every screen, and a recursive clearing helper.
 * initialize sets the flag and onUserLeave resets it; nothing in this class reads it.
 */
package shared;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Keeps secrets off the screen when the user leaves it: typed fields are cleared when the
 * screen goes away.
 */
public final class SecureScreenManager {
    public static boolean initialized;

    private SecureScreenManager() {
    }

    public static void initialize() {
        initialized = true;
    }

    /** Leaving the app ends the session's setup; the next resumed screen sets it up again. */
    public static void onUserLeave() {
        initialized = false;
    }

    /** Clears the text of every input field under root. */
    public static void clear(View root) {
        // An EditText is cleared and not descended into; views that are neither an EditText nor a
        // ViewGroup are left as they are.
        if (root instanceof EditText) {
            ((EditText) root).getText().clear();
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Recurses depth first through every descendant, so fields nested at any depth are
            // reached.
            for (int i = 0; i < group.getChildCount(); i++) {
                clear(group.getChildAt(i));
            }
        }
    }
}
