package util.crypto;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import core.BlockSizerD;
import core.ByteSlice;
import core.CipherEngine;
import core.SizerA;
import core.SizerB;
import core.SizerC;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntTriple;

/**
 * Static helpers over the core engine types. process(), transform() and createEngine() each take
 * one of the four MODE_* values and select a sizer variant (SizerA, SizerB, BlockSizerD or
 * SizerC). process() feeds both byte arrays through a CipherEngine, transform() runs a sizer
 * alone, and createEngine() returns an engine built on a fresh sizer.
 */
public final class StringCipher {
    /**
     * Read by buildName: after the first character, each further character adds the next byte of
     * this array to the running value. It is assigned by initKeyData during class initialization.
     */
    private static byte[] keyData;
    private static int keyOffset;
    /**
     * Passed as the second int argument to the reflectively resolved mixing method in unscramble,
     * for every character.
     */
    private static int seedA;
    // Opaque-predicate counters: stateA always stays even and stateB odd, so the trap branches never run.
    private static int stateA;
    /**
     * Both counters are plain static ints that every entry point reads and writes without locking,
     * so concurrent callers interleave their updates. They matter only through the parity tests
     * that guard the throwing branches.
     */
    private static int stateB;
    /**
     * createModeA..D return 1, 256, 384 and 512. process() rejects MODE_A, while transform() and
     * createEngine() accept all four values.
     */
    public static final int MODE_A;
    public static final int MODE_B;
    public static final int MODE_C;
    public static final int MODE_D;
    /**
     * Decoded once during class initialization and used only as IllegalArgumentException messages.
     */
    private static final String MSG_NULL_INPUT;
    private static final String MSG_EMPTY_KEY;
    private static final String MSG_NULL_DATA;
    private static final String MSG_BAD_MODE;
    /**
     * In decodeName this value is multiplied by the character index and XORed into each character.
     * The product is a long, and only its low 16 bits survive the char cast.
     */
    public static long mixKey;
    /**
     * Source characters for decodeName, read from position keyRes onward.
     */
    public static char[] charTable;

    static {
        // The order matters here. decodeName reads charTable and mixKey, unscramble reads seedA,
        // and buildName reads keyData. The init* calls must therefore run before any decodeName*
        // call, or those reads hit null or zero fields.
        keyData = null;
        initKeyData();
        initSeed();
        // The counters are seeded before the createMode* and decodeName* calls, because those
        // methods compute from them and branch on their parity.
        StringCipher.stateA = 0;
        StringCipher.stateB = 1;
        initTables();
        MODE_A = createModeA();
        MODE_B = createModeB();
        MODE_C = createModeC();
        MODE_D = createModeD();
        // Each decodeName* call updates the counters before the next one reads them, so the four
        // calls form a chain in this order.
        MSG_NULL_INPUT = decodeNameA();
        MSG_EMPTY_KEY = decodeNameB();
        MSG_NULL_DATA = decodeNameC();
        MSG_BAD_MODE = decodeNameD();
        StringCipher.stateB = (StringCipher.stateA + 21) % 128;
    }

    /**
     * Validates both arrays, then wraps inputData in a ByteSlice passed to engine.init and streams
     * keyBytes through engine.update. doFinal writes the result into a buffer sized by the SizerA
     * instance.
     */
    private static byte[] processA(final byte[] inputData, final byte[] keyBytes) {
        if (inputData == null) {
            throw new IllegalArgumentException(StringCipher.MSG_NULL_INPUT);
        }
        // Counter step. When the parity test holds, the integer division by zero raises
        // ArithmeticException.
        final int counter = StringCipher.stateA + 73;
        int current = counter % 128;
        StringCipher.stateB = current;
        if (counter % 2 == 0) {
            final int trap = 72 / 0;
        }
        // Null and empty input are rejected separately but with the same message, so callers
        // cannot tell the two cases apart.
        if (inputData.length == 0) {
            throw new IllegalArgumentException(StringCipher.MSG_NULL_INPUT);
        }
        if (keyBytes == null) {
            throw new IllegalArgumentException(StringCipher.MSG_EMPTY_KEY);
        }
        // Continues the counter chain. An odd sum makes `throw null` raise a NullPointerException.
        current += 25;
        StringCipher.stateA = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        if (keyBytes.length == 0) {
            throw new IllegalArgumentException(StringCipher.MSG_EMPTY_KEY);
        }
        final ByteSlice inputSlice = new ByteSlice(inputData, 0, inputData.length);
        final SizerA quirks = new SizerA();
        final CipherEngine engine = new CipherEngine(quirks);
        engine.init(inputSlice);
        engine.update(keyBytes, 0, keyBytes.length);
        // The buffer is sized from the same quirks object the engine was built with, so its length
        // follows the chosen variant.
        final byte[] outputBuffer = new byte[quirks.outputSize()];
        engine.doFinal(outputBuffer, 0);
        final int after = StringCipher.stateB + 29;
        StringCipher.stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return outputBuffer;
    }

