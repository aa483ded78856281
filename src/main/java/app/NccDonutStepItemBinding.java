/*
 * Turns one step-item layout into typed references to its text label and progress bar. inflate
 * builds the tree from the layout resource and may add it to a parent before calling bind. bind
 * looks up the label first and then the bar, and builds the binding only when both are present.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NccDonutStepItemBinding implements ViewBinding {
    public final TextView currentStepItem;
    private final ConstraintLayout rootView;
    public final ProgressBar stepItemProgressBar;

    /**
     * Returns the same ConstraintLayout as getRootView, widened to View for the ViewBinding
     * contract.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    private NccDonutStepItemBinding(ConstraintLayout rootView, TextView currentStepItem, ProgressBar stepItemProgressBar) {
        this.rootView = rootView;
        this.currentStepItem = currentStepItem;
        this.stepItemProgressBar = stepItemProgressBar;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * The parent gives layout parameters even when attachToParent is false; when it is true,
     * parent must not be null.
     */
    public static NccDonutStepItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cydalia.ncc.R.layout.ncc_donut_step_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NccDonutStepItemBinding bind(View rootView) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = com.cydalia.ncc.R.id.current_step_item;
        TextView currentStepItem = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (currentStepItem != null) {
            id = com.cydalia.ncc.R.id.step_item_progress_bar;
            ProgressBar stepItemProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (stepItemProgressBar != null) {
                // The cast requires the layout's root to be a ConstraintLayout.
                return new NccDonutStepItemBinding((ConstraintLayout) rootView, currentStepItem, stepItemProgressBar);
            }
        }
        // If the label is missing, the bar is never searched and the message names the label's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
