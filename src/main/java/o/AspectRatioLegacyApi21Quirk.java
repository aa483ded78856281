/*
 * Wraps a two-part value made of a byte-array element and an integer element, kept in primary and
 * secondary. Instances come from wrap: an existing instance is returned as is, null gives null,
 * and anything else is converted to a util.a.y.dy.cancelAll and passed to the private constructor,
 * which needs exactly two elements. getBytes and getValue read the two parts back, and
 * ICustomTabsCallback rebuilds a two-element collection from them in the same order. decode and
 * decodeName build text at runtime from keyBytes and from helper methods that are found by
 * reflection and cached in ReflectionCache.methodCache. The static token counters are shared by
 * every instance and are changed on each call without locking.
 */
package o;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.a.y.dy.getActiveNotifications;
import util.a.y.dy.getNotifyChildrenChangedOptions;
import util.a.y.dy.setEngagementSignalsCallback;
import util.auth.cipher2.IndexPair;
import util.auth.cipher.reflect.ReflectionCache;

// Two-element structure: a byte array element followed by an integer element.
public class AspectRatioLegacyApi21Quirk extends util.a.y.dy.requestPostMessageChannel {
    // Counters that drive the opaque branch predicates below.
    private static int tokenA = 0;
    /**
     * decode XORs this with a fixed constant to unmask each Long that its reflective helper
     * returns.
     */
    private static long seedKey = 493650316833329004L;

    private static int tokenD = 1;
    /**
     * decodeName reads this table, and decode passes its entry at index 3 to decodeName. It must
     * be set by the static initializer before either method runs.
     */
    private static byte[] keyBytes;
    private static int keyBytesLength;

    /**
     * Comes from element 0 in the constructor, and secondary comes from element 1.
     * ICustomTabsCallback writes them back in that same order.
     */
    private getActiveNotifications primary;
    private setEngagementSignalsCallback secondary;
    private static int tokenC = 0;
    private static int tokenB = 1;

    static {
        initKeyBytes();
    }

