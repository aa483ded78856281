/*
 * Binds the step-indicator layout to typed fields. inflate inflates the layout and hands its root
 * to bind, which finds the container, separator and label by ID and builds the binding, or throws
 * naming the first ID it could not find.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.ncc.NccSeparator;
import com.cydalia.ncc.R;

public final class StepIndicatorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout stepIndicatorContainer;

  public final NccSeparator separator;

  public final TextSwitcher stepLabel;

  private StepIndicatorBinding(LinearLayout rootView, LinearLayout stepIndicatorContainer,
      NccSeparator separator, TextSwitcher stepLabel) {
    this.rootView = rootView;
    this.stepIndicatorContainer = stepIndicatorContainer;
    this.separator = separator;
    this.stepLabel = stepLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StepIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the root itself is returned, then added by hand when
    // asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.ncc_step_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StepIndicatorBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id pointing at the missing
    // view.
    missingId: {
      id = R.id.step_indicator_container;
      LinearLayout stepIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.step_indicator_separator;
      NccSeparator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.step_label;
      TextSwitcher stepLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepLabel == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a root of another type throws ClassCastException.
      return new StepIndicatorBinding((LinearLayout) rootView, stepIndicatorContainer, separator,
          stepLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
