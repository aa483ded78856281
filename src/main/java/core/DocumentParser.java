/*
 * Parses an XML string into a DOM Document with comments dropped, and turns any parse failure into
 * a CipherException whose message is a prefix built by decodeChars followed by text from a method
 * of the caught exception, whose name comes from decodeString. Both builders map characters
 * through static tables and seeds set once in the static initializer. They call helper methods
 * found by reflection and kept in ReflectionCache.methods under integer keys, and decodeBytes
 * builds those helpers' names from tableBytes. Static counters change along the way and are shared
 * by all calls and instances. Throwables caught in parse, decodeChars and decodeString leave
 * unchanged through sneakyThrow.
 */
package core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.StringReader;
import java.lang.reflect.Method;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import util.secure.CipherException;
import util.auth.cipher2.IntTriple;
import util.auth.cipher2.IntHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Instances hold no state of their own, so every instance reads and writes the same static fields.
 */
public class DocumentParser implements XmlParser
{
    /**
     * Seed passed as the third argument to the four-argument mixing helper in decodeChars.
     */
    private static long seedLong;
    /**
     * Byte deltas that decodeBytes adds up, one per output byte after the first.
     */
    private static byte[] tableBytes;
    private static int tableOffset;
    /**
     * Source characters that decodeChars reads, starting at its offset argument.
     */
    private static char[] charTable;
    /**
     * Seed passed as the second argument to the character-mixing helper in decodeString.
     */
    private static int seedInt;
    /**
     * counterA and counterB are updated by the second loop of decodeChars; counterE and counterF
     * are used by parse after a successful parse.
     */
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;
    private static int counterE;
    private static int counterF;

    static {
        // Static initialization finishes before parse or any decoder can run, so the tables, seeds
        // and counters are all set by first use.
        initByteTable();
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        initSeed();
        initCharTable();
        counterE = 0;
        counterF = 1;
        // With counterC at 0 this sets counterD to 5.
        counterD = (counterC + 5) % 128;
    }

    /**
     * Does no work; all work happens in parse and the static helpers.
     */
    public DocumentParser() throws CipherException {
    }

    /**
     * Builds a new factory and builder on every call, so calls share no parser object, only the
     * static counters.
     */
    @Override
    public Document parse(String xml) throws CipherException {
        try {
            Document doc;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory
                        .newInstance();
                factory.setIgnoringElementContentWhitespace(true);
                // Comment nodes are left out of the returned tree.
                factory.setIgnoringComments(true);
                DocumentBuilder builder = factory.newDocumentBuilder();
                // Feeding a character stream means the input is read as the Java string's
                // characters and no byte decoding takes place.
                InputSource inputSource = new InputSource();
                inputSource.setCharacterStream(new StringReader(xml));
                // Malformed XML raises a SAXException here; a null xml already fails in the
                // StringReader constructor with a NullPointerException, and both reach the catch
                // below.
                doc = builder.parse(inputSource);
            } catch (Exception exception) {
                // The parser's failure is thrown on as a CipherException with its message.
                StringBuilder append = new StringBuilder();
                // When these platform values are below 65536, the right shifts give 0, so the key
                // is 0 and the length is 21.
                final char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                final int n = 21 - (ViewConfiguration.getLongPressTimeout() >> 16);
                final int n2 = ViewConfiguration.getScrollBarSize() >> 8;
                final Object[] array = new Object[1];
                decodeChars(c, n, n2, array);
                // Interning makes every failure message share one prefix String instance.
                final StringBuilder append2 = append.append(((String) array[0]).intern());
                String message;
                try {
                    final int n4 = 8 - (ViewConfiguration.getEdgeSlop() >> 16);
                    // combineMeasuredStates(0, 0) is 0 and, for an edge slop below 65536, n4 is 8
                    // as well, so the rotation in decodeString moves all 8 characters and leaves
                    // their order as it was.
                    final int n5 = 8 - View.combineMeasuredStates(0, 0);
                    final int axisFromString = MotionEvent.axisFromString("");
                    final Object[] array2 = new Object[1];
                    decodeString(n4, n5, "", axisFromString + 144, false, array2);
                    // Looks up a public no-argument method of Exception by the decoded name and
                    // calls it on the caught exception; its String result becomes the message
                    // suffix, and a null result is appended as "null".
                    message = (String) Exception.class.getMethod((String) array2[0], (Class<?>[]) null)
                            .invoke(exception, (Object[]) null);
                } catch (Throwable t) {
                    // Method.invoke wraps the target's own throwable in an
                    // InvocationTargetException, so unwrapping the cause lets the real failure
                    // escape instead of the reflection wrapper; the same step follows each
                    // reflected call below.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Error code 1 marks a parse failure; the message is the decoded prefix followed
                // by the exception's text.
                throw new CipherException(1, append2.append(message).toString());
            }
            // Since (a & b) + (a | b) equals a + b, n37 is 2 * (counterE | 0x61) - (counterE ^
            // 0x61); with counterE at 0 that is 194 - 97 = 97, so counterF becomes 97.
            final int n34 = counterE;
            final int n35 = (n34 ^ 0x61 | n34 & 0x61) << 1;
            final int n36 = -(n34 & ~0x61 | ~n34 & 0x61);
            final int n37 = (n35 & n36) + (n35 | n36);
            counterF = n37 % 128;
            // n37 has the parity of (counterE ^ 0x61), so it is even only when counterE is odd;
            // counterE is set only to 0 in the static initializer, so this branch is skipped.
            if (n37 % 2 == 0) {
                final int n38 = 50 / 0;
            }
            return doc;
        } catch (Throwable thr) {
            // sneakyThrow rethrows the original throwable, so a CipherException or any other
            // checked exception leaves parse unwrapped.
            throw sneakyThrow(thr);
        }
    }

