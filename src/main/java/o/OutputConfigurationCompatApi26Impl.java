/*
 * Keeps a shared static list of fromBundle entries and lets callers read a copy of it or replace
 * its contents. buildList calls compute with first and second arguments that sum to 0, which
 * returns a fresh ArrayList copy of cache. When first and second sum to 1, compute passes args to
 * getCache instead, which swaps in args[0]. decodeChars and decodeString build exception messages
 * and method names from stored tables, using helpers resolved by reflection and cached in
 * ReflectionCache. The static counters stateC through stateG are advanced modulo 128 along the
 * way.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import util.auth.cipher2.IntHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class OutputConfigurationCompatApi26Impl {
    /**
     * Starts as an ArrayList copy of equals.extraCallbackWithResult. getCache changes it in place,
     * so this one list object serves for the class's whole lifetime.
     */
    protected static final List<fromBundle> cache;
    private static int stateD;
    private static byte[] encoded = null;
    private static int stateB;
    /**
     * Source characters for decodeChars, read at offset + position and set by decode in the static
     * initializer.
     */
    private static char[] charTable;
    private static int stateA;
    /**
     * Passed as the third argument to the per-character mixing helper in decodeChars.
     */
    private static long longKey;
    private static int stateF;
    private static int stateE;
    private static int stateG;
    private static int stateC;

    static {
        // Initialization order matters here: initEncoded and decode set the tables that
        // decodeChars and decodeString read before any other method can run.
        stateA = 0;
        initEncoded();
        stateB = 0;
        stateC = 1;
        stateD = 0;
        OutputConfigurationCompatApi26Impl.stateE = 1;
        decode();
        OutputConfigurationCompatApi26Impl.stateF = 0;
        stateG = 1;
        cache = new ArrayList<>(equals.extraCallbackWithResult);
        int ready = OutputConfigurationCompatApi26Impl.stateF;
        // mixed, doubled and negated compute stateF + 11, because (r | 11) * 2 - (r ^ 11) equals r
        // + 11. The next line is an addition written as XOR plus a shifted carry. With stateF at
        // 0, counter becomes 11.
        int mixed = ready ^ 0xb;
        int doubled = (ready & 0xb | mixed) << 1;
        int negated = -mixed;
        int counter = (doubled ^ negated) + ((doubled & negated) << 1);
        stateG = counter % 128;
        int step = OutputConfigurationCompatApi26Impl.stateE;
        // Counter 11 is odd, so this branch is skipped at class load. step then becomes 1 + 45 =
        // 46, which is even, so the check below also passes and initialization completes.
        if(counter % 2 == 0) {
            step += 67;
            int next = stateD = step % 128;
            int parity = step % 2;
            OutputConfigurationCompatApi26Impl.stateE = (next + 119) % 128;
            throw null;
        }

        step += 45;
        stateD = step % 128;
        if(step % 2 != 0) {
            throw null;
        }
    }

    public static Object compute(Object[] args, int first, int second, int third) {
        // Bit by bit, the condition's arithmetic reduces to first + second, and third cancels out,
        // so the test is whether first + second differs from 1. For example, 2115527600 and
        // -2115527600 sum to 0, which takes the copy branch.
        int notFirst = ~first;
        int notSecond = ~second;
        int notThird = ~third;
        int firstOrSecond = first | second;
        int mask = ~(second | notThird);
        // Opaque predicate over the three arguments selects which branch runs.
        if(first * 85 + second * 85 + (~(notFirst | notThird) | ~(notFirst | notSecond) | ~(notSecond | notThird) | ~(firstOrSecond | third)) * -84
                + (first | ~(third | notSecond) | mask) * -84 + (~firstOrSecond | mask) * 84 != 1) {
            OutputConfigurationCompatApi26Impl.stateD = ((OutputConfigurationCompatApi26Impl.stateE + 11) % 128);
            // A new ArrayList is returned, so callers can change it without touching cache.
            ArrayList list = new ArrayList<>(OutputConfigurationCompatApi26Impl.cache);
            int next = OutputConfigurationCompatApi26Impl.stateE = ((OutputConfigurationCompatApi26Impl.stateD + 31) % 128);
            int ready = OutputConfigurationCompatApi26Impl.stateF;
            int mixed = ready ^ 0x4f;
            // (r | 79) * 2 - (r ^ 79) is stateF + 79, reduced modulo 128.
            OutputConfigurationCompatApi26Impl.stateG = (((ready & 0x4f | mixed) << 1) - mixed) % 128;
            OutputConfigurationCompatApi26Impl.stateD = ((next + 43) % 128);
            return list;
        }

        // Reached only when first + second equals 1. getCache replaces cache and returns null.
        Object result = getCache(args);
        OutputConfigurationCompatApi26Impl.stateE = ((OutputConfigurationCompatApi26Impl.stateD + 65) % 128);
        return result;
    }

    private static Object getCache(Object[] args) {
        // args[0] must be a List or null. Any other value fails the cast with ClassCastException,
        // and an empty array fails on the index.
        List list = ((List)args[0]);
        int ready = OutputConfigurationCompatApi26Impl.stateG;
        // These three lines compute stateG + 89: the XOR part plus the doubled carry part.
        int mixed = ready ^ 0x59;
        int carry = (ready & 0x59) << 1;
        int counter = (mixed & carry) + (carry | mixed);
        OutputConfigurationCompatApi26Impl.stateF = counter % 128;
        store: {
            if(counter % 2 != 0) {
                OutputConfigurationCompatApi26Impl.stateD = (OutputConfigurationCompatApi26Impl.stateE + 97) % 128;
                int unused = 82 / 0;
                if(list == null) {
                    break store;
                }
            }
            else {
                if(list == null) {
                    break store;
                }

                OutputConfigurationCompatApi26Impl.stateD = (OutputConfigurationCompatApi26Impl.stateE + 43) % 128;
            }

            List cache = OutputConfigurationCompatApi26Impl.cache;
            // Clearing and then adding keeps the same list object, so code that holds cache sees
            // the new entries, while copies already returned by compute do not.
            cache.clear();
            cache.addAll(list);
            int next = (OutputConfigurationCompatApi26Impl.stateD + 95) % 128;
            OutputConfigurationCompatApi26Impl.stateE = next;
            int current = OutputConfigurationCompatApi26Impl.stateG;
            // flipped is current ^ 0x17 and shifted is the doubled carry, so sum is stateG + 23.
            int flipped = current & ~0x17 | ~current & 0x17;
            int shifted = (current & 0x17) << 1;
            int sum = (flipped ^ shifted) + ((shifted & flipped) << 1);
            OutputConfigurationCompatApi26Impl.stateF = sum % 128;
            if(sum % 2 != 0) {
                next += 81;
                OutputConfigurationCompatApi26Impl.stateD = next % 128;
                if(next % 2 == 0) {
                    int unused = 30 / 0;
                }
            }

            // On success the method returns null, and compute passes that on.
            return null;
        }

        // A null list reaches this point. The message is decoded with key 0, since the packed
        // position type of 0 is the group type. Its length is 16, since Color.alpha(0) is 0, and
        // its offset is 0, since the maximum volume is positive.
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        int alpha = Color.alpha(0);
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] message = new Object[1];
        OutputConfigurationCompatApi26Impl.decodeChars(key, 16 - alpha, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, message);
        throw new IllegalArgumentException(((String) message[0]).intern());
    }

    // Decodes characters of the char table through reflectively resolved helpers; the result is stored in out[0].
    private static void decodeChars(char key, int length, int offset, Object[] out) {
        // An exception from any reflective helper ends both loops and is rethrown unchecked,
        // unwrapped from InvocationTargetException when it has a cause.
        try {
            // valueOf is the current position. The loops never increment it themselves and rely on
            // the helper keyed 1477986385, called with (state, state), to move it.
            IntHolder state = new IntHolder();
            // Holds one long per output character; the first pass fills them and the second
            // narrows each to a char.
            long[] decoded = new long[length];
            state.valueOf = 0;
            Throwable failure;
            while(true) {
                if(state.valueOf >= length) {
                    char[] result = new char[length];
                    state.valueOf = 0;
                    // The counter is written into stateC before every position check of the second
                    // pass.
                    int counter = OutputConfigurationCompatApi26Impl.stateB + 103;
                    while(true) {
                        OutputConfigurationCompatApi26Impl.stateC = counter % 128;
                        if(state.valueOf >= length) {
                            out[0] = new String(result);
                            return;
                        }

                        result[state.valueOf] = (char) (int) decoded[state.valueOf];
                        try {
                            Object[] callArgs = {state, state};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(1477986385);
                            if(method == null) {
                                int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 18;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ReflectionCache.valueOf(nameLength,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        148 - View.resolveSize(0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(zero, zero, (byte) zero, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1477986385, method);
                            }

                            ((Method) method).invoke(null, callArgs);
                        }
                        catch(Throwable e) {
                            failure = e;
                            break;
                        }

                        counter = OutputConfigurationCompatApi26Impl.stateB + 97;
                    }

                    break;
                }

                int index = state.valueOf;
                // Reads charTable at offset + position, so offset + length must not exceed the
                // table's length.
                char current = charTable[offset + state.valueOf];
                long value;
                try {
                    // The helper keyed 416006361 maps the character code to a long.
                    Object[] callArgs = {(int) current};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(416006361);
                    if(method == null) {
                        int nameLength = 19 - TextUtils.getOffsetAfter("", 0);
                        char nameKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 31985);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.valueOf(nameLength, nameKey, 377 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        // stateA is 173, so base is 173 & 3 = 1 and count is 0 when decodeString
                        // is called.
                        byte base = (byte) (OutputConfigurationCompatApi26Impl.stateA & 3);
                        byte count = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeString(base, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(416006361, method);
                    }

                    value = (Long) ((Method) method).invoke(null, callArgs);
                }
                catch(Throwable e) {
                    failure = e;
                    break;
                }

                // The helper keyed 2110788527 combines that long with the position, longKey and
                // the key widened to int, and its result becomes the decoded value.
                long position = state.valueOf;
                long seed = OutputConfigurationCompatApi26Impl.longKey;
                long mixed;
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) key;
                    callArgs[2] = seed;
                    callArgs[1] = position;
                    callArgs[0] = value;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(2110788527);
                    if(method == null) {
                        method = ((Class) ReflectionCache.valueOf((KeyEvent.getMaxKeyCode() >> 16) + 19,
                                (char) (42792 - ExpandableListView.getPackedPositionChild(0L)),
                                ViewConfiguration.getPressedStateDuration() >> 16))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(2110788527, method);
                    }

                    mixed = (Long) ((Method) method).invoke(null, callArgs);
                }
                catch(Throwable e) {
                    failure = e;
                    break;
                }

                decoded[index] = mixed;
                try {
                    Object[] callArgs = {state, state};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(1477986385);
                    if(method == null) {
                        Class owner = (Class) ReflectionCache.valueOf((ViewConfiguration.getTapTimeout() >> 16) + 18,
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 148);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(zero, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(1477986385, method);
                    }

                    ((Method) method).invoke(null, callArgs);
                    continue;
                }
                catch(Throwable e) {
                    failure = e;
                }

                break;
            }

            Throwable cause = failure.getCause();
            if(cause != null) {
                throw cause;
            }

            throw failure;
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static List<fromBundle> buildList() {
        // Returns a fresh copy of cache. 2115527600 and -2115527600 sum to 0, not 1, so compute
        // takes its copy branch, and the time value in the third argument does not change the
        // outcome.
        int counter = OutputConfigurationCompatApi26Impl.stateD + 107;
        OutputConfigurationCompatApi26Impl.stateE = counter % 128;
        List list = ((List)OutputConfigurationCompatApi26Impl.compute(new Object[0], 2115527600, -2115527600, (int) System.currentTimeMillis()));
        OutputConfigurationCompatApi26Impl.stateE = ((OutputConfigurationCompatApi26Impl.stateD + 79) % 128);
        return list;
    }

    /**
     * Sets charTable and longKey for decodeChars; the static initializer calls it before cache is
     * created.
     */
    static void decode() {
        charTable = new char[]{};
        OutputConfigurationCompatApi26Impl.longKey = 7282187249364384061L;
    }

    /**
     * Sets the table and stateA (173) that decodeString and the name lookups in decodeChars use.
     */
    static void initEncoded() {
        OutputConfigurationCompatApi26Impl.encoded = new byte[]{};
        OutputConfigurationCompatApi26Impl.stateA = 173;
    }

    // Builds a string from running sums over the encoded table; the result is stored in out[0].
    private static void decodeString(byte base, short length, byte start, Object[] out) {
        // Reads the table from index start * 4 + 4 and emits length * 3 + 1 bytes. The first byte
        // is 104 - base, and each later byte adds one table entry. Each call in this class passes
        // length 0, so a single byte is produced and the table is not read.
        int position = start * 4 + 4;
        int value = 104 - base;
        int last = length * 3;
        byte[] table = OutputConfigurationCompatApi26Impl.encoded;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if(table == null) {
            value = last + position++;
        }

        while(true) {
            ++index;
            bytes[index] = (byte) value;
            if(index == last) {
                // With hibyte 0, each byte maps to the char with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }

            byte step = table[position];
            ++position;
            value += step;
        }
    }

    /**
     * T is erased, so any Throwable is rethrown unchecked. The return type only lets callers write
     * throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
