/*
 * View binding for a layout whose root view is itself the TextView. inflate builds that view and
 * attaches it only on request, bind wraps it, and getRoot returns that same TextView with no
 * further lookup.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for one button of the segmented controller: the layout is a single TextView.
 */
public final class NccTitleSmall implements ViewBinding {
    private final TextView rootView;

    private NccTitleSmall(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static NccTitleSmall inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view; the addView below attaches it only when asked.
        View root = inflater.inflate(com.cydalia.ncc.R.layout.ncc_segmented_controller_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NccTitleSmall bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is cast, not searched, so a view that is not a TextView fails here with
        // ClassCastException.
        return new NccTitleSmall((TextView) rootView);
    }
}
