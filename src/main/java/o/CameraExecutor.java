/*
 * Creates ApiImpl objects and answers byte-valued queries, both chosen by integer type codes. It
 * also builds exception messages from a static character table through helper methods found by
 * reflection. create is the entry point: its three int arguments reduce to a selector. One branch
 * stores a PointsHolder and a tag and re-enters create; the others go to createHelper for
 * construction or to checkType for a query. Both dispatchers send unknown type codes to
 * buildString, whose text becomes an IllegalArgumentException message. create, createHelper,
 * checkType and buildString also step static counters modulo 128, and the decoders read arrays
 * that the static initializer fills.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.IntHolder;
import util.auth.cipher.reflect.ReflectionCache;

public final class CameraExecutor {
    /**
     * Tag passed to OutputConfig for type 5. Only branch 1 of create writes it, right before the
     * recursive call that may read it.
     */
    private static String tag;
    /**
     * Byte table read by decodeKey and filled by initBytes during class initialization.
     */
    private static byte[] keyData = null;
    private static int resizedState = 0;
    /**
     * Encoded characters that buildString reads at offset + index; filled by initChars.
     */
    private static char[] chars;
    /**
     * Third argument of every mix call in buildString, so each decoded character depends on it as
     * well as on its position and key character.
     */
    private static long navEvent;
    /**
     * PointsHolder passed with tag to OutputConfig. It is null until create branch 1 stores one,
     * and later calls overwrite it.
     */
    private static PointsHolder points;
    /**
     * Counters stepped by the dispatch methods. Each write reduces modulo 128, so sums of
     * nonnegative values stay in 0 to 127.
     */
    private static int layoutState;
    private static int extraState;
    private static int relationState;
    private static int minimizedState;
    private static int postState;
    private static int unminimizedState;

    static {
        // initBytes must run before any decodeKey call, and initChars before any buildString call;
        // this block runs both on class load.
        initBytes();
        layoutState = 0;
        extraState = 1;
        relationState = 0;
        minimizedState = 1;
        initChars();
        postState = 0;
        unminimizedState = 1;
        // relationState was just set to 0, so minimizedState ends at 75.
        minimizedState = (relationState + 75) % 128;
    }

    /**
     * What args must hold depends on the branch. Branch 1 expects a Number type code, a
     * PointsHolder and a String; the other branches pass args unchanged to createHelper or
     * checkType.
     */
    public static Object create(Object[] args, int mode, int modeOffset, int modeArg) {
        minimizedState = (relationState + 33) % 128;
        int notMode = ~mode;
        int notOffset = ~modeOffset;
        int notArg = ~modeArg;
        // The three mode arguments combine into a selector for the action to run
        switch (mode * 69 + modeOffset * -67
                + (~(mode | modeOffset) | ~(notMode | notOffset | notArg) | ~(modeArg | modeOffset)) * -68
                + ~(notMode | notArg | modeOffset) * -68 + (~(notOffset | notArg) | notMode) * 68) {
            case 1:
                Object[] typeArgs = new Object[1];
                int type = ((Number) args[0]).intValue();
                PointsHolder newPoints = (PointsHolder) args[1];
                String newTag = (String) args[2];
                relationState = (minimizedState + 79) % 128;
                postState = (unminimizedState + 29) % 128;
                points = newPoints;
                tag = newTag;
                typeArgs[0] = type;
                // Re-enters create with only the type code. The constants pick the branch, and
                // points and tag are already stored for OutputConfig to read.
                ApiImpl impl = (ApiImpl) create(typeArgs, 1821046964, -1821046962, type);
                int post = postState;
                // This equals postState + 31, since (a | b) * 2 - (a ^ b) is a + b; for example,
                // postState 29 gives 60.
                unminimizedState = (((post | 0x1f) << 1) - (post ^ 0x1f)) % 128;
                return impl;
            case 2:
                Object o = createHelper(args);
                relationState = (minimizedState + 39) % 128;
                return o;
            default:
                return checkType(args);
        }
    }

    /**
     * Builds the ApiImpl for args[0], which must be a Number. Types 1 and 2 share ProblemString, 3
     * gives AccessErrorHolder, and 5 gives OutputConfig from the stored points and tag; any other
     * value, 4 included, throws.
     */
    private static Object createHelper(Object[] args) {
        int type = ((Number) args[0]).intValue();
        int post = postState;
        int doubled = (post ^ 0xf | post & 0xf) << 1;
        int negatedXor = -(post & ~0xf | ~post & 0xf);
        // counter is postState + 15. doubled is (postState | 15) * 2, negatedXor is -(postState ^
        // 15), and (x & y) + (x | y) equals x + y.
        int counter = (doubled & negatedXor) + (negatedXor | doubled);
        unminimizedState = counter % 128;
        if (counter % 2 == 0) {
            int next = minimizedState + 95;
            relationState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
        ApiImpl impl;
        switch (type) {
            case 1:
            case 2:
                // The type code is passed on, so ProblemString still knows whether it was 1 or 2.
                impl = new ProblemString(type);
                int problemPost = postState;
                int problemCommon = problemPost & 0x35;
                // This reduces to postState + 53, since (p ^ 0x35 | p & 0x35) is p | 0x35.
                unminimizedState = (problemCommon + (problemPost ^ 0x35 | problemCommon)) % 128;
                break;
            case 3:
                impl = new AccessErrorHolder();
                int accessNext = relationState + 113;
                minimizedState = accessNext % 128;
                if (accessNext % 2 == 0) {
                    int quotient = 4 / 2;
                }
                int accessPost = postState;
                int accessCommon = accessPost & 7;
                // This equals postState + 7: (p | 7) & ~(p & 7) is p ^ 7, and subtracting ~(2c)
                // and then 1 adds back 2 * (p & 7).
                unminimizedState = (((accessPost | 7) & ~accessCommon) - ~-(-(accessCommon << 1)) - 1) % 128;
                break;
            // Java matches case labels regardless of their order, so this default still handles 4
            // and every other unlisted value, even with case 5 below it.
            default:
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char c = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 15009);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] message = new Object[1];
                // Each argument is a constant adjusted by the sign (-1, 0 or 1) of a library
                // result. So c is 15008 to 15010, len is 40 to 42 and offset is -2 to 0.
                buildString(c, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 41,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            case 5:
                // Reads the static points and tag; both are null if create branch 1 has not stored
                // them yet.
                impl = new OutputConfig(points, tag);
                int outputPost = postState;
                // outputSum is postState + 33.
                int outputSum = ((outputPost | 0x22) << 1) - (outputPost ^ 0x22) - 1;
                unminimizedState = outputSum % 128;
                if (outputSum % 2 != 0) {
                    int outputNext = minimizedState + 71;
                    relationState = outputNext % 128;
                    int parity = outputNext % 2;
                }
                break;
        }
        int finalPost = postState;
        int finalDoubled = (finalPost ^ 7 | finalPost & 7) << 1;
        int finalNegatedXor = -(finalPost & ~7 | ~finalPost & 7);
        // finalSum is postState + 7, by the same identities used for counter.
        int finalSum = ((finalDoubled | finalNegatedXor) << 1) - (finalNegatedXor ^ finalDoubled);
        unminimizedState = finalSum % 128;
        if (finalSum % 2 == 0) {
            relationState = (minimizedState + 7) % 128;
            ((Object) null).hashCode();
            throw null;
        }
        return impl;
    }

    // Decodes len characters from chars starting at offset, using reflectively resolved helpers
    private static void buildString(char c, int len, int offset, Object[] out) {
        try {
            // index is an IntHolder so the reflected increment method can advance it in place.
            // Nothing else here changes index.value, so both loops end only through that call or
            // an exception.
            IntHolder index = new IntHolder();
            // The first pass fills values with one mixed long per character; the second pass
            // narrows each one to a char.
            long[] values = new long[len];
            index.value = 0;
            Throwable error;
            while (true) {
                if (index.value >= len) {
                    char[] buf = new char[len];
                    index.value = 0;
                    while (true) {
                        if (index.value >= len) {
                            String result = new String(buf);
                            extraState = (layoutState + 105) % 128;
                            out[0] = result;
                            return;
                        }
                        int next = layoutState + 103;
                        extraState = next % 128;
                        if (next % 2 == 0) {
                            // (char) (int) keeps only the low 16 bits of each mixed value.
                            buf[index.value] = (char) (int) values[index.value];
                            try {
                                Object[] incrementArgs = {index, index};
                                // Methods are resolved on a cache miss and then reused from
                                // ReflectionCache.methodCache. All three increment sites share key
                                // 1477986385, so whichever runs first stores the method the others
                                // use.
                                Object method = ReflectionCache.methodCache.get(1477986385);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 19,
                                            (char) Color.green(0),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 148);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    // With count 0, decodeKey yields a one-character name, here
                                    // built from base 1.
                                    decodeKey(zero, zero, (byte) (zero + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1477986385, method);
                                }
                                ((Method) method).invoke(null, incrementArgs);
                            } catch (Throwable e) {
                                // Any failure leaves both loops and reaches the unwrapping below.
                                error = e;
                                break;
                            }
                            throw null;
                        }
                        buf[index.value] = (char) (int) values[index.value];
                        try {
                            Object[] incrementArgs = {index, index};
                            Object method = ReflectionCache.methodCache.get(1477986385);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 18,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        Gravity.getAbsoluteGravity(0, 0) + 148);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeKey(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, incrementArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int slot = index.value;
                char encoded = chars[offset + index.value];
                long decoded;
                try {
                    Object[] decodeArgs = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(416006361);
                    if (method == null) {
                        int classArg = ExpandableListView.getPackedPositionType(0L) + 19;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.resolveClass(classArg,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 31983),
                                377 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKey(zero, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(416006361, method);
                    }
                    // The decode method takes the character as an int and returns a boxed Long.
                    decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long position = index.value;
                long navKey = navEvent;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    // Arguments go in as decoded value, position, navEvent, then the key character
                    // c as an int.
                    mixArgs[3] = (int) c;
                    mixArgs[2] = navKey;
                    mixArgs[1] = position;
                    mixArgs[0] = decoded;
                    Object method = ReflectionCache.methodCache.get(2110788527);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0) + 19,
                                (char) (TextUtils.indexOf("", "", 0) + 42793), View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(2110788527, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The result is stored at slot, the index read before the calls, not at whatever
                // index.value holds afterwards.
                values[slot] = mixed;
                try {
                    Object[] incrementArgs = {index, index};
                    Object method = ReflectionCache.methodCache.get(1477986385);
                    if (method == null) {
                        int classArg = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.resolveClass(classArg, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 147);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKey(zero, zero, (byte) (zero + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, incrementArgs);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so
            // throwing the cause surfaces that exception. Errors raised before invoke are thrown
            // as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave without a throws clause and wraps nothing.
            throw rethrow(undeclared);
        }
    }

    /**
     * Answers a byte for args[0], which must be a Byte. Types 1 and 2 ask ProblemString and 3 to 5
     * ask AccessErrorHolder, each with the current time cast to int as the last argument; other
     * values throw.
     */
    private static Object checkType(Object[] args) {
        byte type = (Byte) args[0];
        relationState = (minimizedState + 19) % 128;
        int post = postState;
        // This equals postState + 113.
        unminimizedState = (((post | 0x72) << 1) - (post ^ 0x72) - 1) % 128;
        switch (type) {
            case 1:
            case 2:
                byte problemResult = (Byte) ProblemString.compute(new Object[0], -1053229764, 1053229764,
                        (int) System.currentTimeMillis());
                int problemNext = relationState + 101;
                minimizedState = problemNext % 128;
                if (problemNext % 2 == 0) {
                    int problemPost = postState;
                    int problemCommon = problemPost & 0x50;
                    unminimizedState = ((problemPost ^ 0x50 | problemCommon) >> 1) / ((problemPost | 0x50) & ~problemCommon) << 23313;
                } else {
                    int problemPost = postState;
                    int problemCommon = problemPost & 0x6b;
                    // This equals postState + 107.
                    unminimizedState = (((problemPost ^ 0x6b | problemCommon) << 1) - ((problemPost | 0x6b) & ~problemCommon)) % 128;
                }
                return problemResult;
            case 3:
            case 4:
            case 5:
                byte accessResult = (Byte) AccessErrorHolder.compute(new Object[0], 545194560, -545194559,
                        (int) System.currentTimeMillis());
                int relation = relationState;
                minimizedState = (relation + 27) % 128;
                int accessPost = postState;
                // This equals postState + 59: p ^ 0x3b plus twice p & 0x3b.
                int accessSum = (accessPost & ~0x3b | ~accessPost & 0x3b) + ((accessPost & 0x3b) << 1);
                unminimizedState = accessSum % 128;
                if (accessSum % 2 == 0) {
                    relation += 83;
                    minimizedState = relation % 128;
                    if (relation % 2 != 0) {
                        throw null;
                    }
                }
                return accessResult;
            default:
                // Builds the message the same way as createHelper's default, with the key, length
                // and offset written as different library expressions.
                char c = (char) (15009 - (ViewConfiguration.getLongPressTimeout() >> 16));
                int resolvedSize = View.resolveSize(0, 0);
                int blue = Color.blue(0);
                Object[] message = new Object[1];
                buildString(c, resolvedSize + 41, blue, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
        }
    }

    /**
     * Sets the table that decodeKey reads and sets resizedState; it runs once from the static
     * initializer.
     */
    static void initBytes() {
        keyData = new byte[]{};
        resizedState = 159;
    }

    /**
     * Sets the table that buildString reads and the navEvent value mixed into each character.
     */
    static void initChars() {
        chars = new char[]{};
        navEvent = -6378246443630352744L;
    }

    // Decodes a method name from keyData
    private static void decodeKey(byte count, short start, byte base, Object[] out) {
        byte[] key = CameraExecutor.keyData;
        // count fixes the output length at 1 - 3 * count. Every caller passes 0, so the name is
        // one byte long.
        int tripled = count * 3;
        int current = base + 103;
        int keyIndex = 3 - start * 2;
        byte[] bytes = new byte[1 - tripled];
        int last = 0 - tripled;
        int pos = -1;
        if (key == null) {
            // Only when the table is null: current rises by 3 * count, which adds nothing when
            // count is 0.
            current += -last;
        }
        while (true) {
            pos++;
            keyIndex++;
            bytes[pos] = (byte) current;
            // With count 0, the first pass writes bytes[0] = base + 103 and returns at once, so
            // key is never indexed. For base 1 that byte is 104.
            if (pos == last) {
                // The hibyte constructor with 0 sets each char to the unsigned byte value.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte is the previous one minus the next table entry, read from 4 - 2 *
            // start onward.
            current += -key[keyIndex];
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
