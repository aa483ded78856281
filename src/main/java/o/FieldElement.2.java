/*
 * Implements arithmetic on elements of a 163-bit binary field, each stored as packed bits in a
 * long array and handed to Field163 for the bit-level work. Each arithmetic operation writes its
 * result into a newly created word array and wraps it in a new element. Because the field has
 * characteristic two, negation, subtraction and the minus-product form reduce to identity,
 * addition and the plus-product form. Every overridden method advances the shared static counters
 * callCounter and callParity modulo 128, so their values depend on the order of all earlier calls
 * across all instances. A private string decoder builds the message for a rejected BigInteger,
 * using methods looked up by reflection and cached.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.MixedHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Element of a 163-bit binary field, held as packed bits in a long array.
 */
public class FieldElement extends AbstractFieldElement.Binary {

    /**
     * Set during class initialisation by initTables.
     */
    private static int initMarker = 0;

    // Packed bits of the element.
    protected long[] words;

    // Byte table used to build reflected method names.
    private static byte[] decodeTable = null;
    // Counters that drive the parity checks in the methods below.
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    /**
     * Shared by all instances and always reassigned as some sum modulo 128, so it stays within
     * 0..127.
     */
    private static int callCounter = 0;
    private static int callParity = 1;
    /**
     * Character grid read in row-major order by decode; each entry is converted through a
     * reflected method before use.
     */
    private static char[] alphabet = new char[0];
    /**
     * Converted through the same reflected method to give the grid width used by decode.
     */
    private static char encodedWidth = '\ue4b8';

    static {
        // Runs at class load, so decodeTable is set before decode or decodeName can run.
        initTables();
    }

    @Override
    public int hashCode() {
        callCounter = (callParity + 93) % 128;
        // Hashes three words starting at index 0; three 64-bit words give 192 bits, enough for the
        // 163 bits of an element.
        int hash = LongArrayHash.hash(words, 0, 3);
        int step = callCounter + 41;
        callParity = step % 128;
        if (step % 2 == 0) {
            int trap = 82 / 0;
        }
        // Mixing with a fixed constant keeps equal word arrays giving equal hashes, which matches
        // equals.
        return 0x27fb3 ^ hash;
    }

    @Override
    public boolean equals(Object other) {
        callParity = (callCounter + 119) % 128;
        // An identity match returns true without comparing words.
        if (other == this) {
            callCounter = (callParity + 27) % 128;
            return true;
        }

        // Only another FieldElement can be equal; any other type, and null, fall through to false.
        if (other instanceof FieldElement) {
            FieldElement toAppend = (FieldElement) other;
            boolean equal = LongWords.equal(words, toAppend.words);
            callParity = (callCounter + 69) % 128;
            return equal;
        }

        return false;
    }

    @Override
    public AbstractFieldElement addOne() {
        long[] longKey = LongWords.create();
        Field163.addOne(words, longKey);
        FieldElement toRet = new FieldElement(longKey);
        int step = callCounter + 63;
        callParity = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return toRet;
    }

    @Override
    public AbstractFieldElement invert() {
        long[] z = LongWords.create();
        Field163.invert(words, z);
        FieldElement result = new FieldElement(z);
        callCounter = (callParity + 75) % 128;
        return result;
    }

    @Override
    public int trace() {
        callParity = (callCounter + 71) % 128;
        // The trace of a binary-field element is 0 or 1.
        int trace = Field163.trace(words);
        callCounter = (callParity + 5) % 128;
        return trace;
    }

    @Override
    public boolean hasFastTrace() {
        int step = callCounter + 97;
        callParity = step % 128;
        return (step % 2 != 0);
    }

    @Override
    public AbstractFieldElement square() {
        long[] longKey = LongWords.create();
        Field163.square(words, longKey);
        FieldElement toRet = new FieldElement(longKey);
        int step = callCounter + 59;
        callParity = step % 128;
        if (step % 2 == 0) {
            int trap = 4 / 0;
        }
        return toRet;
    }

    @Override
    public AbstractFieldElement squarePow(int power) {
        int counter = callCounter;
        callParity = (counter + 11) % 128;
        // Squaring zero times leaves the element unchanged, so a power below one returns this
        // rather than a new element.
        if (power < 1) {
            counter += 75;
            callParity = counter % 128;
            if (counter % 2 == 0) {
                throw new NullPointerException();
            }
            return this;
        }
        FieldElement toAppend = this;
        long[] longKey = LongWords.create();
        // The result is the element squared power times; for power 3 that is x^8.
        Field163.squareN(toAppend.words, power, longKey);
        return new FieldElement(longKey);
    }

