package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.ncc.NccDonutStepItem;
import com.cydalia.ncc.NccSeparator;

/**
 * Binding for the donut step indicator: the step item, the current step's title, the next-step row and the separator.
 */
public final class StepIndicatorViews implements ViewBinding {
    public final NccDonutStepItem stepItem;
    public final TextView titleText;
    public final LinearLayout nextContainer;
    public final TextView currentLabel;
    public final TextView nextLabel;
    public final NccSeparator separator;
    private final LinearLayout rootView;

    private StepIndicatorViews(LinearLayout rootView, NccDonutStepItem stepItem, TextView titleText, LinearLayout nextContainer, TextView currentLabel, TextView nextLabel, NccSeparator separator) {
        this.rootView = rootView;
        this.stepItem = stepItem;
        this.titleText = titleText;
        this.nextContainer = nextContainer;
        this.currentLabel = currentLabel;
        this.nextLabel = nextLabel;
        this.separator = separator;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StepIndicatorViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cydalia.ncc.R.layout.ncc_donut_step_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StepIndicatorViews bind(View rootView) {
        // id names the view being looked up, so the error names the first missing one
        int id = com.cydalia.ncc.R.id.step_item;
        NccDonutStepItem stepItem = (NccDonutStepItem) ViewBindings.findChildViewById(rootView, id);
        if (stepItem != null) {
            id = com.cydalia.ncc.R.id.donut_current_step_label;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = com.cydalia.ncc.R.id.donut_step_indicator_next_step_text_container;
                LinearLayout nextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (nextContainer != null) {
                    id = com.cydalia.ncc.R.id.donut_step_next_step_label;
                    TextView currentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (currentLabel != null) {
                        id = com.cydalia.ncc.R.id.donut_step_next_step_name_label;
                        TextView nextLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nextLabel != null) {
                            id = com.cydalia.ncc.R.id.donut_step_indicator_separator;
                            NccSeparator separator = (NccSeparator) ViewBindings.findChildViewById(rootView, id);
                            if (separator != null) {
                                return new StepIndicatorViews((LinearLayout) rootView, stepItem, titleText, nextContainer, currentLabel, nextLabel, separator);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
