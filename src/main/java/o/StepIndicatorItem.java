/*
 * One segment of a slim step indicator: a bar in a LinearLayout whose background drawable comes
 * from its step status. setStepStatus resizes the bar. When the status differs from the one last
 * applied, it plays a slide animation on a hidden child view, then switches the bar's own
 * background and notifies the listener. The animating flag, set from the animation's start to its
 * end, makes a change arriving mid-slide apply the new background and callback immediately
 * instead.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.cydalia.ncc.NccSlimStepIndicator;
import com.cydalia.ncc.R;

public final class StepIndicatorItem extends LinearLayout {

    private final int stepNumber;
    private final int totalSteps;
    private final StepListener listener;
    private String label;
    /**
     * Status last applied by updateLayout. It starts at NOT_STARTED, so the first different status
     * that is set will animate.
     */
    private NccSlimStepIndicator.StepStatus previousStepStatus;
    private NccSlimStepIndicator.StepStatus stepStatus;
    /**
     * Created in the constructor and kept GONE except while a slide runs; this is the view the
     * animation moves.
     */
    private View placeholderView;
    /**
     * True from the animation's start callback until its end callback.
     */
    private boolean animating;

    public StepIndicatorItem(Context context, int stepNumber, int totalSteps, StepListener listener, NccSlimStepIndicator.StepStatus stepStatus) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter(listener, "");
        NullChecks.checkNotNullParameter(stepStatus, "");
        this.stepNumber = stepNumber;
        this.totalSteps = totalSteps;
        this.listener = listener;
        this.label = "";
        this.previousStepStatus = NccSlimStepIndicator.StepStatus.NOT_STARTED;
        this.stepStatus = stepStatus;
        // No layout or background is applied here; that first happens in setStepStatus, once the
        // item has layout params.
        initAttributes();
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        NullChecks.checkNotNullParameter(label, "");
        this.label = label;
    }

    public final NccSlimStepIndicator.StepStatus getPreviousStepStatus() {
        return this.previousStepStatus;
    }

    public final void setPreviousStepStatus(NccSlimStepIndicator.StepStatus status) {
        NullChecks.checkNotNullParameter(status, "");
        this.previousStepStatus = status;
    }

    public final NccSlimStepIndicator.StepStatus getStepStatus() {
        return this.stepStatus;
    }

    public final void setStepStatus(NccSlimStepIndicator.StepStatus status) {
        NullChecks.checkNotNullParameter(status, "");
        this.stepStatus = status;
        // Runs even when the status is unchanged; the comparison in updateLayout then skips the
        // animation.
        updateLayout();
    }

    public final String getStepContentDescription() {
        String weekInWordsFormat = this.getResources().getString(R.string.ncc_step_of_step,
                String.valueOf(stepNumber),
                String.valueOf(totalSteps));
        NullChecks.checkNotNullExpressionValue(weekInWordsFormat, "");
        return weekInWordsFormat;
    }

    /**
     * These static accessors let the anonymous animation listener reach private fields.
     */
    public static final View getPlaceholderView(StepIndicatorItem stepIndicatorItem) {
        return stepIndicatorItem.placeholderView;
    }

    public static final void setAnimating(StepIndicatorItem stepIndicatorItem, boolean animating) {
        stepIndicatorItem.animating = animating;
    }

    public static final StepListener getListener(StepIndicatorItem stepIndicatorItem) {
        return stepIndicatorItem.listener;
    }

    private void initAttributes() {
        TypedValue typedValue = new TypedValue();
        this.getContext().getTheme().resolveAttribute(R.attr.ncc_slimStepIndicatorOngoingItemColor, typedValue, true);
        this.initPlaceholder();
    }

    private void initPlaceholder() {
        this.placeholderView = new View(this.getContext());
        View view = this.placeholderView;
        View view2 = null;
        // The field was assigned just above, so these guards do not fire here.
        if (view == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            view = null;
        }
        // 8 is View.GONE, which hides the placeholder until a slide starts.
        view.setVisibility(8);
        View view3 = this.placeholderView;
        if (view3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
        } else {
            view2 = view3;
        }
        this.addView(view2);
    }

    private void updateLayout() {
        // Only the first update sets the background here. Later changes set it when the animation
        // ends or in the mid-animation branch.
        if (this.getBackground() == null) {
            this.setBackground(this.getContext().getTheme().getDrawable(this.stepStatus.getDrawableRes()));
        }
        int n = this.getResources().getDimensionPixelSize(R.dimen.ncc_margin_x_small);
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        // Layout params must already exist, so the item has to be attached before its status is
        // set, and the cast needs LinearLayout params.
        NullChecks.checkNotNull(layoutParams, "");
        LayoutParams layoutParams2 = (LayoutParams) layoutParams;
        layoutParams2.weight = 1.0f;
        // -1 is MATCH_PARENT. The height reuses the small margin size, giving a bar with equal
        // side margins.
        layoutParams2.width = -1;
        layoutParams2.height = n;
        layoutParams2.setMargins(n, 0, n, 0);
        this.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
        if (this.stepStatus != this.previousStepStatus) {
            this.runStepAnimation();
        }
        // Recorded after the slide direction was chosen, so createSlideAnimation compared against
        // the old status.
        this.previousStepStatus = this.stepStatus;
    }

    private void runStepAnimation() {
        Animation animation = this.createSlideAnimation();
        animation.setAnimationListener((Animation.AnimationListener)new Animation.AnimationListener(){

            // Hides the placeholder, shows the new status on the bar itself, notifies the listener
            // and clears the flag, in that order.
            public void onAnimationEnd(Animation animation2) {
                View view = StepIndicatorItem.getPlaceholderView(StepIndicatorItem.this);
                if (view == null) {
                    NullChecks.throwUninitializedPropertyAccessException("");
                    view = null;
                }
                view.setVisibility(8);
                StepIndicatorItem.this.setBackground(StepIndicatorItem.this.getContext().getTheme().getDrawable(StepIndicatorItem.this.getStepStatus().getDrawableRes()));
                StepIndicatorItem.getListener(StepIndicatorItem.this).onStepChanged();
                StepIndicatorItem.setAnimating(StepIndicatorItem.this, false);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                View view = StepIndicatorItem.getPlaceholderView(StepIndicatorItem.this);
                View view2 = null;
                if (view == null) {
                    NullChecks.throwUninitializedPropertyAccessException("");
                    view = null;
                }
                // 0 is View.VISIBLE, which shows the placeholder during the slide.
                view.setVisibility(0);
                view = StepIndicatorItem.getPlaceholderView(StepIndicatorItem.this);
                if (view == null) {
                    NullChecks.throwUninitializedPropertyAccessException("");
                    view = view2;
                }
                view.setBackground(StepIndicatorItem.this.getContext().getTheme().getDrawable(StepIndicatorItem.this.getPreviousStepStatus().getDrawableRes()));
                StepIndicatorItem.setAnimating(StepIndicatorItem.this, true);
            }
        });
        // A change that arrives mid-slide starts no new animation. The bar switches to the new
        // status and the listener is told at once, while the running animation's end callback
        // still sets the background and notifies again.
        if (this.animating) {
            this.setBackground(this.getContext().getTheme().getDrawable(this.stepStatus.getDrawableRes()));
            this.listener.onStepChanged();
            return;
        }
        View view = this.placeholderView;
        if (view == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            view = null;
        }
        view.startAnimation(animation);
    }

    private Animation createSlideAnimation() {
        // A status with a higher ordinal than the previous one slides left to right; a lower one
        // slides right to left.
        Animation animation = this.stepStatus.ordinal() > this.previousStepStatus.ordinal() ? AnimationUtils.loadAnimation((Context)this.getContext(), (int)R.anim.ncc_slide_left_to_right) : AnimationUtils.loadAnimation((Context)this.getContext(), (int)R.anim.ncc_slide_right_to_left);
        NullChecks.checkNotNull(animation);
        return animation;
    }

    /**
     * Called when a status change has been applied to the bar.
     */
    public static interface StepListener {
        public void onStepChanged();
    }

}
