/*
 * Holds a signed integer as a big-endian two's complement byte array and supplies the primitive
 * hooks used for encoding and comparison. encodedLength and encode write the stored bytes under
 * tag 2, while primitiveEquals and hashCode both work on the whole stored array. The byte-array
 * constructor first rejects malformed input through dispatch, then uses leadingSignBoundary to
 * record where the significant bytes start, which intValueExact, positiveIntValueExact and
 * hasValue pass to readTail. Message texts and reflected method names are produced at run time by
 * decodeString, decodeXorString and decodeChars from static tables filled in the static
 * initializer. Most methods also advance the shared static seed counters.
 */
package util.core.asn.primitives;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigInteger;

import support.ByteArrays;
import support.FeatureFlags;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Counter;
import util.auth.cipher2.IndexPair;

public class CipherKey extends AsnPrimitive {


    /**
     * Table of deltas read by decodeChars, starting at index 4 + 2 * start; it is set by
     * initEmpty.
     */
    private static byte[] EMPTY_BYTES = null;
    private static int MARK_ZERO = 0;
    /**
     * CHAR_A and CHAR_C feed the first mixing call of each decodeString round, and CHAR_B and
     * CHAR_D feed the second.
     */
    private static char CHAR_B;
    private static char CHAR_A;
    private static char CHAR_C;
    /**
     * Combined by XOR with a fixed constant in decodeXorString; each decoded char is the low 16
     * bits of that result.
     */
    private static long KEY_LONG;

    private static char CHAR_D;
    // Counters updated on every call; their parity picks the branch taken.
    private static int seedA;
    /**
     * seedA and seedB are touched only by decodeString and the static initializer, while seedC and
     * seedD are advanced by the remaining methods.
     */
    private static int seedB;
    private static int seedC;
    private static int seedD;
    /** Factory for deserialisation */
    static final UniversalTypeFactory FACTORY;

    /**
     * The full array as given, including any redundant leading sign bytes, so encode, hashCode and
     * primitiveEquals all see those bytes.
     */
    private final byte[] bytes;
    /**
     * Index of the first significant byte; the int readers use length - offset as the count of
     * significant bytes.
     */
    private final int offset;

    /** Create a key out of a byte array without copying it. */
    static CipherKey create(byte[] bArr) {
        // Passing false keeps the caller's array without copying, but the constructor still
        // validates it.
        CipherKey callback = new CipherKey(bArr, false);
        seedC = (seedD + 11) % 128;
        return callback;
    }

    /**
     * Make a value object of a number.
     * @param value number to be stored
     */
    public CipherKey(long value) {
        // For example, 300 becomes the two bytes 0x01 0x2C through BigInteger.toByteArray.
        this(BigInteger.valueOf(value));
    }

    /**
     * Make a value object of a number.
     * @param i number to be stored
     */
    public CipherKey(BigInteger i) {
        // toByteArray returns the minimal two's complement form, for example 128 gives 0x00 0x80,
        // so there is no redundant sign byte and offset 0 is correct.
        this.bytes = i.toByteArray();
        this.offset = 0;
    }

