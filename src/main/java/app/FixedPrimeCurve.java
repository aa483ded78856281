/*
 * Defines one prime-field elliptic curve with fixed parameters: the modulus is shared with
 * FixedFieldElement, coefficient A comes from a constant, B is 3, the cofactor is 1, and the order
 * is rebuilt at construction by passing a string through decodeString and Codec.decode. The
 * factory overrides wrap values in FixedFieldElement and FixedCurvePoint bound to this curve.
 * decodeString depends on the static key and keyMask that the static initializer sets first, and
 * it resolves its two helper methods by reflection, caching them in ReflectionCache.methods.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

public class FixedPrimeCurve extends EllipticCurve.PrimeCurve {

    // Counters stepped on every call; some paths throw depending on their parity.
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int flowCounter = 0;
    private static int flowCounterNext = 1;
    public static final BigInteger modulus = FixedFieldElement.MODULUS;
    private static final FieldElement[] presetElements;

    /**
     * Point with null coordinates that infinityPoint returns, so every call on one curve yields
     * this same instance.
     */
    protected FixedCurvePoint selectors = new FixedCurvePoint(this, null, null);

    static {
        // initKey and initKeyMask must run before decodeString or decodeName is used; the fields
        // they set are declared further down without initializers, so these assignments are not
        // overwritten later in class initialization.
        initKey();
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        initKeyMask();
        presetElements = new FieldElement[]{new FixedFieldElement(NumberConstants.PRESET_VALUE)};
        // With flowCounterNext just reset to 1, next is 36, which is even, so class loading
        // completes and flowCounter starts at 36.
        int next = flowCounterNext + 35;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public FixedPrimeCurve() {
        super(modulus);
        this.coefficientA = fromBigInteger(NumberConstants.COEFFICIENT_A_VALUE);
        this.coefficientB = fromBigInteger(BigInteger.valueOf(3L));
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is -16777216, so the
        // index passed to decodeString is 0.
        int rgb = Color.rgb(0, 0, 0);
        Object[] decoded = new Object[1];
        decodeString("", rgb + 16777216, decoded);
        byte[] bytes = Codec.decode(((String) decoded[0]).intern());
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so the order is never
        // negative even when the first byte has its top bit set.
        this.order = new BigInteger(1, bytes);
        this.cofactor = BigInteger.valueOf(1L);
        // Matches supportsCoordinateSystem, which accepts only 2.
        this.coordinateSystem = 2;
    }

    private static int keyOffset;

    private static long keyMask;

    private static byte[] key;

    static void initKey() {
        key = new byte[]{};
        keyOffset = 68;
    }

    static void initKeyMask() {
        keyMask = -7890928505337649431L;
    }

    /**
     * Builds a short name from the key table and stores it in {@code out[0]}.
     */
    private static void decodeName(byte lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        // The output has 1 - 3 * lengthSeed bytes; the first is 111 - valueSeed and each later one
        // is the previous byte minus the next key entry, read from index 4 - 3 * offsetSeed
        // onward.
        int keyIndex = 3 - offsetSeed * 3;
        byte[] source = key;
        int current = 111 - valueSeed;
        int scaled = lengthSeed * 3;
        byte[] output = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int position = -1;
        if (source == null) {
            position = -1;
            current = -keyIndex + lastIndex;
        }
        while (true) {
            position++;
            output[position] = (byte) current;
            keyIndex++;
            // With lengthSeed 0, as both callers in this class pass, lastIndex is 0 and this
            // returns after writing one byte, so the key table is never read.
            if (position == lastIndex) {
                // The hibyte form of the String constructor turns each byte into a char whose high
                // byte is 0.
                out[0] = new String(output, 0);
                return;
            }
            current = -source[keyIndex] + current;
        }
    }

    /**
     * Decodes an obfuscated string into {@code cipher[0]}, resolving the helper methods reflectively.
     */
    private static void decodeString(String argument, int index, Object[] cipher) {
        try {
            decodeCounter = (decodeCounterNext + 79) % 128;
            char[] char_array = (char[]) (argument != null ? argument.toCharArray() : argument);
            Permutation permutation = new Permutation();
            // After this reordering the first four chars act as a repeating mask: each later char
            // is XORed with the char at its position mod 4, and those four are dropped from the
            // result.
            char[] byteArray = Permutation.permute(keyMask ^ 0x8e15169b8d5dc8d3L, char_array, index);
            permutation.index = 4;
            // The loop never advances permutation.index itself, so it ends only if the second
            // reflected call, which receives the permutation object, moves index forward.
            while (permutation.index < byteArray.length) {
                decodeCounterNext = (decodeCounter + 63) % 128;
                permutation.offset = (permutation.index - 4);
                int position = permutation.index;
                long value = byteArray[permutation.index] ^ byteArray[permutation.index % 4];
                long offset = permutation.offset;
                long mask = keyMask;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = mask;
                    args[1] = offset;
                    args[0] = value;
                    // Cached after the first lookup, so later chars and later decodes skip
                    // getMethod.
                    Object method = ReflectionCache.methods.get(-336520069);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.valueOf((android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                                (char) TextUtils.indexOf("", ""), 238 - View.combineMeasuredStates(0, 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-336520069, method);
                    }
                    // The helper gets the masked value, the position counted from 4 and keyMask,
                    // and must return a Character or the cast fails.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception; lookup errors
                    // without a cause propagate unchanged.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                byteArray[position] = charValue;
                try {
                    Object[] args = {permutation, permutation};
                    Object method = ReflectionCache.methods.get(-1308591893);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.valueOf((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 18,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                303 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1308591893, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // A four-char array gives an empty string, and a shorter one makes this constructor
            // throw.
            cipher[0] = new String(byteArray, 4, byteArray.length - 4);
        } catch (Throwable thrown) {
            // Rethrows any failure as it is, checked exceptions included, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement randomElement(SecureRandom secureRandom) {
        int[] result = FieldArrays.newElement();

        // FixedFieldOps.random fills the array from secureRandom, and the new element wraps that
        // array.
        FixedFieldOps.random(secureRandom, result);
        FieldElement interpolator = new FixedFieldElement(result);
        flowCounterNext = (flowCounter + 89) % 128;
        return interpolator;
    }

    @Override
    public CurvePoint infinityPoint() {
        flowCounterNext = (flowCounter + 1) % 128;
        CurvePoint ecp = selectors;
        int next = flowCounterNext + 85;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return ecp;
    }

    @Override
    public CurvePoint createPoint(FieldElement interpolator, FieldElement interpolator2) {
        // Coordinates may be null, as for the shared infinity point; the point is tied to this
        // curve.
        CurvePoint ecp = new FixedCurvePoint(this, interpolator, interpolator2);
        flowCounter = (flowCounterNext + 11) % 128;
        return ecp;
    }

    @Override
    public FieldElement fromBigInteger(BigInteger bigInteger) {
        FieldElement interpolator = new FixedFieldElement(bigInteger);
        flowCounter = (flowCounterNext + 3) % 128;
        return interpolator;
    }

    @Override
    public int fieldSize() {
        int next = flowCounter + 125;
        flowCounterNext = next % 128;
        int result = modulus.bitLength();
        if (next % 2 == 0) {
            int trap = 1 / 0;
        }
        return result;
    }

    @Override
    public boolean supportsCoordinateSystem(int order) {
        int current = flowCounter;
        flowCounterNext = (current + 61) % 128;
        // Only coordinate system 2, the one the constructor sets, is supported.
        if (order != 2) {
            current += 125;
            flowCounterNext = current % 128;
            if (current % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        return true;
    }

    @Override
    public EllipticCurve cloneCurve() {
        // Builds a new curve rather than copying fields, so the order string is decoded again for
        // each clone.
        EllipticCurve copy = new FixedPrimeCurve();
        flowCounterNext = (flowCounter + 43) % 128;
        return copy;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves here unchanged;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...), and the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
