/*
 * Reads every entry of a SharedPreferences object obtained reflectively from the app context, and
 * reports whether any string entry whose key ends with a decoded suffix holds a decoded expected
 * value. reflectInvoke is the entry point: depending on a mixed arithmetic test of its three int
 * arguments, it either fetches the preferences through a context method taking a String and an
 * int, or hands off to checkPreferences. checkPreferences calls back into reflectInvoke to get the
 * preferences it scans. Names and values come from decode (char table) and decodeKeyed (long key),
 * which resolve helper methods by reflection and cache them in ReflectionCache.methods under
 * integer keys. Static initialization must fill the key, tables and flags before any of this runs.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;
import util.auth.cipher2.Permutation;

public class PreferenceFlagCheck {
    /**
     * Chooses the byte source in decode; it is checked before decodeFromChars, so when both flags
     * are true the byte path wins.
     */
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    private static int byteTableValue = 0;
    /**
     * Source of the successive deltas read by decodeBytes; a null table changes how decodeBytes
     * derives its first value.
     */
    private static byte[] byteTable = null;
    /**
     * XORed with a constant to seed IntPair.prepare, and also passed unchanged to the
     * per-character helper in decodeKeyed.
     */
    private static long charKey;
    /**
     * Each entry is mapped through a reflected helper before decode indexes into it; the field
     * itself is never rewritten.
     */
    private static char[] charTable;
    /**
     * Passed through a reflected helper to get the shift that decode subtracts from every output
     * character.
     */
    private static int charShift;
    /**
     * The counters below work in pairs: each write stores a remainder modulo 128 into one member
     * of a pair, and the parity of a fresh sum picks which branch runs next.
     */
    private static int decodeCounter;
    private static int decodeCounterPeer;
    private static int flowCounter;
    private static int flowCounterPeer;
    private static int mixCounter;
    private static int mixCounterPeer;

    static {
        // The key, tables and flags must be in place before any decode call, and this block is the
        // only place that sets them.
        initByteTable();
        decodeCounter = 0;
        decodeCounterPeer = 1;
        flowCounter = 0;
        flowCounterPeer = 1;
        initCharKey();
        initCharTable();
        mixCounter = 0;
        mixCounterPeer = 1;
        // flowCounterPeer is 1 at this point, so next is 70 and flowCounter becomes 70; because 70
        // is even, the block below does not run.
        int next = flowCounterPeer + 69;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 23 / 0;
        }
    }

    // Depending on the mixed arguments, either resolves a context method reflectively
    // and returns its result, or runs the preference check.
    public static Object reflectInvoke(Object[] args, int first, int second, int third) {
        try {
            int notSecond = ~second;
            int notThird = ~third;
            int notBoth = notSecond | notThird;
            // Mixes the three arguments with bitwise terms. Only a result of exactly 1 returns
            // checkPreferences(args); any other value takes the reflective lookup.
            // checkPreferences casts the lookup result to SharedPreferences, so it relies on its
            // fixed argument pair taking this branch.
            if (first * 51 + second * -49 + (first | third) * -50
                    + (~(~first | notSecond | third) | ~(notBoth | first)) * 50
                    + (~(first | notSecond) | ~notBoth | ~(first | notThird)) * 50 != 1) {
                int peer = (flowCounter + 63) % 128;
                flowCounterPeer = peer;
                int mix = mixCounter;
                int masked = mix & 0x77;
                // Since -~y - 1 equals y, and (mix ^ 0x77) | (mix & 0x77) equals mix | 0x77, this
                // sum reduces to mix + 0x77. For example, with mixCounter 0, next is 119, which is
                // odd, so the second branch runs.
                int next = masked - ~(mix ^ 0x77 | masked) - 1;
                mixCounterPeer = next % 128;
                Object result;
                lookup: {
                    Throwable failure;
                    // The even branch passes 1 as the int argument to the looked-up method; the
                    // odd branch passes 0. Both decode the same kinds of names.
                    if (next % 2 == 0) {
                        peer += 47;
                        flowCounter = peer % 128;
                        Context context = ContextProvider.getContext();
                        // combineMeasuredStates ORs its two arguments, so it yields 0 here and the
                        // decode offset is 127.
                        int measuredStates = View.combineMeasuredStates(0, 0);
                        Object[] nameOut = new Object[1];
                        decode(null,
                                "",
                                null, 127 - measuredStates, nameOut);
                        String name = ((String) nameOut[0]).intern();
                        try {
                            Object[] callArgs = new Object[2];
                            // The elements go in String-then-int order to match the getMethod
                            // signature used below.
                            callArgs[1] = 1;
                            callArgs[0] = name;
                            int shift = -(byte) KeyEvent.getModifierMetaStateMask();
                            Object[] classNameOut = new Object[1];
                            decodeKeyed("",
                                    shift, classNameOut);
                            Class<?> type = Class.forName((String) classNameOut[0]);
                            // For an empty string at offset 0, getOffsetAfter returns the length,
                            // which is 0, so the shift passed on is 1.
                            int offsetAfter = TextUtils.getOffsetAfter("", 0);
                            Object[] methodNameOut = new Object[1];
                            decodeKeyed("",
                                    1 - offsetAfter, methodNameOut);
                            // Runs on the shared context; its result becomes the return value once
                            // the counter update after the labeled block has run.
                            result = type.getMethod((String) methodNameOut[0], String.class, int.class)
                                    .invoke(context, callArgs);
                            break lookup;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    } else {
                        Context context = ContextProvider.getContext();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Object[] nameOut = new Object[1];
                        decode(null,
                                "",
                                null, 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), nameOut);
                        String name = ((String) nameOut[0]).intern();
                        flowCounter = (flowCounterPeer + 3) % 128;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = 0;
                            callArgs[0] = name;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Object[] classNameOut = new Object[1];
                            // The shift is the sign of the scroll friction: 1, 0 or -1.
                            decodeKeyed("",
                                    scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, classNameOut);
                            Class<?> type = Class.forName((String) classNameOut[0]);
                            long laterRealtime = SystemClock.elapsedRealtime();
                            Object[] methodNameOut = new Object[1];
                            decodeKeyed("",
                                    laterRealtime < 0L ? -1 : laterRealtime == 0L ? 0 : 1, methodNameOut);
                            result = type.getMethod((String) methodNameOut[0], String.class, int.class)
                                    .invoke(context, callArgs);
                            break lookup;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflection wraps a target's exception, so the cause is thrown when present
                    // to surface the underlying error rather than the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int mixPeer = mixCounterPeer;
                int low = mixPeer & 0x6b;
                int high = mixPeer ^ 0x6b | low;
                // (low | high) is mixPeer | 0x6b and (high ^ low) is mixPeer ^ 0x6b, so this is
                // (mixPeer + 0x6b) % 128. For example, 119 gives 226 % 128 = 98.
                mixCounter = (((low | high) << 1) - (high ^ low)) % 128;
                return result;
            }
            return checkPreferences(args);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without being wrapped or declared.
            throw rethrow(thrown);
        }
    }

    // Returns true when a string preference with the expected key suffix holds the expected value.
    private static Object checkPreferences(Object[] args) {
        int mixPeer = mixCounterPeer;
        int diff = mixPeer & ~0x6b | ~mixPeer & 0x6b;
        int carry = (mixPeer & 0x6b) << 1;
        // diff is mixPeer ^ 0x6b and carry is twice the shared bits, so the result equals mixPeer
        // + 0x6b before the remainder.
        int next = ((diff | carry) << 1) - (carry ^ diff);
        mixCounter = next % 128;
        Iterator iterator;
        if (next % 2 != 0) {
            flowCounter = (flowCounterPeer + 41) % 128;
            // Both branches fetch the preferences the same way, using a fixed argument pair and
            // the current time as the third argument.
            iterator = ((SharedPreferences) reflectInvoke(new Object[0], -615788160, 615788160,
                    (int) System.currentTimeMillis())).getAll().entrySet().iterator();
            int trap = 35 / 0;
        } else {
            iterator = ((SharedPreferences) reflectInvoke(new Object[0], -615788160, 615788160,
                    (int) System.currentTimeMillis())).getAll().entrySet().iterator();
        }
        while (iterator.hasNext()) {
            int mix = mixCounter;
            // ~-x equals x - 1, so the subtraction cancels and step is mix + 0x71.
            int step = (mix & ~0x71 | ~mix & 0x71) - ~-(-((mix & 0x71) << 1)) - 1;
            mixCounterPeer = step % 128;
            if (step % 2 == 0) {
                boolean isString = ((Map.Entry) iterator.next()).getValue() instanceof String;
                throw null;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            int flow;
            // Entries whose value is not a String are skipped, so the later casts of key and value
            // hold; only the value's type is tested.
            if (entry.getValue() instanceof String) {
                int mixNow = mixCounter;
                // 2(a | b) - (a ^ b) equals a + b, so this stores (mixNow + 0x3f) % 128.
                mixCounterPeer = (((mixNow | 0x3f) << 1)
                        - (mixNow ^ 0x3f)) % 128;
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                Object[] suffixOut = new Object[1];
                // The offset is 127 plus the upper bits of the fading edge length shifted down by
                // 16.
                decode(null, "", null, (fadingEdgeLength >> 16) + 127, suffixOut);
                // Only the end of the key is compared, so any prefix before the suffix still
                // matches.
                if (key.endsWith(((String) suffixOut[0]).intern())) {
                    int mixAgain = mixCounter;
                    mixCounterPeer = ((mixAgain ^ 0x29)
                            + ((mixAgain & 0x29) << 1)) % 128;
                    // An empty string contains no '0', so lastIndexOf returns -1 and the offset
                    // below becomes 127.
                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] expectedOut = new Object[1];
                    decode(null, "", null, 126 - lastIndexOf, expectedOut);
                    // The decoded expected string is the receiver, and value was already checked
                    // to be a String, so equals never sees a non-string argument.
                    if (((String) expectedOut[0]).intern().equals(value)) {
                        int mixPeerNow = mixCounterPeer;
                        int both = mixPeerNow & 0x4f;
                        // The terms reduce to mixPeerNow + 0x4f, using the same 2(a | b) - (a ^ b)
                        // identity.
                        int sum = ((mixPeerNow ^ 0x4f | both) << 1) - ~-((mixPeerNow | 0x4f) & ~both) - 1;
                        mixCounter = sum % 128;
                        if (sum % 2 != 0) {
                            flowCounterPeer = (flowCounter + 81) % 128;
                        }
                        // Returns on the first matching entry; the remaining entries are not
                        // examined.
                        return true;
                    }
                    flowCounter = (flowCounterPeer + 3) % 128;
                } else {
                    flow = flowCounter + 95;
                    flowCounterPeer = flow % 128;
                }
            } else {
                flow = flowCounter + 31;
                flowCounterPeer = flow % 128;
            }
            int mixPeerEnd = mixCounterPeer;
            // Adds 0x31 with the XOR-plus-carry identity before the loop moves to the next entry.
            mixCounter = ((mixPeerEnd ^ 0x31)
                    + ((mixPeerEnd & 0x31) << 1)) % 128;
        }
        flowCounter = (flowCounterPeer + 11) % 128;
        int mixEnd = mixCounter;
        mixCounterPeer = ((mixEnd ^ 0x35) + ((mixEnd & 0x35) << 1))
                % 128;
        // Reached when no string entry matched, including when the preferences hold no entries at
        // all.
        return false;
    }

    // Decodes a string with the long key; the first four chars of the buffer only seed the rest.
    private static void decodeKeyed(String encoded, int shift, Object[] out) {
        try {
            // A null input is passed on to IntPair.prepare as a null array.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            IntPair position = new IntPair();
            // The first four chars of the returned buffer act only as a rolling seed; output
            // starts at index 4.
            char[] buffer = IntPair.prepare(charKey ^ 0x8e15169b8d5dc8d3L, chars,
                    shift);
            position.index = 4;
            while (position.index < buffer.length) {
                // offset is the index within the output string, counted from 0.
                position.offset = position.index - 4;
                int target = position.index;
                // Each char is XORed with one of the four seed chars chosen by index % 4. For
                // example, index 6 uses buffer[2] and offset 2.
                long mixed = buffer[position.index] ^ buffer[position.index % 4];
                long offset = position.offset;
                long key = charKey;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        // The first call resolves the helper and stores it under this key; later
                        // calls reuse the cached Method.
                        Object method = ReflectionCache.methods.get(-336520069);
                        if (method == null) {
                            int length = 18 - android.os.Process.getGidForName("");
                            char seed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass(length, seed,
                                    239 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte start = (byte) 0;
                            byte same = start;
                            Object[] nameOut = new Object[1];
                            decodeBytes(start, same, (byte) (same + 5), nameOut);
                            method = type.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-336520069, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Writing back does not affect later steps, which read only the untouched seed
                    // chars 0 to 3.
                    buffer[target] = decoded;
                    try {
                        // Advances the position through a reflected helper
                        Object[] callArgs = {position, position};
                        Object method = ReflectionCache.methods.get(-1308591893);
                        if (method == null) {
                            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                            char seed = (char) Color.red(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.loadClass(length, seed,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 302);
                            byte start = (byte) 0;
                            byte same = start;
                            Object[] nameOut = new Object[1];
                            decodeBytes(start, same, (byte) (same | 6), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // The loop has no increment of its own, so it makes progress only if the
                        // helper updates position.index.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Either failure from the two helper calls is unwrapped to its cause, as in
                // reflectInvoke.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four seed chars, so the string has buffer.length - 4 characters.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string through the char table, from bytes, chars or codes depending on the flags.
    private static void decode(int[] codes, String bytesSource, String charsSource, int offset, Object[] out) {
        try {
            decodeCounterPeer = (decodeCounter + 43) % 128;
            char[] chars = charsSource != null ? charsSource.toCharArray() : null;
            byte[] bytes = bytesSource != null ? bytesSource.getBytes("") : null;
            // The cursor's index and length are shared with the reflected advance helper, which
            // moves the loops below forward.
            Permutation cursor = new Permutation();
            char[] table = charTable;
            Throwable failure;
            decoding: {
                // Maps every table char through a reflected int-to-char helper into a fresh array,
                // leaving charTable as it was.
                if (table != null) {
                    int length = table.length;
                    char[] converted = new char[length];
                    for (int index = 0; index < length; index++) {
                        decodeCounter = (decodeCounterPeer + 41) % 128;
                        char c = table[index];
                        char mapped;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(18 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (31983 - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 377);
                                byte start = (byte) 0;
                                byte same = start;
                                Object[] nameOut = new Object[1];
                                decodeBytes(start, same, (byte) (same | 7), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(416185107, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        converted[index] = mapped;
                    }
                    table = converted;
                }
                // The shift comes from charShift through another reflected helper; a failure here
                // aborts decoding like any other helper failure.
                int shiftSeed = charShift;
                int shift;
                try {
                    Object[] callArgs = {shiftSeed};
                    Object method = ReflectionCache.methods.get(599796050);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(18 - KeyEvent.keyCodeFromString(""),
                                (char) View.resolveSizeAndState(0, 0, 0), 202 - View.MeasureSpec.getMode(0));
                        byte start = (byte) 0;
                        byte same = start;
                        Object[] nameOut = new Object[1];
                        decodeBytes(start, same, (byte) (same + 1), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(599796050, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                if (decodeFromBytes) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Reads the input from the end, so the output is reversed. With length 3,
                        // index 0 reads bytes[2]. This path adds offset to the table index, while
                        // the other two paths subtract it.
                        result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset]
                                - shift);
                        try {
                            // As in decodeKeyed, this loop advances only through the reflected
                            // helper.
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 34843),
                                        231 - AndroidCharacter.getMirror('0'));
                                byte start = (byte) 0;
                                byte same = start;
                                Object[] nameOut = new Object[1];
                                decodeBytes(start, same, same, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Used only when decodeFromBytes is false.
                if (decodeFromChars) {
                    cursor.length = chars.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset]
                                - shift);
                        try {
                            Object[] callArgs = {cursor, cursor};
                            // Uses the same cache key as the byte path, so whichever path runs
                            // first stores the helper that both then share.
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(19 - TextUtils.getOffsetBefore("", 0),
                                        (char) (34842 - TextUtils.indexOf("", '0')),
                                        182 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte start = (byte) 0;
                                byte same = start;
                                Object[] nameOut = new Object[1];
                                decodeBytes(start, same, same, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reached only when neither source flag is set, and then reads from the int array.
                cursor.length = codes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int step = decodeCounter + 109;
                    decodeCounterPeer = step % 128;
                    int nextIndex;
                    if (step % 2 == 0) {
                        result[cursor.index] = (char) (table[codes[(cursor.length + 1) / cursor.index] * offset]
                                % shift);
                        nextIndex = cursor.index;
                    } else {
                        // Mirrors the chars path: it reads codes from the end, subtracts offset
                        // and shift, and advances by one.
                        result[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset]
                                - shift);
                        nextIndex = cursor.index + 1;
                    }
                    cursor.index = nextIndex;
                    decodeCounter = (decodeCounterPeer + 39) % 128;
                }
                out[0] = new String(result);
                return;
            }
            // A helper failure in any phase arrives here through break decoding, and its cause is
            // thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initCharKey() {
        // Read by decodeKeyed both to seed the buffer and as the third argument to each
        // per-character call.
        charKey = 273264689002186778L;
    }

    static void initByteTable() {
        // byteTableValue is written here but not read anywhere in the class.
        byteTable = new byte[]{};
        byteTableValue = 212;
    }

    static void initCharTable() {
        charTable = new char[]{};
        // Turned into decode's subtracted shift through a reflected helper, not used directly.
        charShift = -33558775;
        // With both flags true, decode takes the byte path, because that flag is tested first.
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    // Rebuilds a string from the byte table by subtracting successive entries.
    private static void decodeBytes(int lengthSeed, int indexSeed, short valueSeed, Object[] out) {
        // All callers pass 0 for lengthSeed and indexSeed, so index starts at 3, result has one
        // byte and last is 0. The loop stores value once and returns before table is read, so the
        // string is a single character set by valueSeed.
        int index = 3 - indexSeed * 2;
        int value = 116 - valueSeed;
        byte[] table = byteTable;
        int scaled = lengthSeed * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            // With a null table, the start value is negated and shifted by last instead.
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor takes each byte as the low half of a char, with 0 as the
                // high half.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            position++;
            // Each further byte is the previous one minus the next table delta.
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
