/*
 * Keeps a byte array only in encrypted form and rebuilds the plaintext whenever it is asked for.
 * The constructor takes a fresh id from a shared counter. Through dispatch it then runs encrypt,
 * which generates a 16-byte key and a block-sized IV, stores both under that id, pads and encrypts
 * the data, and leaves only the ciphertext in the session. getBytes, hashCode and equals reach
 * decrypt the same way; decrypt reloads key and IV from storage and cuts the padding back to the
 * recorded length. Storage failures come out as IdpRuntimeException, and strings and reflective
 * method names are rebuilt at run time by three decoders. Static counters, shared by every
 * instance, are stepped on most calls and choose between branches by their parity.
 */
package secure;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpRuntimeException;
import com.welrotec.idp.mobile.core.IdpStorageException;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import util.core.error.base.SessionException;
import util.core.runtime.reflect.MethodCache;
import util.core.runtime.state.CipherState;
import util.core.runtime.state.ShiftState;

public class SecureSession {
    /**
     * Delta table read by decodeMethodName: after the first character, each entry is added to a
     * running value to give the next byte of a reflective method name. initMethodNames fills it
     * from the static initializer.
     */
    private static byte[] methodNameBytes = null;
    /**
     * Second argument of the reflective per-character call in decodeShiftedString; initShiftKey
     * sets it once and every decode shares it.
     */
    private static int shiftKey;
    /**
     * Encoded character grid for decodeTableString. Each entry goes through the reflective
     * int-to-char method first, and the decoded copy is indexed row-major as row * width + column.
     */
    private static char[] cipherTable;
    private static int accessorNameSeed;
    private static int methodNameSeed;
    /**
     * Delta table for decodeAccessorName, where each step adds data[position] - 7 to the running
     * byte value.
     */
    private static byte[] accessorNameBytes = null;
    /**
     * Encoded grid width. decodeTableString passes it through the same int-to-char method to get
     * the column count used in every table index.
     */
    private static char cipherWidthKey;
    /**
     * Counter pair stepped by decodeShiftedString; each update is reduced modulo 128.
     */
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Counters stepped by dispatch, getBytes, toString, nextId, hashCode and equals; their parity
     * picks between branches in several of these methods.
     */
    private static int callTick;
    private static int callTock;
    /**
     * Counters stepped during encryption, decryption and comparison. Like the call counters they
     * are static, shared by every session and updated without synchronization.
     */
    private static int stateTick;
    private static int stateTock;
    /**
     * Id source for nextId. getAndIncrement hands out 0, 1, 2 and so on, and because it is atomic,
     * concurrent constructors get distinct ids.
     */
    static final AtomicLong sessionIds;
    /**
     * Ciphertext written by encrypt during construction. decrypt reads it with the key and IV
     * stored under id, and destroy passes it to MemoryWiper.
     */
    private byte[] encryptedData = null;
    /**
     * Decoded and interned at the start of construction, so it is set even on the path where null
     * data then throws.
     */
    private String label;
    /**
     * Plaintext length; stays -1 until data has been checked for null, then equals plainLength.
     */
    private int size;
    /**
     * Random-byte source for both the key and the IV in encrypt; a new CameraFilter when the
     * constructor is given null.
     */
    private CameraFilter byteSource;
    /**
     * Holds this session's KEY and IV entries under id; SynchronizedCaptureSession.getDefault()
     * when the constructor is given null.
     */
    private SupportedSurfaceCombinationFeatureSettings storage;
    /**
     * Cipher used by encrypt and decrypt. Its block size fixes both the IV length and the padding
     * unit.
     */
    private CameraInfoImplementationType cipher;
    /**
     * Key of this session's storage entry. It is taken from sessionIds before encryption because
     * encrypt stores key and IV under it.
     */
    private long id;
    /**
     * Data length before padding; decrypt has PaddingUtil cut the decrypted buffer back to exactly
     * this many bytes.
     */
    private int plainLength;

    static {
        // The tables and keys the decoders read are filled first. Nothing in this block decodes a
        // string, but every later decode assumes these values are set.
        initMethodNames();
        decodeTick = 0;
        decodeTock = 1;
        initAccessorNames();
        callTick = 0;
        SecureSession.callTock = 1;
        initCipherTable();
        initShiftKey();
        stateTick = 0;
        SecureSession.stateTock = 1;
        sessionIds = new AtomicLong(0L);
        // Only seeds the counters. callTock starts at 1, so sum is 62, callTick becomes 62 and the
        // even branch runs. The local callTock shadows the field, so the field keeps the value 1
        // while callTick is rewritten.
        int callTock = SecureSession.callTock;
        int sum = callTock + 61;
        callTick = sum % 128;
        if (sum % 2 != 0) {
            int stateTock = SecureSession.stateTock;
            int both = stateTock & 0xc;
            // (x | c) & ~(x & c) is x ^ c, the bits set in exactly one of the two values.
            int either = (stateTock | 0xc) & ~both;
            int mixed = (either | both) / (either ^ both);
            stateTick = mixed + 7371;
            if (mixed % 2 == 0) {
                callTock += 63;
                callTick = callTock % 128;
            } else {
                callTock += 21;
                callTick = callTock % 128;
                int trap = 41 / 0;
            }
        } else {
            int stateTock = SecureSession.stateTock;
            // With stateTock at 1: both = 1 & 0x47 = 1, either = 0x47 with bit 0 cleared = 70, and
            // doubled = 2.
            int both = stateTock & 0x47;
            int either = (stateTock | 0x47) & ~both;
            int doubled = both << 1;
            // ((a | b) << 1) - (a ^ b) equals a + b. Here a = 70 and b = 2 give 140 - 68 = 72, so
            // stateTick becomes 72; 72 is even, so callTock + 63 = 64 ends up in callTick.
            int mixed = ((either | doubled) << 1) - (either ^ doubled);
            stateTick = mixed % 128;
            if (mixed % 2 == 0) {
                callTock += 63;
                callTick = callTock % 128;
            } else {
                callTock += 21;
                callTick = callTock % 128;
                int trap = 41 / 0;
            }
        }
    }

