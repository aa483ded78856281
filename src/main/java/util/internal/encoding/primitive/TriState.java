/*
 * Represents a one-byte boolean primitive: the stored byte counts as false when it is zero and
 * true otherwise, and FALSE (0) and TRUE (-1) are shared instances built in the static
 * initializer. The TYPE descriptor turns read octets into an instance through fromBytes. encode
 * and encodedLength write and size one content byte through Encoder, while normalize, hashCode and
 * contentEquals go by truth rather than by the raw byte. Message text and reflective method names
 * come from decode and decodeName, which read static tables that the static initializer fills
 * before anything else. Most methods also step the shared counters modulo 128.
 */
package util.internal.encoding.primitive;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.ValueHolder;

public class TriState extends Primitive {

    /**
     * Bytes read by decodeName to build method names; its length is also passed as the seed at two
     * call sites in decode.
     */
    private static byte[] decodeTable = null;
    private static int decodeOffset = 0;
    /**
     * Source characters for decode; each one is mapped through a helper found by reflection before
     * the requested slice is taken.
     */
    private static char[] charTable;
    // Counters stepped on every call; their parity selects between equivalent branches.
    private static int decodeToggle;
    private static int decodeCounter;
    private static int callToggle;
    private static int callCounter;
    /**
     * Descriptor whose createPrimitive routes read content through fromBytes, so its one-octet
     * check applies to every value read through it.
     */
    static final TypeDescriptor TYPE;
    public static final TriState FALSE;
    public static final TriState TRUE;
    /**
     * The raw byte is kept as received, so encode writes back exactly what was read; for example
     * 0x01 stays 0x01 even though it reads as true.
     */
    private final byte value;

    /**
     * Any nonzero byte is true, so 1, -1 and 127 all give true and only 0 gives false.
     */
    public boolean isTrue() {
        int counter = callCounter;
        int next = counter + 39;
        callToggle = next % 128;
        if (next % 2 != 0) {
            byte b = this.value;
            // always throws ArithmeticException
            int trap = 21 / 0;
            if (b != 0) {
                return true;
            }
        } else if (this.value != 0) {
            return true;
        }
        int toggle = callToggle;
        callCounter = (toggle + 105) % 128;
        return false;
    }

    static TriState fromBytes(byte[] bytes) {
        int next = (callToggle + 45) % 128;
        callCounter = next;
        // Exactly one content octet is accepted; for any other length, including zero, the
        // exception message is built through decode.
        if (bytes.length != 1) {
            int[] params = {};
            Object[] out = new Object[1];
            decode("", false, params, out);
            throw new IllegalArgumentException(((String) out[0]).intern());
        }
        // The two common values reuse the shared constants and allocate nothing; any other byte,
        // such as 5, gets a new instance that still reads as true.
        switch (bytes[0]) {
            case -1:
                TriState result = TRUE;
                next += 13;
                callToggle = next % 128;
                if (next % 2 != 0) {
                    int trap = 31 / 0;
                }
                return result;
            case 0:
                return FALSE;
            default:
                // A new instance keeps the odd byte so that re-encoding reproduces the input
                // unchanged.
                return new TriState(bytes[0]);
        }
    }

    @Override
    public String toString() {
        callToggle = (callCounter + 11) % 128;
        // One of two decoded texts is chosen by truth; the false case asks decode to reverse its
        // output and the true case does not.
        if (!isTrue()) {
            int[] params = {};
            Object[] out = new Object[1];
            decode("", true, params, out);
            String text = ((String) out[0]).intern();
            callCounter = (callToggle + 99) % 128;
            return text;
        }
        int[] params = {};
        Object[] out = new Object[1];
        decode("", false, params, out);
        return ((String) out[0]).intern();
    }

    @Override
    Primitive normalize() {
        int next = callCounter + 9;
        callToggle = next % 128;
        if (next % 2 != 0) {
            isTrue();
            ((Object) null).hashCode();
            throw null;
        }
        Primitive result = isTrue() ? TRUE : FALSE;
        callToggle = (callCounter + 5) % 128;
        return result;
    }

    @Override
    public int hashCode() {
        callCounter = (callToggle + 21) % 128;
        if (!isTrue()) {
            return 0;
        }
        callCounter = (callToggle + 21) % 128;
        return 1;
    }

