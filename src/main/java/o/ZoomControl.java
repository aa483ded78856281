/*
 * Runs an environment check and reports through EventReporter, with dispatch choosing one of two
 * paths from an arithmetic test on its three ints. Static tick and counter pairs are advanced
 * modulo 128 on each call, and their parity chooses between branches that do the same work. Every
 * method reads and changes this shared state without synchronization. Strings for the report path
 * are rebuilt at runtime by decodeChars. It resolves its per-character helpers by reflection and
 * caches them in ReflectionCache.methodCache, taking their method names from decodeName and the
 * static byte table.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher2.IndexPair;
import util.auth.cipher.reflect.ReflectionCache;

public final class ZoomControl {
    private static int tableOffset = 0;
    /**
     * Read by decodeName. When it is null, decodeName takes its start value from the position and
     * length instead of the seed.
     */
    private static byte[] nameTable = null;
    /**
     * Set only by initKey. decodeChars combines it with every mapped character, by multiplying
     * with a quotient on one branch and by XOR on the other.
     */
    private static long charKey;
    /**
     * Each counter and tick pair is written as (other + constant) % 128, which keeps every value
     * in 0..127. Branches test the parity of the sum in between.
     */
    private static int decodeCounter;
    private static int decodeTick;
    private static int entryCounter;
    private static int entryTick;
    private static int guardCounter;
    private static int guardTick;

    static {
        // initTable runs first, so nameTable is set before any decodeName call.
        initTable();
        decodeCounter = 0;
        decodeTick = 1;
        entryCounter = 0;
        entryTick = 1;
        initKey();
        guardCounter = 0;
        guardTick = 1;
        entryCounter = (entryTick + 45) % 128;
    }

    // An opaque predicate over the three ints picks which check path runs.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        entryCounter = (entryTick + 121) % 128;
        // The complements are computed once so the bitwise terms below can reuse them.
        int notFirst = ~first;
        int notSecond = ~second;
        int neither = ~(notFirst | notSecond);
        // Any value other than 1 selects runCheckWithTag, and exactly 1 selects runCheck. args is
        // only passed on, and the three ints are never stored.
        Object result = first * -445 + second * -445 + (~(~third | notSecond) | neither) * 446
                + (~(first | notSecond | third) | ~(second | notFirst)) * 446 + neither * 446
                != 1 ? runCheckWithTag(args) : runCheck(args);
        entryCounter = (entryTick + 91) % 128;
        return result;
    }

    // Decodes the given chars through reflectively resolved helpers and stores the text in out[0].
    private static void decodeChars(String encoded, int key, Object[] out) {
        // Every throwable, checked ones from reflection included, goes through sneakyThrow, so the
        // method needs no throws clause.
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            IndexPair state = new IndexPair();
            state.key = key;
            int length = chars.length;
            // values holds one mapped long per input char, and the result has the input's length.
            // An empty string therefore yields an empty string without any reflective call.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            // First pass maps each char. The index only moves inside the reflected step helper, so
            // the loop ends only if that call advances state.index.
            while (true) {
                if (state.index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            String text = new String(result);
                            decodeCounter = (decodeTick + 69) % 128;
                            out[0] = text;
                            return;
                        }
                        // Second pass narrows each long to a char, which keeps only its low 16
                        // bits.
                        result[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] stepArgs = {state, state};
                            // The step helper is looked up once under id 1874772395 and then
                            // reused. All three lookup sites use the same id and the same name
                            // arguments, so whichever site runs first fills the cache.
                            Object method = ReflectionCache.methodCache.get(1874772395);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class helper = (Class) ReflectionCache.valueOf(19
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                        220 - (android.os.Process.myPid() >> 22));
                                byte offset = (byte) -1;
                                byte seed = (byte) (offset + 1);
                                Object[] nameOut = new Object[1];
                                // With lengthFactor 0, decodeName builds a one-character name: the
                                // length is 1 - 0 * 3 = 1, so it returns before reading nameTable.
                                decodeName(offset, seed, (byte) seed, nameOut);
                                method = helper.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            // A helper failure leaves both loops with failure set and falls
                            // through to the unwrapping below.
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // decodeCounter changes only when a call completes, so within one call every char
                // takes the same branch: multiply when the sum is even, XOR when it is odd.
                int step = decodeCounter + 105;
                decodeTick = step % 128;
                if (step % 2 == 0) {
                    int position = state.index;
                    char current = chars[state.index];
                    long longValue;
                    try {
                        Object[] mapArgs = new Object[3];
                        mapArgs[2] = state;
                        mapArgs[1] = state;
                        // The char is boxed as an int to match the int.class parameter of the
                        // mapping helper.
                        mapArgs[0] = (int) current;
                        // The mapping helper is cached under its own id. decodeName(-1, 1, 0)
                        // again gives a length of 1 - 0 * 3 = 1.
                        Object method = ReflectionCache.methodCache.get(-2079016300);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.valueOf(19 - TextUtils.getCapsMode("", 0, 0),
                                    (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "") + 110);
                            byte offset = (byte) -1;
                            byte seed = (byte) -offset;
                            Object[] nameOut = new Object[1];
                            decodeName(offset, seed, (byte) (seed - 1), nameOut);
                            method = helper.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2079016300, method);
                        }
                        // The helper must return a Long. Any other type fails the cast inside the
                        // try and becomes the failure.
                        longValue = (Long) ((Method) method).invoke(null, mapArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[position] = longValue * (charKey / 4680494040654501229L);
                    try {
                        Object[] stepArgs = {state, state};
                        Object method = ReflectionCache.methodCache.get(1874772395);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helper = (Class) ReflectionCache.valueOf(18
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (-1 - TextUtils.indexOf("", '0')),
                                    220 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte offset = (byte) -1;
                            byte seed = (byte) (offset + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(offset, seed, (byte) seed, nameOut);
                            method = helper.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1874772395, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                        // A successful step continues the first pass, so only an exception reaches
                        // the break below.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int position = state.index;
                    char current = chars[state.index];
                    long longValue;
                    try {
                        Object[] mapArgs = new Object[3];
                        mapArgs[2] = state;
                        mapArgs[1] = state;
                        mapArgs[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(-2079016300);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.valueOf(19 - TextUtils.getCapsMode("", 0, 0),
                                    (char) View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 110);
                            byte offset = (byte) -1;
                            byte seed = (byte) -offset;
                            Object[] nameOut = new Object[1];
                            decodeName(offset, seed, (byte) (seed - 1), nameOut);
                            method = helper.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2079016300, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, mapArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Same as the even branch, except the mapped value is XORed with charKey and a
                    // fixed mask.
                    values[position] = longValue ^ (charKey ^ 0x40f474881a8b556dL);
                    try {
                        Object[] stepArgs = {state, state};
                        Object method = ReflectionCache.methodCache.get(1874772395);
                        if (method == null) {
                            int classId = 17 - android.os.Process.getGidForName("");
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class helper = (Class) ReflectionCache.valueOf(classId,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    220 - TextUtils.getCapsMode("", 0, 0));
                            byte offset = (byte) -1;
                            byte seed = (byte) (offset + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(offset, seed, (byte) seed, nameOut);
                            method = helper.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1874772395, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Reflection wraps helper exceptions in InvocationTargetException, so the cause is
            // thrown when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static Object runCheckWithTag(Object[] args) {
        // Both entry values advance before the check, so the next call sees a different parity.
        int step = (entryTick + 89) % 128;
        entryCounter = step;
        int next = step + 69;
        int tick = next % 128;
        entryTick = tick;
        int parity = next % 2;
        int guard = ZoomControl.guardTick;
        // For example, guard 1 gives masked 1 and 1 ^ 0x21 | 1 = 33, so mixed is 34. That is even,
        // which leads to the else branch.
        int masked = guard & 0x21;
        int mixed = masked + (guard ^ 0x21 | masked);
        guardCounter = mixed % 128;
        checked: {
            if (mixed % 2 != 0) {
                entryTick = (step + 1) % 128;
            } else {
                tick += 41;
                entryCounter = tick % 128;
                // When tick is even, the check and report run once and the labelled block is left.
                // An odd mixed or an odd tick reaches the shared check and report below instead.
                if (tick % 2 == 0) {
                    EnvironmentCheck.INSTANCE.check();
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    Object[] reportArgs = new Object[1];
                    Object[] decoded = new Object[1];
                    // The decoded text is interned and becomes the only report argument. Both
                    // sites key decoding with 11503, adjusted by a library call on empty input.
                    decodeChars("\u1898\u346c\u4159\u9e44\uab3e", deadChar + 11503, decoded);
                    reportArgs[0] = ((String) decoded[0]).intern();
                    // The last argument is the current time in milliseconds, truncated to int.
                    EventReporter.dispatch(reportArgs, -863604249, 863604252,
                            (int) System.currentTimeMillis());
                    break checked;
                }
            }
            EnvironmentCheck.INSTANCE.check();
            int trimmedLength = TextUtils.getTrimmedLength("");
            Object[] reportArgs = new Object[1];
            Object[] decoded = new Object[1];
            decodeChars("\u1898\u346c\u4159\u9e44\uab3e", 11503 - trimmedLength, decoded);
            reportArgs[0] = ((String) decoded[0]).intern();
            EventReporter.dispatch(reportArgs, -863604249, 863604252, (int) System.currentTimeMillis());
            int fault = 59 / 0;
        }
        // ~after + (after << 1) equals after - 1 in two's complement. For example, after 124 gives
        // 123, so guardTick becomes 123 and the odd test is skipped.
        int after = guardCounter + 90;
        int mixedAfter = ~after + (after << 1);
        ZoomControl.guardTick = mixedAfter % 128;
        if (mixedAfter % 2 == 0) {
            int again = entryCounter + 123;
            entryTick = again % 128;
            if (again % 2 != 0) {
                int fault = 47 / 0;
            }
        }
        return null;
    }

    private static Object runCheck(Object[] args) {
        // The counters advance before the check, so the parity state moves whether or not the
        // check throws.
        entryTick = (entryCounter + 49) % 128;
        ZoomControl.guardCounter = (guardTick + 57) % 128;
        try {
            // A throwing check is caught, not propagated. Both outcomes send the same report, with
            // an empty argument array and the same two ids, update guardTick the same way and
            // return null.
            EnvironmentCheck.INSTANCE.check();
        } catch (Throwable e) {
            EventReporter.dispatch(new Object[0], -991050223, 991050225,
                    (int) System.currentTimeMillis());
            guardTick = (ZoomControl.guardCounter + 63) % 128;
            return null;
        }
        int guard = ZoomControl.guardCounter;
        int masked = guard & 0x41;
        // For example, guard 0 gives (65 << 1) - ~-65 - 1 = 130 - 64 - 1 = 65, which is odd, so
        // entryCounter is left alone.
        int mixed = ((guard ^ 0x41 | masked) << 1) - ~-((guard | 0x41) & ~masked) - 1;
        guardTick = mixed % 128;
        if (mixed % 2 == 0) {
            entryCounter = (entryTick + 99) % 128;
        }
        EventReporter.dispatch(new Object[0], -991050223, 991050225, (int) System.currentTimeMillis());
        guardTick = (ZoomControl.guardCounter + 63) % 128;
        return null;
    }

    static void initKey() {
        // decodeChars reads this on every character, so it must be set before the first decode.
        charKey = 1587217471248616865L;
    }

    static void initTable() {
        // Only decodeName reads this table, and only for names longer than one char.
        nameTable = new byte[]{93, -43, 42, 51};
        tableOffset = 11;
    }

    // Builds a short name from the byte table, each byte stepping the running value down.
    private static void decodeName(int offset, short seed, byte lengthFactor, Object[] out) {
        int pos = offset + 4;
        byte[] nameTable = ZoomControl.nameTable;
        // length is 1 - 3 * lengthFactor, so 0 gives 1 and negative factors give longer names. A
        // positive factor gives a negative size, and the array allocation throws
        // NegativeArraySizeException.
        int length = 1 - lengthFactor * 3;
        // The seed shifts the first character's value. Each later character comes from subtracting
        // table bytes.
        int value = seed + 113;
        byte[] bytes = new byte[length];
        int count;
        if (nameTable == null) {
            count = 0;
            value = pos + -length;
        } else {
            count = 0;
        }
        while (true) {
            pos++;
            int next = count + 1;
            // Each value is narrowed to a byte before storing, so running sums wrap into
            // -128..127.
            bytes[count] = (byte) value;
            if (next == length) {
                // The two-argument String constructor with hibyte 0 maps each byte to the char of
                // its unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = nameTable[pos];
            count = next;
            // The next character's value is the previous value minus this table byte.
            value += -delta;
        }
    }

    /**
     * The unchecked cast erases to Throwable, so any throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
