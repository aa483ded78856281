/*
 * Finds the slider button's six child views by id and keeps them for typed access, with the parent
 * they were merged into as the root. inflate merges the layout into the given parent and hands
 * that same parent to bind, so bind must get a RelativeLayout whose subtree already holds every
 * id. bind tries the ids in a fixed order and stops at the first one that is not found.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the slider button: title, success and failure texts, progress spinner and the draggable thumb with its icon, merged into the slider button.
 */
public final class SliderButtonBinding implements ViewBinding {
    public final TextView titleLabel;
    public final TextView successLabel;
    public final TextView failureLabel;
    public final ProgressBar progressBar;
    public final LinearLayout thumb;
    public final ImageView iconView;
    private final RelativeLayout rootView;

    private SliderButtonBinding(RelativeLayout rootView, TextView titleLabel, TextView successLabel, TextView failureLabel, ProgressBar progressBar, LinearLayout thumb, ImageView iconView) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.successLabel = successLabel;
        this.failureLabel = failureLabel;
        this.progressBar = progressBar;
        this.thumb = thumb;
        this.iconView = iconView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SliderButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is merged into parent, which becomes the binding's root.
        inflater.inflate(com.cydalia.ncc.R.layout.ncc_slider_button, parent);
        return bind(parent);
    }

    public static SliderButtonBinding bind(View rootView) {
        // id names the view being looked up, so the error names the first missing one
        int id = com.cydalia.ncc.R.id.title_label;
        // Each lookup searches rootView's descendants and casts the result, so a view with the
        // right id but another class throws ClassCastException rather than the missing-view error.
        TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleLabel != null) {
            id = com.cydalia.ncc.R.id.success_text;
            TextView successLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (successLabel != null) {
                id = com.cydalia.ncc.R.id.failure_text;
                TextView failureLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (failureLabel != null) {
                    id = com.cydalia.ncc.R.id.progress_indicator;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = com.cydalia.ncc.R.id.thumb_layout;
                        LinearLayout thumb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (thumb != null) {
                            id = com.cydalia.ncc.R.id.thumb_image;
                            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (iconView != null) {
                                // rootView is cast without a check, so a root that is not a
                                // RelativeLayout throws ClassCastException here, after all six
                                // views were found.
                                return new SliderButtonBinding((RelativeLayout) rootView, titleLabel, successLabel, failureLabel, progressBar, thumb, iconView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, and id still holds the id tried last: with the title
        // and success texts present but no failure text, the message names the failure text's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
