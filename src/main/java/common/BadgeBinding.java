/*
 * Wraps an already-inflated view and holds its child badge TextView, which bind looks up once by
 * its ID.
 */
package common;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BadgeBinding implements ViewBinding {
    public final TextView badge;
    private final View rootView;

    private BadgeBinding(View view, TextView textView) {
        this.rootView = view;
        this.badge = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static BadgeBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, com.cydalia.ncc.R.id.badge);
        if (textView != null) {
            return new BadgeBinding(view, textView);
        }
        // A missing badge fails at once, with the resource name in the message, instead of
        // producing a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.cydalia.ncc.R.id.badge)));
    }
}
