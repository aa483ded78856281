/*
 * Binds the barcode screen layout to typed view references. inflate creates the layout and hands
 * it to bind, which looks up the image and text children by ID and wraps them together with the
 * root ConstraintLayout. getRoot and getRootLayout both return that same root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilin.acuantcamera.R;

public final class BarcodeFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView barcodeImage;

    @NonNull
    public final TextView barcodeText;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private BarcodeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barcodeImage,
             @NonNull TextView barcodeText)
     {
        this.rootView = rootView;
        this.barcodeImage = barcodeImage;
        this.barcodeText = barcodeText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static BarcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root is added to parent at most once, by the branch
        // below, when attachToParent is true.
        View root = inflater.inflate(R.layout.barcode_fragment_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarcodeFragmentBinding bind(@NonNull View rootView) {
        // id always holds the ID of the last lookup tried, so after a failed lookup it names the
        // missing view; for example, if the image is found but the text is not, the error names
        // barcode_text.
        int id;
        missingId: {
            id = R.id.barcode_image;
            ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
            if (barcodeImage != null) {
                id = R.id.barcode_text;
                TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
                if (barcodeText != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new BarcodeFragmentBinding((ConstraintLayout) rootView, barcodeImage,
                            barcodeText);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