    /**
     * Same init, update and doFinal sequence as processA, but built on BlockSizerD. Here a null
     * key and an empty key are rejected in one test.
     */
    private static byte[] processB(final byte[] inputData, final byte[] keyBytes) {
        if (inputData == null) {
            throw new IllegalArgumentException(StringCipher.MSG_NULL_INPUT);
        }
        StringCipher.stateB = (StringCipher.stateA + 7) % 128;
        if (inputData.length == 0) {
            throw new IllegalArgumentException(StringCipher.MSG_NULL_INPUT);
        }
        if (keyBytes == null || keyBytes.length == 0) {
            throw new IllegalArgumentException(StringCipher.MSG_EMPTY_KEY);
        }
        final ByteSlice inputSlice = new ByteSlice(inputData, 0, inputData.length);
        final BlockSizerD quirks = new BlockSizerD();
        final CipherEngine engine = new CipherEngine(quirks);
        engine.init(inputSlice);
        engine.update(keyBytes, 0, keyBytes.length);
        final byte[] outputBuffer = new byte[quirks.outputSize()];
        engine.doFinal(outputBuffer, 0);
        final int after = StringCipher.stateA + 69;
        StringCipher.stateB = after % 128;
        if (after % 2 == 0) {
            final int trap = 75 / 0;
        }
        return outputBuffer;
    }

    /**
     * Same sequence again, built on SizerC. The SizerC path has no trailing counter check.
     */
    private static byte[] processC(final byte[] inputData, final byte[] keyBytes) {
        if (inputData == null) {
            throw new IllegalArgumentException(StringCipher.MSG_NULL_INPUT);
        }
        int current = StringCipher.stateA;
        StringCipher.stateB = (current + 97) % 128;
        if (inputData.length == 0) {
            throw new IllegalArgumentException(StringCipher.MSG_NULL_INPUT);
        }
        if (keyBytes == null) {
            throw new IllegalArgumentException(StringCipher.MSG_EMPTY_KEY);
        }
        current += 39;
        StringCipher.stateB = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        if (keyBytes.length == 0) {
            throw new IllegalArgumentException(StringCipher.MSG_EMPTY_KEY);
        }
        final ByteSlice inputSlice = new ByteSlice(inputData, 0, inputData.length);
        final SizerC quirks = new SizerC();
        final CipherEngine engine = new CipherEngine(quirks);
        engine.init(inputSlice);
        engine.update(keyBytes, 0, keyBytes.length);
        final byte[] outputBuffer = new byte[quirks.outputSize()];
        engine.doFinal(outputBuffer, 0);
        return outputBuffer;
    }

    /**
     * Public entry point that dispatches on the mode. For example, extraInfo 384 (MODE_C) reaches
     * processB and BlockSizerD, 512 reaches processC, and 256 reaches processA. A value of 1
     * (MODE_A) falls through to MSG_BAD_MODE.
     */
    public static byte[] process(final byte[] inputData, final byte[] keyBytes, final int extraInfo) {
        int current = StringCipher.stateB;
        final int counter = current + 89;
        StringCipher.stateA = counter % 128;
        if (counter % 2 != 0) {
            final int trap = 96 / 0;
        }
        // Both arrays are validated before dispatch, so empty arrays are rejected even for an
        // unsupported mode. The private methods repeat these checks.
        if (inputData == null || inputData.length == 0) {
            throw new IllegalArgumentException(StringCipher.MSG_NULL_INPUT);
        }
        if (keyBytes == null || keyBytes.length == 0) {
            throw new IllegalArgumentException(StringCipher.MSG_EMPTY_KEY);
        }
        // Only this branch adjusts stateA before delegating. The MODE_D branch updates stateB
        // after processC returns.
        if (extraInfo == StringCipher.MODE_B) {
            current += 73;
            StringCipher.stateA = current % 128;
            return processA(inputData, keyBytes);
        }
        if (extraInfo == StringCipher.MODE_C) {
            return processB(inputData, keyBytes);
        }
        if (extraInfo != StringCipher.MODE_D) {
            throw new IllegalArgumentException(StringCipher.MSG_BAD_MODE);
        }
        final byte[] outputBuffer = processC(inputData, keyBytes);
        StringCipher.stateB = (StringCipher.stateA + 97) % 128;
        return outputBuffer;
    }

