/*
 * Builds a horizontal row of numbered step views joined by connector lines inside an inflated
 * layout, configured once from XML attributes at construction. The constructor runs
 * initAttributes, which inflates the binding, reads and validates the attributes, creates the
 * steps and connectors, and then applies the first state refresh. Later calls to setActiveStep,
 * step clicks and setStepLabels all end in updateStepStates. That method recomputes every step's
 * state from its index relative to activeStep, marks connectors done and refreshes the label and
 * content description. The steps and connectors lists keep the same index order as the views added
 * to the container.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.cydalia.ncc.internal.NccLinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import o.ConnectorView;
import o.ScreenUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.StepIndicatorBinding;
import kotlin.ranges.IntRange;
import o.StepView;
import kotlin.Unit;

/**
 * A step indicator component that shows steps and the active step.
 * The active step and the labels can be set programmatically after component creation.
 *
 * NccStepIndicator must be given values via layout file.
 * NccStepIndicator uses following XML attributes.
 *
 * <declare-styleable name="NccStepIndicator">
 *     <attr name="stepCount" format="integer"/>
 *     <attr name="backgroundColor" format="color"/>
 *     <attr name="areStepsClickable" format="boolean"/>
 *     <attr name="isSeparatorVisible" format="boolean"/>
 * </declare-styleable>
 * <table>
 * <tr><th>Name</th><th>Type</th><th>Description</th></tr>
 *
 * <tr><td>{@code stepCount}</td>
 *     <td>{@code integer}</td>
 *     <td>Defines how many steps are drawn.</td></tr>
 *
 * <tr><td>{@code backgroundColor}</td>
 *     <td>{@code color}</td>
 *     <td>Defines the color for the background.</td></tr>
 *
 * <tr><td>{@code areStepsClickable}</td>
 *     <td>{@code boolean}</td>
 *     <td>Defines if steps are functional (true) or only informative (false).</td></tr>
 *
 * <tr><td>{@code isSeparatorVisible}</td>
 *     <td>{@code boolean}</td>
 *     <td>Defines if separator is drawn.</td></tr>
 * </table>
 *
 * @sample {@code <com.cydalia.ncc.NccStepIndicator
 *              android:id="@+id/my_step_indicator_id"
 *              android:layout_width="match_parent"
 *              android:layout_height="wrap_content"
 *              app:stepCount="3"
 *              app:backgroundColor="@color/primary00"
 *              app:areStepsClickable="false"
 *              app:isSeparatorVisible="true" />}
 */

public final class NccStepIndicator extends NccLinearLayout {
  /* The number of steps in the indicator */
  private int stepCount;
  /* The currently highlighted step */
  private int activeStep;

  /* The steps are functional */
  private boolean stepsClickable;

  // View binding of the inflated layout
  private StepIndicatorBinding binding;

  /**
   * Inclusive bounds. If stepCount is missing from XML, the field's initial 0 is used, which is
   * outside 3..10, so construction throws.
   */
  private final IntRange stepRange = new IntRange(3, 10);

  /**
   * Holds stepCount entries; connectors holds one fewer, and connector i joins step i to step i+1.
   */
  private List<StepView> steps = new ArrayList<>();
  private List<ConnectorView> connectors = new ArrayList<>();

  public final int getStepCount() {
    return stepCount;
  }

