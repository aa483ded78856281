/*
 * Lazily builds one instance that holds a prompt helper object and runs biometric prompts and
 * authentication-mode checks through it. authenticate passes item, title and request through
 * GuardedDispatcher, builds a BiometricPrompt.AuthenticationCallback whose handlers hand each
 * outcome to the caller's BiometricCallback via runOnMainThread, then invokes a reflectively found
 * method on promptHelper with the texts, the CancellationSignal, that callback and a
 * CancelDialogListener. checkAuthMode and installSecureRandom call methods on an object from a
 * static accessor and turn its failures into IdpCodeException, BiometricException or
 * IdpAuthException. Reflective Methods are cached by integer key after their first lookup, and
 * names and messages are rebuilt at run time by the private decoders from static tables.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.ImageFormat;
import android.hardware.biometrics.BiometricPrompt;
import android.media.AudioTrack;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.authentication.IdpAuthException;
import com.welrotec.idp.mobile.authentication.mode.biometric.BiometricException;
import com.welrotec.idp.mobile.core.IdpException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.NoSuchPaddingException;

import util.secure.auth.biometric.AuthTarget;
import util.auth.cipher2.CharSlot;
import util.auth.cipher2.IntHolder;
import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;
import util.error.idp.IdpCodeException;
import util.error.idp.IdpIndexedException;

/**
 * Callers get the shared object from getInstance; the private constructor is the only place
 * promptHelper is assigned, and nothing in the class assigns it again afterwards.
 */
public class BiometricAuthenticator {
    /**
     * Step table for decodeBytes: after the first output byte, each byte is the previous one plus
     * the next table entry, so entries act as steps between bytes rather than as the bytes
     * themselves.
     */
    private static byte[] stringBytes = null;
    /**
     * decodeMaskLong, decodeMaskInt and decodeMaskChar are set once by initDecodeMasks and enter
     * every character decodeString produces, each after an XOR with the same 64-bit constant; only
     * their low 16 bits reach the output because the result is narrowed to char.
     */
    private static long decodeMaskLong;
    private static int byteOffset;
    private static int decodeMaskInt;
    private static char decodeMaskChar;
    /**
     * Round keys for decryptString. Each entry is first passed through a reflective int-to-int
     * call; the rounds use keys[0] to keys[15] and each block ends with keys[16] and keys[17], so
     * the schedule must hold at least 18 entries.
     */
    private static int[] keySchedule;
    // control-flow counters
    private static int decoderState;
    private static int decoderStep;
    private static int flowState;
    private static int flowStep;
    private static int mixState;
    private static int mixStep;
    /**
     * Guarded by the class lock in getInstance and written only after a constructor call returns,
     * so it stays null if construction throws and the next getInstance call tries again.
     */
    private static BiometricAuthenticator instance;
    /**
     * Result of the reflective static valueOf(Context) call made in the constructor; authenticate
     * invokes the prompt method on it. It is held as Object and used only as a reflective
     * receiver.
     */
    private Object promptHelper;

    static {
        // The tables go in before anything else because every decoder reads them from static
        // fields; class initialisation completes before any constructor or static method of the
        // class runs, so no decode sees them unset.
        initStringBytes();
        decoderState = 0;
        decoderStep = 1;
        flowState = 0;
        flowStep = 1;
        initKeySchedule();
        initDecodeMasks();
        int i = flowStep + 109;
        int state = flowState = i % 128;
        int parity = i % 2;
        mixState = 0;
        mixStep = 1;
        instance = null;
        flowStep = (state + 97) % 128;
        mixState = 48;
    }