    /**
     * Runs SizerA directly, with no engine: absorb consumes every byte, then finish writes
     * outputSize() bytes from index 0. Only null is rejected, so an empty array is absorbed with
     * length 0.
     */
    private static byte[] transformA(final byte[] inputData) {
        StringCipher.stateB = (StringCipher.stateA + 23) % 128;
        if (inputData == null) {
            throw new IllegalArgumentException(StringCipher.MSG_NULL_DATA);
        }
        final SizerA quirks = new SizerA();
        quirks.absorb(inputData, 0, inputData.length);
        final byte[] resultBuffer = new byte[quirks.outputSize()];
        quirks.finish(resultBuffer, 0);
        StringCipher.stateB = (StringCipher.stateA + 39) % 128;
        return resultBuffer;
    }

    /**
     * Same absorb and finish pattern as transformA, using SizerB. A parity guard comes before the
     * null check.
     */
    private static byte[] transformB(final byte[] inputData) {
        final int counter = StringCipher.stateA + 49;
        StringCipher.stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        if (inputData == null) {
            throw new IllegalArgumentException(StringCipher.MSG_NULL_DATA);
        }
        final SizerB quirks = new SizerB();
        quirks.absorb(inputData, 0, inputData.length);
        final byte[] resultBuffer = new byte[quirks.outputSize()];
        quirks.finish(resultBuffer, 0);
        StringCipher.stateA = (StringCipher.stateB + 35) % 128;
        return resultBuffer;
    }

    /**
     * BlockSizerD variant of the absorb and finish pattern.
     */
    private static byte[] transformC(final byte[] inputData) {
        final int counter = StringCipher.stateB + 57;
        StringCipher.stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        if (inputData == null) {
            throw new IllegalArgumentException(StringCipher.MSG_NULL_DATA);
        }
        final BlockSizerD quirks = new BlockSizerD();
        quirks.absorb(inputData, 0, inputData.length);
        final byte[] resultBuffer = new byte[quirks.outputSize()];
        quirks.finish(resultBuffer, 0);
        StringCipher.stateA = (StringCipher.stateB + 77) % 128;
        return resultBuffer;
    }

    /**
     * SizerC variant, with counter checks before and after the work.
     */
    private static byte[] transformD(final byte[] inputData) {
        final int counter = StringCipher.stateA + 39;
        StringCipher.stateB = counter % 128;
        if (counter % 2 == 0) {
            final int trap = 73 / 0;
        }
        if (inputData == null) {
            throw new IllegalArgumentException(StringCipher.MSG_NULL_DATA);
        }
        final SizerC quirks = new SizerC();
        quirks.absorb(inputData, 0, inputData.length);
        final byte[] resultBuffer = new byte[quirks.outputSize()];
        quirks.finish(resultBuffer, 0);
        final int after = StringCipher.stateA + 37;
        StringCipher.stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return resultBuffer;
    }

    /**
     * Dispatch table: MODE_A uses SizerB, MODE_B uses SizerA, MODE_C uses BlockSizerD and MODE_D
     * uses SizerC. Any other value throws MSG_BAD_MODE.
     */
    public static byte[] transform(final byte[] inputData, final int extraInfo) {
        StringCipher.stateB = (StringCipher.stateA + 41) % 128;
        if (extraInfo == StringCipher.MODE_A) {
            return transformB(inputData);
        }
        if (extraInfo == StringCipher.MODE_B) {
            return transformA(inputData);
        }
        if (extraInfo == StringCipher.MODE_C) {
            final byte[] resultBuffer = transformC(inputData);
            final int counter = StringCipher.stateA + 19;
            StringCipher.stateB = counter % 128;
            if (counter % 2 == 0) {
                final int trap = 85 / 0;
            }
            return resultBuffer;
        }
        if (extraInfo == StringCipher.MODE_D) {
            StringCipher.stateA = (StringCipher.stateB + 93) % 128;
            return transformD(inputData);
        }
        throw new IllegalArgumentException(StringCipher.MSG_BAD_MODE);
    }

