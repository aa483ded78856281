/*
 * Mutable index, offset and char fields, all zero at construction, with nine static steps that
 * share one signature of key, chars and seed. Each step throws the IllegalStateException from
 * notHeld, naming itself.
 */
package util.auth.cipher2;

/**
 * Cursor of the string decoders (index, lagging offsets, current/previous char). The static
 * steps are part of the hidden-string decoder, which the project does not hold (see
 * ReflectionCache): they throw.
 */
public class Permutation {
    public int index;
    public int position;
    public int offset;
    public int length;
    public int count;
    public int seed;
    public int step;
    public int result;
    public int lagIndex;
    public int outputIndex;
    public int valueOf;
    public int AuthInput;
    public int AuthResultCode;
    public char current;
    public char previous;

    /**
     * Returning the exception lets each step stay a single throw statement while still declaring a
     * char[] result.
     */
    private static IllegalStateException notHeld(String member) {
        return new IllegalStateException("Permutation." + member
                + ": the hidden-string decoder is not held by the project");
    }

    /**
     * Each step throws before reading its arguments, so chars is never modified and no caller
     * receives a result array. Callers must expect IllegalStateException from every one.
     */
    public static char[] permute(long key, char[] chars, int seed) { throw notHeld("permute"); }
    public static char[] transform(long key, char[] chars, int seed) { throw notHeld("transform"); }
    public static char[] prepare(long key, char[] chars, int seed) { throw notHeld("prepare"); }
    public static char[] decode(long key, char[] chars, int seed) { throw notHeld("decode"); }
    public static char[] expand(long key, char[] chars, int seed) { throw notHeld("expand"); }
    public static char[] derive(long key, char[] chars, int seed) { throw notHeld("derive"); }
    public static char[] apply(long key, char[] chars, int seed) { throw notHeld("apply"); }
    public static char[] scramble(long key, char[] chars, int seed) { throw notHeld("scramble"); }
    public static char[] AuthInput(long key, char[] chars, int seed) { throw notHeld("AuthInput"); }
}
