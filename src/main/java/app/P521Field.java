/*
 * Does arithmetic modulo P = 2^521 - 1 on 17-limb int arrays whose top limb holds 9 bits. Products
 * and squares are first formed in 33-limb buffers by multiplyWide and squareWide, then reduce
 * folds them back into 17 limbs using 2^521 ≡ 1 (mod P). add, subtract, addOne, negate and
 * fromBigInteger keep results below P with a single conditional correction. random fills a byte
 * buffer through a method it resolves by name at run time and calls on the SecureRandom.
 * decodeString and decodeName build those names from static tables, which the static initializer
 * must set before either runs.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class P521Field {
    // The modulus 2^521 - 1 as 17 little-endian 32-bit limbs.
    static final int[] P = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 511};
    /**
     * Seeds and tables set by the two init methods in the static block. decodeString XORs the
     * seeds with a fixed long before using them as lengths or offsets.
     */
    private static int offsetSeed;
    private static byte[] encodedBytes;
    private static int nameSeed;
    private static byte[] nameBytes;
    private static int builderSeed;
    private static short[] encodedShorts;
    private static int lengthSeed;

    /**
     * Halving modulo 2^521 - 1 is a one-bit right rotation of the 521-bit value. The masked top
     * limb keeps 9 bits. Example: x = 1 gives z = 2^520, because 2 * 2^520 = 2^521 ≡ 1.
     */
    public static void half(int[] x, int[] z) {
        int top = x[16];
        z[16] = (Limbs.shiftRightBit(16, x, top << 23, z) | (top >>> 1)) & 511;
    }

    /**
     * Returns -1 when every limb is zero and 0 otherwise, without a data-dependent branch. (bits
     * >>> 1) | (bits & 1) is non-negative even when bit 31 of bits is set, and is zero only when
     * bits is zero. So subtracting 1 goes negative only then, and >> 31 spreads the sign. Example:
     * bits = 0 gives -1; bits = 4 gives 2 - 1 = 1, which shifts to 0.
     */
    public static int isZero(int[] x) {
        int bits = 0;
        for (int i = 0; i < 17; i++) {
            bits |= x[i];
        }
        return ((bits >>> 1) | (bits & 1)) - 1 >> 31;
    }

    /**
     * (a + t*2^512)^2 = a^2 + 2ta*2^512 + t^2*2^1024. Multiplier512.square writes a^2 into
     * zz[0..31], 2t*a is added from limb 16 on, and t^2 plus the returned carry goes to zz[32]. t
     * is at most 511, so t^2 fits easily.
     */
    protected static void squareWide(int[] x, int[] zz) {
        Multiplier512.square(x, zz);
        int top = x[16];
        zz[32] = (top * top) + Limbs.multiplyWordAdd(16, top << 1, x, 0, zz, 16);
    }

    /**
     * xx must hold 33 limbs and z 17. The bits of xx above bit 521, gathered from limb 16 upward
     * with top supplying the highest ones, are added to the low 521 bits, because each 2^521
     * equals 1 mod P. sum gathers the new 9-bit top plus carries. If it exceeds 511, or equals 511
     * while the low limbs equal P's, the value is at least P, and one increment plus the 511 mask
     * subtracts P.
     */
    public static void reduce(int[] xx, int[] z) {
        int top = xx[32];
        int sum = (Limbs.shiftLeftBits(16, xx, 16, 9, top, z, 0) >>> 23) + (top >>> 9) + Limbs.addTo(16, xx, z);
        if (sum > 511 || (sum == 511 && Limbs.isEqual(16, z, P))) {
            sum = (sum + Limbs.increment(16, z)) & 511;
        }
        z[16] = sum;
    }

    /**
     * Bits of z[16] above bit 8 are worth multiples of 2^521 ≡ 1, so top >>> 9 is added at limb 0.
     * The low 9 bits stay as the top, followed by the same at-least-P correction as reduce.
     */
    public static void reduceTop(int[] z) {
        int top = z[16];
        int sum = Limbs.addWord(16, top >>> 9, z) + (top & 511);
        if (sum > 511 || (sum == 511 && Limbs.isEqual(16, z, P))) {
            sum = (sum + Limbs.increment(16, z)) & 511;
        }
        z[16] = sum;
    }

    /**
     * The caller supplies the 33-limb scratch zz, which avoids an allocation per call. zz is
     * overwritten.
     */
    public static void multiplyInto(int[] x, int[] y, int[] z, int[] zz) {
        multiplyWide(x, y, zz);
        reduce(zz, z);
    }

    /**
     * (a + A*2^512)(b + B*2^512) = ab + (A*b + B*a)*2^512 + AB*2^1024. Multiplier512 fills
     * zz[0..31] with ab, multiplyBothAdd adds both cross terms from limb 16, and AB plus the carry
     * lands in zz[32].
     */
    protected static void multiplyWide(int[] x, int[] y, int[] zz) {
        Multiplier512.multiply(x, y, zz);
        int xTop = x[16];
        int yTop = y[16];
        zz[32] = (xTop * yTop) + Limbs.multiplyBothAdd(16, xTop, y, yTop, x, zz, 16);
    }

    public static void squareInto(int[] x, int[] z, int[] zz) {
        squareWide(x, zz);
        reduce(zz, z);
    }

    /**
     * Allocates a fresh 33-limb buffer on every call, unlike multiplyInto.
     */
    public static void multiply(int[] x, int[] y, int[] z) {
        int[] zz = Limbs.create(33);
        multiplyWide(x, y, zz);
        reduce(zz, z);
    }

    public static void square(int[] x, int[] z) {
        int[] zz = Limbs.create(33);
        squareWide(x, zz);
        reduce(zz, z);
    }

    /**
     * Zero maps to zero, because P - P is computed instead of returning P, which is not a reduced
     * value. Any x in [1, P) becomes P - x, which is also in range.
     */
    public static void negate(int[] x, int[] z) {
        if (isZero(x) != 0) {
            int[] p = P;
            Limbs.subtract(17, p, p, z);
            return;
        }
        Limbs.subtract(17, P, x, z);
    }

    /**
     * Limbs.fromBigInteger packs the value into 17 limbs. The single 521-bit pattern equal to P is
     * cleared, so a value of P comes back as zero.
     */
    public static int[] fromBigInteger(BigInteger value) {
        int[] z = Limbs.fromBigInteger(521, value);
        if (Limbs.isEqual(17, z, P)) {
            Limbs.clear(17, z);
        }
        return z;
    }

    /**
     * Computes x^(2^n) by squaring and reducing n times. n is tested only after the first square,
     * so n <= 0 still squares once. Example: n = 2 squares x into z, n becomes 1, squares z, n
     * becomes 0, and returns with z = x^4.
     */
    public static void squareN(int[] x, int n, int[] z, int[] zz) {
        squareWide(x, zz);
        while (true) {
            reduce(zz, z);
            n--;
            if (n > 0) {
                squareWide(z, zz);
            } else {
                return;
            }
        }
    }

    /**
     * Redraws until the value is nonzero. If random is uniform over [0, P), the result is uniform
     * over [1, P).
     */
    public static void randomNonZero(SecureRandom secureRandom, int[] z) {
        do {
            random(secureRandom, z);
        } while (isZero(z) != 0);
    }

    public static void invert(int[] x, int[] z) {
        ModularInverse.invert(P, x, z);
    }

    /**
     * The low 16 limbs add with carry, then both 9-bit tops are added, so sum is at most 1023.
     * Incrementing the low limbs and masking to 511 removes 2^521 and adds 1, which subtracts P.
     * Example: x = P - 1 and y = 1 leave low limbs equal to P's with sum 511, so z becomes 0.
     */
    public static void add(int[] x, int[] y, int[] z) {
        int sum = Limbs.add(16, x, y, z) + x[16] + y[16];
        if (sum > 511 || (sum == 511 && Limbs.isEqual(16, z, P))) {
            sum = (sum + Limbs.increment(16, z)) & 511;
        }
        z[16] = sum;
    }

    /**
     * A negative diff means x < y. Decrementing the low limbs and masking adds 2^521 - 1 = P back.
     * Example: 0 - 1 leaves all-ones low limbs and diff -1. The decrement turns limb 0 into
     * 0xFFFFFFFE with no borrow, and the mask turns -1 into 511, giving P - 1.
     */
    public static void subtract(int[] x, int[] y, int[] z) {
        int diff = Limbs.subtract(16, x, y, z) + x[16] - y[16];
        if (diff < 0) {
            diff = (diff + Limbs.decrement(16, z)) & 511;
        }
        z[16] = diff;
    }

    /**
     * Same at-least-P correction as add; here sum is at most 512.
     */
    public static void addOne(int[] x, int[] z) {
        int sum = Limbs.incrementInto(16, x, z) + x[16];
        if (sum > 511 || (sum == 511 && Limbs.isEqual(16, z, P))) {
            sum = (sum + Limbs.increment(16, z)) & 511;
        }
        z[16] = sum;
    }

    // Fills z with random bytes until the value is below P.
    public static void random(SecureRandom secureRandom, int[] z) {
        try {
            // 68 bytes cover 17 limbs of 4 bytes each. The same buffer is refilled on each redraw.
            byte[] bytes = new byte[68];
            do {
                try {
                    Object[] args = {bytes};
                    // The Android calls here only produce values that feed decodeString's
                    // arguments. The resulting strings name the class and the method to invoke.
                    short shift = (short) (-118 - (android.os.Process.myTid() >> 22));
                    byte mask = (byte) (-124 - View.combineMeasuredStates(0, 0));
                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                    int defaultSize = View.getDefaultSize(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] className = new Object[1];
                    decodeString(shift, mask, 1409942500 - normalizeMetaState, -115 - defaultSize,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1381673394, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    short secondShift = (short) (87 - (ViewConfiguration.getScrollBarSize() >> 8));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    byte secondMask = (byte) (-107 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                    Object[] methodName = new Object[1];
                    decodeString(secondShift, secondMask,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1409942527,
                            makeMeasureSpec - 115, 1381673399 + lastIndexOf, methodName);
                    // Looks up a public method taking byte[] on every pass of the loop and invokes
                    // it on secureRandom with the buffer. The packing step below relies on it
                    // filling bytes.
                    cls.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
                } catch (Throwable thrown) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present, letting callers see the original exception.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // After packing, masking the top limb to 9 bits makes the candidate less than
                // 2^521. The only remaining value not below P is P itself, which is redrawn.
                Packing.bytesToInts(bytes, 0, z, 0, 17);
                z[16] = z[16] & 511;
            } while (Limbs.lessThan(17, z, P) == 0);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    static void initNameBytes() {
        // Read only by decodeName. Its one-character calls return before any table entry is read.
        nameBytes = new byte[]{34, 4, -65, 12};
        nameSeed = 129;
    }

    static void initEncodedData() {
        // Read by decodeString, each XORed with the long constant before use.
        offsetSeed = 1115581771;
        lengthSeed = -376729307;
        builderSeed = 1143916527;
        encodedBytes = new byte[]{-1, -89, 82, -65, -88, 86, -120, -70, -72, 91, -89, 91, 64, -16, -96, 82, -66, -72, 91, -89, -69, 96, -24, -78, 80, -66, -64, 20, 89, 79, 27, 84, 70, 103, 91};
    }

    static {
        // Runs at class load, before any static method, so the tables exist when random first
        // calls decodeString.
        initNameBytes();
        initEncodedData();
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(short shift, byte mask, int offset, int lengthKey, int stateKey, Object[] out) {
        try {
            CharIntHolder state = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = P521Field.lengthSeed;
            Throwable error;
            // Any failure inside this labeled block stores the Throwable in error and breaks out.
            // The code after the block rethrows its cause if present, otherwise the error itself.
            // out[0] is set only when the block finishes.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = lengthKey;
                    // methodCache keeps each resolved Method under an int key, so class and name
                    // lookup happens only on first use. Both length lookups share the -1271781976
                    // entry.
                    Object method = ReflectionCache.methodCache.get(-1271781976);
                    if (method == null) {
                        int classKey = MotionEvent.axisFromString("") + 20;
                        float minVolume = AudioTrack.getMinVolume();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls = (Class) ReflectionCache.resolveClass(classKey, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                130 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1271781976, method);
                    }
                    // Static call (null receiver) with lengthKey and the seed. A result of -1
                    // selects the byte-table path and sets encoded, which later shifts the start
                    // index by one.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int encoded;
                if (length == -1) {
                    encoded = 1;
                } else {
                    encoded = 0;
                }
                if (encoded != 0) {
                    // Each byte of encodedBytes goes through the static method D. The converted
                    // copy is then checked only for null.
                    byte[] data = P521Field.encodedBytes;
                    if (data != null) {
                        int count = data.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte value = data[j];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(734945441);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0) + 19,
                                            (char) (53851 - (ViewConfiguration.getTapTimeout() >> 16)),
                                            54 - Color.argb(0, 0, 0, 0))).getMethod("D", int.class);
                                    ReflectionCache.methodCache.put(734945441, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[j] = converted;
                        }
                        data = decoded;
                    }
                    // With the table present, a second call maps offset and offsetSeed to an
                    // index. The byte at that index, combined with lengthSeed, becomes the real
                    // length.
                    if (data != null) {
                        byte[] source = P521Field.encodedBytes;
                        int seed = offsetSeed;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-1271781976);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long secondCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectionCache.resolveClass(20
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (1 - (secondCpuTime < 0L ? -1 : secondCpuTime == 0L ? 0 : 1)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 129);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1271781976, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[index] ^ 0xd06b02aee98b9157L)
                                + (int) (P521Field.lengthSeed ^ 0xd06b02aee98b9157L));
                    } else {
                        // Without the byte table, the length comes from encodedShorts at offset
                        // plus the decoded offsetSeed.
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (offsetSeed ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (P521Field.lengthSeed ^ 0xd06b02aee98b9157L));
                    }
                }
                // A length of zero or less appends nothing, so out[0] gets the empty builder's
                // string.
                if (length > 0) {
                    // Characters are read backwards: state.index starts here and is decremented
                    // once per character.
                    state.index = offset + length - 2 + (int) (offsetSeed ^ 0xd06b02aee98b9157L) + encoded;
                    int builderSeed = P521Field.builderSeed;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderSeed;
                        args[1] = stateKey;
                        args[0] = state;
                        // A four-argument static method receives state, stateKey, builderSeed and
                        // builder, and returns the StringBuilder. state.current then holds the
                        // first character appended.
                        Object method = ReflectionCache.methodCache.get(-1508945863);
                        if (method == null) {
                            int classKey = Color.green(0) + 19;
                            char classChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.resolveClass(classKey, classChar,
                                    322 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1508945863, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;
                    byte[] data = P521Field.encodedBytes;
                    if (data != null) {
                        int count = data.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            decoded[j] = (byte) (int) (data[j] ^ 0xd06b02aee98b9157L);
                        }
                        data = decoded;
                    }
                    // useBytes depends only on whether encodedBytes is non-null. The XORed copy
                    // above is otherwise not read.
                    int useBytes = data != null ? 1 : 0;
                    state.counter = 1;
                    // counter starts at 1 because the first character is already appended. Each
                    // next character is the previous one plus ((entry + shift) ^ mask), so every
                    // character depends on the one before and the loop must run in order.
                    while (state.counter < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (P521Field.encodedBytes[state.index--]
                                    ^ 0xd06b02aee98b9157L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0xd06b02aee98b9157L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short name from nameBytes and stores it in out[0].
    private static void decodeName(byte start, int sizeKey, int valueKey, Object[] out) {
        // length = 1 - 4*sizeKey, so sizeKey 0 gives one character. The loop then returns after
        // writing result[0], before position is advanced or nameBytes read.
        int position = start + 4;
        int value = valueKey * 5 + 66;
        byte[] nameBytes = P521Field.nameBytes;
        int length = 1 - sizeKey * 4;
        byte[] result = new byte[length];
        int index;
        // With no table, length is added to the starting value.
        if (nameBytes == null) {
            index = 0;
            value = length + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (++index == length) {
                // The two-argument String constructor widens each byte to a char with a zero high
                // byte.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += nameBytes[position];
        }
    }

    /**
     * The unchecked cast to T, which the caller infers as an unchecked type, lets checked
     * exceptions escape undeclared. It never returns; the RuntimeException return type only allows
     * callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
