/*
 * Holds block-half and index fields and groups two families of static steps: one works on an int
 * half and one on an int[] key array. Every step throws the IllegalStateException built by
 * notHeld, so no step ever returns a value or changes the array.
 */
package util.auth.cipher2;

/**
 * Block state of the string decoders: the two halves of a block and the block index.
 * The key-schedule and round steps are part of the hidden-string decoder, which the project
 * does not hold (see ReflectionCache): they throw.
 */
public class KeyState {
    public int left;
    public int right;
    public int index;
    public int blockIndex;
    public int offset;
    public int position;
    public int values;
    public int AuthInput;
    public int AuthMode;
    public int AuthResultCode;

    /**
     * Returns rather than throws, so each one-line step can be written as throw notHeld(...) and
     * still satisfy its int or void signature.
     */
    private static IllegalStateException notHeld(String member) {
        return new IllegalStateException("KeyState." + member
                + ": the hidden-string decoder is not held by the project");
    }

    /**
     * mix has an int overload here and an int[] overload below. Java picks by argument type, so
     * mix(0) and mix(new int[0]) reach different methods, and both throw.
     */
    public static int mix(int half) { throw notHeld("mix"); }
    public static int substitute(int half) { throw notHeld("substitute"); }
    public static int roundFunction(int half) { throw notHeld("roundFunction"); }
    public static int round(int half) { throw notHeld("round"); }
    public static int scramble(int half) { throw notHeld("scramble"); }
    public static int feistel(int half) { throw notHeld("feistel"); }
    public static int valueOf(int half) { throw notHeld("valueOf"); }

    /**
     * The int[] steps never read or write the array, so a caller's keys are unchanged when the
     * exception leaves.
     */
    public static void permuteKeys(int[] keys) { throw notHeld("permuteKeys"); }
    public static void mix(int[] keys) { throw notHeld("mix"); }
    public static void permuteSchedule(int[] keys) { throw notHeld("permuteSchedule"); }
    public static void permute(int[] keys) { throw notHeld("permute"); }
    public static void flipKeys(int[] keys) { throw notHeld("flipKeys"); }
    public static void updateKey(int[] keys) { throw notHeld("updateKey"); }
    public static void prepare(int[] keys) { throw notHeld("prepare"); }
    public static void prepareKeys(int[] keys) { throw notHeld("prepareKeys"); }
    public static void expand(int[] keys) { throw notHeld("expand"); }
    public static void values(int[] keys) { throw notHeld("values"); }
    public static void reorder(int[] keys) { throw notHeld("reorder"); }
    public static void reorderKeys(int[] keys) { throw notHeld("reorderKeys"); }
    public static void reverse(int[] keys) { throw notHeld("reverse"); }
    public static void reverseKeys(int[] keys) { throw notHeld("reverseKeys"); }
    public static void rotateKeys(int[] keys) { throw notHeld("rotateKeys"); }
    public static void shuffle(int[] keys) { throw notHeld("shuffle"); }
}
