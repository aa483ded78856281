/*
 * Returns the largest or smallest of a first float and any further floats; Math.max and Math.min
 * make the result NaN if any argument is NaN.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public class FloatComparisons extends ComparisonsBase {
    public static final float maxOf(float maxOf, float... other) {
        Intrinsics.checkNotNullParameter(other, "");
        for (float f : other) {
            maxOf = Math.max(maxOf, f);
        }
        return maxOf;
    }

    public static final float minOf(float minOf, float... other) {
        Intrinsics.checkNotNullParameter(other, "");
        for (float f : other) {
            minOf = Math.min(minOf, f);
        }
        return minOf;
    }
}
