/*
 * Holds typed references to the views of the accessibility block layout: a ConstraintLayout root,
 * title and description text, an image and an NccButton. inflate and inflateInto turn the layout
 * resource into views and pass the root to bind. bind looks up each required child by ID and
 * builds the binding only when all four are present. If a child is missing, it throws a
 * NullPointerException that names the resource of the first ID not found.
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

import com.cydalia.ncc.NccButton;

public final class ActivityAccessibilityBlockBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView blockDescription;
    public final ImageView blockImage;
    public final NccButton settingsButton;
    public final TextView blockTitle;

    @Override
    public View getRoot() {
        // Satisfies ViewBinding by returning the same ConstraintLayout that getRootView exposes
        // with its narrower type.
        return getRootView();
    }

    public static ActivityAccessibilityBlockBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflateInto(inflater, null, false);
    }

    public static ActivityAccessibilityBlockBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout's own root. When
        // attachToParent is true, the root is added to viewGroup afterwards, and viewGroup then
        // must not be null.
        View root = layoutInflater.inflate(com.cydalia.mobiletoken.R.layout.activity_accessibility_block, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccessibilityBlockBinding bind(View rootView) {
        // id always holds the last ID looked up, so the exception below can name the first missing
        // view. For example, if description and image are found but the button is not, id becomes
        // block_settings_button.
        int id = com.cydalia.mobiletoken.R.id.block_description;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionView != null) {
            int imageId = com.cydalia.mobiletoken.R.id.block_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, imageId);
            if (imageView != null) {
                int buttonId = com.cydalia.mobiletoken.R.id.block_settings_button;
                NccButton nccButton = (NccButton) ViewBindings.findChildViewById(rootView, buttonId);
                if (nccButton != null) {
                    int titleId = com.cydalia.mobiletoken.R.id.block_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, titleId);
                    if (titleView != null) {
                        // The root must be a ConstraintLayout, otherwise this cast fails.
                        return new ActivityAccessibilityBlockBinding((ConstraintLayout) rootView, descriptionView, imageView, nccButton, titleView);
                    }
                    id = titleId;
                } else {
                    id = buttonId;
                }
            } else {
                id = imageId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private ActivityAccessibilityBlockBinding(ConstraintLayout rootView, TextView descriptionView, ImageView imageView, NccButton nccButton, TextView titleView) {
        this.rootView = rootView;
        this.blockDescription = descriptionView;
        this.blockImage = imageView;
        this.settingsButton = nccButton;
        this.blockTitle = titleView;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
