package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.cydalia.ncc.internal.NccLinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import o.SlimStepIndicatorBinding;
import o.SlimStepView;
import kotlin.ranges.IntRange;

/**
 * A step indicator component that shows steps and the active step in a compact manner.
 * Navigation through steps can't be done by user interaction.
 *
 * NccSlimStepIndicator must be given values via layout file.
 * NccSlimStepIndicator uses following XML attributes.
 *
 * <declare-styleable name="NccSlimStepIndicator">
 *     <attr name="stepCount" format="integer"/>
 *     <attr name="backgroundColor" format="color"/>
 *     <attr name="isSeparatorVisible" format="boolean"/>
 *     <attr name="isNextStepVisible" format="boolean"/>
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
 * <tr><td>{@code isSeparatorVisible}</td>
 *     <td>{@code boolean}</td>
 *     <td>Defines if separator is drawn.</td></tr>
 *
 * <tr><td>{@code isNextStepVisible}</td>
 *     <td>{@code boolean}</td>
 *     <td>Defines if the next step is displayed.</td></tr>
 * </table>
 *
 * @sample {@code <com.cydalia.ncc.NccSlimStepIndicator
 *              android:id="@+id/my_slim_step_indicator_id"
 *              android:layout_width="match_parent"
 *              android:layout_height="wrap_content"
 *              app:stepCount="5"
 *              app:backgroundColor="@color/primary00"
 *              app:isSeparatorVisible="true"
 *              app:isNextStepVisible="true" />}
 */

public final class NccSlimStepIndicator extends NccLinearLayout implements SlimStepView.Listener {
  /* The number of steps in the indicator */
  private int stepCount;
  /* The currently highlighted step */
  private int activeStep;

  /* Determines if the separator is visible */
  private boolean separatorVisible = true;
  /* Determines if the next step is shown. */
  private boolean nextStepVisible = true;

  private List<SlimStepView> steps = new ArrayList<>();

  // View binding of the inflated layout
  private SlimStepIndicatorBinding binding;

  /**
   * Valid step counts for this indicator run from 2 to 10 inclusive; validateStepCount rejects
   * anything outside that range.
   */
  private final IntRange stepRange = new IntRange(2, 10);

  public final int getStepCount() {
    return stepCount;
  }

  public final int getActiveStep() {
    return activeStep;
  }

  /**
   * Out-of-range steps are ignored silently, so the current step stays put. Labels, counter and
   * next-step text are refreshed only by onLayoutChanged, not by this call.
   */
  public final void setActiveStep(int step) {
    if (step >= 0 && step < stepCount) {
      activeStep = step;
      updateStepStatuses(step);
    }
  }

  public final void setSeparatorVisible(boolean separatorVisible) {
    this.separatorVisible = separatorVisible;
    // This dereferences binding, so it must not run before initAttributes has inflated the layout.
    NccSeparator separator = binding.separator;
    Intrinsics.checkNotNullExpressionValue(separator, "");
    separator.setVisibility(separatorVisible ? VISIBLE : GONE);
  }

  /**
   * This only stores the flag. It takes effect at the next updateLabels, which runs from
   * onLayoutChanged.
   */
  public final void setNextStepVisible(boolean nextStepVisible) {
    this.nextStepVisible = nextStepVisible;
  }

  public enum StepStatus {
    NOT_STARTED(R.drawable.ncc_slim_step_not_started),
    ACTIVE(R.drawable.ncc_slim_step_ongoing),
    DONE(R.drawable.ncc_slim_step_done);

    private final int drawableRes;

    StepStatus(int drawableRes) {
      this.drawableRes = drawableRes;
    }

    public final int getDrawableRes() {
      return drawableRes;
    }
  }

  private void validateStepCount(int count) {
    IntRange range = stepRange;
    int first = range.getFirst();
    // The check is inclusive at both ends. With range 2..10, a count of 2 or 10 passes and 1 or 11
    // throws.
    if (!(count <= range.getLast() && first <= count)) {
      String s = "Invalid step count " + count + ", step count should be in range " + stepRange;
      throw new IllegalArgumentException(s);
    }
  }

