/*
 * Produces a result for an input command by running it through a decoder bound to a capture
 * session, and turns three listed failure types into runtime exceptions. configure builds a
 * CaptureSessionCompat from the settings and the inherited cipher keys. initDecoder wraps that
 * session in a SessionDecodingCallback. ensureReady stops if the state is invalidated; otherwise,
 * when no session exists, it runs configure and then initDecoder. Both generate overloads pass
 * their inputs to several dispatcher classes, call ensureReady, decode, wrap the result in
 * BurstRequests, and finish with ExecutorHelper.dispatch once past the first dispatch calls; the
 * four-argument overload first derives a string, an int array and an array of byte arrays through
 * the static dispatch router. Messages, tags and reflected class and method names are rebuilt at
 * run time by decodeString, decodeChars and decodeBytes from static tables and keys set during
 * class initialization.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpRuntimeException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.welrotec.idp.mobile.otp.dsformatting.DsFormattingService;
import com.welrotec.idp.mobile.otp.dsformatting.extraCallbackWithResult;
import com.welrotec.idp.mobile.otp.dsformatting.onPostMessage;

import java.lang.reflect.Method;

import util.exception.checked.b;
import util.error.idp.rb;
import util.auth.cipher2.e;
import util.auth.cipher2.rc;
import util.a.z.n.mb;

public class VideoUsageControlKt extends CaptureSessionBase
        implements SessionListener {
    /**
     * Char table that decodeChars reads in slices chosen by offset and length; initCharTable fills
     * it during static initialization.
     */
    private static char[] chars;
    /**
     * Byte table that decodeBytes reads for names longer than one byte; initNameTable replaces the
     * null start value during static initialization, so decodeBytes finds it non-null.
     */
    private static byte[] nameTable = null;
    /**
     * Key for decodeString: XORed with a constant for e.AuthInput, and passed unchanged to each
     * per-char reflected call.
     */
    private static long keyLong1;
    /**
     * Masked with small constants to form the start byte for decodeBytes; with the 47 set by
     * initNameTable, maskSeed & 1 is 1, & 0x17 is 7 and & 0x18 is 8.
     */
    private static int maskSeed;
    /**
     * Key passed to the keyed per-char reflected call in decodeChars.
     */
    private static long keyLong2;
    /**
     * stepA to stepF are static counters that nearly every method rewrites, mostly as (another
     * counter + constant) % 128, so they are shared by all instances and carry over between calls;
     * only decodeString and the static block touch stepE and stepF.
     */
    private static int stepE;
    private static int stepF;
    private static int stepA;
    private static int stepB;
    private static int stepC;
    private static int stepD;
    /**
     * Decoder bound to the current session; only initDecoder assigns it, and both generate
     * overloads read it after ensureReady has had the chance to create it.
     */
    private DecodingCallback decodingCallbackHolder;

    static {
        // maskSeed starts at 0 and initNameTable then sets it to 47; class initialization puts the
        // tables and keys in place before dispatch or any decode helper can run.
        maskSeed = 0;
        initNameTable();
        stepE = 0;
        stepF = 1;
        stepA = 0;
        stepB = 1;
        initCharTable();
        initKey();
        stepC = 0;
        stepD = 1;
        // stepA was just set to 0, so this leaves stepB at 119.
        stepB = (stepA + 119) % 128;
    }

    // Routes to one of the table readers below, chosen by a selector mixed from the three ints.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        stepB = (stepA + 17) % 128;
        // These values feed an expression whose bitwise terms cancel, so the selector equals a + b
        // and c has no effect on the choice.
        int notA = ~a;
        int notAOrB = notA | b;
        int notC = ~c;
        int selector = a * 755 + b * -753 + (~notAOrB | ~(notA | c) | ~(b | c)) * -754
                + (~(a | notC | b) | ~(notAOrB | c)) * -754
                + (notA | notC) * 754;
        Object result;
        int next;
        // Worked: the generate calls pass (1092228290, -1092228288), giving 2 and resolveEnumName,
        // and (-506329079, 506329080), giving 1 and readByteArrays. (-920978625, 920978625) gives
        // 0, which reaches readIntArray as any value other than 1 or 2 does.
        if (selector != 1) {
            if (selector == 2) {
                // This branch returns without the final stepB update below.
                return resolveEnumName(args);
            }
            result = readIntArray(args);
            next = stepA + 11;
        } else {
            result = readByteArrays(args);
            next = stepA + 67;
        }
        stepB = next % 128;
        return result;
    }

    // Decodes an encoded string and stores the plain text in out[0].
    private static void decodeString(String str, int offset, Object[] out) {
        try {
            Object source;
            // A null str skips toCharArray and reaches e.AuthInput as a null array.
            if (str != null) {
                stepF = (stepE + 117) % 128;
                source = str.toCharArray();
            } else {
                source = str;
            }
            char[] input = (char[]) source;
            e state = new e();
            // e.AuthInput turns the key, input and offset into the working buffer; positions 0 to
            // 3 are only read, through buffer[i % 4], and are dropped when the result string is
            // built.
            char[] buffer = e.AuthInput(keyLong1 ^ 0x8e15169b8d5dc8d3L, input, offset);
            // Decoding starts at index 4. Only the reflected advance call below, which receives
            // state, changes state.AuthInput, so the loop ends only once that call brings it to
            // buffer.length.
            state.AuthInput = 4;
            stepE = (stepF + 89) % 128;
            while (state.AuthInput < buffer.length) {
                state.AuthResultCode = state.AuthInput - 4;
                int index = state.AuthInput;
                // Each char is XORed with a header char picked by index mod 4; for example, index
                // 9 pairs with buffer[1], and the position argument is 9 - 4 = 5.
                long mixed = buffer[state.AuthInput] ^ buffer[state.AuthInput % 4];
                long position = state.AuthResultCode;
                long key = keyLong1;
                Throwable failure;
                invoke: {
                    char decoded;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = position;
                        callArgs[0] = mixed;
                        // Each reflected method is resolved once and cached in
                        // mb.BioFingerprintAuthInput under a fixed int key, so later chars and
                        // later calls skip mb.valueOf and getMethod.
                        Object method = mb.BioFingerprintAuthInput.get(-336520069);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // mb.valueOf picks the class from arguments built out of platform
                            // calls; a running device has a positive uptime, so the signum term
                            // adds 1 and the first argument is 19.
                            Class cls = (Class) mb.valueOf((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    238 - (KeyEvent.getMaxKeyCode() >> 16));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            Object[] name = new Object[1];
                            // A start of 0, an offset of -1 and a length code of 0 make
                            // decodeBytes build a one-byte method name without reading nameTable.
                            decodeBytes(b1, b2, (byte) (b2 + 1), name);
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                            mb.BioFingerprintAuthInput.put(-336520069, method);
                        }
                        // The method is static, hence the null receiver, and it must return a
                        // Character for the unboxing cast.
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break invoke;
                    }
                    // The decoded char overwrites its own slot; the loop starts at 4, so header
                    // slots 0 to 3 keep their original values for the mod-4 mixing.
                    buffer[index] = decoded;
                    try {
                        Object[] callArgs = {state, state};
                        Object method = mb.BioFingerprintAuthInput.get(-1308591893);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) mb.valueOf(20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 302 - Color.blue(0));
                            // With maskSeed 47, b1 is 1 and b2 is -1, so the length code is again
                            // 0 and a one-byte name is built.
                            byte b1 = (byte) (maskSeed & 1);
                            byte b2 = (byte) -b1;
                            Object[] name = new Object[1];
                            decodeBytes(b1, b2, (byte) (b2 + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            mb.BioFingerprintAuthInput.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // On success the loop moves to the next index; a failure in either
                        // reflected call leaves the labeled block for the unwrapping below.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // InvocationTargetException wraps whatever the invoked method threw, so the cause
                // is rethrown when present to surface the real error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only positions 4 onward form the text, so a buffer of n chars yields a string of n -
            // 4 chars.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable t) {
            // sneakyThrow rethrows checked throwables without declaring them, so callers see the
            // original type.
            throw sneakyThrow(t);
        }
    }

    // Decodes length chars of the char table starting at offset and stores the string in out[0].
    private static void decodeChars(int length, int offset, char seed, Object[] out) {
        try {
            // rc.valueOf is the cursor for both passes; as in decodeString, only the reflected
            // advance call changes it.
            rc cursor = new rc();
            // The first pass fills values with decoded longs and the second narrows them to chars;
            // with length 0 both loops exit at once and out[0] is an empty string.
            long[] values = new long[length];
            cursor.valueOf = 0;
            Throwable failure;
            while (true) {
                if (cursor.valueOf >= length) {
                    char[] result = new char[length];
                    cursor.valueOf = 0;
                    while (true) {
                        if (cursor.valueOf >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The casts keep the low 16 bits of each long, so 0x10041 becomes the char
                        // 0x41.
                        result[cursor.valueOf] = (char) (int) values[cursor.valueOf];
                        try {
                            Object[] callArgs = {cursor, cursor};
                            // This uses the same cache key as the first pass's advance call, so
                            // the method found there is reused here.
                            Object method = mb.BioFingerprintAuthInput.get(1477986385);
                            if (method == null) {
                                int classId = 18 - ExpandableListView.getPackedPositionGroup(0L);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class cls = (Class) mb.valueOf(classId,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 147);
                                // maskSeed & 0x17 gives 7 with maskSeed 47; the -1 offset and
                                // length code 0 again yield a one-byte name.
                                byte b1 = (byte) (maskSeed & 0x17);
                                byte b2 = (byte) -1;
                                Object[] name = new Object[1];
                                decodeBytes(b1, b2, (byte) (b2 + 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                mb.BioFingerprintAuthInput.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int index = cursor.valueOf;
                // The slice read runs from chars[offset] to chars[offset + length - 1], so callers
                // pick separate strings by offset; for example, length 17 at offset 28 covers
                // indices 28 to 44.
                char encoded = chars[offset + cursor.valueOf];
                long expanded;
                try {
                    // The char is widened to int for the reflected call, which returns a Long used
                    // as the first argument of the keyed step.
                    Object[] callArgs = {(int) encoded};
                    Object method = mb.BioFingerprintAuthInput.get(416006361);
                    if (method == null) {
                        int classId = Color.alpha(0) + 19;
                        float minVolume = AudioTrack.getMinVolume();
                        Class cls = (Class) mb.valueOf(classId,
                                (char) (31984 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                TextUtils.indexOf("", "", 0, 0) + 377);
                        // maskSeed & 0x18 gives 8, a different start byte from the 7 used for the
                        // advance call, so the two lookups get different names.
                        byte b1 = (byte) (maskSeed & 0x18);
                        byte b2 = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytes(b1, b2, (byte) (b2 + 1), name);
                        method = cls.getMethod((String) name[0], int.class);
                        mb.BioFingerprintAuthInput.put(416006361, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long position = cursor.valueOf;
                long key = keyLong2;
                long decoded;
                try {
                    // The keyed step receives, in order, the expanded value, the position in the
                    // slice, keyLong2 and the caller's seed char as an int, matching the parameter
                    // types looked up below.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) seed;
                    callArgs[2] = key;
                    callArgs[1] = position;
                    callArgs[0] = expanded;
                    Object method = mb.BioFingerprintAuthInput.get(2110788527);
                    if (method == null) {
                        method = ((Class) mb.valueOf(19 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (42792 - TextUtils.indexOf("", '0', 0)), TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        mb.BioFingerprintAuthInput.put(2110788527, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // index was captured before the reflected calls, so the value lands in the slot of
                // the char just read.
                values[index] = decoded;
                try {
                    Object[] callArgs = {cursor, cursor};
                    Object method = mb.BioFingerprintAuthInput.get(1477986385);
                    if (method == null) {
                        // myPid() >> 22 is 0 for any Linux process id, which stays below 4194304,
                        // so the class id is 18, as in the second pass.
                        int classId = (android.os.Process.myPid() >> 22) + 18;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) mb.valueOf(classId,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                148 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte b1 = (byte) (maskSeed & 0x17);
                        byte b2 = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytes(b1, b2, (byte) (b2 + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        mb.BioFingerprintAuthInput.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public VideoUsageControlKt(CaptureSessionImpl session, UsageSettings settings)
            throws IdpStorageException, PasswordManagerException,
            DeviceFingerprintException {

        // Setup is left to the base class; configure is not called here, so ensureReady builds the
        // session and decoder later when it finds no session.
        super(session, settings);
    }

    protected void configure(UsageSettings settings)
            throws IdpStorageException, PasswordManagerException,
            DeviceFingerprintException, rb {

        // The version is narrowed to a byte, so only its low 8 bits reach the session: a version
        // of 300 arrives as 44.
        byte version = (byte) settings.getVersion();

        // The new session replaces any earlier one and combines the inherited primary and
        // secondary cipher keys with the settings' identifier, key data, seed data, mode, extra
        // data and policy. decodingCallbackHolder keeps the old session until initDecoder runs
        // again.
        session = new CaptureSessionCompat(
                primaryCipherKey, secondaryCipherKey, settings.getIdentifier(),
                settings.getKeyData(), settings.getSeedData(), settings.getMode(),
                settings.getExtraData(), settings.getPolicy(), version);
        int next = (stepB + 31) % 128;
        stepA = next;
        int counter = stepC;
        // x is counter ^ 0xb and y is twice counter & 0xb, so z = x + y = counter + 11; from stepC
        // 0, stepD becomes 11.
        int x = counter & ~0xb | ~counter & 0xb;
        int y = -(-((counter & 0xb) << 1));
        int z = ((x | y) << 1) - (y ^ x);
        stepD = z % 128;
        if (z % 2 == 0) {
            next += 45;
            int w = next % 128;
            stepB = w;
            int parity = next % 2 == 0 ? 67 : 33;
            w += 43;
            stepA = w % 128;
            if (parity == 33) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

        /*======== Session Callbacks ========*/

    @Override
    public void initDecoder() {
        int base = stepA;
        // The parity of stepA + 7 picks which check runs; from stepA 0 it is 7, which is odd, so
        // the else branch runs.
        int next = base + 7;
        stepB = next % 128;
        noSession: {
            hasSession: {
                check: {
                    if (next % 2 == 0) {
                        int counter = stepC;
                        int x = (counter | 0x42) + (counter ^ 0x42) << -1;
                        stepD = x >> 29542;
                        if (x + 2 != 0) {
                            break check;
                        }
                    } else {
                        int counter = stepC;
                        // This reduces to counter + 3; with stepC 0 it is 3, which is odd, so
                        // control leaves the check block for the session test below.
                        int x = ((counter | 4) << 1) - (counter ^ 4) - 1;
                        stepD = x % 128;
                        if (x % 2 != 0) {
                            break check;
                        }
                    }
                    CaptureSessionCompat current = session;
                    int trap = 80 / 0;
                    if (current != null) {
                        break hasSession;
                    }
                    stepA = (stepB + 79) % 128;
                    break noSession;
                }
                base += 3;
                stepB = base % 128;
                // A null session leaves through noSession to the IllegalStateException, so
                // configure must run first; ensureReady keeps that order.
                if (session == null) {
                    break noSession;
                }
            }
            // The decoder is bound to the session present now; if configure later builds a new
            // session, initDecoder must run again to follow it.
            decodingCallbackHolder = new SessionDecodingCallback(session);
            int last = stepA;
            stepB = (last + 99) % 128;
            int counter = stepC;
            // x reduces to counter + 99, so stepD becomes (stepC + 99) % 128.
            int x = (counter & 0x63) - ~-(-(counter | 0x63)) - 1;
            stepD = x % 128;
            if (x % 2 != 0) {
                last += 53;
                stepB = last % 128;
                if (last % 2 != 0) {
                    return;
                }
            }
            throw null;
        }
        // Reached only through noSession, which every path takes only when the session it checked
        // is null.
        throw new IllegalStateException();
    }

    @Override
    public void ensureReady() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException,
            rb {
        // The parity of stepA + 29 picks how the guard value is formed; from stepA 0, next is 29,
        // which is odd.
        int next = stepA + 29;
        int base = next % 128;
        stepB = base;
        fallback: {
            if (next % 2 == 0) {
                int counter = stepC;
                int x = (counter ^ 0x66) + ~((counter & 0x66) % 0) - 1;
                stepD = x << 845;
                if (x * 4 == 0) {
                    break fallback;
                }
            } else {
                int counter = stepC;
                // x reduces to counter + 61; with stepC 0 it is 61, which is odd, so the checks
                // below run instead of the fallback.
                int x = (counter ^ 0x3d) - ~((counter & 0x3d) << 1) - 1;
                stepD = x % 128;
                if (x % 2 == 0) {
                    break fallback;
                }
            }
            // SessionDispatcher.dispatch gets the selector pair -881314125 and 881314130, and the
            // returned CameraSessionCompat is asked whether it is invalidated. If it is,
            // util.a.y.l.mb is thrown with a decoded message before any session is built.
            if (((CameraSessionCompat) SessionDispatcher.dispatch(new Object[0], -881314125, 881314130,
                    (int) System.currentTimeMillis())).isInvalidated()) {
                int trimmedLength = TextUtils.getTrimmedLength("");
                Object[] message = new Object[1];
                decodeString("", trimmedLength, message);
                throw new util.a.y.l.mb(((String) message[0]).intern());
            }
            // Setup runs only when the session is missing, so repeated calls reuse the existing
            // session and decoder.
            if (session == null) {
                int x = stepC + 49;
                stepD = x % 128;
                if (x % 2 == 0) {
                    stepA = (stepB + 67) % 128;
                    configure((UsageSettings) callbackArg);
                    initDecoder();
                    ((Object) null).hashCode();
                    throw null;
                }
                // The inherited callbackArg must hold a UsageSettings or the cast throws
                // ClassCastException; configure builds the session that initDecoder requires, so
                // the two calls cannot be swapped.
                configure((UsageSettings) callbackArg);
                initDecoder();
                int d = stepD;
                int y = d & 0x6f;
                // z equals counter | 0x6f, and (y | z) * 2 - (z ^ y) is y + z = counter + 111;
                // stepD 50 gives stepC = 161 % 128 = 33.
                int z = -(-(d ^ 0x6f | y));
                stepC = (((y | z) << 1) - (z ^ y)) % 128;
            } else {
                int current = stepA;
                stepB = (current + 29) % 128;
                stepB = (current + 43) % 128;
            }
            int counter = stepC;
            // This is counter + 33 written in bitwise form.
            stepD = ((counter ^ 0x21) + ((counter & 0x21) << 1)) % 128;
            stepA = (stepB + 45) % 128;
            return;
        }
        base += 125;
        stepA = base % 128;
        ((CameraSessionCompat) SessionDispatcher.dispatch(new Object[0], -881314125, 881314130,
                (int) System.currentTimeMillis())).isInvalidated();
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public MediaCallback generate(VolumeEvent extraCommand) throws IdpException {
        try {
            // args holds extraCommand nested two arrays deep, then two int constants and the
            // current time; the whole array goes to ConfigDispatcher.dispatch with that call's own
            // selector ints.
            Object[] args = new Object[4];
            args[0] = new Object[]{new Object[]{extraCommand}};
            int time = (int) System.currentTimeMillis();
            args[1] = -1107976137;
            args[2] = 1107976164;
            args[3] = time;
            ConfigDispatcher.dispatch(args, -1501138480, 1501138480, -1107976137);
            // extraCommand and the primary cipher key go to ArgumentDispatcher before ensureReady.
            // These dispatch calls sit outside the inner try, so if they fail the finally block
            // does not run.
            ArgumentDispatcher.dispatch(new Object[]{extraCommand, primaryCipherKey}, -514479721,
                    514479726, (int) System.currentTimeMillis());
            BurstRequests mediaCallback;
            try {
                // ensureReady must come before the decoder is read because it may create both the
                // session and decodingCallbackHolder; extraCommand must be an InputConfigImpl for
                // the cast.
                ensureReady();
                mediaCallback = new BurstRequests(this.decodingCallbackHolder.decode((InputConfigImpl) extraCommand));
            } catch (util.a.y.bg.mb | b | util.a.y.t.mb e) {
                Exception error = e;
                String message;
                try {
                    int touchSlop = ViewConfiguration.getTouchSlop();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] methodName = new Object[1];
                    // With a touch slop below 256 and complexToFloat(0) equal to 0, this reads 10
                    // chars at offset 0 with seed 0 to name a no-argument Exception method, whose
                    // String result becomes the message.
                    decodeChars((touchSlop >> 8) + 10,
                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, key, methodName);
                    message = (String) Exception.class.getMethod((String) methodName[0], null).invoke(error, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object[] formatArgs = new Object[0];
                // The original exception is kept as the cause, with an empty format argument
                // array.
                IdpRuntimeException exception = new IdpRuntimeException(error, message, formatArgs);
                long longValue;
                try {
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    int touchSlop = ViewConfiguration.getTouchSlop();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // getPackedPositionForChild sets the top type bit, so the packed value is
                    // negative, its signum is -1, and the seed is -1 - (-1) = 0.
                    char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    Object[] className = new Object[1];
                    // The class name is 18 chars starting at 10, right after the 10-char
                    // method-name slice used above; the static method name read next is 17 chars
                    // starting at 28.
                    decodeChars(18 - offsetAfter, (touchSlop >> 8) + 10, key, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                    int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom-controls timeout adds 1, so the seed char is 44779.
                    char methodKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44778);
                    Object[] methodName = new Object[1];
                    decodeChars((maximumFlingVelocity >> 16) + 17, 28 - (windowTouchSlop >> 8), methodKey, methodName);
                    longValue = (Long) cls.getMethod((String) methodName[0], null).invoke(null, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object[] tag = new Object[1];
                // The sign of the reflected long picks the offset: positive gives 0, zero gives -1
                // and negative gives -2.
                decodeString("",
                        (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1, tag);
                // The interned tag and the exception go to EffectTransformations.dispatch before
                // the throw, so every converted failure is passed there first.
                EffectTransformations.dispatch(new Object[]{((String) tag[0]).intern(), exception},
                        -263754920, 263754929, (int) System.currentTimeMillis());
                throw exception;
            } finally {
                // Runs after both success and conversion, so every call that gets past the
                // dispatch calls above the try also reaches ExecutorHelper.dispatch.
                ExecutorHelper.dispatch(new Object[0], 1196143934, -1196143934,
                        (int) System.currentTimeMillis());
            }
            int counter = stepC;
            int x = counter & 0x47;
            int y = (counter ^ 0x47 | x) << 1;
            int z = -(~x & (counter | 0x47));
            stepD = ((y ^ z) + ((z & y) << 1)) % 128;
            // Like the lines above, these only advance stepD: w reduces to counter + 123, and u
            // below to counter + 103.
            int v = counter & 0x7b;
            int w = v - ~-(-(counter ^ 0x7b | v)) - 1;
            stepD = w % 128;
            if (w % 2 == 0) {
                int trap = 2 / 0;
            }
            int u = (counter ^ 0x67) + ((counter & 0x67) << 1);
            stepD = u % 128;
            if (u % 2 == 0) {
                throw null;
            }
            // The wrapped decoder result is returned only after the finally block has run.
            return mediaCallback;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public MediaCallback generate(VolumeEvent extraCommand, MediaCallback mediaCallback,
            onPostMessage.ICustomTabsCallback options, extraCallbackWithResult formatDefinition) throws IdpException {
        try {
            Object[] args = new Object[4];
            // options is dispatched first and extraCommand second, each nested two arrays deep and
            // sharing the same boxed constants for slots 1 and 2.
            args[0] = new Object[]{new Object[]{options}};
            int time = (int) System.currentTimeMillis();
            Integer first = (Integer) (args[1] = -1107976137);
            Integer second = (Integer) (args[2] = 1107976164);
            args[3] = time;
            ConfigDispatcher.dispatch(args, -1501138480, 1501138480, -1107976137);
            ConfigDispatcher.dispatch(new Object[]{new Object[]{new Object[]{extraCommand}},
                    first, second, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            ArgumentDispatcher.dispatch(new Object[]{extraCommand, primaryCipherKey}, -514479721,
                    514479726, (int) System.currentTimeMillis());
            try {
                // Selector 2 routes to resolveEnumName, which turns options into a string. A null
                // options fails at its switch with NullPointerException, and an unmatched constant
                // throws IdpRuntimeException; the catch below converts neither.
                String componentDefaultSettings = (String) dispatch(new Object[]{options}, 1092228290, -1092228288,
                        (int) System.currentTimeMillis());

                // A missing format definition is replaced by one obtained through
                // DsFormattingService from the PlaybackHelper instance before the two array reads
                // below use it.
                if (formatDefinition == null) {
                    formatDefinition = DsFormattingService.extraCallback(PlaybackHelper.getInstance())
                            .onActivityResized().onActivityResized();
                }
                // Selector 0 routes to readIntArray and selector 1 to readByteArrays; both walk
                // the same entry list of formatDefinition by position.
                int[] componentList = (int[]) dispatch(new Object[]{formatDefinition}, -920978625, 920978625,
                        (int) System.currentTimeMillis());
                byte[][] al = (byte[][]) dispatch(new Object[]{formatDefinition}, -506329079, 506329080,
                        (int) System.currentTimeMillis());
                // ensureReady comes after these reads, so a failure in them skips session setup,
                // though the finally block still runs.
                ensureReady();
                DecodingCallback decoder = this.decodingCallbackHolder;
                InputConfigImpl config = (InputConfigImpl) extraCommand;
                // A null previous callback passes null; otherwise its toString form goes to the
                // decoder.
                String previousText = mediaCallback == null ? null : mediaCallback.toString();
                return new BurstRequests(decoder.decode(config, componentDefaultSettings, previousText, componentList, al));
            } catch (util.a.y.bg.mb | b | util.a.y.t.mb e) {
                Exception error = e;
                String message;
                try {
                    int scrollBarSize = ViewConfiguration.getScrollBarSize();
                    int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                    char key = (char) KeyEvent.keyCodeFromString("");
                    Object[] methodName = new Object[1];
                    // As in the other overload, small platform values make this read 10 chars at
                    // offset 0 to name the Exception method that supplies the message.
                    decodeChars(10 - (scrollBarSize >> 8), minimumFlingVelocity >> 16, key, methodName);
                    message = (String) Exception.class.getMethod((String) methodName[0], null).invoke(error, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object[] formatArgs = new Object[0];
                IdpRuntimeException exception = new IdpRuntimeException(error, message, formatArgs);
                // getPackedPositionType(0L) is the group type 0, so the tag uses offset 0; unlike
                // the other overload, no reflected long is involved.
                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                Object[] tag = new Object[1];
                decodeString("", packedPositionType, tag);
                EffectTransformations.dispatch(new Object[]{((String) tag[0]).intern(), exception},
                        -263754920, 263754929, (int) System.currentTimeMillis());
                throw exception;
            } finally {
                ExecutorHelper.dispatch(new Object[0], 1196143934, -1196143934,
                        (int) System.currentTimeMillis());
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static Object resolveEnumName(Object[] objArr) {
        try {
            // objArr[0] must be an onPostMessage.ICustomTabsCallback; the switch below gives each
            // handled constant its own decodeString offset.
            onPostMessage.ICustomTabsCallback option = (onPostMessage.ICustomTabsCallback) objArr[0];
            int a = (stepB + 23) % 128;
            stepA = a;
            int d = stepD;
            // x is (d & 0x1b) + (d | 0x1b), that is, d + 27.
            int x = (d & 0x1b) + (d | 0x1b);
            stepC = x % 128;
            if (x % 2 != 0) {
                a += 35;
                stepB = a % 128;
                int parity = a % 2;
            }
            Throwable failure;
            // Switching on a null constant throws NullPointerException before any case runs.
            switch (option) {
                case onActivityLayout:
                    {
                        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                        Object[] name = new Object[1];
                        // minimumFlingVelocity >> 16 is 0 for velocities under 65536, so the
                        // offset is 0.
                        decodeString("",
                                minimumFlingVelocity >> 16, name);
                        String decode = ((String) name[0]).intern();
                        int counter = stepC;
                        int y = counter & 0x6d;
                        int z = counter ^ 0x6d | y;
                        // y | z equals z here, so this is counter + 109 in bitwise form.
                        stepD = (((y | z) << 1) - (z ^ y)) % 128;
                        return decode;
                    }
                case extraCallback:
                    {
                        long longValue;
                        try {
                            int maxKeyCode = KeyEvent.getMaxKeyCode();
                            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                            char key = (char) Color.alpha(0);
                            Object[] className = new Object[1];
                            // As in generate, this reads an 18-char class name at offset 10 and a
                            // 17-char name at offset 28 for a static no-argument method; the seeds
                            // are 0 and 44779.
                            decodeChars(18 - (maxKeyCode >> 16), 10 - (scrollDefaultDelay >> 16), key, className);
                            Class<?> cls = Class.forName((String) className[0]);
                            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                            int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                            char methodKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 44780);
                            Object[] methodName = new Object[1];
                            decodeChars(combineMeasuredStates + 17, 28 - (doubleTapTimeout >> 16), methodKey, methodName);
                            longValue = (Long) cls.getMethod((String) methodName[0], null).invoke(null, null);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        Object[] name = new Object[1];
                        decodeString("",
                                (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1, name);
                        String decode = ((String) name[0]).intern();
                        stepC = (stepD + 1) % 128;
                        return decode;
                    }
                case ICustomTabsCallback:
                    {
                        int intValue;
                        try {
                            Object[] callArgs = {0};
                            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                            int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                            char key = (char) Color.green(0);
                            Object[] className = new Object[1];
                            // The class is again the 18-char slice at 10, but the method is the
                            // 17-char slice at 45 and takes one int; it is called with 0 and must
                            // return an Integer.
                            decodeChars(resolveSizeAndState + 18, 10 - (maximumDrawingCacheSize >> 24), key,
                                    className);
                            Class<?> cls = Class.forName((String) className[0]);
                            int blue = Color.blue(0);
                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                            char methodKey = (char) (android.os.Process.myTid() >> 22);
                            Object[] methodName = new Object[1];
                            decodeChars(17 - blue, 45 - offsetBefore, methodKey, methodName);
                            intValue = (Integer) cls.getMethod((String) methodName[0], int.class).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        Object[] name = new Object[1];
                        decodeString("",
                                intValue + 20 >> 6, name);
                        String decode = ((String) name[0]).intern();
                        int counter = stepD;
                        int y = counter & 1;
                        // z is counter ^ 1 and w is twice counter & 1, so v is counter + 1.
                        int z = (counter | 1) & ~y;
                        int w = y << 1;
                        int v = ((z | w) << 1) - (z ^ w);
                        stepC = v % 128;
                        if (v % 2 != 0) {
                            stepB = (stepA + 13) % 128;
                        }
                        return decode;
                    }
                case onActivityResized:
                    {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Object[] name = new Object[1];
                        decodeString("",
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1, name);
                        String decode = ((String) name[0]).intern();
                        int next = (stepA + 73) % 128;
                        stepB = next;
                        int counter = stepC;
                        int y = ((counter | 6) << 1) - (counter ^ 6) - 1;
                        stepD = y % 128;
                        if (y % 2 == 0) {
                            next += 33;
                            stepA = next % 128;
                            if (next % 2 != 0) {
                                return decode;
                            }
                            int trap = 8 / 0;
                        }
                        return decode;
                    }
                case extraCallbackWithResult:
                    {
                        int maxKeyCode = KeyEvent.getMaxKeyCode();
                        Object[] name = new Object[1];
                        decodeString("",
                                maxKeyCode >> 16, name);
                        String decode = ((String) name[0]).intern();
                        int y = stepD + 49;
                        stepC = y % 128;
                        if (y % 2 != 0) {
                            throw null;
                        }
                        return decode;
                    }
                default:
                    {
                        // Any other constant is rejected: a decoded message builds the
                        // IdpRuntimeException, a decoded tag and the exception go to
                        // EffectTransformations, and the exception is thrown.
                        int resolveSize = View.resolveSize(0, 0);
                        Object[] logArgs = new Object[2];
                        Object[] message = new Object[1];
                        decodeString("",
                                resolveSize, message);
                        IdpRuntimeException idpRuntimeException = new IdpRuntimeException(((String) message[0]).intern());
                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                        Object[] tag = new Object[1];
                        decodeString("", indexOf, tag);
                        logArgs[0] = ((String) tag[0]).intern();
                        logArgs[1] = idpRuntimeException;
                        EffectTransformations.dispatch(logArgs, -263754920, 263754929,
                                (int) System.currentTimeMillis());
                        throw idpRuntimeException;
                    }
            }
            // Reached only when a reflective lookup in the extraCallback or ICustomTabsCallback
            // case fails; as elsewhere, the cause is unwrapped first.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Collects one int per entry of the definition's extraCallback() list, read through
     * extraCallbackWithResult().ICustomTabsCallback(); each entry must be an
     * extraCallbackWithResult_2 or the cast throws.
     */
    private static Object readIntArray(Object[] objArr) {
        int i = 0;
        extraCallbackWithResult definition = (extraCallbackWithResult) objArr[0];
        int counter = stepC;
        int x = counter | 0x71;
        int y = x << 1;
        int z = -(~(counter & 0x71) & x);
        // w reduces to counter + 113.
        int w = (y & z) + (z | y);
        stepD = w % 128;
        if (w % 2 != 0) {
            stepB = (stepA + 121) % 128;
        }
        // The size is read once while get(i) queries the list on each pass, so the list must not
        // change during the loop; an empty list yields a zero-length array.
        int size = definition.extraCallback().size();
        int[] iArr = new int[size];
        while (i < size) {
            stepA = (stepB + 83) % 128;
            stepD = (stepC + 49) % 128;
            iArr[i] = ((extraCallbackWithResult.extraCallbackWithResult_2) definition.extraCallback()
                    .get(i)).extraCallbackWithResult().ICustomTabsCallback();
            int v = i | 0x32;
            int u = (v << 1) - (~(i & 0x32) & v);
            // u is i + 50 and 0xffffffd0 is ~0x2f, so this is u + ~0x2f - 1 = u - 49, which is i +
            // 1; for example, i = 0 gives u = 50 and then 1.
            i = (u ^ 0xffffffd0) + ((u & ~0x2f) << 1) - 1;
            stepB = (stepA + 75) % 128;
            int current = stepC;
            int p = current & 0x31;
            int q = (current ^ 0x31 | p) << 1;
            int r = -((current | 0x31) & ~p);
            stepD = ((q ^ r) + ((r & q) << 1)) % 128;
        }
        int t = stepC + 47;
        stepD = t % 128;
        if (t % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return iArr;
    }

    /**
     * Builds one byte array per entry of the definition's extraCallback() list; the type of each
     * entry's result item decides how its bytes are produced.
     */
    private static Object readByteArrays(Object[] objArr) {
        int base = stepB;
        stepA = (base + 51) % 128;
        int i = 0;
        extraCallbackWithResult definition = (extraCallbackWithResult) objArr[0];
        int next = base + 39;
        stepA = next % 128;
        byte[][] bArr;
        if (next % 2 != 0) {
            int counter = stepC;
            int x = (counter & 0x68) >>> (counter | 0x68);
            stepD = x + 13373;
            if (x % 3 != 0) {
                // Every branch sizes the result to the list length; the branches differ only in
                // the starting index.
                bArr = new byte[definition.extraCallback().size()][];
            } else {
                bArr = new byte[definition.extraCallback().size()][];
                i = 1;
            }
        } else {
            int counter = stepC;
            int x = (counter & 0xd) + (counter | 0xd);
            stepD = x % 128;
            if (x % 2 != 0) {
                bArr = new byte[definition.extraCallback().size()][];
            } else {
                bArr = new byte[definition.extraCallback().size()][];
                i = 1;
            }
        }
        while (i < bArr.length) {
            int d = stepD;
            stepC = (((d | 0xd) << 1) - (d ^ 0xd)) % 128;
            extraCallbackWithResult.extraCallbackWithResult_2 entry = (extraCallbackWithResult.extraCallbackWithResult_2) definition.extraCallback()
                    .get(i);
            ResultItem item = (ResultItem) entry.extraCallbackWithResult();
            // Items of the dsformatting onActivityResized type must also be ResultExtractor
            // instances and turn the text form of entry.onActivityLayout() into bytes; other items
            // take bytes from onActivityLayout().onActivityResized().
            if (item instanceof com.welrotec.idp.mobile.otp.dsformatting.onActivityResized) {
                int y = stepC + 97;
                stepD = y % 128;
                if (y % 2 == 0) {
                    bArr[i] = ((ResultExtractor) item)
                            .extract(entry.onActivityLayout().toString());
                    throw null;
                }
                bArr[i] = ((ResultExtractor) item)
                        .extract(entry.onActivityLayout().toString());
                // -2 - ~n is n - 1, so this sets stepC to stepD + 51.
                stepC = (-2 - ~(stepD + 52)) % 128;
            } else {
                stepA = (stepB + 115) % 128;
                bArr[i] = entry.onActivityLayout().onActivityResized();
                int y = stepD;
                stepC = ((y ^ 2) + ((y & 2) << 1) - 1) % 128;
            }
            int z = i ^ 1;
            int w = (i & 1) << 1;
            // z is i ^ 1 and w is twice i & 1, so i becomes z + w = i + 1.
            i = ((z | w) << 1) - (w ^ z);
            int counter = stepC;
            int u = counter ^ 0x41;
            int v = (counter & 0x41) << 1;
            // sum is counter + 65.
            int sum = (u & v) + (v | u);
            stepD = sum % 128;
            if (sum % 2 == 0) {
                stepB = (stepA + 101) % 128;
            }
        }
        int counter = stepC;
        // x is counter + 5.
        int x = ((counter | 5) << 1) - (counter ^ 5);
        stepD = x % 128;
        if (x % 2 == 0) {
            throw null;
        }
        stepB = (stepA + 65) % 128;
        return bArr;
    }

    /**
     * Sets the char table and keyLong2 that decodeChars reads; the static initializer calls it
     * after initNameTable.
     */
    static void initCharTable() {
        chars = new char[]{};
        keyLong2 = 7920648284097690356L;
    }

    /**
     * Sets nameTable and maskSeed for decodeBytes and the mask expressions; the static initializer
     * calls it before the other init methods.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        maskSeed = 47;
    }

    /**
     * Sets keyLong1, which decodeString uses for every string it rebuilds.
     */
    static void initKey() {
        keyLong1 = -6407157522847408867L;
    }

    // Builds a short name from the byte table and stores it in out[0].
    private static void decodeBytes(byte start, byte offset, int lengthCode, Object[] out) {
        // length = 1 - 2 * lengthCode, so code 0 gives 1 byte and code -1 gives 3; every call here
        // passes 0.
        int length = 1 - lengthCode * 2;
        // The first byte is 111 minus start, so each start value gives a different one-byte name.
        int value = 111 - start;
        byte[] table = nameTable;
        // index starts at offset + 4 and is incremented before each table read, so the first byte
        // read is nameTable[offset + 5].
        int index = offset + 4;
        byte[] result = new byte[length];
        int pos;
        // Without a table, the start value is shifted down by the length; after static
        // initialization nameTable is non-null, so this path is not taken.
        if (table == null) {
            pos = 0;
            value += -length;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            // A one-byte result returns here on the first pass, before nameTable is read at all.
            if (++pos == length) {
                // new String(bytes, 0) is the hibyte constructor: each char gets the byte's low 8
                // bits and a zero high byte, so no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -table[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. T is
        // inferred as RuntimeException at call sites, and the return type lets callers write throw
        // sneakyThrow(t) so the compiler sees control end.
        throw (T) thrown;
    }

}
