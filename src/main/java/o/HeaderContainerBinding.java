/*
 * Inflates the shared header layout and finds its one required image view, exposing it beside the
 * LinearLayout root. inflate never lets the inflater attach: it adds the view to the parent itself
 * when asked, then calls bind. bind throws a NullPointerException naming the view when the image
 * is absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the top header container: its header image.
 */
public final class HeaderContainerBinding implements ViewBinding {
    public final ImageView headerImage;
    private final LinearLayout rootView;

    private HeaderContainerBinding(LinearLayout rootView, ImageView headerImage) {
        this.rootView = rootView;
        this.headerImage = headerImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeaderContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the header view itself instead of parent, so bind
        // always gets the layout's root.
        View root = inflater.inflate(com.cydalia.ncc.R.layout.ncc_top_header_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderContainerBinding bind(View rootView) {
        // id names the view being looked up, so the error names the first missing one
        int id = com.cydalia.ncc.R.id.header_image;
        ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (headerImage != null) {
            // The cast requires a LinearLayout root; another root type throws ClassCastException.
            return new HeaderContainerBinding((LinearLayout) rootView, headerImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
