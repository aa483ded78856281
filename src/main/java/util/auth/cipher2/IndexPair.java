/*
 * A mutable set of int fields and one char that callers set freely, plus a reset.
 */
package util.auth.cipher2;

/**
 * Cursor shared by the string decoders and their reflected step methods: an index with the
 * key, seed and mode that the callers hand on with it.
 */
public class IndexPair {
    public int index;
    public int pos;
    public int position;
    public int value;
    public int valueOf;
    public int length;
    public int offset;
    public int base;
    public int key;
    public int seed;
    public int mode;
    public int AuthInput;
    public int AuthMode;
    public int AuthResultCode;
    public char values;

    /** Clears the cursor once a decoder is done with it. */
    public void dispose() {
        // Setting every field to zero returns the object to its just-constructed state, so one
        // instance can serve a new run without a stale key, seed or mode.
        index = pos = position = value = valueOf = length = offset = base = key = seed = mode = 0;
        AuthInput = AuthMode = AuthResultCode = 0;
        values = 0;
    }
}
