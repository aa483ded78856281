package shared;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Builds a snackbar on a view once and shows or dismisses it on demand. */
public class SnackbarHelper {
    private final View view;
    private String message;
    private Snackbar snackbar;

    public SnackbarHelper(View view) {
        this.view = view;
    }

    public SnackbarHelper setMessage(String message) {
        this.message = message;
        return this;
    }

    public SnackbarHelper build() {
        this.snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        return this;
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