    /**
     * Private, so only getInstance creates instances. Resolves a static valueOf(Context) on a
     * class supplied by AuthTarget.loadClass, invokes it with the context from ContextHolder and
     * stores the result in promptHelper; the Method is cached under a fixed key so a later
     * construction skips the lookup.
     */
    private BiometricAuthenticator() {
        try {
            Context context = ContextHolder.getContext();
            Object helper;
            try {
                Object[] args = {context};
                Object method = AuthTarget.methodCache.get(97318841);
                if (method == null) {
                    // Process.getThreadPriority returns -20 to 19, so adding 20 and shifting right
                    // by 6 yields 0 and the class index is 36; TextUtils.indexOf on an empty
                    // string returns -1, making the last argument 18.
                    method = ((Class) AuthTarget.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 36,
                            (char) (KeyEvent.keyCodeFromString("") + 2139), TextUtils.indexOf("", '0') + 19))
                            .getMethod("valueOf", Context.class);
                    AuthTarget.methodCache.put(97318841, method);
                }
                // The receiver is null because valueOf is static. Exceptions thrown inside it
                // arrive wrapped in InvocationTargetException, so the handler below rethrows the
                // cause when there is one, letting callers see the original type.
                helper = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            promptHelper = helper;
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable, checked ones included, without a throws clause;
            // the leading throw is there for the compiler, as sneakyThrow never returns normally.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the single shared instance, creating it on first call while holding the
     * BiometricAuthenticator class lock so concurrent first calls share one constructor run. Both
     * the null check and the read of the result happen inside the lock, so a caller never sees a
     * partly built object; a constructor exception propagates and leaves the field null.
     */
    public static BiometricAuthenticator getInstance() {
        BiometricAuthenticator result;
        synchronized (BiometricAuthenticator.class) {
            int i = flowStep + 103;
            flowState = i % 128;
            ready: {
                if (i % 2 != 0) {
                    BiometricAuthenticator current = BiometricAuthenticator.instance;
                    try {
                        int fault = 76 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (current != null) {
                        break ready;
                    }
                } else if (BiometricAuthenticator.instance != null) {
                    break ready;
                }
                // Reached only when instance is still null. The assignment happens after the
                // constructor has returned, so if the constructor throws, nothing is stored.
                BiometricAuthenticator.instance = new BiometricAuthenticator();
                int next = flowStep + 5;
                flowState = next % 128;
                int parity = next % 2;
            }
            result = BiometricAuthenticator.instance;
            flowState = (flowStep + 31) % 128;
        }
        return result;
    }

    // Decrypts a block-encoded string with the key schedule and stores it in out[0].
    private static void decryptString(int[] data, int outLength, Object[] out) {
        // Each pair of ints forms one block: their four 16-bit halves are rejoined into left and
        // right words and run through 16 rounds. The halves are then swapped back and XORed with
        // keys[16] and keys[17]. The four result chars go to chars[index * 2] onward and the first
        // outLength chars become out[0], so outLength must not exceed data.length * 2, and data
        // needs an even length because each block reads index and index + 1.
        try {
            KeyState state = new KeyState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] schedule = BiometricAuthenticator.keySchedule;
            Integer cacheKey = 1108217549;
            Throwable error;
            failed: {
                // Both passes over keySchedule use the same reflective int-to-int call: this first
                // one only fixes the size of keys, while the second pass below produces the values
                // that are copied into it.
                if (schedule != null) {
                    int count = schedule.length;
                    int[] decoded = new int[count];
                    for (int k = 0; k < count; k++) {
                        int value = schedule[k];
                        int intValue;
                        try {
                            Object[] args = {value};
                            // The Method is resolved once: on a cache miss decodeBytes rebuilds
                            // its name, getMethod looks it up with an int parameter, and the
                            // result is stored under 1108217549 for both loops to reuse.
                            Object method = ReflectionCache.methodCache.get(cacheKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 19,
                                        (char) TextUtils.getCapsMode("", 0, 0), View.combineMeasuredStates(0, 0) + 321);
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                Object[] name = new Object[1];
                                decodeBytes(b1, b2, (byte) (b2 + 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(cacheKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            // A failure is kept in error, and the labelled break jumps past the
                            // rest of the decoding to the code that rethrows its cause, or error
                            // itself when it has none.
                            break failed;
                        }
                        decoded[k] = intValue;
                    }
                    schedule = decoded;
                }
                int size = schedule.length;
                int[] keys = new int[size];
                int[] source = BiometricAuthenticator.keySchedule;
                if (source != null) {
                    int count = source.length;
                    int[] decoded = new int[count];
                    for (int k = 0; k < count; k++) {
                        int value = source[k];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(cacheKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(18 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        321 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                Object[] name = new Object[1];
                                decodeBytes(b1, b2, (byte) (b2 + 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(cacheKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        decoded[k] = intValue;
                    }
                    source = decoded;
                }
                // size came from the first pass and source from the second; both were derived from
                // keySchedule, so their lengths agree and the copy fills keys exactly.
                System.arraycopy(source, 0, keys, 0, size);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        // A value such as 0x12345678 splits into block[0] = 0x1234 (high half) and
                        // block[1] = 0x5678 (low half); the char cast drops the sign bits, so the
                        // arithmetic shift still gives the right 16 bits for negative ints.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Rejoining with (high << 16) + low rebuilds the original int, 0x12340000
                        // + 0x5678 in the example; the sum never carries because the low half is
                        // below 0x10000.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // reverseKeys is called once before the rounds and once after each block's
                        // output XORs, so the 16 rounds read keys[0] to keys[15] in the order this
                        // first call leaves them.
                        KeyState.reverseKeys(keys);
                        for (int k = 0; k < 16; k++) {
                            state.left ^= keys[k];
                            // Feistel step: left is XORed with the round key and mixed by
                            // KeyState.round, the reflective call returns the new right half, and
                            // the old right half becomes the new left.
                            int mixed = KeyState.round(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // Cached under 1258287657; the method takes state, the mixed word,
                                // state and state, and its int result becomes the next right half.
                                Object method = ReflectionCache.methodCache.get(1258287657);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(17 - ExpandableListView.getPackedPositionChild(0L),
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 202);
                                    byte b1 = (byte) -1;
                                    byte b2 = (byte) (b1 + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(b1, b2, (byte) (b2 | 9), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(1258287657, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // The swap undoes the exchange made by the final round, after which right
                        // is XORed with keys[16] and left with keys[17] before the halves are
                        // split back into chars.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int left = state.left;
                        int right = state.right;
                        // Using an unsigned shift here and an arithmetic shift on input makes no
                        // difference, since the char cast keeps only the low 16 bits either way.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        KeyState.reverseKeys(keys);
                        // Storing at state.index * 2 lines up consecutive blocks when the position
                        // moves by two ints per block: the block at index 2 fills chars[4] to
                        // chars[7].
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The position inside state is advanced by this reflective call rather
                            // than here; on success continue starts the next block, and the loop
                            // exits through the return once state.index reaches data.length. Any
                            // failure breaks out to the rethrow.
                            Object method = ReflectionCache.methodCache.get(463004139);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(18
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), 73 - View.MeasureSpec.getSize(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(463004139, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    out[0] = new String(chars, 0, outLength);
                    return;
                }
            }
            // Only failed reflective calls reach here; the cause of an InvocationTargetException
            // is rethrown in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows a biometric prompt through promptHelper and reports its outcome to callback. Results
     * reach callback through the handlers of the anonymous AuthenticationCallback, and a press on
     * the negative button goes through CancelDialogListener, which cancels signal.
     */
    public void authenticate(AuthRequest request, AuthItem item, String title, String subtitle,
            String description, String negativeText, CancellationSignal signal, BiometricCallback callback) {
        try {
            flowStep = (flowState + 61) % 128;
            // Item, title and request each go through GuardedDispatcher.dispatch in that order,
            // with the same selector and salt, each value wrapped in two nested Object arrays and
            // followed by the current time, before the prompt is requested.
            Object[] args = new Object[4];
            args[0] = new Object[]{new Object[]{item}};
            // The int cast keeps the low 32 bits of the millisecond clock, so the value wraps and
            // may be negative.
            int time = (int) System.currentTimeMillis();
            Integer selector = -1107976137;
            args[1] = selector;
            Integer salt = 1107976164;
            args[2] = salt;
            args[3] = time;
            Object itemResult = (Object) GuardedDispatcher.dispatch(args, -1501138480, 1501138480,
                    -1107976137);
            Object titleResult = (Object) GuardedDispatcher.dispatch(new Object[]{new Object[]{new Object[]{title}},
                    selector, salt, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            Object requestResult = (Object) GuardedDispatcher.dispatch(new Object[]{new Object[]{new Object[]{request}},
                    selector, salt, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            // One callback object is built per call; it captures request, callback and the
            // enclosing instance. Every handler hands its outcome to runOnMainThread, so
            // BiometricCallback methods run on the main thread whichever thread the framework
            // delivers on.
            BiometricPrompt.AuthenticationCallback authCallback = new BiometricPrompt.AuthenticationCallback() {
                // Passed as an argument to the mixing call in decodeChars; set together with
                // encodedChars by initEncodedChars.
                private static long charMask;
                // Step table for decodeName; each byte after the first is the previous one minus
                // the next entry.
                private static byte[] nameBytes = null;
                private static int nameOffset;
                // Source characters for decodeChars; a call reads count entries starting at
                // offset, so offset + count must not exceed its length.
                private static char[] encodedChars;
                private static int decodeState;
                private static int decodeStep;
                private static int callbackState;
                private static int callbackStep;
                private static int resultState;
                private static int resultStep;

                static {
                    // Both tables are assigned at class initialisation, before any handler can
                    // reach decodeChars or decodeName.
                    initNameBytes();
                    decodeState = 0;
                    decodeStep = 1;
                    callbackState = 0;
                    callbackStep = 1;
                    initEncodedChars();
                    resultState = 0;
                    resultStep = 1;
                    int i = callbackStep + 51;
                    callbackState = i % 128;
                    if (i % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }

                // Decodes count characters of the encoded table starting at offset into out[0].
                private static void decodeChars(char key, int count, int offset, Object[] out) {
                    // The first pass turns encodedChars[offset + i] into a long through a
                    // reflective int-to-long call, then mixes it with its position, charMask and
                    // key through a second reflective call; the second pass narrows each long to a
                    // char. counter is moved forward by a reflective call that receives it twice,
                    // so both loops end only because that call advances index. With count 0 both
                    // loops are skipped and out[0] is an empty string.
                    try {
                        IntHolder counter = new IntHolder();
                        long[] values = new long[count];
                        counter.index = 0;
                        Throwable error;
                        failed: while (true) {
                            if (counter.index >= count) {
                                char[] chars = new char[count];
                                counter.index = 0;
                                while (counter.index < count) {
                                    // (char)(int) keeps only the low 16 bits of the mixed long.
                                    chars[counter.index] = (char) (int) values[counter.index];
                                    try {
                                        Object[] args = {counter, counter};
                                        Object method = ReflectionCache.methodCache.get(1477986385);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16)
                                                    + 18, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 148);
                                            byte b1 = (byte) 0;
                                            byte b2 = (byte) b1;
                                            Object[] name = new Object[1];
                                            decodeName(b1, b2, b2, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(1477986385, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                    decodeState = (decodeStep + 63) % 128;
                                }
                                out[0] = new String(chars);
                                return;
                            }
                            decodeStep = (decodeState + 11) % 128;
                            // index is captured before the reflective calls, so the mixed value
                            // lands at the position being decoded even though counter is changed
                            // later by the advancing call.
                            int index = counter.index;
                            char encoded = encodedChars[offset + counter.index];
                            long longValue;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(416006361);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 29,
                                            (char) (31984 - View.getDefaultSize(0, 0)),
                                            TextUtils.getTrimmedLength("") + 377);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, (byte) (b2 + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(416006361, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                // A plain break here leaves the failed loop for the unwrap and
                                // rethrow below, the same place the labelled break reaches.
                                break;
                            }
                            long position = counter.index;
                            long mask = charMask;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = mask;
                                args[1] = position;
                                args[0] = longValue;
                                Object method = ReflectionCache.methodCache.get(2110788527);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 19,
                                            (char) (42793 - TextUtils.indexOf("", "")),
                                            -1 - TextUtils.indexOf("", '0', 0, 0)))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(2110788527, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            values[index] = mixed;
                            try {
                                Object[] args = {counter, counter};
                                Object method = ReflectionCache.methodCache.get(1477986385);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 18;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.loadClass(classIndex,
                                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 148);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, b2, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1477986385, method);
                                }
                                ((Method) method).invoke(null, args);
                                // continue starts the next position; the break after the catch is
                                // reached only when advancing the counter failed.
                                continue;
                            } catch (Throwable t) {
                                error = t;
                            }
                            break;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                // Forwards the framework's error code and message unchanged to callback.onError on
                // the main thread; the Runnable captures both parameters.
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    int x = (callbackState = (callbackStep + 93) % 128) + 69;
                    callbackStep = x % 128;
                    int parity = x % 2;
                    BiometricAuthenticator.this.runOnMainThread(new Runnable() {
                        private static int runStep = 1;
                        private static int runState;

                        @Override
                        public void run() {
                            runState = (runStep + 51) % 128;
                            callback.onError(errorCode, errString);
                            int state = runState;
                            int y = state ^ 0x25;
                            int z = (state & 0x25) << 1;
                            int w = (y ^ z) + ((z & y) << 1);
                            runStep = w % 128;
                            if (w % 2 == 0) {
                                throw null;
                            }
                        }
                    });
                    int next = (callbackStep + 73) % 128;
                    callbackState = next;
                    int step = resultStep;
                    int y = (step ^ 0x55 | step & 0x55) << 1;
                    int z = -(step & ~0x55 | ~step & 0x55);
                    int w = (y ^ z) + ((z & y) << 1);
                    resultState = w % 128;
                    if (w % 2 != 0) {
                        next += 37;
                        callbackStep = next % 128;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    next += 113;
                    callbackStep = next % 128;
                }

                // Queues callback.onAuthenticated first, then asks KeyDataDispatcher for the bytes
                // tied to request.getData(). On success an AuthenticationResultData goes to
                // onResult; a null result raises BiometricException, and an IdpException raised in
                // the block goes to onException. runOnMainThread either runs at once on the main
                // thread or posts to its queue in order, so onAuthenticated is handed over before
                // the later report.
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    BiometricAuthenticator.this.runOnMainThread(new Runnable() {
                        private static int runStep = 1;
                        private static int runState;

                        @Override
                        public void run() {
                            int state = runState;
                            runStep = (((state ^ 0x5d | state & 0x5d) << 1)
                                    - (state & ~0x5d | ~state & 0x5d)) % 128;
                            callback.onAuthenticated();
                            int state2 = runState;
                            runStep = ((state2 & 0x15) + (state2 | 0x15)) % 128;
                        }
                    });
                    done: {
                        try {
                            byte[] keyData = (byte[]) KeyDataDispatcher.dispatch(new Object[]{request.getData()},
                                    678347203, -678347202, (int) System.currentTimeMillis());
                            if (keyData == null) {
                                // Worked arguments: MeasureSpec.getMode(0) is 0, so key is 42123;
                                // getPackedPositionForChild(0, 0) sets the top bit and is
                                // negative, so count is 18 - (-1) = 19; AudioTrack.getMinVolume()
                                // is 0.0f, so the offset is 0.
                                char key = (char) (View.MeasureSpec.getMode(0) + 42123);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Object[] message = new Object[1];
                                decodeChars(key,
                                        18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, message);
                                String text = ((String) message[0]).intern();
                                // Thrown before any result object exists, so onResult is not
                                // queued for this attempt.
                                throw new BiometricException(4000, 6215, text);
                            }
                            // request.getData() is read a second time here; the result object
                            // starts from that data and then receives the dispatched bytes through
                            // setData.
                            AuthenticationResultData resultData = new AuthenticationResultData(request.getData());
                            resultData.setData(keyData);
                            BiometricAuthenticator.this.runOnMainThread(new Runnable() {
                                private static int runStep;
                                private static int runState = 1;

                                @Override
                                public void run() {
                                    runStep = (runState + 1) % 128;
                                    callback.onResult(resultData);
                                    int state = runState;
                                    int x = state & 0x51;
                                    int y = -(-(state ^ 0x51 | x));
                                    runStep = ((x ^ y) + ((y & x) << 1)) % 128;
                                }
                            });
                        } catch (IdpException e) {
                            BiometricAuthenticator.this.runOnMainThread(new Runnable() {
                                private static int runStep;
                                private static int runState = 1;

                                @Override
                                public void run() {
                                    int state = runState;
                                    int x = state & 0x23;
                                    int y = state ^ 0x23 | x;
                                    runStep = ((x ^ y) + ((y & x) << 1)) % 128;
                                    callback.onException(e);
                                    int step = runStep;
                                    int z = step ^ 0x5f;
                                    int w = (step & 0x5f | z) << 1;
                                    int v = -z;
                                    runState = (((w | v) << 1) - (w ^ v)) % 128;
                                }
                            });
                            break done;
                        }
                        int state = resultState;
                        resultStep = (-2 - ~((state ^ 0x1a) + ((state & 0x1a) << 1))) % 128;
                        callbackStep = (callbackState + 109) % 128;
                    }
                    int next = resultStep + 61;
                    resultState = next % 128;
                    if (next % 2 != 0) {
                        callbackState = (callbackStep + 7) % 128;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    callbackState = (callbackStep + 115) % 128;
                }

                // BiometricPrompt calls this when a biometric is read but not recognised and the
                // prompt stays up; the attempt is reported to callback.onFailed on the main thread
                // with no arguments.
                @Override
                public void onAuthenticationFailed() {
                    callbackStep = (callbackState + 51) % 128;
                    BiometricAuthenticator.this.runOnMainThread(new Runnable() {
                        private static int runState = 1;
                        private static int runStep;

                        @Override
                        public void run() {
                            int state = runState;
                            int x = state & 0x1b;
                            runStep = (x + (state ^ 0x1b | x)) % 128;
                            callback.onFailed();
                            int state2 = runState;
                            int y = state2 & 0x21;
                            int z = state2 ^ 0x21 | y;
                            int w = ((y | z) << 1) - (z ^ y);
                            runStep = w % 128;
                            if (w % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                        }
                    });
                    int state = resultState;
                    int x = state & 9;
                    int y = (state ^ 9 | x) << 1;
                    int z = -((state | 9) & ~x);
                    int w = (y & z) + (z | y);
                    resultStep = w % 128;
                    if (w % 2 == 0) {
                        return;
                    }
                    callbackStep = (callbackState + 11) % 128;
                }

                // Forwards the help code and text unchanged to callback.onHelp on the main thread.
                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    callbackState = (callbackStep + 115) % 128;
                    BiometricAuthenticator.this.runOnMainThread(new Runnable() {
                        private static int runStep = 1;
                        private static int runState;

                        @Override
                        public void run() {
                            int step = runStep;
                            runState = (((step | 3) << 1)
                                    - (step & ~3 | ~step & 3)) % 128;
                            callback.onHelp(helpCode, helpString);
                            int step2 = runStep;
                            runState = ((step2 ^ 0x17)
                                    + ((step2 & 0x17) << 1)) % 128;
                        }
                    });
                    int step = resultStep;
                    int x = step & ~0x29 | ~step & 0x29;
                    int y = -(-((step & 0x29) << 1));
                    int z = (x & y) + (y | x);
                    resultState = z % 128;
                    if (z % 2 != 0) {
                        throw null;
                    }
                    callbackState = ((callbackStep = (callbackState + 45) % 128) + 59) % 128;
                }

                // Sets encodedChars and charMask together; decodeChars reads both.
                static void initEncodedChars() {
                    encodedChars = new char[]{};
                    charMask = 7999129204304411024L;
                }

                // Assigns the table read by decodeName.
                static void initNameBytes() {
                    nameBytes = new byte[]{};
                    nameOffset = 225;
                }

                // Builds a method name from the byte table into out[0].
                private static void decodeName(short length, byte offset, byte seed, Object[] out) {
                    // The result has length * 3 + 1 bytes: the first is 104 - seed, and each later
                    // one is the previous minus nameBytes[index], with index starting at 4 -
                    // offset * 2 and moving up one per byte. With length 0, as the callers here
                    // pass, last is 0 and the loop stores one byte and returns without reading the
                    // table. new String(bytes, 0) is the deprecated hibyte constructor, so each
                    // byte b becomes the char (b & 0xff).
                    int last = length * 3;
                    int index = 4 - offset * 2;
                    byte[] bytes = nameBytes;
                    int value = 104 - seed;
                    byte[] result = new byte[last + 1];
                    int pos = -1;
                    if (bytes == null) {
                        value = -value + last;
                        index++;
                        pos = -1;
                    }
                    while (true) {
                        pos++;
                        result[pos] = (byte) value;
                        if (pos == last) {
                            out[0] = new String(result, 0);
                            return;
                        }
                        value = -bytes[index] + value;
                        index++;
                    }
                }
            };
            Object helper = promptHelper;
            // The dialog listener gets this instance, signal and callback, so the negative button
            // cancels signal and the cancellation is reported through CancelSignalListener and
            // CancelReportRunnable to the same callback.
            CancelDialogListener dialogListener = new CancelDialogListener(this, signal, callback);
            try {
                // The argument order must match the parameter list given to getMethod below: four
                // Strings, CancellationSignal, AuthenticationCallback and OnClickListener; a
                // mismatch makes invoke throw IllegalArgumentException.
                Object[] promptArgs = {title, subtitle, description, negativeText, signal, authCallback, dialogListener};
                Object method = AuthTarget.methodCache.get(-1694232194);
                if (method == null) {
                    // elapsedRealtime and uptimeMillis are positive once the device has booted, so
                    // both signs are 1: the class index is 36 and the char 2139, and with indexOf
                    // returning -1 the last argument is 18. These are the same values the
                    // constructor computes for valueOf(Context).
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) AuthTarget.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 35,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2138),
                            TextUtils.indexOf("", '0', 0) + 19))
                            .getMethod("", String.class, String.class, String.class, String.class,
                            CancellationSignal.class,
                            BiometricPrompt.AuthenticationCallback.class,
                            DialogInterface.OnClickListener.class);
                    AuthTarget.methodCache.put(-1694232194, method);
                }
                ((Method) method).invoke(helper, promptArgs);
            } catch (Throwable e) {
                // The prompt method is an instance method invoked on promptHelper; as elsewhere,
                // the underlying cause is rethrown instead of the InvocationTargetException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int next = (flowStep + 1) % 128;
            flowState = next;
            int x = next + 53;
            flowStep = x % 128;
            if (x % 2 == 0) {
                int state = mixState;
                int y = state & 0x3e;
                int z = y << (state ^ 0x3e | y);
                mixStep = z / 9960;
                if (z + 5 != 0) {
                    return;
                }
            } else {
                int state = mixState;
                int y = state & 0x39;
                int z = y + (state ^ 0x39 | y);
                mixStep = z % 128;
                if (z % 2 != 0) {
                    return;
                }
            }
            next += 75;
            flowStep = next % 128;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes the input characters with the key and table into out[0].
    private static void decodeString(String keyText, int shift, String input, String tableText, char seed, Object[] out) {
        // Works on copies of key and table: keyCopy[0] is XORed with seed and tableCopy[2] is
        // raised by shift. For each input char, two reflective calls on the shared CharSlot give
        // indices first and second. A third call passes the slot, keyCopy[index % 4] * 32718 and
        // tableCopy[first], and a fourth returns a char stored into tableCopy[second], while
        // keyCopy[second] takes slot.value. The key needs at least four chars and the table at
        // least three.
        try {
            int x = decoderStep + 71;
            int y = x % 128;
            decoderState = y;
            if (x % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object tableValue;
            if (tableText != null) {
                y += 85;
                decoderStep = y % 128;
                if (y % 2 == 0) {
                    tableValue = tableText.toCharArray();
                    int fault = 63 / 0;
                } else {
                    tableValue = tableText.toCharArray();
                }
            } else {
                tableValue = tableText;
            }
            // A null keyText, input or tableText is passed through as null by these ternaries and
            // then fails at the first length read or copy.
            char[] table = (char[]) tableValue;
            char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
            Object keyValue;
            if (keyText != null) {
                decoderStep = (decoderState + 11) % 128;
                keyValue = keyText.toCharArray();
            } else {
                keyValue = keyText;
            }
            char[] keyChars = (char[]) keyValue;
            CharSlot slot = new CharSlot();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int length = inputChars.length;
            char[] result = new char[length];
            slot.index = 0;
            decoderState = (decoderStep + 35) % 128;
            while (slot.index < length) {
                decoderState = (decoderStep + 105) % 128;
                Throwable error;
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] args = {slot};
                        Object method = ReflectionCache.methodCache.get(-1622664171);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 53852),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 54)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1622664171, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {slot};
                        Object method2 = ReflectionCache.methodCache.get(275200900);
                        if (method2 == null) {
                            int classIndex = 17 - ExpandableListView.getPackedPositionGroup(0L);
                            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method2 = ((Class) ReflectionCache.loadClass(classIndex, classKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(275200900, method2);
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // keyCopy is indexed modulo 4 for this mix, so only its first four slots feed
                    // this step even when the key is longer.
                    char keyChar = keyCopy[slot.index % 4];
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyChar * 32718;
                        args[0] = slot;
                        Object method = ReflectionCache.methodCache.get(-903523856);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(18 - ImageFormat.getBitsPerPixel(0),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    91 - TextUtils.indexOf("", ""));
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            Object[] name = new Object[1];
                            decodeBytes(b1, b2, b2, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    char mixKey = keyCopy[second];
                    char mixTable = tableCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixTable;
                        args[0] = mixKey * 32718;
                        Object method = ReflectionCache.methodCache.get(2137956263);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 19,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.getTrimmedLength("") + 302);
                            byte b1 = (byte) -1;
                            byte b2 = (byte) stringBytes[2];
                            Object[] name = new Object[1];
                            decodeBytes(b1, (byte) (b1 + 1), b2, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2137956263, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // Both copies are updated in place, so the state carried to the next input
                    // char depends on every char decoded before it.
                    tableCopy[second] = charValue;
                    keyCopy[second] = slot.value;
                    int position = slot.index;
                    char inputChar = inputChars[slot.index];
                    // Only the low 16 bits survive the final (char) cast, so each mask contributes
                    // just its low 16 bits after the XOR with 0x32400aa35a2e37e1L, and the output
                    // is keyCopy[second] XOR the input char XOR those three values.
                    long l = keyCopy[second] ^ inputChar ^ (decodeMaskLong ^ 0x32400aa35a2e37e1L);
                    result[position] = (char) (int) ((int) (decodeMaskInt ^ 0x32400aa35a2e37e1L) ^ l
                            ^ (char) (int) (decodeMaskChar ^ 0x32400aa35a2e37e1L));
                    // Advanced directly here, unlike the reflective counters elsewhere; continue
                    // skips the rethrow code, which only a labelled break reaches.
                    slot.index++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gets an object from a static no-argument valueOf and hands it a SecureRandom whose nextBytes
     * is served by GuardedDispatcher. An IdpIndexedException from either step becomes an
     * IdpCodeException with the same code and a message read from the original; any other
     * throwable propagates unchanged through sneakyThrow.
     */
    public void installSecureRandom() throws IdpCodeException {
        try {
            IdpIndexedException failure;
            failed: {
                Object keyStore;
                try {
                    Object method = AuthTarget.methodCache.get(450986521);
                    if (method == null) {
                        method = ((Class) AuthTarget.loadClass(19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("valueOf", null);
                        AuthTarget.methodCache.put(450986521, method);
                    }
                    // Null receiver and null arguments, because the accessor is static and takes
                    // no parameters.
                    keyStore = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (IdpIndexedException ex) {
                        failure = ex;
                        break failed;
                    }
                }
                try {
                    // Only nextBytes is overridden, and it never calls super.nextBytes, so the
                    // array holds only what the dispatcher writes into it; the caller's array is
                    // placed inside args, so the dispatcher receives that same array. synchronized
                    // (this) serialises concurrent nextBytes calls on this generator.
                    SecureRandom random = new SecureRandom() {
                        @Override
                        public void nextBytes(byte[] bytes) {
                            synchronized (this) {
                                Object[] args = {bytes};
                                int time = (int) System.currentTimeMillis();
                                Object result = (Object) GuardedDispatcher.dispatch(new Object[]{args,
                                        Integer.valueOf(-1372518792), Integer.valueOf(1372518799), Integer.valueOf(time)},
                                        -1501138480, 1501138480, -1372518792);
                            }
                        }
                    };
                    try {
                        Object[] args = {random};
                        Object method = AuthTarget.methodCache.get(659510278);
                        if (method == null) {
                            method = ((Class) AuthTarget.loadClass(19 - TextUtils.getOffsetAfter("", 0),
                                    (char) View.MeasureSpec.getSize(0), 16 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("valueOf", SecureRandom.class);
                            AuthTarget.methodCache.put(659510278, method);
                        }
                        ((Method) method).invoke(keyStore, args);
                    } catch (Throwable e) {
                        // valueOf(SecureRandom) is an instance method called on the object
                        // obtained above, receiving the generator just built.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (IdpIndexedException ex) {
                    failure = ex;
                    break failed;
                }
                int state = mixState;
                int x = state & 0x7d;
                mixStep = (x + (state ^ 0x7d | x)) % 128;
                int y = state & 0x1f;
                int z = -(-(state ^ 0x1f | y));
                int w = (y & z) + (z | y);
                mixStep = w % 128;
                if (w % 2 == 0) {
                    throw null;
                }
                return;
            }
            // The getter for the message is found by a name from decryptString;
            // MeasureSpec.getMode(0) is 0, so 10 characters are kept.
            int code = failure.getCode();
            String message;
            try {
                int[] encoded = {};
                int mode = View.MeasureSpec.getMode(0);
                Object[] name = new Object[1];
                decryptString(encoded, 10 - mode, name);
                message = (String) IdpIndexedException.class.getMethod((String) name[0], null).invoke(failure, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The code is copied unchanged, so callers see the same numeric code as the
            // IdpIndexedException carried.
            throw new IdpCodeException(code, message);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Asks the object from the static valueOf accessor, through its AuthMode(Context, int) method,
     * whether authMode is usable for context, and returns that answer. IdpIndexedException becomes
     * IdpCodeException. InvalidAlgorithmParameterException, InvalidKeySpecException and the
     * certificate, IO, algorithm, padding and key group become BiometricException with codes 6206,
     * 6205 and 6219. Key-store errors run KeyStoreCleaner().clear() and installSecureRandom, then
     * IdpAuthException 6216, or 6217 when that recovery fails. Each mapped exception is first
     * passed to ErrorLogDispatcher with the decoded tag.
     */
    public boolean checkAuthMode(Context context, int authMode) throws IdpAuthException, IdpCodeException {
        try {
            int[] encoded = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] nameOut = new Object[1];
            // messageMethod is the name used below to read a message from whichever exception was
            // caught; complexToFloat(0) is 0.0f, so 10 characters are kept.
            decryptString(encoded, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10, nameOut);
            String messageMethod = (String) nameOut[0];
            int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            char seed = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 46820);
            Object[] tagOut = new Object[1];
            // tag goes to ErrorLogDispatcher with every mapped exception;
            // getMaximumFlingVelocity() is a small constant below 65536, so shifting it right by
            // 16 gives a shift of 0.
            decodeString("", maximumFlingVelocity >> 16, "",
                    "", seed, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int step = BiometricAuthenticator.mixStep;
            int x = step & 0x69;
            int y = -(-(step ^ 0x69 | x));
            mixState = ((x & y) + (y | x)) % 128;
            Throwable error;
            failed: {
                GeneralSecurityException keyError;
                keyFailed: {
                    Exception cryptoError;
                    cryptoFailed: {
                        InvalidKeySpecException specError;
                        specFailed: {
                            InvalidAlgorithmParameterException paramError;
                            paramFailed: {
                                IdpIndexedException indexedError;
                                indexedFailed: {
                                    Object keyStore;
                                    try {
                                        // Same cache key 450986521 and method as in
                                        // installSecureRandom, so whichever runs first fills the
                                        // entry for the other.
                                        Object method = AuthTarget.methodCache.get(450986521);
                                        if (method == null) {
                                            method = ((Class) AuthTarget.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                                                    (char) View.resolveSize(0, 0), KeyEvent.keyCodeFromString("") + 17))
                                                    .getMethod("valueOf", null);
                                            AuthTarget.methodCache.put(450986521, method);
                                        }
                                        keyStore = ((Method) method).invoke(null, null);
                                    } catch (Throwable e) {
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (UnrecoverableKeyException | KeyStoreException | KeyPermanentlyInvalidatedException ex) {
                                            keyError = ex;
                                            break keyFailed;
                                        } catch (CertificateException | IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException ex) {
                                            cryptoError = ex;
                                            break cryptoFailed;
                                        } catch (InvalidKeySpecException ex) {
                                            specError = ex;
                                            break specFailed;
                                        } catch (InvalidAlgorithmParameterException ex) {
                                            paramError = ex;
                                            break paramFailed;
                                        } catch (IdpIndexedException ex) {
                                            indexedError = ex;
                                            break indexedFailed;
                                        }
                                    }
                                    boolean booleanValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = authMode;
                                        args[0] = context;
                                        Object method = AuthTarget.methodCache.get(1565991063);
                                        if (method == null) {
                                            // Resolved by the literal name AuthMode with (Context,
                                            // int) and invoked on the object from the accessor;
                                            // the catch clauses repeat the mapping used for the
                                            // accessor.
                                            method = ((Class) AuthTarget.loadClass(19
                                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                    (char) ExpandableListView.getPackedPositionType(0L),
                                                    16 - android.os.Process.getGidForName("")))
                                                    .getMethod("AuthMode", Context.class, int.class);
                                            AuthTarget.methodCache.put(1565991063, method);
                                        }
                                        // The Boolean result is unboxed, so a null return would
                                        // throw NullPointerException, which matches none of the
                                        // mapped catches and propagates unchanged.
                                        booleanValue = (Boolean) ((Method) method).invoke(keyStore, args);
                                    } catch (Throwable e) {
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (UnrecoverableKeyException | KeyStoreException | KeyPermanentlyInvalidatedException ex) {
                                            keyError = ex;
                                            break keyFailed;
                                        } catch (CertificateException | IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException ex) {
                                            cryptoError = ex;
                                            break cryptoFailed;
                                        } catch (InvalidKeySpecException ex) {
                                            specError = ex;
                                            break specFailed;
                                        } catch (InvalidAlgorithmParameterException ex) {
                                            paramError = ex;
                                            break paramFailed;
                                        } catch (IdpIndexedException ex) {
                                            indexedError = ex;
                                            break indexedFailed;
                                        }
                                    }
                                    int state = mixState;
                                    int z = state & 0x21;
                                    BiometricAuthenticator.mixStep = (((state | 0x21) & ~z) + (z << 1))
                                            % 128;
                                    return booleanValue;
                                }
                                // The original code is kept; the message is read through the
                                // decoded getter name, and the new IdpCodeException is logged with
                                // tag before being thrown.
                                int code = indexedError.getCode();
                                String text;
                                try {
                                    text = (String) IdpIndexedException.class.getMethod(messageMethod, null).invoke(indexedError, null);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                IdpCodeException codeException = new IdpCodeException(code, text);
                                ErrorLogDispatcher.dispatch(new Object[]{tag, codeException}, 1628409646,
                                        -1628409642, (int) System.currentTimeMillis());
                                throw codeException;
                            }
                            String text;
                            try {
                                text = (String) InvalidAlgorithmParameterException.class.getMethod(messageMethod, null)
                                        .invoke(paramError, null);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // InvalidAlgorithmParameterException maps to BiometricException(4000,
                            // 6206) with the original message.
                            BiometricException exception = new BiometricException(4000, 6206, text);
                            ErrorLogDispatcher.dispatch(new Object[]{tag, exception}, 1628409646,
                                    -1628409642, (int) System.currentTimeMillis());
                            throw exception;
                        }
                        String text;
                        try {
                            text = (String) InvalidKeySpecException.class.getMethod(messageMethod, null).invoke(specError, null);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // InvalidKeySpecException maps to BiometricException(4000, 6205) with the
                        // original message.
                        BiometricException exception = new BiometricException(4000, 6205, text);
                        ErrorLogDispatcher.dispatch(new Object[]{tag, exception}, 1628409646, -1628409642,
                                (int) System.currentTimeMillis());
                        throw exception;
                    }
                    String text;
                    try {
                        text = (String) Exception.class.getMethod(messageMethod, null).invoke(cryptoError, null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The certificate, IO, algorithm, padding and key group shares code 6219; the
                    // variable is typed Exception since IOException is not a
                    // GeneralSecurityException, so the message getter is looked up on Exception.
                    BiometricException exception = new BiometricException(4000, 6219, text);
                    ErrorLogDispatcher.dispatch(new Object[]{tag, exception}, 1628409646, -1628409642,
                            (int) System.currentTimeMillis());
                    throw exception;
                }
                // Key-store errors never return a result: KeyStoreCleaner().clear() runs and a
                // fresh SecureRandom is installed, then IdpAuthException 6216 is thrown on
                // success, or 6217 if the recovery itself threw.
                try {
                    new KeyStoreCleaner().clear();
                    installSecureRandom();
                } catch (Exception ex) {
                    Throwable cause;
                    String text;
                    try {
                        int[] causeName = {};
                        int maxKeyCode = KeyEvent.getMaxKeyCode();
                        Object[] name = new Object[1];
                        // KeyEvent.getMaxKeyCode() is far below 65536, so the shift gives 0 and 8
                        // characters are kept; the decoded name is a no-argument method on
                        // GeneralSecurityException whose Throwable result becomes the cause.
                        decryptString(causeName, 8 - (maxKeyCode >> 16), name);
                        cause = (Throwable) GeneralSecurityException.class.getMethod((String) name[0], null)
                                .invoke(keyError, null);
                        text = (String) GeneralSecurityException.class.getMethod(messageMethod, null).invoke(keyError, null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // details carries the original key error alongside the cause and message.
                    Object[] details = {keyError};
                    IdpAuthException exception = new IdpAuthException(6217, cause, text, details);
                    ErrorLogDispatcher.dispatch(new Object[]{tag, exception}, 1628409646, -1628409642,
                            (int) System.currentTimeMillis());
                    throw exception;
                }
                Throwable cause;
                String text;
                try {
                    int[] causeName = {};
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    Object[] name = new Object[1];
                    // Gravity.getAbsoluteGravity(0, 0) is 0, so the same 8-character name is
                    // decoded as in the failed-recovery branch.
                    decryptString(causeName, absoluteGravity + 8, name);
                    cause = (Throwable) GeneralSecurityException.class.getMethod((String) name[0], null).invoke(keyError, null);
                    text = (String) GeneralSecurityException.class.getMethod(messageMethod, null).invoke(keyError, null);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                Object[] details = {keyError};
                IdpAuthException exception = new IdpAuthException(6216, cause, text, details);
                ErrorLogDispatcher.dispatch(new Object[]{tag, exception}, 1628409646, -1628409642,
                        (int) System.currentTimeMillis());
                throw exception;
            }
            // Only failures of the reflective message reads land here; the underlying cause
            // replaces the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Runs the task directly on the main thread, otherwise posts it to the main looper.
    public void runOnMainThread(Runnable runnable) {
        // Compares Looper.myLooper() with the main looper. On the main thread, runnable runs at
        // once on the caller's stack, so its exceptions reach the caller; otherwise it is posted
        // to a new Handler on the main looper and this method returns before it runs. Posts from
        // one thread keep their order, which is what lets the AuthenticationCallback's reports
        // arrive in sequence.
        int i = mixState;
        int x = i & 0xb;
        int y = (i ^ 0xb | x) << 1;
        int z = -((i | 0xb) & ~x);
        int w = (y ^ z) + ((z & y) << 1);
        mixStep = w % 128;
        finished: {
            postToMain: {
                runHere: {
                    if (w % 2 == 0) {
                        int next = flowState + 101;
                        flowStep = next % 128;
                        if (((next % 2 == 0 ? 0 : 1) ^ 1) != 1) {
                            Looper looper = Looper.myLooper();
                            Looper mainLooper = Looper.getMainLooper();
                            int fault = 55 / 0;
                            if (looper == mainLooper) {
                                break runHere;
                            }
                            flowStep = (flowState + 91) % 128;
                            break postToMain;
                        }
                    }
                    // myLooper() is null on a thread without a Looper; null compares unequal, so
                    // such callers also post.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        flowState = (flowStep + 107) % 128;
                        break postToMain;
                    }
                }
                runnable.run();
                flowState = (flowStep + 67) % 128;
                int state = mixState;
                int sum = (state ^ 0x4f) + ((state & 0x4f) << 1);
                mixStep = sum % 128;
                if (sum % 2 == 0) {
                    int unused = 3 / 5;
                }
                break finished;
            }
            // Handler.post queues runnable behind messages already waiting on the main looper.
            new Handler(Looper.getMainLooper()).post(runnable);
            int state = mixState;
            int sum = (state & 0x3c) + (state | 0x3c);
            mixStep = (~sum + (sum << 1)) % 128;
        }
        int next = flowState + 3;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int state = mixState;
            int ratio = (state & 0x64) / (state | 0x64);
            mixStep = ratio >> 16178;
            int half = ratio / 2;
            return;
        }
        int state = mixState;
        mixStep = ((state & 0x37) + (state | 0x37)) % 128;
    }

    /**
     * Assigns the round-key array read by decryptString; called from the static block after the
     * string table.
     */
    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    /**
     * Sets the three masks decodeString folds into each output char.
     */
    static void initDecodeMasks() {
        decodeMaskLong = 4870670262066872306L;
        decodeMaskInt = 1512978401;
        decodeMaskChar = '\u37e1';
    }

    /**
     * Assigns the step table read by decodeBytes.
     */
    static void initStringBytes() {
        stringBytes = new byte[]{};
        byteOffset = 143;
    }

    // Builds a method name from the byte table into out[0].
    private static void decodeBytes(int start, byte count, short seed, Object[] out) {
        // The result has count * 2 + 1 bytes: the first is seed + 99, and each later one is the
        // previous plus stringBytes[index], with index starting at start + 4 and incremented
        // before each read. Every caller here passes start -1 and count 0, so the length is 1 and
        // the loop returns after storing seed + 99 without reading the table. The bytes become
        // chars through the hibyte constructor with 0, giving values 0 to 255.
        int value = seed + 99;
        int length = count * 2 + 1;
        byte[] bytes = BiometricAuthenticator.stringBytes;
        int index = start + 4;
        byte[] result = new byte[length];
        int pos;
        if (bytes == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[index];
            pos = next;
            value = delta + value;
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so the compiler accepts throwing
     * any Throwable from methods that do not declare it; the RuntimeException return type lets
     * call sites write throw sneakyThrow(t) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
