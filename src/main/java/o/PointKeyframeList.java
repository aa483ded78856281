/*
 * Animated point value backed by a keyframe list. It reports itself static only when it holds a
 * single static keyframe, and the first keyframe decides which animation type it builds.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeList
implements AnimatedValue<PointF, PointF> {
    private final List<AnimationKeyframe<PointF>> keyframes;

    public PointKeyframeList(List<AnimationKeyframe<PointF>> list) {
        this.keyframes = list;
    }

    @Override
    public List<AnimationKeyframe<PointF>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        if (this.keyframes.size() == 1 && this.keyframes.get(0).isStaticKeyframe()) {
            return true;
        }
        return false;
    }

    @Override
    public ValueAnimation<PointF, PointF> createAnimation() {
        // An empty list throws IndexOutOfBoundsException here, while isStatic simply returns false
        // for it.
        if (this.keyframes.get(0).isStaticKeyframe()) {
            return new StaticAnimation(this.keyframes);
        }
        return new InterpolatedAnimation(this.keyframes);
    }
}
