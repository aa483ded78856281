/*
 * Arithmetic on residues modulo p = 2^160 − 2^31 − 1. Each residue is held as five 32-bit words,
 * least significant first, in int arrays that callers supply as outputs. The five-word reductions
 * rely on 2^160 ≡ 2^31 + 1 (mod p): adding the int -2147483647, which is 0x80000001 = 2^31 + 1, to
 * a five-word value drops 2^160 and so subtracts p. Products and squares go into ten-word buffers
 * from Word160Arithmetic.createExt and are folded back to five words by carryReduce, which ends in
 * reduceMod. Random sampling fetches bytes through a method resolved by reflection, whose class
 * and method names come from decodeString at run time; decodeString itself resolves helper methods
 * through ReflectionCache and the character grid set in the static initializer.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.core.cipher.PairCipherState;
import util.auth.cipher.reflect.ReflectionCache;

public class Prime160Field {
    // Modulus words, least significant word first.
    static final int[] limitValues;

    /**
     * Byte steps read by decodeBytes; a null table makes decodeBytes take a position-based start
     * value instead.
     */
    private static byte[] byteTable = null;
    private static int intKey;

    /**
     * Character grid read by decodeString in row-major order, at index row * width + column, after
     * each char has been mapped through a reflectively resolved method.
     */
    private static char[] charTable;
    /**
     * Mapped through the same method to give the grid width used by decodeString.
     */
    private static char charKey;

    // The square of the modulus, and 2^320 less it (with its zero top words left off), for multiplyTo.
    private static final int[] extLimitValues;

    private static final int[] extLimitComplement;

    static {
        // Runs after the field initializer that sets byteTable to null, so the tables set here are
        // the ones later reads see.
        initByteTable();
        initCharTable();
        // Words 0x7FFFFFFF then four 0xFFFFFFFF, so p = 2^160 − 2^31 − 1; because the top word is
        // all ones, a value can reach p only if its own top word is -1, which is why each ≥ p
        // check tests z[4] == -1 first.
        limitValues = new int[]{Integer.MAX_VALUE, -1, -1, -1, -1};
        extLimitValues = new int[]{1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1};
        extLimitComplement = new int[]{-1, -1073741826, -1, -1, -1, 1, 1};
    }

    /**
     * Writes x + 1 mod p for x < p: incrementTo adds one into z, and a carry out of 160 bits or a
     * result reaching p is corrected by adding 2^31 + 1, which wraps off 2^160 and so subtracts p.
     * Example: x = p − 1 gives p before the check, and the correction leaves 0.
     */
    public static void negateTo(int[] x, int[] z) {
        if (WordArithmetic.incrementTo(5, x, 0, z) != 0 || (z[4] == -1 && Word160Arithmetic.atLeast(z, limitValues))) {
            WordArithmetic.addWordTo(5, -2147483647, z);
        }
    }

    /**
     * Writes x − y mod p for x, y < p. On a borrow the raw difference is x − y + 2^160, and
     * subtracting 2^31 + 1 from it modulo 2^160 leaves x − y + p.
     */
    public static void subtractTo(int[] x, int[] y, int[] z) {
        if (Word160Arithmetic.subtract(x, y, z) != 0) {
            WordArithmetic.subtractWordFrom(5, -2147483647, z);
        }
    }

    /**
     * Squares x count times in a row, giving x^(2^count); count = 3 returns x^8. A count of zero
     * or less still squares once, because the decrement is tested only after the first reduction.
     * One ext buffer is reused, and z is fed back as the next square's input.
     */
    public static void squareTimes(int[] x, int count, int[] z) {
        int[] ext = Word160Arithmetic.createExt();
        Word160Arithmetic.square(x, ext);
        while (true) {
            carryReduce(ext, z);
            if (--count <= 0) {
                return;
            }
            Word160Arithmetic.square(z, ext);
        }
    }

    public static void squareTo(int[] x, int[] z) {
        int[] ext = Word160Arithmetic.createExt();
        Word160Arithmetic.square(x, ext);
        carryReduce(ext, z);
    }

    /**
     * Brings a five-word z plus a carry word, standing for carry · 2^160, below p. The carry is
     * folded in at word 0 with the constant 2^31 + 1 through Word160Arithmetic.addWordAt. If that
     * overflows 160 bits again, or z now reaches p, one more 2^31 + 1 is added to remove p. A zero
     * carry goes straight to the final comparison.
     */
    public static void reduceMod(int carry, int[] z) {
        if (carry != 0 && Word160Arithmetic.addWordAt(-2147483647, carry, z, 0) != 0 || (z[4] == -1 && Word160Arithmetic.atLeast(z, limitValues))) {
            WordArithmetic.addWordTo(5, -2147483647, z);
        }
    }

    // Adds each upper word times (2^31 + 1) to the matching lower word, carrying upwards.
    public static void carryReduce(int[] xx, int[] z) {
        // The upper words are read as unsigned longs; each stands for a multiple of 2^160, which
        // is congruent to the same multiple of 2^31 + 1.
        long upper0 = xx[5] & 0xffffffffL;
        long upper1 = xx[6] & 0xffffffffL;
        long upper2 = xx[7] & 0xffffffffL;
        long upper3 = xx[8] & 0xffffffffL;
        long upper4 = xx[9] & 0xffffffffL;
        // upper + (upper << 31) is upper · (2^31 + 1); for upper = 2 that adds 2 + 2^32, so word 0
        // gets 2 and 1 carries into sum1. Each running sum stays below 2^64 and is read with >>>,
        // so it is treated as unsigned.
        long sum0 = (xx[0] & 0xffffffffL) + upper0 + (upper0 << 31);
        z[0] = (int) sum0;
        long sum1 = (sum0 >>> 32) + ((xx[1] & 0xffffffffL) + upper1 + (upper1 << 31));
        z[1] = (int) sum1;
        long sum2 = (sum1 >>> 32) + ((xx[2] & 0xffffffffL) + upper2 + (upper2 << 31));
        z[2] = (int) sum2;
        long sum3 = (sum2 >>> 32) + ((xx[3] & 0xffffffffL) + upper3 + (upper3 << 31));
        z[3] = (int) sum3;
        long sum4 = (sum3 >>> 32) + ((0xffffffffL & xx[4]) + upper4 + (upper4 << 31));
        z[4] = (int) sum4;
        // Whatever rose above bit 160 goes to reduceMod as its carry word.
        reduceMod((int) (sum4 >>> 32), z);
    }

    /**
     * Repeats fillRandomOnce until z is non-zero, since nonZeroMask returns -1 only for zero; the
     * result therefore lies in 1..p − 1.
     */
    public static void fillRandom(SecureRandom secureRandom, int[] z) {
        do {
            fillRandomOnce(secureRandom, z);
        } while (nonZeroMask(z) != 0);
    }

    /**
     * Uses rejection sampling: 20 fresh bytes are packed into five words and redrawn while the
     * value is not below p, so the accepted value is uniform over 0..p − 1 when the bytes are. Any
     * failure, checked or not, leaves through rethrow unchanged.
     */
    public static void fillRandomOnce(SecureRandom secureRandom, int[] z) {
        try {
            byte[] bytes = new byte[20];
            do {
                // Fills the 20 bytes through a reflectively resolved method of secureRandom.
                try {
                    Object[] args = {bytes};
                    byte classShift = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 68);
                    int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                    Object[] className = new Object[1];
                    decodeString(classShift, 26 - (longPressTimeout >> 16),
                            "",
                            className);
                    // The class and method names come back in the one-element out arrays that
                    // decodeString fills; the method taking byte[] is invoked on secureRandom with
                    // the 20-byte buffer.
                    Class<?> randomClass = Class.forName((String) className[0]);
                    byte methodShift = (byte) (95 - TextUtils.lastIndexOf("", '0'));
                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                    Object[] methodName = new Object[1];
                    decodeString(methodShift, lastIndexOf + 10, "", methodName);
                    randomClass.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the exception of the invoked method, so the cause is
                    // thrown instead when one is present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Fills z[0..4] from the 20 bytes; the loop condition then keeps drawing while
                // lessThan reports z ≥ p.
                WordPacking.bytesToInts(bytes, 0, z, 0, 5);
            } while (WordArithmetic.lessThan(5, z, limitValues) == 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Computes −x mod p. A zero x (nonZeroMask -1) yields p − p = 0 rather than p, which would not
     * be a reduced value; any other x < p gives p − x, so x = 1 gives p − 1.
     */
    public static void copyIfNeeded(int[] x, int[] z) {
        if (nonZeroMask(x) != 0) {
            int[] prime = limitValues;
            Word160Arithmetic.subtract(prime, prime, z);
        } else {
            Word160Arithmetic.subtract(limitValues, x, z);
        }
    }

    /**
     * Accumulates x · y into the ten-word zz through Word160Arithmetic.multiplyAddTo, keeping zz
     * below p^2 rather than below p. A carry past 320 bits, or a total reaching extLimitValues, is
     * corrected by adding extLimitComplement, which subtracts p^2 modulo 2^320. Any carry out of
     * its seven words is carried on from word 7 upward by incrementAt.
     */
    public static void multiplyTo(int[] x, int[] y, int[] zz) {
        if (Word160Arithmetic.multiplyAddTo(x, y, zz) != 0 || (zz[9] == -1 && WordArithmetic.greaterOrEqual(10, zz, extLimitValues))) {
            int[] ext = extLimitComplement;
            if (WordArithmetic.addArrayTo(ext.length, ext, zz) != 0) {
                WordArithmetic.incrementAt(10, zz, ext.length);
            }
        }
    }

    /**
     * Computes z = x · y mod p: the full product goes into a ten-word buffer, and carryReduce
     * folds it back to five words.
     */
    public static void addTo(int[] x, int[] y, int[] z) {
        int[] ext = Word160Arithmetic.createExt();
        Word160Arithmetic.multiply(x, y, ext);
        carryReduce(ext, z);
    }

    // Returns -1 when all five words are zero, otherwise 0.
    public static int nonZeroMask(int[] x) {
        int bits = 0;
        for (int i = 0; i < 5; i++) {
            bits |= x[i];
        }
        // bits >>> 1 | bits & 1 is zero only when bits is zero, and it is never negative, so
        // subtracting 1 goes below zero only for an all-zero x; the arithmetic shift then spreads
        // the sign bit into -1. Example: bits = 0x80000000 gives 0x40000000 − 1 ≥ 0, so the result
        // is 0.
        return (bits >>> 1 | bits & 1) - 1 >> 31;
    }

    /**
     * Computes the inverse of x mod p through PrimeFieldMath.invert, with limitValues as the
     * modulus.
     */
    public static void copyInto(int[] x, int[] z) {
        PrimeFieldMath.invert(limitValues, x, z);
    }

    /**
     * Converts through Word160Arithmetic.toWords, then subtracts p at most once. Values from p up
     * to 2p − 1 are therefore reduced, and smaller ones are returned as they are.
     */
    public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] words = Word160Arithmetic.toWords(bigInteger);
        if (words[4] == -1) {
            int[] prime = limitValues;
            if (Word160Arithmetic.atLeast(words, prime)) {
                Word160Arithmetic.subtractFrom(prime, words);
            }
        }
        return words;
    }

    /**
     * Writes 2x mod p: shiftUpBit shifts x left by one bit into z, and a bit shifted out of 160
     * bits, or a result reaching p, triggers the 2^31 + 1 correction. Example: x = p − 1 doubles
     * to 2p − 2, which leaves p − 2.
     */
    public static void reduceOnce(int[] x, int[] z) {
        if (WordArithmetic.shiftUpBit(5, x, z) != 0 || (z[4] == -1 && Word160Arithmetic.atLeast(z, limitValues))) {
            WordArithmetic.addWordTo(5, -2147483647, z);
        }
    }

    /**
     * Writes x + y mod p for x, y < p, correcting once by 2^31 + 1 on a carry or on a sum that
     * reaches p.
     */
    public static void subtractReduce(int[] x, int[] y, int[] z) {
        if (Word160Arithmetic.add(x, y, z) != 0 || (z[4] == -1 && Word160Arithmetic.atLeast(z, limitValues))) {
            WordArithmetic.addWordTo(5, -2147483647, z);
        }
    }

    /**
     * Called from the static initializer to set the table and the key.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        intKey = 174;
    }

    /**
     * Called from the static initializer; with an empty charTable, the mapping loop in
     * decodeString runs zero times and the grid has no entries.
     */
    static void initCharTable() {
        charTable = new char[]{};
        charKey = '\ue4b8';
    }

    /**
     * Builds length · 4 + 1 bytes. The first byte is 112 − 3 · seed, and each later byte adds the
     * next table entry, starting just after position 3 − 3 · offset. A null table replaces the
     * start value with position + last. With length 0, as the calls in decodeString pass, only the
     * first byte is written and no table entry is read. String(byte[], int) turns each byte into a
     * char with a zero high byte.
     */
    private static void decodeBytes(byte length, int offset, short seed, Object[] out) {
        byte[] table = byteTable;
        int value = 112 - seed * 3;
        int position = 3 - offset * 3;
        int last = length * 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = position + last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[position];
        }
    }

    // Decodes character pairs against the character grid held in charTable.
    private static void decodeString(byte shift, int length, String source, Object[] out) {
        try {
            // The pair loop reads chars up to index length − 1, so source must hold at least
            // length characters.
            char[] chars = (char[]) (source != null ? source.toCharArray() : source);
            PairCipherState state = new PairCipherState();
            char[] table = charTable;
            Throwable failure;
            // Any reflective failure breaks out of this labeled block with failure set; only the
            // successful path returns from inside it.
            failed: {
                // Each grid char is replaced by the result of a static method taking an int. That
                // method is looked up once, named through decodeBytes, and cached in
                // ReflectionCache.methodCache under key -722118885.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-722118885);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(Color.green(0) + 18, (char) Color.blue(0),
                                        MotionEvent.axisFromString("") + 221);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, (byte) zero, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-722118885, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[i] = mappedChar;
                    }
                    table = mapped;
                }
                // charKey goes through the same cached method to give width, the row length of the
                // grid.
                char key = charKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(-722118885);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 18,
                                (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "", 0) + 220);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-722118885, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // With an odd length, the last char has no partner and is only shifted down by
                // shift.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (chars[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.firstChar = chars[state.index];
                        state.secondChar = chars[state.index + 1];
                        // Equal pairs are only shifted; other pairs are looked up in the grid
                        // using the row and column values kept in state.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (char) (state.firstChar - shift);
                            decoded[state.index + 1] = (char) (state.secondChar - shift);
                        } else {
                            int pairColumn;
                            try {
                                // The method cached under key -684481978 receives state and width
                                // in a fixed thirteen-slot order and returns a column, which is
                                // then compared with state.secondColumn.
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
                                Object method = ReflectionCache.methodCache.get(-684481978);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.red(0) + 18, (char) (Color.rgb(0, 0, 0) + 16777216),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 73))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-684481978, method);
                                }
                                pairColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // When that column equals secondColumn, a second cached method (key
                            // -386043874) supplies the grid index for the first char, and the
                            // second char is read at secondRow * width + secondColumn.
                            if (pairColumn == state.secondColumn) {
                                int shiftedIndex;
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
                                    Object method = ReflectionCache.methodCache.get(-386043874);
                                    if (method == null) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        int classIndex = 18 - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1);
                                        char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-386043874, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                int secondRow = state.secondRow;
                                int secondColumn = state.secondColumn;
                                decoded[state.index] = table[shiftedIndex];
                                decoded[state.index + 1] = table[secondRow * width + secondColumn];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstRow = state.firstRow;
                                int firstColumn = state.firstColumn;
                                int secondRow = state.secondRow;
                                int secondColumn = state.secondColumn;
                                decoded[state.index] = table[firstRow * width + firstColumn];
                                decoded[state.index + 1] = table[secondRow * width + secondColumn];
                            } else {
                                int firstRow = state.firstRow;
                                int secondColumn = state.secondColumn;
                                int secondRow = state.secondRow;
                                int firstColumn = state.firstColumn;
                                decoded[state.index] = table[firstRow * width + secondColumn];
                                decoded[state.index + 1] = table[secondRow * width + firstColumn];
                            }
                        }
                        state.index += 2;
                    }
                }
                // The XOR runs after the grid step on all length chars, including an unpaired last
                // one.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only through break failed; an exception from Method.invoke is replaced by
            // its cause when one is set.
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
     * Throws any Throwable, checked ones included, without declaring it: the unchecked cast to T
     * is erased, so the compiler accepts it. The RuntimeException return type lets callers write
     * throw rethrow(e), which marks that call site as never completing normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
