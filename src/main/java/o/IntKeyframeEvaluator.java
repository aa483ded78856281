/*
 * Computes the integer value of an animation between two keyframes. getValue and evaluate simply
 * pass through to getIntValue. That method requires a start value and uses the start when there is
 * no end value. It then lets a registered value callback supply the result, and otherwise
 * interpolates from start to end by progress.
 */
package o;

import java.util.List;

public class IntKeyframeEvaluator extends KeyframeAnimator {
    @Override
    Object getValue(AnimationKeyframe keyframe, float progress) {
        return evaluate(keyframe, progress);
    }

    public IntKeyframeEvaluator(List keyframes) {
        super(keyframes);
    }

    Integer evaluate(AnimationKeyframe<Integer> keyframe, float progress) {
        return getIntValue(keyframe, progress);
    }

    int getIntValue(AnimationKeyframe<Integer> keyframe, float progress) {
        // A keyframe without a start value cannot be evaluated at all, so this fails fast instead
        // of interpolating from null.
        if (keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int endValueInt;
        // With no end value, start and end are equal, so the interpolation yields the start value
        // for every progress.
        if (keyframe.endValue == null) {
            endValueInt = keyframe.getStartValueInt();
        } else {
            endValueInt = keyframe.getEndValueInt();
        }
        // The callback also receives the frame bounds and both the linear and overall progress, so
        // it can compute its own value.
        if (this.valueCallback != null) {
            Integer value = (Integer) ((KeyframeValueCallback) this.valueCallback).resolveValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, endValueInt, progress, getLinearKeyframeProgress(), getProgress());
            // A null from the callback means it declines to override, and the default
            // interpolation is used.
            if (value != null) {
                return value;
            }
        }
        return Interpolation.lerp(keyframe.getStartValueInt(), endValueInt, progress);
    }
}
