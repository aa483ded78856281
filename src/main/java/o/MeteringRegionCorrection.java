/*
 * Holds static helpers for a decoder, a repeated-combine routine, an in-place array pass and a few
 * boolean checks. The decoder, write, turns data text into a string using key and iv text and a
 * table of per-character steps. It finds those steps by reflection and keeps each Method in
 * ReflectionCache.BioFingerprintAuthInput under a fixed int key, so each lookup runs once. The
 * step names come from decodeName reading the byte table, which the static block fills through
 * id() before any decoding can run. The boolean checks read the result of onMinimized() on a
 * shouldSetAeModeAlwaysFlash. One of them backs ICustomTabsCallback, which takes its argument from
 * an Object array.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharSlot;

public class MeteringRegionCorrection {
    /**
     * Source of method-name bytes for decodeName. id() sets it together with tableSeed, and the
     * same seed also picks the decodeName arguments inside write.
     */
    private static byte[] table = null;
    private static int tableSeed;
    // Counters below only steer control flow.
    private static int length;
    private static int cipherCursor;
    private static int flowCounter;
    private static int flowCursor;
    /**
     * mask, id and type are each XORed with the same 64-bit constant in write and folded into
     * every output character, so changing any of them changes all decoded text.
     */
    private static long mask;
    private static int id;
    private static char type;

    static {
        tableSeed = 0;
        id();
        length = 0;
        cipherCursor = 1;
        flowCounter = 0;
        flowCursor = 1;
        mask = 2872183755162928588L;
        id = 1512978401;
        type = 14305;
    }

    /**
     * Only args[0] is used, and it must be a shouldSetAeModeAlwaysFlash or the cast fails. The
     * three int parameters are ignored.
     */
    public static Object ICustomTabsCallback(Object[] args, int padding, int paddingMid, int paddingEnd) {
        return checkSingle(args);
    }

    // Decrypts data with key and iv and stores the resulting string in out[0].
    private static void write(String key, int shift, String data, String iv, char keyMask, Object[] out) {
        try {
            int step = length + 57;
            cipherCursor = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // A null key, iv or data passes through as null here and fails with a
            // NullPointerException at the first length read below. That exception is then rethrown
            // by the outer catch.
            char[] ivChars = (char[]) (iv != null ? iv.toCharArray() : iv);
            Object dataSource;
            if (data != null) {
                length = (cipherCursor + 77) % 128;
                dataSource = data.toCharArray();
            } else {
                dataSource = data;
            }
            char[] dataChars = (char[]) dataSource;
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            CharSlot slot = new CharSlot();
            // The working arrays are copies, so key and iv are never changed. The iv must have at
            // least 3 characters because ivWork[2] is adjusted, and the key at least 4 because
            // keyWork is indexed by position modulo 4.
            int keyLength = keyChars.length;
            char[] keyWork = new char[keyLength];
            int ivLength = ivChars.length;
            char[] ivWork = new char[ivLength];
            System.arraycopy(keyChars, 0, keyWork, 0, keyLength);
            System.arraycopy(ivChars, 0, ivWork, 0, ivLength);
            keyWork[0] ^= keyMask;
            ivWork[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            slot.AuthInput = 0;
            length = (cipherCursor + 117) % 128;
            // slot carries the loop position in AuthInput and a value in values, and the
            // reflective steps read or update it. Each pass produces one output character, and the
            // position only advances after all three calls succeed.
            while (slot.AuthInput < dataLength) {
                Throwable failure;
                invoke: {
                    int ivIndex;
                    int keyIndex;
                    try {
                        Object[] slotArgs = {slot};
                        // The cache is checked first. On a miss the class comes from
                        // ReflectionCache.valueOf, with arguments computed from platform calls,
                        // and the Method is stored so later characters skip the lookup.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1622664171);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.valueOf(20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (53851 - TextUtils.getOffsetAfter("", 0)),
                                    54 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1622664171, method);
                        }
                        ivIndex = (Integer) ((Method) method).invoke(null, slotArgs);
                        Object[] keyArgs = {slot};
                        Object keyMethod = ReflectionCache.BioFingerprintAuthInput.get(275200900);
                        if (keyMethod == null) {
                            keyMethod = ((Class) ReflectionCache.valueOf(16 - TextUtils.lastIndexOf("", '0'),
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    TextUtils.getOffsetAfter("", 0) + 19)).getMethod("", Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(275200900, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    // The key character for this step cycles through the first four key positions,
                    // while the iv character comes from the index returned by the first reflective
                    // call.
                    char keyChar = keyWork[slot.AuthInput % 4];
                    char ivChar = ivWork[ivIndex];
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) ivChar;
                        stepArgs[1] = keyChar * 32718;
                        stepArgs[0] = slot;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-903523856);
                        if (method == null) {
                            int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
                            char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            float zero = PointF.length(0.0F, 0.0F);
                            Class target = (Class) ReflectionCache.valueOf(classId, classKey, (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 91);
                            byte seed = (byte) tableSeed;
                            byte count = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            // The method name for this step is decoded from the byte table, with
                            // arguments taken from tableSeed. The next lookup uses tableSeed - 1
                            // for all three arguments.
                            decodeName(seed, count, (byte) count, name);
                            method = target.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    char keyValue = keyWork[keyIndex];
                    char ivValue = ivWork[ivIndex];
                    char mixed;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) ivValue;
                        mixArgs[0] = keyValue * 32718;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(2137956263);
                        if (method == null) {
                            int classId = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                            char classKey = (char) Color.argb(0, 0, 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) ReflectionCache.valueOf(classId, classKey,
                                    303 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte seed = (byte) (tableSeed - 1);
                            byte count = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, count, (byte) count, name);
                            method = target.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(2137956263, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    // The mixed character is written back into the iv copy and slot.values into
                    // the key copy, both at keyIndex. This is why every later character depends on
                    // all earlier steps.
                    ivWork[keyIndex] = mixed;
                    keyWork[keyIndex] = slot.values;
                    // The output character is the data character XORed with the updated key
                    // character and with mask, id and type, each XORed with the constant and then
                    // narrowed to char.
                    result[slot.AuthInput] = (char) (int) (dataChars[slot.AuthInput] ^ keyWork[keyIndex]
                            ^ (mask ^ 0x32400aa35a2e37e1L)
                            ^ (int) (id ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (type ^ 0x32400aa35a2e37e1L));
                    slot.AuthInput++;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. The cause is thrown instead when present, so callers
                // see the target's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // out[0] is set only when every character has been produced. After a failure the array
            // is left unchanged.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method unwrapped and without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Combines receiver with itself according to the binary digits of |exp|, a square-and-multiply
     * walk. The start value is receiver.onNavigationEvent().ICustomTabsCallback(), which is
     * returned unchanged when exp is zero because bitLength is then 0.
     */
    public static createMonitorListener extraCallbackWithResult(createMonitorListener receiver, BigInteger exp) {
        flowCounter = (flowCursor + 77) % 128;
        BigInteger magnitude = exp.abs();
        createMonitorListener result = receiver.onNavigationEvent().ICustomTabsCallback();
        int n = magnitude.bitLength();
        if (n > 0) {
            // The lowest bit uses receiver directly instead of combining it into the start value.
            if (magnitude.testBit(0)) {
                flowCursor = (flowCounter + 91) % 128;
                result = receiver;
            }
            int i = flowCursor + 75;
            flowCounter = i % 128;
            int parity = i % 2;
            int bit = 1;
            createMonitorListener base = receiver;
            // base has onActivityLayout applied once per higher bit, and each set bit folds the
            // current base into result with onActivityResized. For exp = 5 (binary 101), bit 0
            // gives result = receiver, bit 1 applies onActivityLayout but folds nothing in, and
            // bit 2 applies it again and folds that base into result.
            while (bit < n) {
                base = base.onActivityLayout();
                if (magnitude.testBit(bit)) {
                    result = result.onActivityResized(base);
                }
                bit++;
            }
        }
        // A negative exponent uses the magnitude's result and then applies extraCallback to it.
        if (exp.signum() < 0) {
            return result.extraCallback();
        }
        return result;
    }

    /**
     * Rewrites points[n..n+m-1] in place, where m must be at least 1. Writing a·b for
     * a.ICustomTabsCallback(b), snak[k] holds p0·…·pk, and a non-null predicate is also folded
     * into the last entry.
     */
    public static void onActivityResized(applyQuirks[] points, int n, int m, applyQuirks predicate) {
        flowCursor = (flowCounter + 75) % 128;
        applyQuirks[] snak = new applyQuirks[m];
        snak[0] = points[n];
        int i = 0;
        while (i + 1 < m) {
            flowCursor = (flowCounter + 31) % 128;
            snak[i + 1] = snak[i].ICustomTabsCallback(points[n + i + 1]);
            i++;
        }
        if (predicate != null) {
            flowCounter = (flowCursor + 39) % 128;
            snak[i] = snak[i].ICustomTabsCallback(predicate);
            flowCounter = (flowCursor + 69) % 128;
        }
        // Only the final combined value goes through onRelationshipValidationResult. The backward
        // loop then derives every slot from it and the saved prefixes. For m = 3 and n = 0:
        // points[2] = snak[1]·t, t becomes t·old p2, points[1] = snak[0]·t, t becomes t·old p1,
        // and points[0] = t.
        predicate = snak[i].onRelationshipValidationResult();
        for (; i > 0; i--) {
            // The old element is saved before its slot is overwritten, because predicate must be
            // combined with the original value, not the new one.
            applyQuirks snak2 = points[i + n];
            points[i + n] = snak[i - 1].ICustomTabsCallback(predicate);
            predicate = predicate.ICustomTabsCallback(snak2);
        }
        points[n] = predicate;
    }

    /**
     * Applies receiver.ICustomTabsCallback to point only if receiver.extraCallback accepts
     * point.onNavigationEvent(). Otherwise it throws IllegalArgumentException with a message
     * produced by write.
     */
    public static createMonitorListener extraCallback(shouldSetAeModeAlwaysFlash receiver, createMonitorListener point) {
        int i = flowCursor + 29;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            receiver.extraCallback(point.onNavigationEvent());
            throw null;
        }
        if (receiver.extraCallback(point.onNavigationEvent())) {
            createMonitorListener result = receiver.ICustomTabsCallback(point);
            flowCursor = (flowCounter + 75) % 128;
            return result;
        }
        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
        char keyMask = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 34763);
        Object[] objArr = new Object[1];
        // The shift and key mask are computed from ViewConfiguration values. The decoded text is
        // read back from objArr[0] and interned before it becomes the message.
        write("", 1529764312 + (windowTouchSlop >> 8),
                "",
                "", keyMask, objArr);
        throw new IllegalArgumentException(((String) objArr[0]).intern());
    }

    public static boolean extraCallbackWithResult(AutoValue_ResolutionInfo_ResolutionInfoInternal info) {
        flowCursor = (flowCounter + 83) % 128;
        // True exactly when info.onActivityResized() returns 1.
        if (info.onActivityResized() == 1) {
            flowCounter = (flowCursor + 39) % 128;
            return true;
        }
        return false;
    }

    /**
     * Returns the boolean from extraCallbackWithResult on the receiver's onMinimized() result,
     * boxed as an Object for the array-based entry point.
     */
    private static Object checkSingle(Object[] args) {
        shouldSetAeModeAlwaysFlash flash = (shouldSetAeModeAlwaysFlash) args[0];
        int i = flowCounter + 99;
        flowCursor = i % 128;
        boolean single = extraCallbackWithResult(flash.onMinimized());
        if (i % 2 == 0) {
            int unreachable = 45 / 0;
        }
        return single;
    }

    public static boolean onActivityLayout(AutoValue_ResolutionInfo_ResolutionInfoInternal info) {
        int i = flowCursor + 21;
        flowCounter = i % 128;
        // Both arms of the condition make the same check, so only a count above 1 continues. After
        // that, info.ICustomTabsCallback() must equal
        // excludeProblematicOutputSizesByFormat.onActivityLayout and info must be the builder
        // subtype.
        if (i % 2 != 0 ? info.onActivityResized() > 1 : info.onActivityResized() > 1) {
            int next = flowCounter + 117;
            flowCursor = next % 128;
            if (next % 2 == 0) {
                info.ICustomTabsCallback().equals(excludeProblematicOutputSizesByFormat.onActivityLayout);
                throw null;
            }
            if (info.ICustomTabsCallback().equals(excludeProblematicOutputSizesByFormat.onActivityLayout)) {
                int counter = flowCounter;
                flowCursor = (counter + 67) % 128;
                if (info instanceof AutoValue_ResolutionInfo_ResolutionInfoInternalBuilder) {
                    counter += 21;
                    flowCursor = counter % 128;
                    // Once all conditions hold, the result is the parity of the flow counter plus
                    // 21, not a fixed true.
                    return counter % 2 != 0;
                }
            }
        }
        return false;
    }

    public static boolean extraCallback(shouldSetAeModeAlwaysFlash receiver) {
        flowCursor = (flowCounter + 9) % 128;
        // Runs the onActivityLayout checks on the receiver's onMinimized() result.
        boolean ready = onActivityLayout(receiver.onMinimized());
        int i = flowCursor + 5;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return ready;
    }

    /**
     * Runs from the static initializer before the counters are set. It fills table and sets
     * tableSeed to 1, which write later uses for decodeName's arguments.
     */
    static void id() {
        table = new byte[]{};
        tableSeed = 1;
    }

    // Rebuilds a method name from the byte table into out[0].
    private static void decodeName(int base, short count, int start, Object[] out) {
        // The first byte is 106 - base*7 and reading begins at start*4 + 4. Each later byte adds
        // the next table delta to the running value.
        int current = 106 - base * 7;
        int index = start * 4 + 4;
        byte[] source = table;
        // Produces count*3 + 1 bytes, one more than the number of deltas read.
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (source == null) {
            current += index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                // The two-argument byte constructor uses 0 as each char's high byte, so each byte
                // maps to one char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            current += delta;
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable leaves undeclared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e); nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
