/*
 * View binding for the ncc_slim_step_indicator layout. inflate builds the view tree, and bind
 * looks up eight required child views by id and keeps them in final fields beside the LinearLayout
 * root. The constructor is private and is called only after every lookup succeeds, so bind either
 * returns a fully filled binding or throws.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.ncc.NccSeparator;
import com.cydalia.ncc.R;

public final class SlimStepIndicatorBinding implements ViewBinding {
/**
 * The layout's outermost view, which both getRoot and getRootLayout return.
 */
private final LinearLayout rootView;

public final LinearLayout container;

public final LinearLayout nextStepTextContainer;

public final NccSeparator separator;

public final LinearLayout textContainer;

public final TextView stepLabel;

public final TextView stepNameLabel;

public final TextView nextStepLabel;

public final TextView nextStepNameLabel;

private SlimStepIndicatorBinding(LinearLayout rootView, LinearLayout container, LinearLayout nextStepTextContainer, NccSeparator separator, LinearLayout textContainer, TextView stepLabel, TextView stepNameLabel, TextView nextStepLabel, TextView nextStepNameLabel) {
    this.rootView = rootView;
    this.container = container;
    this.nextStepTextContainer = nextStepTextContainer;
    this.separator = separator;
    this.textContainer = textContainer;
    this.stepLabel = stepLabel;
    this.stepNameLabel = stepNameLabel;
    this.nextStepLabel = nextStepLabel;
    this.nextStepNameLabel = nextStepNameLabel;
}

@Override
public View getRoot() {
    // Satisfies ViewBinding with the plain View type by delegating to the typed getter.
    return getRootLayout();
}

public LinearLayout getRootLayout() {
    return rootView;
}

/**
 * Inflates without attaching, so parent only supplies the layout params, then adds the root itself
 * when asked. parent must be non-null if attachToParent is true.
 */
public static SlimStepIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ncc_slim_step_indicator, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Each step sets id before its lookup. Breaking out of the labeled block on the first null
 * therefore leaves id naming the view that was not found.
 */
public static SlimStepIndicatorBinding bind(View rootView) {
    int id;
    missingId: {
        id = R.id.slim_step_indicator_container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            break missingId;
        }

        id = R.id.slim_step_indicator_next_step_text_container;
        LinearLayout nextStepTextContainer = ViewBindings.findChildViewById(rootView, id);
        if (nextStepTextContainer == null) {
            break missingId;
        }

        id = R.id.slim_step_indicator_separator;
        NccSeparator separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            break missingId;
        }

        id = R.id.slim_step_indicator_text_container;
        LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
        if (textContainer == null) {
            break missingId;
        }

        id = R.id.slim_step_label;
        TextView stepLabel = ViewBindings.findChildViewById(rootView, id);
        if (stepLabel == null) {
            break missingId;
        }

        id = R.id.slim_step_name_label;
        TextView stepNameLabel = ViewBindings.findChildViewById(rootView, id);
        if (stepNameLabel == null) {
            break missingId;
        }

        id = R.id.slim_step_next_step_label;
        TextView nextStepLabel = ViewBindings.findChildViewById(rootView, id);
        if (nextStepLabel == null) {
            break missingId;
        }

        id = R.id.slim_step_next_step_name_label;
        TextView nextStepNameLabel = ViewBindings.findChildViewById(rootView, id);
        if (nextStepNameLabel == null) {
            break missingId;
        }

        // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
        return new SlimStepIndicatorBinding((LinearLayout) rootView, container, nextStepTextContainer,
                separator, textContainer, stepLabel, stepNameLabel, nextStepLabel, nextStepNameLabel);
    }
    // Reached only through a break. The resource name of the missing id, in its package-qualified
    // form, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
