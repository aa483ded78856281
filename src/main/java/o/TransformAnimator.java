/*
 * Declares an animator that either snaps a transform to a value or animates it with options and an
 * update mode, both as suspending calls that take a Continuation. Defaults fills omitted arguments
 * from the animator's own getters before delegating.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface TransformAnimator extends ValueProvider {
    Object snapTo(Transform transform, float f, int i, boolean z, Continuation<? super Unit> continuation);

    Object animate(Transform transform, int i, int i2, boolean z, float f, Options options, float f2, boolean z2, UpdateMode updateMode, boolean z3, boolean z4, Continuation<? super Unit> continuation);

    // Default-argument bridges: every bit set in the mask replaces the matching argument with its default.
    public static final class Defaults {
        public static Object snapTo$default(TransformAnimator animator, Transform transform, float f, int i, boolean z, Continuation continuation, int i2, Object obj) {
            // A non-null last argument marks a super call, which these bridges reject.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: snapTo");
            }
            if ((i2 & 1) != 0) {
                transform = animator.getTransform();
            }
            float f2 = (i2 & 2) != 0 ? animator.getValue() : f;
            int mode = (i2 & 4) != 0 ? animator.getDefaultMode() : i;
            // A defaulted flag is true only when the resolved value differs from the current one,
            // so defaulting both the value and the flag gives false.
            if ((i2 & 8) != 0) {
                z = !(f2 == animator.getValue());
            }
            return animator.snapTo(transform, f2, mode, z, continuation);
        }

        public static Object animate$default(TransformAnimator animator, Transform transform, int i, int i2, boolean z, float f, Options options, float f2, boolean z2, UpdateMode updateMode, boolean z3, boolean z4, Continuation continuation, int i3, Object obj) {
            float f3;
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: animate");
            }
            // Bit 1 is not read here; transform is always passed through as given.
            int mode = (i3 & 2) != 0 ? animator.getDefaultMode() : i;
            int duration = (i3 & 4) != 0 ? animator.getDefaultDuration() : i2;
            boolean enabled = (i3 & 8) != 0 ? animator.isDefaultEnabled() : z;
            float targetValue = (i3 & 16) != 0 ? animator.getTargetValue() : f;
            Options resolvedOptions = (i3 & 32) != 0 ? animator.getOptions() : options;
            // Bit 64 derives the value from the transform plus the options and target resolved
            // above, so those two must be settled first.
            if ((i3 & 64) != 0) {
                f3 = TransformMath.resolveValue(transform, resolvedOptions, targetValue);
            } else {
                f3 = f2;
            }
            // The last four bits default to false, UpdateMode.Immediately, false and false.
            return animator.animate(transform, mode, duration, enabled, targetValue, resolvedOptions, f3, (i3 & 128) != 0 ? false : z2, (i3 & 256) != 0 ? UpdateMode.Immediately : updateMode, (i3 & 512) != 0 ? false : z3, (i3 & 1024) != 0 ? false : z4, continuation);
        }
    }
}
