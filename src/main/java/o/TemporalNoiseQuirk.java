/*
 * Implements arithmetic on numbers held as little-endian arrays of 32-bit words, modulo P = 2^255
 * − 19, along with random draws below P. Sixteen-word products are reduced by folding the bits
 * above 2^255 back in times 19. Most operations end with one conditional subtraction of P
 * (addSmall) or addition of P (subtractSmall), so inputs are expected to be below P already. Names
 * for reflective lookups come from decodeString and decodeName, which cache resolved methods in
 * ReflectionCache.methods. Failures are rethrown unchecked by rethrow.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.ValueHolder;

public class TemporalNoiseQuirk {

    private static byte[] keyBytes = null;

    private static char[] keyChars;
    /**
     * Read as little-endian words, P is 0xFFFFFFED, then six words of 0xFFFFFFFF, then 0x7FFFFFFF,
     * which is 2^255 − 19.
     */
    static final int[] P;
    // The square of P, for addModular.
    private static final int[] PWide;
    private static int keyIndex;

    static {
        initKeyBytes();
        initKeyChars();
        P = new int[]{-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
        // The words are 361 at the bottom, 0xFFFFFFED at word 8, 0xFFFFFFFF at words 9 to 14 and
        // 0x3FFFFFFF on top. Together these give 2^510 − 38·2^255 + 361.
        PWide = new int[]{361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, 1073741823};
    }

    /**
     * Builds a string from keyChars into out[0]. params holds start, length, shift and rotation.
     * The whole table is first mapped char by char through a cached reflective method, and then
     * the slice from start to start + length is copied, so that range must fit inside the table.
     */
    private static void decodeString(boolean reverse, String mask, int[] params, Object[] out) {
        try {
            // Each mask character becomes one byte under ISO-8859-1. A null mask skips the chained
            // step below, while a non-null mask needs at least length bytes.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
            ValueHolder holder = new ValueHolder();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = TemporalNoiseQuirk.keyChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int count = source.length;
                    char[] mapped = new char[count];
                    for (int k = 0; k < count; k++) {
                        char c = source[k];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Resolved methods are cached under a fixed integer key, so the class
                            // lookup and the name decoding run only while that key has no entry.
                            Object method = ReflectionCache.methods.get(92015434);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(19 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                        129 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(92015434, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[k] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    holder.values = 0;
                    char previous = '\0';
                    // holder.values is the loop index. Nothing in this loop changes it except the
                    // reflective call that is passed holder at the end, so that call must advance
                    // it or the loop never finishes.
                    while (holder.values < length) {
                        // A mask byte of 1 picks one two-argument function, and any other byte
                        // picks another. Both receive the current char and the previously decoded
                        // char, so each output feeds the next step.
                        if (maskBytes[holder.values] == 1) {
                            int index = holder.values;
                            char current = chars[holder.values];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(296280223);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.valueOf(TextUtils.getTrimmedLength("") + 19,
                                            (char) Drawable.resolveOpacity(0, 0), Color.blue(0) + 129);
                                    byte b = (byte) keyBytes.length;
                                    byte b1 = (byte) (b - 4);
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) b1, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(296280223, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = charValue;
                        } else {
                            int index = holder.values;
                            char current = chars[holder.values];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(950960082);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ReflectionCache.valueOf((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 18,
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            238 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte b = (byte) 3;
                                    byte b1 = (byte) (b - 3);
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) b1, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(950960082, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        previous = decoded[holder.values];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.methods.get(995839587);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(18 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) KeyEvent.keyCodeFromString(""), MotionEvent.axisFromString("") + 149);
                                byte b = (byte) 5;
                                byte b1 = (byte) (b - 5);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                int pos;
                // Rotates the chars left by rotation places. With length 5 and rotation 2, "abcde"
                // becomes "cdeab", because the first two chars move to the end. rotation must not
                // exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    pos = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    pos = 0;
                }
                // Reverses the chars, so "cdeab" becomes "baedc". pos is 0 on both rotation paths,
                // so the walk always starts at the first slot.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        holder.values = pos;
                        if (holder.values >= length) {
                            break;
                        }
                        reversed[holder.values] = chars[length - holder.values - 1];
                        pos = holder.values + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every char, wrapping modulo 65536 as char arithmetic
                // does. A shift of zero or less leaves the chars unchanged.
                if (shift > 0) {
                    int k = 0;
                    while (true) {
                        holder.values = k;
                        if (holder.values >= length) {
                            break;
                        }
                        chars[holder.values] = (char) (chars[holder.values] - params[2]);
                        k = holder.values + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // A reflective call wraps the callee's exception in InvocationTargetException, so its
            // cause, when there is one, is thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Subtracts PWide from the 16-word z in place and returns the carry out of word 15, which is
     * −1 on borrow. Words 8 to 15 of PWide form 2^254 − 19 placed 256 bits up. That part is
     * therefore done as adding 19 at word 8 and taking 0x40000000 from word 15, with the carries
     * in between handed to AspectRatio.
     */
    private static int subtractWithBorrow(int[] z) {
        long value = z[0];
        int[] wide = PWide;
        long c = (value & 0xffffffffL) - (wide[0] & 0xffffffffL);
        z[0] = (int) c;
        long carry = c >> 32;
        if (carry != 0L) {
            carry = AspectRatio.decrementFrom(8, z, 1);
        }
        long c2 = carry + ((z[8] & 0xffffffffL) + 19L);
        z[8] = (int) c2;
        long carry2 = c2 >> 32;
        if (carry2 != 0L) {
            carry2 = AspectRatio.incrementFrom(15, z, 9);
        }
        long c3 = carry2 + ((z[15] & 0xffffffffL) - (wide[15] + 1 & 0xffffffffL));
        z[15] = (int) c3;
        return (int) (c3 >> 32);
    }

    /**
     * Subtracts P from the 8-word z in place: adding 19 to word 0 and taking 2^31 from word 7
     * removes 2^255 − 19 in total. A carry out of word 0 is passed through words 1 to 6. Returns
     * the carry from word 7, which is −1 when z was below P.
     */
    private static int addSmall(int[] z) {
        long c = (z[0] & 0xffffffffL) + 19L;
        z[0] = (int) c;
        long carry = c >> 32;
        if (carry != 0L) {
            carry = AspectRatio.incrementFrom(7, z, 1);
        }
        long c2 = carry + ((0xffffffffL & z[7]) - 2147483648L);
        z[7] = (int) c2;
        return (int) (c2 >> 32);
    }

    /**
     * Adds P to z in place, mirroring addSmall: 19 comes off word 0, 2^31 goes onto word 7, and
     * the carry out of word 7 is returned.
     */
    private static int subtractSmall(int[] z) {
        long c = (z[0] & 0xffffffffL) - 19L;
        z[0] = (int) c;
        long carry = c >> 32;
        if (carry != 0L) {
            carry = AspectRatio.decrementFrom(7, z, 1);
        }
        long c2 = carry + ((0xffffffffL & z[7]) + 2147483648L);
        z[7] = (int) c2;
        return (int) (c2 >> 32);
    }

    /**
     * The result of AspectRatio.shiftLeft is brought below P by at most one subtraction of P.
     */
    public static void reduceModulus(int[] x, int[] z) {
        AspectRatio.shiftLeft(8, x, 0, z);
        if (WordArithmetic.greaterOrEqual(z, P)) {
            addSmall(z);
        }
    }

    /**
     * Computes x − y mod P. When WordArithmetic.subtract reports a borrow, z has wrapped below
     * zero, and adding P restores the residue. For x = 3 and y = 5, the wrapped value 2^256 − 2
     * plus P leaves P − 2.
     */
    public static void multiplyAndReduce(int[] x, int[] y, int[] z) {
        if (WordArithmetic.subtract(x, y, z) != 0) {
            subtractSmall(z);
        }
    }

    /**
     * Squares x n times, reducing each wide square into z, which then feeds the next one, so n = 2
     * gives x^4. An n of 0 or less still squares once, because the test comes after the first
     * reduction.
     */
    public static void squareRepeated(int[] x, int n, int[] z) {
        int[] wide = WordArithmetic.create();
        WordArithmetic.squareWide(x, wide);
        while (true) {
            squareModular(wide, z);
            n--;
            if (n > 0) {
                WordArithmetic.squareWide(z, wide);
            } else {
                return;
            }
        }
    }

    /**
     * Takes one wide square of x and reduces it mod P into z.
     */
    public static void square(int[] x, int[] z) {
        int[] wide = WordArithmetic.create();
        WordArithmetic.squareWide(x, wide);
        squareModular(wide, z);
    }

    /**
     * Treats word as a ninth word above z and folds everything from bit 255 upward back in, since
     * 2^255 ≡ 19 mod P. The overflow is word·2 plus z's top bit, and that is multiplied by 19 and
     * added. With word = 1 and the top bit of z[7] set, 3·19 = 57 is added and bit 255 is cleared.
     */
    public static void multiplySmall(int word, int[] z) {
        int top = z[7];
        z[7] = (top & Integer.MAX_VALUE) + AspectRatio.addWord(7, ((word << 1) | (top >>> 31)) * 19, z);
        if (WordArithmetic.greaterOrEqual(z, P)) {
            addSmall(z);
        }
    }

    /**
     * Reduces the 16-word xx into z. AspectRatio.shiftLeftAt fills z from the upper eight words
     * with xx[7] passed in, and WordArithmetic.multiplyAdd combines that with xx using factor 19.
     * The remainder at bit 255 and above is then multiplied by 19 and added back. That remainder
     * is twice the returned carry plus the top bit of z[7], less the top bit of xx[7], which the
     * shift already took in.
     */
    public static void squareModular(int[] xx, int[] z) {
        int top = xx[7];
        AspectRatio.shiftLeftAt(8, xx, 8, top, z, 0);
        int carry = WordArithmetic.multiplyAdd(19, xx, z);
        int zTop = z[7];
        z[7] = (Integer.MAX_VALUE & zTop)
                + AspectRatio.addWord(7, ((carry << 1) + ((zTop >>> 31) - (top >>> 31))) * 19, z);
        if (WordArithmetic.greaterOrEqual(z, P)) {
            addSmall(z);
        }
    }

    /**
     * Leaves x between 1 and P − 1, because fillRandomBytes already keeps every draw below P.
     */
    public static void generateScalar(SecureRandom random, int[] x) {
        // Draw again until the value is non-zero.
        do {
            fillRandomBytes(random, x);
        } while (nonZeroMask(x) != 0);
    }

    /**
     * Draws 32 random bytes by invoking, on random, a method whose class and name come from
     * decodeString. The bytes are packed into the eight words of x, and bit 255 is cleared. The
     * draw repeats while AspectRatio.lessThan returns 0 against P; with bit 255 cleared, that
     * leaves only the 19 values from P to 2^255 − 1 to reject.
     */
    public static void fillRandomBytes(SecureRandom random, int[] x) {
        try {
            byte[] bytes = new byte[32];
            do {
                try {
                    Object[] args = {bytes};
                    int[] classParams = {};
                    Object[] className = new Object[1];
                    decodeString(true, null, classParams, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int[] methodParams = {};
                    Object[] methodName = new Object[1];
                    decodeString(false, "", methodParams, methodName);
                    type.getMethod((String) methodName[0], byte[].class).invoke(random, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                CameraEffectOutputOptions.bytesToInts(bytes, 0, x, 0, 8);
                x[7] &= 0x7fffffff;
            } while (AspectRatio.lessThan(8, x, P) == 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes −x mod P into z. A zero x gives P − P = 0 rather than P, and any other x gives P − x,
     * so x = 5 yields P − 5.
     */
    public static void selectCopy(int[] x, int[] z) {
        if (nonZeroMask(x) != 0) {
            int[] p = P;
            WordArithmetic.subtract(p, p, z);
        } else {
            WordArithmetic.subtract(P, x, z);
        }
    }

    /**
     * Adds two 16-word values and subtracts PWide once when the sum reaches it, which keeps
     * results below PWide when both inputs are below it.
     */
    public static void addModular(int[] xx, int[] yy, int[] zz) {
        WordArithmetic.addWide(xx, yy, zz);
        if (AspectRatio.greaterOrEqual(16, zz, PWide)) {
            subtractWithBorrow(zz);
        }
    }

    /**
     * Computes the product x·y mod P: the full 16-word product from WordArithmetic.multiplyWide is
     * reduced by squareModular.
     */
    public static void subtractModular(int[] x, int[] y, int[] z) {
        int[] wide = WordArithmetic.create();
        WordArithmetic.multiplyWide(x, y, wide);
        squareModular(wide, z);
    }

    /**
     * Returns −1 when all eight words are zero and 0 otherwise, with no branch on the value. For
     * any non-zero OR of the words, (bits >>> 1) | (bits & 1) lies between 1 and 2^31 − 1, so
     * subtracting 1 keeps the sign bit clear and the shift gives 0. A zero OR gives −1, which
     * shifts to −1.
     */
    public static int nonZeroMask(int[] x) {
        int bits = 0;
        for (int k = 0; k < 8; k++) {
            bits |= x[k];
        }
        return (((bits >>> 1) | (bits & 1)) - 1) >> 31;
    }

    public static void reduceInto(int[] x, int[] z) {
        ModularArithmetic.reduce(P, x, z);
    }

    /**
     * Converts value to eight words and takes P off repeatedly until the result is below P.
     */
    public static int[] fromBigInteger(BigInteger value) {
        int[] z = WordArithmetic.fromBigInteger(value);
        while (WordArithmetic.greaterOrEqual(z, P)) {
            int[] p = P;
            WordArithmetic.subtractFrom(p, z);
        }
        return z;
    }

    /**
     * Fills z from x through AspectRatio.shiftInto, then subtracts P once if the result reaches
     * it.
     */
    public static void shiftReduce(int[] x, int[] z) {
        AspectRatio.shiftInto(8, x, z);
        if (WordArithmetic.greaterOrEqual(z, P)) {
            addSmall(z);
        }
    }

    /**
     * Computes x + y mod P. With both inputs below P the sum stays below 2P, which is under 2^256,
     * so one subtraction of P is enough.
     */
    public static void multiplyModular(int[] x, int[] y, int[] z) {
        WordArithmetic.add(x, y, z);
        if (WordArithmetic.greaterOrEqual(z, P)) {
            addSmall(z);
        }
    }

    static void initKeyChars() {
        keyChars = new char[]{};
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyIndex = 225;
    }

    /**
     * Builds a string of 1 − 3·count bytes into out[0]. The first byte is base + 117, and each
     * later byte adds the next keyBytes entry, starting at index 4 − 3·start. new String(result,
     * 0) turns each byte into a char whose high byte is 0.
     */
    private static void decodeName(int base, short count, int start, Object[] out) {
        byte[] bytes = TemporalNoiseQuirk.keyBytes;
        int tripled = count * 3;
        int index = 4 - start * 3;
        int value = base + 117;
        byte[] result = new byte[1 - tripled];
        int last = 0 - tripled;
        int pos;
        if (bytes == null) {
            int previous = index;
            index++;
            value = last + previous;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = bytes[index];
            index++;
            value += step;
            pos = next;
        }
    }

    /**
     * Throws thrown unchanged. The cast to T is erased, so checked Throwables pass without a
     * throws clause, and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
