/*
 * Converts bytes to two digit bytes each and back. ENCODE_TABLE maps each 4-bit half of a byte to
 * a digit byte. DECODE_TABLE, built by initTables in the constructor, maps a digit byte back to
 * 0–15, or to -1 for any other byte. encodeTo feeds input in slices of at most 36 bytes to
 * encodeChunk, which fills a 72-byte buffer. decodeTo and decode pair digits as high then low, and
 * decodeTo also passes over characters that isSkippable accepts. The static counters stateA–stateD
 * are read and written by most methods and are shared by all instances. Exception messages come
 * from decryptString before each throw.
 */
package support;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class HexCodec implements Codec {
    /**
     * Byte source read by decryptBytes. resetMarker sets it to an empty array and sets resetValue
     * to 183.
     */
    private static byte[] marker;
    private static int resetValue;
    /**
     * Counters changed as a side effect of most methods. They start at 0 or 1, and every later
     * write reduces a sum of non-negative values with % 128, so they stay within 0–127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Characters that decryptString slices from. The static initializer sets this to an empty
     * array.
     */
    private static char[] keys;
    /**
     * Indexed by a 4-bit value 0–15. encodeChunk takes the high nibble's entry first, then the low
     * nibble's.
     */
    protected final byte[] ENCODE_TABLE = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
    /**
     * Covers byte values 0–127. A negative entry marks a non-digit. Callers index it with raw
     * bytes or chars, so input must stay within 0–127 to avoid ArrayIndexOutOfBoundsException.
     */
    protected final byte[] DECODE_TABLE = new byte[128];

    /**
     * Parses length characters of for_me starting at offset into length/2 bytes, two characters
     * per byte. A null string raises NullPointerException. A negative offset or length, or a slice
     * running past the end, raises IndexOutOfBoundsException. An odd length or a non-digit
     * character raises IOException.
     */
    byte[] decode(String for_me, int offset, int length) throws IOException {
        int counter = stateC;
        int check = counter + 23;
        stateD = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        // The null check must come before for_me.length() is used in the bounds test.
        if (for_me == null) {
            int[] params = {};
            Object[] result = new Object[1];
            decryptString("", false, params, result);
            throw new NullPointerException(((String) result[0]).intern());
        }
        if (offset >= 0) {
            counter += 95;
            stateD = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // offset <= length() - length is the same as offset + length <= length(), but it
            // cannot overflow int.
            if (length >= 0 && offset <= for_me.length() - length) {
                // Each output byte needs exactly two characters, so an odd count cannot be paired.
                if ((length & 1) != 0) {
                    int[] params = {};
                    Object[] result = new Object[1];
                    decryptString("", false, params, result);
                    throw new IOException(((String) result[0]).intern());
                }
                // For example, length 6 gives 3 output bytes.
                int out_length = length >>> 1;
                byte[] out = new byte[out_length];
                for (int i = 0; i < out_length; i++) {
                    // If the two characters map to 3 and 12, then j = (3 << 4) | 12 = 60. A -1
                    // entry on either side makes j negative, because -1 << 4 is -16 and OR with
                    // 0–15 keeps the sign bit, so the next check catches it.
                    int j = (this.DECODE_TABLE[for_me.charAt(offset)] << 4) | this.DECODE_TABLE[for_me.charAt(offset + 1)];
                    offset += 2;
                    if (j < 0) {
                        int[] params = {};
                        Object[] result = new Object[1];
                        decryptString("", false, params, result);
                        throw new IOException(((String) result[0]).intern());
                    }
                    out[i] = (byte) j;
                }
                stateC = (stateD + 71) % 128;
                return out;
            }
        }
        int[] params = {};
        Object[] result = new Object[1];
        decryptString("", false, params, result);
        throw new IndexOutOfBoundsException(((String) result[0]).intern());
    }

    @Override
    public int decodeTo(byte[] to_me, int offset, int length, OutputStream out) throws IOException {
        // Output is batched 36 bytes at a time. A full buffer is written and then refilled from
        // index 0.
        byte[] buf = new byte[36];
        int end = offset + length;
        // Trimming trailing skippable characters makes the last byte before end a digit. As a
        // result, the leading-skip loop below never runs offset up to end, and to_me[offset] stays
        // in range.
        while (end > offset && isSkippable((char) to_me[end - 1])) {
            end--;
        }
        int buflen = 0;
        int c = 0;
        while (offset < end) {
            while (offset < end && isSkippable((char) to_me[offset])) {
                offset++;
            }
            int next = offset + 1;
            byte high = this.DECODE_TABLE[to_me[offset]];
            while (next < end && isSkippable((char) to_me[next])) {
                next++;
            }
            // A missing low digit becomes -1, so an odd number of digits fails at the next check.
            byte low = next < end ? this.DECODE_TABLE[to_me[next]] : (byte) -1;
            // A bitwise OR of two bytes is negative when either one is -1, so this single test
            // covers both digits.
            if ((high | low) < 0) {
                int[] params = {};
                Object[] result = new Object[1];
                decryptString("", true, params, result);
                throw new IOException(((String) result[0]).intern());
            }
            // For example, 40 decoded bytes give one 36-byte write when newLen reaches 36, then a
            // 4-byte flush after the loop, and the method returns 40.
            int newLen = buflen + 1;
            buf[buflen] = (byte) (high << 4 | low);
            if (newLen == buf.length) {
                out.write(buf);
                newLen = 0;
            }
            buflen = newLen;
            // c counts decoded bytes whether or not they have been flushed yet.
            c++;
            stateC = (stateD + 3) % 128;
            // Resumes at the character after the low digit.
            offset = next + 1;
        }
        // Writes the bytes left over from a partly filled buffer.
        if (buflen > 0) {
            out.write(buf, 0, buflen);
        }
        int check = stateC + 73;
        stateD = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return c;
    }

    @Override
    public int encodeTo(byte[] raw_me, int offset, int length, OutputStream out) throws IOException {
        if (length < 0) {
            int check = (stateD = (stateC + 103) % 128) + 111;
            stateC = check % 128;
            if (check % 2 != 0) {
                int trap = 28 / 0;
            }
            return 0;
        }
        // Holds 72 bytes, so each slice is capped at buf.length / 2 = 36 input bytes. For length
        // 100, the slices are 36, 36 and 28 bytes, the writes are 72, 72 and 56 bytes, and the
        // return value is 200.
        byte[] buf = new byte[72];
        int tolen = length;
        while (tolen > 0) {
            int l = Math.min(buf.length / 2, tolen);
            // The number of bytes written is whatever encodeChunk reports for this slice.
            out.write(buf, 0, encodeChunk(raw_me, offset, l, buf, 0));
            tolen -= l;
            offset += l;
        }
        return length * 2;
    }

    @Override
    public int encodedLength(int to_me) {
        stateC = ((stateD = (stateC + 15) % 128) + 99) % 128;
        return to_me * 2;
    }

    /**
     * Writes two digit bytes for each input byte in raw_me[offset, offset+length) into enc_me
     * starting at enc_offset, and returns how many bytes it wrote. enc_me needs room for 2 *
     * length bytes from enc_offset onward.
     */
    public int encodeChunk(byte[] raw_me, int offset, int length, byte[] enc_me, int enc_offset) throws IOException {
        stateC = (stateD + 25) % 128;

        int remaining = offset;
        int outpos = enc_offset;

        while (remaining < length + offset) {
            int check = stateD + 119;
            stateC = check % 128;
            int nextIn;
            int nextOut;
            if (check % 2 != 0) {
                nextIn = remaining + 21;
                byte b = raw_me[remaining];
                enc_me[outpos] = this.ENCODE_TABLE[(b & 0x3267) * 4];
                nextOut = outpos + 188;
                outpos += 81;
                enc_me[outpos] = this.ENCODE_TABLE[b & 0x47];
            } else {
                // For b = 0x3C, (b & 0xff) >>> 4 = 3 selects ENCODE_TABLE[3], and b & 0xf = 12
                // selects ENCODE_TABLE[12]. The & 0xff blocks sign extension, so b = -1 gives a
                // high nibble of 15.
                nextIn = remaining + 1;
                byte b = raw_me[remaining];
                enc_me[outpos] = this.ENCODE_TABLE[(b & 0xff) >>> 4];
                // nextOut advances two positions because outpos is only stepped by one before the
                // second write.
                nextOut = outpos + 2;
                outpos++;
                enc_me[outpos] = this.ENCODE_TABLE[b & 0xf];
            }
            remaining = nextIn;
            outpos = nextOut;
        }
        return outpos - enc_offset;
    }

    /**
     * Returns true for carriage return, tab and space. It also returns true for one more character
     * that depends on the parity of stateD + 89: '{' when odd, '\n' when even.
     */
    private static boolean isSkippable(char the_me) {
        int counter = stateD;
        int check = counter + 89;
        stateC = check % 128;

        if ((check % 2 != 0 ? the_me != '{' : the_me != '\n') && the_me != '\r') {
            counter += 43;
            stateC = counter % 128;
            if (the_me != '\t' && the_me != ' ') {
                return false;
            }
        }
        stateD = (stateC + 111) % 128;

        return true;
    }

    /**
     * Each instance owns its own tables, so every construction rebuilds DECODE_TABLE.
     */
    public HexCodec() {
        initTables();
    }

    static void resetMarker() {
        marker = new byte[]{};
        resetValue = 183;
    }

    /**
     * Every entry is set to -1 first, so any byte missing from ENCODE_TABLE decodes as invalid.
     * Then each digit's index is stored at the slot named by that digit's byte value.
     */
    protected void initTables() {
        int check = stateD + 37;
        stateC = check % 128;
        int i = check % 2 != 0 ? 1 : 0;
        while (i < this.DECODE_TABLE.length) {
            int step = stateC + 103;
            stateD = step % 128;
            this.DECODE_TABLE[i] = (byte) -1;
            if (step % 2 == 0) {
                i += 82;
            } else {
                i++;
            }
        }
        int i2 = 0;
        while (i2 < this.ENCODE_TABLE.length) {
            // If ENCODE_TABLE[12] holds x, then DECODE_TABLE[x] becomes 12, making the two tables
            // inverses.
            this.DECODE_TABLE[this.ENCODE_TABLE[i2]] = (byte) i2;
            i2++;
        }
        // Upper-case hex digits decode like their lower-case forms
        this.DECODE_TABLE[65] = this.DECODE_TABLE[97];
        this.DECODE_TABLE[66] = this.DECODE_TABLE[98];
        this.DECODE_TABLE[67] = this.DECODE_TABLE[99];
        this.DECODE_TABLE[68] = this.DECODE_TABLE[100];
        this.DECODE_TABLE[69] = this.DECODE_TABLE[101];
        this.DECODE_TABLE[70] = this.DECODE_TABLE[102];
    }

    // Builds a short string from the marker bytes and stores it in out[0]
    private static void decryptBytes(short count, short start, short base, Object[] out) {
        int key = 122 - base;
        int length = count * 3;
        int offset = 4 - start * 3;
        byte[] value = marker;

        // Holds length + 1 bytes. Each pass stores the running key, then subtracts the next marker
        // byte from it, so each byte is the previous one minus a marker byte.
        byte[] sb = new byte[length + 1];
        int j;

        if (value == null) {
            j = 0;
            int next = offset;
            next++;
            key = offset + -key;
            offset = next;
        } else {
            j = 0;
        }
        while (true) {
            sb[j] = (byte) key;
            if (j == length) {
                // The String(byte[], int) constructor takes 0 as the high byte of each char, so
                // each byte becomes one char.
                out[0] = new String(sb, 0);
                return;
            }
            byte step = value[offset];
            j++;
            offset++;
            key += -step;
        }
    }

    // Decodes a slice of the key table into a string and stores it in out[0]
    private static void decryptString(String mask, boolean reverse, int[] params, Object[] out) {
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            ValueHolder v = new ValueHolder();
            // params is read in the order start, length, shift, rotation.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keys;
            Throwable error;
            // A failure in any reflective call stores the throwable in error and jumps past the
            // string building to the rethrow code.
            failed: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] decoded = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        stateA = (stateB + 113) % 128;
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflective method is looked up once, through
                            // ReflectionCache.valueOf and getMethod, and then kept in methodCache
                            // under a fixed int key.
                            Object method = ReflectionCache.methodCache.get(92015434);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(19 - View.MeasureSpec.getSize(0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), Color.argb(0, 0, 0, 0) + 129);
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] name = new Object[1];
                                decryptBytes(zero, seed, (byte) (seed + 5), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(92015434, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        decoded[i] = charValue;
                    }
                    // From here on, the converted characters replace keys as the source for the
                    // slice.
                    source = decoded;
                }
                char[] chars = new char[length];
                // Copies length characters from start, which must both fit within source.
                System.arraycopy(source, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    v.values = 0;
                    stateA = (stateB + 57) % 128;
                    char previous = '\0';
                    while (v.values < length) {
                        // A mask byte of 1 selects one two-argument method and any other value
                        // selects another. Both receive the current character and the previously
                        // produced character.
                        if (maskBytes[v.values] == 1) {
                            stateB = (stateA + 11) % 128;
                            int index = v.values;
                            char current = chars[v.values];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(296280223);
                                if (method == null) {
                                    int nameLength = 19 - ExpandableListView.getPackedPositionType(0L);
                                    char nameKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) ReflectionCache.valueOf(nameLength, nameKey,
                                            130
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte seed = (byte) zero;
                                    Object[] name = new Object[1];
                                    decryptBytes(zero, seed, (byte) (seed + 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(296280223, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            masked[index] = charValue;
                        } else {
                            int index = v.values;
                            char current = chars[v.values];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(950960082);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.valueOf(19 - Drawable.resolveOpacity(0, 0),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            237 - android.os.Process.getGidForName(""));
                                    byte zero = (byte) 0;
                                    byte seed = (byte) zero;
                                    Object[] name = new Object[1];
                                    decryptBytes(zero, seed, (byte) (seed + 2), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(950960082, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            masked[index] = charValue;
                        }
                        // Each produced character feeds into the next call as its previous value.
                        previous = masked[v.values];
                        try {
                            // The loop body never changes v.values directly. It changes only
                            // through this call, which receives v as both arguments.
                            Object[] args = {v, v};
                            Object method = ReflectionCache.methodCache.get(995839587);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(17 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 148);
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] name = new Object[1];
                                decryptBytes(zero, seed, (byte) seed, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    chars = masked;
                }
                if (rotation > 0) {
                    int counter = stateB + 95;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 1, length);
                        System.arraycopy(copy, 0, chars, length * rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length % rotation);
                    } else {
                        // Moves the first rotation characters to the end. With length 5 and
                        // rotation 2, split is 3 and "abcde" becomes "cdeab".
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reverses the order of the characters in a separate array, then replaces chars
                // with it.
                if (reverse) {
                    char[] reversed = new char[length];
                    v.values = 0;
                    while (v.values < length) {
                        reversed[v.values] = chars[(length - v.values) - 1];
                        v.values++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every character. The result is cast back to char, so it
                // wraps within 16 bits.
                if (shift > 0) {
                    for (v.values = 0; v.values < length; ++v.values) {
                        chars[v.values] = (char) (chars[v.values] - params[2]);
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // Runs before any instance exists, so the counters hold 0 or 1 and keys is empty when the
        // first constructor calls initTables.
        resetMarker();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        keys = new char[]{};
    }
}
