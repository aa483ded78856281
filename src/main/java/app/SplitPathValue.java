/*
 * Animated point whose x and y come from two separate AnimatedDimension values, each animated on
 * its own and joined by SplitPathAnimation; it counts as fixed only when both are constant.
 */
package app;

import android.graphics.PointF;

import java.util.List;

public class SplitPathValue implements AnimatedProperty<PointF, PointF> {
    private final AnimatedDimension xValue;
    private final AnimatedDimension yValue;

    @Override // app.AnimatedProperty
    public boolean isFixed() {
        return this.xValue.isConstant() && this.yValue.isConstant();
    }

    public SplitPathValue(AnimatedDimension splitDimensionPathXAnimatableValue, AnimatedDimension splitDimensionPathYAnimatableValue) {
        this.xValue = splitDimensionPathXAnimatableValue;
        this.yValue = splitDimensionPathYAnimatableValue;
    }

    @Override // app.AnimatedProperty
    public List<TimedValue<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // app.AnimatedProperty
    public PropertyAnimation<PointF, PointF> buildAnimation() {
        AnimatedDimension x = this.xValue;
        return new SplitPathAnimation(x.buildDimensionAnimation(), this.yValue.buildDimensionAnimation());
    }
}
