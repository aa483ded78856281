/*
 * Binds the ncc_header_text layout to its two text views. inflate() never attaches during
 * inflation; when asked, it adds the root to the parent itself and then hands off to bind().
 * bind() requires both views and a LinearLayout root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the header view: primary and secondary text, both required.
 */
public final class NccHeaderBinding implements ViewBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    private final LinearLayout rootView;

    private NccHeaderBinding(LinearLayout rootView, TextView primaryText, TextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NccHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(com.cydalia.ncc.R.layout.ncc_header_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NccHeaderBinding bind(View rootView) {
        // Lookups run in order and stop at the first absent view: a missing single_detail_primary
        // throws with that ID, and the secondary is never checked.
        int id = com.cydalia.ncc.R.id.single_detail_primary;
        TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (primaryText != null) {
            id = com.cydalia.ncc.R.id.single_detail_secondary;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText != null) {
                // A root that is not a LinearLayout fails this cast with ClassCastException.
                return new NccHeaderBinding((LinearLayout) rootView, primaryText, secondaryText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
