/*
 * Holds an ordered list of values read from JSON array text and offers index access, joining and
 * text output. The JsonTokener constructor reads the array and stores each value in a Vector, or
 * null for an empty slot. get, getString, elementAt, size and join read the list back. Parser
 * error messages and the toString separator are not literal text: decode produces them at runtime
 * from a character table, using helper methods found by reflection and cached in ReflectionCache.
 * Static counters shared by every instance are advanced modulo 128 on each call, and their parity
 * picks between code branches.
 */
package common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Vector;

import util.error.chain.ChainedException;
import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

public class JsonArray {

    /**
     * Byte table read by decodeMethodName, which adds successive entries to build a name.
     * initBytes sets it from the static initializer.
     */
    private static byte[] keyTable = null;
    private static int BASE;
    // Counters that steer the branch checks of the string decoder.
    private static int seed;
    private static int nextSeed;
    // Counters that steer the branch checks of the element accessors.
    private static int accessSeed;
    private static int nextAccessSeed;
    /**
     * Lookup table for decode. Each entry is first converted by a reflected int-to-char method,
     * then indexed with each input code combined with the offset.
     */
    private static char[] charTable;
    /**
     * Passed to a reflected int-to-int method inside decode. The result is subtracted from every
     * decoded character.
     */
    private static int keyOffset;
    /**
     * With flagBytes false, decode reads the int input when this is false and the char input when
     * it is true.
     */
    private static boolean flagInts;
    /**
     * When true, decode reads the byte input and ignores the other two. It is initialised true, so
     * the byte path is taken unless this field changes.
     */
    private static boolean flagBytes;
    /**
     * Backing list of element values in source order. A null entry marks a slot that had no value
     * before its comma, for example the middle slot of "[1,,2]".
     */
    private Vector _storage = new Vector<>();

    static {
        // Fills keyTable and BASE before the counters and tables below are given their starting
        // values.
        JsonArray.initBytes();
        seed = 0;
        nextSeed = 1;
        accessSeed = 0;
        nextAccessSeed = 1;
        charTable = new char[]{};
        keyOffset = -33558648;
        flagInts = true;
        flagBytes = true;
    }

    public JsonArray() {
    }

