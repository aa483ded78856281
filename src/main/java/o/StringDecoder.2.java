/*
 * Defines a prime-field elliptic curve on top of EllipticCurve.Prime, with its modulus taken from
 * PrimeFieldElement.PRIME. The constructor decodes two coefficients and the group order from
 * strings, reads each one as unsigned bytes into a BigInteger, fixes the cofactor at one and
 * selects coordinate system 2. decode unscrambles characters using Permutation and two methods
 * found by reflection. Those methods are cached in ReflectionCache.METHODS, and their names are
 * built by decodeMethodName. The static initializer must set the key bytes and seed before any
 * decode runs; the remaining overrides create field elements and points bound to this curve.
 */
package o;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

public class StringDecoder extends EllipticCurve.Prime {
    private static byte[] keyBytes = null;
    private static long keySeed;
    private static int bufferSize;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    public static final BigInteger MODULUS;
    private static final FieldElement[] KEYS;
    /**
     * A point with null coordinates tied to this curve; getInfinity returns this same instance
     * rather than creating a new one on each call.
     */
    protected PrimeCurvePoint factory = new PrimeCurvePoint(this, null, null);

    static {
        // initKeys and initSeed run first because decode, which each constructor calls, reads
        // keyBytes and keySeed.
        initKeys();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initSeed();
        MODULUS = PrimeFieldElement.PRIME;
        KEYS = new FieldElement[]{new PrimeFieldElement(CurveConstants.BASE_VALUE)};
        stateD = (stateC + 103) % 128;
    }

    public StringDecoder() {
        super(MODULUS);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] decodedA = new Object[1];
        // The key argument for each decode is computed from platform calls on constant arguments.
        // The decoded text then passes through TextCodec.decode and BigInteger(1, ...), so the
        // value is always read as non-negative.
        decode("", packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1, decodedA);
        coefficientA = toKey(new BigInteger(1, TextCodec.decode(((String) decodedA[0]).intern())));
        int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
        Object[] decodedB = new Object[1];
        decode("", pressedStateDuration >> 16, decodedB);
        coefficientB = toKey(new BigInteger(1, TextCodec.decode(((String) decodedB[0]).intern())));
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Object[] decodedOrder = new Object[1];
        decode("", offsetBefore, decodedOrder);
        order = new BigInteger(1, TextCodec.decode(((String) decodedOrder[0]).intern()));
        // Coordinate system 2 matches supportsCoordinateSystem, which accepts only that value.
        cofactor = BigInteger.valueOf(1L);
        coordinateSystem = 2;
    }

    static void initSeed() {
        keySeed = 8222833607786867491L;
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        bufferSize = 64;
    }

    // Builds the name of a reflectively called method from keyBytes and stores it in result[0].
    private static void decodeMethodName(int units, short base, int start, Object[] result) {
        // Reading starts four bytes in, plus two bytes per unit of start.
        int position = start * 2 + 4;
        // With units 0, last is 0 and the loop stores one byte and returns before reading source.
        // Each further unit adds four bytes, and each byte is the previous one minus the next key
        // byte.
        int last = units * 4;
        byte[] source = keyBytes;
        int value = base + 110;
        byte[] bytes = new byte[last + 1];
        int index = 0;
        // A null key array changes only the first byte and shifts position by one.
        if (source == null) {
            value = position + -value;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The deprecated hibyte constructor is used here, so each char gets a zero high
                // byte and the stored byte as its low 8 bits.
                result[0] = new String(bytes, 0);
                return;
            }
            byte step = source[position];
            index++;
            value += -step;
            position++;
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(String encoded, int key, Object[] result) {
        try {
            stateB = (stateA + 69) % 128;
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Permutation permutation = new Permutation();
            // keySeed is combined with a fixed mask and passed with key to Permutation.permute.
            // The permuted array becomes the working buffer that the loop rewrites in place.
            char[] chars = Permutation.permute(keySeed ^ 0x8e15169b8d5dc8d3L, input, key);
            permutation.index = 4;
            // Only characters from index 4 onward are rewritten. Each one is XORed with one of the
            // first four characters (index % 4) and sent with its offset and the seed to the first
            // reflected method. Nothing in the loop body changes permutation.index except the
            // second reflected call.
            while (permutation.index < chars.length) {
                permutation.offset = permutation.index - 4;
                int current = permutation.index;
                long mixed = chars[permutation.index] ^ chars[permutation.index % 4];
                long offset = permutation.offset;
                long seed = keySeed;
                char decoded;
                try {
                    Object[] args = {mixed, offset, seed};
                    // The method is looked up only when the cache has no entry under this fixed
                    // key, so later calls skip class loading and the name build.
                    Object method = ReflectionCache.METHODS.get(-336520069);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(19 - (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1),
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                238 - Drawable.resolveOpacity(0, 0));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.METHODS.put(-336520069, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps the target's own exception, so its cause is rethrown to
                    // surface the real failure.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                chars[current] = decoded;
                try {
                    Object[] args = {permutation, permutation};
                    Object method = ReflectionCache.METHODS.get(-1308591893);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                302 - ExpandableListView.getPackedPositionGroup(0L));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(-1308591893, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                stateA = (stateB + 83) % 128;
            }
            // The first four characters act only as the XOR pad and are dropped. For input shorter
            // than four characters, the count is negative and the String constructor throws.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves decode unchecked through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    @Override
    public FieldElement randomFieldElement(SecureRandom secureRandom) {
        int[] words = WordArrays.create();
        // A fresh word array is filled with random data by PrimeFieldMath, and the result is
        // wrapped as a field element.
        PrimeFieldMath.random(secureRandom, words);
        PrimeFieldElement element = new PrimeFieldElement(words);
        int next = stateD + 115;
        stateC = next % 128;
        if (next % 2 != 0) {
            int quotient = 99 / 0;
        }
        return element;
    }

    @Override
    public CurvePoint getInfinity() {
        int next = stateC + 21;
        int reduced = next % 128;
        stateD = reduced;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        PrimeCurvePoint point = this.factory;
        reduced += 87;
        stateC = reduced % 128;
        return point;
    }

    @Override
    public CurvePoint createPoint(FieldElement x, FieldElement y) {
        PrimeCurvePoint point = new PrimeCurvePoint(this, x, y);
        stateD = (stateC + 95) % 128;
        return point;
    }

    @Override
    public FieldElement toKey(BigInteger value) {
        // Wraps the BigInteger as a prime-field element; the constructor uses this method to build
        // both coefficients.
        PrimeFieldElement element = new PrimeFieldElement(value);
        stateC = (stateD + 5) % 128;
        return element;
    }

    @Override
    public int getFieldSize() {
        stateC = (stateD + 3) % 128;
        // The field size is the bit length of MODULUS and is computed on each call.
        int bitLength = MODULUS.bitLength();
        stateD = (stateC + 99) % 128;
        return bitLength;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        int next = stateD + 31;
        int reduced = next % 128;
        stateC = reduced;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Any value other than 2 is rejected, which is the single system the constructor selects.
        if (coordinateSystem != 2) {
            reduced += 115;
            stateD = reduced % 128;
            return false;
        }
        return true;
    }

    @Override
    public EllipticCurve cloneCurve() {
        // A new instance is built, which runs the constructor's decodes again instead of copying
        // this curve's fields.
        StringDecoder stringDecoder = new StringDecoder();
        int next = stateC + 19;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return stringDecoder;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
