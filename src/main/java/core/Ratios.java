/*
 * Returns the ratio of the larger of two floats to the smaller one, through a static wrapper
 * around a companion object.
 */
package core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Ratios {
    public static final Companion Companion = new Companion(null);

    public static final float largerToSmallerRatio(float first, float second) {
        return Companion.largerToSmallerRatio(first, second);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Larger value divided by the smaller one, or -1 when the smaller one is zero.
        public final float largerToSmallerRatio(float first, float second) {
            float ratio;
            // Orders the pair so first holds the smaller value; e.g. (8, 2) swaps to (2, 8) and
            // returns 4.
            if (!(first < second)) {
                float swap = first;
                first = second;
                second = swap;
            }
            if (first == 0.0f) {
                return -1.0f;
            }
            ratio = second / first;
            return ratio;
        }
    }
}
