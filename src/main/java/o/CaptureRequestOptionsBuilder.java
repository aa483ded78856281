/*
 * Provides a subclass of shouldSetAeModeAlwaysFlash.onActivityResized whose constructor passes
 * 113, 9, 0, 0 to super and then fills inherited fields with three BigInteger values built from
 * decoded strings, plus the value 2 and the int 6. Strings come from two private decoders.
 * decodeLongKeyed combines Counter.AuthInput output with per-character reflective calls, and
 * decodeWithCharKeys runs 16 rounds over char pairs with the four char keys. Both find helper
 * methods by names built in decodeFromBytes and cache them in
 * ReflectionCache.BioFingerprintAuthInput under fixed int keys. The static initializer assigns
 * every key before the class is usable, and the overridden factory methods wrap values in concrete
 * types while stepping four shared static counters modulo 128.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.Counter;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

public class CaptureRequestOptionsBuilder extends shouldSetAeModeAlwaysFlash.onActivityResized {
    /**
     * Masked by XOR with a constant before it keys Counter.AuthInput, but passed unmasked as the
     * third argument of each per-character call.
     */
    private static long   keyLong;
    private static char   charKeyB;
    private static char   charKeyC;
    private static char   charKeyA;
    /**
     * Read by decodeFromBytes as a sequence of differences; the static block sets it non-null
     * before any decoding.
     */
    private static byte[] keyBytes = null;
    private static char   charKeyD;
    private static int    keyOffset = 0;
    // Counters that only feed the opaque branch checks below.
    private static int stateCurrent;
    private static int stateProxy;
    private static int stateIndex;
    private static int stateBase;
    /**
     * Built once in the static block from excludeProblematicOutputSizesByFormat.onActivityResized.
     */
    private static final applyQuirks[] transformTable;
    /**
     * Bound to this with two null arguments; ICustomTabsCallback() hands out this shared
     * per-instance object.
     */
    protected Camera2CameraControlExternalSyntheticLambda3 cameraControl = new Camera2CameraControlExternalSyntheticLambda3(this, null, null);

    static {
        // Keys are assigned before the class finishes initializing, so any decode call made
        // afterwards sees them set.
        initKeyBytes();
        stateCurrent = 0;
        stateProxy = 1;
        stateIndex = 0;
        stateBase = 1;
        initCharKeys();
        initLongKey();
        transformTable = new applyQuirks[]{new lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl(excludeProblematicOutputSizesByFormat.onActivityResized)};
        // With stateBase at 1 this leaves stateIndex at 12.
        stateIndex = (stateBase + 11) % 128;
    }

    // Decodes a string keyed by keyLong; the first four chars of the decoded block are skipped.
    private static void decodeLongKeyed(String encoded, int modifier, Object[] out) {
        try {
            // While stateCurrent holds its initial 0, next is 13, which is odd, so the even branch
            // below is skipped and the input is converted normally.
            int next = stateCurrent + 13;
            int proxy = stateProxy = next % 128;
            Object source;
            if (encoded != null) {
                stateProxy = proxy;
                if (next % 2 == 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            Counter counter = new Counter();
            // The first four chars of the returned array form a repeating block; every later char
            // is XORed with one of them.
            char[] chars = Counter.AuthInput(keyLong ^ 0x8e15169b8d5dc8d3L, input, modifier);
            // Decoding starts after the four-char block, which is also dropped from the output at
            // the end.
            counter.AuthInput = 4;
            while (counter.AuthInput < chars.length) {
                // AuthResultCode tracks the output index, always four less than the input
                // position.
                counter.AuthResultCode = counter.AuthInput - 4;
                int position = counter.AuthInput;
                // For example, position 6 is XORed with chars[2] and position 9 with chars[1].
                long value = chars[counter.AuthInput] ^ chars[counter.AuthInput % 4];
                long offset = counter.AuthResultCode;
                long key = keyLong;
                Throwable failure;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = value;
                        // The method is looked up once and cached under this key; later chars skip
                        // reflection.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-336520069);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The class selector mixes runtime values in; the sign test maps the
                            // zoom timeout to -1, 0 or 1 before subtracting it from 20.
                            Class owner = (Class) ReflectionCache.valueOf(20
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (android.os.Process.myTid() >> 22), 238 - TextUtils.indexOf("", ""));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeFromBytes(zero, zero, (byte) (zero - 1), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-336520069, method);
                        }
                        // The reflective result is unboxed from Character and written back over
                        // the same slot.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    chars[position] = decoded;
                    try {
                        // The loop never increments counter.AuthInput itself, so progress depends
                        // on this call, which receives the counter as both arguments.
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1308591893);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    302 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeFromBytes(zero, one, (byte) -one, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Reflective failures arrive wrapped; the underlying cause is rethrown when
                // present so callers see the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Checked throwables leave through rethrowUnchecked without being declared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string pairwise in 16 rounds using the four char keys.
    private static void decodeWithCharKeys(String encoded, int length, Object[] out) {
        try {
            // Input is consumed two chars at a time, so it must have an even length; a null input
            // is passed on as null.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Permutation cursor = new Permutation();
            char[] result = new char[input.length];
            cursor.valueOf = 0;
            char[] pair = new char[2];
            while (cursor.valueOf < input.length) {
                pair[0] = input[cursor.valueOf];
                pair[1] = input[cursor.valueOf + 1];
                // The sum starts at 58224 and falls by 40503 per round in int arithmetic, e.g.
                // 17721 after round one and -22782 after round two.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    invoke: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Only the low 16 bits of the XOR mask survive the char cast; charKeyD
                            // is used as stored.
                            char keyC = (char) (int) (charKeyC ^ 0xb7b76d537b8b0fc5L);
                            char keyD = charKeyD;
                            char decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = left >>> 5;
                                // Addition binds tighter than XOR, so this is (left + sum) ^
                                // ((left << 4) + keyC).
                                args[1] = left + sum ^ (left << 4) + keyC;
                                args[0] = (int) right;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.valueOf(18 - TextUtils.indexOf("", ""),
                                            (char) (TextUtils.getTrimmedLength("") + 21166),
                                            KeyEvent.normalizeMetaState(0) + 284);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeFromBytes(zero, (byte) (zero | 0xe), (byte) -1, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1101388117, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invoke;
                            }
                            // The second char is updated first and its new value feeds the update
                            // of the first char.
                            pair[1] = decoded;
                            char first = pair[0];
                            char keyA = (char) (int) (charKeyA ^ 0xb7b76d537b8b0fc5L);
                            char keyB = charKeyB;
                            char decodedFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = decoded >>> 5;
                                // Parsed as ((decoded << 4) + keyA) ^ (decoded + sum).
                                args[1] = (decoded << 4) + keyA ^ decoded + sum;
                                args[0] = (int) first;
                                // Same cache key as the first half, so both halves call one method
                                // with keys in different argument slots.
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.valueOf((ViewConfiguration.getTapTimeout() >> 16) + 18,
                                            (char) (Color.red(0) + 21166), 284 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeFromBytes(zero, (byte) (zero | 0xe), (byte) -1, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1101388117, method);
                                }
                                decodedFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invoke;
                            }
                            pair[0] = decodedFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16th round the finished pair is copied into the output at the
                        // cursor.
                        result[cursor.valueOf] = pair[0];
                        result[cursor.valueOf + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The outer loop has no increment of its own; this call on the cursor
                            // moves it on to the next pair.
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-881511257);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.valueOf(19 - TextUtils.getOffsetAfter("", 0),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 31985),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 378);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeFromBytes(zero, (byte) (zero | 0xd), (byte) -1, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-881511257, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop can start the next pair with
                            // a fresh sum and round.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars are kept, so padding in the decoded array is dropped.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public createMonitorListener ICustomTabsCallback() {
        // The counters are only stepped here; the parity of stateBase + 77 decides between
        // returning the field and throwing a NullPointerException.
        int stateBase = CaptureRequestOptionsBuilder.stateBase;
        stateIndex = (stateBase + 1) % 128;
        Camera2CameraControlExternalSyntheticLambda3 cameraControl = this.cameraControl;
        int stateSnapshot = stateBase + 77;
        stateIndex = stateSnapshot % 128;
        if (stateSnapshot % 2 != 0) {
            throw null;
        }
        return cameraControl;
    }

    @Override
    public createMonitorListener onActivityResized(applyQuirks lowerCameraQuirks, applyQuirks context) {
        // Unlike the cameraControl field, this object is bound to the two given arguments and is
        // new on every call.
        Camera2CameraControlExternalSyntheticLambda3 camera2CameraControlInteropQuirk = new Camera2CameraControlExternalSyntheticLambda3(this, lowerCameraQuirks, context);
        int stateSnapshot = stateIndex + 81;
        stateBase = stateSnapshot % 128;
        if (stateSnapshot % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return camera2CameraControlInteropQuirk;
    }

    @Override
    public applyQuirks ICustomTabsCallback(BigInteger bigInteger) {
        // The constructor uses this to wrap the first two decoded values.
        lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl camera2CameraControlOptionUnpacker = new lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl(bigInteger);
        stateIndex = (stateBase + 101) % 128;
        return camera2CameraControlOptionUnpacker;
    }

    @Override
    public int extraCallbackWithResult() {
        int stateSnapshot = stateIndex;
        // This value is overwritten by the next line before anything reads it.
        stateBase = (stateSnapshot + 19) % 128;
        stateBase = (stateSnapshot + 125) % 128;
        // Matches the first argument the constructor passes to super.
        return 113;
    }

    @Override
    public boolean onActivityLayout(int num) {
        int stateSnapshot = stateBase + 29;
        int next = stateSnapshot % 128;
        stateIndex = next;
        if (stateSnapshot % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Only 6 yields true, the same number the constructor stores in onPostMessage.
        if (num != 6) {
            next += 65;
            stateBase = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        return true;
    }

    /**
     * charKeyA and charKeyC are unmasked at use by XOR with a long constant; charKeyB and charKeyD
     * are used as stored.
     */
    static void initCharKeys() {
        charKeyA = '\u8502';
        charKeyB = '\uf4ff';
        charKeyC = '\uc0e0';
        charKeyD = '\u0b2d';
    }

    @Override // o.shouldSetAeModeAlwaysFlash.onActivityResized
    public shouldSetAeModeAlwaysFlash extraCallback() {
        // Each call builds a fresh instance, so the full decoding in the constructor runs again.
        CaptureRequestOptionsBuilder camera2CameraControlOptionPacker = new CaptureRequestOptionsBuilder();
        stateIndex = (stateBase + 123) % 128;
        return camera2CameraControlOptionPacker;
    }

    public CaptureRequestOptionsBuilder() {
        super(113, 9, 0, 0);
        // A reflectively fetched value shifts the decoding of the constants below.
        try {
            int intValue;
            try {
                // The decoded length is 18 minus the fade duration's bits above bit 15.
                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                Object[] className = new Object[1];
                decodeWithCharKeys("",
                        18 - (scrollBarFadeDuration >> 16), className);
                // The decoded class name is loaded and a decoded no-argument static method on it
                // is invoked; passing null as parameter types asks for a method with none.
                Class<?> owner = Class.forName((String) className[0]);
                int myTid = android.os.Process.myTid();
                Object[] methodName = new Object[1];
                decodeWithCharKeys("", (myTid >> 22) + 5, methodName);
                intValue = (Integer) owner.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable thrown) {
                // Wrapped reflective errors are unwrapped to their cause before being rethrown.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            Object[] first = new Object[1];
            // The fetched int shifted right by 22 adjusts the decoder's modifier, so the decoded
            // text depends on that value.
            decodeLongKeyed("",
                    1 - (intValue >> 22), first);
            // The interned string is turned into bytes and read as a non-negative magnitude
            // because the signum is 1.
            this.ICustomTabsCallback = ICustomTabsCallback(new BigInteger(1,
                    isUseCasesCombinationSupportedByFramework.extraCallback(((String) first[0]).intern())));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] second = new Object[1];
            decodeLongKeyed("",
                    zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, second);
            this.onActivityResized = ICustomTabsCallback(new BigInteger(1,
                    isUseCasesCombinationSupportedByFramework.extraCallback(((String) second[0]).intern())));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] third = new Object[1];
            decodeLongKeyed("",
                    globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, third);
            // Unlike the first two values, this one is stored as a raw BigInteger without a
            // wrapper.
            this.extraCallbackWithResult_3 = new BigInteger(1,
                    isUseCasesCombinationSupportedByFramework.extraCallback(((String) third[0]).intern()));
            this.onNavigationEvent = BigInteger.valueOf(2L);
            this.onPostMessage = 6;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the constructor unchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    static void initKeyBytes() {
        // A non-null array makes decodeFromBytes start at position 0 without negating its starting
        // value.
        keyBytes = new byte[0];
        keyOffset = 17;
    }

    static void initLongKey() {
        keyLong = 4068093495321237356L;
    }

    // Builds a short string by walking keyBytes backwards from the given codes.
    private static void decodeFromBytes(byte lengthCode, byte startCode, byte offsetCode, Object[] out) {
        // The output holds 1 - 3 * lengthCode bytes and the last index is -3 * lengthCode; with
        // lengthCode 0 the loop stores 111 - startCode once and returns before reading keyBytes.
        int value = 111 - startCode;
        int length = lengthCode * 3;
        // index is incremented before its first use, so the first byte read is keyBytes[offsetCode
        // + 5].
        int index = offsetCode + 4;
        byte[] keyBytes = CaptureRequestOptionsBuilder.keyBytes;
        byte[] bytes = new byte[1 - length];
        int last = 0 - length;
        int position;
        if (keyBytes == null) {
            // This path only runs when keyBytes was never initialized.
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            index++;
            if (position == last) {
                // The hibyte form of the String constructor maps each byte to a char holding its
                // unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next keyBytes entry, so the table
            // stores differences.
            value = -keyBytes[index] + value;
            position = nextPosition;
        }
    }

    /**
     * The unchecked cast lets T be inferred as RuntimeException at call sites, so checked
     * throwables propagate undeclared; the RuntimeException return type lets callers write throw
     * to end control flow.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
