/*
 * Verifies a pair of zoom targets against a source and a limit, and logs the outcome. verify
 * forwards to verifyAll with checking on. verifyAll passes both targets and their levels through
 * CryptoBridge.dispatch, optionally runs a ZoomChecker, and asks zoomMode to evaluate the source
 * id, limit and both levels. It then logs through ZoomLogger and runs ZoomExecutor. Static
 * counters kept modulo 128 are advanced along the way and shared by every instance. Message text
 * comes from decodeString, and reflective class and method names from decodeName and
 * decodeMethodName; resolved Methods are cached in ReflectionCache.BioFingerprintAuthInput under
 * integer keys, so each lookup happens once per key.
 */
package zoom;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.authentication.mode.pin.PinRuleException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;
import util.auth.cipher2.IntTriple;
import util.error.idp.IdpCodeException;

/**
 * Class used to check a {@link ZoomTarget} type.
 *
 * @see #verify(ZoomTarget, ZoomTarget)
 * @see #verifyAll(ZoomTarget, ZoomTarget, boolean)
 */
public class ZoomController {
    /**
     * Set to 11 by getAdapter; decodeName shifts it right by two to get the start byte for
     * decodeMethodName, so 11 >>> 2 gives 2 and the offset byte 2 - 2 gives 0.
     */
    private static int decodeSeed;
    /**
     * Assigned a non-null array by getAdapter before any decoding runs, so decodeMethodName takes
     * its non-null branch.
     */
    private static byte[] decodeTable;
    /**
     * Mask passed with each character to the reflective transform in decodeName; setLevel assigns
     * it.
     */
    private static int SummerState;
    /**
     * XORed with a fixed constant in decodeString to form the per-character key factor;
     * removeTarget assigns it.
     */
    private static long RoofRegistry;
    /**
     * Round counters for decodeString, each recomputed from the other modulo 128 as characters are
     * processed.
     */
    private static int cipherState;
    private static int cipherStateNext;
    /**
     * Counters shared by the static initializer, verify and verifyAll; they are only ever assigned
     * values reduced modulo 128, so they stay in 0..127.
     */
    private static int zoomLevel;
    private static int zoomDirection;
    private static int layoutState;
    private static int layoutStateNext;
    /**
     * Shared evaluator that verifyAll calls with the source id, the limit and both target levels.
     */
    private static ZoomMode zoomMode;
    /**
     * Set once by the constructor and never null afterwards, because the constructor rejects null
     * arguments.
     */
    private ZoomSource source;
    private ZoomLimit limit;
    /**
     * Starts as null in the constructor.
     */
    private ZoomCache cache;

