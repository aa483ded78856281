/*
 * Feeds camera state changes, request strings and nonce-bound updates into a native cipher context
 * reached through JNA. The constructor passes its configuration and mode to SensorToken.dispatch,
 * builds a UsageHelper from the configuration and asks the native updater to create a context,
 * keeping the returned pointer for later calls. onCameraStateChanged goes through the
 * selector-driven dispatch into an update with a numeric state code, validate sets a request
 * string, and finalize destroys the context. Every native status is handed to Utilities.dispatch
 * with one fixed selector pair. The static counters stateA to stateF are shared by all instances
 * and rewritten on most calls; their parity picks between branches.
 */
package sdk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntHolder;
import util.error.format.IdpFormatException;
import util.error.idp.IdpCodeException;

/**
 * One instance owns one native context from construction until finalize destroys it; the state
 * listener callback is its entry point for frame data.
 */
public class CameraStateCipher implements CameraStateListener {

    /**
     * Byte table read by decodeKey starting at index 4 + 2 * length; initKeyBytes fills it before
     * the first decodeKey call.
     */
    private static byte[] KEY_BYTES = null;

    private static int KEY_OFFSET;

    /**
     * Encoded characters read by decodeString, which takes length entries starting at index; both
     * shown callers read all seventeen from index 0.
     */
    private static char[] CHARS;

    /**
     * Passed unchanged as the third argument of the per-character helper in decodeString.
     */
    private static long LONG_KEY;

    /**
     * Counter pair used only by decodeString: stateA is set from stateB + 1 for each character of
     * the first pass, and stateB from stateA + 91 in the second, both reduced modulo 128.
     */
    private static int stateA;
    private static int stateB;

    /**
     * Counter pair advanced by most methods, each new value being the other plus a constant,
     * modulo 128.
     */
    private static int stateC;
    private static int stateD;

    /**
     * Pair derived from each other by bit mixing; the parity of the mixed value chooses branches
     * in dispatch, handleState, processWithNonce, validate and finalize.
     */
    private static int stateE;
    private static int stateF;

    /**
     * Native entry point for createContext, update, updateWithNonce, setRequest and
     * destroyContext, each of which returns an int status.
     */
    private static NativeCipher updater;

    private boolean isDefault = false;

    /**
     * Native handle written by createContext; finalize destroys it only when non-null and clears
     * it after a successful destroy, so a second finalize does not destroy it again.
     */
    private Pointer contextPointer;

    static {
        // Both tables are filled first, so decodeKey and decodeString run against assigned arrays.
        initKeyBytes();
        stateB = 0;
        stateA = 1;
        stateD = 0;
        stateC = 1;
        initChars();
        stateE = 0;
        stateF = 1;
        updater = NativeCipher.INSTANCE;
        // Traced from the starting values: next is 16, so the else branch runs; mixed works out to
        // 64, stateE becomes 64, and the even result moves stateD to 1 + 23 = 24.
        int navigation = stateC;
        int next = navigation + 15;
        int nextMod = next % 128;
        stateD = nextMod;
        if (next % 2 != 0) {
            int tmpinde = stateF;
            int and = tmpinde & 4;
            int or = tmpinde ^ 4 | and;
            int neg = -((tmpinde | 4) & ~and);
            int mixed = (or & neg) - (neg | or);
            stateE = mixed >> 13707;
            if (mixed - 3 == 0) {
                navigation += 23;
                stateD = navigation % 128;
            } else {
                nextMod += 121;
                stateC = nextMod % 128;
                int unused = 28 / 0;
            }
        } else {
            int tmpinde = stateF;
            int and = tmpinde & 0x3f;
            int or = (tmpinde ^ 0x3f | and) << 1;
            int neg = -((tmpinde | 0x3f) & ~and);
            int mixed = (or & neg) + (or | neg);
            stateE = mixed % 128;
            if (mixed % 2 == 0) {
                navigation += 23;
                stateD = navigation % 128;
            } else {
                nextMod += 121;
                stateC = nextMod % 128;
                int unused = 28 / 0;
            }
        }
    }