    /**
     * Returns a new, uninitialized engine for each call. The caller must call init, then update,
     * then doFinal, in the order process() uses. The mode-to-sizer mapping is the same as
     * transform().
     */
    public static CipherEngine createEngine(final int extraInfo) {
        StringCipher.stateA = (StringCipher.stateB + 19) % 128;
        if (extraInfo == StringCipher.MODE_A) {
            final CipherEngine engine = new CipherEngine(new SizerB());
            StringCipher.stateA = (StringCipher.stateB + 1) % 128;
            return engine;
        }
        if (extraInfo == StringCipher.MODE_B) {
            return new CipherEngine(new SizerA());
        }
        if (extraInfo == StringCipher.MODE_C) {
            return new CipherEngine(new BlockSizerD());
        }
        if (extraInfo == StringCipher.MODE_D) {
            return new CipherEngine(new SizerC());
        }
        throw new IllegalArgumentException(StringCipher.MSG_BAD_MODE);
    }

    /**
     * The return value is the constant 1. The two assignments only move the counters, and the
     * second overwrites the first.
     */
    @SuppressWarnings("ConstantConditions")
    private static int createModeA() {
        final int current = StringCipher.stateB;
        StringCipher.stateA = (current + 73) % 128;
        StringCipher.stateA = (current + 107) % 128;
        return 1;
    }

    /**
     * A parity test on the counter sum guards the division-by-zero branch. The method returns 256
     * whenever it gets past that test.
     */
    @SuppressWarnings("ConstantConditions")
    private static int createModeB() {
        final int counter = (StringCipher.stateB = (StringCipher.stateA + 87) % 128) + 121;
        StringCipher.stateA = counter % 128;
        if (counter % 2 != 0) {
            final int trap = 26 / 0;
        }
        return 256;
    }

    /**
     * Returns 384 after a parity-guarded counter step.
     */
    @SuppressWarnings("ConstantConditions")
    private static int createModeC() {
        final int counter = (StringCipher.stateA = (StringCipher.stateB + 105) % 128) + 95;
        StringCipher.stateB = counter % 128;
        if (counter % 2 == 0) {
            final int trap = 92 / 0;
        }
        return 384;
    }

    /**
     * Returns 512. As in createModeA, the second assignment replaces the first.
     */
    @SuppressWarnings("ConstantConditions")
    private static int createModeD() {
        final int current = StringCipher.stateA;
        StringCipher.stateB = (current + 117) % 128;
        StringCipher.stateB = (current + 5) % 128;
        return 512;
    }

    /**
     * The counter's parity picks one of two argument sets for decodeName, and the result is
     * interned. The platform-call terms are folded into the offset, key character and length
     * arguments.
     */
    private static String decodeNameA() {
        String result;
        final int counter = StringCipher.stateA + 31;
        StringCipher.stateB = counter % 128;
        if (counter % 2 == 0) {
            result = decodeName(ViewConfiguration.getJumpTapTimeout() >>> 10, (char) (13293 - ExpandableListView.getPackedPositionChild(1L)), 20 << ExpandableListView.getPackedPositionGroup(0L));
        }
        else {
            result = decodeName(ViewConfiguration.getJumpTapTimeout() >> 16, (char) (16989 - ExpandableListView.getPackedPositionChild(0L)), ExpandableListView.getPackedPositionGroup(0L) + 11);
        }
        return result.intern();
    }

    /**
     * Each float comparison collapses to -1, 0 or 1, and that value scales or shifts the
     * decodeName arguments.
     */
    private static String decodeNameB() {
        String result;
        final int counter = StringCipher.stateA + 105;
        StringCipher.stateB = counter % 128;
        if (counter % 2 == 0) {
            final float scale = TypedValue.complexToFloat(1);
            final float minVolume = AudioTrack.getMinVolume();
            result = decodeName((scale > 1.0F ? 1 : scale == 1.0F ? 0 : -1) * 125, (char) (18285 - (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1)), KeyEvent.getDeadChar(0, 0) + 18);
        }
        else {
            final float scale = TypedValue.complexToFloat(0);
            final float minVolume = AudioTrack.getMinVolume();
            result = decodeName(11 - (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1), (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32056), 12 - KeyEvent.getDeadChar(0, 0));
        }
        return result.intern();
    }

