/*
 * Draws one step of a step indicator as a LinearLayout whose background is the theme color for
 * done or not started, with a hidden child view that slides across it. The isDone value lives in a
 * delegate built first in the constructor, which then adds the child, paints the row and plays a
 * first slide. Each slide loads the animation for the current isDone, shows the child in that
 * state's color on start, then hides it and repaints the row on end. The done field blocks a
 * second slide while one runs.
 */
package o;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * A step marker whose background shows done or not-started. A sliding indicator plays whenever
 * that state changes.
 */
public final class AnimatedStepIndicatorItem extends LinearLayout {
    /**
     * Metadata for the isDone property, passed to the delegate on every get and set.
     */
    static final KotlinProperty<Object>[] $$delegatedProperties = {getBaselineAlignedChildIndex.mutableProperty1((toGlobalMotionEvent) new ForwardingListenerDisallowIntercept(AnimatedStepIndicatorItem.class, "isDone", "isDone$ncc_release()Z", 0))};
    public static final int $stable = 8;
    /**
     * Holds the isDone value; isDone and setDone$ncc_release read and write through it, with
     * $$delegatedProperties[0] as the property key.
     */
    private final measureHorizontal doneDelegate;
    // True while the indicator animation is running.
    private boolean done;
    /**
     * Null until createIndicatorView runs in the constructor; every read checks for null and
     * throws the uninitialized-property exception rather than returning null.
     */
    private View indicatorView;

    /**
     * These static helpers let the anonymous animation listener reach private members.
     */
    public static final void runAnimation(AnimatedStepIndicatorItem drawable) {
        drawable.startIndicatorAnimation();
    }

    /**
     * Writes the running flag field, not the isDone property; setDone$ncc_release is the method
     * that changes the step's state.
     */
    public static final void setDone(AnimatedStepIndicatorItem drawable, boolean z) {
        drawable.done = z;
    }

    /**
     * Resolves the color for isDone at the moment of the call, so the listener sees a state set
     * after the slide began.
     */
    public static final int getColorOf(AnimatedStepIndicatorItem drawable) {
        return drawable.getColor();
    }

    public static final View getIndicatorView(AnimatedStepIndicatorItem drawable) {
        return drawable.indicatorView;
    }

    public AnimatedStepIndicatorItem(Context context, boolean initialDone) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        isBaselineAligned aligned = isBaselineAligned.ICustomTabsCallback;
        // The delegate must exist before getColor and the animation read isDone.
        this.doneDelegate = new DoneObserver(initialDone, this);
        // The indicator child must exist before startIndicatorAnimation uses it.
        createIndicatorView();
        // Paints the row before the first slide, so it shows the right color while the child is
        // still hidden.
        setBackgroundColor(getColor());
        // done is still false here, so this first call always starts a slide.
        startIndicatorAnimation();
    }

    public final boolean isDone() {
        return ((Boolean) this.doneDelegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    /**
     * Does nothing but write through the delegate, so any reaction to the new value belongs to the
     * delegate.
     */
    public final void setDone$ncc_release(boolean z) {
        this.doneDelegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
    }

    /**
     * The theme must define both attributes as color references; otherwise resourceId is 0 and
     * ContextCompat.getColor throws.
     */
    private final int getColor() {
        int i;
        if (isDone()) {
            i = com.cydalia.ncc.R.attr.ncc_stepIndicatorDoneItemColor;
        } else {
            i = com.cydalia.ncc.R.attr.ncc_stepIndicatorNotStartedItemColor;
        }
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, resourceId names the color resource the attribute points to. For
        // example, with isDone true it holds the done attribute's color.
        getContext().getTheme().resolveAttribute(i, typedValue, true);
        return ContextCompat.getColor(getContext(), typedValue.resourceId);
    }

    private final void createIndicatorView() {
        this.indicatorView = new View(getContext());
        View access$getIndicatorView$p = this.indicatorView;
        View view = null;
        if (access$getIndicatorView$p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            access$getIndicatorView$p = null;
        }
        // The indicator starts GONE and becomes visible only while the animation runs.
        access$getIndicatorView$p.setVisibility(8);
        View access$getIndicatorView$p2 = this.indicatorView;
        if (access$getIndicatorView$p2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            view = access$getIndicatorView$p2;
        }
        addView(view);
    }

    private final void startIndicatorAnimation() {
        // A fresh animation is loaded on every call, even when the guard below then drops it.
        Animation createAnimation = createAnimation();
        createAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Shows the indicator in the current state's color and marks the animation as
                // running.
                View shown = getIndicatorView(AnimatedStepIndicatorItem.this);
                if (shown == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    shown = null;
                }
                // 0 is View.VISIBLE.
                shown.setVisibility(0);
                View colored = getIndicatorView(AnimatedStepIndicatorItem.this);
                if (colored == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    colored = null;
                }
                // The row keeps its earlier color until onAnimationEnd, so the bar in the new
                // state's color slides over the old one.
                colored.setBackgroundColor(getColorOf(AnimatedStepIndicatorItem.this));
                // The flag is set only once the animation has actually begun, so calls made before
                // this point are not blocked.
                setDone(AnimatedStepIndicatorItem.this, true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the indicator, recolors the row for the final state and clears the running
                // flag.
                View hidden = getIndicatorView(AnimatedStepIndicatorItem.this);
                if (hidden == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    hidden = null;
                }
                // 8 is View.GONE, so the hidden child takes no layout space.
                hidden.setVisibility(8);
                AnimatedStepIndicatorItem item = AnimatedStepIndicatorItem.this;
                // The color is read again at the end, so a state change made during the slide
                // still ends in the right color.
                item.setBackgroundColor(getColorOf(item));
                setDone(AnimatedStepIndicatorItem.this, false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // While an animation is running, no new one starts; only the background is updated to the
        // current state.
        if (this.done) {
            setBackgroundColor(getColor());
            return;
        }
        View view = this.indicatorView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            view = null;
        }
        // The child, not the row, runs the animation.
        view.startAnimation(createAnimation);
    }

    private final Animation createAnimation() {
        int i;
        // Done slides left to right; not done slides right to left.
        if (isDone()) {
            i = com.cydalia.ncc.R.anim.ncc_slide_left_to_right;
        } else {
            i = com.cydalia.ncc.R.anim.ncc_slide_right_to_left;
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), i);
        // loadAnimation throws for a missing resource, so this check only satisfies the non-null
        // return.
        Intrinsics.checkNotNull(loadAnimation);
        return loadAnimation;
    }
}