    // Builds a reflective method name from KEY_BYTES into result[0].
    private static void decodeKey(byte b, short length, byte y, Object[] result) {
        // The result is 1 - 3 * y bytes long: y = 0 gives one byte, y = -1 gives four, and a
        // positive y makes the array size negative, which throws.
        byte[] tmp = KEY_BYTES;
        int offset = y * 3;
        byte[] out = new byte[1 - offset];
        int end = 0 - offset;
        int i = 0;
        int index = 4 + (length * 2);
        // The first output byte is b + 103; each later byte adds the next table entry to the
        // running key, so the table is read only after the first byte.
        int key = b + 103;
        // With a null table the start key shifts by end and the read position by one; for a
        // one-byte result the loop breaks before any table read.
        if (tmp == null) {
            key += end;
            index++;
        }
        for (;;) {
            out[i] = (byte) (key);
            if (i == end) {
                break;
            }
            key += tmp[index++];
            i++;
        }
        // The hibyte constructor maps each byte to the char with the same unsigned value and a
        // zero high byte, with no charset decoding.
        result[0] = new String(out, 0);
    }

    /**
     * The static initializer calls this before initChars; calling it again only reassigns the same
     * values.
     */
    static void initKeyBytes() {
        KEY_BYTES = new byte[]{114, 14, 43, 26};
        KEY_OFFSET = 224;
    }

    /**
     * Seventeen entries paired with LONG_KEY; both are read only by decodeString.
     */
    static void initChars() {
        CHARS = new char[]{'\u48fd','\u6967','\u0bad',
                           '\u2dfd','\uce32','\ue079',
                           '\u82be','\ua4d6','\u4541',
                           '\u674e','\u1992','\u3bc4',
                           '\udc18','\ufea5','\u90f7',
                           '\ub129','\u536d'};
        LONG_KEY = 7053368347762647703L;
    }

