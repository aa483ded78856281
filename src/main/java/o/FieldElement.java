/*
 * Represents an element of a prime field modulo MODULUS as a 17-int limb array. Each arithmetic
 * method allocates a new 17-int result array, passes it to FieldArithmetic as the destination and
 * wraps it in a new FieldElement. The static initializer fills the tables and seed, resolves a
 * class and method by name through buildChars to get an offset, then has buildString and
 * ByteDecoder produce the bytes of MODULUS. The three private builders find their helper methods
 * through ReflectionCache, which stores each Method under a fixed integer key so the lookup runs
 * once.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.Permutation;
import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class FieldElement extends BaseFieldElement.Prime {
    /**
     * Assigned once in the static initializer from decoded bytes; every range check and bit length
     * in this class reads it.
     */
    public static final BigInteger MODULUS;
    /**
     * Each of these four counters is only ever assigned a sum taken modulo 128 (or 0 or 1 at
     * startup), so it stays within 0..127.
     */
    private static int stateC;
    private static int stateD;
    private static int stateA;
    private static int stateB;
    /**
     * Always 17 ints long in the shown code; every LimbArrays and FieldArithmetic call here passes
     * 17 or a buffer built with 17.
     */
    protected int[] limbs;
    /**
     * Source characters for buildChars, which copies a slice out of it and may first remap every
     * entry.
     */
    private static char[] charTable;
    /**
     * Key for buildString: it goes into Permutation.transform and into every per-character decode
     * call.
     */
    private static long seedValue;
    /**
     * Read by buildSequence, which adds successive entries to build a running byte value.
     */
    private static byte[] byteTable = null;
    private static int byteTableOffset = 0;

    /**
     * Mixes the hash of MODULUS with a hash of the 17 limbs by XOR. Two elements with equal limbs
     * get the same hash, which matches equals.
     */
    @Override
    public int hashCode() {
        FieldElement.stateD = (FieldElement.stateC + 99) % 128;
        int modulusHash = FieldElement.MODULUS.hashCode();
        int limbsHash = IntArrays.hash(this.limbs, 0, 17);
        FieldElement.stateC = (FieldElement.stateD + 21) % 128;
        return modulusHash ^ limbsHash;
    }

    /**
     * An identity check comes first. Otherwise only another FieldElement can be equal, and only
     * when all 17 limbs match.
     */
    @Override
    public boolean equals(Object obj) {
        int counter = FieldElement.stateC + 35;
        int state = counter % 128;
        FieldElement.stateD = state;
        if(counter % 2 == 0) {
            int trap = 0 / 0;
            if(obj == this) {
                return true;
            }
        }
        else if(obj == this) {
            return true;
        }

        if(!(obj instanceof FieldElement)) {
            state += 11;
            FieldElement.stateC = state % 128;
            return state % 2 != 0;
        }

        // The cast cannot fail here because the instanceof test above has already returned for
        // every other type.
        return LimbArrays.equal(17, this.limbs, ((FieldElement)obj).limbs);
    }

    /**
     * Zero and one are their own square roots, so both return this unchanged. Any other value gets
     * a candidate root, which is then checked by squaring it. When the check fails the result is
     * null, so callers must treat null as "no root exists".
     */
    @Override
    public BaseFieldElement sqrt() {
        BaseFieldElement result;
        int[] limbs;
        int counter = FieldElement.stateC + 71;
        FieldElement.stateD = counter % 128;
        if(counter % 2 == 0) {
            limbs = this.limbs;
            if(LimbArrays.isZero(69, limbs)) {
                return this;
            }
        }
        else {
            limbs = this.limbs;
            if(LimbArrays.isZero(17, limbs)) {
                return this;
            }
        }

        counter = FieldElement.stateC + 39;
        FieldElement.stateD = counter % 128;
        if(counter % 2 == 0 ? !LimbArrays.isOne(50, limbs) : !LimbArrays.isOne(17, limbs)) {
            // One 33-int scratch buffer serves both the repeated squaring and the check square, so
            // neither call allocates its own.
            int[] scratch = LimbArrays.create(33);
            int[] root = LimbArrays.create(17);
            int[] check = LimbArrays.create(17);
            // Passes 519 as the squaring count to squareRepeated, which writes the candidate root
            // into root.
            FieldArithmetic.squareRepeated(this.limbs, 519, root, scratch);
            FieldArithmetic.squareWithScratch(root, check, scratch);
            // the candidate root is only returned when its square gives back this element
            if(LimbArrays.equal(17, this.limbs, check)) {
                result = new FieldElement(root);
            }
            else {
                // A non-residue gets no exception and no sentinel element, only null.
                return null;
            }

            return result;
        }

        // Reached only when the value is one, the one case that skips the squaring work.
        return this;
    }

    /**
     * Writes the inverse of this element into a fresh array through FieldArithmetic.invert and
     * wraps it. This element's limbs are only passed as the source.
     */
    @Override
    public BaseFieldElement invert() {
        int[] r = LimbArrays.create(17);
        FieldArithmetic.invert(this.limbs, r);
        FieldElement result = new FieldElement(r);
        FieldElement.stateC = (FieldElement.stateD + 41) % 128;
        return result;
    }

    /**
     * Negation goes into a new 17-int array, so the result and this element do not share storage.
     */
    @Override
    public BaseFieldElement negate() {
        int[] r = LimbArrays.create(17);
        FieldArithmetic.negate(this.limbs, r);
        FieldElement result = new FieldElement(r);
        int counter = FieldElement.stateC + 57;
        FieldElement.stateD = counter % 128;
        if(counter % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Squares into a new array, which avoids passing this element twice to multiply.
     */
    @Override
    public BaseFieldElement square() {
        int[] r = LimbArrays.create(17);
        FieldArithmetic.square(this.limbs, r);
        FieldElement result = new FieldElement(r);
        int counter = FieldElement.stateD + 55;
        FieldElement.stateC = counter % 128;
        if(counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Computes this / sq as sq's inverse times this. sq must be a FieldElement, or the cast throws
     * ClassCastException.
     */
    @Override
    public BaseFieldElement divide(BaseFieldElement sq) {
        int[] r = LimbArrays.create(17);
        FieldArithmetic.invert(((FieldElement)sq).limbs, r);
        // r is both an operand and the destination here, so the product overwrites the inverse in
        // place, and no second array is needed.
        FieldArithmetic.multiply(r, this.limbs, r);
        FieldElement result = new FieldElement(r);
        int counter = FieldElement.stateD + 5;
        FieldElement.stateC = counter % 128;
        if(counter % 2 != 0) {
            int trap = 14 / 0;
        }
        return result;
    }

    /**
     * The result array is filled by FieldArithmetic.multiply. The argument must be a FieldElement,
     * or the cast throws.
     */
    @Override
    public BaseFieldElement multiply(BaseFieldElement sq) {
        int[] r = LimbArrays.create(17);
        FieldArithmetic.multiply(this.limbs, ((FieldElement)sq).limbs, r);
        FieldElement result = new FieldElement(r);
        FieldElement.stateD = (FieldElement.stateC + 3) % 128;
        return result;
    }

    /**
     * Adds into a new array, leaving it to FieldArithmetic.add to bring the sum back under the
     * modulus.
     */
    @Override
    public BaseFieldElement add(BaseFieldElement sq) {
        int[] r = LimbArrays.create(17);
        FieldArithmetic.add(this.limbs, ((FieldElement)sq).limbs, r);
        FieldElement result = new FieldElement(r);
        FieldElement.stateC = (FieldElement.stateD + 95) % 128;
        return result;
    }

    /**
     * Same pattern as add, but the second operand is the constant one, handled inside
     * FieldArithmetic.addOne.
     */
    @Override
    public BaseFieldElement addOne() {
        int[] r = LimbArrays.create(17);
        FieldArithmetic.addOne(this.limbs, r);
        FieldElement result = new FieldElement(r);
        int counter = FieldElement.stateC + 61;
        FieldElement.stateD = counter % 128;
        if(counter % 2 == 0) {
            int trap = 91 / 0;
        }
        return result;
    }

    /**
     * Computes this minus sq into a new array. The operand order matches the method name: sq is
     * taken from this.
     */
    @Override
    public BaseFieldElement subtract(BaseFieldElement sq) {
        int[] r = LimbArrays.create(17);
        FieldArithmetic.subtract(this.limbs, ((FieldElement)sq).limbs, r);
        FieldElement result = new FieldElement(r);
        int counter = FieldElement.stateD + 47;
        FieldElement.stateC = counter % 128;
        if(counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Depends only on MODULUS, not on this element's value, so every instance returns the same bit
     * length.
     */
    @Override
    public int fieldBitLength() {
        int counter = FieldElement.stateD + 19;
        FieldElement.stateC = counter % 128;
        if(counter % 2 != 0) {
            FieldElement.MODULUS.bitLength();
            ((Object) null).hashCode();
            throw null;
        }
        int bitLength = FieldElement.MODULUS.bitLength();
        int next = FieldElement.stateC + 109;
        FieldElement.stateD = next % 128;
        if(next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bitLength;
    }

    /**
     * Converts the 17 limbs into a non-negative BigInteger through LimbArrays.
     */
    @Override
    public BigInteger toBigInteger() {
        FieldElement.stateC = (FieldElement.stateD + 3) % 128;
        BigInteger r = LimbArrays.toBigInteger(17, this.limbs);
        int counter = FieldElement.stateC + 125;
        FieldElement.stateD = counter % 128;
        if(counter % 2 == 0) {
            int trap = 80 / 0;
        }
        return r;
    }

    /**
     * Reads the least significant bit of the limb array. For example, a value of 5 has bit 0 equal
     * to 1 and gives true, while 6 gives false.
     */
    @Override
    public boolean testBitZero() {
        int bit = LimbArrays.getBit(this.limbs, 0);
        boolean set = true;
        if(bit == 1) {
            FieldElement.stateD = (FieldElement.stateC + 51) % 128;
        }
        else {
            set = false;
        }
        int counter = FieldElement.stateD + 11;
        FieldElement.stateC = counter % 128;
        if(counter % 2 != 0) {
            int trap = 3 / 0;
        }
        return set;
    }

    /**
     * True only when the limbs encode exactly one, as checked by LimbArrays.isOne over 17 limbs.
     */
    @Override
    public boolean isOne() {
        FieldElement.stateD = (FieldElement.stateC + 81) % 128;
        boolean r = LimbArrays.isOne(17, this.limbs);
        FieldElement.stateD = (FieldElement.stateC + 89) % 128;
        return r;
    }

    /**
     * Checks all 17 limbs for zero through LimbArrays.isZero.
     */
    @Override
    public boolean isZero() {
        FieldElement.stateC = (FieldElement.stateD + 55) % 128;
        boolean r = LimbArrays.isZero(17, this.limbs);
        int counter = FieldElement.stateD + 95;
        FieldElement.stateC = counter % 128;
        if(counter % 2 != 0) {
            int trap = 21 / 0;
        }
        return r;
    }

    /**
     * Must run before any buildChars call, because buildChars reads this table.
     */
    static void initCharTable() {
        {
            FieldElement.charTable = new char[]{};
        }
    }

    /**
     * Must run before buildString, since every decode step there reads seedValue.
     */
    static void initSeed() {
        FieldElement.seedValue = 826316115481697890L;
    }

    /**
     * Sets the table that buildSequence indexes. The static initializer calls this first, before
     * any helper method name is built.
     */
    static void initByteTable() {
        FieldElement.byteTable = new byte[]{};
        FieldElement.byteTableOffset = 70;
    }

    /**
     * Starts with a fresh 17-int array from LimbArrays.create, the same size every other path
     * uses.
     */
    public FieldElement() {
        this.limbs = LimbArrays.create(17);
    }

    /**
     * Accepts only a value in the range 0 <= value < MODULUS. Anything else, null included, raises
     * IllegalArgumentException with a message produced by buildString.
     */
    public FieldElement(BigInteger value) {
        // The null test must come first: the || stops there, so signum and compareTo are never
        // called on null.
        if(value == null || value.signum() < 0 || value.compareTo(FieldElement.MODULUS) >= 0) {
            int offset = -(byte) KeyEvent.getModifierMetaStateMask();
            Object[] message = new Object[1];
            FieldElement.buildString("", offset, message);
            throw new IllegalArgumentException(((String)message[0]).intern());
        }

        // FieldArithmetic.fromBigInteger supplies the limb array, so callers never build limbs
        // themselves.
        this.limbs = FieldArithmetic.fromBigInteger(value);
    }

    /**
     * Keeps the given array itself, without copying it. Arithmetic methods rely on this to hand
     * over their freshly filled result arrays, so a caller must not reuse an array it passes in.
     */
    protected FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    static {
        // Order matters here. The tables, counters and seed must all be set before buildChars and
        // buildString run, because both read them.
        try {
            initByteTable();
            FieldElement.stateA = 0;
            FieldElement.stateB = 1;
            FieldElement.stateC = 0;
            FieldElement.stateD = 1;
            initCharTable();
            initSeed();
            int offset;
            try {
                // The single empty-string argument for the reflectively invoked method, which
                // takes one String.
                Object[] callArgs = {""};
                int[] classKey = {};
                Object[] className = new Object[1];
                buildChars("", false, classKey, className);
                // The class name comes from buildChars at run time, and Class.forName loads it.
                Class<?> type = Class.forName((String) className[0]);
                int[] methodKey = {};
                Object[] methodName = new Object[1];
                buildChars("", true, methodKey, methodName);
                // Calls a static method with one String parameter, so the receiver is null. The
                // returned Integer becomes the offset, and its negation is passed to buildString
                // below.
                offset = (Integer) type.getMethod((String) methodName[0], String.class).invoke(null, callArgs);
            }
            catch(Throwable thrown) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown when present to surface the real error.
                Throwable cause = thrown.getCause();
                if(cause != null) {
                    throw cause;
                }

                throw thrown;
            }
            Object[] decoded = new Object[1];
            buildString("", -offset, decoded);
            // Signum 1 makes BigInteger read the decoded bytes as an unsigned big-endian
            // magnitude, so MODULUS is never negative.
            MODULUS = new BigInteger(1, ByteDecoder.decode(((String)decoded[0]).intern()));
        }
        catch(Throwable thrown) {
            // Any failure escapes the static initializer. The JVM then reports an
            // ExceptionInInitializerError (or passes an Error through), and the class cannot be
            // used.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes an obfuscated string through reflectively resolved helpers, keyed by the seed.
    private static void buildString(String src, int offset, Object[] out) {
        // The output goes into out[0], not a return value, so callers pass a one-slot array.
        try {
            int counter = (FieldElement.stateA + 33) % 128;
            FieldElement.stateB = counter;
            Object source;
            if(src != null) {
                counter += 11;
                FieldElement.stateA = counter % 128;
                source = src.toCharArray();
            }
            else {
                source = src;
            }
            char[] srca = (char[]) source;
            Permutation state = new Permutation();
            // Permutation.transform receives seedValue XORed with a fixed constant plus the
            // caller's offset, and yields the working char array.
            char[] chars = Permutation.transform(FieldElement.seedValue ^ 0x8e15169b8d5dc8d3L, srca, offset);
            // The first four characters serve only as key material; decoding starts at index 4.
            state.index = 4;
            FieldElement.stateB = (FieldElement.stateA + 43) % 128;
            // Nothing else in this loop changes state.index. The loop ends only because the
            // reflective call after each character advances it.
            while(state.index < chars.length) {
                FieldElement.stateB = (FieldElement.stateA + 105) % 128;
                state.offset = state.index - 4;
                int position = state.index;
                // Each character is XORed with one of the first four, picked cyclically by index %
                // 4. For example, index 9 uses chars[1].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long step = state.offset;
                long seed = FieldElement.seedValue;
                Throwable failure;
                decode: {
                    char decodedChar;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = seed;
                        callArgs[1] = step;
                        callArgs[0] = mixed;
                        // The Method is looked up under a fixed key, so the class lookup and the
                        // getMethod call run only the first time.
                        Object method = ReflectionCache.cache.get(-336520069);
                        if(method == null) {
                            Class type = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    TextUtils.indexOf("", '0') + 239);
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            buildSequence(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.cache.put(-336520069, method);
                        }
                        // Calls a static method taking (long, long, long) that returns the decoded
                        // character. Its inputs are the mixed value, the position relative to
                        // index 4, and the seed.
                        decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                    }
                    catch(Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    chars[position] = decodedChar;
                    try {
                        // Passes the shared Permutation state twice to a static (Object, Object)
                        // method. That call is what moves state.index forward.
                        Object[] callArgs = {state, state};
                        Object method = ReflectionCache.cache.get(-1308591893);
                        if(method == null) {
                            Class type = (Class) ReflectionCache.valueOf(19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 303);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            buildSequence(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // On success, control goes back to the loop test. Only a failure falls
                        // through to the unwrapping below.
                        continue;
                    }
                    catch(Throwable thrown) {
                        failure = thrown;
                    }
                }
                // As with invoke elsewhere, the cause of a wrapped exception is thrown in
                // preference to the wrapper.
                Throwable cause = failure.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four key characters are dropped. For example, a working array of 10 characters
            // gives a 6-character string.
            out[0] = new String(chars, 4, chars.length - 4);
        }
        catch(Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a short string from the byte table; used for reflective method names.
    private static void buildSequence(int first, int second, byte count, Object[] out) {
        // The byte array has 1 - 3 * count entries, so count 0 gives one byte and more negative
        // counts give longer strings.
        byte[] table = FieldElement.byteTable;
        int index = first + 4;
        int tripled = count * 3;
        int value = second + 110;
        byte[] bytes = new byte[1 - tripled];
        int last = 0 - tripled;
        int position;
        // Both branches set position to 0. A null table also resets the starting value to index +
        // last.
        if(table == null) {
            position = 0;
            value = index + last;
        }
        else {
            position = 0;
        }

        // Writes the current value, stops after writing at index last, and otherwise adds the next
        // table byte. With count 0, last is 0, so the loop writes one byte and returns without
        // reading the table.
        while(true) {
            index++;
            bytes[position] = (byte) value;
            if(position == last) {
                // The (bytes, hibyte) String constructor with hibyte 0 turns each byte into one
                // char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }

            position++;
            value += table[index];
        }
    }

    // Decodes a string from the char table: args holds begin, length, subtracted delta and rotation.
    private static void buildChars(String src, boolean reverse, int[] args, Object[] out) {
        // args must hold at least four ints: start index into the table, length n, a delta
        // subtracted from each char when positive, and a left rotation amount.
        try {
            // When src is given, its bytes act as per-position flags for the chained decode below.
            // When it is null, that step is skipped.
            byte[] srca = (byte[]) (src != null ? src.getBytes("") : src);
            ValueHolder holder = new ValueHolder();
            int i = args[0];
            int n = args[1];
            int den_bin = args[2];
            int mu = args[3];
            char[] chars = FieldElement.charTable;
            Throwable failure;
            decode: {
                // When the table exists, every entry is first remapped through a reflective (int)
                // method. The slice below is then cut from the remapped copy, and the shared table
                // is left as it was.
                if(chars != null) {
                    int tableLength = chars.length;
                    char[] mapped = new char[tableLength];
                    for(int k = 0; k < tableLength; k++) {
                        char original = chars[k];
                        char mappedChar;
                        try {
                            Object[] callArgs = {(int) original};
                            Object method = ReflectionCache.cache.get(92015434);
                            if(method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.valueOf((degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 19, (char) Color.blue(0),
                                        128 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte first = (byte) -1;
                                Object[] name = new Object[1];
                                buildSequence(first, (byte) (first & 7), (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(92015434, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, callArgs);
                        }
                        catch(Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[k] = mappedChar;
                    }
                    chars = mapped;
                }

                char[] result = new char[n];
                // Copies n characters starting at args[0]. The range must lie inside the table, or
                // arraycopy throws.
                System.arraycopy(chars, i, result, 0, n);
                if(srca != null) {
                    char[] decoded = new char[n];
                    holder.values = 0;
                    char previous = '\0';
                    while(holder.values < n) {
                        // A flag byte of 1 selects one (int, int) helper and any other value
                        // selects a second one. Both receive the current character and the
                        // previously decoded one, so each output depends on the one before it.
                        if(srca[holder.values] == 1) {
                            int position = holder.values;
                            char current = result[holder.values];
                            char decodedChar;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(296280223);
                                if(method == null) {
                                    Class type = (Class) ReflectionCache.valueOf(TextUtils.getOffsetAfter("", 0) + 19,
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            MotionEvent.axisFromString("") + 130);
                                    byte first = (byte) -1;
                                    Object[] name = new Object[1];
                                    buildSequence(first, (byte) (first & 0xb), (byte) 0, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(296280223, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            }
                            catch(Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = decodedChar;
                        }
                        else {
                            int position = holder.values;
                            char current = result[holder.values];
                            char decodedChar;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(950960082);
                                if(method == null) {
                                    int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                                    char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectionCache.valueOf(classIndex, classKey,
                                            238
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    byte first = (byte) -1;
                                    Object[] name = new Object[1];
                                    buildSequence(first, (byte) (first & 0xa), (byte) 0, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(950960082, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            }
                            catch(Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = decodedChar;
                        }
                        // The char just decoded becomes the chaining input for the next position.
                        previous = decoded[holder.values];
                        try {
                            // holder.values is advanced only by this reflective call. The while
                            // loop above ends only because this call moves it.
                            Object[] callArgs = {holder, holder};
                            Object method = ReflectionCache.cache.get(995839587);
                            if(method == null) {
                                Class type = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", '0', 0, 0) + 19,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        KeyEvent.normalizeMetaState(0) + 148);
                                byte first = (byte) -1;
                                Object[] name = new Object[1];
                                buildSequence(first, (byte) (first & 0xc), (byte) 0, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(995839587, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        }
                        catch(Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result = decoded;
                }

                int k;
                // Rotates left by mu: the first mu characters move to the end. For example, with n
                // 5 and mu 2, abcde becomes cdeab. mu must not exceed n, or split goes negative
                // and arraycopy throws.
                if(mu > 0) {
                    char[] copy = new char[n];
                    k = 0;
                    System.arraycopy(result, 0, copy, 0, n);
                    int split = n - mu;
                    System.arraycopy(copy, 0, result, split, mu);
                    System.arraycopy(copy, mu, result, 0, split);
                }
                else {
                    k = 0;
                }

                // Reverses the buffer after the rotation, so cdeab from the example becomes baedc.
                // The index k carried from the branch above starts the loop at 0.
                if(reverse) {
                    char[] reversed = new char[n];
                    while(true) {
                        holder.values = k;
                        if(holder.values >= n) {
                            break;
                        }

                        reversed[holder.values] = result[n - holder.values - 1];
                        k = holder.values + 1;
                    }

                    result = reversed;
                }

                // Only a positive delta is applied. It is subtracted from every char and read
                // again from args[2] each time, so with delta 1, b becomes a.
                if(den_bin > 0) {
                    int j = 0;
                    while(true) {
                        holder.values = j;
                        if(holder.values >= n) {
                            break;
                        }

                        result[holder.values] = (char) (result[holder.values] - args[2]);
                        j = holder.values + 1;
                    }
                }

                // out[0] receives the final string, and the early return skips the failure
                // handling below.
                out[0] = new String(result);
                return;
            }
            // Reached only through the labelled break. The cause of a wrapped reflection exception
            // is thrown when it exists, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if(cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch(Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable propagates unwrapped
        // with no checked declaration. Callers write throw rethrowUnchecked(x) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
