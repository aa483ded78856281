/*
 * Builds random ints and floats on top of a single abstract primitive, nextBits. Each bounded
 * method funnels into nextInt(from, until): ranges that are a power of two take the top bits
 * directly, other ranges use rejection sampling, and ranges too wide for an int redraw full ints.
 * The nested default implementation forwards every call to one shared instance. Its serialised
 * form resolves back to the static default, so there is a single default per JVM.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.Serializable;
import kotlin.random.RandomKt;

public abstract class setDividerPadding {
    public static final extraCallbackWithResult onActivityLayout = new extraCallbackWithResult(null);
    /**
     * This shared instance receives every call made through the default object onActivityLayout.
     */
    private static final setDividerPadding extraCallback = hasExpandedActionView.extraCallback.defaultPlatformRandom();

    public abstract int nextBits(int bitCount);

    public int nextInt() {
        return nextBits(32);
    }

    public int nextInt(int until) {
        return nextInt(0, until);
    }

    public int nextInt(int from, int until) {
        int rnd;
        RandomKt.checkRangeBounds(from, until);
        int range = until - from;
        // Integer.MIN_VALUE means the width wrapped to exactly 2^31. For example, from = -1 and
        // until = Integer.MAX_VALUE is handled like a power of two.
        if (range > 0 || range == Integer.MIN_VALUE) {
            // Checks for a single set bit. For a range of 8, -8 & 8 == 8, so nextBits(3) yields
            // 0..7 without bias.
            if ((-range & range) == range) {
                rnd = nextBits(RandomKt.fastLog2(range));
            } else {
                int bits;
                do {
                    // The shift leaves a 31-bit non-negative value. For a range of 10, values in
                    // the last incomplete block of 10 make bits - rnd + 9 overflow to negative and
                    // are redrawn, so each remainder is equally likely.
                    bits = nextInt() >>> 1;
                    rnd = bits % range;
                } while ((bits - rnd) + (range - 1) < 0);
            }
            return from + rnd;
        }
        // The range overflowed int: draw until a value falls inside it.
        do {
            rnd = nextInt();
        } while (from > rnd || rnd >= until);
        return rnd;
    }

    public float nextFloat() {
        // 24 random bits divided by 2^24 give a float in [0, 1) with evenly spaced steps.
        return ((float) nextBits(24)) / 1.6777216E7f;
    }

    /**
     * Backs onActivityLayout. Its state lives in the shared static instance, so the object itself
     * holds nothing worth serialising.
     */
    public static final class extraCallbackWithResult extends setDividerPadding implements Serializable {
        private extraCallbackWithResult() {
        }

        public extraCallbackWithResult(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public int nextBits(int bitCount) {
            return setDividerPadding.extraCallback.nextBits(bitCount);
        }

        @Override
        public int nextInt() {
            return setDividerPadding.extraCallback.nextInt();
        }

        @Override
        public int nextInt(int until) {
            return setDividerPadding.extraCallback.nextInt(until);
        }

        @Override
        public int nextInt(int from, int until) {
            return setDividerPadding.extraCallback.nextInt(from, until);
        }

        @Override
        public float nextFloat() {
            return setDividerPadding.extraCallback.nextFloat();
        }

        private final Object writeReplace() {
            // Writes the small token object in place of this instance, so deserialisation never
            // creates a second default.
            return ICustomTabsCallback.extraCallbackWithResult;
        }

        static final class ICustomTabsCallback implements Serializable {
            private static final long serialVersionUID = 0;
            public static final ICustomTabsCallback extraCallbackWithResult = new ICustomTabsCallback();

            private ICustomTabsCallback() {
            }

            /**
             * Maps any deserialised token back to the static default object.
             */
            private final Object readResolve() {
                return setDividerPadding.onActivityLayout;
            }
        }
    }
}
