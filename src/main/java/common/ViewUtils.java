/*
 * Fragment view helpers: setupView walks a view tree and gives every view except text fields a
 * touch listener that calls hideKeyboard, and setClickAction turns a view into a tap-only action.
 * hideKeyboard acts on whichever text field in the window holds the focus, not on the view that
 * was touched.
 */
package common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

/** View set-up shared by the MVP fragments. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Walks the view tree: a touch on any view that is not a text field hides the soft keyboard
     * and clears the focus of the field that held it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupView(View view) {
        if (!(view instanceof EditText)) {
            // Returning false leaves the touch unconsumed, so clicks and scrolling still work; the
            // listener replaces any touch listener set on the view before.
            view.setOnTouchListener((v, event) -> {
                hideKeyboard(v);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupView(group.getChildAt(i));
            }
        }
    }

    /**
     * Makes the view a button for the action: a tap runs it, and a text field so set takes no
     * typed input (it never gets the focus).
     */
    public static void setClickAction(View view, Function0<?> action) {
        view.setFocusable(false);
        view.setOnClickListener(v -> action.invoke());
    }

    private static void hideKeyboard(View view) {
        View focused = view.getRootView().findFocus();
        // The focus is sought from the root view, so a tap anywhere reaches the field; with no
        // focused text field nothing happens.
        if (focused instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            focused.clearFocus();
        }
    }
}