    /**
     * Resolves a class and a static method by names rebuilt through unscramble, invokes the method
     * with the int 0, and uses the returned Integer to derive the offset for decodeName. The outer
     * catch sends any throwable out unchanged through rethrow.
     */
    private static String decodeNameC() {
        try {
            StringCipher.stateA = (StringCipher.stateB + 17) % 128;
            final int constA;
            try {
                final Object[] args = {0};
                final int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                final int measured = View.resolveSizeAndState(0, 0, 0);
                final int bitsPerPixel2 = ImageFormat.getBitsPerPixel(0);
                final Object[] className = new Object[1];
                unscramble("",
                        bitsPerPixel + 19, measured + 108, bitsPerPixel2 + 11, true, className);
                // Class.forName and getMethod(name, int) resolve the target. The invoked method
                // must return an Integer, or the cast throws ClassCastException.
                final Class<?> type = Class.forName((String) className[0]);
                final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                final int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                final Object[] methodName = new Object[1];
                unscramble("",
                        17 - (doubleTapTimeout >> 16),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 113,
                        2 - (keyRepeatDelay >> 16), true, methodName);
                constA = (Integer) type.getMethod((String) methodName[0], int.class).invoke(null, args);
            }
            catch (final Throwable t) {
                // Method.invoke wraps exceptions in InvocationTargetException. Throwing the cause
                // when it exists surfaces the original exception instead of the wrapper.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final char keyPart = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 31223);
            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Addition binds tighter than the shift, so this is ((constA + 20) >> 6) + 23. For
            // example, constA 0 gives 23, and constA 44 gives 64 >> 6 = 1, so 24.
            final String result = decodeName((constA + 20 >> 6) + 23, keyPart,
                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 23).intern();
            StringCipher.stateB = (StringCipher.stateA + 77) % 128;
            return result;
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The counter's parity selects the argument set. Both sets depend on the sign of
     * SystemClock.elapsedRealtime() through the three-way comparisons.
     */
    private static String decodeNameD() {
        String result;
        final int counter = StringCipher.stateB + 91;
        StringCipher.stateA = counter % 128;
        final long uptime = SystemClock.elapsedRealtime();
        if (counter % 2 != 0) {
            final int offset = 52 / (uptime < 1L ? -1 : uptime == 1L ? 0 : 1);
            final char keyPart = (char) (0 - TextUtils.lastIndexOf("", 'U'));
            final long packed = ExpandableListView.getPackedPositionForGroup(0);
            result = decodeName(offset, keyPart, 16 >>> (packed < 1L ? -1 : packed == 1L ? 0 : 1));
        }
        else {
            final char keyPart = (char) (TextUtils.lastIndexOf("", '0') + 1);
            final long packed = ExpandableListView.getPackedPositionForGroup(0);
            result = decodeName((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 45, keyPart,
                    (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 12);
        }
        return result.intern();
    }

    /**
     * Builds a string of the given length. Each character is charTable[i + keyRes] XOR (i *
     * mixKey) XOR keyPart, truncated to 16 bits. The loop index lives in SharedState and is shared
     * by every caller, which is why the whole loop runs under SharedState.lock.
     */
    private static String decodeName(final int keyRes, final char keyPart, final int length) {
        synchronized (SharedState.lock) {
            final char[] resultBuffer = new char[length];
            for (SharedState.index = 0; SharedState.index < length; ++SharedState.index) {
                // At i = 0 the mixKey term is 0, so the first character is just charTable[keyRes]
                // XOR keyPart.
                resultBuffer[SharedState.index] = (char) (StringCipher.charTable[SharedState.index + keyRes] ^ SharedState.index * StringCipher.mixKey ^ keyPart);
            }
            return new String(resultBuffer);
        }
    }

    // Rebuilds a string from its shifted, rotated and optionally reversed form; each character is mixed
    // and the position advanced through reflectively resolved helpers.
    private static void unscramble(final String encoded, final int length, final int offset, final int rotation,
            final boolean reverse, final Object[] out) {
        try {
            final char[] source = encoded != null ? encoded.toCharArray() : null;
            // State holds the index, the current source character and the rotation shift. Nothing
            // in this loop increments state.index itself; the reflective helper invoked with
            // (state, state) must advance it, or the loop never ends.
            final IntTriple state = new IntTriple();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = source[state.index];
                // The offset is added to the source character, and the char cast wraps the sum
                // modulo 65536.
                result[state.index] = (char) (offset + state.current);
                final int position = state.index;
                final char shifted = result[position];
                final char mixed;
                try {
                    final Object[] args = new Object[2];
                    args[1] = StringCipher.seedA;
                    args[0] = (int) shifted;
                    // Resolved methods are cached in ReflectionCache.methods under an int key. The
                    // first call resolves the class through ReflectionCache.resolveType and the
                    // name through buildName, then stores the Method so later characters skip that
                    // lookup.
                    Object method = ReflectionCache.methods.get(2135681639);
                    if (method == null) {
                        final long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        final Class<?> type = (Class<?>) ReflectionCache.resolveType(18
                                - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                (char) (android.os.Process.myTid() >> 22),
                                128 - ExpandableListView.getPackedPositionChild(0L));
                        final byte base = (byte) -1;
                        final byte zero = (byte) (base + 1);
                        final Object[] name = new Object[1];
                        buildName(base, zero, (byte) (zero + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2135681639, method);
                    }
                    // Static (int, int) method returning Character. Its result replaces the
                    // shifted character at the same position.
                    mixed = (Character) ((Method) method).invoke(null, args);
                }
                catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                result[position] = mixed;
                try {
                    final Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(82972972);
                    if (method == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.resolveType(TextUtils.indexOf("", "", 0) + 18,
                                (char) (-1 - MotionEvent.axisFromString("")), 147 - TextUtils.indexOf("", '0', 0, 0));
                        final byte base = (byte) -1;
                        final byte zero = (byte) (base + 1);
                        final Object[] name = new Object[1];
                        buildName(base, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(82972972, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Left rotation by rotation places. For example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab". The rotation must not exceed length, or arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation;
                final char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, result, 0, length - state.shift);
            }
            // Copies the characters back to front into a new array. This loop also relies on the
            // reflective helper to advance state.index.
            if (reverse) {
                final char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        final Object[] args = {state, state};
                        // Uses the same cache key as the first loop, so whichever loop runs first
                        // fills it. The resolveType arguments below are used only when the entry
                        // is still missing.
                        Object method = ReflectionCache.methods.get(82972972);
                        if (method == null) {
                            final Class<?> type = (Class<?>) ReflectionCache.resolveType((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 18, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 148);
                            final byte base = (byte) -1;
                            final byte zero = (byte) (base + 1);
                            final Object[] name = new Object[1];
                            buildName(base, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(82972972, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                result = reversed;
            }
            // The method returns void, so the result goes out through the single-element out
            // array.
            out[0] = new String(result);
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Called first in the static initializer so that buildName finds keyData assigned.
     */
    static void initKeyData() {
        keyData = new byte[]{};
        keyOffset = 114;
    }

    /**
     * Supplies the constant that unscramble passes to the mixing method.
     */
    static void initSeed() {
        seedA = -612889388;
    }

    /**
     * Assigns the decodeName source table and multiplier. This must run before the decodeName*
     * calls in the static initializer.
     */
    static void initTables() {
        charTable = new char[]{};
        mixKey = 3466404028712036031L;
    }

    // Builds a short name from keyData for a reflective lookup.
    @SuppressWarnings("deprecation")
    private static void buildName(final byte seed, final int lengthKey, final short valueKey, final Object[] out) {
        final int length = 1 - lengthKey * 2;
        int value = 67 - valueKey * 2;
        int position = seed + 4;
        final byte[] data = StringCipher.keyData;
        final byte[] bytes = new byte[length];
        int index = 0;
        // Only when keyData is null is the start position added to the first value.
        if (data == null) {
            value = position + value;
        }
        while (true) {
            position++;
            final int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // This deprecated String(byte[], int hibyte) constructor builds each char as
                // (hibyte << 8) | (b & 0xff). With hibyte 0, each byte maps to a char from 0 to
                // 255, which is why deprecation warnings are suppressed here.
                out[0] = new String(bytes, 0);
                return;
            }
            value += data[position];
            index = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