    /**
     * The byte array is read through primary.onMinimized, and the token counters are updated on
     * each call.
     */
    public byte[] getBytes() {
        tokenC = (tokenD + 45) % 128;
        if (tokenC % 2 != 0) {
            this.primary.onMinimized();
            throw null;
        }
        byte[] bytes = this.primary.onMinimized();
        tokenD = (tokenC + 121) % 128;
        if (tokenD % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bytes;
    }

    /**
     * The integer element is read from secondary as a BigInteger through onPostMessage.
     */
    public BigInteger getValue() {
        tokenC = (tokenD + 99) % 128;
        BigInteger value;
        if (tokenC % 2 != 0) {
            value = this.secondary.onPostMessage();
            int i = 71 / 0;
        } else {
            value = this.secondary.onPostMessage();
        }
        tokenC = (tokenD + 19) % 128;
        if (tokenC % 2 != 0) {
            int i2 = 11 / 0;
        }
        return value;
    }

    private AspectRatioLegacyApi21Quirk(util.a.y.dy.cancelAll indexSignatures) {
        // Any element count other than 2 is rejected, and the exception message ends with the
        // actual count.
        if (indexSignatures.ICustomTabsCallbackStub() != 2) {
            Object[] message = new Object[1];
            long longFlag = ViewConfiguration.getGlobalActionKeyTimeout();
            // The key is 19572 minus the sign of the global action key timeout, so a positive
            // timeout gives 19571 and zero gives 19572.
            decode("", 19572 - (longFlag < 0L ? -1 : longFlag == 0L ? 0 : 1), message);
            throw new IllegalArgumentException(((String) message[0]).intern() + indexSignatures.ICustomTabsCallbackStub());
        }
        this.primary = getActiveNotifications.onActivityResized(indexSignatures.ICustomTabsCallback(0));
        this.secondary = setEngagementSignalsCallback.onActivityLayout(indexSignatures.ICustomTabsCallback(1));
    }

    @Override
    public util.a.y.dy.notify ICustomTabsCallback() {
        // It is constructed with 2 and filled with primary and then secondary, which matches the
        // indices the constructor reads.
        util.a.y.dy.INotificationSideChannel encodable = new util.a.y.dy.INotificationSideChannel(2);
        encodable.onActivityLayout(this.primary);
        encodable.onActivityLayout(this.secondary);
        getNotifyChildrenChangedOptions sequence = new getNotifyChildrenChangedOptions(encodable);
        int i = tokenC + 95;
        tokenD = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sequence;
    }

    public static AspectRatioLegacyApi21Quirk wrap(Object other) {
        // An instance of this class is returned unchanged, so no new wrapper is made.
        if (other instanceof AspectRatioLegacyApi21Quirk) {
            return (AspectRatioLegacyApi21Quirk) other;
        } else if (other != null) {
            AspectRatioLegacyApi21Quirk parsed = new AspectRatioLegacyApi21Quirk(util.a.y.dy.cancelAll.onActivityResized(other));
            tokenC = (tokenD + 99) % 128;
            if (tokenC % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return parsed;
        } else {
            tokenD = (tokenC + 85) % 128;
            if (tokenD % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
    }

    /**
     * This is called from the static block, so keyBytes is assigned before any decode or
     * decodeName call reads it.
     */
    static void initKeyBytes() {
        byte[] decoded = new byte[]{};
        keyBytes = decoded;
        keyBytesLength = 180;
    }

    // Decodes an obfuscated string; the result is stored in outputConstructorInfo[0].
    private static void decode(String decodeLocalSet, int substringIndexedNullable, Object[] outputConstructorInfo) {
        tokenB = (tokenA + 43) % 128;
        if (tokenB % 2 == 0) {
            int i = 60 / 0;
        }
        // mask holds the caller's key and the current position, and both reflective helpers
        // receive it.
        char[] charCode = decodeLocalSet == null ? null : decodeLocalSet.toCharArray();
        IndexPair mask = new IndexPair();
        mask.key = substringIndexedNullable;
        long[] index = new long[charCode.length];
        mask.position = 0;
        tokenA = (tokenB + 115) % 128;
        // The first pass stores one unmasked long per character. This loop's own code never
        // changes mask.position, so the loop only ends because the step helper moves it forward.
        while (mask.position < charCode.length) {
            int set_ATTRIBUTE_NAME_TEXT = mask.position;
            char c = charCode[mask.position];
            try {
                Object[] args = {Integer.valueOf(c), mask, mask};
                int i = -2079016300;
                // On a cache miss, the class is found through ReflectionCache.valueOf and the
                // method name is built by decodeName from keyBytes[3]. The method is then looked
                // up with an (int, Object, Object) signature and cached, so later characters skip
                // the lookup.
                Method method = (Method) ReflectionCache.methodCache.get(Integer.valueOf((int) i));
                if (method == null) {
                    Class authSessionStatics = (Class) ReflectionCache.valueOf(19 - View.resolveSizeAndState(0, 0, 0), (char) (ViewConfiguration.getLongPressTimeout() >> 16), 110 - TextUtils.indexOf("", ""));
                    byte b = (byte) (AspectRatioLegacyApi21Quirk.keyBytes[3] - 1);
                    Object[] nameOut = new Object[1];
                    decodeName(b, b, (byte) b, nameOut);
                    method = authSessionStatics.getMethod((String) nameOut[0], new Class[]{Integer.TYPE, Object.class, Object.class});
                    ReflectionCache.methodCache.put(Integer.valueOf((int) i), method);
                }
                Long l = (Long) method.invoke(null, args);
                index[set_ATTRIBUTE_NAME_TEXT] = l.longValue() ^ (seedKey ^ 0x40f474881a8b556dL);
                Object[] stepArgs = {mask, mask};
                // The step helper is stored under the same cache key as in the second pass, so
                // whichever pass runs first fills the entry for both.
                Object stepMethod = ReflectionCache.methodCache.get(1874772395);
                if (stepMethod == null) {
                    int i2 = 17 - MotionEvent.axisFromString("");
                    long uptimeMillis = SystemClock.elapsedRealtime();
                    Class authSessionStatics2 = (Class) ReflectionCache.valueOf(i2, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 220 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte b3 = AspectRatioLegacyApi21Quirk.keyBytes[3];
                    byte b4 = (byte) b3;
                    Object[] stepNameOut = new Object[1];
                    decodeName((byte) (b3 - 1), b4, (byte) (b4 - 1), stepNameOut);
                    stepMethod = authSessionStatics2.getMethod((String) stepNameOut[0], new Class[]{Object.class, Object.class});
                    ReflectionCache.methodCache.put(1874772395, stepMethod);
                }
                ((Method) stepMethod).invoke(null, stepArgs);
            } catch (Throwable e) {
                // Reflective calls wrap the helper's exception, so its cause is thrown when there
                // is one. rethrow lets checked exceptions pass through without being declared.
                Throwable th = e.getCause();
                if (th != null) {
                    throw rethrow(th);
                }
                throw rethrow(e);
            }
        }
        // The second pass narrows each long to a char and keeps its low 16 bits. It moves forward
        // through the same step helper.
        char[] p = new char[index.length];
        mask.position = 0;
        while (mask.position < charCode.length) {
            p[mask.position] = (char) (int) index[mask.position];
            try {
                Object[] stepArgs = {mask, mask};
                Object obj = ReflectionCache.methodCache.get(1874772395);
                if (obj == null) {
                    Class<?> cls = (Class<?>) ReflectionCache.valueOf(18 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 220 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)));
                    byte b5 = AspectRatioLegacyApi21Quirk.keyBytes[3];
                    byte b6 = (byte) b5;
                    byte b7 = (byte) (b5 - 1);
                    Object[] nameOut = new Object[1];
                    decodeName(b7, b6, (byte) (b6 - 1), nameOut);
                    obj = cls.getMethod((String) nameOut[0], new Class[]{Object.class, Object.class});
                    ReflectionCache.methodCache.put(1874772395, obj);
                }
                ((Method) obj).invoke(null, stepArgs);
            } catch (Throwable e3) {
                Throwable th2 = e3.getCause();
                if (th2 != null) {
                    throw rethrow(th2);
                }
                throw rethrow(e3);
            }
        }
        // The caller reads the finished string from index 0.
        outputConstructorInfo[0] = new String(p);
    }

    // Builds a method name from the key table; the result is stored in outputConstructorInfo[0].
    private static void decodeName(byte lengthKey, int start, int count, Object[] outputConstructorInfo) {
        // Table reads start at index count*3+4. The first output byte is 114 minus start, and each
        // later byte adds the next table entry to the running total.
        int i2 = (count * 3) + 4;
        int last = lengthKey * 3;
        byte[] table = AspectRatioLegacyApi21Quirk.keyBytes;
        int i3 = 114 - start;
        // The length is 1 - lengthKey*3, so lengthKey must be zero or negative. For example,
        // lengthKey -1 gives 4 bytes, which uses three table entries from index count*3+4 through
        // count*3+6.
        byte[] destArray = new byte[(1 - last)];
        int i = 0;
        if (table == null) {
            i3 = i2 + i3;
            i2++;
        }
        while (true) {
            destArray[i] = (byte) i3;
            if (i == 0 - last) {
                // With a high byte of 0, this String constructor turns each byte into the char
                // with the same low 8 bits.
                outputConstructorInfo[0] = new String(destArray, 0);
                return;
            }
            byte next = table[i2];
            i++;
            i3 += next;
            i2++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that the path ends.
        throw (T) thrown;
    }
}
