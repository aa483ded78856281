/*
 * Turns an error-panel layout into typed references to an animation view, a text label and a
 * button. inflate builds the tree from the layout resource, attaches it to parent on request, and
 * hands it to bind. bind checks the three children in order, so a failure reports the first
 * missing one.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cydalia.ncc.NccButton;

public final class NccErrorBinding implements ViewBinding {
    public final LottieAnimationView errorIcon;
    public final TextView errorLabel;
    public final NccButton errorRetryLabel;
    private final LinearLayout rootView;

    /**
     * The accessor here is named getRootLayout rather than getRootView; getRoot delegates to it.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private NccErrorBinding(LinearLayout rootView, LottieAnimationView errorIcon, TextView errorLabel, NccButton errorRetryLabel) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorLabel = errorLabel;
        this.errorRetryLabel = errorRetryLabel;
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static NccErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cydalia.ncc.R.layout.ncc_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NccErrorBinding bind(View rootView) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = com.cydalia.ncc.R.id.error_icon;
        LottieAnimationView errorIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (errorIcon != null) {
            id = com.cydalia.ncc.R.id.error_label;
            TextView errorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorLabel != null) {
                id = com.cydalia.ncc.R.id.error_retry_label;
                // Despite its field name, this view is bound as an NccButton, and the cast fails
                // if the layout uses any other type.
                NccButton errorRetryLabel = (NccButton) ViewBindings.findChildViewById(rootView, id);
                if (errorRetryLabel != null) {
                    return new NccErrorBinding((LinearLayout) rootView, errorIcon, errorLabel, errorRetryLabel);
                }
            }
        }
        // Reached if any lookup yields null; id then holds that lookup's resource, and the
        // constructor is never called.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
