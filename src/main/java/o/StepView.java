package o;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydalia.ncc.NccStepIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One step of NccStepIndicator: its number on the drawable of its state, with a label and an
 * optional click callback.
 */
public final class StepView extends AppCompatTextView {
    private final int number;
    private String label = "";
    private Function0<Unit> onStepClicked;

    public StepView(Context context, int number, boolean clickable, NccStepIndicator.StepState state) {
        super(context);
        this.number = number;
        setGravity(Gravity.CENTER);
        setText(String.valueOf(number));
        setClickable(clickable);
        setFocusable(clickable);
        setStepStatus(state);
    }

    public final void setStepStatus(NccStepIndicator.StepState state) {
        setBackgroundResource(state.getDrawableRes());
        setSelected(state == NccStepIndicator.StepState.ACTIVE);
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final Function0<Unit> getOnStepClicked() {
        return onStepClicked;
    }

    public final void setOnStepClicked(Function0<Unit> onStepClicked) {
        this.onStepClicked = onStepClicked;
    }

    public final String getStepContentDescription() {
        return String.valueOf(number);
    }
}
