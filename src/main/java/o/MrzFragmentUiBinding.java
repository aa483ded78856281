/*
 * View binding for the MRZ fragment layout. It inflates the layout, looks up the image view, the
 * MrzRectangleView and the text view by id, and exposes them together with the ConstraintLayout
 * root. bind checks the children in that order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilin.acuantcamera.overlay.MrzRectangleView;

public final class MrzFragmentUiBinding implements ViewBinding {
    public final ImageView mrzImage;
    public final MrzRectangleView mrzRectangle;
    public final TextView mrzText;
    private final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        // Returns the same object as getRootView.
        return getRootView();
    }

    private MrzFragmentUiBinding(ConstraintLayout constraintLayout, ImageView imageView, MrzRectangleView mrzRectangleView, TextView textView) {
        this.rootView = constraintLayout;
        this.mrzImage = imageView;
        this.mrzRectangle = mrzRectangleView;
        this.mrzText = textView;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static MrzFragmentUiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params. When
        // attachToParent is true, viewGroup must be non-null for the addView call below.
        View inflate = layoutInflater.inflate(com.norrilin.acuantcamera.R.layout.mrz_fragment_ui, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MrzFragmentUiBinding bind(View view) {
        // i always holds the id being looked up, so after a failed lookup it names the view that
        // is missing in the exception message.
        int i = com.norrilin.acuantcamera.R.id.mrz_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = com.norrilin.acuantcamera.R.id.mrz_rectangle;
            MrzRectangleView mrzRectangleView = (MrzRectangleView) ViewBindings.findChildViewById(view, i);
            if (mrzRectangleView != null) {
                i = com.norrilin.acuantcamera.R.id.mrz_text_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root is cast to ConstraintLayout, so a view of any other type makes bind
                    // throw ClassCastException.
                    return new MrzFragmentUiBinding((ConstraintLayout) view, imageView, mrzRectangleView, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
