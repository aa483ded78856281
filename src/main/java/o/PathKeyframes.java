/*
 * Keyframe animation over shape data producing Paths; createAnimation always hands back a new
 * ShapeKeyframeAnimation built on this object's keyframe list.
 */
package o;

import android.graphics.Path;

import java.util.List;

public class PathKeyframes extends BaseKeyframeAnimation<ShapeData, Path> {
    public PathKeyframes(List<Keyframe<ShapeData>> list) {
        super(list);
    }

    @Override
    public BaseAnimation createAnimation() {
        return createShapeAnimation();
    }

    public ShapeKeyframeAnimation createShapeAnimation() {
        return new ShapeKeyframeAnimation(this.keyframes);
    }
}
