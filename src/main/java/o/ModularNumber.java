/*
 * Models an element of a prime field as an int limb array. ModularArithmetic does the arithmetic,
 * and Limbs does comparisons, bit tests and conversion. Every arithmetic operation writes into a
 * fresh array from Limbs.create and wraps it in a new ModularNumber, so the shown methods never
 * write to an existing instance's limbs after construction. The static initializer fills the
 * tables, builds a text through decodeString, a reflective call and decodeText, and hex-decodes
 * that text into MODULUS. The decoders resolve helper methods reflectively, cache them in
 * ReflectionCache.methodCache under fixed integer keys, and use decode to build the method names.
 * Most methods also update the static counters methodTurn and methodParity, which all instances
 * share.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.ValueHolder;

public class ModularNumber extends FieldElement.PrimeBase {
    /**
     * XORed with the fixed long constant in decodeText, this gives an index offset into byteTable
     * or shortTable; it is set in initByteTables.
     */
    private static int stubSeed;
    /**
     * Passed unchanged as the int argument to the reflected four-argument method that produces the
     * first character in decodeText.
     */
    private static int parcelSeed;
    /**
     * Source table for decodeString. Each entry goes through a reflected int-to-char method before
     * a slice is cut from the mapped copy.
     */
    private static char[] decodedChars;
    /**
     * Byte source for decodeText; when it is null, decodeText reads shortTable instead.
     */
    private static byte[] byteTable;
    /**
     * Difference table walked by decode. It stays null until initNavTable runs, so decode must not
     * be called earlier.
     */
    private static byte[] navTable = null;
    private static int navConstant = 0;
    /**
     * Combined with lengthKey by a reflected call to give the output length in decodeText, and
     * XORed with the long constant when the length is re-read from a table.
     */
    private static int lengthSeed;
    /**
     * Fallback table that decodeText reads whenever byteTable is null.
     */
    private static short[] shortTable;
    /**
     * decoderTurn and decoderParity are stepped modulo 128 inside decodeText; their parity chooses
     * between the byte and short paths and sets the first index of the mapping loop.
     */
    private static int decoderTurn;
    private static int decoderParity;
    /**
     * Counters that the instance methods step modulo 128; they are static, so every instance and
     * thread updates the same pair.
     */
    private static int methodTurn;
    private static int methodParity;
    /**
     * Upper bound checked by the BigInteger constructor and the source of getFieldSize; it is
     * built from an unsigned magnitude, so it is never negative.
     */
    public static final BigInteger MODULUS;
    /**
     * Fixed multiplier that sqrt applies to form its second candidate root.
     */
    private static final int[] ZERO_LIMBS;
    /**
     * Limb representation of the value; it is shared with subclasses through protected access and
     * compared by equals and hashCode.
     */
    protected int[] limbs;

    static {
        // Every throwable from the initializer passes through rethrow, so checked ones can leave
        // without a throws clause; the JVM still reports them as an initializer failure.
        try {
            // The three init methods fill navTable, decodedChars and the byte tables, which
            // decode, decodeString and decodeText read below, so they must run before any
            // decoding.
            initNavTable();
            decoderTurn = 0;
            decoderParity = 1;
            methodTurn = 0;
            methodParity = 1;
            initDecodedChars();
            initByteTables();
            // These framework calls each yield a small integer that is folded into the arguments
            // of decodeText instead of appearing as a literal.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            byte mask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
            short delta = (short) (ViewConfiguration.getTapTimeout() >> 16);
            int green = Color.green(0);
            int reflected;
            // The class and method names come from decodeString; the resulting no-argument static
            // method is then invoked, and its Integer result shifts the start argument given to
            // decodeText.
            try {
                int[] classParams = {};
                Object[] className = new Object[1];
                decodeString("", false, classParams,
                        className);
                Class<?> owner = Class.forName((String) className[0]);
                int[] methodParams = {};
                Object[] methodName = new Object[1];
                decodeString("", false, methodParams, methodName);
                reflected = (Integer) owner.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                // Unwrapping the cause makes the caller see the invoked method's own exception
                // rather than the InvocationTargetException wrapper that Method.invoke adds.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] text = new Object[1];
            // reflected >> 22 drops the low 22 bits, so the start index moves only when the
            // reflected result is at least 2^22 in magnitude.
            decodeText(-1994335202 - measureSpec, mask, delta, 46 - green, -1515293577 - (reflected >> 22), text);
            // Signum 1 makes BigInteger read the decoded bytes as an unsigned big-endian
            // magnitude, so the top bit of the first byte never makes MODULUS negative.
            MODULUS = new BigInteger(1,
                    HexCodec.decode(((String) text[0]).intern()));
            ZERO_LIMBS = new int[]{};
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the char table, guided by the key bytes and the offset, length, shift and rotation in params.
    private static void decodeString(String key, boolean reverse, int[] params, Object[] out) {
        try {
            // A null key leaves keyBytes null, which skips the whole per-character key pass below.
            byte[] keyBytes = (byte[]) (key != null ? key.getBytes("") : key);
            // The cursor's position is the loop index of the key pass; a reflected step method
            // advances it rather than an increment written here.
            ValueHolder cursor = new ValueHolder();
            int offset = params[0];
            int size = params[1];
            int shift = params[2];
            int rotation = params[3];
            // The mapped copy replaces source only for this call; the static decodedChars field
            // keeps its original entries.
            char[] source = ModularNumber.decodedChars;
            Throwable failure;
            decoding: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        char entry = source[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) entry};
                            // The cache is checked first, so the class lookup through
                            // ReflectionCache.valueOf and the name built by decode happen only on
                            // the first use of each key.
                            Object method = ReflectionCache.methodCache.get(92015434);
                            if (method == null) {
                                int classKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                                char classSalt = (char) (android.os.Process.myPid() >> 22);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) ReflectionCache.valueOf(classKey, classSalt,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 128);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decode(zero, (byte) (zero | 0x33), zero, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(92015434, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Any failure leaves the labelled block with the throwable kept in
                            // failure; the code after the block unwraps its cause and rethrows it.
                            break decoding;
                        }
                        mapped[i] = mappedChar;
                    }
                    source = mapped;
                }
                // Takes size characters starting at offset from the mapped table; an offset plus
                // size past the table end throws ArrayIndexOutOfBoundsException.
                char[] chars = new char[size];
                System.arraycopy(source, offset, chars, 0, size);
                // Chained pass: each output character depends on the current character and the
                // previously produced output character. A key byte of 1 chooses one reflected
                // two-argument mapping, and any other value chooses a second mapping.
                if (keyBytes != null) {
                    char[] transformed = new char[size];
                    cursor.position = 0;
                    char previous = '\0';
                    // keyBytes must hold at least size entries, or indexing it by cursor.position
                    // throws.
                    while (cursor.position < size) {
                        if (keyBytes[cursor.position] == 1) {
                            int position = cursor.position;
                            char current = chars[cursor.position];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(296280223);
                                if (method == null) {
                                    int classKey = 18 - TextUtils.indexOf("", '0', 0);
                                    char classSalt = (char) KeyEvent.keyCodeFromString("");
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.valueOf(classKey, classSalt,
                                            129 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decode(zero, (byte) (zero | 0x37), zero, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(296280223, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            transformed[position] = result;
                        } else {
                            int position = cursor.position;
                            char current = chars[cursor.position];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(950960082);
                                if (method == null) {
                                    int classKey = 19 - ExpandableListView.getPackedPositionType(0L);
                                    char classSalt = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class owner = (Class) ReflectionCache.valueOf(classKey, classSalt,
                                            238 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decode(zero, (byte) (zero | 0x36), zero, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(950960082, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            transformed[position] = result;
                        }
                        // Carries the just-written output character into the next step, so a
                        // change at one position affects every later one.
                        previous = transformed[cursor.position];
                        try {
                            // The cursor is passed as both arguments to a reflected step method.
                            // Termination of this loop depends on that call raising
                            // cursor.position, because nothing else here changes it.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(995839587);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.valueOf(18 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) (-1 - TextUtils.indexOf("", '0')),
                                        148 - Gravity.getAbsoluteGravity(0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decode(zero, (byte) (zero | 0x38), zero, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    chars = transformed;
                }
                int next;
                // Left rotation by rotation places. For size 5 and rotation 2, "abcde" is copied
                // to "cdeab": positions 2 to 4 move to the front and positions 0 and 1 move to the
                // end. A rotation larger than size makes split negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[size];
                    next = 0;
                    System.arraycopy(chars, 0, copy, 0, size);
                    int split = size - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    next = 0;
                }
                // Reverses the characters in place of the rotated array; for example, "cdeab"
                // becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[size];
                    while (true) {
                        cursor.position = next;
                        if (cursor.position >= size) {
                            break;
                        }
                        reversed[cursor.position] = chars[size - cursor.position - 1];
                        next = cursor.position + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every character code when it is positive; for example,
                // 'd' with a shift of 3 becomes 'a'.
                if (shift > 0) {
                    int step = 0;
                    while (true) {
                        cursor.position = step;
                        if (cursor.position >= size) {
                            break;
                        }
                        chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                        step = cursor.position + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reached only through a break from decoding; the wrapped cause is preferred over the
            // wrapper, as in the static initializer.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the byte or short table, walking backwards from the computed start index.
    private static void decodeText(int seed, byte mask, short delta, int lengthKey, int start, Object[] out) {
        try {
            CharIntHolder state = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int seedValue = ModularNumber.lengthSeed;
            Throwable failure;
            decoding: {
                int length;
                // The output length comes from a reflected two-int method applied to lengthKey and
                // lengthSeed, cached under the same key that the index lookup further down reuses.
                try {
                    Object[] args = new Object[2];
                    args[1] = seedValue;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.methodCache.get(-1271781976);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.valueOf((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                + 19, (char) TextUtils.indexOf("", "", 0, 0), 129 - Color.red(0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decode(zero, same, (byte) same, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1271781976, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int useBytes;
                // A length of -1 can switch to a length re-read from the tables. With decoderTurn
                // at 0, turn is 55, which is odd, so useBytes becomes 1.
                if (length == -1) {
                    int turn = decoderTurn + 55;
                    decoderParity = turn % 128;
                    if (turn % 2 != 0) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    // This mapped copy only settles the null check that follows; the length itself
                    // is read from the static byteTable.
                    byte[] table = ModularNumber.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] mapped = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte entry = table[i];
                            byte mappedByte;
                            try {
                                Object[] args = {(int) entry};
                                Object method = ReflectionCache.methodCache.get(734945441);
                                if (method == null) {
                                    int classKey = 18 - android.os.Process.getGidForName("");
                                    char classSalt = (char) (53851 - (ViewConfiguration.getTouchSlop() >> 8));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.valueOf(classKey, classSalt,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(734945441, method);
                                }
                                mappedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[i] = mappedByte;
                        }
                        table = mapped;
                    }
                    if (table != null) {
                        byte[] original = ModularNumber.byteTable;
                        int stub = stubSeed;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = stub;
                            args[0] = start;
                            Object method = ReflectionCache.methodCache.get(-1271781976);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.valueOf(19 - KeyEvent.normalizeMetaState(0),
                                        (char) (TextUtils.lastIndexOf("", '0') + 1), 129 - Color.argb(0, 0, 0, 0));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decode(zero, same, (byte) same, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1271781976, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // The index comes from a reflected call on start and stubSeed. The byte
                        // there is XORed with the long constant and added to lengthSeed, also
                        // XORed, and the sum is truncated to a byte, so the length lies in -128 to
                        // 127.
                        length = (byte) ((byte) (int) (original[index] ^ 0xd06b02aee98b9157L)
                                + (int) (ModularNumber.lengthSeed ^ 0xd06b02aee98b9157L));
                    } else {
                        // Short path, used when byteTable is null: the entry at start plus the
                        // stub offset is decoded the same way but truncated to a short.
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (stubSeed ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (ModularNumber.lengthSeed ^ 0xd06b02aee98b9157L));
                    }
                }
                // A length of zero or below skips all decoding, and out receives an empty string.
                if (length > 0) {
                    int turn = (decoderParity + 99) % 128;
                    decoderTurn = turn;
                    int stubOffset = (int) (stubSeed ^ 0xd06b02aee98b9157L);
                    int extra;
                    if (useBytes != 0) {
                        extra = 1;
                    } else {
                        turn += 73;
                        decoderParity = turn % 128;
                        extra = 0;
                    }
                    // Sets the start index to start + length - 2 + stub offset, plus 1 on the byte
                    // path; the loop then walks downward. For example, start 10 and length 4 on
                    // the byte path give 13 plus the stub offset.
                    state.index = start + length - 2 + stubOffset + extra;
                    int parcel = parcelSeed;
                    Object result;
                    try {
                        // The reflected four-argument method receives state, seed, parcelSeed and
                        // builder. Its return value must be a StringBuilder, and the character
                        // appended to it is state.current as that call leaves it.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = parcel;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1508945863);
                        if (method == null) {
                            int classKey = -16777197 - Color.rgb(0, 0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.valueOf(classKey,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    321 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte five = (byte) (zero + 5);
                            Object[] name = new Object[1];
                            decode(zero, five, (byte) (five - 5), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1508945863, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    // hasTable depends only on whether byteTable is null; the loop below reads the
                    // static tables directly, and these XORed copies serve only that check.
                    byte[] table = ModularNumber.byteTable;
                    if (table != null) {
                        int tableTurn = decoderTurn + 125;
                        decoderParity = tableTurn % 128;
                        int tableLength;
                        byte[] mapped;
                        int i;
                        if (tableTurn % 2 == 0) {
                            tableLength = table.length;
                            mapped = new byte[tableLength];
                            i = 1;
                        } else {
                            tableLength = table.length;
                            mapped = new byte[tableLength];
                            i = 0;
                        }
                        for (; i < tableLength; i++) {
                            mapped[i] = (byte) (int) (table[i] ^ 0xd06b02aee98b9157L);
                        }
                        table = mapped;
                    }
                    int hasTable = table != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because the first character is already appended. Each
                    // further character is the previous one plus ((entry + delta) ^ mask), where
                    // entry is the table value XORed with the constant. For example, previous 'a'
                    // (97) with entry 2, delta 0 and mask 0 gives 'c' (99).
                    while (state.count < length) {
                        if (hasTable != 0) {
                            byte entry = (byte) (int) (ModularNumber.byteTable[state.index--] ^ 0xd06b02aee98b9157L);
                            state.current = (char) (state.previous + ((byte) (entry + delta) ^ mask));
                        } else {
                            short entry = (short) (int) (shortTable[state.index--] ^ 0xd06b02aee98b9157L);
                            state.current = (char) (state.previous + ((short) (entry + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The builder passed to the reflected method is the same one read here, so its
                // appended first character is part of the result.
                out[0] = builder.toString();
                return;
            }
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
     * XORs the hash of the shared MODULUS with a hash of the limbs, so two elements that equals
     * accepts give the same hash.
     */
    @Override
    public int hashCode() {
        methodParity = (methodTurn + 107) % 128;
        int hashCode = MODULUS.hashCode();
        int limbHash = IntArrays.hashCode(limbs, 0, 7);
        int turn = methodParity + 75;
        methodTurn = turn % 128;
        if (turn % 2 != 0) {
            throw null;
        }
        return hashCode ^ limbHash;
    }

    /**
     * Checks identity first; then any object that is not a ModularNumber is unequal. Otherwise
     * only the limbs are compared, because MODULUS is static and identical for all instances.
     */
    @Override
    public boolean equals(Object other) {
        int turn = methodTurn;
        methodParity = (turn + 41) % 128;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ModularNumber)) {
            methodParity = (turn + 29) % 128;
            turn += 91;
            methodParity = turn % 128;
            if (turn % 2 == 0) {
                int trap = 80 / 0;
            }
            return false;
        }
        ModularNumber number = (ModularNumber) other;
        return Limbs.equal(limbs, number.limbs);
    }

    // Square root by a fixed chain of squarings and multiplications; null when no root exists.
    @Override
    public FieldElement sqrt() {
        methodTurn = (methodParity + 11) % 128;
        int[] limbs = this.limbs;
        // Zero and one square to themselves, so they return this without allocating scratch
        // arrays.
        if (!Limbs.isZero(limbs)) {
            if (Limbs.isOne(limbs)) {
                return this;
            }
            // t1 to t5 are scratch arrays. The chain raises the input to a fixed power using runs
            // of squarings, where squareN with k multiplies the exponent by 2^k, and
            // multiplications by saved intermediates that add their exponents.
            int[] t1 = Limbs.create();
            ModularArithmetic.square(limbs, t1);
            ModularArithmetic.multiply(t1, limbs, t1);
            ModularArithmetic.square(t1, t1);
            ModularArithmetic.multiply(t1, limbs, t1);
            int[] t2 = Limbs.create();
            ModularArithmetic.square(t1, t2);
            ModularArithmetic.multiply(t2, limbs, t2);
            int[] t3 = Limbs.create();
            ModularArithmetic.squareN(t2, 4, t3);
            ModularArithmetic.multiply(t3, t2, t3);
            int[] t4 = Limbs.create();
            ModularArithmetic.squareN(t3, 3, t4);
            ModularArithmetic.multiply(t4, t1, t4);
            ModularArithmetic.squareN(t4, 8, t4);
            ModularArithmetic.multiply(t4, t3, t4);
            ModularArithmetic.squareN(t4, 4, t3);
            ModularArithmetic.multiply(t3, t2, t3);
            ModularArithmetic.squareN(t3, 19, t2);
            ModularArithmetic.multiply(t2, t4, t2);
            int[] t5 = Limbs.create();
            ModularArithmetic.squareN(t2, 42, t5);
            ModularArithmetic.multiply(t5, t2, t5);
            ModularArithmetic.squareN(t5, 23, t2);
            ModularArithmetic.multiply(t2, t3, t2);
            ModularArithmetic.squareN(t2, 84, t3);
            ModularArithmetic.multiply(t3, t5, t3);
            ModularArithmetic.squareN(t3, 20, t3);
            ModularArithmetic.multiply(t3, t4, t3);
            ModularArithmetic.squareN(t3, 3, t3);
            ModularArithmetic.multiply(t3, limbs, t3);
            ModularArithmetic.squareN(t3, 2, t3);
            ModularArithmetic.multiply(t3, limbs, t3);
            ModularArithmetic.squareN(t3, 4, t3);
            ModularArithmetic.multiply(t3, t1, t3);
            // t3 now holds the candidate root; squaring it into t5 and comparing with the input
            // confirms it, because not every element has a square root.
            ModularArithmetic.square(t3, t3);
            ModularArithmetic.square(t3, t5);
            if (Limbs.equal(limbs, t5)) {
                return new ModularNumber(t3);
            }
            // Second candidate: the first one times ZERO_LIMBS, verified by the same squaring
            // test; when neither candidate squares back to the input, the method reports that no
            // root exists.
            ModularArithmetic.multiply(t3, ZERO_LIMBS, t3);
            ModularArithmetic.square(t3, t5);
            if (Limbs.equal(limbs, t5)) {
                return new ModularNumber(t3);
            }
            int turn = methodParity + 75;
            methodTurn = turn % 128;
            if (turn % 2 != 0) {
                int trap = 31 / 0;
            }
            return null;
        }
        return this;
    }

    /**
     * Computes the multiplicative inverse into a fresh array; what it gives for a zero element is
     * up to ModularArithmetic.invert.
     */
    @Override
    public FieldElement invert() {
        int[] result = Limbs.create();
        ModularArithmetic.invert(limbs, result);
        ModularNumber number = new ModularNumber(result);
        methodParity = (methodTurn + 77) % 128;
        return number;
    }

    @Override
    public FieldElement square() {
        int[] result = Limbs.create();
        ModularArithmetic.square(limbs, result);
        ModularNumber number = new ModularNumber(result);
        methodTurn = (methodParity + 125) % 128;
        return number;
    }

    @Override
    public FieldElement negate() {
        int[] result = Limbs.create();
        ModularArithmetic.negate(limbs, result);
        ModularNumber number = new ModularNumber(result);
        methodParity = (methodTurn + 69) % 128;
        return number;
    }

    /**
     * Computes this / other as the inverse of other times this, with both steps reusing one array.
     * other must be a ModularNumber, or the cast throws ClassCastException.
     */
    @Override
    public FieldElement divide(FieldElement other) {
        int[] result = Limbs.create();
        ModularArithmetic.invert(((ModularNumber) other).limbs, result);
        ModularArithmetic.multiply(result, limbs, result);
        ModularNumber number = new ModularNumber(result);
        int turn = methodParity + 55;
        methodTurn = turn % 128;
        if (turn % 2 != 0) {
            int trap = 4 / 0;
        }
        return number;
    }

    /**
     * Field product into a fresh array; the cast rejects any other FieldElement implementation
     * with ClassCastException.
     */
    @Override
    public FieldElement multiply(FieldElement other) {
        int[] result = Limbs.create();
        ModularArithmetic.multiply(limbs, ((ModularNumber) other).limbs, result);
        ModularNumber number = new ModularNumber(result);
        int turn = methodTurn + 73;
        methodParity = turn % 128;
        if (turn % 2 == 0) {
            throw null;
        }
        return number;
    }

    /**
     * Computes this minus other, reduced by ModularArithmetic.subtract, so the result stays a
     * field element even when other is larger.
     */
    @Override
    public FieldElement subtract(FieldElement other) {
        int[] result = Limbs.create();
        ModularArithmetic.subtract(limbs, ((ModularNumber) other).limbs, result);
        ModularNumber number = new ModularNumber(result);
        int turn = methodTurn + 27;
        methodParity = turn % 128;
        if (turn % 2 == 0) {
            throw null;
        }
        return number;
    }

    /**
     * Adds one to this value in the field; the input limbs are only read.
     */
    @Override
    public FieldElement addOne() {
        int[] result = Limbs.create();
        ModularArithmetic.addOne(limbs, result);
        ModularNumber number = new ModularNumber(result);
        methodParity = (methodTurn + 37) % 128;
        return number;
    }

    /**
     * Field sum of the two limb arrays; operand order does not matter for the result.
     */
    @Override
    public FieldElement add(FieldElement other) {
        int[] result = Limbs.create();
        ModularArithmetic.add(limbs, ((ModularNumber) other).limbs, result);
        ModularNumber number = new ModularNumber(result);
        int turn = methodTurn + 9;
        methodParity = turn % 128;
        if (turn % 2 == 0) {
            throw null;
        }
        return number;
    }

    /**
     * Returns the bit length of MODULUS, which is the same for every instance because the modulus
     * is static.
     */
    @Override
    public int getFieldSize() {
        methodTurn = (methodParity + 3) % 128;
        int bitLength = MODULUS.bitLength();
        methodParity = (methodTurn + 47) % 128;
        return bitLength;
    }

    /**
     * Converts the limbs to a non-negative BigInteger through Limbs.toBigInteger; the limbs are
     * left as they are.
     */
    @Override
    public BigInteger toBigInteger() {
        methodParity = (methodTurn + 91) % 128;
        BigInteger integer = Limbs.toBigInteger(limbs);
        int turn = methodParity + 93;
        methodTurn = turn % 128;
        if (turn % 2 != 0) {
            int trap = 19 / 0;
        }
        return integer;
    }

    /**
     * True exactly when bit 0 of the limb value is 1, that is, when the element's integer
     * representative is odd.
     */
    @Override
    public boolean testBitZero() {
        methodParity = (methodTurn + 79) % 128;
        if (Limbs.getBit(limbs, 0) == 1) {
            methodParity = (methodTurn + 9) % 128;
            return true;
        }
        return false;
    }

    /**
     * Reports whether the limbs represent one, as decided by Limbs.isOne.
     */
    @Override
    public boolean isOne() {
        int turn = methodParity + 7;
        methodTurn = turn % 128;
        if (turn % 2 != 0) {
            Limbs.isOne(limbs);
            ((Object) null).hashCode();
            throw null;
        }
        boolean one = Limbs.isOne(limbs);
        methodTurn = (methodParity + 111) % 128;
        return one;
    }

    /**
     * Reports whether the limbs represent zero, as decided by Limbs.isZero.
     */
    @Override
    public boolean isZero() {
        int turn = methodParity + 103;
        methodTurn = turn % 128;
        int[] limbs = this.limbs;
        if (turn % 2 != 0) {
            Limbs.isZero(limbs);
            throw null;
        }
        return Limbs.isZero(limbs);
    }

    /**
     * Stores the given array reference itself, so the caller must not change the array afterwards
     * or this element changes too.
     */
    protected ModularNumber(int[] limbs) {
        this.limbs = limbs;
    }

    /**
     * Starts from a fresh array from Limbs.create; its value is whatever that method initialises.
     */
    public ModularNumber() {
        limbs = Limbs.create();
    }

    static void initDecodedChars() {
        decodedChars = new char[]{};
    }

    /**
     * Accepts only values from 0 up to MODULUS - 1. A null, negative or too-large value skips the
     * conversion and ends in an IllegalArgumentException whose message comes from decodeText.
     */
    public ModularNumber(BigInteger value) {
        try {
            if (value != null && value.signum() >= 0 && value.compareTo(MODULUS) < 0) {
                limbs = ModularArithmetic.fromBigInteger(value);
                return;
            }
            long reflected;
            try {
                int[] classParams = {};
                Object[] className = new Object[1];
                decodeString("", false, classParams,
                        className);
                Class<?> owner = Class.forName((String) className[0]);
                int[] methodParams = {};
                Object[] methodName = new Object[1];
                decodeString("",
                        false, methodParams, methodName);
                // This reflected call returns a Long whose sign (-1, 0 or 1) shifts the seed
                // passed to decodeText.
                reflected = (Long) owner.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float maxVolume = AudioTrack.getMaxVolume();
            byte mask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            short delta = (short) KeyEvent.normalizeMetaState(0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int indexOf = TextUtils.indexOf("", "");
            Object[] text = new Object[1];
            decodeText((reflected < 0L ? -1 : reflected == 0L ? 0 : 1) - 1994335153, mask, delta,
                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 31,
                    indexOf - 1515293617, text);
            // Interned message text; reaching this line always ends the constructor with the
            // exception, so no limbs are assigned.
            throw new IllegalArgumentException(((String) text[0]).intern());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the seeds that decodeText XORs with the long constant, and the byte table it reads;
     * this must run before decodeText.
     */
    static void initByteTables() {
        stubSeed = -1277551898;
        lengthSeed = -376729251;
        parcelSeed = -1621838465;
        byteTable = new byte[]{};
    }

    /**
     * Fills the table that decode walks; the static initializer calls this first because the
     * reflective lookups depend on decode.
     */
    static void initNavTable() {
        navTable = new byte[]{};
        navConstant = 141;
    }

    // Builds a short name from the nav table, starting at the given offsets.
    private static void decode(short offsetKey, short valueKey, byte lengthKey, Object[] out) {
        byte[] table = ModularNumber.navTable;
        // Each output byte after the first equals the previous byte minus the next navTable entry,
        // starting from valueKey + 66.
        int value = valueKey + 66;
        // The output length is 1 - 4 * lengthKey, so lengthKey 0 gives one byte, valueKey + 66,
        // and the table is never read.
        int length = 1 - lengthKey * 4;
        int position = 4 - offsetKey * 3;
        byte[] result = new byte[length];
        int index;
        // When the table is null, the first value is recomputed from length and position, and the
        // start position moves one place on.
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + length;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // The hibyte constructor builds each char as the byte's unsigned value with a zero
                // high byte, so the output characters lie in U+0000 to U+00FF.
                out[0] = new String(result, 0);
                return;
            }
            byte entry = table[position];
            position++;
            index = next;
            value = -entry + value;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
