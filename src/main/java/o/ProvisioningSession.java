/*
 * Runs provisioning against a ProtocolSession: arguments go through ArgumentChecks.dispatch, the
 * session's mode must equal this object's mode, the session is attached to the inherited
 * extraCallbackWithResult store, the encoded mode is written under StorageKeys.modeKey, and the
 * session's two parts are copied when it has pending data. extraCallback does this on the calling
 * thread. provision records warmup and starts FetchTask, which also stores warmup and reports to a
 * ProvisioningListener. Inside the task, fields are read through dispatch and dispatchWithResult,
 * which select by the sum of their first two keys. The static cursor counters are shared by all
 * instances and the task thread, and their parity picks branches.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpNetworkException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.welrotec.idp.mobile.otp.provisioning.IdpProvisioningException;

import java.lang.reflect.Method;
import java.util.Map;

import util.error.idp.IdpCodeException;
import util.error.format.IdpFormatException;
import util.auth.cipher2.Permutation;
import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Holds two values of its own, mode (compared with each session's mode) and warmup (set by
 * provision). The rest of its state is the inherited extraCallbackWithResult and onActivityLayout
 * fields, which every reader helper below returns. The constructor's two arguments go straight to
 * the superclass.
 */
public class ProvisioningSession extends StreamConfigurationMapCompatBaseImpl {
    /**
     * Byte source that decodeName walks as running differences. initKeyBytes sets it during class
     * initialization, so decodeName sees a non-null array and its null branch is not reached in
     * that state.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * Assigned once by initXorKey from the static initializer. decode uses it twice: XORed with a
     * fixed constant as the key for Permutation.prepare, and unchanged as the third argument of
     * every per-character step.
     */
    private static long xorKey;
    /**
     * Six static counters. cursorB and cursorC are touched only by decode, and cursorD to cursorG
     * by every other method. Each update adds a constant and reduces modulo 128, and the parity of
     * the sum chooses a branch. Because they are static, all instances and the FetchTask worker
     * thread update the same values.
     */
    private static int cursorB;
    private static int cursorC;
    private static int cursorD;
    private static int cursorE;
    private static int cursorF;
    private static int cursorG;
    /**
     * Starts at 1, and no method in this class assigns it again. extraCallback compares it with
     * ProtocolSession.getMode() and then stores its encoded bytes. FetchTask reaches it through
     * modeOf, which is case 2 of dispatch.
     */
    private byte mode = 1;
    /**
     * Starts at 1 and is overwritten by provision with its param argument before FetchTask is
     * created. The task reads it back through warmupOf and writes it under StorageKeys.warmupKey,
     * so a value set after the task starts may or may not be seen.
     */
    private int warmup = 1;

    static {
        // initKeyBytes runs before the cursors are set and initXorKey runs between them, so decode
        // and decodeName have their key material before any instance exists.
        initKeyBytes();
        cursorB = 0;
        cursorC = 1;
        cursorD = 0;
        cursorE = 1;
        initXorKey();
        cursorF = 0;
        cursorG = 1;
        // With cursorD just set to 0, frame is 113. cursorE therefore starts at 113 % 128 = 113,
        // and because 113 is odd the following branch is not taken.
        int frame = cursorD + 113;
        cursorE = frame % 128;
        if (frame % 2 == 0) {
            throw null;
        }
    }

