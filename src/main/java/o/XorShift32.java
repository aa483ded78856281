/*
 * Generates a pseudo-random sequence with xorshift steps held in a BigInteger. The constructor
 * sets the starting state from the seed, then gets a logging tag from a reflective call and logs
 * the seed. next advances the state and returns it.
 */
package o;

import android.graphics.Color;
import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

class XorShift32 {
    private BigInteger state;

    public XorShift32(long seed) {
        try {
            // A zero state would stay zero under every xor-shift step, so a seed of 0 is replaced
            // by a fixed nonzero value.
            if (seed == 0) {
                state = BigInteger.valueOf(0xffffffffl);
            } else {
                state = BigInteger.valueOf(seed);
            }

            // Resolve the log tag through a cached reflective lookup
            String tag;
            try {
                // The looked-up method is cached under a fixed key, so only the first construction
                // pays for the reflective search.
                Object tagMethod = StringLookup.methodCache.get(314296417);
                if (tagMethod == null) {
                    int classIndex = 182 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    tagMethod = ((Class) StringLookup.loadClass(classIndex,
                            (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            -16777175 - Color.rgb(0, 0, 0))).getDeclaredMethod("onActivityResized", null);
                    StringLookup.methodCache.put(314296417, tagMethod);
                }
                tag = (String) ((Method) tagMethod).invoke(null, null);
            } catch (Throwable e) {
                // invoke wraps an exception thrown inside the called method, so any throwable with
                // a cause is unwrapped and its cause is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Log.d(tag, "xorshift32() initialised with seed: " + seed);
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping and without
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    public BigInteger next() {
        // Each step xors the state with a shifted copy of itself: left 13, right 17, then left 5.
        // The final mask matters because left shifts would otherwise make the BigInteger grow on
        // every call.
        state = state.xor(state.shiftLeft(13));
        state = state.xor(state.shiftRight(17));
        // Keep 64 bits
        state = state.xor(state.shiftLeft(5)).and(new BigInteger("ffffffffffffffff", 16));
        return state;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
