/*
 * Watches a boolean property and animates the stored step indicator each time the property's value
 * actually changes. Setting it to the value it already holds starts no animation. Both values are
 * unboxed, so a null old or new value throws.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DoneObserver extends setBaselineAligned {
    final AnimatedStepIndicatorItem indicator;

    public DoneObserver(Object obj, AnimatedStepIndicatorItem drawable) {
        super(obj);
        this.indicator = drawable;
    }

    @Override
    protected void onActivityLayout(KotlinProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "");
        boolean newDone = (Boolean) newValue;
        // Compares unboxed values, so true to true is skipped and only a flip in either direction
        // runs the animation.
        if (((Boolean) oldValue).booleanValue() != newDone) {
            AnimatedStepIndicatorItem.runAnimation(this.indicator);
        }
    }
}