    /**
     * Make a value object of a number.
     *<p>
     * Called directly by {@link #FACTORY} and {@link #create(byte[])}.
     *</p>
     * @param bytes big endian two's complement signed representation; retained as is unless dedupe is set.
     * @param dedupe true to store the array returned by {@link ByteArrays#dispatch} instead of the given one.
     */
    CipherKey(byte[] bytes, boolean dedupe) {
        // dispatch returns true to reject the array: an empty array, or one whose first byte only
        // repeats the sign when the feature flag is off.
        if ((Boolean) dispatch(new Object[]{bytes}, -1615477058, 1615477058, (int) System.currentTimeMillis())) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] objArr = new Object[1];
            decodeString("",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16, objArr);
            throw new IllegalArgumentException(((String) objArr[0]).intern());
        }
        this.bytes = dedupe
                ? (byte[]) ByteArrays.dispatch(new Object[]{bytes}, -460458624, 460458624,
                (int) System.currentTimeMillis()) : bytes;
        // Computed from the argument array, whose contents match whatever this.bytes ends up
        // holding.
        offset = leadingSignBoundary(bytes);
    }

    @Override
    int encodedLength(boolean z) {
        int i = seedC + 59;
        seedD = i % 128;
        if (i % 2 == 0) {
            AsnOutputStream.lengthOf(z, bytes.length);
            ((Object) null).hashCode();
            throw null;
        }
        // Length covers the whole stored array, redundant sign bytes included.
        int onActivityResized = AsnOutputStream.lengthOf(z, bytes.length);
        seedD = (seedC + 91) % 128;
        return onActivityResized;
    }

    @Override
    void encode(AsnOutputStream increased, boolean z) throws IOException {
        seedC = (seedD + 47) % 128;
        // Tag 2 with the stored bytes written unchanged.
        increased.writePrimitive(z, 2, bytes);
        seedC = (seedD + 17) % 128;
    }

    /** Hash code for equalable objects. */
    @Override
    public int hashCode() {
        int i = seedC + 7;
        seedD = i % 128;
        byte[] bArr = bytes;
        if (i % 2 == 0) {
            ByteArrays.hashOf(bArr);
            ((Object) null).hashCode();
            throw null;
        }
        // Hashes the same array that primitiveEquals compares, keeping equal objects on equal hash
        // codes.
        return ByteArrays.hashOf(bArr);
    }

    /**
     * Read a number in the form of a big endian two's complement signed byte array bag.
     * @see #leadingSignBoundary(byte[])
     *
     * @param bag byte array bag, at most its last four bytes are read
     * @param offset start offset in byte array bag
     * @param mask mask applied to the first byte read
     * @return numeric value
     */
    static int readTail(byte[] bag, int offset, int mask) {
        int i2 = seedD + 93;
        seedC = i2 % 128;
        int length;
        int max;
        byte b;
        if (i2 % 2 != 0) {
            length = bag.length;
            max = Math.max(offset, length % 2);
            b = bag[max];
        } else {
            length = bag.length;
            // The window starts at the later of offset and length - 4, so at most the last four
            // bytes are read, for example 1 of 5 bytes when offset is 0.
            max = Math.max(offset, length - 4);
            b = bag[max];
        }
        // The first byte is sign-extended when promoted to int, so mask -1 keeps the sign and mask
        // 255 reads it unsigned; for 0xFF 0x7F, mask -1 gives -1, then (-1 << 8) | 0x7F = -129,
        // while mask 255 gives (255 << 8) | 0x7F = 65407.
        int i3 = mask & b;
        while (++max < length) {
            int i4 = seedD + 107;
            seedC = i4 % 128;
            int i5;
            int i7;
            if (i4 % 2 != 0) {
                i5 = i3 / 8;
                i7 = bag[max] & 25262;
            } else {
                // Each later byte is shifted in below the bits already collected and taken as
                // unsigned.
                i5 = i3 << 8;
                i7 = bag[max] & 255;
            }
            i3 = i5 | i7;
        }
        return i3;
    }

    @Override
    boolean primitiveEquals(AsnPrimitive other) {
        int seed = seedD;
        seedC = (seed + 3) % 128;
        // Any other primitive type is unequal; otherwise the two stored arrays are compared,
        // redundant sign bytes included.
        if (!(other instanceof CipherKey)) {
            seed += 109;
            seedC = seed % 128;
            return false;
        }
        CipherKey that = (CipherKey) other;
        return ByteArrays.areEqual(bytes, that.bytes);
    }

    @Override
    public String toString() {
        int i = seedD + 123;
        seedC = i % 128;
        if (i % 2 != 0) {
            getValue().toString();
            ((Object) null).hashCode();
            throw null;
        }
        // Decimal text of the signed value.
        String text = getValue().toString();
        seedD = (seedC + 27) % 128;
        return text;
    }

    @Override
    boolean isConstructed() {
        int seed = seedD;
        seedC = (seed + 121) % 128;
        seedC = (seed + 53) % 128;
        // An integer is a primitive encoding, so it is never constructed.
        return false;
    }

    /**
     * Returns the value as an int.
     * @return the value of this number.
     * @throws ArithmeticException if the value has more than four significant bytes.
     */
    public int intValueExact() {
        int i2 = seedD + 31;
        seedC = i2 % 128;
        // More than four significant bytes cannot fit an int; for example 2^31 is stored as 0x00
        // 0x80 0x00 0x00 0x00, offset 0, five bytes, so it throws.
        if (i2 % 2 != 0 ? bytes.length >>> offset > 4
                : bytes.length - offset > 4) {
            int resolveSize = View.resolveSize(0, 0);
            Object[] objArr = new Object[1];
            decodeString(
                    "",
                    resolveSize + 30,
                    objArr);
            throw new ArithmeticException(((String) objArr[0]).intern());
        }
        // Mask -1 keeps the sign of the first significant byte, so negative values come back
        // negative.
        int extraCallback = readTail(bytes, offset, -1);
        seedC = (seedD + 109) % 128;
        return extraCallback;
    }

    /**
     * Returns the value as a non-negative int.
     * @return the value of this number.
     * @throws ArithmeticException if the value does not fit a non-negative int.
     */
    public int positiveIntValueExact() {
        int seed = seedD;
        seedC = (seed + 31) % 128;
        byte[] bArr = bytes;
        int length = bArr.length;
        int onWarmupCompleted = offset;
        int i3 = length - onWarmupCompleted;
        // Five or more significant bytes throw at once.
        if (i3 <= 4) {
            seed += 47;
            seedC = seed % 128;
            // With exactly four significant bytes a set top bit would not fit a non-negative int;
            // 0x80 0x00 0x00 0x00 has offset 0 and top bit set, so it throws, while 0x00 0x80
            // (offset 0, two bytes) returns 128.
            if ((seed % 2 != 0 ? i3 != 5 : i3 != 4) || (bArr[onWarmupCompleted] & 0x80) == 0) {
                return readTail(bArr, onWarmupCompleted, 255);
            }
        }
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        Object[] objArr = new Object[1];
        decodeString(
                "",
                offsetAfter + 39,
                objArr);
        throw new ArithmeticException(((String) objArr[0]).intern());
    }

    /**
     * Finds out if an externally given number is equal to this object.
     * @param value number to compare this object with
     * @return true if equal, otherwise false
     */
    public boolean hasValue(int value) {
        seedC = (seedD + 115) % 128;
        byte[] bArr = bytes;
        int length = bArr.length;
        int onWarmupCompleted = offset;
        // Needs four or fewer significant bytes and a sign-extended read equal to value; 0xFF 0x7F
        // matches -129.
        if (length - onWarmupCompleted <= 4 && readTail(bArr, onWarmupCompleted, -1) == value) {
            return true;
        }
        seedD = (seedC + 89) % 128;
        return false;
    }

    /**
     * Make a {@link java.math.BigInteger} object out of itself.
     * @return signed BigInteger form of this number.
     */
    public BigInteger getValue() {
        // Reads the array as signed two's complement, so 0xFF gives -1.
        BigInteger bigInteger = new BigInteger(bytes);
        seedD = (seedC + 19) % 128;
        return bigInteger;
    }

    /**
     * Make a positive {@link java.math.BigInteger} object out of itself.
     * @return BigInteger form of this number read as unsigned.
     */
    public BigInteger getPositiveValue() {
        // Signum 1 reads the array as an unsigned magnitude, so 0xFF gives 255.
        BigInteger bigInteger = new BigInteger(1, bytes);
        seedC = (seedD + 65) % 128;
        return bigInteger;
    }

    /**
     * Finds byte offset in a big endian two's complement signed byte bag returning the first byte
     * that is not a pure sign byte.
     * @param b Big endian two's complement signed byte bag to be examined
     * @return offset of first significant byte with respect to bigendian interpretation
     */
    static int leadingSignBoundary(byte[] b) {
        seedD = (seedC + 103) % 128;
        int length = b.length;
        int i;
        int next;
        // The loop stops before the last byte, so at least one byte always counts as significant;
        // an empty array returns 0.
        for (i = 0; i < length - 1; i = next) {
            seedD = (seedC + 3) % 128;
            byte current = b[i];
            next = i + 1;
            // A byte is redundant when it equals the sign of the next byte, since b[next] >> 7 is
            // 0 or -1; 0xFF 0xFF 0x80 gives offset 2, and 0x00 0x7F gives offset 1.
            if (current != b[next] >> 7) {
                break;
            }
        }
        seedC = (seedD + 23) % 128;
        return i;
    }

    /**
     * Returns a boxed Boolean that the constructor treats as reject: true for empty input, false
     * for a single byte, and for longer input true only in the sign-byte case below.
     */
    private static Object isInternedAllowed(Object[] objArr) {
        boolean malformed = false;
        byte[] bArr = (byte[]) objArr[0];
        int i = seedC + 9;
        int seed = i % 128;
        seedD = seed;
        if (i % 2 == 0) {
            int length = bArr.length;
            throw null;
        }
        int length = bArr.length;
        // An empty array has no value, so it is rejected; a single byte cannot carry a redundant
        // sign byte.
        if (length != 0) {
            if (length != 1) {
                // A redundant leading sign byte is only accepted when the flag is set.
                if (bArr[0] == bArr[1] >> 7) {
                    seed += 31;
                    seedC = seed % 128;
                    if (seed % 2 != 0) {
                        int blue = Color.blue(1);
                        Object[] objArr2 = new Object[1];
                        decodeString("",
                                76 >>> blue, objArr2);
                        // The flag name is decoded at run time; when that flag is off, the array
                        // is marked malformed.
                        if (!FeatureFlags.isEnabled(((String) objArr2[0]).intern())) {
                            seedD = ((seedC = (seedD + 109) % 128) + 3) % 128;
                            malformed = true;
                        }
                    } else {
                        int blue = Color.blue(0);
                        Object[] objArr2 = new Object[1];
                        decodeString("",
                                42 - blue, objArr2);
                        if (!FeatureFlags.isEnabled(((String) objArr2[0]).intern())) {
                            seedD = ((seedC = (seedD + 109) % 128) + 3) % 128;
                            malformed = true;
                        }
                    }
                }
                return malformed;
            }
            return false;
        }
        return true;
    }

    /**
     * id, check and timestamp are ignored; args goes straight to isInternedAllowed.
     */
    public static Object dispatch(Object[] args, int id, int check, int timestamp) {
        return isInternedAllowed(args);
    }

    static {
        // Fills the tables and seeds used by the decoders, then builds FACTORY.
        initEmpty();
        seedA = 0;
        seedB = 1;
        seedC = 0;
        seedD = 1;
        initKeyLong();
        initChars();
        // Maps the content octets of a tag 2 element through create, so parsed arrays are kept
        // without a copy.
        FACTORY = new UniversalTypeFactory(CipherKey.class, 2) {
            @Override
            AsnPrimitive createPrimitive(OctetString octets) {
                return CipherKey.create(octets.getOctets());
            }
        };
        int i = seedD + 23;
        seedC = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initEmpty() {
        // The table set here is what decodeChars reads.
        EMPTY_BYTES = new byte[0];
        MARK_ZERO = 239;
    }

    // Builds a short name from a start value and the deltas in EMPTY_BYTES.
    private static void decodeChars(short count, short base, int start, Object[] out) {
        int last;
        int current;
        // The output has 2 * count + 1 bytes; with count 0 a single byte, 114 - base, is written
        // and the table is never read.
        last = 2 * count;
        current = 114 - base;
        byte[] table = EMPTY_BYTES;
        int index = 4 + start * 2;
        byte[] result;
        result = new byte[last + 1];
        int position = -1;
        if(table == null) {
            current = -last + index++;
        }

        while(true) {
            ++position;
            result[position] = (byte)current;
            if(position == last) {
                // This String constructor uses 0 as the high byte of every char.
                out[0] = new String(result, 0);
                return;
            }

            // Each further byte is the previous one minus the next table entry.
            current += -table[index];
            ++index;
        }
    }

    static void initKeyLong() {
        KEY_LONG = 6264044841232943603L;
    }

    static void initChars() {
        CHAR_D = 19087;
        CHAR_B = 35465;
        CHAR_C = 42699;
        CHAR_A = 46724;
    }

    // Decodes the string two chars at a time over sixteen rounds and keeps the first length chars.
    private static void decodeString(String encoded, int length, Object[] out) {
        // Each pair of chars goes through 16 rounds; each round calls the reflected four-argument
        // method twice, first replacing pair[1] from pair[0], then pair[0] from the new pair[1].
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Counter counter = new Counter();
            char[] result = new char[chars.length];
            counter.index = 0;
            char[] pair = new char[2];
            seedA = (seedB + 37) % 128;
            // counter.index is advanced only by the reflected call after each pair, so that call
            // is what ends this loop.
            while (counter.index < chars.length) {
                pair[0] = chars[counter.index];
                pair[1] = chars[counter.index + 1];
                // Round constant that drops by 40503 each round: 58224, 17721, -22782 and so on.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            seedA = (seedB + 125) % 128;
                            char second = pair[1];
                            char first = pair[0];
                            char firstMask = (char) (int) (CHAR_C ^ 0xb7b76d537b8b0fc5L);
                            char firstSalt = CHAR_A;
                            char mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstSalt;
                                args[2] = first >>> 5;
                                args[1] = (first << 4) + firstMask ^ first + sum;
                                args[0] = (int) second;
                                // The resolved Method is cached under a fixed key, so the class
                                // load and name decoding happen only on first use.
                                Object method = ReflectionCache.methodCache.get(1101388117);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(18 - Color.alpha(0),
                                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21166),
                                            284 - KeyEvent.getDeadChar(0, 0));
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeChars(b, (byte) (b | 0x11), b, name);
                                    method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1101388117, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            pair[1] = mixed;
                            char upper = pair[0];
                            char secondMask = (char) (int) (CHAR_D ^ 0xb7b76d537b8b0fc5L);
                            char secondSalt = CHAR_B;
                            char mixedAgain;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondSalt;
                                args[2] = mixed >>> 5;
                                args[1] = (mixed << 4) + secondMask ^ mixed + sum;
                                args[0] = (int) upper;
                                Object method = ReflectionCache.methodCache.get(1101388117);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(17 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) (KeyEvent.keyCodeFromString("") + 21166),
                                            TextUtils.indexOf("", "", 0) + 284);
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeChars(b, (byte) (b | 0x11), b, name);
                                    method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1101388117, method);
                                }
                                mixedAgain = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            pair[0] = mixedAgain;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the mixed pair is stored at the current index before the
                        // counter is stepped.
                        result[counter.index] = pair[0];
                        result[counter.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Object method = ReflectionCache.methodCache.get(-881511257);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 19,
                                        (char) (31984 - Drawable.resolveOpacity(0, 0)),
                                        377 - TextUtils.getTrimmedLength(""));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeChars(b, (byte) (b | 0x10), b, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-881511257, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Reflective calls wrap failures, so the cause is rethrown when present so
                    // that callers see the underlying exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars are kept.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Rethrows without wrapping, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes each char through a reflected step and an XOR with KEY_LONG.
    private static void decodeXorString(String encoded, int key, Object[] out) {
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // Holds the read position and the key; the reflected calls read and update both.
            IndexPair state = new IndexPair();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.position = 0;
            Throwable failure;
            while (true) {
                // The first pass fills decoded; once position reaches the end, the second pass
                // turns each long into a char.
                if (state.position >= chars.length) {
                    char[] result = new char[length];
                    state.position = 0;
                    while (true) {
                        if (state.position >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        result[state.position] = (char) (int) decoded[state.position];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1874772395);
                            if (method == null) {
                                int classIndex = 17 - TextUtils.lastIndexOf("", '0', 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        220 - View.combineMeasuredStates(0, 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeChars(b, b1, (byte) (b1 - 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int index = state.position;
                char current = chars[state.position];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-2079016300);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(19 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (android.os.Process.myTid() >> 22), 110 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeChars(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2079016300, method);
                    }
                    // The per-char reflected step receives the char and the shared state and
                    // returns a long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The XOR is applied after the reflected step, so both are needed to recover each
                // char.
                decoded[index] = value ^ (KEY_LONG ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(1874772395);
                    if (method == null) {
                        int classIndex = View.combineMeasuredStates(0, 0) + 18;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        Class cls = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 220);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeChars(b, b1, (byte) (b1 - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                    // position advances only through the reflected step, so the loop continues
                    // only after it succeeds.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reached only after a reflected call fails; the underlying cause is rethrown when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public static CipherKey getInstance(Object obj) {
        try {
            // null falls through to the cast and returns null, and an existing instance is
            // returned as is.
            if ((obj != null) && !(obj instanceof CipherKey)) {
                if (!(obj instanceof byte[])) {
                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                    Object[] objArr = new Object[1];
                    decodeString("",
                            combineMeasuredStates + 31, objArr);
                    // Any other type is rejected, with its class name appended to the decoded
                    // message.
                    throw new IllegalArgumentException(((String) objArr[0]).intern() + obj.getClass().getName());
                }
                try {
                    // Parses a full encoding, tag and length included, through FACTORY.
                    return (CipherKey) FACTORY.fromByteArray((byte[]) obj);
                } catch (Exception exception) {
                    // A parse failure becomes IllegalArgumentException, carrying a decoded prefix
                    // followed by a string read from the exception.
                    StringBuilder stringbuilder = new StringBuilder();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] objArr = new Object[1];
                    decodeString("",
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 30, objArr);
                    stringbuilder.append(((String) objArr[0]).intern());
                    String message;
                    try {
                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                        Object[] nameOut = new Object[1];
                        decodeXorString("", indexOf + 21649,
                                nameOut);
                        // A no-argument method on the caught exception is looked up by a name
                        // decoded at run time, then invoked reflectively.
                        message = (String) Exception.class.getMethod((String) nameOut[0], null).invoke(exception, null);
                    } catch (Throwable throwable) {
                        // Unwraps reflective wrapping so the real failure is rethrown.
                        Throwable throwable1 = throwable.getCause();
                        if (throwable1 != null) {
                            throw throwable1;
                        }

                        throw throwable;
                    }

                    throw new IllegalArgumentException(stringbuilder.append(message).toString());
                }
            }
            return (CipherKey) obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables need no
        // declaration; callers write throw sneakyThrow(...) although this method itself always
        // throws.
        throw (T) thrown;
    }
}