    static {
        decodeSeed = 0;
        decodeTable = null;
        // getAdapter, setLevel and removeTarget must run before any decode call, because
        // decodeMethodName, decodeName and decodeString read decodeTable, decodeSeed, SummerState
        // and RoofRegistry.
        getAdapter();
        cipherState = 0;
        cipherStateNext = 1;
        zoomLevel = 0;
        zoomDirection = 1;
        setLevel();
        removeTarget();
        // With zoomLevel still 0, this sets zoomDirection to 65.
        zoomDirection = (zoomLevel + 65) % 128;
        layoutState = 0;
        layoutStateNext = 1;
        zoomMode = ZoomMode.instance;
        int level = zoomLevel;
        zoomDirection = (level + 125) % 128;
        int stateNext = layoutStateNext;
        // (a & b) + (a | b) equals a + b, so with layoutStateNext at 1 this gives 1 + 0x51 = 82.
        // layoutState becomes 82, and the even value selects the else branch.
        int i = (stateNext & 0x51) + (stateNext | 0x51);
        layoutState = i % 128;
        l1: {
            if (i % 2 != 0) {
                int i1 = level + 55;
                zoomDirection = i1 % 128;
                if (i1 % 2 != 0) {
                    int i2 = 38 / 0;
                    break l1;
                }
            } else {
                // Traced from the initial values: level is 0, so i1 is 33 and zoomDirection
                // becomes 33.
                int i1 = level + 33;
                zoomDirection = i1 % 128;
                int i2 = i1 % 2;
            }
            // Level goes to 51, which is odd, so with the initial values the block exits normally
            // and zoomDirection ends at 51.
            level += 51;
            zoomDirection = level % 128;
            if (level % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    /**
     * Decodes an encoded string with the given key; the result is stored in {@code out[0]}.
     */
    private static void decodeString(String s, int key, Object[] out) {
        // Decodes in two passes. The first pass turns each character into a long by calling a
        // cached reflective method with the character and the shared IntTriple. It then combines
        // that long with RoofRegistry ^ constant, multiplying on odd rounds and XORing on even
        // ones. The second pass narrows each long to a char. Any reflective failure leaves the
        // loop with error set and is rethrown below.
        try {
            char[] cs = s != null ? s.toCharArray() : null;
            // The state object carries the key in AuthMode and the position in AuthInput. Neither
            // loop increments AuthInput itself; the position advances only through the state
            // passed to the method cached under 1874772395.
            IntTriple state = new IntTriple();
            state.AuthMode = key;
            int length = cs.length;
            long[] decoded = new long[length];
            state.AuthInput = 0;
            Throwable error;
            while (true) {
                // Reached once every input character has a decoded long, which switches to the
                // narrowing pass.
                if (state.AuthInput >= cs.length) {
                    char[] result = new char[length];
                    state.AuthInput = 0;
                    cipherStateNext = (cipherState + 11) % 128;
                    while (true) {
                        if (state.AuthInput >= cs.length) {
                            out[0] = new String(result);
                            return;
                        }
                        cipherState = (cipherStateNext + 61) % 128;
                        // The cast keeps only the low 16 bits of the decoded long.
                        result[state.AuthInput] = (char) (int) decoded[state.AuthInput];
                        try {
                            Object[] args = {state, state};
                            // On a cache miss, the declaring class is resolved through
                            // ReflectionCache.valueOf and the method name through
                            // decodeMethodName. The result is stored so later calls skip both
                            // steps. Color.green(0), Color.alpha(0) and Drawable.resolveOpacity(0,
                            // 0) evaluate to 0, so the class arguments are 18, 0 and 220, matching
                            // the other two cache-miss sites for this key.
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.valueOf(Color.green(0) + 18, (char) Color.alpha(0),
                                        Drawable.resolveOpacity(0, 0) + 220);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 48, zero, zero, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    break;
                }
                int i1 = cipherStateNext + 31;
                cipherState = i1 % 128;
                // The parity of the round counter picks the combining step: an odd value
                // multiplies by the key factor, and an even value XORs with it.
                if (i1 % 2 != 0) {
                    int index = state.AuthInput;
                    char c = cs[state.AuthInput];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-2079016300);
                        if (method == null) {
                            int i3 = 19 - View.resolveSize(0, 0);
                            char c1 = (char) (MotionEvent.axisFromString("") + 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) ReflectionCache.valueOf(i3, c1,
                                    111 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 49, zero, zero, name);
                            method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-2079016300, method);
                        }
                        // A non-Long return fails the cast with ClassCastException, which is
                        // caught and rethrown like any reflective failure.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // Odd rounds multiply, so the stored value depends on both the transformed
                    // character and the fixed key factor.
                    decoded[index] = longValue * (RoofRegistry ^ 0x40f474881a8b556dL);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.valueOf((android.os.Process.myPid() >> 22) + 18,
                                    (char) TextUtils.indexOf("", ""), View.MeasureSpec.getMode(0) + 220);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 48, zero, zero, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Returns to the top of the loop for the next character; without it,
                        // control falls to the break and the method would rethrow a null error.
                        continue;
                    } catch (Throwable e1) {
                        error = e1;
                    }
                } else {
                    int index = state.AuthInput;
                    char c = cs[state.AuthInput];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-2079016300);
                        if (method == null) {
                            // The static ViewConfiguration values are small, so both shifts give
                            // 0, and lastIndexOf on an empty string gives -1. The class arguments
                            // are therefore 19, 0 and 110.
                            Class cls = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.lastIndexOf("", '0') + 111);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 49, zero, zero, name);
                            method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-2079016300, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // Even rounds XOR with the same key factor instead of multiplying.
                    decoded[index] = longValue ^ (RoofRegistry ^ 0x40f474881a8b556dL);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.valueOf(18 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) View.MeasureSpec.getMode(0), 220 - TextUtils.indexOf("", "", 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 48, zero, zero, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        error = e1;
                    }
                }
                // Reached only after the advance call failed, leaving the loop with error set.
                break;
            }
            // Reflective calls wrap failures in InvocationTargetException, so the underlying cause
            // is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Rejects a null source or limit with an IllegalArgumentException whose message comes from
     * decodeString; the instance keeps both references for verifyAll.
     */
    public ZoomController(ZoomSource zoomSource, ZoomLimit zoomLimit) {
        if (zoomSource == null) {
            // Thread CPU time is never negative, so the ternary yields 1 and the key is 20173.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] os = new Object[1];
            decodeString("",
                    20174 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), os);
            throw new IllegalArgumentException(((String) os[0]).intern());
        }
        if (zoomLimit == null) {
            // getOffsetBefore on an empty string at offset 0 returns 0, so the key is 5471.
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            Object[] os = new Object[1];
            decodeString("",
                    offsetBefore + 5471, os);
            throw new IllegalArgumentException(((String) os[0]).intern());
        }
        this.source = zoomSource;
        this.limit = zoomLimit;
        this.cache = null;
    }

    /**
     * Decodes an encoded name of the given length, optionally rotated and reversed; the result is stored in
     * {@code out[0]}.
     */
    private static void decodeName(int length, int rotation, String s, int offset, boolean reverse, Object[] out) {
        // Adds offset to each character and passes the result with SummerState through a cached
        // reflective transform. It then rotates the whole array left by rotation and reverses it
        // when asked. For example, with length 5 and rotation 2, "abcde" becomes "cdeab", and
        // reversing that gives "baedc". length must not exceed the input length.
        try {
            char[] cs = s != null ? s.toCharArray() : null;
            IndexPair state = new IndexPair();
            char[] result = new char[length];
            state.valueOf = 0;
            Throwable error;
            outer: while (true) {
                // All characters are transformed, so the post-processing steps run before the
                // string is built.
                if (state.valueOf >= length) {
                    if (rotation > 0) {
                        state.AuthResultCode = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // The first rotation characters of the copy move to the end, and the rest
                        // move to the front, which rotates the array left.
                        System.arraycopy(copy, 0, result, length - state.AuthResultCode, state.AuthResultCode);
                        System.arraycopy(copy, state.AuthResultCode, result, 0, length - state.AuthResultCode);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.valueOf = 0;
                        // The loop does not increment state.valueOf itself; it relies on the
                        // method cached under 82972972 to advance the shared state.
                        while (state.valueOf < length) {
                            reversed[state.valueOf] = result[length - state.valueOf - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.valueOf(18 - View.combineMeasuredStates(0, 0),
                                            (char) (android.os.Process.myTid() >> 22),
                                            148 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    // With decodeSeed at 11, b is 2 and b1 is 0, so
                                    // decodeMethodName gets a size of 0.
                                    byte b = (byte) (decodeSeed >>> 2);
                                    byte b1 = (byte) (b - 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(b, b1, b1, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break outer;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                state.AuthInput = cs[state.valueOf];
                // Adding offset to the input character can exceed the char range; the cast wraps
                // it modulo 65536.
                result[state.valueOf] = (char) (offset + state.AuthInput);
                int index = state.valueOf;
                char c = result[index];
                int mask = SummerState;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = (int) c;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(2135681639);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.valueOf((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                (byte) KeyEvent.getModifierMetaStateMask() + 130);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(2135681639, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                    if (method == null) {
                        int i3 = KeyEvent.getDeadChar(0, 0) + 18;
                        char c1 = (char) TextUtils.getTrimmedLength("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Scroll friction is positive, so the ternary adds 1 and the third class
                        // argument is 148, the same as the other cache-miss site for this key.
                        Class cls = (Class) ReflectionCache.valueOf(i3, c1,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 147);
                        byte b = (byte) (decodeSeed >>> 2);
                        byte b1 = (byte) (b - 2);
                        Object[] name = new Object[1];
                        decodeMethodName(b, b1, b1, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs verifyAll with checking always enabled and advances the shared counters before and
     * after the call.
     */
    public void verify(ZoomTarget beginTarget, ZoomTarget endTarget)
            throws PinRuleException, IdpStorageException, PasswordManagerException, DeviceFingerprintException,
            IdpCodeException {
        int i = (zoomDirection + 75) % 128;
        zoomLevel = i;
        int i1 = layoutStateNext + 33;
        layoutState = i1 % 128;
        if (i1 % 2 == 0) {
            i += 105;
            zoomDirection = i % 128;
        }
        verifyAll(beginTarget, endTarget, true);
        int i2 = zoomDirection + 25;
        zoomLevel = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Dispatches both targets and their levels to CryptoBridge, then optionally checks the pair,
     * evaluates the zoom mode and logs. On success it returns from inside block l1. A failure in
     * the check or the evaluation breaks out of l1 to the failure path, which runs ZoomExecutor,
     * logs and rethrows the failure.
     */
    public void verifyAll(ZoomTarget beginTarget, ZoomTarget endTarget, boolean check)
            throws PinRuleException, IdpStorageException, PasswordManagerException, DeviceFingerprintException,
            IdpCodeException {
        try {
            int state = layoutState;
            int i = state ^ 0x67;
            int i1 = (state & 0x67 | i) << 1;
            int i2 = -i;
            // The bit expression reduces to layoutState + 0x67, so a layoutState of 82 gives (82 +
            // 103) % 128 = 57.
            layoutStateNext = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
            Object[] os = new Object[4];
            // Each dispatch payload holds the value nested two arrays deep, followed by two fixed
            // Integers and the current time truncated to int.
            os[0] = new Object[]{new Object[]{beginTarget}};
            int i3 = (int) System.currentTimeMillis();
            Integer integer = -1107976137;
            os[1] = integer;
            Integer integer1 = 1107976164;
            os[2] = integer1;
            os[3] = i3;
            Object beginResult = CryptoBridge.dispatch(os, -1501138480, 1501138480,
                    -1107976137);
            Object endResult = CryptoBridge.dispatch(new Object[]{new Object[]{new Object[]{endTarget}},
                    integer, integer1, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            // getLevel is called here, so a null target fails at this point, before any check or
            // logging; the outer catch rethrows the NullPointerException.
            Object beginLevelResult = CryptoBridge.dispatch(new Object[]{new Object[]{new Object[]{beginTarget.getLevel()}},
                    integer, integer1, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            Object endLevelResult = CryptoBridge.dispatch(new Object[]{new Object[]{new Object[]{endTarget.getLevel()}},
                    integer, integer1, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            Throwable error;
            l1: {
                // The ZoomChecker runs only when check is true. Its failure skips the evaluation
                // and goes straight to the failure path.
                if (check) {
                    try {
                        new ZoomChecker(ZoomHelperImpl.get())
                                .check(beginTarget, endTarget);
                    } catch (Throwable e1) {
                        error = e1;
                        break l1;
                    }
                    int state1 = layoutState;
                    int i4 = state1 & 0xf;
                    // The expression equals layoutState + 15, reduced modulo 128.
                    int i5 = i4 + (state1 ^ 0xf | i4);
                    layoutStateNext = i5 % 128;
                    if (i5 % 2 != 0) {
                        zoomDirection = (zoomLevel + 119) % 128;
                    }
                }
                try {
                    // The casts require ZoomSourceImpl and ZoomLimitImpl. Any other implementation
                    // throws ClassCastException, which takes the failure path.
                    int mode = zoomMode.evaluate(((ZoomSourceImpl) source)
                            .getId(), ((ZoomLimitImpl) limit).getLimit(), beginTarget.getLevel(),
                            endTarget.getLevel());
                    ((Boolean) BooleanBridge.dispatch(new Object[]{Integer.valueOf(mode)},
                            1985328983, -1985328983, mode)).booleanValue();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] os1 = new Object[2];
                    Object[] os2 = new Object[1];
                    // Uptime is positive, so the key is 63839. The keys at 459 and 505 also work
                    // out to 63839, because indexOf and getPackedPositionChild on these arguments
                    // both return -1.
                    decodeString("", 63840 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            os2);
                    os1[0] = ((String) os2[0]).intern();
                    int edgeSlop = ViewConfiguration.getEdgeSlop();
                    Object[] os3 = new Object[1];
                    // The shift gives 0 for any edge slop below 65536, so the key is 5297.
                    decodeString("", (edgeSlop >> 16) + 5297, os3);
                    os1[1] = ((String) os3[0]).intern();
                    ZoomLogger.log(os1, -624009733, 624009741,
                            (int) System.currentTimeMillis());
                } catch (Throwable e1) {
                    error = e1;
                    break l1;
                }
                ZoomExecutor.execute(new Object[0], 1196143934, -1196143934,
                        (int) System.currentTimeMillis());
                int indexOf = TextUtils.indexOf("", '0', 0, 0);
                Object[] os1 = new Object[1];
                decodeString("", indexOf + 63840, os1);
                String s = ((String) os1[0]).intern();
                zoomDirection = (zoomLevel + 121) % 128;
                long longValue;
                try {
                    int size = View.MeasureSpec.getSize(0);
                    float length = PointF.length(0.0F, 0.0F);
                    char mirror = AndroidCharacter.getMirror('0');
                    Object[] os2 = new Object[1];
                    // getSize(0) and PointF.length(0, 0) are 0, and getMirror('0') returns '0'
                    // unchanged. The class name is therefore 18 characters, rotated by 5 and
                    // offset by '0' + 104.
                    decodeName(size + 18, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                            "",
                            mirror + 104, false, os2);
                    Class<?> c = Class.forName((String) os2[0]);
                    int trimmedLength = TextUtils.getTrimmedLength("");
                    float length1 = PointF.length(0.0F, 0.0F);
                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                    Object[] os3 = new Object[1];
                    decodeName(trimmedLength + 17, (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 7,
                            "",
                            154 - resolveSizeAndState, false, os3);
                    // Passing null as the parameter list selects the no-argument static method,
                    // and its result must be a Long.
                    longValue = (Long) c.getMethod((String) os3[0], null).invoke(null, null);
                } catch (Throwable e1) {
                    // Unlike the failures above, an error here is rethrown at once, so it bypasses
                    // the ZoomExecutor call and failure logging at the end.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                Object[] os2 = new Object[1];
                // The sign of the returned value picks one of three keys: 23529, 23530 or 23531. A
                // positive value gives 23531, which is the same key the failure path uses.
                decodeString("", (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 23530, os2);
                ZoomLogger.log(new Object[]{s, ((String) os2[0]).intern()}, -624009733,
                        624009741, (int) System.currentTimeMillis());
                int i4 = zoomDirection = (zoomLevel + 39) % 128;
                int stateNext = layoutStateNext;
                int i5 = stateNext & 0x2b;
                // The expression reduces to layoutStateNext | 0x2b, and the next line turns it
                // into layoutStateNext + 43 modulo 128.
                int i6 = -(-(stateNext ^ 0x2b | i5));
                int i7 = layoutState = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
                zoomLevel = (i4 + 99) % 128;
                // -2 - ~x equals x - 1, so layoutStateNext becomes (layoutState + 105) % 128.
                layoutStateNext = (-2 - ~(i7 + 106)) % 128;
                return;
            }
            // Failure path, reached only through break l1 with error set; it runs the executor and
            // logs two messages before throwing.
            ZoomExecutor.execute(new Object[0], 1196143934, -1196143934,
                    (int) System.currentTimeMillis());
            int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
            Object[] os1 = new Object[2];
            Object[] os2 = new Object[1];
            decodeString("", 63838 - packedPositionChild, os2);
            os1[0] = ((String) os2[0]).intern();
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            Object[] os3 = new Object[1];
            // normalizeMetaState(0) is 0, so the key is 23531.
            decodeString("", 23531 - normalizeMetaState, os3);
            os1[1] = ((String) os3[0]).intern();
            ZoomLogger.log(os1, -624009733, 624009741,
                    (int) System.currentTimeMillis());
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the mask that decodeName passes with each character; the static initializer calls it
     * before any decoding.
     */
    static void setLevel() {
        SummerState = -612889368;
    }

    /**
     * Sets the value that decodeString XORs with a fixed constant to get its key factor; it must
     * run before any decodeString call.
     */
    static void removeTarget() {
        RoofRegistry = -6405520825260869887L;
    }

    /**
     * Sets the table and seed that decodeMethodName and decodeName read; the static initializer
     * calls it first.
     */
    static void getAdapter() {
        decodeTable = new byte[]{};
        decodeSeed = 11;
    }

    /**
     * Builds a reflective method name from the decode table; the result is stored in {@code out[0]}.
     */
    private static void decodeMethodName(byte start, byte tableOffset, byte size, Object[] out) {
        // Output length is size * 4 + 1. When size is 0, the loop stores only the first byte,
        // start + 65, and returns without reading the table.
        int length = size * 4 + 1;
        byte[] table = ZoomController.decodeTable;
        int value = start + 65;
        int index = 4 - tableOffset * 2;
        byte[] bytes = new byte[length];
        int pos;
        // The null-table branch shifts the starting value and index; getAdapter always assigns an
        // array first, so the else branch is the one taken.
        if (table == null) {
            value += -index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // The hibyte-0 String constructor maps each byte to a char from 0 to 255, treating
                // the byte as unsigned.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next table entry, starting at index
            // 4 - 2 * tableOffset.
            value += -table[index];
            index++;
            pos = next;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check occurs and checked exceptions pass through.
        // The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
