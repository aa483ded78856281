/*
 * View binding for the ncc_carousel_card layout. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and hands the card view to bind. bind looks up five required
 * children by ID and throws NullPointerException naming the first one missing. The root view is
 * kept as a ConstraintLayout and returned by getRoot.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.R;

public final class NccCarouselCardBinding implements ViewBinding {
    public final TextView bodyText;
    public final ImageButton closeButton;
    public final NccButton ctaButton;
    public final ImageView imageView;
    public final TextView primaryLabel;
    private final ConstraintLayout rootLayout;

    @Override
    public View getRoot() {
        return rootLayout();
    }

    private NccCarouselCardBinding(ConstraintLayout constraintLayout, TextView textView, ImageButton imageButton, NccButton nccButton, ImageView imageView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.bodyText = textView;
        this.closeButton = imageButton;
        this.ctaButton = nccButton;
        this.imageView = imageView;
        this.primaryLabel = textView2;
    }

    public ConstraintLayout rootLayout() {
        return this.rootLayout;
    }

    public static NccCarouselCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false returns the card view itself rather than the parent, which
        // is what bind needs; when attachToParent is true the card is added by hand, so viewGroup
        // must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.ncc_carousel_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static NccCarouselCardBinding bind(View view) {
        String str;
        // i always holds the ID being looked up, so when a child is missing the exception names
        // that view's resource; if close_button is absent, the message carries its resource name.
        int i = R.id.body_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.close_button;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
            if (imageButton != null) {
                i = R.id.cta_button;
                NccButton nccButton = (NccButton) ViewBindings.findChildViewById(view, i);
                if (nccButton != null) {
                    i = R.id.image_view;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.primary_label;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root view is cast to ConstraintLayout, so a layout whose root is
                            // another type fails here with ClassCastException.
                            return new NccCarouselCardBinding((ConstraintLayout) view, textView, imageButton, nccButton, imageView, textView2);
                        }
                    }
                }
            }
        }
        str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