    // Routes to decrypt, nextId or encrypt depending on the selector computed from the three codes.
    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        // Only the callTock update happens before routing, and it does not take part in choosing
        // the target.
        callTock = (callTick + 33) % 128;
        int notMask = ~mask;
        int notSeed = ~seed;
        // Traced with key 0 and mask 1, the terms come to 0 - 317 + 636 - 318 = 1 for an even or
        // an odd seed alike, so decrypt runs. The call sites in this class pass masks whose sum
        // with the key is 1 (getBytes), 2 (id allocation) or 0 (encryption).
        int selector = key * 319 + mask * -317 + (~(~key | seed) | notMask) * -318 + (~(notMask | seed) | ~(notSeed | key | mask)) * 318
                + (~(key | (notMask | notSeed)) | ~(mask | key | seed)) * 318;
        // Any selector other than 1 or 2 runs encrypt, which expects args to be {session,
        // plaintext}; decrypt and nextId read only args[0].
        if (selector != 1) {
            if (selector != 2) {
                return encrypt(args);
            }
            Object result = nextId(args);
            callTick = (callTock + 37) % 128;
            return result;
        }
        return decrypt(args);
    }

    /**
     * The whole body sits in one try, so any throwable, checked ones included, leaves through
     * sneakyThrow without being wrapped.
     */
    SecureSession(byte[] data, boolean wipeInput, CameraFilter byteSource, SupportedSurfaceCombinationFeatureSettings storage,
            CameraInfoImplementationType cipher) throws SessionException {
        try {
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int intValue;
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                // The ternary reduces the float to its sign (-1, 0 or 1) before subtracting, so
                // the key stays between 82 and 84.
                byte classKey = (byte) (83 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] className = new Object[1];
                decodeTableString(classKey,
                        "",
                        18 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), className);
                // The class name comes from decodeTableString and the method name from a second
                // call. The method is static and takes no arguments, and its Integer result later
                // sets the length of the label.
                Class<?> type = Class.forName((String) className[0]);
                byte methodKey = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 117);
                int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                Object[] methodName = new Object[1];
                decodeTableString(methodKey, "", (keyRepeatTimeout >> 16) + 5, methodName);
                intValue = (Integer) type.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] text = new Object[1];
            decodeShiftedString(2 - offsetAfter,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 238, false,
                    5 - (intValue >> 22), "", text);
            label = ((String) text[0]).intern();
            // size keeps -1 only on the null-data path, which ends in the IllegalArgumentException
            // below.
            size = -1;
            if (data != null) {
                // Null collaborators are replaced by defaults here. This has to happen before
                // encryption, which reads byteSource, storage and cipher.
                this.byteSource = byteSource == null ? new CameraFilter() : byteSource;
                this.storage = storage == null ? SynchronizedCaptureSession.getDefault() : storage;
                this.cipher = cipher == null
                        ? (CameraInfoImplementationType) CameraInfoImplementationType.dispatch(new Object[]{Integer.valueOf(3)},
                        1401193541, -1401193541, 3) : cipher;
                // Key plus mask is 2, so dispatch runs nextId. The id must be set before the
                // encrypt dispatch two statements later, because encrypt stores key and IV under
                // session.id.
                id = ((Long) dispatch(new Object[]{this}, -731444033, 731444035,
                        System.identityHashCode(this))).longValue();
                // The original length is recorded before encryption because padding can change the
                // buffer length, and decrypt needs this number to cut it back.
                plainLength = data.length;
                size = plainLength;
                // Key plus mask is 0 here, so dispatch falls through to encrypt with {this, data}
                // and returns the ciphertext.
                encryptedData = (byte[]) dispatch(new Object[]{this, data}, -1229919220, 1229919220,
                        System.identityHashCode(this));
                // Only with wipeInput is the caller's own array passed to MemoryWiper, and only
                // once the ciphertext exists; otherwise this constructor does not pass data to the
                // wiper.
                if (wipeInput) {
                    Object[] wipeArgs = new Object[4];
                    wipeArgs[0] = new Object[]{data};
                    // Every wiper call in this class uses the same argument layout: the array
                    // list, two fixed codes, and the current time truncated to int.
                    int now = (int) System.currentTimeMillis();
                    wipeArgs[1] = -1791067136;
                    wipeArgs[2] = 1791067151;
                    wipeArgs[3] = now;
                    Object wiped = MemoryWiper.dispatch(wipeArgs, -1501138480,
                            1501138480, -1791067136);
                }
                return;
            }
            // Null data creates no session: a message is decoded and an IllegalArgumentException
            // is thrown instead.
            long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            Object[] message = new Object[1];
            decodeShiftedString(3 - (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1),
                    265 - capsMode, false, packedPositionGroup + 34,
                    "",
                    message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a shifted, optionally rotated and reversed string into out[0].
    private static void decodeShiftedString(int rotation, int offset, boolean reverse, int length, String encoded, Object[] out) {
        try {
            // The field is copied to a local here, and the copy feeds a second update when encoded
            // is not null.
            int decodeTock = SecureSession.decodeTock;
            decodeTick = (decodeTock + 29) % 128;
            Object source;
            // A null encoded string is carried through as a null array and fails at the first
            // character read whenever length is positive.
            if (encoded != null) {
                decodeTock += 27;
                decodeTick = decodeTock % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            ShiftState state = new ShiftState();
            // length, not the length of encoded, sets the output size, so encoded must hold at
            // least length characters.
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            // Each pass adds offset to one character and replaces it with the reflective method's
            // char for (shifted, shiftKey). It then calls a second reflective method on state;
            // nothing else here moves state.index, so that call is what advances the loop.
            decode: while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        SecureSession.decodeTock = (decodeTick + 61) % 128;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // Rotation moves the first rotation characters to the end. With length 5
                        // and rotation 2, abcde becomes cdeab. rotation must not exceed length, or
                        // arraycopy throws.
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    // Reversal runs after rotation, so with both set, abcde and rotation 2 comes
                    // out as baedc. This loop also advances only through the reflective call on
                    // state.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Reflective methods are looked up once and kept in
                                // MethodCache.cache under a fixed int key. Both lookup sites for
                                // 82972972 use the same name codes and parameter types, so
                                // whichever runs first fills the entry for the other.
                                Object method = MethodCache.cache.get(82972972);
                                if (method == null) {
                                    Class type = (Class) MethodCache.loadClass(TextUtils.indexOf("", "") + 18,
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            KeyEvent.getDeadChar(0, 0) + 148);
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, two, (byte) (two - 2), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    MethodCache.cache.put(82972972, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // A failure leaves both loops through the decode label, and the
                                // code after the loop then rethrows the error or its cause.
                                error = e1;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                // The shifted value is offset plus the character code, cut to 16 bits by the char
                // cast. For example, offset 238 and code 10 give 248 before the reflective call.
                state.current = chars[state.index];
                result[state.index] = (char) (offset + state.current);
                int index = state.index;
                char shifted = result[index];
                int key = shiftKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object method = MethodCache.cache.get(2135681639);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The class code is 20 minus the sign of the elapsed time, so it is 19
                        // while the clock reading is positive.
                        Class type = (Class) MethodCache.loadClass(20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                MotionEvent.axisFromString("") + 130);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        MethodCache.cache.put(2135681639, method);
                    }
                    // The reflective result overwrites the shifted character at the same index
                    // before state is advanced.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.cache.get(82972972);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) MethodCache.loadClass(19
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                147 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        Object[] name = new Object[1];
                        decodeMethodName(zero, two, (byte) (two - 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.cache.put(82972972, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Reached only through a break after a reflective failure. An
            // InvocationTargetException is unwrapped so its cause is what escapes.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SecureSession(byte[] data, boolean wipeInput) throws SessionException {
        // Public form: passes null for the byte source, storage and cipher, so the package
        // constructor picks its defaults.
        this(data, wipeInput, null, null, null);
    }

    public void destroy() {
        try {
            SecureSession.stateTick = (stateTock + 95) % 128;
            // The ciphertext goes to MemoryWiper before the storage entry is removed, so it has
            // been handed off even if removal throws.
            Object[] wipeArgs = new Object[4];
            wipeArgs[0] = new Object[]{encryptedData};
            int now = (int) System.currentTimeMillis();
            wipeArgs[1] = 521172798;
            wipeArgs[2] = -521172779;
            wipeArgs[3] = now;
            Object wiped = MemoryWiper.dispatch(wipeArgs, -1501138480, 1501138480,
                    521172798);
            try {
                // Removes the entry that encrypt stored under this id, which holds the key and IV
                // that decrypt reads back.
                storage.remove(id);
            } catch (IdpStorageException e) {
                // The codes -1, 0 and 0 make decodeAccessorName build a ten-byte name. That name
                // is then invoked as a no-argument method on the caught exception to get its
                // message.
                byte offsetCode = (byte) -1;
                byte baseCode = (byte) (offsetCode + 1);
                byte lengthCode = (byte) baseCode;
                Throwable error;
                fail: {
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeAccessorName(offsetCode, baseCode, lengthCode, name);
                        message = (String) IdpStorageException.class.getMethod((String) name[0], null).invoke(e, null);
                    } catch (Throwable e2) {
                        error = e2;
                        break fail;
                    }
                    Object[] formatArgs = new Object[0];
                    // The storage failure becomes an unchecked IdpRuntimeException that keeps the
                    // original exception as its cause and takes its message with no format
                    // arguments.
                    IdpRuntimeException wrapped = new IdpRuntimeException(e, message, formatArgs);
                    int indexOf = TextUtils.indexOf("", "");
                    int intValue;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        byte classKey = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 82);
                        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                        Object[] className = new Object[1];
                        decodeTableString(classKey,
                                "",
                                18 - (fadingEdgeLength >> 16), className);
                        Class<?> type = Class.forName((String) className[0]);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        byte methodKey = (byte) (81 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        Object[] methodName = new Object[1];
                        decodeTableString(methodKey, "", 5 - offsetBefore, methodName);
                        intValue = (Integer) type.getMethod((String) methodName[0], null).invoke(null, null);
                    } catch (Throwable e3) {
                        error = e3;
                        break fail;
                    }
                    char mirror = AndroidCharacter.getMirror('0');
                    Object[] text = new Object[1];
                    decodeShiftedString(1 - indexOf, (intValue >> 22) + 276, true, 52 - mirror, "",
                            text);
                    // Before the throw, the decoded text and the wrapper are passed to
                    // CameraEffectTransformations.dispatch; the storage failure paths of encrypt
                    // and decrypt take the same step.
                    CameraEffectTransformations.dispatch(new Object[]{((String) text[0]).intern(), wrapped},
                            -263754920, 263754929, (int) System.currentTimeMillis());
                    throw wrapped;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // A successful removal ends with counter updates only; the bitwise forms again amount
            // to additions reduced modulo 128.
            int stateTick = SecureSession.stateTick;
            stateTock = (((stateTick | 6) << 1) - (stateTick ^ 6) - 1) % 128;
            stateTock = ((stateTick & 0x14) + (stateTick | 0x14) - 1) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public byte[] getBytes() {
        // The counters pick one of two paths by the parity of stateTick + 85. The returning path
        // dispatches with key plus mask equal to 1, which is decrypt.
        int next = (callTick + 83) % 128;
        callTock = next;
        int following = callTick = (next + 81) % 128;
        int sum = stateTick + 85;
        stateTock = sum % 128;
        if (sum % 2 == 0) {
            byte[] bytes = (byte[]) dispatch(new Object[]{this}, -1075174559, 1075174560,
                    System.identityHashCode(this));
            ((Object) null).hashCode();
            throw null;
        }
        callTick = following;
        next += 67;
        callTick = next % 128;
        // Each call runs decrypt again; the session caches no plaintext. hashCode and equals pass
        // the arrays they get here to MemoryWiper, and other callers handle the result themselves.
        byte[] bytes = (byte[]) dispatch(new Object[]{this}, -1075174559, 1075174560,
                System.identityHashCode(this));
        callTick = (callTock + 55) % 128;
        return bytes;
    }

    @Override
    public String toString() {
        // Always throws IllegalStateException after stepping the call counters, so a session has
        // no string form, and string concatenation with one fails as well.
        int sum = callTick + 99;
        int next = callTock = sum % 128;
        int parity = sum % 2;
        callTick = (next + 19) % 128;
        throw new IllegalStateException();
    }

    private static Object nextId(Object[] args) {
        // The cast still requires args[0] to be a SecureSession or null, though the session itself
        // is not used.
        SecureSession session = (SecureSession) args[0];
        int callTick = SecureSession.callTick;
        callTock = (callTick + 3) % 128;
        SecureSession.callTick = ((callTock = (callTick + 21) % 128) + 97) % 128;
        int stateTick = SecureSession.stateTick;
        int xor = stateTick ^ 0x6d;
        int doubled = (stateTick & 0x6d | xor) << 1;
        int negated = -xor;
        stateTock = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
        // getAndIncrement returns the value before the increment, so the first id handed out after
        // class loading is 0; the long is boxed as a Long, which the constructor unboxes.
        long andIncrement = sessionIds.getAndIncrement();
        int stateTickNow = SecureSession.stateTick;
        int sum = ((stateTickNow | 0x51) << 1) - (stateTickNow ^ 0x51);
        stateTock = sum % 128;
        if (sum % 2 == 0) {
            SecureSession.callTick = (callTock + 51) % 128;
            int trap = 35 / 0;
            return andIncrement;
        }
        return andIncrement;
    }

    /**
     * Runs for any selector other than 1 or 2. It makes a fresh 16-byte key and a block-sized IV,
     * stores them under the session id, pads the plaintext to the cipher block size and returns
     * the ciphertext. On success and on failure alike, the key object is destroyed if it was
     * built, and the IV, padded buffer, key bytes and entry map go to MemoryWiper.
     */
    private static Object encrypt(Object[] args) {
        try {
            SecureSession session = (SecureSession) args[0];
            byte[] plain = (byte[]) args[1];
            Map entries = new HashMap<>();
            byte[] padded = null;
            byte[] iv = null;
            byte[] keyBytes;
            ForwardingImageProxy key;
            Throwable error;
            // The nested labels route failures. storageFailNoKey clears key before the storage
            // handler, storageFail keeps it, and the handler turns an IdpStorageException into a
            // thrown IdpRuntimeException. failWithKey and fail skip the handler, and every route
            // ends at the cleanup after the blocks.
            fail: {
                failWithKey: {
                    IdpStorageException storageError;
                    storageFail: {
                        storageFailNoKey: {
                            try {
                                // The constant false condition never throws. It only gives the try
                                // block a reachable IdpStorageException catch, which Java requires
                                // for a checked exception.
                                if (false) {
                                    throw (IdpStorageException) null;
                                }
                                // Key bytes are made first. If the byte source fails, nothing has
                                // been stored or built yet, so key and keyBytes stay null for the
                                // cleanup.
                                keyBytes = session.byteSource.generateBytes(16);
                                iv = null;
                            } catch (IdpStorageException e2) {
                                storageError = e2;
                                keyBytes = null;
                                break storageFailNoKey;
                            } catch (Throwable e2) {
                                error = e2;
                                keyBytes = null;
                                key = null;
                                break fail;
                            }
                            try {
                                if (false) {
                                    throw (IdpStorageException) null;
                                }
                                int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                                float maxVolume = AudioTrack.getMaxVolume();
                                int lastIndexOf = TextUtils.lastIndexOf("", '0');
                                Object[] text = new Object[1];
                                decodeShiftedString((windowTouchSlop >> 8) + 3,
                                        244 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), true,
                                        2 - lastIndexOf, "", text);
                                String s = ((String) text[0]).intern();
                                // The key object pairs the raw bytes with a decoded name string,
                                // and cipher.encrypt receives it instead of the bytes.
                                key = new ForwardingImageProxy(keyBytes, s);
                                padded = null;
                                iv = null;
                            } catch (IdpStorageException e2) {
                                storageError = e2;
                                padded = null;
                                break storageFailNoKey;
                            } catch (Throwable e2) {
                                error = e2;
                                padded = null;
                                key = null;
                                break fail;
                            }
                            try {
                                if (false) {
                                    throw (IdpStorageException) null;
                                }
                                // The IV length is read from the cipher's block size, so it
                                // matches whatever cipher the session was built with.
                                iv = session.byteSource.generateBytes(session.cipher.getBlockSize());
                            } catch (IdpStorageException e2) {
                                storageError = e2;
                                break storageFail;
                            } catch (Throwable e2) {
                                error = e2;
                                break fail;
                            }
                            stored: {
                                exists: {
                                    try {
                                        // The KEY and IV labels index the map, and decrypt looks
                                        // up the same labels to rebuild the key and fetch the IV.
                                        entries.put(SupportedSurfaceCombinationFeatureSettings.Entry.KEY.label(),
                                                keyBytes);
                                        entries.put(SupportedSurfaceCombinationFeatureSettings.Entry.IV.label(),
                                                iv);
                                        // An id that already has an entry is updated instead of
                                        // put; both calls send the same id and map.
                                        if (session.storage.contains(session.id)) {
                                            break exists;
                                        }
                                        session.storage.put(session.id,
                                                entries);
                                    } catch (IdpStorageException e2) {
                                        storageError = e2;
                                        padded = null;
                                        break storageFail;
                                    } catch (Throwable e2) {
                                        error = e2;
                                        padded = null;
                                        break fail;
                                    }
                                    SecureSession.stateTock = (SecureSession.stateTick + 45) % 128;
                                    break stored;
                                }
                                int branch = SecureSession.stateTock + 119;
                                SecureSession.stateTick = branch % 128;
                                if (branch % 2 != 0) {
                                    try {
                                        session.storage.update(session.id,
                                                entries);
                                        int trap = 48 / 0;
                                    } catch (IdpStorageException e2) {
                                        storageError = e2;
                                        padded = null;
                                        break storageFail;
                                    } catch (Throwable e2) {
                                        error = e2;
                                        padded = null;
                                        break fail;
                                    }
                                } else {
                                    try {
                                        session.storage.update(session.id,
                                                entries);
                                    } catch (IdpStorageException e2) {
                                        storageError = e2;
                                        padded = null;
                                        break storageFail;
                                    } catch (Throwable e2) {
                                        error = e2;
                                        padded = null;
                                        break fail;
                                    }
                                }
                                // The bitwise sum with 0x17 only moves the state counter.
                                int stateTockNow = SecureSession.stateTock;
                                int masked = stateTockNow & 0x17;
                                int merged = -(-(stateTockNow | 0x17));
                                SecureSession.stateTick = (((masked | merged) << 1) - (merged ^ masked)) % 128;
                            }
                            try {
                                if (false) {
                                    throw (IdpStorageException) null;
                                }
                                // Padding goes through PaddingUtil.dispatch with a key and mask
                                // that sum to 1 and the block size as seed. decrypt uses a
                                // different pair, summing to 3, for its padding step.
                                PaddingUtil.Mode mode = PaddingUtil.Mode.DEFAULT;
                                int blockSize = session.cipher.getBlockSize();
                                padded = (byte[]) PaddingUtil.dispatch(new Object[]{mode, plain,
                                        blockSize}, -643737958, 643737959, blockSize);
                            } catch (IdpStorageException e2) {
                                storageError = e2;
                                padded = null;
                                break storageFail;
                            } catch (Throwable e2) {
                                error = e2;
                                padded = null;
                                break fail;
                            }
                            byte[] encrypted;
                            try {
                                try {
                                    if (false) {
                                        throw (IdpStorageException) null;
                                    }
                                    // A failure of cipher.encrypt other than a storage error jumps
                                    // to failWithKey. It skips the storage handler but still
                                    // reaches the key cleanup, while an IdpStorageException goes
                                    // to the handler with the key kept.
                                    encrypted = session.cipher.encrypt(key, padded, iv);
                                } catch (IdpStorageException e2) {
                                    storageError = e2;
                                    break storageFail;
                                }
                            } catch (Throwable e2) {
                                error = e2;
                                break failWithKey;
                            }
                            int stateTick = SecureSession.stateTick;
                            int sum = ((stateTick | 0x33) << 1) - (stateTick ^ 0x33);
                            SecureSession.stateTock = sum % 128;
                            if (sum % 2 == 0) {
                                key.destroy();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The key is destroyed before the buffers go to the wiper. The
                            // ciphertext is returned, not wiped, because the constructor keeps it
                            // as encryptedData.
                            key.destroy();
                            Object[] wipeArrays = new Object[4];
                            // iv, padded and keyBytes travel as one nested byte[][] in a single
                            // wiper call; the map gets a second call with its own codes.
                            wipeArrays[0] = new Object[]{new byte[][]{iv, padded, keyBytes}};
                            int now = (int) System.currentTimeMillis();
                            wipeArrays[1] = -164746068;
                            wipeArrays[2] = 164746092;
                            wipeArrays[3] = now;
                            Object wipedArrays = MemoryWiper.dispatch(wipeArrays, -1501138480,
                                    1501138480, -164746068);
                            Object[] wipeMap = new Object[4];
                            wipeMap[0] = new Object[]{entries};
                            int later = (int) System.currentTimeMillis();
                            wipeMap[1] = -257850864;
                            wipeMap[2] = 257850878;
                            wipeMap[3] = later;
                            Object wipedMap = MemoryWiper.dispatch(wipeMap, -1501138480,
                                    1501138480, -257850864);
                            int stateTock = SecureSession.stateTock;
                            int xor = stateTock ^ 0x13;
                            int carry = -(-((stateTock & 0x13) << 1));
                            int total = (xor ^ carry) + ((carry & xor) << 1);
                            SecureSession.stateTick = total % 128;
                            if (total % 2 != 0) {
                                throw null;
                            }
                            return encrypted;
                        }
                        // Reached only from storageFailNoKey, where no key object was built, so
                        // the cleanup must not destroy one.
                        key = null;
                    }
                    // Storage failure handler: gets the exception's message by reflection, wraps
                    // it, hands it to CameraEffectTransformations and throws. The throw is caught
                    // straight away so the wrapper becomes the error that the cleanup rethrows.
                    try {
                        byte offsetCode = (byte) -1;
                        byte baseCode = (byte) (offsetCode + 1);
                        byte lengthCode = (byte) baseCode;
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeAccessorName(offsetCode, baseCode, lengthCode, name);
                            message = (String) IdpStorageException.class.getMethod((String) name[0], null).invoke(storageError, null);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        Object[] formatArgs = new Object[0];
                        IdpRuntimeException wrapped = new IdpRuntimeException(storageError, message, formatArgs);
                        char mirror = AndroidCharacter.getMirror('0');
                        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        Object[] text = new Object[1];
                        decodeShiftedString(49 - mirror, 276 - normalizeMetaState, true, combineMeasuredStates + 4,
                                "", text);
                        CameraEffectTransformations.dispatch(new Object[]{((String) text[0]).intern(), wrapped},
                                -263754920, 263754929, (int) System.currentTimeMillis());
                        throw wrapped;
                    } catch (Throwable e2) {
                        error = e2;
                    }
                }
            }
            // Shared cleanup for every failure: destroy the key if one exists, pass the buffers
            // and the map to MemoryWiper, then throw the recorded error, which for storage
            // failures is the IdpRuntimeException built above.
            if (key != null) {
                key.destroy();
                int stateTock = SecureSession.stateTock;
                int both = stateTock & 0x5b;
                int doubled = (stateTock ^ 0x5b | both) << 1;
                int negated = -((stateTock | 0x5b) & ~both);
                SecureSession.stateTick = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            }
            Object[] wipeArrays = new Object[4];
            wipeArrays[0] = new Object[]{new byte[][]{iv, padded, keyBytes}};
            int now = (int) System.currentTimeMillis();
            wipeArrays[1] = -164746068;
            wipeArrays[2] = 164746092;
            wipeArrays[3] = now;
            Object wipedArrays = MemoryWiper.dispatch(wipeArrays, -1501138480, 1501138480,
                    -164746068);
            Object[] wipeMap = new Object[4];
            wipeMap[0] = new Object[]{entries};
            int later = (int) System.currentTimeMillis();
            wipeMap[1] = -257850864;
            wipeMap[2] = 257850878;
            wipeMap[3] = later;
            Object wipedMap = MemoryWiper.dispatch(wipeMap, -1501138480, 1501138480,
                    -257850864);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string enciphered pairwise with a character table into out[0].
    private static void decodeTableString(byte key, String encoded, int length, Object[] out) {
        try {
            // encoded must hold at least length characters; a null string becomes a null array and
            // fails at the first read when length is positive.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CipherState state = new CipherState();
            char[] table = SecureSession.cipherTable;
            Throwable error;
            fail: {
                // Each table entry goes through the cached reflective int-to-char method, and this
                // call indexes the resulting grid. The static table is never modified, so every
                // call repeats this pass.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.cache.get(-722118885);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) MethodCache.loadClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 18,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1), Color.green(0) + 220);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, (byte) (zero | 0x2f), zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                MethodCache.cache.put(-722118885, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break fail;
                        }
                        decodedTable[i] = charValue;
                    }
                    table = decodedTable;
                }
                // The grid width comes from the same reflective method, applied to cipherWidthKey,
                // and serves as the column count in every index below.
                char widthKey = SecureSession.cipherWidthKey;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = MethodCache.cache.get(-722118885);
                    if (method == null) {
                        int classCode = TextUtils.indexOf("", "", 0) + 18;
                        char c = (char) TextUtils.getOffsetAfter("", 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) MethodCache.loadClass(classCode, c,
                                221 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) (zero | 0x2f), zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        MethodCache.cache.put(-722118885, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break fail;
                }
                char[] result = new char[length];
                int pairsEnd;
                // An odd length leaves one character without a partner, so it is decoded alone by
                // subtracting key and the pairs cover only the even prefix. With length 7, index 6
                // is handled here and the pairs are 0-1, 2-3 and 4-5.
                if (length % 2 != 0) {
                    pairsEnd = length - 1;
                    result[pairsEnd] = (char) (chars[pairsEnd] - key);
                } else {
                    pairsEnd = length;
                }
                if (pairsEnd > 1) {
                    state.index = 0;
                    while (state.index < pairsEnd) {
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        // A doubled character is not looked up in the grid; both copies are just
                        // shifted down by key.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - key);
                            result[state.index + 1] = (char) (state.second - key);
                        } else {
                            int column;
                            try {
                                // The 13-argument reflective method receives state and width and
                                // returns a column. The branches below read firstRow, firstColumn,
                                // secondRow and secondColumn from state after this call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.cache.get(-684481978);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 18,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            72 - MotionEvent.axisFromString("")))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    MethodCache.cache.put(-684481978, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break fail;
                            }
                            // Three cases decide the output pair. A column equal to secondColumn
                            // takes the first character's cell from a second reflective method, a
                            // shared row moves both columns one left, and anything else swaps the
                            // columns between the two rows.
                            if (column == state.secondColumn) {
                                int cell;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.cache.get(-386043874);
                                    if (method == null) {
                                        int classCode = 17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        char c = (char) View.getDefaultSize(0, 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) MethodCache.loadClass(classCode, c,
                                                18 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        MethodCache.cache.put(-386043874, method);
                                    }
                                    cell = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break fail;
                                }
                                int secondRow = state.secondRow;
                                int secondColumn = state.secondColumn;
                                result[state.index] = table[cell];
                                // Grid positions are row-major: with width 5, row 2 and column 3
                                // is table[13].
                                result[state.index + 1] = table[secondRow * width + secondColumn];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width - 1 before the modulo moves one column left with
                                // wrap-around. With width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstRow = state.firstRow;
                                int firstColumn = state.firstColumn;
                                int secondRow = state.secondRow;
                                int secondColumn = state.secondColumn;
                                result[state.index] = table[firstRow * width + firstColumn];
                                result[state.index + 1] = table[secondRow * width + secondColumn];
                            } else {
                                int firstRow = state.firstRow;
                                int secondColumn = state.secondColumn;
                                int secondRow = state.secondRow;
                                int firstColumn = state.firstColumn;
                                // Each character keeps its own row and takes the other's column:
                                // the first reads (firstRow, secondColumn) and the second reads
                                // (secondRow, firstColumn).
                                result[state.index] = table[firstRow * width + secondColumn];
                                result[state.index + 1] = table[secondRow * width + firstColumn];
                            }
                        }
                        state.index += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    // The final XOR with 0x359a applies to every position, including the trailing
                    // odd character and the doubled pairs.
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only after a reflective failure broke out of fail; a wrapped cause is thrown
            // in place of its wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs for selector 1. It reads this session's entry from storage, rebuilds the key object
     * from the KEY bytes, decrypts encryptedData with the stored IV and cuts the result back to
     * plainLength. As in encrypt, the key is destroyed and the IV, padded plaintext and map go to
     * MemoryWiper on both success and failure, and only the unpadded array reaches the caller.
     */
    private static Object decrypt(Object[] args) {
        try {
            SecureSession session = (SecureSession) args[0];
            byte[] iv = null;
            ForwardingImageProxy key = null;
            Map entries;
            byte[] padded;
            Throwable error;
            fail: {
                failWithKey: {
                    IdpStorageException storageError;
                    storageFail: {
                        storageFailNoKey: {
                            try {
                                // The storage lookup comes first. An IdpStorageException here
                                // leaves no entries and no key, and any other failure skips the
                                // storage handler.
                                entries = session.storage.get(session.id);
                                iv = null;
                            } catch (IdpStorageException e2) {
                                storageError = e2;
                                entries = null;
                                iv = null;
                                key = null;
                                break storageFailNoKey;
                            } catch (Throwable e2) {
                                error = e2;
                                entries = null;
                                padded = null;
                                break fail;
                            }
                            try {
                                if (false) {
                                    throw (IdpStorageException) null;
                                }
                                byte[] keyBytes = (byte[]) entries.get(SupportedSurfaceCombinationFeatureSettings.Entry.KEY.label());
                                int touchSlop = ViewConfiguration.getTouchSlop();
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                int red = Color.red(0);
                                Object[] text = new Object[1];
                                decodeShiftedString((touchSlop >> 8) + 3, 243 - trimmedLength, true, red + 3,
                                        "", text);
                                String s = ((String) text[0]).intern();
                                // The key is rebuilt from the stored KEY bytes, so decryption
                                // depends on storage still holding the entry that encrypt wrote
                                // for this id.
                                key = new ForwardingImageProxy(keyBytes, s);
                                iv = null;
                            } catch (IdpStorageException e2) {
                                storageError = e2;
                                iv = null;
                                key = null;
                                break storageFailNoKey;
                            } catch (Throwable e2) {
                                error = e2;
                                key = null;
                                padded = null;
                                break fail;
                            }
                            try {
                                if (false) {
                                    throw (IdpStorageException) null;
                                }
                                iv = (byte[]) entries.get(SupportedSurfaceCombinationFeatureSettings.Entry.IV.label());
                                // encryptedData is decrypted with the stored IV, and the result
                                // still carries its padding.
                                padded = session.cipher.decrypt(key, session.encryptedData, iv);
                            } catch (IdpStorageException e2) {
                                storageError = e2;
                                // A storage failure at this step goes to storageFailNoKey, but key
                                // is not cleared on this route, so the cleanup still destroys it.
                                break storageFailNoKey;
                            } catch (Throwable e2) {
                                error = e2;
                                padded = null;
                                break fail;
                            }
                            byte[] unpadded;
                            try {
                                try {
                                    if (false) {
                                        throw (IdpStorageException) null;
                                    }
                                    PaddingUtil.Mode mode = PaddingUtil.Mode.DEFAULT;
                                    // plainLength, recorded by the constructor, tells PaddingUtil
                                    // how many bytes to keep.
                                    int length = session.plainLength;
                                    unpadded = (byte[]) PaddingUtil.dispatch(new Object[]{mode,
                                            padded, length}, 1233222110, -1233222107, length);
                                } catch (IdpStorageException e2) {
                                    storageError = e2;
                                    break storageFail;
                                }
                            } catch (Throwable e2) {
                                error = e2;
                                break failWithKey;
                            }
                            stateTock = (SecureSession.stateTick + 45) % 128;
                            key.destroy();
                            int stateTick = SecureSession.stateTick;
                            stateTock = ((stateTick & ~0x45 | ~stateTick & 0x45)
                                    - ~((stateTick & 0x45) << 1) - 1) % 128;
                            // Only iv and padded are listed; the key bytes were read from the map,
                            // and the map goes to the wiper in the next call.
                            Object[] wipeArrays = {new byte[][]{iv, padded}};
                            int now = (int) System.currentTimeMillis();
                            Object wipedArrays = MemoryWiper.dispatch(new Object[]{wipeArrays,
                                    Integer.valueOf(-164746068), Integer.valueOf(164746092), Integer.valueOf(now)},
                                    -1501138480, 1501138480, -164746068);
                            Object[] wipeMap = {entries};
                            int later = (int) System.currentTimeMillis();
                            Object wipedMap = MemoryWiper.dispatch(new Object[]{wipeMap,
                                    Integer.valueOf(-257850864), Integer.valueOf(257850878), Integer.valueOf(later)},
                                    -1501138480, 1501138480, -257850864);
                            int stateTickNow = SecureSession.stateTick;
                            int xor = stateTickNow & ~0x6f | ~stateTickNow & 0x6f;
                            int carry = (stateTickNow & 0x6f) << 1;
                            int sum = ((xor | carry) << 1) - (carry ^ xor);
                            stateTock = sum % 128;
                            if (sum % 2 == 0) {
                                int trap = 93 / 0;
                            }
                            return unpadded;
                        }
                        padded = null;
                    }
                    try {
                        byte offsetCode = (byte) -1;
                        byte baseCode = (byte) (offsetCode + 1);
                        byte lengthCode = (byte) baseCode;
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeAccessorName(offsetCode, baseCode, lengthCode, name);
                            message = (String) IdpStorageException.class.getMethod((String) name[0], null).invoke(storageError, null);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        Object[] formatArgs = new Object[0];
                        IdpRuntimeException wrapped = new IdpRuntimeException(storageError, message, formatArgs);
                        int intValue;
                        try {
                            // The reflected static method takes an int and is called with 0; its
                            // result sets the rotation of the decoded message below.
                            Object[] methodArgs = {0};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            byte classKey = (byte) (84
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int gidForName = android.os.Process.getGidForName("");
                            Object[] className = new Object[1];
                            decodeTableString(classKey,
                                    "",
                                    17 - gidForName, className);
                            Class<?> type = Class.forName((String) className[0]);
                            float maxVolume = AudioTrack.getMaxVolume();
                            byte methodKey = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 92);
                            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                            Object[] methodName = new Object[1];
                            decodeTableString(methodKey,
                                    "",
                                    resolveSizeAndState + 17, methodName);
                            intValue = (Integer) type.getMethod((String) methodName[0], int.class).invoke(null, methodArgs);
                        } catch (Throwable e3) {
                            Throwable cause = e3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e3;
                        }
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        int touchSlop = ViewConfiguration.getTouchSlop();
                        Object[] text = new Object[1];
                        decodeShiftedString((intValue + 20 >> 6) + 1, packedPositionType + 276, true,
                                (touchSlop >> 8) + 4, "", text);
                        CameraEffectTransformations.dispatch(new Object[]{((String) text[0]).intern(), wrapped},
                                -263754920, 263754929, (int) System.currentTimeMillis());
                        throw wrapped;
                    } catch (Throwable e2) {
                        error = e2;
                    }
                }
            }
            // Cleanup for every failure path, mirroring encrypt: destroy the key if present, pass
            // the IV, the padded buffer and the map to MemoryWiper, and throw the recorded error.
            if (key != null) {
                key.destroy();
                int stateTick = SecureSession.stateTick;
                stateTock = ((stateTick & 0x15) + (stateTick | 0x15)) % 128;
            }
            Object[] wipeArrays = new Object[4];
            wipeArrays[0] = new Object[]{new byte[][]{iv, padded}};
            int now = (int) System.currentTimeMillis();
            wipeArrays[1] = -164746068;
            wipeArrays[2] = 164746092;
            wipeArrays[3] = now;
            Object wipedArrays = MemoryWiper.dispatch(wipeArrays, -1501138480, 1501138480,
                    -164746068);
            Object[] wipeMap = new Object[4];
            wipeMap[0] = new Object[]{entries};
            int later = (int) System.currentTimeMillis();
            wipeMap[1] = -257850864;
            wipeMap[2] = 257850878;
            wipeMap[3] = later;
            Object wipedMap = MemoryWiper.dispatch(wipeMap, -1501138480, 1501138480,
                    -257850864);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The hash is computed from the decrypted plaintext. Two sessions holding equal bytes
            // can therefore hash alike although their ids, keys and ciphertexts differ.
            int callTick = SecureSession.callTick;
            int next = (callTick + 71) % 128;
            callTock = next;
            int stateTick = SecureSession.stateTick;
            int sum = ((stateTick | 0x53) << 1) - (stateTick ^ 0x53);
            stateTock = sum % 128;
            int parity = sum % 2;
            Integer wipeCheck = 1791067151;
            Integer wipeCode = -1791067136;
            byte[] bytes = null;
            int hash;
            Object wiped;
            done: {
                Throwable error;
                // The counters' parity picks which formula applies, and both paths call getBytes
                // exactly once.
                if (parity == 0) {
                    callTick += 17;
                    callTock = callTick % 128;
                } else {
                    next += 41;
                    SecureSession.callTick = next % 128;
                    if (next % 2 == 0) {
                        int hashCode;
                        try {
                            bytes = getBytes();
                            hashCode = Arrays.hashCode(bytes);
                        } catch (Throwable e1) {
                            error = e1;
                            // On failure, bytes may still be null if getBytes itself threw;
                            // whatever it holds goes to the wiper before the error is rethrown.
                            Object wipedOnError = MemoryWiper.dispatch(new Object[]{new Object[]{bytes},
                                    wipeCode, wipeCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                                    1501138480, -1791067136);
                            throw error;
                        }
                        // The mask steps add 31. With both = h & 31 and either = h | 31, (both &
                        // either) + (either | both) equals (h & 31) + (h | 31) = h + 31. For h =
                        // 100 that is 4 + 127 = 131.
                        int positive = -(-hashCode);
                        int both = positive & 0x1f;
                        int either = positive ^ 0x1f | both;
                        hash = (both & either) + (either | both);
                        // The plaintext is passed to MemoryWiper once the hash is known, so no
                        // copy stays with this call.
                        wiped = MemoryWiper.dispatch(new Object[]{new Object[]{bytes},
                                wipeCode, wipeCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                                1501138480, -1791067136);
                        break done;
                    }
                }
                try {
                    bytes = getBytes();
                    hash = 121 / Arrays.hashCode(bytes);
                } catch (Throwable e1) {
                    error = e1;
                    Object wipedOnError = MemoryWiper.dispatch(new Object[]{new Object[]{bytes},
                            wipeCode, wipeCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                            1501138480, -1791067136);
                    throw error;
                }
                // Same wiper call as on the other path, with the same codes.
                wiped = MemoryWiper.dispatch(new Object[]{new Object[]{bytes}, wipeCode,
                        wipeCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                        -1791067136);
            }
            Object result = wiped;
            int nextState = (SecureSession.stateTick + 49) % 128;
            stateTock = nextState;
            int callTickNow = SecureSession.callTick;
            int callSum = callTickNow + 105;
            int callNext = callSum % 128;
            callTock = callNext;
            if (callSum % 2 == 0) {
                // Java uses only the low five bits of an int shift distance. 3136 is 98 times 32,
                // so the shift is by 0 and this stores nextState - 14 unchanged.
                SecureSession.stateTick = nextState - 14 >>> 3136;
                nextState -= 17;
                if (nextState == 0) {
                    callTickNow += 69;
                    callTock = callTickNow % 128;
                    return hash;
                }
            } else {
                nextState += 7;
                SecureSession.stateTick = nextState % 128;
                if (nextState % 2 == 0) {
                    callTickNow += 69;
                    callTock = callTickNow % 128;
                    return hash;
                }
            }
            callNext += 57;
            int updated = SecureSession.callTick = callNext % 128;
            int trap = 58 / 0;
            callTock = (updated + 73) % 128;
            return hash;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object other) {
        try {
            int stateTick = SecureSession.stateTick;
            int both = stateTick & 0x63;
            int next = (((stateTick ^ 0x63 | both) << 1) - (~both & (stateTick | 0x63))) % 128;
            stateTock = next;
            byte[] otherBytes = null;
            // Identity returns true without decrypting either side.
            if (this == other) {
                int xor = stateTick & ~0x19 | ~stateTick & 0x19;
                int carry = -(-((stateTick & 0x19) << 1));
                int sum = (stateTock = ((xor & carry) + (xor | carry)) % 128) + 69;
                SecureSession.stateTick = sum % 128;
                if (sum % 2 != 0) {
                    int callSum = callTock + 31;
                    callTick = callSum % 128;
                    if (callSum % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                callTick = (callTock + 125) % 128;
                return true;
            }
            boolean equal = false;
            // A null argument is unequal without any decryption.
            if (other == null) {
                next += 31;
                SecureSession.stateTick = next % 128;
                if (next % 2 != 0) {
                    callTock = (callTick + 75) % 128;
                }
                return false;
            }
            if (getClass() != other.getClass()) {
                int stateTickNow = SecureSession.stateTick;
                int masked = stateTickNow & 0x5d;
                int merged = -(-(stateTickNow ^ 0x5d | masked));
                int sum = (masked & merged) + (merged | masked);
                int reduced = sum % 128;
                stateTock = reduced;
                if (sum % 2 == 0) {
                    equal = true;
                } else {
                    callTick = (callTock + 41) % 128;
                }
                SecureSession.stateTick = ((reduced ^ 0x53) + ((reduced & 0x53) << 1)) % 128;
                return equal;
            }
            // Same-class comparison decrypts both sessions and compares contents with
            // Arrays.equals, so equality follows the plaintext and not the id or the ciphertext.
            SecureSession that = (SecureSession) other;
            byte[] pendingBytes = null;
            Throwable error;
            fail: {
                byte[] ownBytes;
                try {
                    ownBytes = getBytes();
                } catch (Throwable e1) {
                    error = e1;
                    break fail;
                }
                boolean equals;
                try {
                    otherBytes = that.getBytes();
                    equals = Arrays.equals(ownBytes, otherBytes);
                } catch (Throwable e1) {
                    error = e1;
                    // If the second decryption fails, otherBytes is still null. The variables are
                    // moved so that the wipe after the block receives ownBytes and whatever the
                    // other side produced.
                    pendingBytes = otherBytes;
                    otherBytes = ownBytes;
                    break fail;
                }
                // Both plaintext copies go to MemoryWiper in one call before the result is
                // returned.
                Object[] wipeArrays = {new byte[][]{ownBytes, otherBytes}};
                int now = (int) System.currentTimeMillis();
                Object wiped = MemoryWiper.dispatch(new Object[]{wipeArrays,
                        Integer.valueOf(-164746068), Integer.valueOf(164746092), Integer.valueOf(now)}, -1501138480,
                        1501138480, -164746068);
                callTock = (callTick + 69) % 128;
                SecureSession.stateTick = (stateTock + 35) % 128;
                return equals;
            }
            // Failure path: whichever plaintext arrays exist are passed to the wiper, then the
            // original error is rethrown.
            Object[] wipeArgs = new Object[4];
            wipeArgs[0] = new Object[]{new byte[][]{otherBytes, pendingBytes}};
            int now = (int) System.currentTimeMillis();
            wipeArgs[1] = -164746068;
            wipeArgs[2] = 164746092;
            wipeArgs[3] = now;
            Object wiped = MemoryWiper.dispatch(wipeArgs, -1501138480, 1501138480,
                    -164746068);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCipherTable() {
        // Sets the grid and the encoded width that decodeTableString reads; the static initializer
        // calls this before any session exists.
        cipherTable = new char[]{};
        cipherWidthKey = '\ue4b8';
    }

    static void initMethodNames() {
        // Sets the delta table that decodeMethodName walks when it rebuilds reflective method
        // names.
        methodNameBytes = new byte[]{};
        methodNameSeed = 230;
    }

    static void initAccessorNames() {
        // Sets the delta table that decodeAccessorName walks.
        accessorNameBytes = new byte[]{};
        accessorNameSeed = 55;
    }

    static void initShiftKey() {
        // Sets the key passed with every character in decodeShiftedString.
        shiftKey = -612889482;
    }

    // Builds a reflective method name from the running byte deltas in methodNameBytes.
    private static void decodeMethodName(byte lengthCode, byte charBase, short offsetCode, Object[] out) {
        // position starts at 3 - 2 * offsetCode and rises by one before each byte, and the name
        // has 1 - 4 * lengthCode bytes. lengthCode 0 gives one byte and never reads data;
        // lengthCode -1 with offsetCode 0 gives five bytes built with the deltas data[4] through
        // data[7].
        int position = 3 - offsetCode * 2;
        byte[] data = methodNameBytes;
        int lengthShift = lengthCode * 4;
        // The first byte is charBase + 65, and each later byte adds the next delta to the running
        // value before the cast to byte.
        int current = charBase + 65;
        byte[] bytes = new byte[1 - lengthShift];
        int index;
        if (data == null) {
            current += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == 0 - lengthShift) {
                // new String(bytes, 0) is the high-byte constructor, so each char is the byte's
                // unsigned value, from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            current += data[position];
            index = nextIndex;
        }
    }

    // Builds the name of an IdpStorageException accessor from the running byte deltas in accessorNameBytes.
    private static void decodeAccessorName(short offsetCode, short baseCode, short lengthCode, Object[] out) {
        byte[] data = SecureSession.accessorNameBytes;
        // With the codes -1, 0 and 0 used in this class, the start value is 103, position starts
        // at 3 and ten bytes are built. Each later byte adds data[position] - 7 after position
        // moves on, so data[4] through data[12] are read.
        int current = 103 - baseCode * 4;
        int position = offsetCode + 4;
        int doubled = lengthCode * 2;
        byte[] bytes = new byte[10 - doubled];
        int last = 9 - doubled;
        int index;
        if (data == null) {
            index = 0;
            current = position + last - 7;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            position++;
            if (index == last) {
                // The high-byte String constructor again maps each byte to a char between 0 and
                // 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            current = current + data[position] - 7;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler sees the path end, though the method never returns.
        throw (T) thrown;
    }
}