    // Routes to one of the accessors below; the case is derived from the key arguments.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        int notKey2 = ~key2;
        int either = key1 | key3;
        Object result;
        // The selector works out to key1 + key2, and key3 does not change it. Setting one key at a
        // time to 1 gives sums of 1, 1 and 0 for key1, key2 and key3. Each static wrapper relies
        // on this. modeBytes passes 438322322 and -438322321, whose sum is 1, and warmupBytes
        // passes -780570440 and 780570448, whose sum is 8. In both wrappers the fourth argument is
        // only a varying filler.
        switch (key1 * -1335 + key2 * -667 + (~either | notKey2) * -668 + (key1 | ~(key3 | notKey2)) * 1336 + (either | notKey2) * 668) {
            case 1:
                {
                    // Case 1 turns an int, boxed in args[0], into bytes through
                    // StreamConfigurationMapCompatBaseImpl.ICustomTabsCallback with opposite keys
                    // 2077908303 and -2077908303. modeBytes uses this case, and extraCallback
                    // makes the same call directly.
                    Object[] callArgs = new Object[1];
                    int value = ((Number) args[0]).intValue();
                    cursorG = (cursorF + 25) % 128;
                    callArgs[0] = value;
                    result = (byte[]) StreamConfigurationMapCompatBaseImpl.ICustomTabsCallback(callArgs, 2077908303, -2077908303,
                            value);
                    int g = cursorG;
                    int low = g & 0x13;
                    // (g & 0x13) + (g | 0x13) equals g + 0x13, so cursorF becomes (cursorG + 19) %
                    // 128. For example, cursorG 120 gives 139 % 128 = 11.
                    cursorF = (low + (g ^ 0x13 | low)) % 128;
                    break;
                }
            // Cases 2 to 8 each forward to one helper. Case 2 returns the mode byte, 4 the warmup
            // int, 8 the int-to-bytes encoding, and 3, 5 and 7 the extraCallbackWithResult field.
            // Case 6 rewraps the arguments for dispatchWithResult.
            case 2:
                return readMode(args);
            case 3:
                return readLambdaC(args);
            case 4:
                return readWarmup(args);
            case 5:
                return readLambdaB(args);
            case 6:
                // Case 6 wraps args in a further array and calls dispatchWithResult with keys
                // whose sum is 2. That selects readLambdaD, which unpacks args[0][0] to reach the
                // session. partsLambda enters here with keys summing to 6.
                return dispatchWithResult(new Object[]{args}, 1788489186, -1788489184, (int) System.currentTimeMillis());
            case 7:
                return readLambda(args);
            case 8:
                return computeBytes(args);
            case 9:
                {
                    // Case 9 reads extraCallbackWithResult inline, and responseLambda reaches it
                    // with keys summing to 9. The lines around the read only update cursors and do
                    // not affect the returned value.
                    ProvisioningSession session = (ProvisioningSession) args[0];
                    int seed = cursorD;
                    cursorE = (seed + 83) % 128;
                    int g = cursorG;
                    int low = g & 0x3d;
                    int high = g | 0x3d;
                    // low is a subset of high, so (low & high) + (high | low) reduces to low +
                    // high, which is cursorG + 61. For example, cursorG 70 gives 131, stored as 3,
                    // and because 131 is odd cursorE advances by a further 19.
                    int frame = (low & high) + (high | low);
                    cursorF = frame % 128;
                    if (frame % 2 != 0) {
                        seed += 19;
                        cursorE = seed % 128;
                    }
                    ZoomControlExternalSyntheticLambda1 lambda = session.extraCallbackWithResult;
                    cursorE = (cursorD + 11) % 128;
                    int f = cursorF;
                    int shifted = (f ^ 0x27 | f & 0x27) << 1;
                    int negated = -(f & ~0x27 | ~f & 0x27);
                    // 2(f | 0x27) minus (f ^ 0x27) equals f + 0x27, so this sets cursorG to
                    // (cursorF + 39) % 128. For example, cursorF 100 gives 139 % 128 = 11.
                    cursorG = ((shifted & negated) + (negated | shifted)) % 128;
                    return lambda;
                }
            default:
                // Reached when the selector matches no listed case. In this class that happens
                // when dispatchWithResult forwards with keys 711471313 and -711471313, whose sum
                // is 0, to read onActivityLayout.
                result = readCompat(args);
                break;
        }
        return result;
    }

    /**
     * The selector equals key1 + key2 + 1058 - 1058, which is key1 + key2. All keys at 0 give 0,
     * and key1 or key2 alone at 1 gives 1. A sum of 1 runs readLambdaE, 2 runs readLambdaD, and
     * anything else falls back to dispatch's default case with args[0]. FetchTask.work passes
     * -767729297 and 767729297, whose sum 0 returns onActivityLayout.
     */
    public static Object dispatchWithResult(Object[] args, int key1, int key2, int key3) {
        int sel = key1 * 530 + 1058 + key2 * 530 + (~(~key3 | key1) | ~(key1 | key2)) * 529 + (~(key1 | key3) | ~key2) * 529;
        if (sel != 1) {
            if (sel != 2) {
                Object[] callArgs = {(ProvisioningSession) args[0]};
                cursorE = (cursorD + 27) % 128;
                // Forwards with keys summing to 0, so dispatch uses its default case, readCompat,
                // and returns the session's onActivityLayout as a CameraAccessExceptionCompat.
                CameraAccessExceptionCompat compat = (CameraAccessExceptionCompat) dispatch(callArgs, 711471313,
                        -711471313, (int) System.currentTimeMillis());
                cursorD = (cursorE + 75) % 128;
                return compat;
            }
            return readLambdaD(args);
        }
        return readLambdaE(args);
    }

    /**
     * modeLambda reaches this with keys summing to 7. The returned value is always
     * session.extraCallbackWithResult, and the branches before the read only decide cursor updates
     * and the marker.
     */
    private static Object readLambda(Object[] args) {
        ProvisioningSession session = (ProvisioningSession) args[0];
        int seed = cursorD;
        cursorE = (seed + 121) % 128;
        int frame = seed + 87;
        int frame2 = frame % 128;
        cursorE = frame2;
        int marker;
        // marker records which branch ran. It is set to 66 in the two early exits and to 51 or 93
        // in the fall-through path, and only the value 66 is tested after the field read.
        check: {
            if (frame % 2 == 0) {
                int shifted = cursorG << -41;
                int mixed = ~shifted - shifted;
                cursorF = mixed / 24009;
                if (mixed + 2 != 0) {
                    frame2 += 107;
                    cursorD = frame2 % 128;
                    marker = 66;
                    break check;
                }
            } else {
                int shifted = cursorG + 18;
                int mixed = ~shifted + (shifted << 1);
                cursorF = mixed % 128;
                if (mixed % 2 != 0) {
                    frame2 += 107;
                    cursorD = frame2 % 128;
                    marker = 66;
                    break check;
                }
            }
            seed += 27;
            int frame3 = seed % 128;
            cursorE = frame3;
            int frame4 = frame3 + 109;
            cursorD = frame4 % 128;
            // frame4 equals seed + 27 + 109, so marker is 51 when that sum is odd and 93 when it
            // is even. Neither value matches the later test for 66.
            marker = frame4 % 2 != 0 ? 51 : 93;
            frame3 += 87;
            cursorD = frame3 % 128;
        }
        ZoomControlExternalSyntheticLambda1 lambda = session.extraCallbackWithResult;
        if (marker == 66) {
            ((Object) null).hashCode();
            throw null;
        }
        return lambda;
    }

    /**
     * attachLambda reaches this with keys summing to 5. The field read is the only result, and the
     * surrounding assignments only move the cursors.
     */
    private static Object readLambdaB(Object[] args) {
        int seed = cursorE;
        cursorD = (seed + 109) % 128;
        ProvisioningSession session = (ProvisioningSession) args[0];
        cursorD = (seed + 19) % 128;
        // cursorD is assigned three times from the same seed, so only the last value, (seed + 15)
        // % 128, remains.
        cursorD = (seed + 15) % 128;
        int f = cursorF;
        int low = f & 0x2b;
        // low - ~(f ^ 0x2b | low) - 1 equals (f & 0x2b) + (f | 0x2b), which is cursorF + 43. For
        // example, cursorF 90 gives 133, stored as 5.
        cursorG = (low - ~(f ^ 0x2b | low) - 1) % 128;
        ZoomControlExternalSyntheticLambda1 lambda = session.extraCallbackWithResult;
        int g = cursorG;
        int xor = g ^ 0x23;
        int carry = (g & 0x23) << 1;
        // xor plus carry is the usual split of an addition, so frame equals cursorG + 0x23, or
        // cursorG + 35. If that sum is odd the read does not return.
        int frame = (xor & carry) + (carry | xor);
        cursorF = frame % 128;
        if (frame % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lambda;
    }

    /**
     * Default case of dispatch, which returns the session's onActivityLayout. FetchTask.work calls
     * onActivityResized() on this value to get its ProtocolSession.
     */
    private static Object readCompat(Object[] args) {
        ProvisioningSession session = (ProvisioningSession) args[0];
        cursorD = (cursorE + 57) % 128;
        int g = cursorG;
        int frame = (g ^ 0x5a) + ((g & 0x5a) << 1);
        // frame is cursorG + 90, and ~frame + 2 * frame equals frame - 1, so cursorF becomes
        // (cursorG + 89) % 128. For example, cursorG 50 gives 139 % 128 = 11.
        cursorF = (~frame + (frame << 1)) % 128;
        CameraAccessExceptionCompat compat = session.onActivityLayout;
        int g2 = cursorG;
        // (g2 ^ 0x6c) + ((g2 & 0x6c) << 1) equals g2 + 108, so frame2 is cursorG + 107. The return
        // happens on the even branch.
        int frame2 = (g2 ^ 0x6c) + ((g2 & 0x6c) << 1) - 1;
        cursorF = frame2 % 128;
        if (frame2 % 2 != 0) {
            int trap = 2 / 0;
            return compat;
        }
        int frame3 = (cursorE = (cursorD + 11) % 128) + 55;
        cursorD = frame3 % 128;
        if (frame3 % 2 != 0) {
            throw null;
        }
        return compat;
    }

    /**
     * readLambdaE reaches this with keys summing to 3, passing a one-element array. It returns
     * extraCallbackWithResult from whichever argument slot the parity of cursorD + 123 selects.
     */
    private static Object readLambdaC(Object[] args) {
        int frame = cursorD + 123;
        int frame2 = frame % 128;
        cursorE = frame2;
        ProvisioningSession session;
        if (frame % 2 == 0) {
            session = (ProvisioningSession) args[1];
        } else {
            session = (ProvisioningSession) args[0];
        }
        frame2 += 33;
        int frame3 = frame2 % 128;
        cursorD = frame3;
        ZoomControlExternalSyntheticLambda1 lambda;
        read: {
            if (frame2 % 2 != 0) {
                int g = cursorG;
                int low = g & 0x7e;
                int mixed = low / ~-(-(g ^ 0x7e | low));
                cursorF = mixed - 29963;
                if (mixed << 4 == 0) {
                    lambda = session.extraCallbackWithResult;
                    break read;
                }
            } else {
                int g = cursorG;
                int low = g & 0x1d;
                // low - ~-(-x) - 1 with x = g | 0x1d reduces to low + x, which is cursorG + 29.
                // The result is even exactly when cursorG is odd.
                int mixed = low - ~-(-(g ^ 0x1d | low)) - 1;
                cursorF = mixed % 128;
                if (mixed % 2 == 0) {
                    lambda = session.extraCallbackWithResult;
                    break read;
                }
            }
            frame3 += 113;
            cursorE = frame3 % 128;
            lambda = session.extraCallbackWithResult;
            int trap = 42 / 0;
        }
        int frame4 = cursorG + 109;
        cursorF = frame4 % 128;
        if (frame4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // This line is reached only when cursorG + 109 is even. It advances cursorD before the
        // field value is returned.
        cursorD = (cursorE + 91) % 128;
        return lambda;
    }

    /**
     * modeOf reaches this with keys summing to 2, and the boxed mode byte becomes the result.
     */
    private static Object readMode(Object[] args) {
        ProvisioningSession session = (ProvisioningSession) args[0];
        int seed = cursorD;
        cursorE = (seed + 45) % 128;
        int frame = (seed + 23) % 128;
        cursorE = frame;
        int f = cursorF;
        int low = f & 0x1d;
        int high = -(-(f ^ 0x1d | low));
        // high reduces to f | 0x1d, so frame2 is cursorF + 29. frame3 below is cursorF + 109. Both
        // add an odd constant to the same f, so they have the same parity, and whenever frame2 is
        // odd frame3 is odd as well and the mode is returned.
        int frame2 = (low & high) + (low | high);
        cursorG = frame2 % 128;
        if (frame2 % 2 != 0) {
            byte mode = session.mode;
            int frame3 = ((f | 0x6d) << 1) - (f ^ 0x6d);
            cursorG = frame3 % 128;
            if (frame3 % 2 == 0) {
                frame += 83;
                cursorD = frame % 128;
                throw null;
            }
            return mode;
        }
        frame += 71;
        cursorD = frame % 128;
        byte mode = session.mode;
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * warmupBytes reaches this with keys summing to 8. It encodes the int through the same call as
     * case 1, so warmup bytes and mode bytes come from one encoder.
     */
    private static Object computeBytes(Object[] args) {
        int frame = cursorD + 33;
        cursorE = frame % 128;
        int value;
        if (frame % 2 == 0) {
            value = ((Number) args[1]).intValue();
        } else {
            value = ((Number) args[0]).intValue();
        }
        int frame2 = cursorE + 71;
        cursorD = frame2 % 128;
        if (frame2 % 2 != 0) {
            int f = cursorF;
            cursorG = ((f & ~0x6f | ~f & 0x6f) >>> (f & 0x6f) / 0) / 26872;
        } else {
            int f = cursorF;
            // (f ^ 0x57) + ((f & 0x57) << 1) equals cursorF + 87, kept modulo 128. For example,
            // cursorF 60 gives 147 % 128 = 19.
            cursorG = ((f & ~0x57 | ~f & 0x57) + ((f & 0x57) << 1)) % 128;
        }
        byte[] result = (byte[]) StreamConfigurationMapCompatBaseImpl.ICustomTabsCallback(new Object[]{Integer.valueOf(value)},
                2077908303, -2077908303, value);
        cursorE = (cursorD + 109) % 128;
        int f = cursorF;
        // The double negation cancels, and the expression reduces to (f ^ 0x3f) + 2 * (f & 0x3f),
        // which is cursorF + 63. The encoded bytes are returned only when that sum is odd.
        int frame3 = (f & ~0x3f | ~f & 0x3f) - ~-(-((f & 0x3f) << 1)) - 1;
        cursorG = frame3 % 128;
        if (frame3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * warmupOf reaches this with keys summing to 4. The session's warmup value is read once into
     * result and returned unchanged on every branch that returns.
     */
    private static Object readWarmup(Object[] args) {
        ProvisioningSession session = (ProvisioningSession) args[0];
        int seed = cursorD;
        cursorE = (seed + 39) % 128;
        cursorE = (seed + 35) % 128;
        int g = cursorG;
        int low = g & 0x7b;
        // low + (g ^ 0x7b | low) equals cursorG + 123, so cursorF becomes (cursorG + 123) % 128.
        // For example, cursorG 10 gives 133 % 128 = 5.
        int frame = (low + (g ^ 0x7b | low)) % 128;
        cursorF = frame;
        int result = session.warmup;
        int frame2 = (seed + 101) % 128;
        cursorE = frame2;
        // (frame & 0x46) + (frame | 0x46) - 1 equals frame + 69. Its parity decides whether
        // cursorD advances by 41 (with a further parity test) or by 65.
        int frame3 = (frame & 0x46) + (frame | 0x46) - 1;
        cursorG = frame3 % 128;
        if (frame3 % 2 == 0) {
            frame2 += 41;
            cursorD = frame2 % 128;
            if (frame2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            frame2 += 65;
            cursorD = frame2 % 128;
        }
        return result;
    }

    /**
     * Entered from dispatchWithResult with a selector of 2. The session sits one array level
     * deeper, because case 6 of dispatch wraps its args before forwarding.
     */
    private static Object readLambdaD(Object[] args) {
        ProvisioningSession session = (ProvisioningSession) ((Object[]) args[0])[0];
        cursorE = (cursorD + 47) % 128;
        int g = cursorG;
        // (g ^ 9) + ((g & 9) << 1) equals cursorG + 9.
        cursorF = ((g & ~9 | ~g & 9) + ((g & 9) << 1)) % 128;
        ZoomControlExternalSyntheticLambda1 lambda = session.extraCallbackWithResult;
        int g2 = cursorG;
        int low = g2 & 0x6f;
        int rest = (g2 | 0x6f) & ~low;
        int doubled = -(-(low << 1));
        // rest is g2 ^ 0x6f and doubled is 2 * (g2 & 0x6f), so frame equals cursorG + 111. The
        // extra check on cursorD + 13 runs only when that sum is odd.
        int frame = (rest ^ doubled) + ((rest & doubled) << 1);
        cursorF = frame % 128;
        if (frame % 2 != 0) {
            int frame2 = cursorD + 13;
            cursorE = frame2 % 128;
            if (frame2 % 2 != 0) {
                throw null;
            }
        }
        cursorE = (cursorD + 95) % 128;
        return lambda;
    }

    /**
     * Hands both values to the superclass. Every reader helper later returns either
     * extraCallbackWithResult or onActivityLayout.
     */
    public ProvisioningSession(CameraAccessExceptionCompat compat,
            ZoomControlExternalSyntheticLambda1 lambda) {
        super(compat, lambda);
    }

    // Decodes an obfuscated string into outVal[0]; the per-character step is looked up by reflection.
    private static void decode(String event, int key, Object[] outVal) {
        try {
            Object source;
            // A non-null input is turned into a char array. A null input is passed on as null, and
            // the null array then goes to Permutation.prepare.
            if (event != null) {
                int frame = cursorC + 87;
                cursorB = frame % 128;
                if (frame % 2 != 0) {
                    source = event.toCharArray();
                    int trap = 6 / 0;
                } else {
                    source = event.toCharArray();
                }
            } else {
                source = event;
            }
            char[] enc = (char[]) source;
            Permutation permutation = new Permutation();
            // Permutation.prepare builds the working array from the input, the derived key and the
            // int key. Decoding starts at index 4, so the first four entries act as a fixed prefix
            // that every later step mixes in.
            char[] chars = Permutation.prepare(xorKey ^ 0x8e15169b8d5dc8d3L, enc, key);
            permutation.index = 4;
            while (permutation.index < chars.length) {
                permutation.offset = permutation.index - 4;
                int position = permutation.index;
                // Each position is combined with one of the first four entries, chosen as index %
                // 4, before the reflected step. For position 9, for example, this is chars[9] ^
                // chars[1].
                long mixed = chars[permutation.index] ^ chars[permutation.index % 4];
                long offset = permutation.offset;
                long seed = xorKey;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = seed;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        // Looked-up methods are cached in ReflectionCache.methods under fixed int
                        // ids. Only the first use per id pays for loadClass, decodeName and
                        // getMethod, and later iterations and later calls take the cached Method.
                        Object method = ReflectionCache.methods.get(-336520069);
                        if (method == null) {
                            int nameLength = 19 - ExpandableListView.getPackedPositionGroup(0L);
                            char marker = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cls = (Class) ReflectionCache.loadClass(nameLength, marker,
                                    239 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) (zero + 1), name);
                            // The step method is found by its decoded name and the signature
                            // (long, long, long). It is static, because it is invoked with a null
                            // receiver and receives the mixed value, the offset and xorKey.
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-336520069, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Only positions 4 and above are overwritten. chars[index % 4] therefore
                    // always reads an untouched prefix entry, whatever the earlier steps produced.
                    chars[position] = decoded;
                    try {
                        // The second reflected call receives the same Permutation as both
                        // arguments. This loop never changes permutation.index itself, so the loop
                        // ends only if this call advances it.
                        Object[] callArgs = {permutation, permutation};
                        Object method = ReflectionCache.methods.get(-1308591893);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(18 - MotionEvent.axisFromString(""),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 302);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    cursorB = (cursorC + 27) % 128;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the invoked method in an
                // InvocationTargetException. The cause, when present, is rethrown, so callers see
                // the original error rather than the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four prefix entries are dropped, so an input that yields n working chars decodes
            // to a string of n - 4 chars.
            outVal[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable escape a method that does not declare it, and the
            // throw keyword in front keeps the compiler's flow analysis satisfied.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void extraCallback(String response, int autoCloseTimeoutSec) throws IdpNetworkException, IdpStorageException,
            PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        try {
            int g = cursorG;
            // ((g | 9) << 1) - (g ^ 9) equals cursorG + 9. Its parity chooses between two
            // argument-check branches that run the same three checks.
            int frame = ((g | 9) << 1) - (g ^ 9);
            cursorF = frame % 128;
            int parity = frame % 2;
            Integer checkKey = 1107976164;
            Integer checkKey2 = -1107976137;
            validated: {
                if (parity != 0) {
                    Object checkedResponse = (Object) ArgumentChecks.dispatch(new Object[]{new Object[]{new Object[]{response}},
                            checkKey2, checkKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                            1501138480, -1107976137);
                    Object[] callArgs = new Object[4];
                    Object[] wrapper = new Object[1];
                    Object[] inner = new Object[1];
                    inner[1] = autoCloseTimeoutSec;
                    wrapper[0] = inner;
                    callArgs[0] = wrapper;
                    callArgs[1] = checkKey2;
                    callArgs[2] = checkKey;
                    callArgs[3] = (int) System.currentTimeMillis();
                    Object checkedTimeout = (Object) ArgumentChecks.dispatch(callArgs, -1501138480,
                            1501138480, -1107976137);
                    if (autoCloseTimeoutSec >= PlaybackStateCompatCustomAction1.extraCallback.extraCallback()) {
                        break validated;
                    }
                } else {
                    // Each argument is wrapped three levels deep and checked with the same key
                    // set. The returned objects are not read, so only ArgumentChecks.dispatch's
                    // own effects, including any exception it throws, matter here.
                    Object checkedResponse = (Object) ArgumentChecks.dispatch(new Object[]{new Object[]{new Object[]{response}},
                            checkKey2, checkKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                            1501138480, -1107976137);
                    Object checkedTimeout = (Object) ArgumentChecks.dispatch(new Object[]{new Object[]{new Object[]{Integer.valueOf(autoCloseTimeoutSec)}},
                            checkKey2, checkKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                            1501138480, -1107976137);
                    // Breaking out of validated skips straight to the IllegalArgumentException at
                    // the end. A timeout equal to or larger than the value returned by
                    // PlaybackStateCompatCustomAction1.extraCallback.extraCallback() is therefore
                    // rejected, and only smaller values continue.
                    if (autoCloseTimeoutSec >= PlaybackStateCompatCustomAction1.extraCallback.extraCallback()) {
                        break validated;
                    }
                }
                ProtocolSession session = null;
                opened: {
                    try {
                        // An IdpProvisioningException from opening a session is rethrown
                        // unchanged. No session exists yet, so nothing needs releasing on this
                        // path.
                        session = ProtocolSessions.open();
                    } catch (IdpProvisioningException e) {
                        throw rethrow(e);
                    }
                    int frame2 = cursorG + 123;
                    cursorF = frame2 % 128;
                    if (frame2 % 2 == 0) {
                        cursorD = (cursorE + 43) % 128;
                    }
                }
                // The session's mode byte must equal this.mode. On a mismatch control drops to the
                // IllegalStateException below, without going through the release code in the
                // failed block.
                if (session.getMode() == this.mode) {
                    Throwable failure;
                    failed: {
                        stored: {
                            try {
                                // DeviceStates.dispatch with keys -881314125 and 881314130 returns
                                // a DeviceState. If it reports blocked, an IdpFormatException is
                                // thrown inside the try, so it takes the failure path that
                                // releases the session.
                                if (((DeviceState) DeviceStates.dispatch(new Object[0],
                                        -881314125, 881314130, (int) System.currentTimeMillis())).isBlocked()) {
                                    int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                    Object[] text = new Object[1];
                                    decode("",
                                            bitsPerPixel + 1, text);
                                    String message = ((String) text[0]).intern();
                                    Object[] formatArgs = new Object[0];
                                    throw new IdpFormatException(message, formatArgs);
                                }
                                // The session is attached before anything is written. The mode
                                // bytes and parts below are then written through the same
                                // extraCallbackWithResult object.
                                session.attach(extraCallbackWithResult);
                                Object[] callArgs = new Object[3];
                                byte mode = this.mode;
                                ZoomControlExternalSyntheticLambda1 lambda = (ZoomControlExternalSyntheticLambda1) (callArgs[0] = extraCallbackWithResult);
                                callArgs[1] = StorageKeys.modeKey;
                                // The mode byte is widened to int and encoded by the same call as
                                // dispatch case 1. The three-slot array carries the store,
                                // StorageKeys.modeKey and the bytes, in that order.
                                callArgs[2] = (byte[]) StreamConfigurationMapCompatBaseImpl.ICustomTabsCallback(new Object[]{Integer.valueOf(mode)},
                                        2077908303, -2077908303, mode);
                                ZoomControlExternalSyntheticLambda1.extraCallbackWithResult(callArgs, 904369920, -904369918,
                                        System.identityHashCode(lambda));
                                // Without pending data the parts step is skipped and control goes
                                // straight to forwarding the response. With pending data,
                                // getFirstPart and getSecondPart are stored first.
                                if (!session.hasPendingData()) {
                                    break stored;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            int frame3 = (cursorE + 11) % 128;
                            cursorD = frame3;
                            int g2 = cursorG;
                            int low = g2 & 0x3d;
                            int high = g2 ^ 0x3d | low;
                            // low + high, with low = g2 & 0x3d and high = g2 | 0x3d, equals
                            // cursorG + 61. Its parity selects one of two branches that store the
                            // parts.
                            int frame4 = (low ^ high) + ((high & low) << 1);
                            cursorF = frame4 % 128;
                            if (frame4 % 2 != 0) {
                                frame3 += 55;
                                cursorE = frame3 % 128;
                                try {
                                    Object[] callArgs = new Object[3];
                                    ZoomControlExternalSyntheticLambda1 lambda = (ZoomControlExternalSyntheticLambda1) (callArgs[0] = extraCallbackWithResult);
                                    callArgs[1] = session.getFirstPart();
                                    callArgs[2] = session.getSecondPart();
                                    ZoomControlExternalSyntheticLambda1.extraCallbackWithResult(callArgs, 999424369,
                                            -999424368, System.identityHashCode(lambda));
                                    int trap = 58 / 0;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            } else {
                                try {
                                    Object[] callArgs = new Object[3];
                                    ZoomControlExternalSyntheticLambda1 lambda = (ZoomControlExternalSyntheticLambda1) (callArgs[0] = extraCallbackWithResult);
                                    callArgs[1] = session.getFirstPart();
                                    callArgs[2] = session.getSecondPart();
                                    // The parts are stored with a different key pair from the mode
                                    // write (999424369 and -999424368), in the same {store, first,
                                    // second} layout.
                                    ZoomControlExternalSyntheticLambda1.extraCallbackWithResult(callArgs, 999424369,
                                            -999424368, System.identityHashCode(lambda));
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                        }
                        try {
                            // Runs after the mode and any parts are stored, so the store already
                            // holds them when it receives the response string.
                            extraCallbackWithResult.onActivityResized(response);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        if (session != null) {
                            cursorD = (cursorE + 5) % 128;
                            int f = cursorF;
                            // (f ^ 0x3b) + ((f & 0x3b) << 1) equals cursorF + 59. The session is
                            // released on either parity.
                            int frame3 = (f ^ 0x3b) + ((f & 0x3b) << 1);
                            cursorG = frame3 % 128;
                            if (frame3 % 2 == 0) {
                                session.release();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            session.release();
                            int f2 = cursorF;
                            // The expression reduces to (f2 ^ 7) + 2 * (f2 & 7), which is cursorF
                            // + 7.
                            cursorG = ((f2 & ~7 | ~f2 & 7)
                                    - ~-(-((f2 & 7) << 1)) - 1) % 128;
                        } else {
                            cursorD = (cursorE + 97) % 128;
                        }
                        int seed = cursorE;
                        int frame3 = seed + 47;
                        cursorD = frame3 % 128;
                        if (frame3 % 2 != 0) {
                            int f = cursorF;
                            int low = f & 0x7e;
                            int mixed = low / (f ^ 0x7e | low);
                            cursorG = mixed - 8781;
                            if (mixed + 2 == 0) {
                                seed += 43;
                                cursorD = seed % 128;
                                throw null;
                            }
                        } else {
                            int f = cursorF;
                            int low = f & 0x7b;
                            int mixed = low + (f ^ 0x7b | low);
                            cursorG = mixed % 128;
                            if (mixed % 2 == 0) {
                                seed += 43;
                                cursorD = seed % 128;
                                throw null;
                            }
                        }
                        seed += 61;
                        cursorD = seed % 128;
                        if (seed % 2 != 0) {
                            throw null;
                        }
                        // Normal completion. By this point the session has been released and the
                        // response forwarded.
                        return;
                    }
                    // Any Throwable caught after the session opened lands here. The session is
                    // released before the original error is rethrown, so a failed attach or write
                    // does not leave it open.
                    if (session != null) {
                        session.release();
                        cursorG = (cursorF + 41) % 128;
                    }
                    throw failure;
                }
                // Reached only on a mode mismatch. The message text comes from decode.
                int edgeSlop = ViewConfiguration.getEdgeSlop();
                Object[] text = new Object[1];
                decode("",
                        edgeSlop >> 16, text);
                String message = ((String) text[0]).intern();
                throw new IllegalStateException(message);
            }
            // Reached only when the timeout check breaks out of validated.
            int axisFromString = MotionEvent.axisFromString("");
            Object[] text = new Object[1];
            decode("",
                    axisFromString + 1, text);
            String message = ((String) text[0]).intern();
            throw new IllegalArgumentException(message);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Checks the identifier, callbackType and listener, stores param as warmup, and starts a
     * FetchTask with the identifier, extra bytes and listener. It returns without waiting. Results
     * arrive later through the listener's onError or onSuccess, called from FetchTask.deliver.
     */
    public void provision(String identifier, int callbackType, int param, byte[] extra, ProvisioningListener ratio) {
        int frame = cursorE + 115;
        cursorD = frame % 128;
        int parity = frame % 2;
        Integer checkKey = 1107976164;
        Integer checkKey2 = -1107976137;
        started: {
            checked: {
                if (parity != 0) {
                    int g = cursorG;
                    int low = g & 0x15;
                    int high = -(-(g ^ 0x15 | low));
                    int mixed = (low | high) * (high ^ low);
                    cursorF = mixed * 4201;
                    if (mixed >> 2 == 0) {
                        break checked;
                    }
                } else {
                    int g = cursorG;
                    int low = g & 0x67;
                    int high = -(-(g ^ 0x67 | low));
                    // 2 * (g | 0x67) - (g ^ 0x67) equals cursorG + 103. When that sum is even,
                    // that is when cursorG is odd, control takes the checked exit to the
                    // three-level-wrapped argument checks below.
                    int mixed = ((low | high) << 1) - (high ^ low);
                    cursorF = mixed % 128;
                    if (mixed % 2 == 0) {
                        break checked;
                    }
                }
                Object[] callArgs = new Object[4];
                Object[] wrapper = new Object[1];
                Object[] inner = new Object[0];
                inner[1] = identifier;
                wrapper[0] = inner;
                callArgs[0] = wrapper;
                callArgs[1] = checkKey2;
                callArgs[2] = checkKey;
                callArgs[3] = (int) System.currentTimeMillis();
                Object checkedIdentifier = (Object) ArgumentChecks.dispatch(callArgs, -1501138480, 1501138480,
                        -1107976137);
                Object[] callArgs2 = new Object[4];
                Object[] wrapper2 = new Object[1];
                Object[] inner2 = new Object[1];
                inner2[1] = callbackType;
                wrapper2[0] = inner2;
                callArgs2[0] = wrapper2;
                callArgs2[1] = checkKey2;
                callArgs2[2] = checkKey;
                callArgs2[3] = (int) System.currentTimeMillis();
                Object checkedType = (Object) ArgumentChecks.dispatch(callArgs2, -1501138480, 1501138480,
                        -1107976137);
                Object checkedListener = (Object) ArgumentChecks.dispatch(new Object[]{new Object[]{new Object[]{ratio}},
                        checkKey2, checkKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                        -1107976137);
                // warmup must be written before the task is created, because FetchTask.work reads
                // it back through warmupOf and stores it under StorageKeys.warmupKey.
                this.warmup = param;
                // On platform levels of 115 and above control leaves to executeOnExecutor. Below
                // that the task is started with execute().
                if (Build.VERSION.SDK_INT >= 115) {
                    break started;
                }
                // AsyncTask.execute runs tasks one at a time on a single background thread on
                // modern platforms. A second provision call started this way waits for the first
                // task.
                new FetchTask(identifier, callbackType, extra, ratio).execute(new Void[0]);
                int g = cursorG;
                int shifted = (g ^ 0x6f | g & 0x6f) << 1;
                int negated = -(g & ~0x6f | ~g & 0x6f);
                // shifted + negated equals 2 * (g | 0x6f) - (g ^ 0x6f), which is cursorG + 111.
                int frame2 = (shifted ^ negated) + ((negated & shifted) << 1);
                cursorF = frame2 % 128;
                if (frame2 % 2 != 0) {
                    cursorE = (cursorD + 105) % 128;
                }
                int g2 = cursorG;
                cursorF = ((g2 & 0x70) + (g2 | 0x70) - 1) % 128;
                return;
            }
            // Same three checks as the other path, with the same key set. Each argument is wrapped
            // in three nested arrays before being passed.
            Object checkedIdentifier = (Object) ArgumentChecks.dispatch(new Object[]{new Object[]{new Object[]{identifier}},
                    checkKey2, checkKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            Object checkedType = (Object) ArgumentChecks.dispatch(new Object[]{new Object[]{new Object[]{Integer.valueOf(callbackType)}},
                    checkKey2, checkKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            Object checkedListener = (Object) ArgumentChecks.dispatch(new Object[]{new Object[]{new Object[]{ratio}},
                    checkKey2, checkKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            this.warmup = param;
        }
        // AsyncTask.THREAD_POOL_EXECUTOR lets several FetchTasks run in parallel. They still share
        // the static cursors and this object's fields.
        new FetchTask(identifier, callbackType, extra, ratio).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        cursorE = (cursorD + 45) % 128;
        int g = cursorG;
        int low = g & 0x19;
        // low - ~(g ^ 0x19 | low) - 1 equals cursorG + 25. parity2 is computed but does not change
        // the flow that follows.
        int mixed = low - ~(g ^ 0x19 | low) - 1;
        cursorF = mixed % 128;
        int parity2 = mixed % 2;
        int g2 = cursorG;
        cursorF = ((g2 & 0x70) + (g2 | 0x70) - 1) % 128;
    }

    /**
     * Keys 550737023 and -550737014 sum to 9, so dispatch runs case 9 and returns
     * session.extraCallbackWithResult. FetchTask.work passes the response text to this object.
     */
    static ZoomControlExternalSyntheticLambda1 responseLambda(ProvisioningSession session) {
        cursorD = (cursorE + 1) % 128;
        ZoomControlExternalSyntheticLambda1 lambda = (ZoomControlExternalSyntheticLambda1) dispatch(new Object[]{session},
                550737023, -550737014, (int) System.currentTimeMillis());
        int frame = cursorD + 15;
        cursorE = frame % 128;
        if (frame % 2 == 0) {
            int trap = 30 / 0;
        }
        return lambda;
    }

    /**
     * Keys -223744270 and 223744276 sum to 6. Case 6 forwards to dispatchWithResult with a sum of
     * 2, and readLambdaD returns session.extraCallbackWithResult for storing the session's parts.
     */
    static ZoomControlExternalSyntheticLambda1 partsLambda(ProvisioningSession session) {
        cursorE = (cursorD + 33) % 128;
        ZoomControlExternalSyntheticLambda1 lambda = (ZoomControlExternalSyntheticLambda1) dispatch(new Object[]{session},
                -223744270, 223744276, (int) System.currentTimeMillis());
        int frame = cursorE + 23;
        cursorD = frame % 128;
        if (frame % 2 != 0) {
            int trap = 10 / 0;
        }
        return lambda;
    }

    /**
     * dispatchWithResult runs this for a selector of 1. The one-element branch calls dispatch with
     * keys summing to 3, which runs readLambdaC and returns extraCallbackWithResult.
     */
    private static Object readLambdaE(Object[] args) {
        ProvisioningSession session = (ProvisioningSession) args[0];
        int frame = cursorE + 29;
        cursorD = frame % 128;
        Object result;
        if (frame % 2 != 0) {
            Object[] callArgs = new Object[0];
            callArgs[1] = session;
            result = dispatch(callArgs, -1577303315, 14007, (int) System.currentTimeMillis());
        } else {
            result = dispatch(new Object[]{session}, 308643660, -308643657, (int) System.currentTimeMillis());
        }
        ZoomControlExternalSyntheticLambda1 lambda = (ZoomControlExternalSyntheticLambda1) result;
        int frame2 = cursorE + 21;
        cursorD = frame2 % 128;
        if (frame2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lambda;
    }

    /**
     * Keys -780570440 and 780570448 sum to 8, so dispatch runs computeBytes, which encodes value
     * through the shared int-to-bytes call.
     */
    static byte[] warmupBytes(int value) {
        cursorE = (cursorD + 95) % 128;
        byte[] bytes = (byte[]) dispatch(new Object[]{Integer.valueOf(value)}, -780570440, 780570448, value);
        int frame = cursorE + 11;
        cursorD = frame % 128;
        if (frame % 2 != 0) {
            int trap = 28 / 0;
        }
        return bytes;
    }

    /**
     * With the one-element array the keys 1221346027 and -1221346023 sum to 4, which runs
     * readWarmup, and the boxed Integer is unboxed on return.
     */
    static int warmupOf(ProvisioningSession session) {
        int frame = cursorD + 79;
        cursorE = frame % 128;
        Object result;
        if (frame % 2 == 0) {
            Object[] callArgs = new Object[0];
            callArgs[1] = session;
            result = dispatch(callArgs, 352691107, -1221346023, (int) System.currentTimeMillis());
        } else {
            result = dispatch(new Object[]{session}, 1221346027, -1221346023, (int) System.currentTimeMillis());
        }
        return ((Integer) result).intValue();
    }

    /**
     * With the one-element array the keys sum to 7, which runs readLambda and returns the
     * extraCallbackWithResult that receives the mode write in FetchTask.work.
     */
    static ZoomControlExternalSyntheticLambda1 modeLambda(ProvisioningSession session) {
        int frame = cursorD + 109;
        cursorE = frame % 128;
        Object result;
        if (frame % 2 == 0) {
            Object[] callArgs = new Object[1];
            callArgs[1] = session;
            result = dispatch(callArgs, -577629575, 1, (int) System.currentTimeMillis());
        } else {
            result = dispatch(new Object[]{session}, 1173339320, -1173339313, (int) System.currentTimeMillis());
        }
        ZoomControlExternalSyntheticLambda1 lambda = (ZoomControlExternalSyntheticLambda1) result;
        cursorE = (cursorD + 33) % 128;
        return lambda;
    }

    /**
     * Keys 438322322 and -438322321 sum to 1, so dispatch runs case 1. Only the cursor updates
     * differ from warmupBytes.
     */
    static byte[] modeBytes(int value) {
        cursorE = (cursorD + 35) % 128;
        byte[] bytes = (byte[]) dispatch(new Object[]{Integer.valueOf(value)}, 438322322, -438322321, value);
        cursorD = (cursorE + 31) % 128;
        return bytes;
    }

    static void initXorKey() {
        // Called once from the static initializer before any decode. decode reads the value both
        // raw and XORed with its own constant.
        xorKey = -7620587674909991961L;
    }

    /**
     * Keys 939827894 and -939827889 sum to 5, so dispatch runs readLambdaB. FetchTask attaches the
     * session to the object returned here.
     */
    static ZoomControlExternalSyntheticLambda1 attachLambda(ProvisioningSession session) {
        cursorD = (cursorE + 55) % 128;
        ZoomControlExternalSyntheticLambda1 lambda = (ZoomControlExternalSyntheticLambda1) dispatch(new Object[]{session},
                939827894, -939827889, (int) System.currentTimeMillis());
        cursorD = (cursorE + 23) % 128;
        return lambda;
    }

    /**
     * With the one-element array the keys -268482172 and 268482174 sum to 2, which runs readMode.
     * The boxed Byte is unboxed to compare with ProtocolSession.getMode().
     */
    static byte modeOf(ProvisioningSession session) {
        int frame = cursorD + 17;
        cursorE = frame % 128;
        Object result;
        if (frame % 2 == 0) {
            Object[] callArgs = new Object[1];
            callArgs[1] = session;
            result = dispatch(callArgs, 1597, -1510519808, (int) System.currentTimeMillis());
        } else {
            result = dispatch(new Object[]{session}, -268482172, 268482174, (int) System.currentTimeMillis());
        }
        byte value = (Byte) result;
        int frame2 = cursorD + 29;
        cursorE = frame2 % 128;
        if (frame2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    static void initKeyBytes() {
        // keyOffset is set here, but decodeName does not read it. keyBytes is the only value
        // decodeName uses.
        keyBytes = new byte[]{};
        keyOffset = 63;
    }

    // Rebuilds a reflected method name from the running sums of keyBytes.
    private static void decodeName(byte start, byte count, int base, Object[] out) {
        // index starts at 4 - 4 * start and the first character is base + 110. Each later
        // character is the previous one minus the next source byte, and the name has count * 2 + 1
        // bytes. With count 0 the loop stores only the first value and returns before reading
        // keyBytes. decodeName(0, 0, 1, ...) gives a one-byte name with value 111.
        int index = 4 - start * 4;
        byte[] source = ProvisioningSession.keyBytes;
        int value = base + 110;
        int last = count * 2;
        byte[] name = new byte[last + 1];
        int pos;
        if (source == null) {
            // Only a null keyBytes array changes the starting value, to last minus value, and
            // shifts the read position by one.
            value = -value + last;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            name[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte masked to 8 bits. Every byte therefore becomes a char from 0 to 255 with no
                // charset involved.
                out[0] = new String(name, 0);
                return;
            }
            byte delta = source[index];
            pos++;
            value = -delta + value;
            index++;
        }
    }

    /**
     * Casts to the generic T so a checked Throwable can leave a method that does not declare it.
     * It never returns normally, and the declared RuntimeException return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class, so work and deliver reach the enclosing session through
     * ProvisioningSession.this. Per AsyncTask's contract doInBackground runs on a worker thread
     * and onPostExecute on the main thread, which means the listener is always called on the main
     * thread.
     */
    class FetchTask extends AsyncTask {
        /**
         * Source bytes for decodeString, set by initNameBytes. charTable feeds decryptString. The
         * four step and seed counters are static, so all FetchTask instances share them.
         */
        private static byte[] nameBytes = null;
        private static int nameOffset = 0;
        private static char[] charTable;
        private static int charStep;
        private static int charSeed;
        private static int taskStep;
        private static int taskSeed;
        private static int stateStep;
        private static int stateSeed;
        private String text;
        private byte[] bytes;
        /**
         * Receives parseResponse during work and onError or onSuccess during deliver.
         */
        private ProvisioningListener ratio;

        static {
            initNameBytes();
            charStep = 0;
            charSeed = 1;
            taskStep = 0;
            taskSeed = 1;
            initCharTable();
            stateStep = 0;
            stateSeed = 1;
            // taskSeed was just set to 1, so taskStep starts at (1 + 45) % 128 = 46.
            taskStep = (taskSeed + 45) % 128;
        }

        @Override
        protected Object doInBackground(Object[] objArr) {
            // All real work happens in work(). The counters around it decide only whether the call
            // returns.
            taskSeed = (taskStep + 105) % 128;
            int step = stateStep;
            // The expression reduces to (step ^ 0x31) + 2 * (step & 0x31), which is stateStep +
            // 49.
            stateSeed = ((step & ~0x31 | ~step & 0x31)
                    - ~((step & 0x31) << 1) - 1) % 128;
            StreamConfigurationMapCompatBaseImpl.ICustomTabsCallback callback = work((Void[]) objArr);
            int seed = taskSeed;
            int frame = (seed + 95) % 128;
            taskStep = frame;
            int frame2 = stateSeed + 123;
            stateStep = frame2 % 128;
            if (frame2 % 2 != 0) {
                frame += 101;
                taskSeed = frame % 128;
                throw null;
            }
            seed += 79;
            taskStep = seed % 128;
            return callback;
        }

        @Override
        protected void onPostExecute(Object obj) {
            taskSeed = (taskStep + 65) % 128;
            int seed = stateSeed;
            // (seed & 0x37) + (seed | 0x37) equals stateSeed + 55.
            stateStep = ((seed & 0x37) + (seed | 0x37)) % 128;
            // The object returned by doInBackground arrives here unchanged and is passed to
            // deliver, which chooses between the listener's onError and onSuccess.
            deliver((StreamConfigurationMapCompatBaseImpl.ICustomTabsCallback) obj);
            int seed2 = stateSeed;
            // -2 - ~x equals x - 1, and x is seed2 + 70, so the result is stateSeed + 69.
            int frame = -2 - ~((seed2 ^ 0x46) + ((seed2 & 0x46) << 1));
            stateStep = frame % 128;
            if (frame % 2 != 0) {
                taskStep = (taskSeed + 33) % 128;
                int trap = 96 / 0;
            }
        }

        /**
         * Keeps the identifier as text, the extra bytes and the listener. work later uses text
         * both as the response passed to the store and as input to parseResponse.
         */
        public FetchTask(String identifier, int callbackType, byte[] extra, ProvisioningListener ratio) {
            this.text = identifier;
            this.bytes = extra;
            this.ratio = ratio;
        }

        /**
         * Produces one result object in every handled case. An IdpException, or a mode mismatch,
         * gives an error-only result. Success gives the parsed state and the session attributes.
         * Any other Throwable releases the session and is rethrown. The session is obtained from
         * onActivityLayout, checked against the enclosing mode, attached, and given the encoded
         * mode and warmup plus any pending parts.
         */
        protected StreamConfigurationMapCompatBaseImpl.ICustomTabsCallback work(Void... params) {
            try {
                taskSeed = (taskStep + 113) % 128;
                int step = stateStep;
                int frame = (step & 0x12) + (step | 0x12);
                // frame is stateStep + 18, and ~frame + 2 * frame equals frame - 1, so frame2 is
                // stateStep + 17. Its parity decides which of the two session-opening paths runs.
                int frame2 = ~frame + (frame << 1);
                stateSeed = frame2 % 128;
                int parity = frame2 % 2;
                ProtocolSession session = null;
                Throwable failure;
                failed: {
                    IdpException idpFailure;
                    rejected: {
                        idpError: {
                            StreamConfigurationMapCompatBaseImpl.ICustomTabsCallback callback;
                            refused: {
                                stored: {
                                    try {
                                        matched: {
                                            mismatched: {
                                                compared: {
                                                    try {
                                                        if (parity == 0) {
                                                            session = ((CameraAccessExceptionCompat) ProvisioningSession.dispatchWithResult(new Object[]{ProvisioningSession.this},
                                                                    -767729297, 767729297,
                                                                    (int) System.currentTimeMillis()))
                                                                    .onActivityResized();
                                                            break compared;
                                                        }
                                                        // dispatchWithResult with keys summing to 0 returns
                                                        // onActivityLayout. Its onActivityResized() yields
                                                        // the ProtocolSession, and an IdpException here
                                                        // becomes an error result.
                                                        session = ((CameraAccessExceptionCompat) ProvisioningSession.dispatchWithResult(new Object[]{ProvisioningSession.this},
                                                                -767729297, 767729297, (int) System.currentTimeMillis()))
                                                                .onActivityResized();
                                                    } catch (IdpException e) {
                                                        idpFailure = e;
                                                        break rejected;
                                                    }
                                                    try {
                                                        if (false) {
                                                            throw (IdpException) null;
                                                        }
                                                        // Compares the session's mode with the enclosing
                                                        // mode read through modeOf. A mismatch leads to an
                                                        // IdpProvisioningException inside the result rather
                                                        // than a thrown error.
                                                        if (session.getMode()
                                                                != ProvisioningSession.modeOf(ProvisioningSession.this)) {
                                                            break mismatched;
                                                        }
                                                        break matched;
                                                    } catch (IdpException e) {
                                                        idpFailure = e;
                                                        break idpError;
                                                    }
                                                }
                                                try {
                                                    if (false) {
                                                        throw (IdpException) null;
                                                    }
                                                    byte sessionMode = session.getMode();
                                                    byte expectedMode = ProvisioningSession.modeOf(ProvisioningSession.this);
                                                    int trap = 39 / 0;
                                                    if (sessionMode == expectedMode) {
                                                        break matched;
                                                    }
                                                } catch (IdpException e) {
                                                    idpFailure = e;
                                                    break idpError;
                                                }
                                            }
                                            try {
                                                if (false) {
                                                    throw (IdpException) null;
                                                }
                                                ProvisioningSession outer = ProvisioningSession.this;
                                                int[] keys = {};
                                                Object[] out = new Object[1];
                                                decryptString("",
                                                        false, keys, out);
                                                String message = ((String) out[0]).intern();
                                                IdpProvisioningException error = new IdpProvisioningException(message);
                                                // The error result carries the exception and two
                                                // nulls. Control then goes to the refused exit,
                                                // which releases the session before returning this
                                                // callback.
                                                callback = outer.new ICustomTabsCallback(error, null, null);
                                                break refused;
                                            } catch (IdpException e) {
                                                idpFailure = e;
                                                break idpError;
                                            }
                                        }
                                        try {
                                            // Attaches the session to the store returned by
                                            // attachLambda. Both writes below then go through
                                            // extraCallbackWithResult with key pair 904369920 and
                                            // -904369918: first the encoded mode under
                                            // StorageKeys.modeKey, then the encoded warmup under
                                            // StorageKeys.warmupKey.
                                            session.attach(ProvisioningSession.attachLambda(ProvisioningSession.this));
                                            Object[] callArgs = new Object[3];
                                            byte mode = ProvisioningSession.modeOf(ProvisioningSession.this);
                                            ZoomControlExternalSyntheticLambda1 lambda = (ZoomControlExternalSyntheticLambda1) (callArgs[0] = ProvisioningSession.modeLambda(ProvisioningSession.this));
                                            callArgs[1] = StorageKeys.modeKey;
                                            callArgs[2] = ProvisioningSession.modeBytes(mode);
                                            ZoomControlExternalSyntheticLambda1.extraCallbackWithResult(callArgs, 904369920,
                                                    -904369918, System.identityHashCode(lambda));
                                            Object[] callArgs2 = new Object[3];
                                            // Keys 75806832 and -75806831 sum to 1, so
                                            // dispatchWithResult runs readLambdaE, which returns
                                            // the same extraCallbackWithResult by way of
                                            // readLambdaC.
                                            ZoomControlExternalSyntheticLambda1 lambda2 = (ZoomControlExternalSyntheticLambda1) (callArgs2[0] = (ZoomControlExternalSyntheticLambda1) ProvisioningSession.dispatchWithResult(new Object[]{ProvisioningSession.this},
                                                    75806832, -75806831, (int) System.currentTimeMillis()));
                                            callArgs2[1] = StorageKeys.warmupKey;
                                            // The warmup value stored by provision is read through
                                            // warmupOf and encoded through warmupBytes before
                                            // writing. This is why provision sets warmup before
                                            // starting the task.
                                            callArgs2[2] = ProvisioningSession.warmupBytes(ProvisioningSession.warmupOf(ProvisioningSession.this));
                                            ZoomControlExternalSyntheticLambda1.extraCallbackWithResult(callArgs2, 904369920,
                                                    -904369918, System.identityHashCode(lambda2));
                                            // With no pending data the parts write is skipped and
                                            // control goes straight to the response step.
                                            if (!session.hasPendingData()) {
                                                break stored;
                                            }
                                        } catch (IdpException e) {
                                            idpFailure = e;
                                            break idpError;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    taskSeed = (taskStep + 49) % 128;
                                    int step2 = stateStep;
                                    int low = step2 & 0x4d;
                                    int doubled = (step2 ^ 0x4d | low) << 1;
                                    int negated = -((step2 | 0x4d) & ~low);
                                    // doubled + negated equals 2 * (step2 | 0x4d) - (step2 ^
                                    // 0x4d), which is stateStep + 77. Its parity picks a
                                    // parts-writing branch.
                                    int frame3 = (doubled & negated) + (negated | doubled);
                                    stateSeed = frame3 % 128;
                                    int parity2 = frame3 % 2;
                                    try {
                                        try {
                                            if (false) {
                                                throw (IdpException) null;
                                            }
                                            if (parity2 == 0) {
                                                Object[] callArgs = new Object[3];
                                                ZoomControlExternalSyntheticLambda1 lambda = (ZoomControlExternalSyntheticLambda1) (callArgs[0] = ProvisioningSession.partsLambda(ProvisioningSession.this));
                                                callArgs[1] = session.getFirstPart();
                                                callArgs[2] = session.getSecondPart();
                                                ZoomControlExternalSyntheticLambda1.extraCallbackWithResult(callArgs,
                                                        999424369, -999424368, System.identityHashCode(lambda));
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            Object[] callArgs = new Object[3];
                                            ZoomControlExternalSyntheticLambda1 lambda = (ZoomControlExternalSyntheticLambda1) (callArgs[0] = ProvisioningSession.partsLambda(ProvisioningSession.this));
                                            callArgs[1] = session.getFirstPart();
                                            callArgs[2] = session.getSecondPart();
                                            // Stores the session's first and second parts through
                                            // partsLambda with key pair 999424369 and -999424368,
                                            // the same layout extraCallback uses.
                                            ZoomControlExternalSyntheticLambda1.extraCallbackWithResult(callArgs, 999424369,
                                                    -999424368, System.identityHashCode(lambda));
                                        } catch (IdpException e) {
                                            idpFailure = e;
                                            break idpError;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                StreamConfigurationMapCompatBaseImpl.ICustomTabsCallback result;
                                try {
                                    try {
                                        // The identifier text goes to the store first. The
                                        // listener then parses the same text with the extra bytes
                                        // into a PlaybackStateCompat. An IdpException from either
                                        // call becomes an error result.
                                        ProvisioningSession.responseLambda(ProvisioningSession.this)
                                                .onActivityResized(text);
                                        PlaybackStateCompat state = ratio.parseResponse(text,
                                                bytes);
                                        Map<String, String> attributes = session.getAttributes();
                                        ProvisioningSession outer = ProvisioningSession.this;
                                        // A success result has no error, the parsed state, and the
                                        // session's attribute map.
                                        result = outer.new ICustomTabsCallback(null, state, attributes);
                                    } catch (IdpException e) {
                                        idpFailure = e;
                                        break idpError;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                if (session != null) {
                                    int seed = stateSeed;
                                    int low = seed & 0x6f;
                                    // low - ~(x) - 1 with x = seed | 0x6f equals stateSeed + 111.
                                    // The session is released before the result is returned.
                                    stateStep = (low - ~(seed ^ 0x6f | low) - 1) % 128;
                                    session.release();
                                    int seed2 = stateSeed;
                                    int low2 = seed2 & 0x2f;
                                    int frame3 = low2 + (seed2 ^ 0x2f | low2);
                                    stateStep = frame3 % 128;
                                    if (frame3 % 2 == 0) {
                                        taskSeed = (taskStep + 31) % 128;
                                    }
                                }
                                int step2 = stateStep;
                                int mixed = step2 & ~0x55 | ~step2 & 0x55;
                                int carry = (step2 & 0x55) << 1;
                                // (mixed & carry) + (carry | mixed) equals mixed + carry, which is
                                // stateStep + 85.
                                int frame3 = (mixed & carry) + (carry | mixed);
                                stateSeed = frame3 % 128;
                                if (frame3 % 2 == 0) {
                                    int frame4 = taskStep + 69;
                                    taskSeed = frame4 % 128;
                                    if (frame4 % 2 != 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    return result;
                                }
                                taskStep = (taskSeed + 105) % 128;
                                return result;
                            }
                            if (session != null) {
                                int seed = stateSeed;
                                stateStep = ((seed ^ 0x42)
                                        + ((seed & 0x42) << 1) - 1) % 128;
                                // The refused path also releases the session before returning the
                                // mismatch error.
                                session.release();
                                int frame3 = taskStep + 25;
                                taskSeed = frame3 % 128;
                                if (frame3 % 2 == 0) {
                                    int seed2 = stateSeed;
                                    int low = seed2 & 0xa;
                                    int rest = (seed2 | 0xa) & ~low;
                                    int half = -(-(low >>> 1));
                                    stateStep = (rest ^ half) * ((rest & half) % 0) * 20441;
                                } else {
                                    int seed2 = stateSeed;
                                    int low = seed2 & 0x71;
                                    int rest = (seed2 | 0x71) & ~low;
                                    int doubled = -(-(low << 1));
                                    // rest + doubled equals (seed2 ^ 0x71) + 2 * (seed2 & 0x71),
                                    // which is stateSeed + 113.
                                    stateStep = ((rest ^ doubled) + ((rest & doubled) << 1)) % 128;
                                }
                            } else {
                                taskStep = (taskSeed + 43) % 128;
                            }
                            int step2 = stateStep;
                            int frame3 = (step2 & 0x29) + (step2 | 0x29);
                            stateSeed = frame3 % 128;
                            if (frame3 % 2 == 0) {
                                int trap = 46 / 0;
                            }
                            return callback;
                        }
                    }
                    StreamConfigurationMapCompatBaseImpl.ICustomTabsCallback callback;
                    try {
                        ProvisioningSession outer = ProvisioningSession.this;
                        // Every IdpException caught above ends here and is wrapped as an
                        // error-only result, so the listener gets it through onError instead of
                        // the task failing.
                        callback = outer.new ICustomTabsCallback(idpFailure, null, null);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (session != null) {
                        session.release();
                        int step2 = stateStep;
                        stateSeed = ((step2 & ~0x19 | ~step2 & 0x19)
                                + ((step2 & 0x19) << 1)) % 128;
                    }
                    int frame3 = (taskStep + 57) % 128;
                    taskSeed = frame3;
                    int step3 = stateStep;
                    int low = step3 & 0x21;
                    int rest = (step3 | 0x21) & ~low;
                    int doubled = low << 1;
                    // (rest & doubled) + (rest | doubled) equals stateStep + 33.
                    int frame4 = (rest & doubled) + (rest | doubled);
                    stateSeed = frame4 % 128;
                    if (frame4 % 2 == 0) {
                        frame3 += 95;
                        taskStep = frame3 % 128;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return callback;
                }
                // Non-IdpException failures are rethrown after the session is released. They
                // propagate out of doInBackground instead of reaching the listener.
                if (session != null) {
                    session.release();
                    int step2 = stateStep;
                    stateSeed = ((step2 ^ 0x7d) + ((step2 & 0x7d) << 1)) % 128;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Decodes a string from the character table, using layout as {start, length, shift, rotation}.
        private static void decryptString(String str, boolean reverse, int[] layout, Object[] out) {
            try {
                Object source = str;
                int frame = charSeed + 61;
                charStep = frame % 128;
                if (frame % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The bytes of str act as per-position flags. A 1 selects one reflected mixing
                // method and any other value the other, while a null str skips the mixing stage.
                byte[] flags = (byte[]) (str != null ? str.getBytes("") : source);
                ValueHolder holder = new ValueHolder();
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] table = charTable;
                Throwable failure;
                failed: {
                    // When charTable exists, each entry is first mapped through a reflected
                    // int-to-char method. That method is looked up once and cached under id
                    // 92015434.
                    if (table != null) {
                        int frame2 = charStep + 111;
                        int frame3 = frame2 % 128;
                        charSeed = frame3;
                        int tableLength;
                        char[] decoded;
                        int index;
                        if (frame2 % 2 == 0) {
                            tableLength = table.length;
                            decoded = new char[tableLength];
                            index = 1;
                        } else {
                            tableLength = table.length;
                            decoded = new char[tableLength];
                            index = 0;
                        }
                        frame3 += 27;
                        charStep = frame3 % 128;
                        int parity = frame3 % 2;
                        // index starts at 0 or 1 depending on a counter's parity. With a start of
                        // 1, entry 0 of decoded keeps the default char 0.
                        for (; index < tableLength; index++) {
                            char c = table[index];
                            char value;
                            try {
                                Object[] callArgs = {(int) c};
                                Object method = ReflectionCache.methods.get(92015434);
                                if (method == null) {
                                    int nameLength = Color.green(0) + 19;
                                    char marker = (char) KeyEvent.normalizeMetaState(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class cls = (Class) ReflectionCache.loadClass(nameLength, marker,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 128);
                                    byte base = (byte) -1;
                                    byte count = (byte) (base & 5);
                                    Object[] name = new Object[1];
                                    decodeString(base, count, (byte) (count - 5), name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(92015434, method);
                                }
                                value = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[index] = value;
                        }
                        table = decoded;
                    }
                    char[] chars = new char[length];
                    // length chars are copied starting at start. The table must hold at least
                    // start + length entries.
                    System.arraycopy(table, start, chars, 0, length);
                    if (flags != null) {
                        char[] mixed = new char[length];
                        holder.position = 0;
                        char previous = '\0';
                        while (holder.position < length) {
                            charStep = (charSeed + 45) % 128;
                            // Both mixing methods take the current char and the previous output
                            // char, so each output depends on everything before it. With previous
                            // starting at char 0, position 0 is mixed with 0.
                            if (flags[holder.position] == 1) {
                                charStep = (charSeed + 3) % 128;
                                int position = holder.position;
                                char current = chars[holder.position];
                                char value;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = (int) previous;
                                    callArgs[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(296280223);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 19,
                                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                                129 - View.combineMeasuredStates(0, 0));
                                        byte base = (byte) -1;
                                        byte count = (byte) -base;
                                        Object[] name = new Object[1];
                                        decodeString(base, count, (byte) (count - 1), name);
                                        method = cls.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(296280223, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                mixed[position] = value;
                            } else {
                                int position = holder.position;
                                char current = chars[holder.position];
                                char value;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = (int) previous;
                                    callArgs[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(950960082);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 19,
                                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                                TextUtils.indexOf("", '0', 0) + 239);
                                        byte base = (byte) -1;
                                        byte count = (byte) (base + 3);
                                        Object[] name = new Object[1];
                                        decodeString(base, count, (byte) (count - 2), name);
                                        method = cls.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(950960082, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                mixed[position] = value;
                            }
                            // The char just produced, not the input char, becomes the previous
                            // value for the next position.
                            previous = mixed[holder.position];
                            try {
                                // The loop's only change to holder.position happens inside this
                                // reflected call, so the loop ends only if that call advances it.
                                Object[] callArgs = {holder, holder};
                                Object method = ReflectionCache.methods.get(995839587);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class cls = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17,
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            148 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte base = (byte) -1;
                                    byte count = (byte) (base + 1);
                                    Object[] name = new Object[1];
                                    decodeString(base, count, (byte) count, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(995839587, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        chars = mixed;
                    }
                    int pos;
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        pos = 0;
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Moves the first rotation chars to the end. For example, with length 5
                        // and rotation 2, "abcde" becomes "cdeab": copy[0..2) goes to chars[3..5)
                        // and copy[2..5) goes to chars[0..3).
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        pos = 0;
                    }
                    // Reversing happens after rotation, so for the example above "cdeab" would
                    // become "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        while (true) {
                            holder.position = pos;
                            if (holder.position >= length) {
                                break;
                            }
                            charSeed = (charStep + 87) % 128;
                            reversed[holder.position] = chars[length - holder.position - 1];
                            pos = holder.position + 1;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        int pos2 = 0;
                        while (true) {
                            holder.position = pos2;
                            if (holder.position >= length) {
                                break;
                            }
                            // Subtracts layout[2], the shift read at the start, from every char.
                            // It runs only for a positive shift, so zero or a negative value
                            // leaves the chars unchanged.
                            chars[holder.position] = (char) (chars[holder.position] - layout[2]);
                            pos2 = holder.position + 1;
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                // As in decode, the cause of a wrapped reflection failure is rethrown in place of
                // the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw ProvisioningSession.rethrow(undeclared);
            }
        }

        /**
         * A non-null onActivityResized() on the result sends that value to the listener's onError.
         * Otherwise onSuccess gets the result's ICustomTabsCallback() and
         * extraCallbackWithResult() values. Exactly one of the two listener methods runs for each
         * result.
         */
        protected void deliver(StreamConfigurationMapCompatBaseImpl.ICustomTabsCallback callback) {
            taskSeed = (taskStep + 87) % 128;
            int step = stateStep;
            int low = step & 0x7d;
            int high = -(-(step ^ 0x7d | low));
            // high reduces to step | 0x7d, and 2 * (step | 0x7d) - (step ^ 0x7d) equals stateStep
            // + 125.
            stateSeed = (((low | high) << 1) - (high ^ low)) % 128;
            if (callback.onActivityResized() != null) {
                taskStep = (taskSeed + 123) % 128;
                int seed = stateSeed;
                int low2 = seed & 0xf;
                // The double negation cancels, and low2 - ~x - 1 with x = seed | 0xf equals
                // stateSeed + 15.
                stateStep = (low2 - ~-(-(seed ^ 0xf | low2)) - 1) % 128;
                ratio.onError(callback.onActivityResized());
                taskStep = (taskSeed + 113) % 128;
                int step2 = stateStep;
                int low3 = step2 & 0x41;
                int rest = (step2 | 0x41) & ~low3;
                int doubled = low3 << 1;
                // rest and doubled together equal stateStep + 0x41, and 2 * (rest | doubled) -
                // (rest ^ doubled) is their sum, stateStep + 65.
                stateSeed = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
            } else {
                taskStep = (taskSeed + 51) % 128;
                ratio.onSuccess(callback.ICustomTabsCallback(),
                        callback.extraCallbackWithResult());
                int seed = stateSeed;
                int low2 = seed & 0x21;
                int high2 = -(-(seed ^ 0x21 | low2));
                int frame = (low2 & high2) + (high2 | low2);
                stateStep = frame % 128;
                if (frame % 2 != 0) {
                    taskStep = (taskSeed + 65) % 128;
                } else {
                    taskSeed = (taskStep + 65) % 128;
                }
            }
            taskStep = (taskSeed + 105) % 128;
            int seed = stateSeed;
            int low2 = seed & 9;
            int rest = (seed | 9) & ~low2;
            int doubled = low2 << 1;
            // rest + doubled equals stateSeed + 9. A return through this path needs that sum to be
            // even.
            int frame = (rest ^ doubled) + ((rest & doubled) << 1);
            stateStep = frame % 128;
            if (frame % 2 != 0) {
                throw null;
            }
        }

        static void initCharTable() {
            // decryptString skips its table-mapping stage only when charTable is null. The empty
            // array set here is non-null, so that stage runs over zero entries.
            charTable = new char[]{};
        }

        static void initNameBytes() {
            nameBytes = new byte[]{};
            // nameOffset is set here, but decodeString does not read it. nameBytes is its only
            // source.
            nameOffset = 114;
        }

        // Rebuilds a reflected method name from the running sums of nameBytes.
        private static void decodeString(int start, short base, short count, Object[] out) {
            // The first character is 122 - base, and each later one adds the next nameBytes entry,
            // starting at index start + 5. The name has count * 2 + 1 bytes. decryptString passes
            // count 0 for its first lookup (start -1, base 5), which yields a single byte of value
            // 117 without reading nameBytes.
            int value = 122 - base;
            int last = count * 2;
            byte[] source = nameBytes;
            int index = start + 4;
            byte[] name = new byte[last + 1];
            int pos = -1;
            if (source == null) {
                pos = -1;
                // Only a null nameBytes array replaces the starting value, which becomes start + 4
                // + last.
                value = index + last;
            }
            while (true) {
                pos++;
                index++;
                name[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(name, 0);
                    return;
                }
                value = source[index] + value;
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked-rethrow helper as the outer class. decryptString, being static, uses
            // the outer one.
            throw (T) thrown;
        }
    }
}
