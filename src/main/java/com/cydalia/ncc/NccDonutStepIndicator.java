/*
 * Shows a step header made of a donut item with the step number and progress, the current step's
 * title, a preview of the next step's label, and a combined content description. Construction
 * inflates the bound views, reads and validates stepCount, and applies the background colour and
 * separator visibility. It then calls updateStep, which does nothing until labels exist.
 * setStepLabels appends label strings and refreshes, and setActiveStep moves to another step below
 * stepCount; at least two labels are needed because setStepLabels reads indexes 0 and 1.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.cydalia.ncc.internal.NccLinearLayout;

import java.util.ArrayList;

import o.StepIndicatorViews;
import kotlin.ranges.IntRange;

public final class NccDonutStepIndicator extends NccLinearLayout {

    public enum StepStatus {

        DONE(R.drawable.ncc_donut_step_done),
        NOT_STARTED(R.drawable.ncc_donut_step_background);

        private final int resId;

        private StepStatus(int i)  {
            this.resId = i;
        }
    }

    public final int getStepCount() {
        return stepCount;
    }

    /**
     * Starts at 0 and serves as the attribute default, so a layout without stepCount fails
     * validation and construction throws.
     */
    private int stepCount;
    /**
     * Both ends are inclusive, so counts from 2 to 10 are accepted.
     */
    private final IntRange stepRange = new IntRange(2, 10);
    private int activeStep;
    /**
     * Each setStepLabels call appends to this list rather than replacing it.
     */
    private ArrayList<String> stepLabels = new ArrayList();
    private StepIndicatorViews bindings;

    public NccDonutStepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(attrs);
    }

    public final int getActiveStep() {
        return this.activeStep;
    }

    public final void setActiveStep(int activeStep) {
        // Steps outside 0 to stepCount - 1 are ignored without any error.
        if (activeStep >= 0 && activeStep < this.stepCount) {
            this.activeStep = activeStep;
            this.updateStep(activeStep);
        }
    }

    private final void validateStepCount(int count) {
        IntRange range = this.stepRange;
        int first = range.getFirst();
        // Example: 11 fails the upper check and 1 fails the lower check, while 2 and 10 pass.
        if (count > range.getLast() || first > count) {
            String message = "Invalid step count " + count + ", step count should be in range " + this.stepRange;
            throw new IllegalArgumentException(message);
        }
    }

    private final void readAttributes(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Attaches the inflated views to this layout; the bindings must exist before any method
        // below reads them.
        this.bindings = StepIndicatorViews.inflate(inflater, (ViewGroup) this, true);
        Resources.Theme theme = this.getContext().getTheme();
        int[] attrsArray = R.styleable.NccDonutStepIndicator;
        TypedArray array = theme.obtainStyledAttributes(attrs, attrsArray, 0, 0);

        try {
            // The field is assigned before validation, so it already holds the rejected value when
            // the exception is thrown.
            this.validateStepCount(this.stepCount = array.getInt(R.styleable.NccDonutStepIndicator_stepCount, this.stepCount));
            this.setBackgroundColor(array.getColor(R.styleable.NccDonutStepIndicator_backgroundColor, this.getDefaultBackground()));
            StepIndicatorViews bindings = this.bindings;

            NccSeparator separator = bindings.separator;
            boolean visible = array.getBoolean(R.styleable.NccDonutStepIndicator_isSeparatorVisible, true);
            ((View)separator).setVisibility(visible ? View.VISIBLE : View.GONE);
        } finally {
            // Sits in finally so the array is released even when validation throws.
            array.recycle();
        }

        this.updateStep(this.activeStep);
    }

    /**
     * Resolves the theme attribute to a resource id and loads it as a colour, so the attribute
     * must point to a colour resource.
     */
    private final int getDefaultBackground() {
        TypedValue resolvedValue = new TypedValue();
        Resources.Theme theme = this.getContext().getTheme();
        theme.resolveAttribute(R.attr.ncc_secondaryBackground, resolvedValue, true);
        return ContextCompat.getColor(this.getContext(), resolvedValue.resourceId);
    }

    private final void updateStep(int step) {
        // Until labels are set there is nothing to show, so calls from the constructor or
        // setActiveStep change nothing.
        if (!this.stepLabels.isEmpty()) {
            StepIndicatorViews bindings = this.bindings;

            // Any step below stepCount gets NOT_STARTED; DONE comes only for an index of stepCount
            // or more.
            bindings.stepItem.setStepStatus(this.getStepStatus(step));
            bindings.stepItem.setNumberOfSteps(this.stepLabels.size());
            // The item shows 1-based numbers, so step 0 is displayed as 1.
            bindings.stepItem.setNumber(step + 1);
            bindings.titleText.setText((CharSequence)this.stepLabels.get(step));
            this.updateNavigation(step);

            // Built after setNumberOfSteps and setNumber so the item's description uses the new
            // values; the result reads like "<step x of y>, <title>. <next part>".
            StringBuilder builder = (new StringBuilder()).append(bindings.stepItem.getStepContentDescription()).append(", ");
            Object label = this.stepLabels.get(step);
            // Uses activeStep rather than step, and reads nextLabel, which updateNavigation has
            // just set.
            String nextDescription = this.getNextStepContentDescription();
            String contentDescription = builder.append(label).append(". ").append(nextDescription).toString();

            LinearLayout root = bindings.getRoot();
            root.setContentDescription((CharSequence)contentDescription);
        }

    }

    private final void updateNavigation(int step) {
        // Last valid index: with three labels it is 2, so step 2 hides the next container and step
        // 0 shows label 1.
        int count = this.stepLabels.size() - 1;
        StepIndicatorViews bindings = this.bindings;
        if (step >= count) {
            bindings.nextContainer.setVisibility(View.GONE);
        } else {
            bindings.nextContainer.setVisibility(View.VISIBLE);
            bindings.nextLabel.setText((CharSequence)this.stepLabels.get(step + 1));
        }

    }

    private final String getNextStepContentDescription() {
        if (this.activeStep < this.stepLabels.size() - 1) {
            StepIndicatorViews bindings = this.bindings;
            CharSequence currentLabel = bindings.currentLabel.getText();
            CharSequence labelString = bindings.nextLabel.getText();
            return currentLabel + ", " + labelString;
        }

        // On the last step this is empty, so the description ends with ". ".
        return "";
    }

    private final StepStatus getStepStatus(int index) {
        return index < this.stepCount ? StepStatus.NOT_STARTED : StepStatus.DONE;
    }

    public final void setStepLabels(int... stepLabels) {
        for (int element : stepLabels) {
            this.stepLabels.add(this.getResources().getString(element));
        }

        StepIndicatorViews bindings = this.bindings;
        bindings.titleText.setText((CharSequence)this.stepLabels.get(0));
        bindings.nextLabel.setText((CharSequence)this.stepLabels.get(1));
        this.updateStep(this.activeStep);
    }
}