    // Decodes a slice of CHARS into result[0] using reflectively resolved helpers.
    private static void decodeString(char key, int length, int index, Object[] result) {
        // Any failure, including a cause unwrapped from a reflective call, leaves through
        // sneakyThrow with its own type, and result[0] stays unset.
        try {
            // The position sits in a mutable holder because neither loop increments it itself; the
            // helper cached under 1477986385 receives the holder twice, and a loop ends only if
            // that call advances holder.value.
            IntHolder holder = new IntHolder();
            // The first pass stores one long per character; the second pass narrows each to a
            // char.
            long[] tmp = new long[length];
            holder.value = 0;
            while (holder.value < length) {
                stateA = (stateB + 1) % 128;
                int pos = holder.value;
                // Reads CHARS at index + position, so index + length must not exceed seventeen.
                char encoded = CHARS[index + holder.value];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper is resolved once and cached in ReflectionCache.methods under a
                    // fixed key; later characters and later calls reuse the cached Method.
                    Object method = ReflectionCache.methods.get(416006361);
                    if (method == null) {
                        int classId = KeyEvent.keyCodeFromString("") + 19;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // The platform calls contribute fixed offsets here: a positive
                        // elapsedRealtimeNanos gives 31984, and Color.rgb(0, 0, 0) is 0xFF000000,
                        // so the third argument is 377.
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 31983),
                                Color.rgb(0, 0, 0) + 16777593);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKey(zero, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(416006361, method);
                    }
                    // Static invocation with the code point boxed as an Integer; the helper's
                    // result must be a Long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
                long position = holder.value;
                long longKey = LONG_KEY;
                long decoded;
                try {
                    // The slots are filled in reverse, but their order matches the helper's (long,
                    // long, long, int) signature: first-step value, position, LONG_KEY, key char.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = longKey;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(2110788527);
                    if (method == null) {
                        // For tap timeouts below 65536 ms the shift yields 0, giving a class key
                        // char of 42793.
                        method = ((Class<?>) ReflectionCache.loadClass(18 - ImageFormat.getBitsPerPixel(0),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 42793),
                                ViewConfiguration.getTapTimeout() >> 16))
                                .getMethod("i", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(2110788527, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
                // pos was captured before the advancing call, so each value lands at the position
                // it was computed for.
                tmp[pos] = decoded;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.methods.get(1477986385);
                    if (method == null) {
                        int classId = 18 - (android.os.Process.myTid() >> 22);
                        char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                148 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeKey(one, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
            }
            // The second pass reuses the holder from zero and builds the output characters.
            char[] chars = new char[length];
            holder.value = 0;
            while (holder.value < length) {
                // The loop body does not write stateA, so next has the same parity on every
                // iteration.
                int next = stateA + 91;
                stateB = next % 128;
                if (next % 2 != 0) {
                    chars[holder.value] = (char) (int) tmp[holder.value];
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methods.get(1477986385);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(18
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (-16777216 - Color.rgb(0, 0, 0)),
                                    148 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] name = new Object[1];
                            decodeKey(one, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw throwable;
                        }
                    }
                    int unused = 46 / 0;
                    continue;
                }
                // Narrowing keeps only the low 16 bits of the stored long.
                chars[holder.value] = (char) (int) tmp[holder.value];
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.methods.get(1477986385);
                    if (method == null) {
                        // Same cache key as in the first pass, so with a warm cache this lookup
                        // block is skipped.
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(18 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (android.os.Process.myPid() >> 22),
                                148 - View.combineMeasuredStates(0, 0));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeKey(one, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw throwable;
                    }
                }
            }
            // The characters are copied into a new String handed back through result[0].
            result[0] = (new String(chars));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public CameraStateCipher(CipherConfiguration configuration, int mode) throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        // The configuration is nested two arrays deep and sent with a selector triple and the
        // current time truncated to int; the mode follows with the same triple.
        Object[] configurationArgs = new Object[4];
        configurationArgs[0] = new Object[]{new Object[]{configuration}};
        int time = (int) System.currentTimeMillis();
        configurationArgs[1] = -1107976137;
        configurationArgs[2] = 1107976164;
        configurationArgs[3] = time;
        SensorToken.dispatch(configurationArgs, -1501138480, 1501138480, -1107976137);
        SensorToken.dispatch(new Object[]{new Object[]{new Object[]{Integer.valueOf(mode)}},
                -1107976137, 1107976164, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                -1107976137);
        Object[] codeArgs = new Object[1];
        PointerByReference ref = new PointerByReference();
        // getPrimaryBytes and getSecondaryBytes are each called twice, once for the array and once
        // for its length.
        UsageHelper instance = new UsageHelper(configuration);
        // The native call writes the new context into ref; mode is passed through unchanged.
        int result = updater.createContext(ref, instance.getPrimaryBytes(), instance.getPrimaryBytes().length,
                instance.getSecondaryBytes(), instance.getSecondaryBytes().length, mode);
        // The status goes to Utilities.dispatch and the returned boolean is discarded, so any
        // reaction to a failing status happens inside that call.
        codeArgs[0] = result;
        ((Boolean) Utilities.dispatch(codeArgs, 1985328983, -1985328983, result)).booleanValue();
        // The pointer is read only after the status check returns; if construction throws earlier,
        // no pointer is stored.
        this.contextPointer = ref.getValue();
    }

    // Selects the handler from the mixed selector arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int posted = stateD;
        stateC = (posted + 63) % 128;
        // For the two triples used in this class the third argument cancels out: (904369920,
        // -904369918) from onCameraStateChanged gives 1060 + 1058 - 4 * 529 = 2, reaching
        // handleState; (2068880782, -2068880782) from handleState gives 0 + 1058 - 2 * 529 = 0,
        // reaching the state-code branch. Selector 1 runs processWithNonce.
        int selector = first * 530 + 1058 + second * 530 + (~(~third | first) | ~(first | second)) * 529
                + (~(first | third) | ~second) * 529;
        if (selector != 1) {
            if (selector != 2) {
                CameraStateCipher cipher = (CameraStateCipher) args[0];
                CameraState state = (CameraState) args[1];
                posted += 79;
                int next = posted % 128;
                stateC = next;
                int tmpinde = stateF;
                // doubled reduces to stateF + 16 and mixed to stateF + 15, so an even stateF takes
                // the first branch.
                int doubled = ((tmpinde | 0x10) << 1) - (tmpinde ^ 0x10);
                int mixed = ~doubled + (doubled << 1);
                stateE = mixed % 128;
                int code;
                if (mixed % 2 != 0) {
                    // The first branch parses the whole code and halves it, so "17" gives 8; the
                    // second parses from the second character and subtracts one, since -2 - ~x
                    // equals x - 1, so "17" gives 6. An empty or non-numeric code makes
                    // Integer.valueOf or substring throw.
                    code = Integer.valueOf(state.getCode().substring(0)).intValue() >>> 1;
                } else {
                    next += 93;
                    stateD = next % 128;
                    code = -2 - ~Integer.valueOf(state.getCode().substring(1)).intValue();
                }
                int tmpinde1 = stateF;
                int and = tmpinde1 & 0x6f;
                int xor = (tmpinde1 | 0x6f) & ~and;
                int shifted = -(-(and << 1));
                // Reduces to stateE = (stateF + 111) % 128.
                stateE = ((xor & shifted) + (shifted | xor)) % 128;
                // Returned boxed as an Integer, which handleState unboxes.
                return code;
            }
            return handleState(args);
        }
        return processWithNonce(args);
    }

    /**
     * Turns a camera state into a native update: the state code comes from dispatch's code branch
     * and the frame bytes go to updater.update on the cipher's context. Expects a[0] as the
     * cipher, a[1] as a CameraState and a[2] as the byte array.
     */
    private static Object handleState(Object[] a) {
        int flag = 0;
        CameraStateCipher cipher = (CameraStateCipher) a[0];
        CameraState cameraState = (CameraState) a[1];
        byte[] bArr = (byte[]) a[2];
        int tmpinde = stateF;
        int and = tmpinde & 0x7d;
        int or = tmpinde | 0x7d;
        // and + or reduces to stateF + 125, so an even stateF takes the first branch.
        int mixed = (and & or) + (or | and);
        stateE = mixed % 128;
        int code;
        label0:
        {
            if (mixed % 2 != 0) {
                int next = stateC + 25;
                stateD = next % 128;
                int parity = next % 2;
                // identityHashCode only fills the third selector argument, which does not change
                // the selected branch.
                code = ((Integer) dispatch(new Object[]{cipher, cameraState}, 2068880782, -2068880782,
                        System.identityHashCode(cipher))).intValue();
                boolean z = cameraState.equals(CameraStates.ATTACH_IMAGES);
                int unused = 58 / 0;
                if (!z) {
                    break label0;
                }
                int next1 = stateD + 41;
                int next1Mod = next1 % 128;
                stateC = next1Mod;
                if (next1 % 2 != 0) {
                    flag = 1;
                }
                next1Mod += 123;
                stateD = next1Mod % 128;
                if (next1Mod % 2 != 0) {
                    int unused1 = 4 / 5;
                }
                if (flag != 1) {
                    break label0;
                }
            } else {
                int next = stateD + 33;
                stateC = next % 128;
                if (next % 2 == 0) {
                    int unused = 4 / 4;
                }
                code = ((Integer) dispatch(new Object[]{cipher, cameraState}, 2068880782, -2068880782,
                        System.identityHashCode(cipher))).intValue();
                // For CameraStates.ATTACH_IMAGES control falls through to the end of the block,
                // where the parsed code is replaced; other states keep their parsed code.
                if (!cameraState.equals(CameraStates.ATTACH_IMAGES)) {
                    break label0;
                }
            }
            int tmpinde1 = stateE;
            int and1 = tmpinde1 & 0x77;
            int sum = and1 + (tmpinde1 ^ 0x77 | and1);
            stateF = sum % 128;
            if (sum % 2 != 0) {
                stateC = (stateD + 83) % 128;
            }
            // Fixed code sent for ATTACH_IMAGES in place of the state's own code.
            code = 1001;
        }
        Object[] result3 = new Object[1];
        // bArr.length is read here, so a null data array throws before the native call; the status
        // then gets the same Utilities.dispatch check as in the constructor.
        int status = updater.update(cipher.contextPointer, code, bArr, bArr.length);
        result3[0] = status;
        ((Boolean) Utilities.dispatch(result3, 1985328983, -1985328983, status)).booleanValue();
        int tmpinde2 = stateF;
        // The sum reduces to stateF + 95.
        int v2 = (tmpinde2 & ~0x5f | ~tmpinde2 & 0x5f) + ((tmpinde2 & 0x5f) << 1);
        stateE = v2 % 128;
        if (v2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        stateD = (stateC + 65) % 128;
        return null;
    }

    /**
     * Binds an update to a second native context with a fresh 32-byte nonce: a[0] is the cipher,
     * a[1] a NativeContext whose pointer goes in as the second context, a[2] the data. A locked
     * session ends in an IdpFormatException instead.
     */
    private static Object processWithNonce(Object[] a) {
        try {
            int first = stateC = (stateD + 109) % 128;
            CameraStateCipher cipher = (CameraStateCipher) a[0];
            NativeContext b = (NativeContext) a[1];
            byte[] bArr = (byte[]) a[2];
            int second = (stateD = (first + 67) % 128) + 31;
            stateC = second % 128;
            // Three nested labels route control: break recheck repeats the lock query, break
            // accepted runs the nonce update, and break rejected jumps past it to the exception.
            rejected:
            {
                accepted:
                {
                    recheck:
                    {
                        if (second % 2 == 0) {
                            int tmpinde = stateE;
                            int mixed = (tmpinde ^ 0x45) - (tmpinde & 0x45);
                            stateF = mixed - 8667;
                            if (mixed / 2 != 0) {
                                break recheck;
                            }
                        } else {
                            int tmpinde = stateE;
                            // mixed reduces to stateE + 83.
                            int mixed = (tmpinde ^ 0x53) + ((tmpinde & 0x53) << 1);
                            stateF = mixed % 128;
                            if (mixed % 2 != 0) {
                                break recheck;
                            }
                        }
                        // SessionLock is queried through its dispatch with an empty argument
                        // array; only isLocked is used.
                        boolean locked = ((LockStatus) SessionLock.dispatch(new Object[0], -881314125, 881314130,
                                (int) System.currentTimeMillis())).isLocked();
                        int unused = 49 / 0;
                        if (!locked) {
                            break accepted;
                        }
                        break rejected;
                    }
                    // Reached when the parity check breaks out of recheck; a locked session still
                    // leads to rejection.
                    if (((LockStatus) SessionLock.dispatch(new Object[0], -881314125, 881314130,
                            (int) System.currentTimeMillis())).isLocked()) {
                        break rejected;
                    }
                }
                // The context and the data are each wrapped two arrays deep and sent with the same
                // selector triple the constructor uses.
                Object[] contextArgs = new Object[4];
                contextArgs[0] = new Object[]{new Object[]{b}};
                int contextTime = (int) System.currentTimeMillis();
                contextArgs[1] = -1107976137;
                contextArgs[2] = 1107976164;
                contextArgs[3] = contextTime;
                SensorToken.dispatch(contextArgs, -1501138480, 1501138480, -1107976137);
                Object[] dataArgs = new Object[4];
                dataArgs[0] = new Object[]{new Object[]{bArr}};
                int dataTime = (int) System.currentTimeMillis();
                dataArgs[1] = -1107976137;
                dataArgs[2] = 1107976164;
                dataArgs[3] = dataTime;
                SensorToken.dispatch(dataArgs, -1501138480, 1501138480, -1107976137);
                byte[] bArr2 = null;
                try {
                    // A new nonce is generated on each call and passed with its length to the
                    // native side.
                    bArr2 = new NonceGenerator().generate(32);
                    int result = updater.updateWithNonce(cipher.contextPointer, b.getContextPointer(), bArr,
                            bArr.length, bArr2, bArr2.length);
                    ((Boolean) Utilities.dispatch(new Object[]{Integer.valueOf(result)}, 1985328983, -1985328983,
                            result)).booleanValue();
                } catch (Throwable undeclared) {
                    // On failure the nonce, null if generation itself failed, is sent to
                    // SensorToken with the second selector triple before the original throwable is
                    // rethrown.
                    Throwable innerException = undeclared;
                    Object[] nonceArgs = new Object[4];
                    nonceArgs[0] = new Object[]{bArr2};
                    int nonceTime = (int) System.currentTimeMillis();
                    nonceArgs[1] = -1791067136;
                    nonceArgs[2] = 1791067151;
                    nonceArgs[3] = nonceTime;
                    SensorToken.dispatch(nonceArgs, -1501138480, 1501138480, -1791067136);
                    throw innerException;
                }

                // The success path sends the nonce with that same triple, so both paths hand it
                // over after the native call.
                Object[] result45 = new Object[]{bArr2};
                int nonceTime = (int) System.currentTimeMillis();
                SensorToken.dispatch(new Object[]{result45, Integer.valueOf(-1791067136), Integer.valueOf(1791067151),
                        Integer.valueOf(nonceTime)}, -1501138480, 1501138480, -1791067136);
                int next = stateC + 59;
                int nextMod = next % 128;
                stateD = nextMod;
                if (next % 2 != 0) {
                    int v = stateE / -17;
                    stateF = v % 15777;
                    if (v + 2 != 0) {
                        nextMod += 117;
                        stateC = nextMod % 128;
                    }
                } else {
                    int v = stateE + 103;
                    stateF = v % 128;
                    if (v % 2 != 0) {
                        nextMod += 117;
                        stateC = nextMod % 128;
                    }
                }
                int tmpinde = stateE;
                int and = tmpinde & 0x27;
                int doubled = (tmpinde ^ 0x27 | and) << 1;
                int neg = -((tmpinde | 0x27) & ~and);
                int mixed = (doubled & neg) + (neg | doubled);
                stateF = mixed % 128;
                if (mixed % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
            // These platform calls give fixed values: complexToFloat(0) is 0, so v is 2965, and
            // both TextUtils searches of the empty string return -1, giving length 17 and index 0,
            // the whole CHARS table.
            float complexToFloat = TypedValue.complexToFloat(0);
            char v = (char) (2965 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
            int indexOf = TextUtils.indexOf("", '0', 0, 0);
            Object[] decoderResult = new Object[1];
            decodeString(v, lastIndexOf + 18, -1 - indexOf, decoderResult);
            // intern returns the canonical instance of the decoded message.
            throw new IdpFormatException(((String) decoderResult[0]).intern());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends a request string to the native context when the session is not locked; when it is
     * locked, this throws IdpFormatException with a message decoded from CHARS.
     */
    public void validate(String frameRequestObjString) throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        int tmpinde = stateE;
        int and = tmpinde & 0x2f;
        // The sum reduces to stateE + 47.
        int sum = and + (tmpinde ^ 0x2f | and);
        stateF = sum % 128;
        if (sum % 2 == 0) {
            stateD = (stateC + 101) % 128;
        }
        if (!((LockStatus) SessionLock.dispatch(new Object[0], -881314125, 881314130,
                (int) System.currentTimeMillis())).isLocked()) {
            Object[] requestArgs = new Object[4];
            // The string is wrapped two arrays deep and sent with the constructor's selector
            // triple before the native call receives it.
            requestArgs[0] = new Object[]{new Object[]{frameRequestObjString}};
            int time = (int) System.currentTimeMillis();
            requestArgs[1] = -1107976137;
            requestArgs[2] = 1107976164;
            requestArgs[3] = time;
            SensorToken.dispatch(requestArgs, -1501138480, 1501138480, -1107976137);
            Object[] codeArgs = new Object[1];
            // setRequest uses this instance's context, so the constructor must have stored a
            // pointer.
            int result = updater.setRequest(this.contextPointer, frameRequestObjString);
            codeArgs[0] = result;
            ((Boolean) Utilities.dispatch(codeArgs, 1985328983, -1985328983, result)).booleanValue();
            int next = (stateD + 29) % 128;
            stateC = next;
            int tmpinde1 = stateF;
            int mixed = (tmpinde1 & 0x13) + (tmpinde1 | 0x13);
            stateE = mixed % 128;
            if (mixed % 2 != 0) {
                return;
            }
            next += 73;
            stateD = next % 128;
            return;
        }
        // A touch slop under 256 pixels shifts to 0, so v is 2965; a fade duration under 65536 ms
        // gives length 17, and Color.alpha(0) gives index 0, the same arguments processWithNonce
        // uses.
        char v = (char) (2965 - (ViewConfiguration.getTouchSlop() >> 8));
        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
        int x = Color.alpha(0);
        Object[] decoderResult = new Object[1];
        decodeString(v, (scrollBarFadeDuration >> 16) + 17, x, decoderResult);
        throw new IdpFormatException(((String) decoderResult[0]).intern());
    }

    /**
     * Releases the native context on collection: after destroyContext and its status check
     * succeed, the pointer is cleared; on failure super.finalize still runs, an IdpException is
     * dropped and anything else leaves through sneakyThrow.
     */
    @Override
    public void finalize() {
        try {
            int v = stateD + 71;
            int next = v % 128;
            stateC = next;
            if (v % 2 == 0) {
                int tmpinde = stateF;
                int and = tmpinde & 0x7e;
                int or = tmpinde ^ 0x7e | and;
                int mixed = (and ^ or) + ((or & and) - 1);
                stateE = mixed >>> 10048;
                int unused = mixed / 3;
            } else {
                int tmpinde = stateF;
                int and = tmpinde & 0x67;
                int or = tmpinde ^ 0x67 | and;
                stateE = ((and ^ or) + ((or & and) << 1)) % 128;
            }
            released:
            {
                Pointer pointer = this.contextPointer;
                // Null means construction never stored a pointer or an earlier finalize already
                // released it.
                if (pointer != null) {
                    next += 119;
                    stateD = next % 128;
                    int tmpinde = stateE;
                    stateF = (-2 - ~((tmpinde & 0x38) + (tmpinde | 0x38))) % 128;
                    try {
                        int result = updater.destroyContext(pointer);
                        ((Boolean) Utilities.dispatch(new Object[]{Integer.valueOf(result)}, 1985328983, -1985328983,
                                result)).booleanValue();
                        // Cleared only after the status check returns, so a failing destroy leaves
                        // the pointer set.
                        this.contextPointer = null;
                    } catch (Throwable failure) {
                        try {
                            // super.finalize runs on the failure path too, with its errors
                            // ignored, because the break or rethrow below skips the later call.
                            super.finalize();
                        } catch (Throwable ignored) {
                        }
                        // An IdpException from the destroy step is dropped and finalization
                        // continues at the tail; other throwables are rethrown.
                        if (failure instanceof IdpException) {
                            break released;
                        }
                        throw failure;
                    }
                    int tmpinde1 = stateF;
                    int or = tmpinde1 | 0x79;
                    stateE = ((or << 1) - ~-(~(tmpinde1 & 0x79) & or) - 1) % 128;
                }
                try {
                    // An error from super.finalize is ignored and skips the counter updates that
                    // follow.
                    super.finalize();
                } catch (Throwable ignored) {
                    break released;
                }
                int after = stateD + 19;
                int afterMod = after % 128;
                stateC = afterMod;
                if (after % 2 == 0) {
                    stateE = 18129;
                } else {
                    int tmpinde = stateF;
                    int mixed = (tmpinde & 0x5c) + (tmpinde | 0x5c) - 1;
                    stateE = mixed % 128;
                    if (mixed % 2 != 0) {
                        afterMod += 89;
                        stateD = afterMod % 128;
                        break released;
                    }
                }
                afterMod += 71;
                stateD = afterMod % 128;
                int parity = afterMod % 2;
            }
            int posted = stateD;
            int tail = posted + 87;
            int tailMod = tail % 128;
            stateC = tailMod;
            if (tail % 2 == 0) {
                int tmpinde = stateF;
                int mixed = (tmpinde & ~0x69 | ~tmpinde & 0x69) << ~((tmpinde & 0x69) % 1);
                stateE = mixed % 19700;
                if (mixed - 2 == 0) {
                    tailMod += 51;
                    stateD = tailMod % 128;
                    return;
                }
            } else {
                int tmpinde = stateF;
                int mixed = (tmpinde & ~0x41 | ~tmpinde & 0x41) - ~((tmpinde & 0x41) << 1) - 1;
                stateE = mixed % 128;
                if (mixed % 2 == 0) {
                    tailMod += 51;
                    stateD = tailMod % 128;
                    return;
                }
            }
            posted += 85;
            int last = stateC = posted % 128;
            int parity = posted % 2;
            stateD = (last + 101) % 128;
            throw null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Forwards this, the state and the frame bytes to dispatch, whose selector pair evaluates to
     * 2, so handleState performs the native update and its exceptions reach the caller.
     */
    @Override
    public final void onCameraStateChanged(CameraState state, byte[] data) throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        stateC = (stateD + 7) % 128;
        dispatch(new Object[]{this, state, data}, 904369920, -904369918, System.identityHashCode(this));
        stateD = (stateC + 115) % 128;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so checked exceptions pass through
        // unwrapped; the RuntimeException return type lets callers write throw sneakyThrow(x) so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
