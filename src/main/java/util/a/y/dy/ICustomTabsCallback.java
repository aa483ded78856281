/*
 * Sums a count over the child callbacks in the inherited extraCallback array and caches the sum in
 * cachedCount so later calls can reuse it. The sum is built lazily by totalCount, or while the
 * event overload walks the children. Each child is resolved through
 * ICustomTabsCallback().onActivityResized() before it is queried. Static helpers rebuild strings
 * from char and byte tables, and they resolve their helper methods by reflection, caching them in
 * ReflectionCache.methodCache under integer keys. The shared static counters stateC and stateD are
 * advanced modulo 128 by the overrides and by totalCount.
 */
package util.a.y.dy;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntHolder;

/**
 * Callback that forwards to its child callbacks and caches their combined count.
 */
public class ICustomTabsCallback extends IEngagementSignalsCallbackDefault {
    /**
     * Sum of the children's counts, or -1 while not yet computed. Both constructors set -1, and it
     * is filled only while negative, so once computed it is reused; nothing in this class sets it
     * back to -1.
     */
    private int cachedCount;

    private static int keyOffset;
    /**
     * Char table that decodeString reads from offset to offset + length - 1; initChars fills it
     * from the static initializer.
     */
    private static char[] encodedChars;
    /**
     * Counter shared by all instances and kept in 0..127 by the modulo; its parity, together with
     * stateD's, chooses branches in the overrides.
     */
    private static int stateC;
    /**
     * Char table that decodeStringAlt reads; the static initializer assigns it after initChars.
     */
    private static char[] shuffled;

