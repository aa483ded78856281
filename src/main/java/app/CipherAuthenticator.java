/*
 * Builds a cipher description whose parameters are kept as encrypted integer arrays and decoded at
 * construction time. The constructor feeds three arrays through decodeText, turns each resulting
 * string into bytes with ByteDecoder and then into a non-negative BigInteger, storing two as specs
 * and one as bound. decodeText unpacks the static key, then runs a 16-round Feistel-style block
 * loop whose round function and index step are reached through reflection. Each looked-up Method
 * is cached in ReflectionCache under a fixed integer key, and decodeString supplies the method
 * names. The static counters are shared by every instance and method.
 */
package app;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

public class CipherAuthenticator extends CipherBase.PolynomialBase {
    /**
     * Packed key words; each is mapped through a reflectively found int-to-int method before it is
     * used as round key material.
     */
    private static int[] stringKey;
    /**
     * Byte deltas read by decodeString only when it builds names longer than one character.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    // Counters that only steer opaque branches.
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int callCounter;
    private static int callCounterNext;
    /**
     * Single default spec built at class load from KeySizes.INITIAL.
     */
    private static final CipherSpec[] CIPHER_SPECS;
    /**
     * Per-instance point with both specs null, handed out by getEmptyPoint.
     */
    protected CipherAuthenticatorPoint emptyPoint = new CipherAuthenticatorPoint(this, null, null);

