/*
 * Keeps four optional callbacks and a warm-up integer behind getter and setter pairs, runs the
 * non-null callbacks from runCallbacks, and stores string values through the inherited putProperty
 * under names built by decodeString. Each public method also advances shared static counters
 * (stateIndex, stateOther, lastValue, counter), usually with % 128, and chooses branches by their
 * parity. These counters are static, so all instances and threads read and write the same values,
 * and the branch a call takes depends on every earlier call. decodeString builds each character
 * through three reflectively found methods, which it caches in ReflectionCache.methodCache by
 * integer key.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntHolder;

class ZslControl extends ConfigBase implements Controllable {
    /**
     * Byte table that decodeBytes reads. The static initializer calls initBytes, which assigns it
     * before any method of the class can run.
     */
    private static byte[] keyBytes = null;
    /**
     * Set to 95 by initBytes. decodeString passes its low bit to decodeBytes: 95 & 1 gives b = 1
     * and b1 = 0.
     */
    private static int bytesSeed;
    /**
     * Character table that decodeString indexes by offset plus position. initChars assigns it.
     */
    private static char[] charTable;
    /**
     * Passed to the method cached under key 2110788527 for every character that decodeString
     * builds. initChars assigns it.
     */
    private static long longSeed;
    /**
     * Written only inside decodeString, always from stateB.
     */
    private static int stateA;
    /**
     * Set to 1 here and never assigned again in this class. So stateB + 85 is always 86, which is
     * even, and decodeString always takes its charTable[offset + position] branch.
     */
    private static int stateB;
    /**
     * One of the two counters that each public method advances and tests for parity.
     */
    private static int stateIndex;
    private static int stateOther;
    /**
     * Mostly holds a mixed value reduced by % 128. The next method that runs feeds it into its own
     * formula.
     */
    private static int lastValue;
    private static int counter;
    /**
     * Run first by runCallbacks. Null means it is skipped.
     */
    private MediaSessionCompatApi23Callback callbackA = null;
    private MediaSessionCompatApi23Callback callbackB = null;
    /**
     * Starts at 10. setWarmup replaces it and getWarmupCompleted returns it. No other shown code
     * reads it.
     */
    private int warmupCompleted = 10;
    private MediaSessionCompatApi23Callback callbackDefault = null;
    /**
     * Assigned per instance during construction from Dispatcher.invoke, called with an empty
     * argument array, two constants and the low 32 bits of the current time. The cast throws
     * ClassCastException if the result is not a MediaSessionCompatApi23Callback.
     */
    private MediaSessionCompatApi23Callback callbackStub = (MediaSessionCompatApi23Callback) Dispatcher.invoke(new Object[0],
            -404861593, 404861594, (int) System.currentTimeMillis());

    static {
        // initBytes replaces this 0 with 95 straight away, so the value here never reaches
        // decodeString.
        bytesSeed = 0;
        initBytes();
        stateA = 0;
        stateB = 1;
        stateIndex = 0;
        stateOther = 1;
        initChars();
        lastValue = 0;
        counter = 1;
        // With stateOther still 1, this gives (1 + 117) % 128 = 118 as the starting stateIndex.
        stateIndex = (stateOther + 117) % 128;
    }

    /**
     * The field initializers run before this empty body, and that includes the Dispatcher call for
     * callbackStub.
     */
    public ZslControl() {}

    @Override
    public String getName() {
        // The local copy shadows the field. Later reads of ZslControl.stateIndex in this method
        // see the new value written below, not this copy.
        int stateIndex = ZslControl.stateIndex;
        stateOther = (stateIndex + 25) % 128;
        int i = (stateIndex + 107) % 128;
        stateOther = i;
        int i1 = i + 31;
        ZslControl.stateIndex = i1 % 128;
        check: {
            if (i1 % 2 != 0) {
                int counter = ZslControl.counter;
                // Java masks int shift counts to their low five bits, so shifting by the
                // complement of a value shifts by (~x & 31).
                int i2 = Integer.MAX_VALUE >> ~((counter & 0x57) >>> (counter | 0x57));
                // The shift count 3630 is masked to 3630 & 31 = 14, so this is i2 >>> 14.
                lastValue = i2 >>> 3630;
                if (i2 % 3 != 0) {
                    break check;
                }
            } else {
                int counter = ZslControl.counter;
                // -2 - ~x equals x - 1, and (a & b) + (a | b) equals a + b, so i2 is counter + 47.
                // As the first call after class setup: stateIndex 118 gives i = 97 and i1 = 128
                // (even), counter 1 gives i2 = 48 (even), then i = 156 is even, so this call
                // returns the first decoded name.
                int i2 = -2 - ~((counter & 0x30) + (counter | 0x30));
                lastValue = i2 % 128;
                if (i2 % 2 != 0) {
                    break check;
                }
            }
            i += 59;
            ZslControl.stateIndex = i % 128;
            if (i % 2 == 0) {
                // The char key is the constant 33816 plus the platform value shifted right by 16.
                char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33816);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                Object[] out = new Object[1];
                // The nested ternary turns the packed position into its sign (-1, 0 or 1), which
                // serves as the table offset.
                decodeString(c, packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                        (scrollBarFadeDuration >> 16) + 24, out);
                // intern returns the canonical pooled String, so repeated calls hand back the same
                // instance.
                String s = ((String) out[0]).intern();
                stateOther = (ZslControl.stateIndex + 77) % 128;
                return s;
            }
        }
        // Second route to a name. It uses the same key constant but other platform-derived offset
        // and length.
        char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 33816);
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] out = new Object[1];
        decodeString(c, capsMode, 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), out);
        String s = ((String) out[0]).intern();
        int i2 = 6 / 0;
        return s;
    }

    public MediaSessionCompatApi23Callback getCallbackA() {
        int stateIndex = ZslControl.stateIndex;
        stateOther = (stateIndex + 51) % 128;
        stateOther = (stateIndex + 81) % 128;
        int lastValue = ZslControl.lastValue;
        // (a & ~b) | (~a & b) is a ^ b, and the pair of lines below adds 2 * (a & b), so i2 equals
        // lastValue + 13.
        int i = lastValue & ~0xd | ~lastValue & 0xd;
        int i1 = (lastValue & 0xd) << 1;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            stateIndex += 59;
            stateOther = stateIndex % 128;
            ((Object) null).hashCode();
            throw null;
        }
        // Reached when lastValue + 13 is odd.
        return callbackA;
    }

    public void setCallbackA(MediaSessionCompatApi23Callback callback) {
        int i = stateOther + 99;
        int i1 = i % 128;
        stateIndex = i1;
        int lastValue;
        if (i % 2 != 0) {
            int counter = ZslControl.counter;
            // The carry term is shifted right rather than left, so this is not a plain sum.
            // Dividing by 28312 gives 0 for any i2 from -28311 to 28311.
            int i2 = (counter ^ 0x16) + ((counter & 0x16) >> 1);
            ZslControl.lastValue = i2 / 28312;
            if (i2 >> 5 == 0) {
                this.callbackA = callback;
                lastValue = ZslControl.lastValue;
                // (x ^ 0x5f) + ((x & 0x5f) << 1) equals x + 95, so counter becomes (lastValue +
                // 95) % 128.
                ZslControl.counter = ((lastValue ^ 0x5f) + ((lastValue & 0x5f) << 1))
                        % 128;
                return;
            }
        } else {
            int counter = ZslControl.counter;
            // (a ^ b) + ((a & b) << 1) is a + b, so i2 is counter + 0x4c - 1 = counter + 75. The
            // field is stored when that sum is even.
            int i2 = (counter ^ 0x4c) + ((counter & 0x4c) << 1) - 1;
            ZslControl.lastValue = i2 % 128;
            if (i2 % 2 == 0) {
                this.callbackA = callback;
                lastValue = ZslControl.lastValue;
                ZslControl.counter = ((lastValue ^ 0x5f) + ((lastValue & 0x5f) << 1))
                        % 128;
                return;
            }
        }
        i1 += 5;
        stateOther = i1 % 128;
        this.callbackA = callback;
        ((Object) null).hashCode();
        throw null;
    }

    public MediaSessionCompatApi23Callback getCallbackB() {
        int counter = ZslControl.counter;
        // counter + 63. Its parity chooses which of the two state counters moves.
        int i = counter + 63;
        lastValue = i % 128;
        if (i % 2 != 0) {
            stateIndex = (stateOther + 5) % 128;
        } else {
            stateOther = (stateIndex + 41) % 128;
        }
        // The field is read once into a local, so the value returned is the one read here.
        MediaSessionCompatApi23Callback callbackB = this.callbackB;
        int i1 = stateOther + 31;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            // A shift count of -2 is masked to 30, so this is counter << 30.
            int i2 = counter << -2;
            // 25982 & 31 is 30, so this is i2 >> 30.
            lastValue = i2 >> 25982;
            if (i2 >> 5 == 0) {
                return callbackB;
            }
        } else {
            // This increments only the local copy read at the top of the method. The static
            // counter field is not changed here.
            counter++;
            lastValue = counter % 128;
            if (counter % 2 == 0) {
                return callbackB;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    public void setCallbackB(MediaSessionCompatApi23Callback callback) {
        // The local shadows the field. The += further down changes this copy, and only stateIndex
        // receives the result.
        int stateOther = ZslControl.stateOther;
        stateIndex = (stateOther + 81) % 128;
        int counter = ZslControl.counter;
        int i = counter & 0x57;
        // i - ~y - 1 equals i + y, and (a ^ b) | (a & b) is a | b, so i1 is (counter & 0x57) +
        // (counter | 0x57) = counter + 87.
        int i1 = i - ~(counter ^ 0x57 | i) - 1;
        lastValue = i1 % 128;
        if (i1 % 2 != 0) {
            this.callbackB = callback;
            int i2 = 5 / 0;
        } else {
            stateIndex = (stateOther + 113) % 128;
            // The field is assigned in both branches, so the choice of branch never decides
            // whether the callback is stored.
            this.callbackB = callback;
        }
        // 2 * (a | b) - (a ^ b) equals a + b, so i2 is counter + 37.
        int i2 = ((counter | 0x25) << 1) - (counter ^ 0x25);
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        // Updates the local copy. The field stateIndex receives (stateOther + 111) % 128.
        stateOther += 111;
        stateIndex = stateOther % 128;
    }

    public int getWarmupCompleted() {
        int stateIndex = ZslControl.stateIndex;
        stateOther = (stateIndex + 99) % 128;
        int counter = ZslControl.counter;
        // (a & b) + (a | b) is a + b, so i is counter + 81, and its parity picks the step added to
        // stateIndex.
        int i = (counter & 0x51) + (counter | 0x51);
        lastValue = i % 128;
        if (i % 2 != 0) {
            // The local stateIndex changes here and the static field does not. Only stateOther
            // receives the sum mod 128.
            stateIndex += 67;
            stateOther = stateIndex % 128;
            if (stateIndex % 2 != 0) {
                throw null;
            }
        } else {
            stateIndex += 17;
            stateOther = stateIndex % 128;
        }
        return warmupCompleted;
    }

    public void setWarmup(int warmupCompleted) {
        int stateOther = ZslControl.stateOther;
        stateIndex = (stateOther + 11) % 128;
        // The nested assignment stores (stateOther + 105) % 128 in the field, which replaces the
        // value just written, and then adds 109 for the parity test.
        int i = (stateIndex = (stateOther + 105) % 128) + 109;
        ZslControl.stateOther = i % 128;
        int counter = ZslControl.counter;
        ZslControl.lastValue = i % 2 == 0
                ? ((counter | 0x59) >>> (counter ^ 0x59)) % 17376
                : (((counter | 0x51) << 1) - (counter ^ 0x51)) % 128;
        // The new value is stored on both parity paths before the remaining counter updates.
        this.warmupCompleted = warmupCompleted;
        int lastValue = ZslControl.lastValue;
        int i1 = (lastValue | 0x71) << 1;
        int i2 = -(lastValue & ~0x71 | ~lastValue & 0x71);
        // i1 is 2 * (a | b) and i2 is -(a ^ b), so i3 is lastValue + 113.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        ZslControl.counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 75 / 0;
        }
    }

    public MediaSessionCompatApi23Callback getCallbackDefault() {
        int lastValue = ZslControl.lastValue;
        // counter becomes (lastValue + 59) % 128.
        int i = lastValue + 59;
        counter = i % 128;
        if (i % 2 == 0) {
            stateIndex = (ZslControl.stateOther + 45) % 128;
        }
        MediaSessionCompatApi23Callback callback = callbackDefault;
        // This adds 47 to the local copy, not to lastValue + 59. With lastValue 10, counter
        // becomes 69 and then 57.
        lastValue += 47;
        counter = lastValue % 128;
        if (lastValue % 2 == 0) {
            ZslControl.stateOther = (stateIndex + 109) % 128;
            throw null;
        }
        // A fresh read, because stateOther may have been written above in this method.
        int stateOther = ZslControl.stateOther;
        stateIndex = (stateOther + 13) % 128;
        stateIndex = (stateOther + 93) % 128;
        return callback;
    }

    public void setCallbackDefault(MediaSessionCompatApi23Callback callback) {
        int stateOther = ZslControl.stateOther;
        stateIndex = (stateOther + 19) % 128;
        int counter = ZslControl.counter;
        // 2 * (a | b) - (a ^ b) - 1 gives counter + 12 - 1 = counter + 11.
        int i = ((counter | 0xc) << 1) - (counter ^ 0xc) - 1;
        lastValue = i % 128;
        if (i % 2 == 0) {
            int i1 = stateOther + 103;
            stateIndex = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 4 / 2;
            }
        }
        // Stored whatever the earlier parity tests gave.
        callbackDefault = callback;
        int i1 = counter & 0x51;
        // Negating twice cancels, and (a ^ b) | (a & b) is a | b, so i2 is counter | 0x51.
        int i2 = -(-(counter ^ 0x51 | i1));
        // This adds i1 and i2, which gives (counter & 0x51) + (counter | 0x51) = counter + 81.
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        lastValue = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        // Changes the local copy. Only stateIndex takes (stateOther + 77) % 128.
        stateOther += 77;
        stateIndex = stateOther % 128;
    }

    public MediaSessionCompatApi23Callback getCallbackStub() {
        int stateOther = ZslControl.stateOther;
        stateIndex = (stateOther + 115) % 128;
        int i = stateOther + 7;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int lastValue = ZslControl.lastValue;
            int i1 = lastValue & 0x65;
            int i2 = lastValue ^ 0x65 | i1;
            // i1 is a subset of the bits of i2, so i1 & i2 is i1 and i2 | i1 is i2. The sum is
            // lastValue + 101, and it is stored with 17596 added and no mod.
            int i3 = (i1 & i2) + (i2 | i1);
            counter = i3 + 17596;
            if (i3 + 3 != 0) {
                stateIndex = (stateOther + 99) % 128;
            }
        } else {
            int lastValue = ZslControl.lastValue;
            int i1 = lastValue & 0x5d;
            int i2 = lastValue ^ 0x5d | i1;
            // The same identity with 0x5d gives lastValue + 93, here reduced % 128.
            int i3 = (i1 & i2) + (i2 | i1);
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                stateIndex = (stateOther + 99) % 128;
            }
        }
        // The field is read before the last counter update, and this value is what the method
        // returns.
        MediaSessionCompatApi23Callback callback = callbackStub;
        int lastValue = ZslControl.lastValue;
        // (a & b) - ~(a | b) - 1 equals (a & b) + (a | b), which is lastValue + 65.
        int i1 = (lastValue & 0x41) - ~(lastValue | 0x41) - 1;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            // The local copy advances by 97, and stateIndex takes it mod 128. The callback is
            // returned only when that local sum is even.
            stateOther += 97;
            stateIndex = stateOther % 128;
            if (stateOther % 2 == 0) {
                return callback;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes a string of the given length from the char table into out[0].
    private static void decodeString(char key, int offset, int length, Object[] out) {
        // Every step is wrapped so that any throwable, checked or not, leaves through rethrow
        // undeclared.
        try {
            // The position lives in a mutable holder because the method cached under 1477986385
            // receives it twice and is the only code in these loops that moves it forward. Both
            // loops end only when that call raises index.value to length.
            IntHolder index = new IntHolder();
            // First phase: one long per output position, computed from the char table, the key and
            // longSeed.
            long[] values = new long[length];
            index.value = 0;
            Throwable e;
            while (true) {
                if (index.value >= length) {
                    // Second phase: each stored long becomes one character, with the same
                    // holder-based advance.
                    char[] chars = new char[length];
                    index.value = 0;
                    while (true) {
                        if (index.value >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        stateA = (stateB + 95) % 128;
                        // The narrowing cast keeps only the low 16 bits of each long.
                        chars[index.value] = (char) (int) values[index.value];
                        try {
                            Object[] args = {index, index};
                            // The first lookup that misses resolves the class, decodes the method
                            // name with decodeBytes, finds a two-Object static method and caches
                            // it. Later calls skip the resolution.
                            Object method = ReflectionCache.methodCache.get(1477986385);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.resolveClass(18 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        TextUtils.getOffsetAfter("", 0) + 148);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) b1, name);
                                method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // A failure in either phase leaves through the shared handler below.
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                // stateB is always 1, so i2 is 86 and this test always selects the else branch.
                int i2 = stateB + 85;
                stateA = i2 % 128;
                if (i2 % 2 != 0) {
                    int slot = index.value;
                    char ch = charTable[offset % index.value];
                    long longValue;
                    try {
                        Object[] args = {(int) ch};
                        Object method = ReflectionCache.methodCache.get(416006361);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                    (char) (KeyEvent.getDeadChar(0, 0) + 31984), 376 - TextUtils.indexOf("", '0', 0));
                            // With bytesSeed 95 this passes b = 1 and b1 = 0, so the name lookup
                            // differs from the zero arguments used for the advancing method.
                            byte b = (byte) (bytesSeed & 1);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = clazz.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(416006361, method);
                        }
                        // The result is cast to Long and unboxed. A null return would throw
                        // NullPointerException here.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long position = index.value;
                    long longSeed = ZslControl.longSeed;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        // Arguments are the table-derived long, the position, longSeed and the key
                        // char widened to int, in the parameter order of the cached method.
                        args[3] = (int) key;
                        args[2] = longSeed;
                        args[1] = position;
                        args[0] = longValue;
                        Object method = ReflectionCache.methodCache.get(2110788527);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 19,
                                    (char) (42792 - android.os.Process.getGidForName("")),
                                    android.os.Process.getThreadPriority(0) + 20 >> 6))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(2110788527, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Written into the slot captured before any call, so the result lands at the
                    // position it was computed for.
                    values[slot] = longValue1;
                    try {
                        Object[] args = {index, index};
                        Object method = ReflectionCache.methodCache.get(1477986385);
                        if (method == null) {
                            int i3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class clazz = (Class) ReflectionCache.resolveClass(i3,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    148 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = clazz.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    int slot = index.value;
                    // The position in the table is offset plus the current index, so the table
                    // must hold at least offset + length characters.
                    char ch = charTable[offset + index.value];
                    long longValue;
                    try {
                        Object[] args = {(int) ch};
                        Object method = ReflectionCache.methodCache.get(416006361);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                                    (char) (31984 - View.resolveSize(0, 0)), View.MeasureSpec.getSize(0) + 377);
                            byte b = (byte) (bytesSeed & 1);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = clazz.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(416006361, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long position = index.value;
                    long longSeed = ZslControl.longSeed;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = longSeed;
                        args[1] = position;
                        args[0] = longValue;
                        Object method = ReflectionCache.methodCache.get(2110788527);
                        if (method == null) {
                            int i3 = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            char c2 = (char) (42793 - TextUtils.getOffsetBefore("", 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.resolveClass(i3, c2,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(2110788527, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Same per-position store as in the other branch.
                    values[slot] = longValue1;
                    try {
                        Object[] args = {index, index};
                        Object method = ReflectionCache.methodCache.get(1477986385);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class clazz = (Class) ReflectionCache.resolveClass(19
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) KeyEvent.getDeadChar(0, 0), 148 - TextUtils.getCapsMode("", 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = clazz.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes back to the length check after each advance.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // The cause is thrown in its place, and a throwable with no cause is thrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            // rethrow throws t unchanged. The throw keyword here only lets the compiler see that
            // the method ends.
            throw rethrow(t);
        }
    }

    public void setCallbackStub(MediaSessionCompatApi23Callback callback) {
        // stateIndex takes (stateOther + 125) % 128, and i keeps that value for the second step
        // below.
        int i = (stateOther + 125) % 128;
        stateIndex = i;
        int i1 = i + 47;
        stateOther = i1 % 128;
        if (i1 % 2 == 0) {
            int counter = ZslControl.counter;
            // The shift count 21522 is masked to 18, and the division by (counter | 0x4f) is
            // integer division.
            lastValue = (counter & 0x4f) / (counter | 0x4f) << 21522;
        } else {
            int counter = ZslControl.counter;
            // (a & b) + (a | b) gives counter + 47.
            lastValue = ((counter & 0x2f) + (counter | 0x2f)) % 128;
        }
        // Stored on both parity paths.
        callbackStub = callback;
        i += 87;
        int i2 = stateOther = i % 128;
        // -2 - ~x equals x - 1, so lastValue becomes (counter + 33) % 128.
        lastValue = (-2 - ~(ZslControl.counter + 34)) % 128;
        int i3 = i2 + 45;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public void setString(String value) {
        int lastValue = ZslControl.lastValue;
        // 2 * (a | b) - (a ^ b) gives lastValue + 71.
        int i = ((lastValue | 0x47) << 1) - (lastValue ^ 0x47);
        counter = i % 128;
        if (i % 2 != 0) {
            ZslControl.stateOther = (stateIndex + 15) % 128;
        }
        char c = (char) (View.MeasureSpec.getSize(0) + 18720);
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        int indexOf = TextUtils.indexOf("", '0', 0);
        Object[] out = new Object[1];
        // Builds the property name for setString: key 18720 plus a platform-derived value, offset
        // 24 plus one platform value, length 8 plus another.
        decodeString(c, capsMode + 24, indexOf + 8, out);
        // putProperty comes from ConfigBase. The value is passed through as it is, so its handling
        // of null depends on that method.
        putProperty(((String) out[0]).intern(), value);
        int stateOther = ZslControl.stateOther;
        int i1 = stateOther + 71;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            // Integer division by -124. i2 / 4 is 0 for every i2 from -3 to 3.
            int i2 = counter / -124;
            ZslControl.lastValue = i2 % 24207;
            if (i2 / 4 == 0) {
                stateOther += 91;
                stateIndex = stateOther % 128;
                return;
            }
        } else {
            // counter + 93. Even values return here after advancing both state counters.
            int i2 = counter + 93;
            ZslControl.lastValue = i2 % 128;
            if (i2 % 2 == 0) {
                stateOther += 91;
                stateIndex = stateOther % 128;
                return;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    public void applyString(String value) {
        int i = stateOther + 71;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 3 / 5;
        }
        int lastValue = ZslControl.lastValue;
        // (a ^ b) + ((a & b) << 1) is lastValue + 70, and -2 - ~x subtracts 1, so counter becomes
        // (lastValue + 69) % 128.
        counter = (-2 - ~((lastValue ^ 0x46) + ((lastValue & 0x46) << 1))) % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The char key is the sign of the platform timeout minus one.
        char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int indexOf = TextUtils.indexOf("", "", 0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] out = new Object[1];
        // Offset 31, with a length of 9 plus the sign of the scroll friction. A name different
        // from setString's is decoded, so the two setters store under separate keys.
        decodeString(c, indexOf + 31, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9, out);
        putProperty(((String) out[0]).intern(), value);
        int lastValue1 = ZslControl.lastValue;
        int i1 = lastValue1 ^ 9;
        int i2 = (lastValue1 & 9) << 1;
        // i1 is a ^ 9 and i2 is 2 * (a & 9), and 2 * (i1 | i2) - (i1 ^ i2) adds them, giving
        // lastValue + 9.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            stateIndex = (stateOther + 55) % 128;
        }
    }

    @Override
    public boolean isEnabled() {
        int i = stateOther + 43;
        int i1 = i % 128;
        stateIndex = i1;
        int i2;
        if (i % 2 != 0) {
            int lastValue = ZslControl.lastValue;
            int i3 = lastValue & 0x59;
            i2 = ((lastValue | 0x59) & ~i3) % ~-(-i3) / 0 / 25876;
        } else {
            int lastValue = ZslControl.lastValue;
            int i3 = lastValue & 0x2f;
            // (a | b) & ~(a & b) is a ^ b, and - ~y - 1 adds y, so i2 is (lastValue + 47) % 128.
            i2 = (((lastValue | 0x2f) & ~i3) - ~-(-(i3 << 1)) - 1) % 128;
        }
        counter = i2;
        int lastValue = ZslControl.lastValue;
        int i3 = lastValue & 0x5d;
        int i4 = (lastValue ^ 0x5d | i3) << 1;
        int i5 = -((lastValue | 0x5d) & ~i3);
        // i4 is 2 * (a | b) and i5 is -(a ^ b), so i6 is lastValue + 93.
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        counter = i6 % 128;
        if (i6 % 2 == 0) {
            i1 += 125;
            stateOther = i1 % 128;
            int i7 = i1 % 2;
        }
        // The only return statement, so every call that completes normally reports false.
        return false;
    }

    // Runs every callback that has been set.
    @Override
    public void runCallbacks() {
        int lastValue = ZslControl.lastValue;
        // counter becomes (lastValue + 93) % 128, using the lastValue read at the start of the
        // method.
        ZslControl.counter = (lastValue + 93) % 128;
        // Each callback field is read once into a local. The null check and the run call therefore
        // act on the same reference even if a setter replaces the field in between.
        MediaSessionCompatApi23Callback callbackA = this.callbackA;
        if (callbackA != null) {
            // (a & 0xb) + (a | 0xb) gives lastValue + 11, using the value read at entry and not
            // any value a callback may have left.
            ZslControl.counter = ((lastValue & 0xb) + (lastValue | 0xb)) % 128;
            callbackA.run();
            int i = ZslControl.lastValue + 65;
            ZslControl.counter = i % 128;
            if (i % 2 != 0) {
                stateOther = (stateIndex + 43) % 128;
            }
        }
        MediaSessionCompatApi23Callback callbackB = this.callbackB;
        if (callbackB != null) {
            int counter = ZslControl.counter;
            // counter + 85. It is computed before the callback runs.
            ZslControl.lastValue = ((counter & 0x55) + (counter | 0x55)) % 128;
            callbackB.run();
            int lastValue1 = ZslControl.lastValue;
            int i = lastValue1 & 0xd;
            // (a & b) + ((a ^ b) | (a & b)) is (a & b) + (a | b), so counter becomes lastValue +
            // 13 mod 128.
            int i1 = i + (lastValue1 ^ 0xd | i);
            ZslControl.counter = i1 % 128;
            if (i1 % 2 == 0) {
                stateIndex = (stateOther + 33) % 128;
            }
        } else {
            stateOther = (stateIndex + 77) % 128;
        }
        // The default callback runs third, after callbackA and callbackB.
        MediaSessionCompatApi23Callback callback = callbackDefault;
        if (callback != null) {
            int lastValue1 = ZslControl.lastValue;
            int i = (lastValue1 | 0x63) << 1;
            int i1 = -(lastValue1 ^ 0x63);
            // 2 * (a | b) - (a ^ b) gives (lastValue + 99) % 128.
            ZslControl.counter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
            callback.run();
            int lastValue2 = ZslControl.lastValue;
            // lastValue + 3, read again after the callback has run.
            ZslControl.counter = ((lastValue2 ^ 3) + ((lastValue2 & 3) << 1)) % 128;
        }
        // The Dispatcher-supplied callback runs last. It is skipped only if a caller has set it to
        // null.
        MediaSessionCompatApi23Callback callback1 = callbackStub;
        if (callback1 != null) {
            int counter = ZslControl.counter;
            int i = counter | 0x53;
            int i1 = i << 1;
            int i2 = -(~(counter & 0x53) & i);
            // i1 is 2 * (a | b) and i2 is -(a ^ b), so this gives (counter + 83) % 128.
            ZslControl.lastValue = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
            callback1.run();
            int counter1 = ZslControl.counter;
            int i3 = counter1 & 0x5f;
            // The double negation cancels, and i3 - ~y - 1 adds y = counter | 0x5f, so this gives
            // (counter + 95) % 128.
            ZslControl.lastValue = (i3 - ~-(-(counter1 ^ 0x5f | i3)) - 1) % 128;
        } else {
            stateIndex = (stateOther + 117) % 128;
        }
        int counter = ZslControl.counter;
        // counter + 19, whose parity decides the final state update.
        int i = (counter ^ 0x13) + ((counter & 0x13) << 1);
        ZslControl.lastValue = i % 128;
        if (i % 2 != 0) {
            int i1 = stateOther + 67;
            stateIndex = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
    }

    /**
     * Resets the character table and longSeed that decodeString reads. Calling it after class
     * setup would change every later decoded name.
     */
    static void initChars() {
        charTable = new char[]{};
        longSeed = -3058993728632032578L;
    }

    /**
     * Resets the byte table and the seed whose low bit decodeString passes to decodeBytes.
     */
    static void initBytes() {
        keyBytes = new byte[]{};
        bytesSeed = 95;
    }

    // Decodes a string from the key bytes into out[0].
    private static void decodeBytes(short s, short s1, short s2, Object[] out) {
        // Builds 2 * s2 + 1 bytes, where s2 = 2 gives 5. The first byte is 104 - s, and each later
        // byte is the previous one minus the next table entry, read from index 4 - 2 * s1 upwards.
        byte[] table = keyBytes;
        int i = 104 - s;
        int i1 = 3 - s1 * 2;
        int i2 = s2 * 2;
        // Sized so that the loop writes exactly i2 + 1 bytes before it stops.
        byte[] buffer = new byte[i2 + 1];
        int i3;
        if (table == null) {
            i3 = 0;
            i = i1 + -i2;
        } else {
            i3 = 0;
        }
        while (true) {
            // The index is moved forward before the table read, so the first entry read is at 4 -
            // 2 * s1.
            i1++;
            buffer[i3] = (byte) i;
            if (i3 == i2) {
                // String(byte[], int hibyte) makes each char from hibyte in the high 8 bits and
                // the byte in the low 8. A hibyte of 0 keeps each byte's value from 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            i3++;
            // The running value may go outside the byte range. Only its low 8 bits are stored, by
            // the cast at the top of the loop.
            i += -table[i1];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so callers need no throws clause while
        // any throwable passes through unwrapped. The declared return type lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }
}
