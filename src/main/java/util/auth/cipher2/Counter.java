/*
 * Mutable integer fields, all zero at construction, beside one static char-array step that never
 * returns normally.
 */
package util.auth.cipher2;

/**
 * Loop counter of the string decoders, moved on by their reflected step methods.
 */
public class Counter {
    public int index;
    public int position;
    public int count;
    public int value;
    public int valueOf;
    public int AuthInput;
    public int AuthResultCode;

    // Step of the hidden-string decoder; the project does not hold it (see ReflectionCache).
    public static char[] AuthInput(long key, char[] chars, int seed) {
        // Always throws IllegalStateException before reading key, chars or seed, so the array
        // passed in is left untouched.
        throw new IllegalStateException("Counter.AuthInput: the hidden-string decoder is not held by the project");
    }
}
