/*
 * Holds one connection setup: a callback handle, a URL, a label, a name, two byte-array keys, a
 * session helper and a map of named callbacks, and validates them as it is built. The public
 * constructor first runs the private one, which passes the callback, URL and name to an external
 * checker, range-checks the callback against count and requires a label for larger counts. It then
 * checks and clones both keys and calls checkKeyLength on the second key. decodeString,
 * decodeBytes and decodeFromPool write their text into one-element arrays and supply error
 * messages and reflected class and method names. Every accessor also updates static counters that
 * all instances share.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.IntTriple;

/**
 * The count argument goes to the base class; onActivityResized, read as the key type, and
 * readTypedObject, used in ICustomTabsCallback, are both inherited from it.
 */
public class getReason extends lambdaonCaptureProgressed1androidxcameracamera2internalcompatCameraCaptureSessionCompatCaptureCallbackExecutorWrapper {
    /**
     * Seeds, pools and the char key that the decode methods read; the static initializer sets them
     * once through initSeedsA, initBytes and initCharKey.
     */
    private static int seedE;
    private static byte[] bytePoolA;
    private static int byteSeed;
    private static int charKey;
    private static short[] shortPool;
    private static int seedC;
    private static byte[] bytePoolB;
    private static int seedD;
    // Counters stirred by the accessors; they hold no data of their own.
    private static int decodeCounter;
    /**
     * These counters change only inside this class; decodeSeed is assigned once, in the static
     * initializer, and keeps the value 1.
     */
    private static int decodeSeed;
    private static int accessCounter;
    private static int accessParity;
    private static int mixCounter;
    private static int mixParity;
    // Minimum key size in bits for each key type.
    private static final Map<Integer, Integer> keyLengths;
    /**
     * Replaced only through setCallbacks, which rejects null; ICustomTabsCallback can also add an
     * entry to whatever map is stored here.
     */
    private Map<String, MediaSessionCompatApi23Callback> callbacks = new HashMap<>();
    /**
     * Starts as a fresh instance, so getSessionApi has a value even if setSessionApi is never
     * called; the setter refuses null.
     */
    private MediaSessionCompatApi22 sessionApi = new MediaSessionCompatApi22();
    /**
     * Holds the result of callback.extraCallback() from the constructor, not the callback object
     * that was passed in.
     */
    private MediaSessionCompatApi23Callback callbackHandle;
    private URL url;
    private String label;
    private String name;
    /**
     * Both keys are set only by the public constructor, each from a clone of the caller's array.
     */
    private byte[] keyA, keyB;

    static {
        // initBytes runs right after this line and sets byteSeed to 235, the value every later
        // read of byteSeed sees.
        byteSeed = 0;
        initBytes();
        decodeCounter = 0;
        decodeSeed = 1;
        accessCounter = 0;
        accessParity = 1;
        // The seeds and the char key must be set before the keyLengths block below runs, because
        // nothing may decode before these values exist.
        initSeedsA();
        initCharKey();
        // accessParity becomes 93 here, but the parity step at the end of this block overwrites
        // it.
        int step = accessCounter + 93;
        accessParity = step % 128;
        int stepParity = step % 2;
        mixCounter = 0;
        mixParity = 1;
        // Maps four key-type codes from PlaybackStateCompatCustomAction1 to a minimum bit length:
        // the first two map to 1536 and the last two to 2048. If two constants share a code, the
        // later put wins.
        keyLengths = new HashMap<Integer, Integer>() {
            {
                int firstType = PlaybackStateCompatCustomAction1.ICustomTabsCallback.extraCallback();
                Integer shortBits = 1536;
                put(firstType, shortBits);
                put(PlaybackStateCompatCustomAction1.onActivityResized.extraCallback(), shortBits);
                int thirdType = PlaybackStateCompatCustomAction1.extraCallbackWithResult.extraCallback();
                Integer longBits = 2048;
                put(thirdType, longBits);
                put(PlaybackStateCompatCustomAction1.extraCallback.extraCallback(), longBits);
            }
        };
        // With mixCounter at 0, low is 0, merged is 0 ^ 63 | 0 = 63 and sum is 63. mixParity
        // therefore becomes 63, and because 63 is odd, accessParity becomes (0 + 45) % 128 = 45.
        int mix = mixCounter;
        int low = mix & 0x3f;
        int merged = mix ^ 0x3f | low;
        int sum = (low & merged) + (merged | low);
        mixParity = sum % 128;
        if (sum % 2 != 0) {
            accessParity = (accessCounter + 45) % 128;
        }
    }

