/*
 * Attaches an insets listener that adds system-bar and keyboard insets to chosen sides of a view's
 * padding. The public variants differ only in which sides they pad. The padding at attach time is
 * captured once, so each inset pass adds to that base instead of stacking on the last result.
 */
package shared;

import android.view.View;

import androidx.activity.SystemBarStyle;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Pads the screens' views by the system bars when drawing edge to edge. */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static SystemBarStyle defaultSystemBarStyle() {
        return SystemBarStyles.defaultStyle();
    }

    /** Pads the content by the side and bottom system bars and the keyboard. */
    public static void applyContentInsets(View view) {
        apply(view, false, true, true);
    }

    /** Pads the view by the bottom system bar. */
    public static void applyBottomInsets(View view) {
        apply(view, false, false, true);
    }

    /** Pads the toolbar by the status bar. */
    public static void applyToolbarInsets(View view) {
        // Pads the left and right as well as the top.
        apply(view, true, true, false);
    }

    private static void apply(View view, boolean top, boolean sides, boolean bottom) {
        if (view == null) {
            return;
        }
        // Captured outside the listener; reading the padding inside it would add the insets again
        // on every pass.
        final int left = view.getPaddingLeft();
        final int topPadding = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottomPadding = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            // A combined mask yields the larger inset on each side, not the sum. With a 48-pixel
            // navigation bar and an 800-pixel keyboard, bottom is 800.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            v.setPadding(sides ? left + insets.left : left, top ? topPadding + insets.top : topPadding,
                    sides ? right + insets.right : right, bottom ? bottomPadding + insets.bottom : bottomPadding);
            // Returned unconsumed, so child views still receive the same insets.
            return windowInsets;
        });
    }
}
