/*
 * Works as a builder. The setters record the message, colour and callbacks, build creates a
 * Snackbar from them, and show and dismiss act on that one instance. Setters called after build
 * change nothing shown until build runs again and makes a new Snackbar.
 */
package shared;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/** Builds a snackbar on a view once and shows or dismisses it on demand. */
public class SnackbarHelper {
    private final View view;
    private CharSequence message;
    private int backgroundColorRes;
    /**
     * Callbacks accumulate, so each build attaches all of them to the new snackbar.
     */
    private final List<Snackbar.Callback> callbacks = new ArrayList<>();
    private Snackbar snackbar;

    public SnackbarHelper(View view) {
        this.view = view;
    }

    public SnackbarHelper setMessage(String message) {
        this.message = message;
        return this;
    }

    public SnackbarHelper setText(int messageRes) {
        this.message = view.getResources().getText(messageRes);
        return this;
    }

    /** The snackbar's background, as a colour resource. */
    public SnackbarHelper setBackgroundColor(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public SnackbarHelper addCallback(Snackbar.Callback callback) {
        callbacks.add(callback);
        return this;
    }

    public SnackbarHelper build() {
        // The duration is always LENGTH_LONG.
        this.snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // 0 means no colour was chosen and keeps the default background; 0 is never a valid
        // resource id.
        if (backgroundColorRes != 0) {
            snackbar.setBackgroundTint(ContextCompat.getColor(view.getContext(), backgroundColorRes));
        }
        for (Snackbar.Callback callback : callbacks) {
            snackbar.addCallback(callback);
        }
        return this;
    }

    /** Shows the snackbar, building it first when build was not called. */
    public void show() {
        if (snackbar == null) {
            build();
        }
        snackbar.show();
    }

    public void dismiss() {
        // Calling dismiss before anything is built does nothing.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
