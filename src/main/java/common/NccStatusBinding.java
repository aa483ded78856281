/*
 * Gives typed access to the seven child views of the status layout. inflate attaches the layout to
 * a parent and binds that parent. bind looks each view up by id in a fixed order and builds the
 * binding only when all of them are found; otherwise it throws with the name of the first missing
 * id. The root must be a LinearLayout, because bind casts it to one.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the status view: icon, title, text with its read-more form, call to action and close button, merged into the status view.
 */
public final class NccStatusBinding implements ViewBinding {
    /**
     * Filled only by bind, so none of these views is null once a binding exists.
     */
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView textView;
    public final TextView readMoreTextView;
    public final View ctaSpacer;
    public final TextView ctaView;
    public final ImageView closeButton;
    /**
     * The view that bind received, returned by getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after every view has been found.
     */
    private NccStatusBinding(LinearLayout rootView, ImageView iconView, TextView titleView, TextView textView, TextView readMoreTextView, View ctaSpacer, TextView ctaView, ImageView closeButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.textView = textView;
        this.readMoreTextView = readMoreTextView;
        this.ctaSpacer = ctaSpacer;
        this.ctaView = ctaView;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be a LinearLayout, since bind casts the view it searches to one.
     */
    public static NccStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is merged into parent, which becomes the binding's root.
        inflater.inflate(com.cydalia.ncc.R.layout.ncc_status, parent);
        // inflate(resource, parent) attaches the new views to parent, so the lookups search under
        // parent.
        return bind(parent);
    }

    public static NccStatusBinding bind(View rootView) {
        // id names the view being looked up, so the error names the first missing one
        int id = com.cydalia.ncc.R.id.icon_view;
        // Each lookup runs only when the one before it succeeded.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = com.cydalia.ncc.R.id.title_label;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = com.cydalia.ncc.R.id.truncated_text_label;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = com.cydalia.ncc.R.id.full_text_label;
                    TextView readMoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (readMoreTextView != null) {
                        id = com.cydalia.ncc.R.id.bottom_margin;
                        View ctaSpacer = (View) ViewBindings.findChildViewById(rootView, id);
                        if (ctaSpacer != null) {
                            id = com.cydalia.ncc.R.id.cta_button;
                            TextView ctaView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (ctaView != null) {
                                id = com.cydalia.ncc.R.id.close_button;
                                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (closeButton != null) {
                                    // The cast throws ClassCastException when rootView is not a
                                    // LinearLayout, even when all seven views are present.
                                    return new NccStatusBinding((LinearLayout) rootView, iconView, titleView, textView, readMoreTextView, ctaSpacer, ctaView, closeButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's id, so
        // getResourceName names it; for example, close_button when only the close button is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