    /**
     * Parses exactly one array from the tokener, consuming up to and including the closing ']'.
     * Every syntax error is raised through dataInput.syntaxError, with a message produced by
     * decode.
     */
    public JsonArray(JsonTokener dataInput) throws ChainedException {
        this();
        // Anything other than '[' as the first non-blank character is rejected. The decode offset
        // is 127 adjusted by the result of a TextUtils call.
        if (dataInput.nextClean() != '[') {
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] message = new Object[1];
            decode(null, "", null, offsetAfter + 127, message);
            throw dataInput.syntaxError(((String) message[0]).intern());
        }
        // An immediately closing ']' leaves the array empty. Otherwise the peeked character is
        // pushed back so the loop starts reading at the first element.
        if (dataInput.nextClean() != ']') {
            dataInput.back();
            while (true) {
                char c;
                // A ',' with no value before it stores null for that slot. The comma is pushed
                // back so the separator check below consumes it.
                if (dataInput.nextClean() == ',') {
                    dataInput.back();
                    this._storage.addElement(null);
                } else {
                    dataInput.back();
                    this._storage.addElement(dataInput.nextValue());
                }
                // After each element, ',' or ';' continues the loop, ']' ends parsing, and any
                // other character is an error. Tracing "[1;2]": 1 is stored, ';' continues, 2 is
                // stored, and ']' returns with two elements.
                if ((c = dataInput.nextClean()) != ','
                        && c != ';') {
                    if (c != ']') {
                        int indexOf = TextUtils.indexOf("", "");
                        Object[] message = new Object[1];
                        decode(null, "", null, 127 - indexOf, message);
                        throw dataInput.syntaxError(((String) message[0]).intern());
                    }
                    return;
                }
                // A ']' straight after a separator ends the array without adding a slot, so "[1,]"
                // holds one element. Otherwise the character is pushed back for the next element.
                if (dataInput.nextClean() == ']') {
                    return;
                }
                dataInput.back();
            }
        }
    }

    // Decodes an encrypted string, given as ints, bytes or chars, into out[0].
    private static void decode(int[] ints, String bytesText, String charsText, int offset, Object[] out) {
        try {
            char[] chars = charsText != null ? charsText.toCharArray() : null;
            byte[] bytes = bytesText != null ? bytesText.getBytes("") : null;
            // The byte and char loops below never move position themselves, so they depend on the
            // reflected method called with cursor after each character to advance it.
            IntPair cursor = new IntPair();
            char[] table = charTable;
            Throwable failure;
            // Any reflection failure breaks out of this block with failure set. The code after the
            // block then rethrows failure's cause if there is one, otherwise failure itself.
            decoding: {
                // First pass: every character of charTable is replaced by the result of a
                // reflected static int-to-char method, which gives the lookup table used by the
                // output loops.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        // The parity of this step only chooses which of two copies of the same
                        // conversion runs. seed records the step modulo 128.
                        int step = nextSeed + 115;
                        seed = step % 128;
                        if (step % 2 != 0) {
                            char source = table[index];
                            char converted;
                            try {
                                Object[] args = {(int) source};
                                // The Method is cached in ReflectionCache.methods under a fixed
                                // key, so the class load and name lookup run only while the cache
                                // lacks an entry.
                                Object method = ReflectionCache.methods.get(416185107);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    // The class comes from ReflectionCache.loadClass with three
                                    // numeric arguments, partly computed from ViewConfiguration
                                    // values. The method name is rebuilt by decodeMethodName and
                                    // must accept one int.
                                    Class type = (Class) ReflectionCache.loadClass(nameLength,
                                            (char) (31985
                                            - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                            377 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName((byte) 7, zero, zero, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(416185107, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[index] = converted;
                            continue;
                        }
                        char source = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                                        (char) (31984 - (ViewConfiguration.getTouchSlop() >> 8)),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 377);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 7, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(416185107, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = converted;
                        index++;
                    }
                    table = mapped;
                }
                // keyOffset is converted into shift by a second reflected int-to-int method,
                // cached under its own key. The same shift applies to every output character.
                int rawOffset = keyOffset;
                int shift;
                try {
                    Object[] args = {rawOffset};
                    Object method = ReflectionCache.methods.get(599796050);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(19
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                TextUtils.lastIndexOf("", '0') + 203);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(one, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(599796050, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // Byte path: the output is built in reverse order, so result[i] comes from
                // bytes[limit-1-i]. That byte plus offset indexes table, and shift is subtracted.
                // With limit 3, result[0] uses bytes[2] and result[2] uses bytes[0].
                if (flagBytes) {
                    cursor.limit = bytes.length;
                    char[] result = new char[cursor.limit];
                    cursor.position = 0;
                    while (cursor.position < cursor.limit) {
                        result[cursor.position] = (char) (table[bytes[cursor.limit - 1 - cursor.position] + offset]
                                - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            // After each character, a reflected static method taking (Object,
                            // Object) is called with cursor in both places. It is cached under a
                            // separate key from the two int methods.
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(
                                        19 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 34843),
                                        183 - TextUtils.getOffsetBefore("", 0));
                                byte zero = (byte) 0;
                                byte sameZero = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, sameZero, sameZero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // Advances nextSeed for the next call. The parity test here has no effect
                        // on the output.
                        int step = seed + 79;
                        nextSeed = step % 128;
                        if (step % 2 == 0) {
                            int unused = 5 / 5;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Int path: the step parity chooses between two index formulas, and only the odd
                // branch moves position forward.
                if (!flagInts) {
                    cursor.limit = ints.length;
                    char[] result = new char[cursor.limit];
                    cursor.position = 0;
                    seed = (nextSeed + 113) % 128;
                    while (cursor.position < cursor.limit) {
                        int step = seed + 37;
                        nextSeed = step % 128;
                        int next;
                        if (step % 2 == 0) {
                            result[cursor.position] = (char) (table[ints[cursor.limit * cursor.position] >> offset]
                                    << shift);
                            next = cursor.position;
                        } else {
                            result[cursor.position] = (char) (table[ints[cursor.limit - 1 - cursor.position] - offset]
                                    - shift);
                            next = cursor.position + 1;
                        }
                        cursor.position = next;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Char path: same reverse order as the byte path, but offset is subtracted from
                // each char code instead of added.
                cursor.limit = chars.length;
                char[] result = new char[cursor.limit];
                cursor.position = 0;
                while (true) {
                    if (cursor.position >= cursor.limit) {
                        out[0] = new String(result);
                        return;
                    }
                    result[cursor.position] = (char) (table[chars[cursor.limit - 1 - cursor.position] - offset]
                            - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1508650778);
                        if (method == null) {
                            int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19;
                            char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34843);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(nameLength, key,
                                    184 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte sameZero = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, sameZero, sameZero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1508650778, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the cause is rethrown to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave decode even though it declares no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the element at index. If elementAt gives null, whether because the index is
     * negative, at or past size, or the slot itself is null, a ChainedException is thrown instead.
     */
    public Object get(int index) throws ChainedException {
        int step = nextAccessSeed + 109;
        accessSeed = step % 128;
        Object object;
        if (step % 2 != 0) {
            object = this.elementAt(index);
            int unused = 90 / 0;
            if (object != null) {
                nextAccessSeed = (accessSeed + 41) % 128;
                return object;
            }
        } else {
            object = this.elementAt(index);
            if (object != null) {
                nextAccessSeed = (accessSeed + 41) % 128;
                return object;
            }
        }
        // The error text is a decoded prefix, then the index, then a decoded suffix. Both decode
        // calls use offsets near 127 adjusted by Android utility results.
        StringBuffer buffer = new StringBuffer();
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] prefix = new Object[1];
        decode(null, "", null, 126 - lastIndexOf, prefix);
        StringBuffer message = buffer.append(((String) prefix[0]).intern()).append(index);
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] suffix = new Object[1];
        decode(null, "", null, measureSpec + 127, suffix);
        throw new ChainedException(message.append(((String) suffix[0]).intern()).toString());
    }

    /**
     * Returns the element's own toString form, so a number comes back as its digits. A missing or
     * null slot fails inside get before any conversion.
     */
    public String getString(int index) throws ChainedException {
        accessSeed = (nextAccessSeed + 31) % 128;
        String string = this.get(index).toString();
        int step = nextAccessSeed + 3;
        accessSeed = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Joins each element's JsonValues.valueToString form, with the separator only between
     * elements. Elements 1 and 2 with "," give "1,2", and an empty array gives an empty result.
     */
    public String join(String separator) throws ChainedException {
        int count = this.size();
        StringBuffer stringBuffer = new StringBuffer();
        int index = 0;
        while (index < count) {
            int step = nextAccessSeed + 95;
            accessSeed = step % 128;
            if (step % 2 != 0) {
                int unused = 54 / 0;
                if (index > 0) {
                    stringBuffer.append(separator);
                }
            } else if (index > 0) {
                stringBuffer.append(separator);
            }
            // Reads _storage directly rather than through get, so null slots go to valueToString
            // instead of raising ChainedException.
            stringBuffer.append(JsonValues.valueToString(this._storage.elementAt(index)));
            ++index;
            accessSeed = (nextAccessSeed + 9) % 128;
        }
        return stringBuffer.toString();
    }

    /**
     * Returns the Vector's count, which includes null slots. Both access counters are advanced
     * along the way.
     */
    public int size() {
        nextAccessSeed = (accessSeed + 11) % 128;
        int size = this._storage.size();
        int step = nextAccessSeed + 15;
        accessSeed = step % 128;
        if (step % 2 != 0) {
            int unused = 99 / 0;
        }
        return size;
    }

    /**
     * Returns null, rather than throwing, when the index is negative or not below size(). get
     * turns that null into an error.
     */
    public Object elementAt(int index) {
        int step = nextAccessSeed + 83;
        int state = step % 128;
        accessSeed = state;
        if (step % 2 != 0) {
            throw null;
        }
        if (index >= 0) {
            state += 83;
            nextAccessSeed = state % 128;
            if (state % 2 == 0) {
                this.size();
                throw null;
            }
            // size() is called again here, so the access counters advance a second time before the
            // element is read.
            if (index < this.size()) {
                return this._storage.elementAt(index);
            }
        }
        return null;
    }

    /**
     * The separator passed to join is decoded at runtime, and the result is join's output followed
     * by ']'.
     */
    @Override
    public String toString() {
        String string;
        try {
            StringBuffer stringBuffer = new StringBuffer("");
            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            Object[] separator = new Object[1];
            decode(null, "", null, 127 - (keyRepeatTimeout >> 16), separator);
            string = stringBuffer.append(join(((String) separator[0]).intern())).append(']').toString();
        } catch (Exception e) {
            return null;
        }
        int step = nextAccessSeed + 113;
        accessSeed = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Assigns keyTable and BASE. It is called from the static initializer before the counters are
     * set.
     */
    static void initBytes() {
        JsonArray.keyTable = new byte[]{};
        BASE = 40;
    }

    // Builds a method name from the key table into out[0].
    private static void decodeMethodName(short start, byte lengthKey, short offsetKey, Object[] out) {
        // The name starts at 116 minus start, and each further byte adds the next keyTable delta
        // after position. With lengthKey 0 the length is 1, so the loop returns after one byte
        // without reading the table. new String(bytes, 0) turns each byte into one char whose high
        // byte is zero.
        int value = 116 - start;
        byte[] table = JsonArray.keyTable;
        int position = 3 - offsetKey * 3;
        int length = 1 - lengthKey * 3;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value = position + length;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            value += delta;
        }
    }

    /**
     * T is erased at runtime, so the cast does nothing and the original throwable propagates
     * unchanged. The RuntimeException return type only lets callers write "throw sneakyThrow(e)"
     * so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
