package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.authentication.IdpAuthException;
import com.welrotec.idp.mobile.authentication.mode.biofingerprint.BioFingerprintException;
import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpStorageException;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import util.auth.cipher2.IndexPair;
import util.auth.cipher2.IntTriple;
import o.ClassLookup;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * The class has no instance fields; every field is static, so all instances share the counters,
 * the decoder key and the byte table.
 */
public class fromCameraCharacteristics implements onActiveChanged, MediaSessionCompatResultReceiverWrapper1,
        OutputConfigurationCompat, enableSurfaceSharing {
    /**
     * Byte table walked by extraCallback(int, int, int, Object[]) after the first output byte; it
     * is assigned in onActivityResized(), the first call of the static block, so it is in place
     * before any decoder can run.
     */
    private static byte[] ICustomTabsCallback = null;
    /**
     * Key that ICustomTabsCallback(String, int, Object[]) XORs, together with a fixed constant,
     * into every value produced in its first pass; it is set once by onActivityLayout() during
     * class initialization.
     */
    private static long extraCallbackWithResult;
    private static int onActivityResized;
    /**
     * Passed as the second int argument to the per-character reflective helper of
     * ICustomTabsCallback(int, int, String, boolean, int, Object[]); it is read afresh for each
     * character and set by ICustomTabsCallback() in the static block.
     */
    private static int onMinimized;
    /**
     * onActivityLayout and extraCallbackCounter form a counter pair that only the shift-and-rotate
     * decoder updates: each is written as the other plus a constant, reduced modulo 128.
     */
    private static int onActivityLayout;
    private static int extraCallbackCounter;
    /**
     * onRelationshipValidationResult and onPostMessage are the pair that extraCallback() advances;
     * as with the other pairs, one is written from the other plus a constant, and most writes
     * reduce modulo 128.
     */
    private static int onRelationshipValidationResult;
    private static int onPostMessage;
    /**
     * onMessageChannelReady and onNavigationEvent are the pair that every public interface method
     * advances on entry and on exit. Java's % keeps the sign of the dividend, so a write could
     * only fall in 0..127 when the sum before it is non-negative.
     */
    private static int onMessageChannelReady;
    private static int onNavigationEvent;

    static {
        onActivityResized();
        onActivityLayout = 0;
        extraCallbackCounter = 1;
        onRelationshipValidationResult = 0;
        onPostMessage = 1;
        onActivityLayout();
        ICustomTabsCallback();
        onMessageChannelReady = 0;
        onNavigationEvent = 1;
        // Leaves onPostMessage at (0 + 25) % 128 = 25, because onRelationshipValidationResult is
        // still 0 at this point.
        onPostMessage = (onRelationshipValidationResult + 25) % 128;
    }

    // Decodes an encoded string into out[0], stepping through reflectively resolved helpers.
    private static void ICustomTabsCallback(String encoded, int key, Object[] out) {
        // Works in two passes. The first pass maps each input char through a reflective helper to
        // a long and XORs it with the key; the second pass narrows each long to a char. Both
        // passes keep their position only in state.AuthInput, and this method only resets it to 0
        // and never advances it. The (state, state) helper invoked after every element is what
        // moves it, so each loop ends only when that helper does so.
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            IndexPair state = new IndexPair();
            // The key reaches the helpers only through state.AuthMode, because they receive the
            // state object rather than the key itself.
            state.AuthMode = key;
            int length = chars.length;
            // Each slot holds the first-pass helper's long after the XOR step; the later (char)
            // cast keeps only the low 16 bits of each slot.
            long[] decoded = new long[length];
            state.AuthInput = 0;
            Throwable error;
            while (true) {
                if (state.AuthInput >= chars.length) {
                    char[] result = new char[length];
                    // Resets the shared index so that the narrowing pass starts again at slot 0 of
                    // decoded.
                    state.AuthInput = 0;
                    while (true) {
                        if (state.AuthInput >= chars.length) {
                            // Success leaves the text in out[0]; every caller passes a one-element
                            // array and reads element 0 back.
                            out[0] = new String(result);
                            return;
                        }
                        result[state.AuthInput] = (char) (int) decoded[state.AuthInput];
                        try {
                            Object[] args = {state, state};
                            // This is the same advance helper and cache key as in the first pass.
                            // The first pass puts the method into the cache before it invokes it,
                            // and it runs at least once whenever this loop body runs, so in
                            // practice the lookup below is skipped here.
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                            if (method == null) {
                                // The class comes from ReflectionCache.valueOf with three
                                // arguments built from platform calls, and the method name comes
                                // from extraCallback(int, int, int, Object[]); changing either of
                                // them resolves a different method.
                                Class cls = (Class) ReflectionCache.valueOf(18 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) TextUtils.getTrimmedLength(""), Color.argb(0, 0, 0, 0) + 220);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                extraCallback(zero, (byte) (zero | 0x30), zero, name);
                                // The method is looked up with two Object parameters because it is
                                // invoked with the state object in both positions.
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any failure, including the InvocationTargetException that invoke
                            // throws for a helper's own exception, leaves the loops and is
                            // unwrapped after the outer loop.
                            error = t;
                            break;
                        }
                    }
                    // Reached only after a helper failure in the narrowing pass; control then
                    // falls to the unwrap-and-throw code with error set.
                    break;
                }
                // index is captured before any helper runs, because the helpers receive state and
                // the slot to fill must be the one whose char is read here.
                int index = state.AuthInput;
                char ch = chars[state.AuthInput];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    // The per-char helper takes (int, Object, Object) and returns a boxed Long; it
                    // is cached under its own key, apart from the advance helper.
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-2079016300);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.valueOf(19 - (android.os.Process.myTid() >> 22),
                                (char) (-1 - android.os.Process.getGidForName("")),
                                (android.os.Process.myPid() >> 22) + 110);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        extraCallback(zero, (byte) (zero | 0x31), zero, name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-2079016300, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Every element gets the same 64-bit mask, the static key XOR a fixed constant.
                // Because XOR is its own inverse, applying the mask again to a stored slot would
                // give back the helper's raw output.
                decoded[index] = longValue ^ (extraCallbackWithResult ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {state, state};
                    // Methods are cached in ReflectionCache.BioFingerprintAuthInput under fixed
                    // int keys, so the class lookup and name decoding below run only while this
                    // key is absent.
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", "") + 18, (char) View.resolveSize(0, 0),
                                TextUtils.getTrimmedLength("") + 220);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        extraCallback(zero, (byte) (zero | 0x30), zero, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue returns to the bound check at the top; falling through to the break
                    // below means the advance helper failed.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reflective invoke wraps a helper's own exception in InvocationTargetException, so
            // the cause is thrown in its place when there is one; otherwise the caught throwable
            // itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none, so the cause
            // thrown just above reaches the caller unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Advances the onRelationshipValidationResult/onPostMessage pair and sets onNavigationEvent,
     * then returns this. Right after class initialization, with onPostMessage at 25 and
     * onMessageChannelReady at 0: next is 25 + 87 = 112, which is even, so the second branch
     * computes mixed = 0 + 37 = 37, which is odd, and no throw happens. onPostMessage becomes (112
     * + 13) % 128 = 125, sum is 0 + 111 = 111, also odd, and onPostMessage ends at (112 + 53) %
     * 128 = 37.
     */
    @Override
    public OutputConfigurationCompat extraCallback() {
        int postMessage = fromCameraCharacteristics.onPostMessage;
        int next = postMessage + 87;
        int nextState = next % 128;
        onRelationshipValidationResult = nextState;
        // next % 2 chooses the branch. The two branches differ only in how they derive
        // onNavigationEvent from onMessageChannelReady.
        if (next % 2 != 0) {
            int channelReady = fromCameraCharacteristics.onMessageChannelReady;
            // (negated & either) % 1 is 0 for any int, so the unsigned shift moves nothing. Here
            // either is channelReady | 0x55 and negated is -(channelReady ^ 0x55), so mixed is
            // simply their XOR.
            int both = channelReady & 0x55;
            int either = channelReady ^ 0x55 | both;
            int negated = -((channelReady | 0x55) & ~both);
            int mixed = (either ^ negated) >>> (negated & either) % 1;
            onNavigationEvent = mixed + 318;
            if (mixed * 5 == 0) {
                postMessage += 55;
                onRelationshipValidationResult = postMessage % 128;
                throw null;
            }
        } else {
            int channelReady = fromCameraCharacteristics.onMessageChannelReady;
            // These steps add 0x25 without using +. doubled is 2 * (c | 0x25), negated is -(c ^
            // 0x25), and (a ^ b) + ((a & b) << 1) equals a + b. So mixed = 2 * (c | 0x25) - (c ^
            // 0x25) = c + 37.
            int both = channelReady & 0x25;
            int doubled = (channelReady ^ 0x25 | both) << 1;
            int negated = -((channelReady | 0x25) & ~both);
            int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
            onNavigationEvent = mixed % 128;
            if (mixed % 2 == 0) {
                postMessage += 55;
                onRelationshipValidationResult = postMessage % 128;
                throw null;
            }
        }
        // Built from nextState, the value computed before the branches, not from any value the
        // branches might have written.
        fromCameraCharacteristics.onPostMessage = (nextState + 13) % 128;
        int channelReady = fromCameraCharacteristics.onMessageChannelReady;
        // (x ^ k) + ((x & k) << 1) is x + k, so sum is channelReady + 111.
        int sum = (channelReady ^ 0x6f) + ((channelReady & 0x6f) << 1);
        onNavigationEvent = sum % 128;
        if (sum % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        nextState += 53;
        // The final onPostMessage write replaces the one made above, again starting from
        // nextState.
        fromCameraCharacteristics.onPostMessage = nextState % 128;
        return this;
    }

    // Decodes an encoded string into out[0]: shifts each char, rotates by the given amount and optionally reverses.
    private static void ICustomTabsCallback(int offset, int rotation, String encoded, boolean reverse, int length,
                                            Object[] out) {
        // Each loop step adds offset to the input char and then replaces the result with the value
        // a reflective (int, int) helper returns for that char and onMinimized. The shift, the
        // rotation and the reversal happen in that order, so reordering them changes the output.
        // length, not encoded.length, bounds every loop, so encoded must hold at least length
        // chars or reading chars throws ArrayIndexOutOfBoundsException.
        try {
            Object source;
            if (encoded != null) {
                // extraCallbackCounter is rewritten from onActivityLayout before the parity test,
                // whichever branch follows.
                int step = onActivityLayout + 65;
                extraCallbackCounter = step % 128;
                if (step % 2 == 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // state.valueOf is the loop index, state.AuthInput holds the current raw char and
            // state.AuthResultCode holds the rotation; the reflective helpers receive the whole
            // object.
            IntTriple state = new IntTriple();
            char[] result = new char[length];
            state.valueOf = 0;
            Throwable error;
            decode: while (true) {
                if (state.valueOf < length) {
                    state.AuthInput = chars[state.valueOf];
                    // The int sum is narrowed to char, so it wraps modulo 65536; for example,
                    // offset 3 applied to char 100 gives 103.
                    result[state.valueOf] = (char) (offset + state.AuthInput);
                    int index = state.valueOf;
                    char ch = result[index];
                    int seed = fromCameraCharacteristics.onMinimized;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) ch;
                        // The helper is cached under its own key. The (int, int) parameter list
                        // must match the two boxed Integers in args, or getMethod fails with
                        // NoSuchMethodException.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(2135681639);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) ReflectionCache.valueOf(classIndex,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1), View.MeasureSpec.getSize(0) + 129);
                            byte zero = (byte) 0;
                            byte code = (byte) zero;
                            Object[] name = new Object[1];
                            extraCallback(zero, code, (byte) code, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(2135681639, method);
                        }
                        // The helper's boxed Character overwrites the shifted value in the same
                        // slot, so only the helper's output survives into the rotation.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    result[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        // The (state, state) advance helper shares cache key 82972972 with the
                        // reverse loop, so a single lookup serves both loops.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.valueOf(18 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (android.os.Process.myPid() >> 22), TextUtils.lastIndexOf("", '0') + 149);
                            byte zero = (byte) 0;
                            byte code = (byte) (zero + 2);
                            Object[] name = new Object[1];
                            extraCallback(zero, code, (byte) (code - 2), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // This loop never changes onActivityLayout, so every iteration stores the same
                    // value into extraCallbackCounter.
                    extraCallbackCounter = (onActivityLayout + 121) % 128;
                    continue;
                }
                // A positive rotation turns the text left by that many places. For length 5,
                // rotation 2 and text abcde, the first copy puts ab at positions 3 and 4 and the
                // second puts cde at 0 to 2, giving cdeab. Zero or a negative rotation skips this
                // step, and a rotation larger than length makes System.arraycopy throw
                // IndexOutOfBoundsException.
                if (rotation > 0) {
                    state.AuthResultCode = rotation;
                    char[] copy = new char[length];
                    // The full copy is needed because both arraycopy calls below write into result
                    // and must read from the order before rotation.
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - state.AuthResultCode, state.AuthResultCode);
                    System.arraycopy(copy, state.AuthResultCode, result, 0, length - state.AuthResultCode);
                }
                if (reverse) {
                    // Reversal writes into a fresh array so that result keeps its rotated order
                    // while it is read; continuing the example, cdeab becomes baedc.
                    char[] reversed = new char[length];
                    // The same state.valueOf index is reused and reset; as in the first loop, only
                    // the reflective helper advances it.
                    state.valueOf = 0;
                    while (state.valueOf < length) {
                        onActivityLayout = (extraCallbackCounter + 119) % 128;
                        reversed[state.valueOf] = result[length - state.valueOf - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.valueOf(Drawable.resolveOpacity(0, 0) + 18,
                                        (char) TextUtils.getOffsetAfter("", 0),
                                        android.os.Process.getGidForName("") + 149);
                                byte zero = (byte) 0;
                                byte code = (byte) (zero + 2);
                                Object[] name = new Object[1];
                                extraCallback(zero, code, (byte) (code - 2), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            // break decode leaves both loops at once and skips the out[0]
                            // assignment, so the error is thrown instead of a partial string being
                            // returned.
                            break decode;
                        }
                    }
                    result = reversed;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the store's answer for id from isExtraLatencyPresent.ICustomTabsCallback. Any
     * Exception from that check becomes an IdpAuthException: its code is the exception's hashCode,
     * its cause and message come from two no-argument Exception getters looked up by decoded name,
     * and its details hold the original exception.
     */
    @Override
    public boolean onActivityLayout(String id) throws IdpAuthException {
        try {
            int navigationEvent = fromCameraCharacteristics.onNavigationEvent;
            // (n & ~k | ~n & k) is n ^ k, and adding (n & k) << 1 gives n + k. So
            // onMessageChannelReady becomes (onNavigationEvent + 91) % 128; for example, 37 gives
            // 128 % 128 = 0.
            int sum = (navigationEvent & ~0x5b | ~navigationEvent & 0x5b) + ((navigationEvent & 0x5b) << 1);
            onMessageChannelReady = sum % 128;
            int parity = sum % 2;
            // Every handoff with the -1107976137 selector in this class uses this same pair of
            // Integer markers plus the current time; extraCallbackWithResult(String) uses a
            // different pair for its id and value handoffs.
            Integer second = 1107976164;
            Integer first = -1107976137;
            isExtraLatencyPresent present;
            // Both branches do the same work, so parity affects only the counter written above.
            if (parity != 0) {
                Object[] args = new Object[4];
                Object[] wrapped = new Object[1];
                Object[] inner = new Object[1];
                // A store is fetched on each call. It is wrapped in two nested one-element arrays
                // as element 0 of the argument array, followed by the two markers and the current
                // time truncated to int.
                present = DynamicRangesCompat.onActivityResized();
                inner[0] = present;
                wrapped[0] = inner;
                args[0] = wrapped;
                args[1] = first;
                args[2] = second;
                args[3] = (int) System.currentTimeMillis();
                createSessionConfigurationCompat.ICustomTabsCallback(args, -1501138480, 1501138480, -1107976137);
            } else {
                Object[] args = new Object[4];
                Object[] wrapped = new Object[1];
                Object[] inner = new Object[1];
                present = DynamicRangesCompat.onActivityResized();
                inner[0] = present;
                wrapped[0] = inner;
                args[0] = wrapped;
                args[1] = first;
                args[2] = second;
                args[3] = (int) System.currentTimeMillis();
                createSessionConfigurationCompat.ICustomTabsCallback(args, -1501138480, 1501138480, -1107976137);
            }
            try {
                return present.ICustomTabsCallback(id);
            } catch (Exception e) {
                // The exception's hashCode, not an error code defined by the library, becomes the
                // IdpAuthException code, so two occurrences of the same failure need not get the
                // same code.
                int hashCode = e.hashCode();
                Throwable reason;
                String message;
                try {
                    int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                    Object[] reasonName = new Object[1];
                    ICustomTabsCallback("",
                            (windowTouchSlop >> 8) + 1861, reasonName);
                    // getMethod(name, null) finds a public method with no parameters, and
                    // invoke(e, null) calls it on the caught exception; the result is cast to
                    // Throwable and used as the cause.
                    reason = (Throwable) Exception.class.getMethod((String) reasonName[0], null).invoke(e, null);
                    char mirror = AndroidCharacter.getMirror('0');
                    Object[] messageName = new Object[1];
                    ICustomTabsCallback("", 48827 - mirror,
                            messageName);
                    // The second getter's result is cast to String and becomes the message of the
                    // new exception.
                    message = (String) Exception.class.getMethod((String) messageName[0], null).invoke(e, null);
                } catch (Throwable t) {
                    // If the reflective lookup fails, its unwrapped cause leaves through the outer
                    // rethrow and replaces the original exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object[] details = {e};
                throw new IdpAuthException(hashCode, reason, message, details);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Delegates to extraCallbackWithResult(String) inside a handler that turns any Exception into
     * IdpAuthException, built the same way as in onActivityLayout(String). The counter pair is
     * advanced before and after the call.
     */
    @Override
    public void onActivityResized(String id) throws IdpAuthException {
        try {
            int channelReady = fromCameraCharacteristics.onMessageChannelReady;
            int both = channelReady & 0x3d;
            int doubled = (channelReady ^ 0x3d | both) << 1;
            int negated = -((channelReady | 0x3d) & ~both);
            // doubled is 2 * (c | 0x3d) and negated is -(c ^ 0x3d). ((a | b) << 1) - (a ^ b)
            // equals a + b, so sum = c + 61; starting from onMessageChannelReady 0, that gives 61,
            // which is odd.
            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
            fromCameraCharacteristics.onNavigationEvent = sum % 128;
            int parity = sum % 2;
            // The labels route control: break done skips the conversion and goes to the counter
            // update, while break failed jumps to the conversion with e set.
            done: {
                Exception e;
                failed: {
                    try {
                        if (parity != 0) {
                            extraCallbackWithResult(id);
                            break done;
                        }
                        extraCallbackWithResult(id);
                    } catch (Exception caught) {
                        e = caught;
                        break failed;
                    }
                    try {
                        try {
                            int trap = 71 / 0;
                            break done;
                        } catch (Exception caught) {
                            e = caught;
                        }
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // Conversion shared by both failure routes; the caught exception becomes both the
                // detail object and the source of the code, cause and message.
                int hashCode = e.hashCode();
                Throwable reason;
                String message;
                try {
                    int touchSlop = ViewConfiguration.getTouchSlop();
                    Object[] reasonName = new Object[1];
                    ICustomTabsCallback("", 1861 - (touchSlop >> 8), reasonName);
                    reason = (Throwable) Exception.class.getMethod((String) reasonName[0], null).invoke(e, null);
                    int indexOf = TextUtils.indexOf("", '0', 0);
                    Object[] messageName = new Object[1];
                    ICustomTabsCallback("", 48778 - indexOf,
                            messageName);
                    message = (String) Exception.class.getMethod((String) messageName[0], null).invoke(e, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object[] details = {e};
                throw new IdpAuthException(hashCode, reason, message, details);
            }
            // Runs only after a successful delegate call. flipped is n ^ 0x6b and carry is (n &
            // 0x6b) << 1, so the first write is (n + 107) % 128. The second write, n + 47 built
            // with the same identities, replaces it at once.
            int navigationEvent = fromCameraCharacteristics.onNavigationEvent;
            int flipped = navigationEvent & ~0x6b | ~navigationEvent & 0x6b;
            int carry = (navigationEvent & 0x6b) << 1;
            fromCameraCharacteristics.onMessageChannelReady = (((flipped | carry) << 1) - (flipped ^ carry)) % 128;
            int xored = navigationEvent ^ 0x2f;
            int shifted = (navigationEvent & 0x2f | xored) << 1;
            int negatedXor = -xored;
            int total = (shifted ^ negatedXor) + ((shifted & negatedXor) << 1);
            fromCameraCharacteristics.onMessageChannelReady = total % 128;
            if (total % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Does its work only when new resetDirectly().onActivityLayout() returns 0. It then creates a
     * profileSetToDynamicRangeSet for id, derives a byte array from id through
     * traceExecutionState.onActivityLayout, and passes the handle of changed with those bytes and
     * their length to toDynamicRangesCompat.ICustomTabsCallback.onActivityResized. The returned
     * int goes to setSingleRepeatingRequest.extraCallbackWithResult, and the Boolean it returns is
     * discarded. A non-zero answer throws IdpAuthException with code 11.
     */
    @Override
    public void extraCallbackWithResult(String id, onVolumeChanged changed) throws IdpAuthException {
        try {
            int channelReady = fromCameraCharacteristics.onMessageChannelReady;
            // ((c | k) << 1) - (c ^ k) is c + k, so onNavigationEvent becomes
            // (onMessageChannelReady + 19) % 128.
            fromCameraCharacteristics.onNavigationEvent = (((channelReady | 0x13) << 1)
                    - (channelReady ^ 0x13)) % 128;
            Object[] args = new Object[4];
            // id is wrapped as {{id}}, the same nested shape that each handoff uses for its single
            // payload object.
            args[0] = new Object[]{new Object[]{id}};
            int now = (int) System.currentTimeMillis();
            Integer first = -1107976137;
            args[1] = first;
            Integer second = 1107976164;
            args[2] = second;
            args[3] = now;
            createSessionConfigurationCompat.ICustomTabsCallback(args, -1501138480, 1501138480,
                    -1107976137);
            // changed gets its own handoff, with a fresh time value taken after the one used for
            // id.
            createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{new Object[]{new Object[]{changed}},
                    first, second, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            // A new resetDirectly is created just for this query; its int answer decides between
            // the main work and the code 11 exception.
            if (new resetDirectly().onActivityLayout() == 0) {
                Object[] setArgs = new Object[4];
                Object[] wrapped = new Object[1];
                Object[] inner = new Object[1];
                // The set is created before the byte derivation, so the failure handler and the
                // success path can each call set.extraCallback() on it once.
                profileSetToDynamicRangeSet set = new profileSetToDynamicRangeSet(id);
                inner[0] = set;
                wrapped[0] = inner;
                setArgs[0] = wrapped;
                setArgs[1] = first;
                setArgs[2] = second;
                setArgs[3] = (int) System.currentTimeMillis();
                createSessionConfigurationCompat.ICustomTabsCallback(setArgs, -1501138480, 1501138480,
                        -1107976137);
                try {
                    try {
                        // The unreachable throw keeps the IdpExceptionException catch below legal
                        // for the compiler, whatever the called methods declare.
                        if (false) {
                            throw (IdpException) null;
                        }
                        Object[] idArgs = {id};
                        int time = (int) System.currentTimeMillis();
                        // traceExecutionState.onActivityLayout receives {id} plus two marker
                        // Integers and the time; its Object result is cast to byte[], and that
                        // array's own length is passed with it.
                        byte[] bytes = (byte[]) traceExecutionState.onActivityLayout(new Object[]{idArgs,
                                Integer.valueOf(-1887452454), Integer.valueOf(1887452457), Integer.valueOf(time)},
                                1604983341, -1604983341, -1887452454);
                        // changed must be an InputConfigurationCompatInputConfigurationCompatImpl,
                        // or the cast throws ClassCastException before the call; its getHandle()
                        // result is passed along with the bytes.
                        int resultCode = toDynamicRangesCompat.ICustomTabsCallback.onActivityResized(((InputConfigurationCompatInputConfigurationCompatImpl) changed)
                                .getHandle(), bytes, bytes.length);
                        ((Boolean) setSingleRepeatingRequest.extraCallbackWithResult(new Object[]{Integer.valueOf(resultCode)},
                                1985328983, -1985328983, resultCode)).booleanValue();
                    } catch (IdpException e) {
                        // Here e.extraCallback() supplies the code, e itself is the cause, and
                        // only the message comes from a reflectively resolved IdpException getter.
                        // The details array is empty, unlike the other conversions, which put the
                        // original exception in it.
                        int errorCode = e.extraCallback();
                        String message;
                        try {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object[] messageName = new Object[1];
                            ICustomTabsCallback("",
                                    48779 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), messageName);
                            message = (String) IdpException.class.getMethod((String) messageName[0], null).invoke(e, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        Object[] noDetails = new Object[0];
                        IdpAuthException authException = new IdpAuthException(errorCode, e, message, noDetails);
                        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                        int negatedIndex = -TextUtils.indexOf("", '0', 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] tag = new Object[1];
                        // The decoded tag and the new IdpAuthException are reported together
                        // before the throw. The general handler below catches that throw and
                        // reports again, so this failure produces two reports.
                        ICustomTabsCallback((maximumFlingVelocity >> 16) + 196, negatedIndex, "", false,
                                5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), tag);
                        CameraEffectTransformations.ICustomTabsCallback(new Object[]{((String) tag[0]).intern(), authException},
                                1628409646, -1628409642, (int) System.currentTimeMillis());
                        throw authException;
                    }
                } catch (Throwable e) {
                    // Catches everything from the block above, including the IdpAuthException just
                    // built. set.extraCallback() therefore runs on every failure that happens
                    // after the set exists, and the original throwable is rethrown unchanged.
                    set.extraCallback();
                    fromCameraCharacteristics.onNavigationEvent = (fromCameraCharacteristics.onMessageChannelReady + 33)
                            % 128;
                    int blue = Color.blue(0);
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                    Object[] failTags = new Object[2];
                    Object[] failTagA = new Object[1];
                    // The two tags are decoded with different offset, rotation and length
                    // arguments, the first without reversal and the second with it. Both are
                    // interned and passed as a two-element array.
                    ICustomTabsCallback(blue + 196, 1 - makeMeasureSpec, "", false, lastIndexOf + 5,
                            failTagA);
                    failTags[0] = ((String) failTagA[0]).intern();
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int lastIndexOfRange = TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] failTagB = new Object[1];
                    ICustomTabsCallback(171 - packedPositionGroup,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                            "", true, lastIndexOfRange + 5, failTagB);
                    failTags[1] = ((String) failTagB[0]).intern();
                    CameraEffectTransformations.ICustomTabsCallback(failTags, -624009733, 624009741,
                            (int) System.currentTimeMillis());
                    throw e;
                }
                // On success onMessageChannelReady becomes (onNavigationEvent + 105) % 128, and
                // set.extraCallback() follows, matching the failure path.
                fromCameraCharacteristics.onMessageChannelReady = (fromCameraCharacteristics.onNavigationEvent + 105)
                        % 128;
                set.extraCallback();
                int channelState = fromCameraCharacteristics.onMessageChannelReady;
                int both = channelState & 0x53;
                // either is -(-(c | 0x53)), which is just c | 0x53. Since both is a subset of
                // either, (both & either) + (either | both) is (c & 0x53) + (c | 0x53) = c + 83.
                int either = -(-(channelState | 0x53));
                fromCameraCharacteristics.onNavigationEvent = ((both & either) + (either | both)) % 128;
                int intValue;
                try {
                    Object[] zeroArg = {0};
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    Object[] className = new Object[1];
                    ICustomTabsCallback("",
                            packedPositionChild + 49854, className);
                    // The class, and a static method on it that takes one int, are looked up by
                    // decoded names, and the method is called with 0. Its Integer result only
                    // feeds the offset of the next tag.
                    Class<?> cls = Class.forName((String) className[0]);
                    int indexOf = TextUtils.indexOf("", "");
                    Object[] methodName = new Object[1];
                    ICustomTabsCallback("",
                            23593 - indexOf, methodName);
                    intValue = (Integer) cls.getMethod((String) methodName[0], int.class).invoke(null, zeroArg);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int defaultSize = View.getDefaultSize(0, 0);
                Object[] tags = new Object[2];
                Object[] tagA = new Object[1];
                // + binds tighter than >>, so the offset is 196 - ((intValue + 20) >> 6); for
                // example, a result of 0 gives 20 >> 6 = 0 and an offset of 196.
                ICustomTabsCallback(196 - (intValue + 20 >> 6),
                        elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, "", false,
                        4 - defaultSize, tagA);
                tags[0] = ((String) tagA[0]).intern();
                int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                int green = Color.green(0);
                Object[] tagB = new Object[1];
                ICustomTabsCallback(171 - (doubleTapTimeout >> 16), (scrollDefaultDelay >> 16) + 3,
                        "", true, 4 - green, tagB);
                tags[1] = ((String) tagB[0]).intern();
                CameraEffectTransformations.ICustomTabsCallback(tags, -624009733, 624009741,
                        (int) System.currentTimeMillis());
                int navigationEvent = fromCameraCharacteristics.onNavigationEvent;
                // (n & k) + (n | k) is n + k, so the first write is n + 9. The second, n + 19 by
                // the carry identity, replaces it at once.
                fromCameraCharacteristics.onMessageChannelReady = ((navigationEvent & 9) + (navigationEvent | 9))
                        % 128;
                int total = (navigationEvent ^ 0x13) + ((navigationEvent & 0x13) << 1);
                fromCameraCharacteristics.onMessageChannelReady = total % 128;
                if (total % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // Reached when resetDirectly().onActivityLayout() is non-zero. Nothing is created or
            // handed off in this case; the decoded message goes into an IdpAuthException with the
            // fixed code 11 and an empty details array.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
            Object[] messageOut = new Object[1];
            ICustomTabsCallback(189 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    17 - (keyRepeatDelay >> 16),
                    "",
                    true, (scrollDefaultDelay >> 16) + 31, messageOut);
            String message = ((String) messageOut[0]).intern();
            Object[] noDetails = new Object[0];
            throw new IdpAuthException(11, message, noDetails);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Requires the store to report id, forwards a non-empty payload stored for id to a
     * reflectively obtained object, runs the store's per-id call, and checks whether the store's
     * collection is then empty. Labelled blocks stand in for jumps: break checked skips the
     * payload forwarding, break storageFailed goes to the IdpStorageException conversion, and
     * break failed goes to the final report and rethrow.
     */
    @Override
    public void extraCallbackWithResult(String id) throws IdpAuthException {
        try {
            int channelReady = fromCameraCharacteristics.onMessageChannelReady;
            int xored = channelReady ^ 0x21;
            int doubled = (channelReady & 0x21 | xored) << 1;
            int negated = -xored;
            // doubled is 2 * (c | 0x21) and negated is -(c ^ 0x21); by the carry identity their
            // sum is c + 33.
            fromCameraCharacteristics.onNavigationEvent = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
            Object[] args = new Object[4];
            args[0] = new Object[]{new String[]{id}};
            int now = (int) System.currentTimeMillis();
            // This method's own marker pair, 784813261 and -784813253, is used for the id and
            // value handoffs, while the store and map handoffs use the shared pair.
            Integer marker = 784813261;
            args[1] = marker;
            args[2] = -784813253;
            args[3] = now;
            createSessionConfigurationCompat.ICustomTabsCallback(args, -1501138480, 1501138480,
                    784813261);
            Throwable failure;
            failed: {
                IdpStorageException storageError;
                storageFailed: {
                    isExtraLatencyPresent present;
                    checked: {
                        try {
                            try {
                                Object[] wrapped = new Object[1];
                                Object[] inner = new Object[1];
                                present = DynamicRangesCompat.onActivityResized();
                                inner[0] = present;
                                wrapped[0] = inner;
                                int time = (int) System.currentTimeMillis();
                                createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{wrapped,
                                        Integer.valueOf(-1107976137), Integer.valueOf(1107976164), Integer.valueOf(time)},
                                        -1501138480, 1501138480, -1107976137);
                                // A false answer ends the call with BioFingerprintException codes
                                // 4000 and 6214 and a decoded message; which of the handlers below
                                // receives it depends on its type.
                                if (!present.ICustomTabsCallback(id)) {
                                    int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                                    Object[] messageOut = new Object[1];
                                    ICustomTabsCallback((longPressTimeout >> 16) + 189,
                                            4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            "",
                                            true, lastIndexOf + 23, messageOut);
                                    String message = ((String) messageOut[0]).intern();
                                    throw new BioFingerprintException(4000, 6214, message);
                                }
                                Object[] mapWrapped = new Object[1];
                                Object[] mapInner = new Object[1];
                                // present.extraCallback(id) returns a map, and the byte[] payload
                                // is read under the key returned by
                                // isExtraLatencyPresent.extraCallback.onActivityResized.extraCallback().
                                Map map = present.extraCallback(id);
                                mapInner[0] = map;
                                mapWrapped[0] = mapInner;
                                int mapTime = (int) System.currentTimeMillis();
                                createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{mapWrapped,
                                        Integer.valueOf(-1107976137), Integer.valueOf(1107976164), Integer.valueOf(mapTime)},
                                        -1501138480, 1501138480, -1107976137);
                                byte[] payload = (byte[]) map.get(isExtraLatencyPresent.extraCallback.onActivityResized.extraCallback());
                                // An empty payload skips the forwarding and continues at the
                                // per-id store call, so the reflective object is involved only
                                // when there is data.
                                if (payload.length <= 0) {
                                    break checked;
                                }
                                Object[] valueWrapped = new Object[1];
                                String[] values = new String[1];
                                // new String(byte[]) decodes with the platform default charset;
                                // the string is handed off first and then passed to the reflective
                                // method.
                                String value = values[0] = new String(payload);
                                valueWrapped[0] = values;
                                int valueTime = (int) System.currentTimeMillis();
                                createSessionConfigurationCompat.ICustomTabsCallback(new Object[]{valueWrapped,
                                        marker, Integer.valueOf(-784813253), Integer.valueOf(valueTime)}, -1501138480,
                                        1501138480, 784813261);
                                Object instance;
                                try {
                                    // A static no-argument method, cached in
                                    // ClassLookup.BioFingerprintAuthService under 450986521,
                                    // supplies the instance. Both branches further down reuse that
                                    // key, so one successful lookup serves all three sites.
                                    Object method = ClassLookup.BioFingerprintAuthService.get(450986521);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ClassLookup.AuthInput(19 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1)
                                                + 16)).getMethod("", null);
                                        ClassLookup.BioFingerprintAuthService.put(450986521, method);
                                    }
                                    instance = ((Method) method).invoke(null, null);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                try {
                                    // The instance method takes the payload string as its only
                                    // argument; its own cache key keeps it apart from the
                                    // no-argument lookups.
                                    Object[] valueArgs = {value};
                                    Object method = ClassLookup.BioFingerprintAuthService.get(-1670265285);
                                    if (method == null) {
                                        int classIndex = ExpandableListView.getPackedPositionChild(0L) + 20;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ClassLookup.AuthInput(classIndex,
                                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                                .getMethod("", String.class);
                                        ClassLookup.BioFingerprintAuthService.put(-1670265285, method);
                                    }
                                    ((Method) method).invoke(instance, valueArgs);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            } catch (IdpStorageException caught) {
                                storageError = caught;
                                break storageFailed;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // Counter update on the forwarding path only. (s & n) + (n | s) is s + n,
                        // which works out to c + 107.
                        int channelState = fromCameraCharacteristics.onMessageChannelReady;
                        int both = channelState & 0x6b;
                        int shifted = (channelState ^ 0x6b | both) << 1;
                        int negatedState = -((channelState | 0x6b) & ~both);
                        fromCameraCharacteristics.onNavigationEvent = ((shifted & negatedState) + (negatedState | shifted)) % 128;
                    }
                    boolean empty;
                    try {
                        try {
                            // The per-id store call runs whether or not a payload was forwarded,
                            // and the emptiness test reads the collection that
                            // present.onActivityResized() returns after that call.
                            present.extraCallbackWithResult(id);
                            empty = present.onActivityResized().isEmpty();
                        } catch (IdpStorageException caught) {
                            storageError = caught;
                            break storageFailed;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // When the collection is empty, both parity branches fetch the instance again
                    // and call a cached no-argument method, key 256403973, on it.
                    if (empty) {
                        int channelState = fromCameraCharacteristics.onMessageChannelReady;
                        // (c & 0x6e) + (c | 0x6e) - 1 is c + 110 - 1 = c + 109.
                        int sum = (channelState & 0x6e) + (channelState | 0x6e) - 1;
                        fromCameraCharacteristics.onNavigationEvent = sum % 128;
                        if (sum % 2 == 0) {
                            Object instance;
                            try {
                                Object method = ClassLookup.BioFingerprintAuthService.get(450986521);
                                if (method == null) {
                                    method = ((Class) ClassLookup.AuthInput(Color.argb(0, 0, 0, 0) + 19,
                                            (char) View.resolveSize(0, 0),
                                            ExpandableListView.getPackedPositionType(0L) + 17))
                                            .getMethod("", null);
                                    ClassLookup.BioFingerprintAuthService.put(450986521, method);
                                }
                                instance = ((Method) method).invoke(null, null);
                            } catch (Throwable t) {
                                // Each reflective step here uses the same two-level handler: the
                                // cause of an InvocationTargetException is rethrown and then
                                // sorted, sending IdpStorageException to the storage conversion
                                // and anything else to the final report.
                                try {
                                    try {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    } catch (IdpStorageException rethrownStorage) {
                                        storageError = rethrownStorage;
                                        break storageFailed;
                                    }
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break failed;
                                }
                            }
                            try {
                                Object method = ClassLookup.BioFingerprintAuthService.get(256403973);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ClassLookup.AuthInput((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 19,
                                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            ExpandableListView.getPackedPositionType(0L) + 17))
                                            .getMethod("", null);
                                    ClassLookup.BioFingerprintAuthService.put(256403973, method);
                                }
                                ((Method) method).invoke(instance, null);
                            } catch (Throwable t) {
                                try {
                                    try {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    } catch (IdpStorageException rethrownStorage) {
                                        storageError = rethrownStorage;
                                        break storageFailed;
                                    }
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break failed;
                                }
                            }
                            try {
                                try {
                                    if (false) {
                                        throw (IdpStorageException) null;
                                    }
                                    int trap = 56 / 0;
                                } catch (IdpStorageException caught) {
                                    storageError = caught;
                                    break storageFailed;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        } else {
                            Object instance;
                            try {
                                Object method = ClassLookup.BioFingerprintAuthService.get(450986521);
                                if (method == null) {
                                    method = ((Class) ClassLookup.AuthInput(18 - ExpandableListView.getPackedPositionChild(0L),
                                            (char) KeyEvent.keyCodeFromString(""), 17 - View.MeasureSpec.getSize(0)))
                                            .getMethod("", null);
                                    ClassLookup.BioFingerprintAuthService.put(450986521, method);
                                }
                                instance = ((Method) method).invoke(null, null);
                            } catch (Throwable t) {
                                try {
                                    try {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    } catch (IdpStorageException rethrownStorage) {
                                        storageError = rethrownStorage;
                                        break storageFailed;
                                    }
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break failed;
                                }
                            }
                            try {
                                Object method = ClassLookup.BioFingerprintAuthService.get(256403973);
                                if (method == null) {
                                    int classIndex = 19 - TextUtils.getOffsetAfter("", 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ClassLookup.AuthInput(classIndex,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("", null);
                                    ClassLookup.BioFingerprintAuthService.put(256403973, method);
                                }
                                ((Method) method).invoke(instance, null);
                            } catch (Throwable t) {
                                try {
                                    try {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    } catch (IdpStorageException rethrownStorage) {
                                        storageError = rethrownStorage;
                                        break storageFailed;
                                    }
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break failed;
                                }
                            }
                        }
                        // Since ~x is -x - 1, ~-y is y - 1. The whole expression is therefore 2 *
                        // (n | 0x1b) - (n ^ 0x1b), which is n + 27.
                        int navigationEvent = fromCameraCharacteristics.onNavigationEvent;
                        int both = navigationEvent & 0x1b;
                        fromCameraCharacteristics.onMessageChannelReady = (((navigationEvent ^ 0x1b | both) << 1)
                                - ~-((navigationEvent | 0x1b) & ~both) - 1) % 128;
                    }
                    // Success path: two decoded tags are reported, then the counters are advanced
                    // and the method returns normally.
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int indexOf = TextUtils.indexOf("", "");
                    Object[] tags = new Object[2];
                    Object[] tagA = new Object[1];
                    ICustomTabsCallback(packedPositionGroup + 196,
                            scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, "", false,
                            indexOf + 4, tagA);
                    tags[0] = ((String) tagA[0]).intern();
                    int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                    int scrollBarSize = ViewConfiguration.getScrollBarSize();
                    int mode = View.MeasureSpec.getMode(0);
                    Object[] tagB = new Object[1];
                    ICustomTabsCallback(172 - (minimumFlingVelocity >> 16), 1 - (scrollBarSize >> 8),
                            "", true, mode + 4, tagB);
                    tags[1] = ((String) tagB[0]).intern();
                    CameraEffectTransformations.ICustomTabsCallback(tags, -624009733, 624009741,
                            (int) System.currentTimeMillis());
                    // nextState is onNavigationEvent + 123, and the last write adds 57 by the
                    // carry identity; for example, 5 gives 128 % 128 = 0 and then 57.
                    int nextState = (fromCameraCharacteristics.onNavigationEvent + 123) % 128;
                    fromCameraCharacteristics.onMessageChannelReady = nextState;
                    fromCameraCharacteristics.onNavigationEvent = ((nextState ^ 0x39) + ((nextState & 0x39) << 1)) % 128;
                    return;
                }
                // Builds an IdpAuthException from the storage exception's code, a cause and a
                // message read through decoded getter names, and the exception itself as detail.
                // It reports that exception with a single tag and throws it.
                try {
                    int errorCode = storageError.extraCallback();
                    Throwable storedCause;
                    try {
                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                        Object[] reasonName = new Object[1];
                        ICustomTabsCallback("", indexOf + 1861, reasonName);
                        storedCause = (Throwable) IdpStorageException.class.getMethod((String) reasonName[0], null).invoke(storageError, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    String message;
                    try {
                        int green = Color.green(0);
                        Object[] messageName = new Object[1];
                        ICustomTabsCallback("",
                                green + 48779, messageName);
                        message = (String) IdpStorageException.class.getMethod((String) messageName[0], null).invoke(storageError, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    Object[] details = {storageError};
                    IdpAuthException authException = new IdpAuthException(errorCode, storedCause, message, details);
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                    int edgeSlop = ViewConfiguration.getEdgeSlop();
                    Object[] tag = new Object[1];
                    ICustomTabsCallback(196 - offsetAfter, 1 - (pressedStateDuration >> 16), "",
                            false, (edgeSlop >> 16) + 4, tag);
                    CameraEffectTransformations.ICustomTabsCallback(new Object[]{((String) tag[0]).intern(), authException},
                            1628409646, -1628409642, (int) System.currentTimeMillis());
                    throw authException;
                } catch (Throwable caught) {
                    // The thrown IdpAuthException, or any reflective failure while building it,
                    // lands here and falls through to the final report. A storage failure is
                    // therefore reported twice and leaves as that IdpAuthException.
                    failure = caught;
                }
            }
            // Every failure of this method ends here: two decoded tags are reported, and failure
            // is rethrown unchanged through rethrow.
            int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
            int resolveOpacity = Drawable.resolveOpacity(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] tags = new Object[2];
            Object[] tagA = new Object[1];
            ICustomTabsCallback(packedPositionChild + 197, resolveOpacity + 1, "", false,
                    5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), tagA);
            tags[0] = ((String) tagA[0]).intern();
            int alpha = Color.alpha(0);
            int tapTimeout = ViewConfiguration.getTapTimeout();
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
            Object[] tagB = new Object[1];
            ICustomTabsCallback(alpha + 172, (tapTimeout >> 16) + 1, "", true, 3 - lastIndexOf, tagB);
            tags[1] = ((String) tagB[0]).intern();
            CameraEffectTransformations.ICustomTabsCallback(tags, -624009733, 624009741,
                    (int) System.currentTimeMillis());
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Runs extraCallbackWithResult(String) for every stored id.
    public void extraCallbackWithResult() throws IdpAuthException {
        // If the store's id set is null, the method reports two decoded tags and returns normally
        // without iterating. A storage failure while reading or iterating the set is converted to
        // IdpAuthException, and any other throwable is reported and rethrown.
        try {
            int channelReady = fromCameraCharacteristics.onMessageChannelReady;
            // flipped is c ^ 0x25 and carry is 2 * (c & 0x25), so the result is c + 37.
            int flipped = channelReady & ~0x25 | ~channelReady & 0x25;
            int carry = -(-((channelReady & 0x25) << 1));
            fromCameraCharacteristics.onNavigationEvent = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
            noEntries: {
                Throwable failure;
                failed: {
                    IdpStorageException storageError;
                    storageFailed: {
                        Iterator iterator;
                        try {
                            try {
                                // The id set comes from a store fetched afresh here; unlike in the
                                // single-id methods, this store is not handed to
                                // createSessionConfigurationCompat.
                                Set<String> set = DynamicRangesCompat.onActivityResized().onActivityResized();
                                if (set == null) {
                                    break noEntries;
                                }
                                iterator = set.iterator();
                            } catch (IdpStorageException caught) {
                                storageError = caught;
                                break storageFailed;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        int navigationEvent = fromCameraCharacteristics.onNavigationEvent;
                        // (n & 0xf) - ~(n | 0xf) - 1 equals (n & 0xf) + (n | 0xf), which is n +
                        // 15.
                        fromCameraCharacteristics.onMessageChannelReady = ((navigationEvent & 0xf)
                                - ~(navigationEvent | 0xf) - 1) % 128;
                        while (true) {
                            boolean hasNext;
                            try {
                                try {
                                    if (false) {
                                        throw (IdpStorageException) null;
                                    }
                                    hasNext = iterator.hasNext();
                                } catch (IdpStorageException caught) {
                                    storageError = caught;
                                    // A plain break leaves the while loop, not a label, so control
                                    // drops to the end of storageFailed and into the storage
                                    // conversion with storageError set.
                                    break;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            if (hasNext) {
                                // The counter advances by 41 for each id before that id is passed
                                // to extraCallbackWithResult(String), which does its own
                                // conversion and reporting.
                                int next = fromCameraCharacteristics.onNavigationEvent + 41;
                                fromCameraCharacteristics.onMessageChannelReady = next % 128;
                                int parity = next % 2;
                                try {
                                    try {
                                        if (false) {
                                            throw (IdpStorageException) null;
                                        }
                                        if (parity != 0) {
                                            extraCallbackWithResult((String) iterator.next());
                                            throw null;
                                        }
                                        extraCallbackWithResult((String) iterator.next());
                                        continue;
                                    } catch (IdpStorageException caught) {
                                        storageError = caught;
                                        break;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            // Reached once the iterator is exhausted. An empty set also ends here,
                            // so the empty-set case reports through this path while the null-set
                            // case uses the one further down.
                            int size = View.MeasureSpec.getSize(0);
                            int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                            Object[] tags = new Object[2];
                            Object[] tagA = new Object[1];
                            ICustomTabsCallback(196 - size, (maximumFlingVelocity >> 16) + 1, "",
                                    false, 4 - (pressedStateDuration >> 16), tagA);
                            tags[0] = ((String) tagA[0]).intern();
                            int keyCodeFromString = KeyEvent.keyCodeFromString("");
                            byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Object[] tagB = new Object[1];
                            ICustomTabsCallback(170 - keyCodeFromString, metaMask + 4, "", true,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5, tagB);
                            tags[1] = ((String) tagB[0]).intern();
                            CameraEffectTransformations.ICustomTabsCallback(tags, -624009733, 624009741,
                                    (int) System.currentTimeMillis());
                            int channelState = fromCameraCharacteristics.onMessageChannelReady;
                            // The first write, c + 71, is replaced at once by the second, c + 9;
                            // both are computed from the same channelState.
                            fromCameraCharacteristics.onNavigationEvent = (((channelState | 0x47) << 1)
                                    - (channelState ^ 0x47)) % 128;
                            fromCameraCharacteristics.onNavigationEvent = (((channelState | 0xa) << 1)
                                    - (channelState ^ 0xa) - 1) % 128;
                            return;
                        }
                    }
                    // The same conversion as in extraCallbackWithResult(String); the exception
                    // built here is caught just after it is thrown and leaves through the final
                    // report.
                    try {
                        int errorCode = storageError.extraCallback();
                        Throwable storedCause;
                        try {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Object[] reasonName = new Object[1];
                            ICustomTabsCallback("",
                                    1861 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), reasonName);
                            storedCause = (Throwable) IdpStorageException.class.getMethod((String) reasonName[0], null).invoke(storageError, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        String message;
                        try {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Object[] messageName = new Object[1];
                            ICustomTabsCallback("",
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 48778, messageName);
                            message = (String) IdpStorageException.class.getMethod((String) messageName[0], null).invoke(storageError, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        Object[] details = {storageError};
                        IdpAuthException authException = new IdpAuthException(errorCode, storedCause, message, details);
                        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Object[] tag = new Object[1];
                        ICustomTabsCallback(196 - (maximumFlingVelocity >> 16), (longPressTimeout >> 16) + 1,
                                "", false,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3, tag);
                        CameraEffectTransformations.ICustomTabsCallback(new Object[]{((String) tag[0]).intern(), authException},
                                1628409646, -1628409642, (int) System.currentTimeMillis());
                        throw authException;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // Final report for every failure in this method: two tags are reported before the
                // throwable is rethrown.
                int tapTimeout = ViewConfiguration.getTapTimeout();
                int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                int indexOf = TextUtils.indexOf("", '0');
                Object[] tags = new Object[2];
                Object[] tagA = new Object[1];
                ICustomTabsCallback(196 - (tapTimeout >> 16), (minimumFlingVelocity >> 16) + 1, "",
                        false, 3 - indexOf, tagA);
                tags[0] = ((String) tagA[0]).intern();
                int deadChar = KeyEvent.getDeadChar(0, 0);
                int trimmedLength = TextUtils.getTrimmedLength("");
                int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                Object[] tagB = new Object[1];
                ICustomTabsCallback(170 - deadChar, trimmedLength + 3, "", true,
                        (longPressTimeout >> 16) + 5, tagB);
                tags[1] = ((String) tagB[0]).intern();
                CameraEffectTransformations.ICustomTabsCallback(tags, -624009733, 624009741,
                        (int) System.currentTimeMillis());
                throw failure;
            }
            System.identityHashCode(this);
            System.identityHashCode(this);
            // Null-set path: reports two tags, then sets onMessageChannelReady to
            // onNavigationEvent + 83 and returns normally.
            int mode = View.MeasureSpec.getMode(0);
            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            float length = PointF.length(0.0F, 0.0F);
            Object[] tags = new Object[2];
            Object[] tagA = new Object[1];
            ICustomTabsCallback(mode + 196, (keyRepeatTimeout >> 16) + 1, "", false,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4, tagA);
            tags[0] = ((String) tagA[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] tagB = new Object[1];
            ICustomTabsCallback((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 169,
                    3 - (minimumFlingVelocity >> 16), "", true, offsetAfter + 5, tagB);
            tags[1] = ((String) tagB[0]).intern();
            CameraEffectTransformations.ICustomTabsCallback(tags, -624009733, 624009741, (int) System.currentTimeMillis());
            fromCameraCharacteristics.onMessageChannelReady = (fromCameraCharacteristics.onNavigationEvent + 83) % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the key that ICustomTabsCallback(String, int, Object[]) XORs into every value; the
     * static block calls it before any decoder can run.
     */
    static void onActivityLayout() {
        extraCallbackWithResult = -5159052726097012599L;
    }

    /**
     * Sets the int passed as the second argument of the per-char helper in the shift-and-rotate
     * decoder.
     */
    static void ICustomTabsCallback() {
        onMinimized = -612889470;
    }

    /**
     * Installs the byte table used by extraCallback(int, int, int, Object[]) and sets
     * onActivityResized; it is the first call in the static block.
     */
    static void onActivityResized() {
        ICustomTabsCallback = new byte[]{};
        onActivityResized = 100;
    }

    // Decodes a short name from the byte table into out[0].
    private static void extraCallback(int offsetSeed, int valueSeed, int lengthSeed, Object[] out) {
        // The output has 1 - 4 * lengthSeed bytes, and the loop stops at index -4 * lengthSeed, so
        // lengthSeed = -k gives 4k + 1 bytes. Every call in this class passes 0, which yields one
        // byte and returns before the table is read.
        int scaledLength = lengthSeed * 4;
        byte[] table = ICustomTabsCallback;
        // position starts at 3 * offsetSeed + 4 and moves one entry for each byte after the first.
        int position = offsetSeed * 3 + 4;
        // Only the first byte comes directly from valueSeed; each later byte is the previous value
        // minus the table entry at position.
        int value = valueSeed + 65;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        if (table == null) {
            position++;
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) is the hibyte constructor: each char is its byte read as
                // 0..255 with a zero high byte, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            position++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