    // Decodes chars of encodedChars through reflectively resolved helpers.
    private static void decodeString(final char key, final int length, final int offset, final Object[] out) {
        // Any failure, including an index past the end of encodedChars when offset + length
        // exceeds its size, is rethrown unchanged through sneakyThrow.
        try {
            try {
                // The index lives in an IntHolder because nothing in the loop body changes
                // valueOf; the loop relies on the reflectively invoked step method, which receives
                // the holder as both arguments.
                final IntHolder intHolder = new IntHolder();
                // One long per output char; a length of zero skips both loops and yields an empty
                // string.
                final long[] decoded = new long[length];
                intHolder.valueOf = 0;
                while (intHolder.valueOf < length) {
                    final int index = intHolder.valueOf;
                    final char encoded = encodedChars[offset + intHolder.valueOf];
                    final Object[] charArgs = {(int) encoded};
                    // Lookups are cached by integer key, so the class lookup and the name decoding
                    // happen only on the first miss. decodeStringAlt uses the same keys and so
                    // shares these cached Methods.
                    Object toLong = ReflectionCache.methodCache.get(416006361);
                    if (toLong == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.valueOf(19 - (android.os.Process.myTid() >> 22),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 31984),
                                377 - (KeyEvent.getMaxKeyCode() >> 16));
                        final Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                        // The helper takes one int parameter, and invoke with a null target below
                        // requires it to be static.
                        toLong = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(416006361, toLong);
                    }
                    final long longValue = (Long) ((Method) toLong).invoke(null, charArgs);
                    final long position = intHolder.valueOf;
                    final long keyA2 = keyA;
                    // Args are filled as value, position, keyA, key to match the long, long, long,
                    // int signature looked up below.
                    final Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = keyA2;
                    mixArgs[1] = position;
                    mixArgs[0] = longValue;
                    Object mix = ReflectionCache.methodCache.get(2110788527);
                    if (mix == null) {
                        mix = ((Class<?>) ReflectionCache.valueOf(19 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 42793),
                                -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(2110788527, mix);
                    }
                    // The slot comes from index, which was captured before the step call, so a
                    // step that changes valueOf cannot move where this value lands.
                    decoded[index] = (Long) ((Method) mix).invoke(null, mixArgs);
                    // Advances the holder's index reflectively.
                    final Object[] advanceArgs = {intHolder, intHolder};
                    Object advance = ReflectionCache.methodCache.get(1477986385);
                    if (advance == null) {
                        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        final int classIndex = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        final char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        final float complexToFloat = TypedValue.complexToFloat(0);
                        final Class<?> type = (Class<?>) ReflectionCache.valueOf(classIndex, classKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 148);
                        final Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1477986385, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                }
                // The second pass narrows each long to a char, keeping only its low 16 bits.
                final char[] chars = new char[length];
                intHolder.valueOf = 0;
                while (intHolder.valueOf < length) {
                    chars[intHolder.valueOf] = (char) (int) decoded[intHolder.valueOf];
                    final Object[] advanceArgs = {intHolder, intHolder};
                    Object advance = ReflectionCache.methodCache.get(1477986385);
                    if (advance == null) {
                        final int classIndex = 18 - (android.os.Process.myTid() >> 22);
                        final char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        final float pointLength = PointF.length(0.0F, 0.0F);
                        final Class<?> type = (Class<?>) ReflectionCache.valueOf(classIndex, classKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 148);
                        final Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1477986385, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                }
                // The result goes back through out[0] rather than as a return value.
                out[0] = new String(chars);
            } catch (Throwable t) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException; rethrowing getCause surfaces the original, and an
                // exception with no cause is rethrown as-is.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions escape without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Written only by decodeStringAlt, from stateB.
     */
    private static int stateA;
    // Decodes chars of shuffled through reflectively resolved helpers.
    private static void decodeStringAlt(final char key, final int length, final int offset, final Object[] out) {
        try {
            try {
                final IntHolder intHolder = new IntHolder();
                final long[] decoded = new long[length];
                intHolder.valueOf = 0;
                // The counters chain into each other. With the initial stateB of 1, stateA becomes
                // (1 + 31) % 128 = 32, and the first iteration sets stateB to (32 + 123) % 128 =
                // 27.
                stateA = (stateB + 31) % 128;
                while (intHolder.valueOf < length) {
                    stateB = (stateA + 123) % 128;
                    final int index = intHolder.valueOf;
                    // Same scheme as decodeString, but it reads shuffled and mixes with seedLong
                    // instead of keyA.
                    final char encoded = shuffled[offset + intHolder.valueOf];
                    final Object[] charArgs = {(int) encoded};
                    Object toLong = ReflectionCache.methodCache.get(416006361);
                    if (toLong == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.valueOf(TextUtils.getOffsetBefore("", 0) + 19,
                                (char) (31983 - ExpandableListView.getPackedPositionChild(0L)),
                                377 - KeyEvent.normalizeMetaState(0));
                        final Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                        toLong = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(416006361, toLong);
                    }
                    final long longValue = (Long) ((Method) toLong).invoke(null, charArgs);
                    final long position = intHolder.valueOf;
                    final long seedLong = ICustomTabsCallback.seedLong;
                    final Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seedLong;
                    mixArgs[1] = position;
                    mixArgs[0] = longValue;
                    Object mix = ReflectionCache.methodCache.get(2110788527);
                    if (mix == null) {
                        final float complexToFloat = TypedValue.complexToFloat(0);
                        final int classIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19;
                        final char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 42793);
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        mix = ((Class<?>) ReflectionCache.valueOf(classIndex, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(2110788527, mix);
                    }
                    // As in decodeString, the slot was captured before the step call.
                    decoded[index] = (Long) ((Method) mix).invoke(null, mixArgs);
                    // Advances the holder's index reflectively.
                    final Object[] advanceArgs = {intHolder, intHolder};
                    Object advance = ReflectionCache.methodCache.get(1477986385);
                    if (advance == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.valueOf(18 - Drawable.resolveOpacity(0, 0),
                                (char) (ViewConfiguration.getTapTimeout() >> 16), 196 - AndroidCharacter.getMirror('0'));
                        final Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1477986385, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                }
                final char[] chars = new char[length];
                intHolder.valueOf = 0;
                while (intHolder.valueOf < length) {
                    // Narrowing keeps the low 16 bits of each mixed value.
                    chars[intHolder.valueOf] = (char) (int) decoded[intHolder.valueOf];
                    final Object[] advanceArgs = {intHolder, intHolder};
                    Object advance = ReflectionCache.methodCache.get(1477986385);
                    if (advance == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.valueOf((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18,
                                (char) (-1 - android.os.Process.getGidForName("")),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 148);
                        final Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1477986385, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                }
                out[0] = new String(chars);
            } catch (Throwable t) {
                // Unwraps InvocationTargetException so callers see the invoked method's own
                // exception.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Passes a true flag through; a false flag ends in an IllegalStateException.
    private static boolean check(final boolean b) {
        // A true flag returns at once. Otherwise a class name and a method name are decoded, and
        // that method is called with an empty string to get an int. That int plus one becomes the
        // offset for decoding the exception message.
        try {
            if (b) {
                return b;
            }
            final char key = (char) (45814 - TextUtils.lastIndexOf("", '0', 0));
            final int offsetAfter = TextUtils.getOffsetAfter("", 0);
            final int intValue;
            try {
                final Object[] args = {""};
                final char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46313);
                final int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                final int edgeSlop = ViewConfiguration.getEdgeSlop();
                final Object[] className = new Object[1];
                decodeString(classKey, 18 - (scrollBarFadeDuration >> 16), edgeSlop >> 16, className);
                // The class name comes from encodedChars; a missing class surfaces as
                // ClassNotFoundException via sneakyThrow.
                final Class<?> type = Class.forName((String) className[0]);
                final char methodKey = (char) KeyEvent.normalizeMetaState(0);
                final int indexOf = TextUtils.indexOf("", '0');
                final int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                final Object[] methodName = new Object[1];
                decodeString(methodKey, indexOf + 14, (jumpTapTimeout >> 16) + 18, methodName);
                // The method must be static, take one String and return an Integer, because the
                // result is cast and unboxed.
                intValue = (Integer) type.getMethod((String) methodName[0], String.class).invoke(null, args);
            } catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final Object[] array = new Object[1];
            // The reflective result shifts the start offset into shuffled, so the message text
            // depends on it.
            decodeStringAlt(key, 48 - offsetAfter, intValue + 1, array);
            // intern returns the pooled canonical instance of the message.
            throw new IllegalStateException(((String) array[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * On the path that returns, the result is this instance itself, after stateC and stateD have
     * been advanced.
     */
    @Override
    notify extraCallback() {
        final int next = (stateC = (stateD + 47) % 128) + 121;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Returns this when the onActivityResized field is set, and otherwise the superclass result.
     * Children are resolved through this call before their counts are read.
     */
    @Override
    notify onActivityResized() {
        notify result;
        if (onActivityResized != null) {
            stateD = (stateC + 117) % 128;
            result = this;
        } else {
            result = super.onActivityResized();
        }
        final int next = stateC + 95;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Reports the flag to the event, sends it the children's total, then passes the shared service
     * to each child with true.
     */
    @Override
    void ICustomTabsCallback(final onGreatestScrollPercentageIncreased internalEvent, final boolean flag) throws IOException {
        final int next = stateD + 113;
        stateC = next % 128;
        final ITrustedWebActivityService service;
        final int length;
        // The counter's parity only picks the second argument given to onActivityLayout, 118 or
        // 49; both branches then fetch the same service and child count.
        if (next % 2 != 0) {
            internalEvent.onActivityLayout(flag, 118);
            service = util.a.y.dy.ICustomTabsCallback();
            length = extraCallback.length;
        } else {
            internalEvent.onActivityLayout(flag, 49);
            service = util.a.y.dy.ICustomTabsCallback();
            length = extraCallback.length;
        }
        // When nothing is cached and there are at most 16 children, the total is built here. Each
        // resolved child is kept in children, so the service pass reuses it instead of resolving
        // again.
        if (cachedCount < 0 && length <= 16) {
            final notify[] children = new notify[length];
            int total = 0;
            int j = 0;
            while (j < length) {
                final int step = stateD + 33;
                stateC = step % 128;
                if (step % 2 != 0) {
                    total >>>= (children[j] = extraCallback[j].ICustomTabsCallback().onActivityResized())
                            .extraCallback(false);
                    j += 105;
                    continue;
                }
                total += (children[j] = extraCallback[j].ICustomTabsCallback().onActivityResized())
                        .extraCallback(true);
                j++;
            }
            // Caching here lets later totalCount and extraCallback(boolean) calls return this sum
            // without querying the children.
            cachedCount = total;
            internalEvent.extraCallback(total);
            for (int k = 0; k < length; ++k) {
                stateC = (stateD + 115) % 128;
                children[k].ICustomTabsCallback(service, true);
            }
            stateD = (stateC + 97) % 128;
            return;
        }
        // Otherwise totalCount supplies the sum, computing and caching it if needed. With more
        // than 16 children this path runs even when nothing is cached.
        internalEvent.extraCallback(totalCount());
        for (int i = 0; i < length; ++i) {
            // No resolved array was kept on this path, so each child is resolved again.
            extraCallback[i].ICustomTabsCallback().onActivityResized().ICustomTabsCallback(service, true);
        }
        stateD = (stateC + 97) % 128;
    }

    /**
     * Passes the flag and the total to onGreatestScrollPercentageIncreased.onActivityResized.
     * Because the total comes from totalCount, the children are summed once and cached afterwards.
     */
    @Override
    int extraCallback(final boolean flag) throws IOException {
        stateC = (stateD + 79) % 128;
        final int onActivityResized = onGreatestScrollPercentageIncreased.onActivityResized(flag, totalCount());
        final int next = stateD + 13;
        stateC = next % 128;
        if (next % 2 != 0) {
            int trap = 57 / 0;
        }
        return onActivityResized;
    }

    /**
     * Lazily sums each child's extraCallback(true) after resolving it. Example: children reporting
     * 2, 0 and 5 give 7, and later calls return 7 without touching them. With no children the sum
     * 0 is cached too, since 0 is not negative; int overflow wraps silently.
     */
    private int totalCount() throws IOException {
        stateD = (stateC + 107) % 128;
        if (cachedCount < 0) {
            final int length = extraCallback.length;
            int total = 0;
            for (int i = 0; i < length; ++i) {
                total += extraCallback[i].ICustomTabsCallback().onActivityResized().extraCallback(true);
            }
            cachedCount = total;
            stateC = (stateD + 57) % 128;
        }
        return cachedCount;
    }

    /**
     * check(b) runs as an argument to super, so a false flag throws before the superclass
     * constructor or the cachedCount reset.
     */
    ICustomTabsCallback(final boolean b, final ITrustedWebActivityServiceStub[] array) {
        super(check(b), array);
        cachedCount = -1;
    }

    /**
     * Mixing key for decodeStringAlt, set in the static initializer.
     */
    private static long seedLong;
    /**
     * Counter written by decodeStringAlt from stateA; starts at 1.
     */
    private static int stateB;
    /**
     * Byte table that decodeBytes reads as successive deltas; filled by initBytes.
     */
    private static byte[] encodedBytes;
    /**
     * Counter shared with stateC, kept in 0..127; starts at 1.
     */
    private static int stateD;


    /**
     * Mixing key for decodeString, set by initChars.
     */
    private static long keyA;

    static {
        // The tables and keys must be in place here, before any decode helper runs, because the
        // helpers read these static fields directly.
        initBytes();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initChars();
        shuffled = new char[]{};
        seedLong = 6422885241926764927L;
    }

    /**
     * Also sets keyOffset alongside the byte table.
     */
    static void initBytes() {
        encodedBytes = new byte[] {

        };
        keyOffset = 196;
    }

    /**
     * Also sets keyA, so decodeString depends on this having run.
     */
    static void initChars() {
        encodedChars = new char[]{

        };
        keyA = -7647144609729122833L;
    }

    /**
     * The no-argument constructor skips check and only marks the count as not yet computed.
     */
    public ICustomTabsCallback() {
        this.cachedCount = -1;
    }

    // Rebuilds a string from the encoded byte table.
    private static void decodeBytes(final short base, final short count, final short start, final Object[] out) {
        // Builds count * 3 + 1 bytes. The first is start + 103, and each later byte subtracts the
        // next table entry from the running value, reading from index 4 - base * 4 onward.
        final byte[] data = ICustomTabsCallback.encodedBytes;
        final int last = count * 3;
        int value = start + 103;
        int index = 4 - base * 4;
        final byte[] bytes = new byte[last + 1];
        int position;
        // A null table moves the start index forward by one and lowers the initial value by the
        // old index before the loop.
        if (data == null) {
            final int previous = index;
            position = 0;
            index++;
            value += -previous;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // Stops after writing position last. With count 0 a single byte is produced and the
            // table is never read.
            if (position == last) {
                // The hibyte constructor with 0 makes each char equal to its byte's unsigned low 8
                // bits.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            final byte delta = data[index];
            index++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass as unchecked. The method never
     * returns, and its RuntimeException return type lets callers write throw sneakyThrow(t) so the
     * branch visibly ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
