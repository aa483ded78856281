/*
 * The constructor stores this segment's position and the total segment count. It then sets a width
 * of zero with weight 1, so a LinearLayout parent splits the space evenly, and shows the status
 * drawable; setStepStatus can swap that drawable later. onLayout finishes the superclass layout
 * before it notifies the listener, and skips the listener when it is null. The label only holds
 * text for the indicator and starts out empty.
 */
package o;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cydalia.ncc.NccSlimStepIndicator;
import com.cydalia.ncc.R;

/**
 * One segment of NccSlimStepIndicator: the drawable of its state, sharing the row's width with the
 * other segments. Its listener hears each time it is laid out, so the indicator can refresh its
 * labels.
 */
public final class SlimStepView extends AppCompatImageView {
    public interface Listener {
        void onLayoutChanged();
    }

    private final int number;
    private final int count;
    private final Listener listener;
    private String label = "";

    public SlimStepView(Context context, int number, int count, Listener listener,
                        NccSlimStepIndicator.StepStatus status) {
        super(context);
        this.number = number;
        this.count = count;
        this.listener = listener;
        // FIT_XY stretches the drawable to fill whatever width the weight gives this segment.
        setScaleType(ScaleType.FIT_XY);
        setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        setStepStatus(status);
    }

    public final void setStepStatus(NccSlimStepIndicator.StepStatus status) {
        setImageResource(status.getDrawableRes());
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getStepContentDescription() {
        // The number and count fill the step-of-step string; for example, 2 and 5 describe the
        // second of five segments.
        return getContext().getString(R.string.ncc_step_of_step, String.valueOf(number), String.valueOf(count));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (listener != null) {
            listener.onLayoutChanged();
        }
    }
}