    static {
        // Both tables are filled here, before any instance exists, because the constructor calls
        // decodeText and decodeString, which read them.
        initNameTable();
        decodeCounter = 0;
        decodeCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        initStringKey();
        CIPHER_SPECS = new CipherSpec[]{new CipherSpecOLD4(KeySizes.INITIAL)};
        int step = callCounterNext + 85;
        callCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 12 / 0;
        }
    }

    // Decrypts a block-encoded string of the given length; the key is first passed through reflective calls.
    private static void decodeText(int[] data, int length, Object[] out) {
        try {
            // Holds the two 32-bit block halves and the int index, and is passed to the reflective
            // round and step methods.
            KeyState state = new KeyState();
            char[] block = new char[4];
            // Two chars per int: an 18-int input yields 36 chars, later cut to length.
            char[] chars = new char[data.length * 2];
            int[] key = stringKey;
            // Cache key for the int-to-int unpacking method; both unpack loops share it, so the
            // name is decoded and the method looked up only on the first miss.
            Integer cacheKey = 1108217549;
            Throwable failure;
            // Any reflective failure breaks out of this block to the rethrow code after it; a
            // normal finish returns from inside the block.
            unpack: {
                if (key != null) {
                    int step = decodeCounter + 33;
                    decodeCounterNext = step % 128;
                    int count;
                    int[] unpacked;
                    int index;
                    if (step % 2 == 0) {
                        count = key.length;
                        unpacked = new int[count];
                        index = 1;
                    } else {
                        count = key.length;
                        unpacked = new int[count];
                        index = 0;
                    }
                    // Each key word is replaced by the result of the cached static method called
                    // with that word.
                    for (; index < count; index++) {
                        int word = key[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.METHODS.get(cacheKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(18 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) View.resolveSizeAndState(0, 0, 0),
                                        (android.os.Process.myTid() >> 22) + 321);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.METHODS.put(cacheKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break unpack;
                        }
                        unpacked[index] = intValue;
                    }
                    key = unpacked;
                }
                // The key length sets how many words are copied into roundKey, so source must be
                // at least as long as key; both start from stringKey here.
                int keyLength = key.length;
                int[] roundKey = new int[keyLength];
                int[] source = stringKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] unpackedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int word = source[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.METHODS.get(cacheKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 19,
                                        (char) View.resolveSize(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 321);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.METHODS.put(cacheKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break unpack;
                        }
                        unpackedSource[index] = intValue;
                    }
                    source = unpackedSource;
                }
                System.arraycopy(source, 0, roundKey, 0, keyLength);
                state.index = 0;
                // Each pass handles one 64-bit block from two consecutive ints; the loop ends only
                // when state.index reaches data.length, and this method never advances the index
                // itself, so progress depends on the reflective call below receiving state.
                blocks: while (true) {
                    if (state.index >= data.length) {
                        // Chars from the final block beyond length are dropped, so length must not
                        // exceed data.length * 2.
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    // Each int is split into its high and low 16 bits and reassembled into left
                    // and right, so data must hold an even number of ints.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    KeyState.prepare(roundKey);
                    // Sixteen rounds: left is XORed with roundKey[round] and mixed, the reflective
                    // round function's result becomes the new right, and the old right moves to
                    // left.
                    for (int round = 0; round < 16; round++) {
                        decodeCounterNext = (decodeCounter + 91) % 128;
                        state.left ^= roundKey[round];
                        int mixed = KeyState.mix(state.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.METHODS.get(1258287657);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(18 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (android.os.Process.myTid() >> 22), 201 - ImageFormat.getBitsPerPixel(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.METHODS.put(1258287657, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = intValue;
                    }
                    // Undoes the last half swap and XORs in roundKey[16] and roundKey[17], so
                    // roundKey needs at least 18 entries; stringKey has 18.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKey[16];
                    state.left ^= roundKey[17];
                    int leftCopy = state.left;
                    int rightCopy = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    KeyState.prepare(roundKey);
                    // Output lands at index * 2, matching two chars for each consumed int.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.METHODS.get(463004139);
                        if (method == null) {
                            int classId = 18 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                    73 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("k", Object.class, Object.class);
                            ReflectionCache.METHODS.put(463004139, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decodeCounter = (decodeCounterNext + 83) % 128;
                }
            }
            // Method.invoke wraps exceptions thrown by the target, so the cause is thrown in
            // preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public CipherPoint getEmptyPoint() {
        int next = CipherAuthenticator.callCounterNext;
        callCounter = (next + 5) % 128;
        CipherAuthenticatorPoint emptyPoint = this.emptyPoint;
        int step = next + 37;
        callCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return emptyPoint;
    }

    @Override
    public CipherPoint createPoint(CipherSpec first, CipherSpec second) {
        // Each call builds a new point bound to this cipher with the given specs.
        CipherAuthenticatorPoint point = new CipherAuthenticatorPoint(this, first, second);
        callCounter = (callCounterNext + 75) % 128;
        return point;
    }

    @Override
    public CipherSpec fromBigInteger(BigInteger value) {
        // Wraps the value in a new spec without reading any instance fields.
        CipherSpecOLD4 spec = new CipherSpecOLD4(value);
        int step = callCounter + 19;
        callCounterNext = step % 128;
        if (step % 2 == 0) {
            int trap = 98 / 0;
        }
        return spec;
    }

    @Override
    public int getSize() {
        int step = callCounterNext + 79;
        callCounter = step % 128;
        if (step % 2 != 0) {
            return 13801;
        }
        return 131;
    }

    @Override
    public boolean supportsMode(int requested) {
        int step = (callCounterNext + 97) % 128;
        callCounter = step;
        // Only mode 6, the value the constructor stores in mode, is reported as supported.
        if (requested != 6) {
            return false;
        }
        step += 109;
        callCounterNext = step % 128;
        return true;
    }

    @Override
    public CipherBase copy() {
        // The copy is built by the constructor, so it decodes all three values again instead of
        // sharing this instance's fields.
        CipherAuthenticator copy = new CipherAuthenticator();
        int step = callCounter + 97;
        callCounterNext = step % 128;
        if (step % 2 == 0) {
            int trap = 32 / 0;
        }
        return copy;
    }

    public CipherAuthenticator() {
        super(131, 2, 3, 8);
        int[] firstText = {738806482, -314217995, -1525680303, 1158095396, -381202928, -1872362270, -1287699993, 826143044,
                -1428443030, 1352553209, -1969780211, 404767016, -456197959, 1281212257, 1044368258, -540145920,
                1471439282, -2082538496};
        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
        Object[] firstOut = new Object[1];
        // The length is 34 whenever the touch slop is below 256, since the shift then adds zero.
        decodeText(firstText, (windowTouchSlop >> 8) + 34, firstOut);
        // Signum 1 reads the decoded bytes as an unsigned big-endian magnitude, so the value is
        // never negative.
        firstSpec = fromBigInteger(new BigInteger(1,
                ByteDecoder.decode(((String) firstOut[0]).intern())));
        int[] secondText = {1646362176, -1053494901, 18700543, -2032656101, 1103883246, -124444645, -893945294, 1738843470,
                -1358990645, 2111060299, 460719402, 99142267, -1200943553, 170544184, -625544134, 522763196, -43034399,
                518555211};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] secondOut = new Object[1];
        // complexToFraction of a zero value gives 0, so the sign term is 0 and the length is 34.
        decodeText(secondText, 34 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), secondOut);
        secondSpec = fromBigInteger(new BigInteger(1,
                ByteDecoder.decode(((String) secondOut[0]).intern())));
        int[] thirdText = {1478076993, -1689239054, -486378046, 1413144736, -486378046, 1413144736, -486378046, 1413144736,
                -64485807, 390115212, 899970505, 1191591235, 1073278948, 557947758, 936611916, 1756640917, 1852041045,
                -1503719486};
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        Object[] thirdOut = new Object[1];
        // Any delay below 65536 shifts to zero, giving length 34.
        decodeText(thirdText, (scrollDefaultDelay >> 16) + 34, thirdOut);
        // The third decoded value is stored as bound rather than turned into a spec.
        bound = new BigInteger(1,
                ByteDecoder.decode(((String) thirdOut[0]).intern()));
        multiplier = BigInteger.valueOf(2L);
        mode = 6;
    }

    static void initStringKey() {
        stringKey = new int[]{45768119, 633194274, 997621205, -1675898331, -1927599846, -939810393,
                602051461, -683266394, 855995996, 348497032, -2101757781, -859451215, 334173379, -195872443,
                -1675245492, 19663816, 918832363, -1936260793};
    }

    static void initNameTable() {
        nameTable = new byte[]{43, -52, 73, -124};
        nameTableSeed = 120;
    }

    // Builds a short reflective method name from the name table.
    private static void decodeString(short start, short base, byte size, Object[] out) {
        // Offset, length and the starting byte are derived from the arguments; every call here
        // passes size 0, giving length 1, so the result is one char and the table is never read.
        int offset = 3 - start * 3;
        int length = 1 - size * 4;
        int value = 108 - base * 6;
        byte[] table = CipherAuthenticator.nameTable;
        byte[] bytes = new byte[length];
        int position;
        // Without a table the starting value is lowered by the length; with one, each later byte
        // is formed by subtracting the next table entry.
        if (table == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            offset++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // This String constructor makes each byte the low half of a char whose high byte
                // is zero.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[offset];
            position = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged, while callers can write
        // throw rethrow(x) to satisfy the compiler.
        throw (T) thrown;
    }
}
