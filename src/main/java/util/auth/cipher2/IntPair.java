/*
 * Fifteen public int fields, all zero at construction, with one static char-array step that never
 * returns normally.
 */
package util.auth.cipher2;

/**
 * Cursor shared by the string decoders and their reflected step methods: public ints that the
 * callers name by their own role (index/length, left/right, ...).
 */
public class IntPair {
    public int index;
    public int length;
    public int left;
    public int right;
    public int count;
    public int limit;
    public int size;
    public int position;
    public int offset;
    public int shift;
    public int key;
    public int current;
    public int valueOf;
    public int AuthInput;
    public int AuthResultCode;

    // Step of the hidden-string decoder; the project does not hold it (see ReflectionCache).
    public static char[] prepare(long key, char[] chars, int seed) {
        // Throws IllegalStateException at once and does not read key, chars or seed. A caller that
        // reaches here gets no char array back and must handle the exception.
        throw new IllegalStateException("IntPair.prepare: the hidden-string decoder is not held by the project");
    }
}
