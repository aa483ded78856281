/*
 * Holds three setEngagementSignalsCallback elements taken from a cancelAll sequence that must
 * report exactly three entries. It exposes each element's BigInteger and can rebuild a
 * getNotifyChildrenChangedOptions from them in the same order. The static
 * onActivityResized(Object) is the entry point: it returns an existing instance, builds one from
 * any other non-null object, or returns null. Text for the constructor's error message comes from
 * decode. decode runs each pair of chars through reflectively resolved static methods and caches
 * each resolved Method. The static counters stateA to stateD are rewritten on most calls and read
 * only by this class.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Enumeration;

import util.auth.encoding.structure.getNotifyChildrenChangedOptions;
import util.auth.encoding.structure.setEngagementSignalsCallback;
import util.auth.cipher2.Counter;
import util.auth.cipher.reflect.ReflectionCache;

public class AfRegionFlipHorizontallyQuirk extends util.auth.encoding.structure.requestPostMessageChannel {
    /**
     * Source for the name builder: the element at index 3, minus one, seeds each call, and later
     * entries are added as steps. It is assigned in onActivityLayout from the static initializer.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * Counters kept in 0..127 by the modulo. Each method recomputes one from another and tests the
     * parity of the sum taken before the modulo.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * keyA and keyC are XORed with a long constant and truncated to char before use as round keys,
     * while keyB and keyD are passed as plain ints.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Filled in enumeration order by the constructor and written back in the same order by
     * ICustomTabsCallback, so positions survive a round trip.
     */
    setEngagementSignalsCallback first;
    setEngagementSignalsCallback second;
    setEngagementSignalsCallback third;

    /**
     * Adds first, second and third, in that order, to a three-slot INotificationSideChannel and
     * wraps it in getNotifyChildrenChangedOptions.
     */
    @Override
    public util.auth.encoding.structure.notify ICustomTabsCallback() {
        util.auth.encoding.structure.INotificationSideChannel onPostMessage = new util.auth.encoding.structure.INotificationSideChannel(3);
        onPostMessage.onActivityLayout(first);
        onPostMessage.onActivityLayout(second);
        onPostMessage.onActivityLayout(third);
        getNotifyChildrenChangedOptions activityResized = new getNotifyChildrenChangedOptions(onPostMessage);
        stateC = (stateD + 77) % 128;
        return activityResized;
    }

    /**
     * Returns the BigInteger of the third element. The surrounding counter updates do not change
     * the value.
     */
    public BigInteger extraCallbackWithResult() {
        stateD = (stateC + 103) % 128;
        BigInteger onPostMessage = third.onPostMessage();
        stateD = (stateC + 119) % 128;
        return onPostMessage;
    }

    /**
     * Returns the BigInteger of the second element, read through onPostMessage.
     */
    public BigInteger onActivityResized() {
        int i = stateC + 27;
        stateD = i % 128;
        if (i % 2 == 0) {
            second.onPostMessage();
            throw null;
        }
        BigInteger onPostMessage = second.onPostMessage();
        int i2 = stateC + 123;
        stateD = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return onPostMessage;
    }

    /**
     * Returns the BigInteger of the first element.
     */
    public BigInteger extraCallback() {
        stateD = (stateC + 15) % 128;
        BigInteger onPostMessage = first.onPostMessage();
        int i = stateD + 25;
        stateC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return onPostMessage;
    }

    private AfRegionFlipHorizontallyQuirk(util.auth.encoding.structure.cancelAll sequence) {
        // Any count other than 3 is rejected before reading elements. View.resolveSizeAndState(0,
        // 0, 0) yields 0 here, so the decoded message length is 19, and the actual count is
        // appended to it.
        if (sequence.ICustomTabsCallbackStub() != 3) {
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            Object[] message = new Object[1];
            decode("", resolveSizeAndState + 19, message);
            throw new IllegalArgumentException(((String) message[0]).intern() + sequence.ICustomTabsCallbackStub());
        }
        // Each of the first three enumeration entries is converted in turn, so entry order fixes
        // which field gets which element.
        Enumeration elements = sequence.onWarmupCompleted();
        this.first = setEngagementSignalsCallback.onActivityLayout(elements.nextElement());
        this.second = setEngagementSignalsCallback.onActivityLayout(elements.nextElement());
        this.third = setEngagementSignalsCallback.onActivityLayout(elements.nextElement());
    }

    /**
     * Runs first in the static initializer, so keyBytes is assigned before the other static fields
     * are set.
     */
    static void onActivityLayout() {
        keyBytes = new byte[]{};
        keyOffset = 237;
    }

    /**
     * An instance is returned unchanged, any other non-null object is parsed through
     * cancelAll.onActivityResized and the private constructor, and null gives null.
     */
    public static AfRegionFlipHorizontallyQuirk onActivityResized(Object obj) {
        int state = stateC;
        stateD = (state + 93) % 128;
        if (obj instanceof AfRegionFlipHorizontallyQuirk) {
            return (AfRegionFlipHorizontallyQuirk) obj;
        }
        if (obj != null) {
            return new AfRegionFlipHorizontallyQuirk(util.auth.encoding.structure.cancelAll.onActivityResized(obj));
        }
        state += 73;
        stateD = state % 128;
        return null;
    }

    // Decodes an obfuscated string: each pair of chars goes through 16 rounds of a
    // reflectively resolved transform, then the counter is advanced to the next pair.
    private static void decode(String str, int length, Object[] out) {
        try {
            int i = stateA + 91;
            stateB = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Each loop step reads chars at valueOf and valueOf + 1, so the input length must be
            // even for both reads to stay in range.
            char[] chars = str != null ? str.toCharArray() : null;
            Counter counter = new Counter();
            char[] result = new char[chars.length];
            counter.valueOf = 0;
            char[] pair = new char[2];
            stateA = (stateB + 91) % 128;
            while (counter.valueOf < chars.length) {
                pair[0] = chars[counter.valueOf];
                pair[1] = chars[counter.valueOf + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving 17721
                // in the second round and -22782 in the third, since this is plain int arithmetic.
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        // Each round first replaces the right char from the left char, sum and
                        // keyC, then replaces the left char from the new right char, the same sum
                        // and keyA, so the two halves must stay in this order.
                        char right = pair[1];
                        char left = pair[0];
                        char keyHigh = (char) (int) (keyC ^ 0xb7b76d537b8b0fc5L);
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = left >>> 5;
                        args[1] = (left + sum) ^ ((left << 4) + keyHigh);
                        args[0] = (int) right;
                        // The resolved Method is cached under a fixed key that the second half of
                        // the round also uses, so the class lookup and name building happen only
                        // on the first miss.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.valueOf(18
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21166),
                                    ExpandableListView.getPackedPositionChild(0L) + 285);
                            byte b = keyBytes[3];
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            onActivityResized(b1, (byte) b1, (byte) b, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(1101388117, method);
                        }
                        // Method.invoke with a null receiver calls a static method. The boxed
                        // Character result is unboxed into the pair.
                        char newRight = (Character) ((Method) method).invoke(null, args);
                        pair[1] = newRight;

                        char oldLeft = pair[0];
                        char keyLow = (char) (int) (keyA ^ 0xb7b76d537b8b0fc5L);
                        Object[] args2 = new Object[4];
                        args2[3] = (int) keyB;
                        args2[2] = newRight >>> 5;
                        args2[1] = ((newRight << 4) + keyLow) ^ (newRight + sum);
                        args2[0] = (int) oldLeft;
                        Object method2 = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                        if (method2 == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.valueOf((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 18,
                                    (char) (21165 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    android.os.Process.getGidForName("") + 285);
                            byte b = keyBytes[3];
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            onActivityResized(b1, (byte) b1, (byte) b, name);
                            method2 = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(1101388117, method2);
                        }
                        pair[0] = (Character) ((Method) method2).invoke(null, args2);
                        sum -= 40503;
                    }
                    // The transformed pair is stored at the same positions it was read from.
                    result[counter.valueOf] = pair[0];
                    result[counter.valueOf + 1] = pair[1];
                    // The counter is passed as both arguments of a reflective static call. Nothing
                    // else in the loop changes counter.valueOf, so the loop ends only because this
                    // call advances it.
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-881511257);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.valueOf(-16777197 - Color.rgb(0, 0, 0),
                                (char) (31984 - TextUtils.getTrimmedLength("")),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 377);
                        byte b = (byte) (keyBytes[3] - 1);
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        onActivityResized(b, b1, b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-881511257, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause, when present, is rethrown to surface the real error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars of result become the string, so length must not exceed
            // the number of chars decoded.
            out[0] = new String(result, 0, length);
        } catch (Throwable th2) {
            // rethrow lets any caught throwable, checked or not, leave this method, which declares
            // none.
            throw rethrow(th2);
        }
    }

    // Builds a reflective method name from the key bytes.
    private static void onActivityResized(int indexSeed, byte lengthSeed, int valueSeed, Object[] out) {
        // The first byte is 98 - valueSeed, the array holds 1 - lengthSeed * 4 bytes, and steps
        // are read from keyBytes starting at 4 - indexSeed * 2. For example, lengthSeed -1 gives
        // five bytes and indexSeed 0 starts stepping at index 4.
        int value = 98 - valueSeed;
        byte[] data = keyBytes;
        int index = 4 - indexSeed * 2;
        int length = 1 - lengthSeed * 4;
        byte[] bytes = new byte[length];
        int position;
        // With no data array, the start value becomes length plus the start index, and the index
        // moves one ahead.
        if (data == null) {
            int start = index;
            position = 0;
            index++;
            value = length + start;
        } else {
            position = 0;
        }
        while (true) {
            // Each later byte is the previous value plus the next keyBytes entry. new
            // String(bytes, 0) turns each byte into a char with a zero high byte.
            bytes[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = data[index];
            index++;
            value += step;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Key bytes are set up first, then the counters start at 0 and 1 and the four key chars
        // are fixed.
        onActivityLayout();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        keyA = '\udc64';
        keyB = '\u09bb';
        keyC = '\u46e6';
        keyD = '\u5580';
    }
}
