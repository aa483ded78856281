/*
 * Draws one donut step: a progress bar filled in proportion to number out of numberOfSteps, a
 * short text built from both values, and a matching content description. setNumber redraws at
 * once, while setNumberOfSteps and setStepStatus only store their value, so the count should be
 * set before the number. The first draw is posted to the progress bar's queue instead of running
 * in the constructor.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydalia.ncc.internal.NccLinearLayout;

import app.NccDonutStepItemBinding;

public final class NccDonutStepItem extends NccLinearLayout {

    public final int getNumber() {
        return this.number;
    }

    public final void setNumber(int value) {
        this.number = value;
        this.updateViews();
    }

    private int number;

    public NccDonutStepItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.stepStatus = NccDonutStepIndicator.StepStatus.NOT_STARTED;
        this.initViews();
    }

    public final int getNumberOfSteps() {
        return this.numberOfSteps;
    }

    /**
     * Takes effect on the next updateViews, which is triggered by setNumber or by the posted first
     * draw.
     */
    public final void setNumberOfSteps(int value) {
        this.numberOfSteps = value;
    }

    private int numberOfSteps;
    private NccDonutStepItemBinding binding;
    private NccDonutStepIndicator.StepStatus stepStatus;

    public final NccDonutStepIndicator.StepStatus getStepStatus() {
        return this.stepStatus;
    }

    public final void setStepStatus( NccDonutStepIndicator.StepStatus value) {
        this.stepStatus = value;
    }

    public final String getStepContentDescription() {
        Resources resources = this.getResources();
        int stringId = R.string.ncc_step_of_step;
        Object[] formatArgs = new Object[]{String.valueOf(this.number), String.valueOf(this.numberOfSteps)};
        String description = resources.getString(stringId, formatArgs);
        return description;
    }

    private final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        this.binding = NccDonutStepItemBinding.inflate(inflater, (ViewGroup) this, true);
        Resources.Theme theme = this.getContext().getTheme();
        int attrId = R.attr.ncc_donutStepIndicatorDoneItemColor;
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(attrId, typedValue, true);
        NccDonutStepItemBinding binding = this.binding;
        // The first updateViews runs later from the progress bar's message queue, not during
        // construction.
        binding.stepItemProgressBar.post(() -> refreshItem(this));
    }

    private static final void refreshItem(NccDonutStepItem item) {
        item.updateViews();
    }

    private final void updateViews() {
        NccDonutStepItemBinding binding = this.binding;
        // Passing true animates the change to the new progress value.
        binding.stepItemProgressBar.setProgress(this.getProgress(), true);
        TextView numberText = binding.currentStepItem;
        Resources resources = this.getResources();
        int stringId = R.string.ncc_number_short;
        Object[] formatArgs = new Object[]{String.valueOf(this.number), String.valueOf(this.numberOfSteps)};
        String text = resources.getString(stringId, formatArgs);
        numberText.setText((CharSequence)text);
    }

    private final int getProgress() {
        // Example: 3 steps and number 1 give 100 / 3 × 1 = 33.3, rounded up to 34; 4 steps and
        // number 3 give 75. With numberOfSteps 0, 100 / 0 is infinity, and number 0 turns it into
        // NaN, which casts to 0.
        return (int)Math.ceil((double)100 / (double)this.numberOfSteps * (double)this.number);
    }
}