    /**
     * Produces a string of length characters. The first loop feeds charTable[offset + i] to a
     * reflected int-to-long helper, then mixes that value with the position, seedLong and key
     * through a second helper. The second loop narrows each long to a char. Advancing
     * counter.index is left to a reflected two-argument helper, so each loop ends only when that
     * helper brings the index to length.
     */
    private static void decodeChars(final char key, final int length, final int offset, final Object[] array) {
        try {
            IntHolder counter = new IntHolder();
            // One long per output character; a length of 0 skips both loops and yields an empty
            // string without any reflected call.
            long[] values = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int index = counter.index;
                char encoded = charTable[offset + counter.index];
                long lookedUp;
                try {
                    Object[] args = {(int) encoded};
                    // On first use the helper class is loaded through ReflectionCache.loadClass
                    // and the method name is built by decodeBytes; the Method is then cached under
                    // this key so later iterations skip the lookup.
                    Object method = ReflectionCache.methods.get(416006361);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The sign of the scroll friction adds -1, 0 or 1 to the first coordinate
                        // passed to loadClass.
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18,
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31984),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 377);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero + 1), name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(416006361, method);
                    }
                    // The helper must return a Long; a null result would fail on unboxing.
                    lookedUp = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long position = counter.index;
                long seed = seedLong;
                long mixed;
                try {
                    // The argument order here matches the (long, long, long, int) signature
                    // requested from getMethod.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = lookedUp;
                    Object method = ReflectionCache.methods.get(2110788527);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                (char) (42792 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                TextUtils.indexOf("", '0', 0) + 1))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(2110788527, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                values[index] = mixed;
                try {
                    // The same counter object goes in both argument slots; the helper is expected
                    // to move counter.index forward.
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(1477986385);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(18 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) View.resolveSize(0, 0), Gravity.getAbsoluteGravity(0, 0) + 148);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            char[] strBuilder = new char[length];
            counter.index = 0;
            // Applies once per call; with counterA at 0 on the first call, counterB becomes 35.
            counterB = (counterA + 35) % 128;
            while (counter.index < length) {
                // counterA starts at 0, and each pass sets it to (counterA + 102) mod 128, which
                // keeps it even; the sum here is therefore always even, so the branch below never
                // runs (first pass: 35 + 67 = 102).
                int oneOrZero = counterB + 67;
                counterA = oneOrZero % 128;
                if (oneOrZero % 2 != 0) {
                    strBuilder[counter.index] = (char) (int) values[counter.index];
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.methods.get(1477986385);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(18 - View.resolveSize(0, 0),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    Gravity.getAbsoluteGravity(0, 0) + 148);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, zero, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw null;
                }
                // The cast keeps only the low 16 bits of each mixed long.
                strBuilder[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methods.get(1477986385);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(18 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) Color.green(0), 148 - View.MeasureSpec.getMode(0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The only result is written to the caller's one-element array.
            array[0] = new String(strBuilder);
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    /**
     * Produces n characters from s. Each source character is shifted by n3, passed with seedInt
     * through a reflected helper, and stored; the result is then rotated left by n2 when n2 is
     * positive and reversed when b is true. The index is advanced by a reflected helper acting on
     * state, as in decodeChars.
     */
    private static void decodeString(final int n, final int n2, final String s, final int n3, final boolean b, final Object[] array) {
        try {
            // A null s leaves source null, so any n above 0 ends in a NullPointerException in the
            // loop; s must hold at least n characters.
            final char[] source = (s != null) ? s.toCharArray() : null;
            IntTriple state = new IntTriple();
            char[] strBuilder = new char[n];
            state.index = 0;
            while (state.index < n) {
                state.input = source[state.index];
                // The sum wraps modulo 65536 when cast to char; for example, with n3 at 144, 'A'
                // (65) becomes 209.
                strBuilder[state.index] = (char)(state.input + (char)n3);
                int index = state.index;
                char shifted = strBuilder[index];
                int seed = seedInt;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shifted;
                    Object method = ReflectionCache.methods.get(2135681639);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 19,
                                (char) KeyEvent.getDeadChar(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 130);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero | 0x27), name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2135681639, method);
                    }
                    // The helper must return a Character; a null would fail on unboxing.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                strBuilder[index] = mixed;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(82972972);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(18 - View.resolveSizeAndState(0, 0, 0),
                                (char) View.MeasureSpec.getSize(0), TextUtils.indexOf("", "") + 148);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero | 0x25), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(82972972, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // For n = 5 and n2 = 2, "abcde" becomes "cdeab"; an n2 above n makes arraycopy throw
            // IndexOutOfBoundsException.
            if (n2 > 0) {
                // Rotate the decoded characters left by n2 positions.
                state.shift = n2;
                char[] copy = new char[n];
                System.arraycopy(strBuilder, 0, copy, 0, n);
                System.arraycopy(copy, 0, strBuilder, n - state.shift, state.shift);
                System.arraycopy(copy, state.shift, strBuilder, 0, n - state.shift);
            }
            if (b) {
                char[] strBuilder2 = new char[n];
                state.index = 0;
                while (state.index < n) {
                    // Mirrors the positions, so index 0 takes the last character.
                    strBuilder2[state.index] = strBuilder[n - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(82972972);
                        if (method == null) {
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(18 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1),
                                    148 - TextUtils.getTrimmedLength(""));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero | 0x25), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(82972972, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // The reversed copy replaces the working array before the String is built.
                strBuilder = strBuilder2;
            }
            array[0] = new String(strBuilder);
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    /**
     * Sets the seed that decodeString hands to its character-mixing helper.
     */
    static void initSeed() {
        seedInt = -612889351;
    }

    /**
     * Sets the source table and the seed that decodeChars uses.
     */
    static void initCharTable() {
        charTable = new char[0];
        seedLong = 6964149386051263374L;
    }

    /**
     * Sets the deltas that decodeBytes reads.
     */
    static void initByteTable() {
        tableBytes = new byte[0];
        tableOffset = 64;
    }

    // Builds a short string from the byte table; the results serve as reflected method names.
    private static void decodeBytes(int n, byte b, byte b2, Object[] out) {
        // The output has b * 4 + 1 bytes: the first is 104 - b2 and each later byte is the
        // previous one plus the next table byte, starting at index 4 - 3n; with b at 0, as in
        // every call shown, only the first byte is written and the table is not read.
        int limit = b * 4;
        int n5 = 104 - b2;
        byte[] bytes = tableBytes;
        int offset = 4 - (n * 3);

        byte[] result;
        int i, pos;
        // When the table is null, the start value is raised by the offset and the read position
        // starts one further on.
        if (bytes != null) {
            result = new byte[limit + 1];
            i = 0;
            pos = offset;
        } else {
            byte[] tmp = new byte[limit + 1];
            result = tmp;
            n5 += offset++;
            i = 0;
            pos = offset;
        }

        while (true) {
            result[i] = (byte) n5;
            if (i == limit) {
                break;
            }
            i++;
            byte add = bytes[pos];
            pos++;
            n5 += add;
        }
        // The deprecated String(byte[], int) constructor forms each char as (0 << 8) | (byte &
        // 0xFF), mapping each byte to a char from 0 to 255.
        out[0] = new String(result, 0);
    }

    /**
     * The unchecked cast to T is erased, and T is inferred as RuntimeException at each call site,
     * so a checked throwable passes without a throws clause; the return type only lets callers
     * write "throw" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