  /**
   * Only this XML-style constructor exists; the step count and clickability are fixed once
   * initAttributes returns.
   */
  public NccStepIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);

    Intrinsics.checkNotNullParameter(context, "");

    initAttributes(attrs);
  }

  public final int getActiveStep() {
    return activeStep;
  }

  /**
   * Out-of-range values are silently ignored. With stepCount 4, setActiveStep(4) leaves the active
   * step unchanged.
   */
  public final void setActiveStep(int step) {
    if (step >= 0 && step < stepCount) {
      activeStep = step;
      updateStepStates(activeStep);
    }
  }

  public enum StepState {
    NOT_STARTED(R.drawable.ncc_step_not_started),
    ACTIVE(R.drawable.ncc_step_ongoing),
    DONE(R.drawable.ncc_step_done);

    private final int drawableRes;

    StepState(int drawableRes) {
      this.drawableRes = drawableRes;
    }

    public final int getDrawableRes() {
      return drawableRes;
    }
  }

  /**
   * Throws IllegalArgumentException naming the rejected count and the allowed range, so a count of
   * 2 or 11 fails construction.
   */
  private void validateStepCount(int count) {
    IntRange range = stepRange;
    int first = range.getFirst();
    if (!(count <= range.getLast() && first <= count)) {
      String s = "Invalid step count " + count + ", step count should be in range " + stepRange;
      throw new IllegalArgumentException(s);
    }
  }

  /**
   * The binding is inflated first because the separator is read inside the try block. The count is
   * validated before createSteps uses it, and the TypedArray is recycled in finally even when
   * validation throws.
   */
  private void initAttributes(AttributeSet attrs) {
    binding = StepIndicatorBinding.inflate(LayoutInflater.from(getContext()), this, true);

    TypedArray ta = getContext().getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.NccStepIndicator,
            0, 0);
    Intrinsics.checkNotNullExpressionValue(ta, "");

    try {
      stepCount = ta.getInt(R.styleable.NccStepIndicator_stepCount, stepCount);

      validateStepCount(stepCount);

      int backgroundColor = ta.getColor(R.styleable.NccStepIndicator_backgroundColor, getDefaultBackground());
      setBackgroundColor(backgroundColor);

      // Steps default to clickable when the attribute is absent.
      stepsClickable = ta.getBoolean(R.styleable.NccStepIndicator_areStepsClickable, true);

      NccSeparator separator = binding.separator;
      Intrinsics.checkNotNullExpressionValue(separator, "");
      boolean separatorVisible = ta.getBoolean(R.styleable.NccStepIndicator_isSeparatorVisible, true);
      separator.setVisibility(separatorVisible ? VISIBLE : GONE);

    } finally {
      ta.recycle();
    }

    // When steps are not clickable, the whole indicator becomes one focus target whose content
    // description is set in updateStepStates. When they are clickable, that description stays null
    // and the individual steps carry it.
    setFocusable(!stepsClickable);

    // Must run before updateStepStates, which only walks the lists filled here.
    createSteps(stepsClickable);

    updateStepStates(activeStep);
  }

  private int getDefaultBackground() {
    // set the preset colors as default values
    TypedValue value = new TypedValue();
    getContext().getTheme().resolveAttribute(R.attr.ncc_secondaryBackground, value, true);
    return ContextCompat.getColor(getContext(), value.resourceId);
  }

  /**
   * Adds each step followed by a connector except after the last. For example, 3 steps give the
   * children S1, C, S2, C, S3. Each StepView receives its 1-based number.
   */
  private void createSteps(boolean clickable) {
    int i = 0;
    int count = stepCount;
    while (i < count) {

      StepView stepView = new StepView(
              getContext(),
              i + 1,
              clickable,
              getStepState(activeStep, i));

      if (clickable) {
        // Copied into an effectively final local so the lambda can capture the index.
        int finalI = i;
        // A click first moves the highlight to this step, then runs the callback stored by
        // setOnClickListeners, if any.
        stepView.setOnClickListener(view -> {
          setActiveStep(finalI);
          Function0<Unit> onStepClicked = ((StepView) view).getOnStepClicked();
          if (onStepClicked != null) {
            onStepClicked.invoke();
          }
        });
      }

      binding.stepIndicatorContainer.addView(stepView);

      steps.add(stepView);

      // A connector starts as done when the active step lies beyond its left step.
      if (i < stepCount - 1) {
        ConnectorView connectorView = new ConnectorView(
                getContext(),
                activeStep > i);

        binding.stepIndicatorContainer.addView(connectorView, getLayoutParamsForConnector());

        connectors.add(connectorView);
      }

      i = i + 1;
    }
  }

  /**
   * With 3 steps and activeStep 1, the states are DONE, ACTIVE, NOT_STARTED, and the connectors
   * are done, not done. The i < 0 check can only trigger if the int index overflows.
   */
  private void updateStepStates(int activeStep) {
    int i = 0;
    for (Object item: steps) {
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      StepView step = (StepView) item;
      step.setStepStatus(getStepState(activeStep, i));
      // Guards the last step, which has no connector to its right.
      if (i < connectors.size()) {
        connectors.get(i).setDone$ncc_release(i < activeStep);
      }
      i++;
    }

    // getOrNull yields null for an out-of-range index, which falls back to an empty label and a
    // null description.
    StepView currentStep = (StepView) CollectionsKt.getOrNull(steps, activeStep);

    binding.stepLabel.setText(currentStep != null ? currentStep.getLabel() : "");
    binding.getRoot().setContentDescription(
            stepsClickable ?
                    null : currentStep != null ?
                    currentStep.getStepContentDescription() + ", " + currentStep.getLabel()
                    : null
    );
  }

  /**
   * Zero width with weight 1 makes the connectors share the leftover row width equally. Each is
   * 1dp high and centered.
   */
  private ViewGroup.LayoutParams getLayoutParamsForConnector() {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    layoutParams.width = 0;
    layoutParams.weight = 1;
    layoutParams.height =  ScreenUtils.INSTANCE.dpToPx(getContext(), 1f);
    layoutParams.gravity = Gravity.CENTER;

    return layoutParams;
  }

  private StepState getStepState(int activeStep, int step) {
    StepState state;
    if (activeStep > step) {
      state = StepState.DONE;
    } else {
      state = activeStep < step ? StepState.NOT_STARTED : StepState.ACTIVE;
    }
    return state;
  }

  /**
   * Ignored unless there is exactly one function per step; function i goes to step i. The
   * functions only run if the steps were created clickable, since click listeners are attached
   * only then.
   */
  public final void setOnClickListeners(Function0<Unit>... functions) {
    Intrinsics.checkNotNullParameter(functions, "");

    if (functions.length == steps.size()) {
      int i = 0;
      for (Function0<Unit> onClicked : functions) {
        steps.get(i).setOnStepClicked(onClicked);
        i++;
      }
    }

  }

  /**
   * Takes string resource ids and returns unchanged if the count differs from the step count. The
   * loop's per-step label writes are overwritten by the active step's label afterwards.
   */
  public final void setStepLabels(int... labels) {
    Intrinsics.checkNotNullParameter(labels, "");

    if (labels.length != steps.size()) {
      return;
    }

    int i = 0;
    for (int label: labels) {
      StepView step = steps.get(i);
      String string = getResources().getString(label);
      Intrinsics.checkNotNullExpressionValue(string, "");
      step.setLabel(string);
      binding.stepLabel.setText(steps.get(i).getLabel());
      i++;
    }

    binding.stepLabel.setText(steps.get(activeStep).getLabel());

    updateStepStates(activeStep);
  }
}
