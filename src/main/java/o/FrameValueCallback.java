/*
 * Supplies a value to an animation frame by frame: the seven-argument evaluate writes its inputs
 * into the one shared LottieFrameInfo and passes it to the overridable single-argument evaluate.
 * Subclasses change the result by overriding that evaluate or by setting the protected value.
 */
package o;

public class FrameValueCallback<T>
{
    /**
     * A single evaluator instance is reused and mutated by every call to the seven-argument
     * evaluate.
     */
    private final com.airbnb.lottie.value.LottieFrameInfo<T> evaluator;
    private com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, ?> listener;
    protected T value;
    
    public FrameValueCallback() {
        this.evaluator = new com.airbnb.lottie.value.LottieFrameInfo<T>();
        // With no argument, value starts null, so the base evaluate returns null until a subclass
        // sets value or overrides evaluate.
        this.value = null;
    }
    
    public FrameValueCallback(final T value) {
        this.evaluator = new com.airbnb.lottie.value.LottieFrameInfo<T>();
        this.value = value;
    }
    
    /**
     * The base version ignores the frame and returns the stored value. Subclasses override this to
     * interpolate.
     */
    public T evaluate(final com.airbnb.lottie.value.LottieFrameInfo<T> frameInfo) {
        return this.value;
    }
    
    public final T evaluate(final float rangeStart, final float rangeEnd, final T fromValue, final T toValue, final float firstFraction, final float secondFraction, final float thirdFraction) {
        // Because the shared evaluator is overwritten on each call, concurrent calls on one holder
        // interfere with each other.
        return this.evaluate(this.evaluator.set(rangeStart, rangeEnd, fromValue, toValue, firstFraction, secondFraction, thirdFraction));
    }
    
    public final void setListener(final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, ?> listener) {
        this.listener = listener;
    }
}
