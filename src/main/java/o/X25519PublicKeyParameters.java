/*
 * Holds a 32-byte key as BouncyCastle public-key parameters. Both constructors copy the bytes into
 * the private key array, and the one-argument form first passes the array through checkKeyLength.
 * A failed check builds its message with decodeString, which maps input codes through a
 * substitution alphabet and subtracts a shift returned by a reflectively called method. Reflective
 * targets are resolved by ReflectionCache.valueOf plus a name from decodeName, and each Method is
 * cached in ReflectionCache.cache under a fixed int key. All decoding state is static and shared
 * by every instance and call.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;

public final class X25519PublicKeyParameters extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {
    // encoded bytes from which reflective method names are rebuilt
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * Step counters kept below 128. Each visit adds a constant to one counter and stores the
     * remainder in its partner, and the parity of the sum picks a branch; for example,
     * flowStateNext 40 plus 97 gives 137, which is stored as 9.
     */
    private static int flowState;
    private static int flowStateNext;
    private static int checkState;
    private static int checkStateNext;
    /**
     * Substitution table indexed by an input code moved by the shift argument; decodeString remaps
     * a copy of it before use.
     */
    private static char[] alphabet;
    /**
     * Argument of the reflective int-to-int call whose result is subtracted from every looked-up
     * entry.
     */
    private static int alphabetKey;
    /**
     * Select decodeString's input: decodeFromBytes wins when set, otherwise decodeFromChars picks
     * chars over codes.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    /**
     * Owned copy: the constructors fill it with arraycopy, so later changes to the caller's array
     * do not reach this object.
     */
    private final byte[] key = new byte[32];

    static {
        initNameTable();
        flowState = 0;
        flowStateNext = 1;
        checkState = 0;
        checkStateNext = 1;
        alphabet = new char[]{};
        alphabetKey = -33558722;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    // Rebuilds a string from the given codes, bytes or chars; the result is stored in out[0].
    private static void decodeString(int[] codes, String byteText, String charText, int shift, Object[] out) {
        // One try wraps everything, so checked exceptions, including those unwrapped from
        // reflection below, leave through sneakyThrow without a throws clause.
        try {
            Object byteSource = byteText;
            Object charSource;
            if (charText != null) {
                int next = flowStateNext + 97;
                flowState = next % 128;
                if (next % 2 != 0) {
                    charText.toCharArray();
                    throw null;
                }
                charSource = charText.toCharArray();
            } else {
                charSource = charText;
            }
            char[] chars = (char[]) charSource;
            // ISO-8859-1 turns each char from 0 to 255 into one byte of that value, which Java
            // reads as signed: char 200 becomes byte -56, so with shift 127 it indexes entry 71.
            byte[] bytes = (byte[]) (byteText != null ? byteText.getBytes("ISO-8859-1") : byteSource);
            // Index and length pair passed by reference to the reflective step method, which
            // advances the index in place.
            IntPair cursor = new IntPair();
            char[] alphabet = X25519PublicKeyParameters.alphabet;
            Throwable error;
            decode: {
                if (alphabet != null) {
                    int length = alphabet.length;
                    // The remapped table lives only in this local, so the static alphabet is left
                    // as it was and every call remaps it again.
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        flowStateNext = (flowState + 55) % 128;
                        char c = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each Method is looked up once and cached under a fixed int key. On a
                            // miss, ReflectionCache.valueOf resolves the class and decodeName
                            // builds the method name.
                            Object method = ReflectionCache.cache.get(416185107);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class decoderClass = (Class) ReflectionCache.valueOf((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19,
                                        (char) (KeyEvent.getDeadChar(0, 0) + 31984),
                                        376 - TextUtils.lastIndexOf("", '0', 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 1), name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(416185107, method);
                            }
                            // Invoked with a null target, so the method must be static; the boxed
                            // result is cast and unboxed to a char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any lookup or invocation failure leaves the whole labelled block
                            // with the error, which is rethrown below instead of a partial string
                            // being returned.
                            error = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    alphabet = mapped;
                }
                int alphabetKey = X25519PublicKeyParameters.alphabetKey;
                int keyShift;
                try {
                    Object[] args = {alphabetKey};
                    Object method = ReflectionCache.cache.get(599796050);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.valueOf(-16777198 - Color.rgb(0, 0, 0),
                                (char) TextUtils.getTrimmedLength(""),
                                202 - ExpandableListView.getPackedPositionType(0L));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 & 6), name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(599796050, method);
                    }
                    keyShift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // Byte path: output i comes from input length-1-i, so the text is reversed; with
                // three bytes, result[0] uses bytes[2]. Each entry is alphabet[byte + shift] -
                // keyShift.
                if (decodeFromBytes) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (alphabet[bytes[cursor.length - 1 - cursor.index]
                                + shift] - keyShift);
                        // the reflective call advances the cursor
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(-1508650778);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 34843), 183 - Color.green(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 & 7), name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    String decoded = new String(result);
                    int next = flowState + 27;
                    flowStateNext = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = decoded;
                    return;
                }
                int position = 0;
                // Code path: indexes the alphabet at code minus shift, and advances the cursor
                // itself rather than through the reflective step.
                if (!decodeFromChars) {
                    cursor.length = codes.length;
                    char[] result = new char[cursor.length];
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= cursor.length) {
                            break;
                        }
                        result[cursor.index] = (char) (alphabet[codes[cursor.length - 1 - cursor.index]
                                - shift] - keyShift);
                        position = cursor.index + 1;
                    }
                    out[0] = new String(result);
                    return;
                }
                int branch = flowState + 111;
                flowStateNext = branch % 128;
                char[] result;
                if (branch % 2 == 0) {
                    cursor.length = chars.length;
                    result = new char[cursor.length];
                    cursor.index = 1;
                } else {
                    cursor.length = chars.length;
                    result = new char[cursor.length];
                    cursor.index = 0;
                }
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = new String(result);
                        return;
                    }
                    flowStateNext = (flowState + 45) % 128;
                    result[cursor.index] = (char) (alphabet[chars[cursor.length - 1 - cursor.index] - shift]
                            - keyShift);
                    // the reflective call advances the cursor
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.cache.get(-1508650778);
                        if (method == null) {
                            int classId = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class decoderClass = (Class) ReflectionCache.valueOf(classId,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 34842), (ViewConfiguration.getPressedStateDuration() >> 16) + 183);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 & 7), name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1508650778, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        // A plain break leaves only the loop, but the loop ends the labelled
                        // block, so control still reaches the rethrow below.
                        break;
                    }
                }
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is rethrown when present; an error without a cause is rethrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Accepts only keys of the expected length.
    private static byte[] checkKeyLength(byte[] keyBytes) {
        int next = checkState + 105;
        int state = next % 128;
        checkStateNext = state;
        if (next % 2 == 0 ? keyBytes.length != 18 : keyBytes.length != 32) {
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] message = new Object[1];
            decodeString(null,
                    "",
                    null, offsetAfter + 127, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
        state += 79;
        checkState = state % 128;
        // Returning the same array lets the check run inside this(...), whose call must be the
        // constructor's first statement.
        return keyBytes;
    }

    /**
     * Copies exactly 32 bytes from offset onward; arraycopy throws IndexOutOfBoundsException when
     * fewer remain, so a 40-byte array accepts offsets 0 to 8 only. super(false) marks the
     * parameters as a public key.
     */
    public X25519PublicKeyParameters(byte[] keyBytes, int offset) {
        super(false);
        System.arraycopy(keyBytes, offset, key, 0, 32);
    }

    public X25519PublicKeyParameters(byte[] keyBytes) {
        this(checkKeyLength(keyBytes), 0);
    }

    /**
     * Package-visible, so it can reset nameTable and nameSeed after class initialization;
     * decodeName reads nameTable afresh on each call.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 106;
    }

    // Rebuilds a method name from the name table; the result is stored in out[0].
    private static void decodeName(int length, short offset, short seed, Object[] out) {
        byte[] table = nameTable;
        int last = length * 3;
        int value = seed + 109;
        int position = offset + 4;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte b = table[position];
            index++;
            value += b;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown without
     * being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
