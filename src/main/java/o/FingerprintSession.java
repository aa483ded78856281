/*
 * Builds a device fingerprint session around a FingerprintSource, computes its key material once,
 * and turns it into a short byte record or checks one. Both constructors drive the same sequence
 * through dispatch: selector 1 runs processSource, which evaluates the source, may reset the
 * helper, collects components and stores the helper's digest in keyMaterial, and selector 2 in a
 * finally block runs reportIfNeeded. Selector 0 runs getKeyBytes, which derives key bytes from
 * keyMaterial (or a zero-filled array when the source uses no digest) and caches them for toBytes
 * and verification. I/O failures during processing become DeviceFingerprintException code 3100 and
 * failed verification code 3101, each reported to EventReporter before it is thrown. A set of
 * static counters changes on most calls, and their parity picks between branches.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;

public class FingerprintSession extends FingerprintBase {
    /**
     * Combined with a second constant for each decoded character in decodeString; set once by
     * initXorKey in the static initializer.
     */
    private static long xorKey;
    /**
     * Byte table walked by decodeKeyed; initKeys replaces null with an empty array before any
     * decoding runs.
     */
    private static byte[] keyBytes = null;
    private static int tag;
    /**
     * The six counters are rewritten by arithmetic on one another in nearly every method, and the
     * parity of intermediate results chooses branches; besides that they decide the zero-array
     * length in getKeyBytes and the record layout in toBytes.
     */
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;
    private static int counterE;
    private static int counterF;
    /**
     * Static, so once reportIfNeeded sets it, no session of this loaded class reports a pending
     * message again.
     */
    private static boolean messageReported;
    /**
     * The first constructor rejects null here; the second stores whatever SourceCodec builds from
     * the first encoded byte.
     */
    private FingerprintSource source;
    /**
     * Filled lazily by getKeyBytes and then reused, so derivation runs at most once per session
     * unless it fails.
     */
    private byte[] cachedBytes = null;

    static {
        // Key setup runs first so that decodeKeyed, reached through decodeString, finds keyBytes
        // set.
        initKeys();
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        initXorKey();
        int c = counterC;
        counterD = (c + 1) % 128;
        counterE = 0;
        counterF = 1;
        messageReported = false;
        int i = counterD = (c + 83) % 128;
        counterE = 98;
        int i1 = i + 125;
        counterC = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 75 / 0;
        }
    }

    // Picks the handler from a value mixed out of the three selector arguments.
    public static Object dispatch(Object[] objects, int n, int n2, int n3) {
        counterD = (counterC + 21) % 128;
        int notN = ~n;
        int notN2 = ~n2;
        // The bitwise terms cancel: writing each ~x as -x-1 reduces the expression to n + n2 with
        // int wraparound, so n3 never affects the choice. For example 500452854 + -500452853 = 1
        // runs processSource, 1138782014 + -1138782012 = 2 runs reportIfNeeded, and 482035863 +
        // -482035863 = 0 falls to getKeyBytes.
        int selector = n * 491 + n2 * -489 + (notN | notN2 | ~n3) * -490 + (~(n | notN2) | ~(notN2 | n3)) * 490
                + notN * 490;
        Object result;
        int next;
        if (selector != 1) {
            if (selector != 2) {
                // Every selector other than 1 or 2 lands here; this is the only branch that
                // returns something other than null.
                return getKeyBytes(objects);
            }
            result = reportIfNeeded(objects);
            next = counterC + 31;
        } else {
            result = processSource(objects);
            next = counterC + 11;
        }
        counterD = next % 128;
        return result;
    }

    /**
     * Processing runs eagerly, so a successfully constructed session already holds its key
     * material.
     */
    public FingerprintSession(FingerprintSource source) throws DeviceFingerprintException {
        if (source != null) {
            this.source = source;
            try {
                // keeps the IOException handler reachable for the compiler
                if (false) {
                    throw (IOException) null;
                }
                // Selector 1 (processSource). It declares no checked exceptions, but rethrow lets
                // an IOException from the source or the collection steps escape to the catch
                // below.
                dispatch(new Object[]{this}, 500452854, -500452853, System.identityHashCode(this));
            } catch (IOException e) {
                Object[] report = new Object[2];
                int scrollBarSize = ViewConfiguration.getScrollBarSize();
                Object[] decoded = new Object[1];
                decodeString("",
                        (scrollBarSize >> 8) + 43093, decoded);
                String message = ((String) decoded[0]).intern();
                DeviceFingerprintException exception = new DeviceFingerprintException(3100, e, message);
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] decodedTag = new Object[1];
                decodeString("", 30698 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), decodedTag);
                report[0] = ((String) decodedTag[0]).intern();
                report[1] = exception;
                EventReporter.dispatch(report, 1628409646, -1628409642,
                        (int) System.currentTimeMillis());
                throw exception;
            } finally {
                // Selector 2 (reportIfNeeded) runs whether processing succeeded or failed, so a
                // pending message is still reported after an error.
                dispatch(new Object[]{this}, 1138782014, -1138782012, System.identityHashCode(this));
            }
            return;
        }
        // Reached only for a null source.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] decoded = new Object[1];
        decodeString("",
                makeMeasureSpec + 34939, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Rebuilds a session from a three-byte record such as toBytes produces: byte 0, together with
     * data, selects the source through SourceCodec, and the remaining bytes can be checked against
     * freshly computed key bytes.
     */
    public FingerprintSession(byte[] data, byte[] encoded, boolean verify) throws DeviceFingerprintException {
        // encoded must not be null; any length other than 3 ends in IllegalArgumentException at
        // the bottom.
        int length = encoded.length;
        Integer one = 1;
        if (length == 3) {
            source = (FingerprintSource) SourceCodec.dispatch(new Object[]{data,
                    encoded[0]}, -2066108052, 2066108053, (int) System.currentTimeMillis());
            try {
                // keeps the IOException handler reachable for the compiler
                if (false) {
                    throw (IOException) null;
                }
                // Same processing and failure handling as the first constructor; the source must
                // be in place before this call.
                dispatch(new Object[]{this}, 500452854, -500452853, System.identityHashCode(this));
            } catch (IOException e) {
                Object[] report = new Object[2];
                int trimmedLength = TextUtils.getTrimmedLength("");
                Object[] decoded = new Object[1];
                decodeString("",
                        trimmedLength + 43093, decoded);
                String message = ((String) decoded[0]).intern();
                DeviceFingerprintException exception = new DeviceFingerprintException(3100, e, message);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Object[] decodedTag = new Object[1];
                decodeString("",
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 30696, decodedTag);
                report[0] = ((String) decodedTag[0]).intern();
                report[1] = exception;
                EventReporter.dispatch(report, 1628409646, -1628409642,
                        (int) System.currentTimeMillis());
                throw exception;
            } finally {
                dispatch(new Object[]{this}, 1138782014, -1138782012, System.identityHashCode(this));
            }
            // Verification applies only when the caller asks for it and the source uses a digest;
            // without a digest getKeyBytes yields a zero-filled array, so there is nothing
            // meaningful to compare.
            if (source.usesDigest() && verify) {
                // The expected bytes come from ByteTransform applied to encoded with the values 1
                // and 3; in the three-byte layout toBytes writes key bytes at positions 1 and 2.
                Object expected = ByteTransform.dispatch(new Object[]{new Object[]{encoded,
                        one, Integer.valueOf(3)}, Integer.valueOf(-996391747), Integer.valueOf(996391769), one},
                        -1501138480, 1501138480, -996391747);
                // Arrays.equals needs equal length and content, so the derived key array must
                // match the transformed bytes exactly, not just by prefix.
                if (!Arrays.equals((byte[]) expected,
                        (byte[]) dispatch(new Object[]{this}, 482035863, -482035863,
                        System.identityHashCode(this)))) {
                    // A mismatch becomes code 3101 with no cause, reported under a decoded tag
                    // before it is thrown.
                    int indexOf = TextUtils.indexOf("", '0', 0);
                    Object[] report = new Object[2];
                    Object[] decoded = new Object[1];
                    decodeString("",
                            47806 - indexOf, decoded);
                    String message = ((String) decoded[0]).intern();
                    DeviceFingerprintException exception = new DeviceFingerprintException(3101, message);
                    int defaultSize = View.getDefaultSize(0, 0);
                    Object[] decodedTag = new Object[1];
                    decodeString("", defaultSize + 30697, decodedTag);
                    report[0] = ((String) decodedTag[0]).intern();
                    report[1] = exception;
                    EventReporter.dispatch(report, 1628409646, -1628409642,
                            (int) System.currentTimeMillis());
                    throw exception;
                }
            }
            return;
        }
        // Records of the wrong length end here with a decoded message.
        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
        Object[] decoded = new Object[1];
        decodeString("",
                44071 - (keyRepeatDelay >> 16), decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalArgumentException(message);
    }

    // Decodes an obfuscated string; each character is transformed through reflectively resolved helpers.
    private static void decodeString(String s, int seed, Object[] out) {
        try {
            int i1 = counterA + 3;
            counterB = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            char[] chars = (char[]) (s != null ? s.toCharArray() : s);
            // state carries both the seed and the running index and is passed to the reflected
            // helpers, which update it; neither loop here increments index itself.
            IndexPair state = new IndexPair();
            state.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index < chars.length) {
                    int pos = state.index;
                    char c = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // The resolved Method is stored in ReflectionCache.methods under a fixed
                        // int key, so later lookups skip class loading and name decoding.
                        Object method = ReflectionCache.methods.get(-2079016300);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(19 - Color.blue(0), (char) Gravity.getAbsoluteGravity(0, 0),
                                    110 - View.combineMeasuredStates(0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            // With zero lengths, decodeKeyed yields a one-character method name
                            // built only from its third argument.
                            decodeKeyed(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-2079016300, method);
                        }
                        // The helper maps the character code and the state to a long.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // Each value is unmasked with xorKey combined with a second constant before
                    // being stored at the position read before the helper ran.
                    decoded[pos] = value ^ (xorKey ^ 0x40f474881a8b556dL);
                    try {
                        // The second helper takes only the state; since nothing here changes
                        // state.index, the loop depends on it to move to the next character.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(1874772395);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) ReflectionCache.loadClass(18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 221);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeKeyed(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1874772395, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    counterA = (counterB + 111) % 128;
                    continue;
                }
                // Second pass: each long is narrowed to a char, which keeps its low 16 bits.
                char[] result = new char[length];
                // The index is reset because the first pass left it at the end of the input.
                state.index = 0;
                while (true) {
                    if (state.index >= chars.length) {
                        out[0] = new String(result);
                        return;
                    }
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(1874772395);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 18,
                                    (char) View.MeasureSpec.getMode(0), (ViewConfiguration.getTouchSlop() >> 8) + 220);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeKeyed(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1874772395, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    int i2 = counterB + 61;
                    counterA = i2 % 128;
                    if (i2 % 2 != 0) {
                        int i3 = 3 / 5;
                    }
                }
                break;
            }
            // Both loops break out only when a reflected call fails; the cause carried by an
            // InvocationTargetException is thrown in place of the wrapper when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // rethrow passes the throwable on unchanged, checked ones included.
            throw rethrow(t);
        }
    }

    /**
     * Computes key material once per session; later calls see keyMaterial non-null and only update
     * counters. Returns null on every path.
     */
    private static Object processSource(Object[] objects) {
        try {
            FingerprintSession session = (FingerprintSession) objects[0];
            int e0 = counterE;
            int i = e0 & 0x11;
            int i1 = ((e0 ^ 0x11 | i) << 1) - ((e0 | 0x11) & ~i);
            counterF = i1 % 128;
            if (i1 % 2 == 0) {
                byte[] bs = session.keyMaterial;
                ((Object) null).hashCode();
                throw null;
            }
            int d0 = counterD;
            counterC = (d0 + 95) % 128;
            counterC = (d0 + 99) % 128;
            if (session.keyMaterial == null) {
                int f0 = counterF;
                counterE = (((f0 | 0x5f) << 1) - (f0 ^ 0x5f)) % 128;
                // The evaluation result is kept in resultObj, and its type decides who chooses
                // whether to reset.
                session.resultObj = session.source.evaluate();
                // For a plain result the shared ResetCheck decides; for a ResetDecision its own
                // shouldReset decides and ResetCheck is not consulted.
                if (!(session.resultObj instanceof ResetDecision)) {
                    int e1 = counterE;
                    int i2 = (e1 & 0x23) + (e1 | 0x23);
                    counterF = i2 % 128;
                    if (i2 % 2 == 0) {
                        ((Boolean) ResetCheck.dispatch(new Object[0], -56063060, 56063062,
                                (int) System.currentTimeMillis())).booleanValue();
                        throw null;
                    }
                    if ((Boolean) ResetCheck.dispatch(new Object[0], -56063060, 56063062,
                            (int) System.currentTimeMillis())) {
                        session.helper.reset();
                        int e2 = counterE;
                        int i3 = e2 & 0x3f;
                        counterF = (((e2 ^ 0x3f | i3) << 1)
                                - ((e2 | 0x3f) & ~i3)) % 128;
                    }
                } else if (((ResetDecision) session.resultObj).shouldReset()) {
                    int e1 = counterE;
                    counterF = ((e1 ^ 0x23) + ((e1 & 0x23) << 1)) % 128;
                    session.helper.reset();
                    int d1 = counterD;
                    counterC = (d1 + 31) % 128;
                    int e2 = counterE;
                    int i2 = e2 & 3;
                    int i3 = (e2 | 3) & ~i2;
                    int i4 = i2 << 1;
                    int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
                    counterF = i5 % 128;
                    if (i5 % 2 == 0) {
                        counterC = (d1 + 41) % 128;
                        d1 += 61;
                        counterC = d1 % 128;
                        int i6 = d1 % 2;
                    }
                }
                // The three collection steps run in this order after any reset and before digest,
                // whose result becomes the key material.
                session.prepareCollection();
                session.collectComponents();
                session.finishCollection();
                session.keyMaterial = session.helper.digest();
                int e3 = counterE;
                int i2 = (e3 ^ 0x6e) + ((e3 & 0x6e) << 1);
                int i3 = ~i2 + (i2 << 1);
                counterF = i3 % 128;
                if (i3 % 2 != 0) {
                    counterD = (counterC + 5) % 128;
                }
            }
            int i2 = counterD + 11;
            counterC = i2 % 128;
            if (i2 % 2 != 0) {
                int e4 = counterE;
                counterF = ((e4 | 0x39) >>> 1) * (e4 ^ 0x39) * -1
                        >> 8433;
            } else {
                int e4 = counterE;
                counterF = (((e4 | 0x14) << 1) - (e4 ^ 0x14) - 1) % 128;
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the session's key bytes, computing them on the first call. processSource must have
     * run first, since derivation reads keyMaterial.
     */
    private static Object getKeyBytes(Object[] objects) {
        int i = counterD + 47;
        counterC = i % 128;
        FingerprintSession session;
        if (i % 2 != 0) {
            session = (FingerprintSession) objects[0];
        } else {
            session = (FingerprintSession) objects[0];
        }
        int f0 = counterF;
        int i1 = f0 & 0x1d;
        int i2 = i1 - ~(f0 ^ 0x1d | i1) - 1;
        int i3 = i2 % 128;
        counterE = i3;
        if (i2 % 2 != 0) {
            byte[] cached = session.cachedBytes;
            ((Object) null).hashCode();
            throw null;
        }
        if (session.cachedBytes == null) {
            counterF = ((i3 ^ 0x2f) + ((i3 & 0x2f) << 1)) % 128;
            // Without a digest the result is a zero-filled array whose length, 5 or 2, depends on
            // the parity of a counter sum.
            if (!session.source.usesDigest()) {
                int f1 = counterF;
                int i4 = (f1 ^ 0x69) + ((f1 & 0x69) << 1);
                counterE = i4 % 128;
                if (i4 % 2 != 0) {
                    counterD = (counterC + 119) % 128;
                    session.cachedBytes = new byte[5];
                } else {
                    session.cachedBytes = new byte[2];
                    counterD = (counterC + 121) % 128;
                }
            } else {
                counterC = (counterD + 107) % 128;
                // The derived array is what toBytes copies into its record and what the byte-array
                // constructor compares against.
                session.cachedBytes = (byte[]) KeyDerivation.dispatch(new Object[]{session.keyMaterial,
                        Integer.valueOf(2)}, 454290103, -454290102, 2);
                int i4 = (counterC + 59) % 128;
                counterD = i4;
                int e0 = counterE;
                int i5 = e0 & 0x49;
                int i6 = ((e0 ^ 0x49 | i5) << 1) - ~-((e0 | 0x49) & ~i5) - 1;
                counterF = i6 % 128;
                if (i6 % 2 != 0) {
                    i4 += 115;
                    counterC = i4 % 128;
                }
            }
        }
        // The same array instance is returned each time, so a caller that modifies it changes the
        // session's cache.
        byte[] cached = session.cachedBytes;
        int f2 = counterF;
        counterE = (((f2 | 0x2e) << 1) - (f2 ^ 0x2e) - 1) % 128;
        return cached;
    }

    /**
     * Serializes the session as a source byte plus key bytes; which layout is built depends on
     * counter parity.
     */
    public byte[] toBytes() {
        int i = counterD + 17;
        int i1 = counterC = i % 128;
        byte[] bs;
        if (i % 2 != 0) {
            int f0 = counterF;
            int i2 = f0 & 0x30;
            int i3 = f0 | 0x30;
            int i4 = (i2 & i3) + (i3 | i2);
            counterE = i4 >>> 23609;
            if (i4 * 5 != 0) {
                // This layout copies key bytes 1 and 2, so it needs at least three key bytes.
                bs = new byte[4];
                bs[0] = (Byte) SourceCodec.dispatch(new Object[]{source},
                        -1081868670, 1081868670, (int) System.currentTimeMillis());
                System.arraycopy((byte[]) dispatch(new Object[]{this}, 482035863, -482035863,
                        System.identityHashCode(this)), 1, bs, 0, 2);
                return bs;
            }
        } else {
            int f0 = counterF;
            int i2 = f0 & 0x65;
            int i3 = f0 | 0x65;
            int i4 = (i2 & i3) + (i3 | i2);
            counterE = i4 % 128;
            if (i4 % 2 != 0) {
                bs = new byte[4];
                bs[0] = (Byte) SourceCodec.dispatch(new Object[]{source},
                        -1081868670, 1081868670, (int) System.currentTimeMillis());
                System.arraycopy((byte[]) dispatch(new Object[]{this}, 482035863, -482035863,
                        System.identityHashCode(this)), 1, bs, 0, 2);
                return bs;
            }
        }
        // Three-byte layout: byte 0 is the source code from SourceCodec and bytes 1 and 2 are key
        // bytes 0 and 1, the length the byte-array constructor accepts.
        counterC = ((counterD = (i1 + 3) % 128) + 119) % 128;
        byte[] bs1 = new byte[3];
        bs1[0] = (Byte) SourceCodec.dispatch(new Object[]{source},
                -1081868670, 1081868670, (int) System.currentTimeMillis());
        // arraycopy needs at least two key bytes and throws IndexOutOfBoundsException otherwise;
        // the zero-filled arrays from getKeyBytes have two or five.
        System.arraycopy((byte[]) dispatch(new Object[]{this}, 482035863, -482035863,
                System.identityHashCode(this)), 0, bs1, 1, 2);
        return bs1;
    }

    /**
     * Sends the session's pending message to EventReporter, guarded by the static messageReported
     * flag. A null or empty message is not reported and leaves the flag unset, so a later session
     * may still report.
     */
    private static Object reportIfNeeded(Object[] objects) {
        int i = counterD + 59;
        counterC = i % 128;
        FingerprintSession session;
        if (i % 2 != 0) {
            session = (FingerprintSession) objects[1];
        } else {
            session = (FingerprintSession) objects[0];
        }
        int e0 = counterE;
        int i1 = e0 | 0x67;
        int i2 = i1 << 1;
        int i3 = -(~(e0 & 0x67) & i1);
        counterF = ((i2 & i3) + (i3 | i2)) % 128;
        String message = session.pendingMessage();
        if (!messageReported) {
            int i4 = counterC + 119;
            counterD = i4 % 128;
            if (i4 % 2 != 0) {
                System.identityHashCode(session);
                System.identityHashCode(session);
                int i5;
                if (!TextUtils.isEmpty(message)) {
                    int f0 = counterF;
                    counterE = (((f0 ^ 0x77 | f0 & 0x77) << 1)
                            - ~-(f0 & ~0x77 | ~f0 & 0x77) - 1) % 128;
                    // The flag is set before the report call, so a report that fails is not
                    // retried.
                    messageReported = true;
                    int indexOf = TextUtils.indexOf("", "", 0, 0);
                    Object[] report = new Object[2];
                    Object[] decoded = new Object[1];
                    decodeString("", 30697 - indexOf, decoded);
                    report[0] = ((String) decoded[0]).intern();
                    // The report pairs a decoded tag with the raw message string.
                    report[1] = message;
                    EventReporter.dispatch(report, -1098928088, 1098928101,
                            (int) System.currentTimeMillis());
                    i5 = (counterC + 3) % 128;
                    counterD = i5;
                    int e1 = counterE;
                    int i6 = (e1 ^ 0x60) + ((e1 & 0x60) << 1) - 1;
                    counterF = i6 % 128;
                    if (i6 % 2 == 0) {
                        i5 += 81;
                        counterC = i5 % 128;
                    }
                } else {
                    i5 = counterD + 45;
                    counterC = i5 % 128;
                }
            }
        }
        int f1 = counterF;
        int i4 = f1 & ~0x2b | ~f1 & 0x2b;
        int i5 = -(-((f1 & 0x2b) << 1));
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        counterE = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = counterC + 61;
            counterD = i7 % 128;
            if (i7 % 2 != 0) {
                throw null;
            }
        } else {
            int i7 = counterD + 55;
            counterC = i7 % 128;
            int i8 = i7 % 2;
        }
        // Always null; the constructors ignore dispatch's result for this selector.
        return null;
    }

    /**
     * decodeKeyed reads this table only when its length argument is nonzero, and decodeString
     * always passes zero.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        tag = 107;
    }

    /**
     * Sets the mask that decodeString combines with its own constant.
     */
    static void initXorKey() {
        xorKey = -3227063473297452273L;
    }

    /**
     * Builds a string of len + 1 bytes, where len is four times s2: the first byte is param + 113
     * and each following byte adds the next keyBytes entry, starting at index 4 - 3 * s. With s2
     * zero, as in every call here, the loop stores only buf[0] and returns at once; for example
     * param 1 gives the single byte 114.
     */
    private static void decodeKeyed(short s, short s2, byte param, Object[] objectArray) {
        byte[] data = keyBytes;
        int len = s2 * 4;
        int n3 = param + 113;
        int cnt = 3 - s * 3;
        byte[] buf = new byte[len + 1];
        int i;
        // A null table changes the starting byte to cnt + len.
        if (data == null) {
            i = 0;
            n3 = cnt + len;
        } else {
            i = 0;
        }
        while (true) {
            buf[i] = (byte) n3;
            if (i == len) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xff.
                objectArray[0] = new String(buf, 0);
                return;
            }
            cnt++;
            i++;
            n3 += data[cnt];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