    // Rejects a key that is shorter than the minimum size for its key type.
    public static Object checkKeyLength(Object[] args, int lowKey, int highKey, int identity) {
        try {
            // Only args[0] is read, and it must be a getReason, or the cast throws
            // ClassCastException, which the outer catch rethrows unchanged.
            getReason reason = (getReason) args[0];
            int parity = mixParity;
            mixCounter = ((parity ^ 1) + ((parity & 1) << 1)) % 128;
            Map<Integer, Integer> lengths = keyLengths;
            // The key type is the inherited onActivityResized value, and it is looked up in the
            // static keyLengths table.
            if (lengths.containsKey(reason.onActivityResized)) {
                // BigInteger(1, bytes) reads the array as an unsigned big-endian number, so
                // leading zero bits do not count. A 256-byte key whose first byte is 0x80 has 2048
                // bits and passes a 2048 minimum. With first byte 0x01 it has 2041 bits and fails.
                // An empty array has 0 bits.
                if (new BigInteger(1, reason.keyB).bitLength()
                        >= lengths.get(reason.onActivityResized).intValue()) {
                    int currentParity = mixParity;
                    int low = currentParity & 0x79;
                    int high = currentParity | 0x79;
                    mixCounter = ((low & high) + (high | low)) % 128;
                    return null;
                }
                // A mapped type whose key is too short ends here. The platform queries only feed
                // the length and offset numbers given to decodeString, and the decoded text
                // becomes the exception message.
                int edgeSlop = ViewConfiguration.getEdgeSlop();
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                int resolveSize = View.resolveSize(0, 0);
                Object[] message = new Object[1];
                decodeString("",
                        56 - (edgeSlop >> 16), 224 - capsMode, false, resolveSize + 56, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
            // A key type missing from keyLengths always ends in IllegalArgumentException. First, a
            // class and a static no-argument method whose names come from decodeBytes are invoked,
            // and the sign of the returned long chooses the message offset.
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            long longValue;
            try {
                int touchSlop = ViewConfiguration.getTouchSlop();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                short nameShift = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 42);
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                byte nameMask = (byte) (TextUtils.getOffsetBefore("", 0) + 120);
                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                Object[] className = new Object[1];
                decodeBytes(935492724 + (touchSlop >> 8), nameShift, -63 - capsMode, nameMask, keyCodeFromString - 235588287, className);
                Class<?> type = Class.forName((String) className[0]);
                int myPid = android.os.Process.myPid();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                short methodShift = (short) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        - 32);
                int edgeSlop = ViewConfiguration.getEdgeSlop();
                float length = PointF.length(0.0F, 0.0F);
                byte methodMask = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 37);
                int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                Object[] methodName = new Object[1];
                decodeBytes(935492730 + (myPid >> 22), methodShift, (edgeSlop >> 16) - 63, methodMask,
                        -235588247 - (jumpTapTimeout >> 16), methodName);
                longValue = (Long) type.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int indexOf = TextUtils.indexOf("", '0', 0, 0);
            Object[] message = new Object[1];
            decodeString("",
                    absoluteGravity + 29, (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 227, true, indexOf + 20,
                    message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable thrown) {
            // Goes through rethrow so that checked throwables leave this method unchanged without
            // being declared.
            throw rethrow(thrown);
        }
    }

    private getReason(MediaSessionCompatApi23Callback callback, URL url,
                      String label, int count, String name) {
        // The base class must be built from count before the checks below; the checks read count
        // again.
        super(count);
        // Each check array holds the value nested three levels deep, then a key, a mask and the
        // current time as an int. The same layout is used for the url and name checks below, and
        // the label is not passed to this checker.
        Object[] callbackCheck = new Object[4];
        callbackCheck[0] = new Object[]{new Object[]{callback}};
        int time = (int) System.currentTimeMillis();
        Integer checkKey = -1107976137;
        callbackCheck[1] = checkKey;
        Integer checkMask = 1107976164;
        callbackCheck[2] = checkMask;
        callbackCheck[3] = time;
        createSessionConfigurationCompat.ICustomTabsCallback(callbackCheck, -1501138480, 1501138480,
                -1107976137);
        createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{new Object[]{url}},
                checkKey, checkMask, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                -1107976137);
        createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{new Object[]{name}},
                checkKey, checkMask, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                -1107976137);
        // For count of 3 or less, callback.ICustomTabsCallback() must lie in 2..14. For example,
        // count 3 with 15 throws, while count 4 with 15 passes, because count 4 falls under
        // neither this rule nor the next one.
        if (count <= 3 && (callback.ICustomTabsCallback() < 2 || callback.ICustomTabsCallback() > 14)) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
            int indexOf = TextUtils.indexOf("", "");
            Object[] message = new Object[1];
            decodeString("",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 31, (keyRepeatDelay >> 16) + 226,
                    true, indexOf + 18, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
        // For count of 5 or more, the allowed range is 6..32, so a value of 5 is rejected here
        // even though it would pass the rule above.
        if (count >= 5 && (callback.ICustomTabsCallback() < 6 || callback.ICustomTabsCallback() > 32)) {
            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int deadChar = KeyEvent.getDeadChar(0, 0);
            Object[] message = new Object[1];
            decodeString("",
                    (pressedStateDuration >> 16) + 32,
                    227 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), true,
                    18 - deadChar, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
        // TextUtils.isEmpty treats null and "" alike, so either one is rejected, but only when
        // count is 5 or more.
        if (TextUtils.isEmpty(label) && count >= 5) {
            int indexOf = TextUtils.indexOf("", '0', 0, 0);
            int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] message = new Object[1];
            decodeString("",
                    indexOf + 93, 221 - packedPositionChild, true,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 28, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
        // Fields are assigned only after every check has passed.
        callbackHandle = callback.extraCallback();
        this.url = url;
        this.label = label;
        this.name = name;
    }

    // Decodes an encoded string; the result is written to output[0].
    private static void decodeString(String encoded, int length, int offset, boolean reverse, int rotation, Object[] output) {
        try {
            // decodeCounter is a side counter and has no effect on the decoded text.
            int seed = decodeSeed;
            decodeCounter = (seed + 61) % 128;
            Object chars;
            if (encoded != null) {
                seed += 87;
                decodeCounter = seed % 128;
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] source = (char[]) chars;
            // IntTriple carries the loop index, the current source char and the rotation. The
            // reflected methods receive it and change it in place.
            IntTriple state = new IntTriple();
            // Each output char comes from the source char at the same position, so source must
            // hold at least length chars, or reading source throws ArrayIndexOutOfBoundsException.
            char[] workspace = new char[length];
            state.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                // After every char is decoded, the workspace is rotated and then optionally
                // reversed before it becomes the output string.
                if (state.index >= length) {
                    // A left rotation by rotation places. For length 5, "abcde" with rotation 2
                    // becomes "cdeab". rotation must not exceed length, or arraycopy throws.
                    if (rotation > 0) {
                        decodeCounter = (decodeSeed + 9) % 128;
                        state.rotation = rotation;
                        char[] shifted = new char[length];
                        System.arraycopy(workspace, 0, shifted, 0, length);
                        System.arraycopy(shifted, 0, workspace, length - state.rotation, state.rotation);
                        System.arraycopy(shifted, state.rotation, workspace, 0, length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // decodeSeed stays 1, so step is 110, which is even, and the mirror
                            // copy in the else branch is the one that runs.
                            int step = decodeSeed + 109;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                reversed[state.index] = workspace[length % state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    // Methods are cached in ReflectionCache by an int id, so the
                                    // class lookup and name decoding happen only on the first call
                                    // in each process.
                                    Object method = ReflectionCache.methods.get(82972972);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 18,
                                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                147 - TextUtils.indexOf("", '0'));
                                        // byteSeed is 235 (binary 11101011), so poolBase is 235 &
                                        // 6 = 2, poolCount is 0 and the start is -1. With a count
                                        // of 0, decodeFromPool builds a one-character name from
                                        // the base alone, without reading bytePoolA.
                                        byte poolBase = (byte) (byteSeed & 6);
                                        byte poolCount = (byte) (poolBase - 2);
                                        Object[] methodName = new Object[1];
                                        decodeFromPool(poolBase, poolCount, (byte) (poolCount - 1), methodName);
                                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(82972972, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            } else {
                                // Mirror copy. Index i takes the char at length - i - 1, so
                                // "cdeab" becomes "baedc". The reflected call after it has to
                                // advance state.index, because nothing else in this loop does.
                                reversed[state.index] = workspace[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methods.get(82972972);
                                    if (method == null) {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class type = (Class) ReflectionCache.loadClass(18 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                148 - Color.argb(0, 0, 0, 0));
                                        byte poolBase = (byte) (byteSeed & 6);
                                        byte poolCount = (byte) (poolBase - 2);
                                        Object[] methodName = new Object[1];
                                        decodeFromPool(poolBase, poolCount, (byte) (poolCount - 1), methodName);
                                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(82972972, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                        }
                        workspace = reversed;
                    }
                    output[0] = new String(workspace);
                    return;
                }
                // The offset is added to the source char, and the sum wraps modulo 65536 when it
                // is cast back to char.
                state.current = source[state.index];
                workspace[state.index] = (char) (offset + state.current);
                int position = state.index;
                char encodedChar = workspace[position];
                int key = charKey;
                char decodedChar;
                try {
                    // The reflected method takes the shifted char as args[0] and charKey as
                    // args[1], and returns the decoded Character.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encodedChar;
                    Object method = ReflectionCache.methods.get(2135681639);
                    if (method == null) {
                        int packageCode = 18 - TextUtils.indexOf("", '0', 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(packageCode, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 129);
                        // This lookup builds its one-character name from base 0 and count 0.
                        byte poolBase = (byte) 0;
                        byte poolCount = (byte) poolBase;
                        Object[] methodName = new Object[1];
                        decodeFromPool(poolBase, poolCount, (byte) (poolCount - 1), methodName);
                        method = type.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(2135681639, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The decoded char replaces the shifted one at the same position, and only then is
                // the state advanced.
                workspace[position] = decodedChar;
                try {
                    // The loop continues only after this advancing call succeeds. state.index is
                    // never incremented directly, so the cached method must move it forward.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(82972972);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.alpha(0) + 18,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                ImageFormat.getBitsPerPixel(0) + 149);
                        byte poolBase = (byte) (byteSeed & 6);
                        byte poolCount = (byte) (poolBase - 2);
                        Object[] methodName = new Object[1];
                        decodeFromPool(poolBase, poolCount, (byte) (poolCount - 1), methodName);
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methods.put(82972972, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reached only after a reflected call fails; the wrapped cause is thrown when there is
            // one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the byte or short pool; the result is written to output[0].
    private static void decodeBytes(int builderKey, short shift, int lengthCode, byte mask, int start, Object[] output) {
        try {
            // The holder keeps the read position, the current and previous chars, and the count of
            // chars produced so far.
            CharIntHolder holder = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            // The first reflected (int, int) call turns lengthCode and seedD into the string
            // length. A result of -1 means the length has to be read from a pool instead.
            int lengthSeed = seedD;
            Throwable failure;
            decoding:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = lengthCode;
                    Object method = ReflectionCache.methods.get(-1271781976);
                    if (method == null) {
                        int packageCode = TextUtils.indexOf("", '0') + 20;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(packageCode,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                128 - ImageFormat.getBitsPerPixel(0));
                        // 235 & 5 is 1, so poolBase is 1 and poolCount is 0, which again gives a
                        // one-character method name.
                        byte poolBase = (byte) (byteSeed & 5);
                        byte poolCount = (byte) (poolBase - 1);
                        Object[] methodName = new Object[1];
                        decodeFromPool(poolBase, poolCount, (byte) (poolCount - 1), methodName);
                        method = type.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(-1271781976, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int fromPool;
                // fromPool doubles as a flag and as a +1 offset: it is added to the starting read
                // position below.
                if (length == -1) {
                    fromPool = 1;
                } else {
                    fromPool = 0;
                }
                // In pool mode, the pool index comes from start and seedE through the same cached
                // method. Then bytePoolB is used if it is non-null, and shortPool otherwise.
                if (fromPool != 0) {
                    byte[] pool = bytePoolB;
                    if (pool != null) {
                        int poolLength = pool.length;
                        byte[] decoded = new byte[poolLength];
                        for (int index = 0; index < poolLength; index++) {
                            byte value = pool[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(734945441);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(18 - TextUtils.lastIndexOf("", '0'),
                                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 53851),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 54))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(734945441, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = converted;
                        }
                        pool = decoded;
                    }
                    if (pool != null) {
                        byte[] original = bytePoolB;
                        int startSeed = seedE;
                        int poolIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = startSeed;
                            args[0] = start;
                            Object method = ReflectionCache.methods.get(-1271781976);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19,
                                        (char) TextUtils.getTrimmedLength(""),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 129);
                                byte poolBase = (byte) (byteSeed & 5);
                                byte poolCount = (byte) (poolBase - 1);
                                Object[] methodName = new Object[1];
                                decodeFromPool(poolBase, poolCount, (byte) (poolCount - 1), methodName);
                                method = type.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(-1271781976, method);
                            }
                            poolIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // XOR with the long constant and a cast to int keep only the constant's
                        // low 32 bits. The final cast to byte keeps the length within -128..127,
                        // and a length of 0 or less produces an empty string.
                        length = (byte) ((byte) (int) (original[poolIndex] ^ 0xd06b02aee98b9157L)
                                + (int) (seedD ^ 0xd06b02aee98b9157L));
                    } else {
                        // The short pool gives lengths up to 32767. Its index is start shifted by
                        // the XOR-adjusted seedE.
                        length = (short) ((short) (int) (shortPool[start
                                + (int) (seedE ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (seedD ^ 0xd06b02aee98b9157L));
                    }
                }
                if (length > 0) {
                    // The position starts at the last char's slot and moves downward, so the pool
                    // is read back to front.
                    holder.position = start + length - 2 + (int) (seedE ^ 0xd06b02aee98b9157L) + fromPool;
                    int builderSeed = seedC;
                    Object result;
                    try {
                        // The four-argument method fills holder.current with the first char and
                        // returns the builder, and the first char is appended to it.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderSeed;
                        args[1] = builderKey;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(-1508945863);
                        if (method == null) {
                            int packageCode = AndroidCharacter.getMirror('0') - 29;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(packageCode,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 321);
                            // Base 6 and count 0 give this method a one-character name as well.
                            byte poolCount = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeFromPool((byte) 6, poolCount, (byte) (poolCount - 1), methodName);
                            method = type.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1508945863, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) result).append(holder.current);
                    holder.previous = holder.current;
                    byte[] pool = bytePoolB;
                    if (pool != null) {
                        int poolLength = pool.length;
                        byte[] decoded = new byte[poolLength];
                        for (int index = 0; index < poolLength; index++) {
                            decoded[index] = (byte) (int) (pool[index] ^ 0xd06b02aee98b9157L);
                        }
                        pool = decoded;
                    }
                    // Only the null check matters here: a non-null bytePoolB selects the byte
                    // pool, and otherwise shortPool is used.
                    int usePool = pool != null ? 1 : 0;
                    // Counting starts at 1 because the first char is already appended. For a
                    // length of 3, the loop adds two chars, read from position p and then p - 1.
                    holder.count = 1;
                    while (holder.count < length) {
                        if (usePool != 0) {
                            byte value = (byte) (int) (bytePoolB[holder.position--] ^ 0xd06b02aee98b9157L);
                            // Each char is the previous one plus ((value + shift) ^ mask). For
                            // example, previous 'A' (65) with value 3, shift 0 and mask 0 gives
                            // 'D' (68).
                            holder.current = (char) (holder.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortPool[holder.position--] ^ 0xd06b02aee98b9157L);
                            holder.current = (char) (holder.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(holder.current);
                        holder.previous = holder.current;
                        holder.count++;
                    }
                }
                output[0] = builder.toString();
                return;
            }
            // Reached only after a reflected call fails; the wrapped cause is thrown when there is
            // one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public getReason(MediaSessionCompatApi23Callback callback, URL url,
                     String label, int count, String name, byte[] keyA, byte[] keyB) {
        // The private constructor runs first, so the callback, URL, name and label are checked
        // before either key.
        this(callback, url, label, count, name);
        Object[] self = new Object[1];
        Object[] keyCheck = new Object[4];
        // Both keys go through the same checker and layout as the constructor's other values
        // before they are cloned.
        keyCheck[0] = new Object[]{new Object[]{keyA}};
        int time = (int) System.currentTimeMillis();
        Integer checkKey = (Integer) (keyCheck[1] = -1107976137);
        Integer checkMask = (Integer) (keyCheck[2] = 1107976164);
        keyCheck[3] = time;
        createSessionConfigurationCompat.ICustomTabsCallback(keyCheck, -1501138480, 1501138480,
                -1107976137);
        createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{new Object[]{keyB}},
                checkKey, checkMask, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                -1107976137);
        // clone() copies each byte, so later changes to the caller's arrays do not change the
        // stored keys. A null key would already throw at this line.
        this.keyA = keyA.clone();
        this.keyB = keyB.clone();
        self[0] = this;
        // Only keyB's bit length is checked, against the minimum for the inherited key type. The
        // call either returns null or throws IllegalArgumentException, so a key that is too short
        // never produces an instance.
        checkKeyLength(self, -111229307, 111229307, System.identityHashCode(this));
    }

    /**
     * Returns the handle taken from callback.extraCallback() in the constructor, not the original
     * callback. The arithmetic before it touches only the shared static counters.
     */
    public MediaSessionCompatApi23Callback getCallback() {
        int step = (accessParity + 83) % 128;
        accessCounter = step;
        int next = step + 89;
        int parity = accessParity = next % 128;
        if (next % 2 == 0) {
            int mix = mixParity;
            int shifted = (mix & 0x1c) >> (mix | 0x1c);
            mixCounter = shifted >> 8852;
            if (shifted * 5 == 0) {
                accessParity = parity;
                return this.callbackHandle;
            }
        } else {
            int mix = mixParity;
            int sum = (mix & 0x11) + (mix | 0x11);
            mixCounter = sum % 128;
            if (sum % 2 == 0) {
                accessParity = parity;
                return this.callbackHandle;
            }
        }
        step++;
        accessParity = step % 128;
        MediaSessionCompatApi23Callback callbackHandle = this.callbackHandle;
        int unused = 70 / 0;
        return callbackHandle;
    }

    /**
     * Returns the stored URL; the parity arithmetic changes only mixCounter, accessCounter and
     * accessParity.
     */
    public URL getUrl() {
        int parity = mixParity;
        int flipped = parity ^ 0x43;
        int carry = -(-((parity & 0x43) << 1));
        int sum = (flipped & carry) + (flipped | carry);
        mixCounter = sum % 128;
        if (sum % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int step = accessCounter = (accessParity + 31) % 128;
        URL url = this.url;
        accessParity = (step + 13) % 128;
        int common = parity & 0x37;
        int rest = (parity | 0x37) & ~common;
        int doubled = common << 1;
        int total = (rest & doubled) + (rest | doubled);
        mixCounter = total % 128;
        if (total % 2 != 0) {
            int unused = 32 / 0;
        }
        return url;
    }

    /**
     * Returns the stored label, which may be empty only when the constructor's count was below 5.
     * The counter updates do not affect the result.
     */
    public String getLabel() {
        int counter = mixCounter;
        int common = counter & 0x3d;
        int merged = -(-(counter ^ 0x3d | common));
        int sum = (common ^ merged) + ((merged & common) << 1);
        int parity = sum % 128;
        mixParity = parity;
        if (sum % 2 == 0) {
            accessCounter = (accessParity + 17) % 128;
        }
        String label = this.label;
        parity += 105;
        mixCounter = parity % 128;
        if (parity % 2 != 0) {
            return label;
        }
        int step = accessCounter + 73;
        accessParity = step % 128;
        if (step % 2 == 0) {
            int unused = 5 / 2;
        }
        return label;
    }

    /**
     * Returns the name given to the constructor; the surrounding arithmetic changes only the
     * static counters.
     */
    public String getName() {
        int counter = accessCounter;
        accessParity = (counter + 117) % 128;
        int step = counter + 7;
        accessParity = step % 128;
        if (step % 2 == 0) {
            int mix = mixCounter;
            int flipped = mix ^ 0x40;
            int merged = mix & 0x40 | flipped;
            int negated = -flipped;
            int shifted = (merged ^ negated) >>> (merged & negated);
            mixParity = shifted - 21000;
            if (shifted >> 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            int mix = mixCounter;
            int flipped = mix ^ 0x1f;
            int merged = (mix & 0x1f | flipped) << 1;
            int negated = -flipped;
            int sum = (merged ^ negated) + ((merged & negated) << 1);
            mixParity = sum % 128;
            if (sum % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        counter += 109;
        int next = counter % 128;
        accessParity = next;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String name = this.name;
        int parity = mixParity;
        mixCounter = ((parity & 0x3d) + (parity | 0x3d)) % 128;
        next += 75;
        accessCounter = next % 128;
        return name;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller who writes into it changes this
     * object's key.
     */
    public byte[] getKeyA() {
        int step = (accessCounter + 103) % 128;
        accessParity = step;
        int mix = mixCounter;
        int parity = mixParity = ((mix & 0x5b) + (mix | 0x5b)) % 128;
        byte[] keyA = this.keyA;
        accessCounter = (step + 19) % 128;
        int next = parity + 107;
        mixCounter = next % 128;
        if (next % 2 != 0) {
            step += 83;
        } else {
            step += 23;
        }
        accessCounter = step % 128;
        return keyA;
    }

    /**
     * Like getKeyA, this returns the internal array. A change made through it is not checked again
     * by checkKeyLength.
     */
    public byte[] getKeyB() {
        int parity = mixParity;
        int sum = (parity ^ 0x28) + ((parity & 0x28) << 1) - 1;
        mixCounter = sum % 128;
        if (sum % 2 == 0) {
            accessCounter = (accessParity + 111) % 128;
        }
        byte[] keyB = this.keyB;
        parity += 29;
        mixCounter = parity % 128;
        if (parity % 2 != 0) {
            int step = accessParity + 95;
            accessCounter = step % 128;
            int stepParity = step % 2;
            int unused = 10 / 0;
            return keyB;
        }
        accessCounter = (accessParity + 83) % 128;
        return keyB;
    }

    /**
     * Returns the current helper, either the default instance or the last non-null value given to
     * setSessionApi.
     */
    public MediaSessionCompatApi22 getSessionApi() {
        int counter = accessCounter;
        int step = counter + 117;
        accessParity = step % 128;
        MediaSessionCompatApi22 sessionApi;
        if (step % 2 == 0) {
            int parity = mixParity;
            int mixed = (parity | 0x3a) % 0 + (parity ^ 0x3a);
            mixCounter = mixed >> 31898;
            if (mixed % 5 == 0) {
                sessionApi = this.sessionApi;
                counter += 123;
                accessParity = counter % 128;
                return sessionApi;
            }
        } else {
            int parity = mixParity;
            int mixed = ((parity | 0x49) << 1) - (parity ^ 0x49);
            mixCounter = mixed % 128;
            if (mixed % 2 == 0) {
                sessionApi = this.sessionApi;
                counter += 123;
                accessParity = counter % 128;
                return sessionApi;
            }
        }
        throw null;
    }

    /**
     * Replaces the helper only when the argument is non-null. null is rejected with
     * IllegalArgumentException, whose message comes from decodeString.
     */
    public void setSessionApi(MediaSessionCompatApi22 sessionApi) {
        int step = ((accessCounter = (accessParity + 25) % 128) + 97) % 128;
        accessParity = step;
        int parity = mixParity;
        int doubled = (parity ^ 0x61 | parity & 0x61) << 1;
        int negated = -(parity & ~0x61 | ~parity & 0x61);
        int mixed = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        mixCounter = mixed;
        // When sessionApi is non-null, the branch stores it and returns, so the throw below runs
        // only for null.
        if (sessionApi != null) {
            accessCounter = (step + 67) % 128;
            accessCounter = (step + 81) % 128;
            this.sessionApi = sessionApi;
            step += 3;
            accessCounter = step % 128;
            mixParity = step % 2 != 0 ? (mixed & 9) * (mixed | 9) >>> 14982 : ((mixed & 0x7d) + (mixed | 0x7d)) % 128;
            return;
        }
        int indexOf = TextUtils.indexOf("", '0');
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        int argb = Color.argb(0, 0, 0, 0);
        Object[] message = new Object[1];
        decodeString("",
                33 - indexOf, (maxKeyCode >> 16) + 225, false, 8 - argb, message);
        throw new IllegalArgumentException(((String) message[0]).intern());
    }

    /**
     * Stores the given map itself, not a copy, after an external call checks it. null is rejected.
     */
    public void setCallbacks(Map<String, MediaSessionCompatApi23Callback> callbacks) {
        try {
            int mix = mixCounter;
            int sum = ((mix ^ 0x1f | mix & 0x1f) << 1) - (mix & ~0x1f | ~mix & 0x1f);
            mixParity = sum % 128;
            store:
            {
                if (sum % 2 == 0) {
                    int unused = 95 / 0;
                    if (callbacks == null) {
                        break store;
                    }
                } else if (callbacks == null) {
                    break store;
                }
                // The map must pass this external check before it is stored; if the check throws,
                // the old map stays in place.
                addPoint.onActivityResized(new Object[]{callbacks}, -573486154, 573486156,
                        (int) System.currentTimeMillis());
                this.callbacks = callbacks;
                int parity = mixParity;
                mixCounter = ((parity & ~0x33 | ~parity & 0x33) - ~((parity & 0x33) << 1) - 1)
                        % 128;
                return;
            }
            // For null, two reflected static calls, whose class and method names come from
            // decodeBytes, return ints. Those ints set the message length and offset, and the
            // method then throws IllegalArgumentException.
            int queriedValue;
            int mappedValue;
            try {
                int green = Color.green(0);
                short nameShift = (short) (-41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                byte nameMask = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 120);
                int indexOf = TextUtils.indexOf("", "");
                Object[] className = new Object[1];
                decodeBytes(green + 935492724, nameShift, -63 - capsMode, nameMask, indexOf - 235588287, className);
                Class<?> type = Class.forName((String) className[0]);
                byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                short methodShift = (short) (AndroidCharacter.getMirror('0') - 41);
                float length = PointF.length(0.0F, 0.0F);
                byte methodMask = (byte) (TextUtils.indexOf("", '0') - 24);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] methodName = new Object[1];
                decodeBytes(935492735 - metaMask, methodShift, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 63, methodMask,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        - 235588269, methodName);
                queriedValue = (Integer) type.getMethod((String) methodName[0], null).invoke(null, null);
                Object[] zeroArgs = {0};
                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                short secondNameShift = (short) (View.resolveSizeAndState(0, 0, 0) - 41);
                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                byte secondNameMask = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 120);
                float minVolume = AudioTrack.getMinVolume();
                Object[] secondClassName = new Object[1];
                decodeBytes(935492724 - (scrollBarFadeDuration >> 16), secondNameShift, normalizeMetaState - 63, secondNameMask,
                        -235588287 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), secondClassName);
                Class<?> secondType = Class.forName((String) secondClassName[0]);
                int deadChar = KeyEvent.getDeadChar(0, 0);
                short secondMethodShift = (short) (6 - View.combineMeasuredStates(0, 0));
                int indexOfZero = TextUtils.indexOf("", '0', 0);
                byte secondMethodMask = (byte) (TextUtils.getOffsetAfter("", 0) - 13);
                int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                Object[] secondMethodName = new Object[1];
                decodeBytes(935492730 - deadChar, secondMethodShift, -64 - indexOfZero, secondMethodMask, -235588265 - packedPositionChild, secondMethodName);
                mappedValue = (Integer) secondType.getMethod((String) secondMethodName[0], int.class).invoke(null, zeroArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            Object[] message = new Object[1];
            decodeString("",
                    (queriedValue >> 22) + 29, (mappedValue + 20 >> 6) + 222, false, 17 - packedPositionType, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the live stored map, so a caller who changes it changes what ICustomTabsCallback
     * passes on.
     */
    public Map<String, MediaSessionCompatApi23Callback> getCallbacks() {
        int parity = mixParity;
        int sum = -2 - ~((parity ^ 0x6e) + ((parity & 0x6e) << 1));
        int next = sum % 128;
        mixCounter = next;
        if (sum % 2 == 0) {
            accessParity = (accessCounter + 37) % 128;
        }
        Map<String, MediaSessionCompatApi23Callback> map = this.callbacks;
        accessCounter = (accessParity + 77) % 128;
        next += 89;
        mixParity = next % 128;
        return map;
    }

    /**
     * Builds the result from the stored callbacks map and the session helper. When the inherited
     * readTypedObject() value equals the last code in keyLengths, one decoded entry is first put
     * into the stored map. Repeated calls overwrite that same key, and a map that refuses put
     * makes this method throw.
     */
    @Override
    public CameraAccessExceptionCompat ICustomTabsCallback(String onError) {
        int counter = accessCounter;
        accessParity = (counter + 55) % 128;
        accessParity = (counter + 17) % 128;
        accessParity = (counter + 53) % 128;
        int mix = mixCounter;
        int flipped = mix & ~0x5b | ~mix & 0x5b;
        int carry = (mix & 0x5b) << 1;
        mixParity = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
        Map<String, MediaSessionCompatApi23Callback> map = getCallbacks();
        if (readTypedObject() == PlaybackStateCompatCustomAction1.extraCallback.extraCallback()) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int scrollBarSize = ViewConfiguration.getScrollBarSize();
            int keyCodeFromString = KeyEvent.keyCodeFromString("");
            Object[] keyOut = new Object[1];
            decodeString("",
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12,
                    227 - (scrollBarSize >> 8), false, keyCodeFromString + 7, keyOut);
            String key = ((String) keyOut[0]).intern();
            float minVolume = AudioTrack.getMinVolume();
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
            Object[] valueOut = new Object[1];
            decodeString("",
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47, combineMeasuredStates + 226, true,
                    (windowTouchSlop >> 8) + 19, valueOut);
            // The key and the value text both come from decodeString. The value is wrapped in
            // setRepeatingBurstRequests before being put into the shared map.
            map.put(key, new setRepeatingBurstRequests(((String) valueOut[0]).intern()));
            int current = mixCounter;
            int low = current & 0x59;
            int high = -(-(current | 0x59));
            mixParity = ((low ^ high) + ((high & low) << 1)) % 128;
        }
        // The map goes to removePoints with the current session helper; the final object receives
        // this instance, those points, a new CameraFilter and the caller's onError string.
        removePoints points = new removePoints(map, getSessionApi());
        toCameraAccessException exception = new toCameraAccessException(this, points, new CameraFilter(), onError);
        int parity = accessParity;
        accessCounter = (parity + 117) % 128;
        int step = parity + 105;
        accessCounter = step % 128;
        if (step % 2 != 0) {
            int currentParity = mixParity;
            int common = currentParity & 0x1d;
            int diff = ((currentParity | 0x1d) & ~common) - common;
            mixCounter = diff + 11773;
            int unused = diff / 4;
            return exception;
        }
        int finalParity = mixParity;
        int common = finalParity & 0x6f;
        mixCounter = (((finalParity | 0x6f) & ~common) + (common << 1)) % 128;
        return exception;
    }

    /**
     * Runs once, from the static initializer. bytePoolB is set here and never reassigned, so it is
     * non-null, and decodeBytes picks it over shortPool.
     */
    static void initSeedsA() {
        seedE = -410952728;
        seedD = -376729239;
        seedC = 565580474;
        bytePoolB = new byte[]{};
    }

    /**
     * byteSeed becomes 235 here. The masks in decodeString and decodeBytes derive their pool bases
     * from this value.
     */
    static void initBytes() {
        bytePoolA = new byte[]{};
        byteSeed = 235;
    }

    /**
     * charKey is passed as the second argument to every per-char decode call in decodeString.
     */
    static void initCharKey() {
        charKey = -612889507;
    }

    // Builds a string from bytePoolA; the result is written to output[0].
    private static void decodeFromPool(short base, int count, short start, Object[] output) {
        byte[] pool = bytePoolA;
        // The first byte is base + 65. Each later byte subtracts the next pool entry from the
        // running value, so the pool holds differences, not characters.
        int value = base + 65;
        int position = start + 4;
        // The output has count * 4 + 1 bytes. For a count of 0, the loop returns after writing one
        // byte and never reads the pool.
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (pool == null) {
            // A null pool lowers the first byte by count * 4, which is nothing when count is 0.
            value += -last;
        }
        while (true) {
            position++;
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with code
                // 0..255, treating the bytes as unsigned. For a count of 1, it writes five bytes
                // and reads pool[start + 5] through pool[start + 8].
                output[0] = new String(bytes, 0);
                return;
            }
            value += -pool[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked and the original throwable propagates unchanged.
        // Callers write throw rethrow(x) so that the compiler sees their path end, and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