    @Override
    boolean contentEquals(Primitive other) {
        if (!(other instanceof TriState)) {
            callToggle = (callCounter + 93) % 128;
            return false;
        }
        TriState tri = (TriState) other;
        if (isTrue() == tri.isTrue()) {
            callToggle = (callCounter + 79) % 128;
            return true;
        }
        return false;
    }

    @Override
    void encode(Encoder encoder, boolean z) throws IOException {
        callCounter = (callToggle + 121) % 128;
        encoder.writeEncoded(z, 1, this.value);
        callToggle = (callCounter + 57) % 128;
    }

    @Override
    int encodedLength(boolean z) {
        callToggle = (callCounter + 65) % 128;
        return Encoder.lengthOf(z, 1);
    }

    @Override
    boolean hasNestedContent() {
        int next = callToggle + 91;
        callCounter = next % 128;
        return next % 2 == 0;
    }

    /**
     * Private, so instances come only from the two constants and from fromBytes.
     */
    private TriState(byte b) {
        this.value = b;
    }

    static {
        // Tables are filled and counters reset before TYPE and the constants are built, because
        // anything built here that reaches decode or decodeName needs the tables in place.
        initDecodeTable();
        decodeToggle = 0;
        decodeCounter = 1;
        callToggle = 0;
        callCounter = 1;
        initCharTable();

        TYPE = new TypeDescriptor(TriState.class, 1) {
            @Override
            Primitive createPrimitive(OctetContent root) {
                return fromBytes(root.getOctets());
            }
        };

        // FALSE holds 0 and TRUE holds -1, the two byte values that fromBytes maps back onto these
        // shared instances.
        FALSE = new TriState((byte) 0);
        TRUE = new TriState((byte) -1);
        int next = callCounter + 123;
        callToggle = next % 128;
        if (next % 2 != 0) {
            int trap = 16 / 0;
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    static void initDecodeTable() {
        decodeTable = new byte[]{};
        // Sets decodeOffset to 148 as part of the same table setup.
        decodeOffset = 148;
    }

    // Builds a string from the character table; each char is mapped through helper
    // methods looked up by reflection, then optionally rotated, reversed and shifted.
    private static void decode(String input, boolean reverse, int[] params, Object[] out) {
        // Anything thrown inside the body, including causes unwrapped below, is rethrown unchecked
        // through rethrow, so this method declares no checked exceptions.
        try {
            Object source = input;
            // The input is turned into ISO-8859-1 bytes, one byte per character, and later read as
            // per-position flags: a flag of 1 selects one two-argument helper, and any other value
            // selects another.
            if (input != null) {
                int next = decodeCounter + 57;
                decodeToggle = next % 128;
                if (next % 2 != 0) {
                    source = input.getBytes("ISO-8859-1");
                    int trap = 15 / 0;
                } else {
                    source = input.getBytes("ISO-8859-1");
                }
            }
            byte[] flags = (byte[]) source;
            ValueHolder holder = new ValueHolder();
            // params holds, in order, the start offset into the table, the output length, the
            // shift to subtract and the rotation amount.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            decoding: {
                // The whole character table is mapped first, and the mapped copy replaces the
                // table before the slice is cut from it.
                if (table != null) {
                    int next = decodeCounter + 67;
                    decodeToggle = next % 128;
                    char[] mapped;
                    int index;
                    int tableLength;
                    if (next % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 0;
                    }
                    for (; index < tableLength; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflected methods are cached in ReflectionCache.methodCache under a
                            // fixed integer key, so the class and name lookup runs only while the
                            // cache lacks that key.
                            Object method = ReflectionCache.methodCache.get(92015434);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class helperClass = (Class) ReflectionCache.valueOf((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 20,
                                        (char) (-1 - TextUtils.indexOf("", '0')),
                                        129 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte b = (byte) 0;
                                byte low = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, low, (byte) (low + 1), name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(92015434, method);
                            }
                            // The receiver passed to invoke is null, so the helper must be static;
                            // its boxed Character result is unboxed into the mapped table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // The labeled break leaves the decoding block with failure set,
                            // skipping straight to the rethrow logic after the block.
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // arraycopy throws if start plus length runs past the mapped table, so the params
                // must describe a slice that lies inside it.
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    // Each helper receives the current character and the previously decoded one,
                    // so every output depends on the one before it; the first position uses '\0'.
                    char previous = '\0';
                    while (holder.index < length) {
                        if (flags[holder.index] == 1) {
                            int step = decodeToggle + 73;
                            decodeCounter = step % 128;
                            if (step % 2 == 0) {
                                int position = holder.index;
                                char current = chars[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(296280223);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectionCache.valueOf(19 - Color.argb(0, 0, 0, 0),
                                                (char) View.resolveSize(0, 0),
                                                129 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        byte b = (byte) 0;
                                        byte tableLength = (byte) decodeTable.length;
                                        Object[] name = new Object[1];
                                        decodeName(b, (byte) (b - 1), tableLength, name);
                                        method = helperClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(296280223, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                decoded[position] = charValue;
                                throw null;
                            }
                            int position = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(296280223);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.valueOf(19 - View.resolveSizeAndState(0, 0, 0),
                                            (char) KeyEvent.normalizeMetaState(0),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 129);
                                    byte b = (byte) 0;
                                    byte tableLength = (byte) decodeTable.length;
                                    Object[] name = new Object[1];
                                    decodeName(b, (byte) (b - 1), tableLength, name);
                                    method = helperClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(296280223, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(950960082);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class helperClass = (Class) ReflectionCache.valueOf((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 20,
                                            (char) TextUtils.getOffsetAfter("", 0),
                                            TextUtils.getTrimmedLength("") + 238);
                                    byte b = (byte) 0;
                                    byte low = (byte) (b - 1);
                                    Object[] name = new Object[1];
                                    decodeName(b, low, (byte) (low + 4), name);
                                    method = helperClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(950960082, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        }
                        // The just-written output becomes the previous value for the next
                        // position, chaining the decoding.
                        previous = decoded[holder.index];
                        try {
                            // The loop has no increment of its own, so progress through the
                            // positions depends on this reflected call changing holder.index.
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.methodCache.get(995839587);
                            if (method == null) {
                                int classKey = KeyEvent.normalizeMetaState(0) + 18;
                                char classChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class helperClass = (Class) ReflectionCache.valueOf(classKey, classChar,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 147);
                                byte b = (byte) 0;
                                byte low = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, low, (byte) (low & 5), name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    // The decoded array replaces the slice, so rotation, reversal and shift below
                    // act on decoded characters.
                    chars = decoded;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, copy "abcde" puts
                // "ab" at positions 3 and 4 and "cde" at 0 to 2, giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int step = decodeCounter + 25;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        int step = decodeCounter + 73;
                        decodeToggle = step % 128;
                        int nextIndex;
                        if (step % 2 != 0) {
                            reversed[holder.index] = chars[holder.index * length];
                            int current = holder.index;
                            nextIndex = 0;
                        } else {
                            // Writes the mirror position, so "abc" becomes "cba" as the index goes
                            // from 0 to 2.
                            reversed[holder.index] = chars[length - holder.index - 1];
                            nextIndex = holder.index + 1;
                        }
                        holder.index = nextIndex;
                        decodeCounter = (decodeToggle + 35) % 128;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every character; for example 'd' with a shift of 3
                // becomes 'a'.
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        holder.index = index;
                        if (holder.index >= length) {
                            break;
                        }
                        chars[holder.index] = (char) (chars[holder.index] - params[2]);
                        index = holder.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // The cause is preferred because Method.invoke wraps a helper's exception in
            // InvocationTargetException; unwrapping it lets the helper's own exception surface.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the decode table.
    private static void decodeName(short count, short offset, byte seed, Object[] out) {
        // Produces count * 4 + 1 bytes: the first is derived from seed, and each later byte
        // subtracts the table entry at the next position, starting from offset + 5. With count 0,
        // as every call in decode passes, last is 0, so the loop stores one byte and returns
        // without reading the table.
        int position = offset + 4;
        int last = count * 4;
        byte[] table = decodeTable;
        int current = seed + 117;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            // With no table, the first byte is instead position minus the seed-based value.
            current = position + -current;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor uses the int as the high byte of every char,
                // so with 0 each char equals its byte read as unsigned.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            current += -table[position];
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // a throw even though this method never returns.
        throw (T) thrown;
    }
}