    @Override
    public AbstractFieldElement squarePlusProduct(AbstractFieldElement x, AbstractFieldElement y) {
        FieldElement toAppend = this;
        long[] thisWords = toAppend.words;
        // Both operands must be FieldElement instances; any other AbstractFieldElement fails this
        // cast with ClassCastException.
        long[] xWords = ((FieldElement) x).words;
        long[] yWords = ((FieldElement) y).words;
        // The square and the product are accumulated unreduced in one double-width buffer and
        // reduced once, giving this^2 + x*y with a single reduction.
        long[] longKey = LongWords.createExt();
        Field163.squareAddToExt(thisWords, longKey);
        Field163.multiplyAddToExt(xWords, yWords, longKey);
        long[] z = LongWords.create();
        // Folds the double-width sum back into a normal-width element.
        Field163.reduce(longKey, z);
        FieldElement result = new FieldElement(z);
        int step = callCounter + 73;
        callParity = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    @Override
    public AbstractFieldElement squareRoot() {
        long[] longKey = LongWords.create();
        Field163.sqrt(words, longKey);
        FieldElement toRet = new FieldElement(longKey);
        int step = callCounter + 55;
        callParity = step % 128;
        if (step % 2 == 0) {
            int trap = 84 / 0;
        }
        return toRet;
    }

    @Override
    public AbstractFieldElement negate() {
        callParity = (callCounter + 33) % 128;
        int step = callParity + 35;
        callCounter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        // In characteristic two every element is its own negative, so the element itself is
        // returned.
        return this;
    }

    @Override
    public AbstractFieldElement divide(AbstractFieldElement inverted) {
        int step = callCounter + 23;
        callParity = step % 128;
        AbstractFieldElement q = inverted.invert();
        if (step % 2 == 0) {
            multiply(q);
            throw new NullPointerException();
        }
        // Division is multiplication by the divisor's inverse, so a / b is computed as a * b^-1.
        return multiply(q);
    }

    @Override
    public AbstractFieldElement multiplyPlusProduct(AbstractFieldElement first, AbstractFieldElement second,
            AbstractFieldElement third) {
        // Computes this*first + second*third, accumulating both products unreduced in one
        // double-width buffer and reducing once.
        FieldElement toAppend = this;
        long[] thisWords = toAppend.words;
        long[] firstWords = ((FieldElement) first).words;
        long[] secondWords = ((FieldElement) second).words;
        long[] thirdWords = ((FieldElement) third).words;
        long[] longKey = LongWords.createExt();
        Field163.multiplyAddToExt(thisWords, firstWords, longKey);
        Field163.multiplyAddToExt(secondWords, thirdWords, longKey);
        long[] z = LongWords.create();
        Field163.reduce(longKey, z);
        FieldElement f = new FieldElement(z);
        callCounter = (callParity + 61) % 128;
        return f;
    }

    @Override
    public AbstractFieldElement multiplyMinusProduct(AbstractFieldElement first, AbstractFieldElement second,
            AbstractFieldElement third) {
        callCounter = (callParity + 55) % 128;
        // Minus and plus coincide in characteristic two, so the minus form reuses the plus form.
        AbstractFieldElement negE = multiplyPlusProduct(first, second, third);
        int step = callParity + 43;
        callCounter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return negE;
    }

    @Override
    public AbstractFieldElement multiply(AbstractFieldElement other) {
        long[] z = LongWords.create();
        // The argument must be a FieldElement or the cast throws ClassCastException.
        Field163.multiply(words, ((FieldElement) other).words, z);
        FieldElement result = new FieldElement(z);
        int step = callCounter + 113;
        callParity = step % 128;
        if (step % 2 == 0) {
            int trap = 81 / 0;
        }
        return result;
    }

    @Override
    public AbstractFieldElement subtract(AbstractFieldElement other) {
        int step = callCounter + 85;
        callParity = step % 128;
        // Subtraction equals addition in characteristic two.
        AbstractFieldElement toRet = add(other);
        if (step % 2 == 0) {
            int trap = 95 / 0;
        }
        int next = callCounter + 17;
        callParity = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return toRet;
    }

    @Override
    public AbstractFieldElement halfTrace() {
        long[] longKey = LongWords.create();
        Field163.halfTrace(words, longKey);
        FieldElement toRet = new FieldElement(longKey);
        callParity = (callCounter + 13) % 128;
        return toRet;
    }

    @Override
    public AbstractFieldElement add(AbstractFieldElement inverted) {
        long[] longKey = LongWords.create();
        // The argument must be a FieldElement or the cast throws ClassCastException.
        Field163.add(words, ((FieldElement) inverted).words, longKey);
        FieldElement toRet = new FieldElement(longKey);
        int step = callCounter + 91;
        callParity = step % 128;
        if (step % 2 == 0) {
            int trap = 15 / 0;
        }
        return toRet;
    }

    @Override
    public int getFieldSize() {
        int step = callParity + 91;
        callCounter = step % 128;
        if (step % 2 != 0) {
            return 2418;
        }
        // 163 is the field's bit length, the same bound the BigInteger constructor enforces.
        return 163;
    }

    @Override
    public BigInteger toBigInteger() {
        int step = callCounter + 81;
        callParity = step % 128;
        long[] value = words;
        if (step % 2 == 0) {
            BigInteger result = LongWords.toBigInteger(value);
            int trap = 39 / 0;
            return result;
        }
        return LongWords.toBigInteger(value);
    }

    @Override
    public boolean testBitZero() {
        callCounter = (callParity + 79) % 128;
        // Bit zero is the lowest bit of the first word; for example, words[0] == 5 gives true and
        // words[0] == 4 gives false.
        if ((words[0] & 1L) != 0L) {
            callParity = (callCounter + 115) % 128;
            return true;
        }
        return false;
    }

    @Override
    public boolean isOne() {
        int step = callCounter + 81;
        callParity = step % 128;
        long[] value = words;
        if (step % 2 == 0) {
            LongWords.isOne(value);
            throw new NullPointerException();
        }
        return LongWords.isOne(value);
    }

    @Override
    public boolean isZero() {
        int step = callParity + 123;
        callCounter = step % 128;

        long[] value = words;
        boolean zero;
        if (step % 2 != 0) {
            zero = LongWords.isZero(value);
            int trap = 78 / 0;
        } else {
            zero = LongWords.isZero(value);
        }

        callParity = (callCounter + 107) % 128;
        return zero;
    }

    /**
     * Constructor for use by subclasses.
     *
     * @param words packed bits of the element; the array is not copied.
     */
    protected FieldElement(long[] words) {
        this.words = words;
    }

    /**
     * Creates an element backed by a freshly created word array.
     */
    public FieldElement() {
        // The array comes from LongWords.create, the same source used for every arithmetic result.
        words = LongWords.create();
    }

    /**
     * Creates a FieldElement from the passed BigInteger, which must be
     * non-negative and at most 163 bits long.
     *
     * @param value the BigInteger to use.
     * @throws IllegalArgumentException if value is null, negative, or
     *                                  longer than 163 bits.
     */
    public FieldElement(BigInteger value) {
        // null is checked first, so signum and bitLength are never called on null; 2^163 has
        // bitLength 164 and is rejected, while 2^163 - 1 is accepted.
        if (value == null
                || value.signum() < 0 || value.bitLength() > 163) {
            byte b = (byte) (56 - TextUtils.getTrimmedLength(""));
            int edgeSlop = ViewConfiguration.getEdgeSlop();
            Object[] objArr = new Object[1];
            decode("", b, 39 + (edgeSlop >> 16), objArr);
            // The decoded text is interned and used as the exception message.
            throw new IllegalArgumentException(((String) objArr[0]).intern());
        }
        // Reached only for a value in 0..2^163-1.
        words = Field163.fromBigInteger(value);
    }

    static void initTables() {
        // Installs the delta table read by decodeName.
        decodeTable = new byte[]{};
        initMarker = 20;
    }

    /**
     * Decodes an obfuscated string pairwise against a substitution table and
     * stores the result in {@code out[0]}.
     */
    private static void decode(String input, byte shift, int length, Object[] out) {
        // Any failure, including one raised through reflection, leaves through rethrow at the end,
        // so callers see the original throwable without a checked declaration.
        try {
            int counter = decodeCounter;
            int step = counter + 37;
            decodeParity = step % 128;
            Object source;
            if (step % 2 == 0) {
                int trap = 13 / 0;
                if (input == null) {
                    source = input;
                } else {
                    decodeParity = (counter + 9) % 128;
                    source = input.toCharArray();
                }
            } else if (input == null) {
                source = input;
            } else {
                decodeParity = (counter + 9) % 128;
                source = input.toCharArray();
            }
            // A null input stays null here.
            char[] chars = (char[]) source;
            // One holder carries the pair index, the two characters and the row and column fields
            // shared with the reflected helpers.
            MixedHolder state = new MixedHolder();
            char[] table = alphabet;
            Throwable failure;
            decoding:
            {
                // Each grid entry is converted through a reflected method that takes an int and
                // returns a Character; the converted copy replaces table for the rest of the call.
                if (table != null) {
                    int next = decodeParity + 19;
                    decodeCounter = next % 128;
                    int size;
                    char[] mapped;
                    if (next % 2 != 0) {
                        size = table.length;
                        mapped = new char[size];
                    } else {
                        size = table.length;
                        mapped = new char[size];
                    }
                    for (int k = 0; k < size; k++) {
                        char c = table[k];
                        char converted;
                        try {
                            Object[] args = {(int) c};
                            // The Method is looked up once and cached under a fixed integer key,
                            // so later calls skip the reflection lookup.
                            Object method = ReflectionCache.methods.get(-722118885);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                        : fraction == 0.0F ? 0 : -1) + 18,
                                        (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        View.resolveSizeAndState(0, 0, 0) + 220);
                                byte zero = 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-722118885, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The labelled break skips the rest of the decoding and goes to the
                            // failure handling at the end.
                            failure = e;
                            break decoding;
                        }
                        mapped[k] = converted;
                    }
                    table = mapped;
                }
                // The width seed goes through the same cached method; the result is the number of
                // columns in the grid.
                char seed = encodedWidth;
                char width;
                try {
                    Object[] args = {(int) seed};
                    Object method = ReflectionCache.methods.get(-722118885);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(18 - TextUtils.indexOf("", "", 0, 0),
                                (char) KeyEvent.normalizeMetaState(0),
                                220 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-722118885, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] result = new char[length];
                int limit;
                // An odd length leaves one unpaired last character, which is only shifted; for
                // length 7, limit is 6, pairs 0-1, 2-3 and 4-5 are decoded, and index 6 is
                // shifted.
                if (length % 2 != 0) {
                    limit = length - 1;
                    result[limit] = (char) (chars[limit] - shift);
                } else {
                    limit = length;
                }
                // Pairs are processed only when at least two characters are left for pairing.
                if (limit > 1) {
                    decodeCounter = (decodeParity + 103) % 128;
                    state.index = 0;
                    while (state.index < limit) {
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        // A pair of equal characters is only shifted down by shift, like the odd
                        // tail.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - shift);
                            result[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int firstColumn;
                            try {
                                // The reflected helper receives the holder and the width in
                                // several argument slots; the branches below read row and column
                                // fields from that holder.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-684481978);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass(17 - android.os.Process.getGidForName(""),
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            KeyEvent.normalizeMetaState(0) + 73))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-684481978, method);
                                }
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // When the returned value equals col2, the first character comes from
                            // the returned position and the second from row2, col2.
                            if (firstColumn == state.col2) {
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-386043874);
                                    if (method == null) {
                                        int classId = 17 - (KeyEvent.getMaxKeyCode() >> 16);
                                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class<?>) ReflectionCache.loadClass(classId,
                                                (char) (-1 - (packed < 0L ? -1
                                                : packed == 0L ? 0 : 1)),
                                                View.getDefaultSize(0, 0) + 19))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-386043874, method);
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int row2 = state.row2;
                                int col2 = state.col2;
                                result[state.index] = table[firstPosition];
                                result[state.index + 1] = table[row2 * width + col2];
                            } else if (state.row1 == state.row2) {
                                decodeCounter = (decodeParity + 17) % 128;
                                state.col1 = (state.col1 + width - 1) % width;
                                state.col2 = (state.col2 + width - 1) % width;
                                int row1 = state.row1;
                                int col1 = state.col1;
                                int row2 = state.row2;
                                int col2 = state.col2;
                                result[state.index] = table[row1 * width + col1];
                                result[state.index + 1] = table[row2 * width + col2];
                                decodeParity = (decodeCounter + 51) % 128;
                            } else {
                                // Otherwise the two characters swap columns, as at the corners of
                                // a rectangle; with width 5, row1 1, col1 2, row2 3 and col2 0,
                                // they read table[5] and table[17].
                                int row1 = state.row1;
                                int col2 = state.col2;
                                int row2 = state.row2;
                                int col1 = state.col1;
                                result[state.index] = table[row1 * width + col2];
                                result[state.index + 1] = table[row2 * width + col1];
                            }
                        }
                        // Advancing by two keeps the index even, so index + 1 stays below an even
                        // limit.
                        state.index += 2;
                    }
                }
                // Every output character, including an odd tail, is XORed with the same fixed
                // mask.
                for (int k = 0; k < length; k++) {
                    decodeParity = (decodeCounter + 109) % 128;
                    result[k] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reflection wraps a helper's exception in InvocationTargetException, so its cause is
            // thrown when one is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a method name from the byte table and stores it in {@code out[0]}.
     */
    private static void decodeName(short first, short second, short third, Object[] out) {
        // The first byte is the starting value; each later byte adds the next table delta, so the
        // bytes form a running sum.
        int value = 112 - first * 2;
        int offset = 4 - second * 4;
        int last = third * 3;
        byte[] table = decodeTable;
        // last + 1 bytes are produced, so a third argument of zero yields a single byte and the
        // table is never read.
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            value = last + offset;
            offset++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // Checking position before reading the table means the table is read exactly last
            // times.
            if (position == last) {
                // new String(bytes, 0) sets each char's high byte to zero, so each byte maps to
                // exactly one char.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[offset];
            position++;
            value += delta;
            offset++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass undeclared; the RuntimeException
        // return type lets callers write throw rethrow(x), so the compiler treats the call site as
        // a throw.
        throw (T) thrown;
    }

}