  public NccSlimStepIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "");

    initAttributes(attrs);

  }

  private void initAttributes(AttributeSet attrs) {
    // Inflation has to come first because setSeparatorVisible and createSteps both read binding.
    binding = SlimStepIndicatorBinding.inflate(LayoutInflater.from(getContext()), this, true);

    // XML attribute initialisation. We will use the default value in case they are not given in the XML layout.
    TypedArray ta = getContext().getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.NccSlimStepIndicator,
            0, 0
    );

    Intrinsics.checkNotNullExpressionValue(ta, "");

    try {
      // The field default is 0, so leaving stepCount out of the XML fails validation and the
      // constructor throws.
      stepCount = ta.getInt(R.styleable.NccSlimStepIndicator_stepCount, stepCount);

      // Validation runs inside try so that the finally block still recycles the TypedArray when it
      // throws.
      validateStepCount(stepCount);

      int backgroundColor = ta.getColor(R.styleable.NccSlimStepIndicator_backgroundColor, getDefaultBackground());
      setBackgroundColor(backgroundColor);

      setSeparatorVisible(ta.getBoolean(R.styleable.NccSlimStepIndicator_isSeparatorVisible, separatorVisible));

      // The separator visibility is already set by setSeparatorVisible above, so this line sets it
      // again.
      binding.separator.setVisibility(separatorVisible ? VISIBLE : GONE);

      nextStepVisible = ta.getBoolean(R.styleable.NccSlimStepIndicator_isNextStepVisible, nextStepVisible);

    } finally {
      ta.recycle();
    }

    // Steps are created only once, here, from the count read above. Nothing rebuilds them when the
    // count changes.
    createSteps();

    // activeStep is still 0 here, so the first step shows ACTIVE and the rest show NOT_STARTED.
    updateStepStatuses(activeStep);
  }

  private int getDefaultBackground() {
    // set the preset colors as default values
    TypedValue value = new TypedValue();
    getContext().getTheme().resolveAttribute(R.attr.ncc_secondaryBackground, value, true);
    // resourceId is used, so the theme attribute must point to a color resource and not hold an
    // inline color value.
    return ContextCompat.getColor(getContext(), value.resourceId);
  }

  private void createSteps() {
    int i = 0;
    int count = stepCount;
    while (i < count) {
      // The step number passed in is one-based and the total is also passed, so the first of five
      // steps gets (1, 5).
      SlimStepView stepView = new SlimStepView(
              getContext(),
              i + 1,
              stepCount,
              this,
              getStepStatus(activeStep, i)
      );

      binding.container.addView(stepView);

      steps.add(stepView);

      i = i + 1;
    }
  }

  private void updateStepStatuses(int activeStep) {
    int i = 0;
    for (Object item: steps) {
      // i starts at 0 and only goes up, so this check trips only if int overflows.
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      SlimStepView step = (SlimStepView) item;
      step.setStepStatus(getStepStatus(activeStep, i));
      i++;
    }
  }

  // Compare step and current step to highlight correctly
  private StepStatus getStepStatus(int activeStep, int step) {
    StepStatus status;
    // Steps before the active one are DONE, the active one is ACTIVE, and later ones are
    // NOT_STARTED. With active = 2, steps 0..4 become DONE, DONE, ACTIVE, NOT_STARTED,
    // NOT_STARTED.
    if (activeStep > step) {
      status = StepStatus.DONE;
    } else {
      status = activeStep < step ? StepStatus.NOT_STARTED : StepStatus.ACTIVE;
    }
    return status;
  }

  public final void setStepLabels(int... labels) {
    Intrinsics.checkNotNullParameter(labels, "");

    // Unless there is exactly one resource id per step, the labels are left unchanged.
    if (labels.length != steps.size()) {
      return;
    }

    int i = 0;
    for (int label: labels) {
      SlimStepView step = steps.get(i);
      String string = getResources().getString(label);
      Intrinsics.checkNotNullExpressionValue(string, "");
      step.setLabel(string);
      i++;
    }

    // Only the current label is refreshed here; the step counter and next-step text wait for
    // updateLabels.
    binding.stepNameLabel.setText(steps.get(activeStep).getLabel());

    updateStepStatuses(activeStep);
  }

  @Override
  public void onLayoutChanged() {
    updateLabels();
  }

  private void updateLabels() {
    // getOrNull makes an empty list or an out-of-range index fall back to an empty label and a
    // null description.
    SlimStepView currentStep = (SlimStepView) CollectionsKt.getOrNull(steps, activeStep);

    // The counter is one-based, so activeStep 0 of 5 is formatted with "1" and "5".
    binding.stepLabel.setText(getStepText(activeStep + 1));
    binding.stepNameLabel.setText(currentStep != null ? currentStep.getLabel() : "");

    if (nextStepVisible) {
      updateNextStep();
    } else {
      binding.nextStepTextContainer.setVisibility(GONE);
    }

    // The description is built from the next-step views only when nextStepVisible is true and a
    // next step exists.
    binding
            .getRoot()
            .setContentDescription(
                    currentStep != null
                            ? currentStep.getStepContentDescription() + ", " + currentStep.getLabel() + ". " + getNextStepContentDescription()
                            : null
            );
  }

  private String getStepText(int step) {
    Context context = getContext();
    Object[] objArr = new Object[]{String.valueOf(step), String.valueOf(stepCount)};
    String string = context.getString(R.string.ncc_step_of_step, objArr);
    Intrinsics.checkNotNullExpressionValue(string, "");
    return string;
  }

  private void updateNextStep() {
    // The last step has no successor, so the group is hidden for it.
    if (activeStep < steps.size() - 1) {
      binding.nextStepTextContainer.setVisibility(VISIBLE);
      binding.nextStepNameLabel.setText(steps.get(activeStep + 1).getLabel());
    } else {
      binding.nextStepTextContainer.setVisibility(GONE);
    }
  }

  private String getNextStepContentDescription() {
    if (activeStep < steps.size() - 1 && nextStepVisible) {
      // This reads the text already shown in the views, so updateNextStep must run before this for
      // the text to be current.
      CharSequence nextCounter = binding.nextStepLabel.getText();
      CharSequence nextLabel = binding.nextStepNameLabel.getText();

      return nextCounter + ", " + nextLabel;
    } else {
      return "";
    }
  }
}
