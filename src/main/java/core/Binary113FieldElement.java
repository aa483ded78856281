/*
 * Represents an element of a 113-bit binary field as an array of 64-bit words, with each
 * arithmetic step done by Field113Ops and each word utility (create, compare, zero test,
 * conversion) done by WordPairs. Every result is written into a fresh array and wrapped in a new
 * instance, so operands are never altered. Sums of products, as in squarePlusProduct and
 * multiplyPlusProduct, are built unreduced in one wide buffer and reduced once. Because the field
 * has characteristic two, subtraction reuses addition and negation returns the element itself.
 * Static tables, seeds and cached reflective helpers rebuild the text of the exception thrown when
 * the BigInteger constructor rejects its input.
 */
package core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.Permutation;

public class Binary113FieldElement extends FieldElement.Binary {
    /**
     * Base key for decodeString: it is XORed with a fixed constant before going to
     * Permutation.decode, and also passed unchanged to the per-character reflected helper.
     */
    private static long stringKey;
    /**
     * Difference table read by decodeName; a null table takes a separate start-up branch there.
     */
    private static byte[] nameTable;
    /**
     * Fallback table for decodeMessage, read when encodedBytes is null; its entries are unmasked
     * with the same 64-bit constant used elsewhere.
     */
    private static short[] encodedShorts;
    private static int tableSeed;
    /**
     * decodeCounter and decodeState are updated only inside decodeMessage; every update reduces a
     * non-negative sum mod 128, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * callCounter and callState start at 0 and 1 and change only by non-negative sums taken mod
     * 128, so they also stay in 0..127. Most arithmetic methods read one of them and write the
     * other.
     */
    private static int callCounter;
    private static int callState;
    /**
     * After XOR with the 64-bit mask this gives the offset added to start when decodeMessage
     * indexes its tables.
     */
    private static int indexSeed;
    /**
     * Passed to the reflected length helper, and also unmasked and added to any length read from a
     * table.
     */
    private static int deltaSeed;
    /**
     * Passed as the seed argument to the reflected helper that emits the first character of a
     * message.
     */
    private static int appendSeed;
    /**
     * When non-null, decodeMessage reads bytes from this table; when null, it reads encodedShorts
     * instead.
     */
    private static byte[] encodedBytes;
    /**
     * Backing words of the element, made by WordPairs.create; hashCode reads the first two.
     */
    protected long[] words;

    static {
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        initStringKey();
        indexSeed = 42052289;
        deltaSeed = -376729220;
        appendSeed = -627110413;
        encodedBytes = new byte[]{};
    }

    /**
     * Stores the array reference without copying, so the caller gives up ownership. Each
     * arithmetic method uses this to wrap the fresh array it just filled.
     */
    protected Binary113FieldElement(long[] words) {
        this.words = words;
    }

    /**
     * Starts from a new array made by WordPairs.create, so no other element shares it.
     */
    public Binary113FieldElement() {
        this.words = WordPairs.create();
    }

    /**
     * Converts a BigInteger into the word form, or throws IllegalArgumentException with a rebuilt
     * message when the value cannot fit.
     */
    public Binary113FieldElement(BigInteger value) {
        try {
            // Only non-null, non-negative values of at most 113 bits are accepted. For example,
            // 2^112 (bitLength 113) is converted, while 2^113 (bitLength 114), -1 or null falls
            // through to the exception path.
            if (value != null && value.signum() >= 0 && value.bitLength() <= 113) {
                this.words = Field113Ops.fromBigInteger(value);
                return;
            }
            // The remaining arguments to the decoding helpers come from Android framework queries,
            // so the decoded text depends on what those queries return.
            int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            short shift = (short) TextUtils.indexOf("", "");
            byte mask = (byte) TextUtils.getOffsetAfter("", 0);
            long longValue;
            // Loads a class whose name comes from decodeString and reflectively calls a decoded
            // static no-argument method on it. Only the sign of its Long result is used later.
            try {
                int seed = -ImageFormat.getBitsPerPixel(0);
                Object[] className = new Object[1];
                decodeString("",
                        seed, className);
                Class<?> type = Class.forName((String) className[0]);
                int scrollBarSize = ViewConfiguration.getScrollBarSize();
                Object[] methodName = new Object[1];
                decodeString("",
                        1 - (scrollBarSize >> 8), methodName);
                longValue = (Long) type.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable t) {
                // Method.invoke wraps a callee's exception in InvocationTargetException;
                // rethrowing getCause surfaces the original throwable instead.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            Object[] message = new Object[1];
            // The last argument is the Long's sign minus 5, so a negative, zero or positive value
            // gives -6, -5 or -4.
            decodeMessage((jumpTapTimeout >> 16) - 856988716, 351650922 - capsMode, shift, mask,
                    (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 5, message);
            // intern returns the pooled canonical copy of the decoded message text.
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends here.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets nameTable and tableSeed; it is run from the static block before anything reads them.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        tableSeed = 110;
    }

    /**
     * Sets the base key read by decodeString; it is run from the static block before any decoding.
     */
    static void initStringKey() {
        stringKey = 837022724417638058L;
    }

    // Builds a message string from the encoded tables into out[0].
    private static void decodeMessage(int count, int start, short shift, byte mask, int marker, Object[] out) {
        try {
            // holder carries state shared with the reflected append helper: the table read
            // position, the previous and current character, and the number of characters emitted.
            CharIntHolder holder = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int delta = deltaSeed;
            Throwable failure;
            // Labelled block: when a reflected call fails, it breaks out with failure set,
            // skipping the normal return and reaching the rethrow at the end.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = delta;
                    args[0] = marker;
                    // Reflected methods are cached in ReflectionCache.methods under fixed integer
                    // keys. The class load and name lookup therefore run only on the first call
                    // for each key, and later calls reuse the stored Method.
                    Object method = ReflectionCache.methods.get(-1271781976);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(19 - Color.blue(0),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                KeyEvent.keyCodeFromString("") + 129);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x2d), zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1271781976, method);
                    }
                    // The (int, int) helper maps marker and deltaSeed to a length; a result of -1
                    // means the length must instead be read from the tables below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int fromBytes;
                if (length == -1) {
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                // (fromBytes ^ 1) != 1 holds only when fromBytes is 1, that is, when the helper
                // returned -1.
                if ((fromBytes ^ 1) != 1) {
                    decodeCounter = (decodeState + 41) % 128;
                    byte[] bytes = encodedBytes;
                    // Each byte is passed through a one-int reflected helper into a new array;
                    // encodedBytes itself is not changed.
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        for (int index = 0; index < size; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(734945441);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 18,
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 53851),
                                            54 - (android.os.Process.myPid() >> 22))).getMethod("", int.class);
                                    ReflectionCache.methods.put(734945441, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            converted[index] = byteValue;
                        }
                        int next = decodeCounter + 25;
                        decodeState = next % 128;
                        int parity = next % 2;
                        bytes = converted;
                    }
                    // With a byte table, the index of the length entry comes from the reflected
                    // helper; without one, the short table is indexed directly.
                    if (bytes != null) {
                        decodeCounter = (decodeState + 119) % 128;
                        byte[] table = encodedBytes;
                        int seed = indexSeed;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = start;
                            Object method = ReflectionCache.methods.get(-1271781976);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(Color.blue(0) + 19,
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 129 - Color.alpha(0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (zero | 0x2d), zero, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1271781976, method);
                            }
                            // This is the same cached (int, int) helper as above, now given start
                            // and indexSeed, and its result is used as the table index.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // The stored entry and deltaSeed are each XORed with the 64-bit mask and
                        // then added. The byte cast keeps only the low eight bits of the sum, so
                        // the length falls in -128..127.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xd06b02aee98b9157L)
                                + (int) (deltaSeed ^ 0xd06b02aee98b9157L));
                    } else {
                        // Short path: the entry at start plus the unmasked indexSeed offset is
                        // unmasked and adjusted the same way, then truncated to 16 bits.
                        length = (short) ((short) (int) (encodedShorts[start
                                + (int) (indexSeed ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (deltaSeed ^ 0xd06b02aee98b9157L));
                    }
                }
                // A length of zero or less emits nothing, so out[0] ends up as an empty string.
                if (length > 0) {
                    int offset = (int) (indexSeed ^ 0xd06b02aee98b9157L);
                    int extra;
                    if (fromBytes != 1) {
                        extra = 0;
                    } else {
                        int state = decodeState;
                        decodeCounter = (state + 103) % 128;
                        int next = state + 5;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        extra = 1;
                    }
                    // The read position starts at the far end of the run and moves downward. For
                    // example, start 10, length 3, offset 0 and extra 0 give index 11 before the
                    // helper runs.
                    holder.index = start + length - 2 + offset + extra;
                    int seed = appendSeed;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = count;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(-1508945863);
                        if (method == null) {
                            int classId = TextUtils.indexOf("", "") + 19;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                    321 - Color.red(0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero | 0x28), zero, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1508945863, method);
                        }
                        // The four-argument helper receives holder, count, appendSeed and builder
                        // and returns a StringBuilder. It leaves the first character in
                        // holder.current, which is appended to the returned builder.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) result).append(holder.current);
                    // Each later character is stored as an offset from the one before it, so the
                    // previous character is the base for the next step.
                    holder.previous = holder.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        decodeCounter = (decodeState + 49) % 128;
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        for (int index = 0; index < size; index++) {
                            converted[index] = (byte) (int) (bytes[index] ^ 0xd06b02aee98b9157L);
                        }
                        bytes = converted;
                    }
                    // useBytes records whether a byte table exists: when it does, the loop reads
                    // encodedBytes; otherwise it reads encodedShorts.
                    int useBytes = bytes != null ? 1 : 0;
                    holder.count = 1;
                    // Emits length - 1 more characters, because the first came from the helper.
                    // Each reads the entry at holder.index, then moves one step down.
                    while (holder.count < length) {
                        int next = decodeCounter + 1;
                        decodeState = next % 128;
                        if (next % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[holder.index--] ^ 0xd06b02aee98b9157L);
                            // The new character is previous + ((entry + shift) ^ mask). For
                            // example, previous 100, unmasked entry 1, shift 2 and mask 0 give 100
                            // + 3 = 103.
                            holder.current = (char) (holder.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[holder.index--] ^ 0xd06b02aee98b9157L);
                            holder.current = (char) (holder.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(holder.current);
                        holder.previous = holder.current;
                        holder.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only after a reflected call fails: the InvocationTargetException is
            // unwrapped so the original throwable is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decrypts an encoded string literal into out[0].
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            // A null input passes through as a null array rather than being converted.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Permutation state = new Permutation();
            // Permutation.decode receives the key mixed with a fixed constant, the characters and
            // the caller's seed. The first four characters of its output act as a repeating key
            // for the rest.
            char[] decoded = Permutation.decode(stringKey ^ 0x8e15169b8d5dc8d3L, chars, seed);
            // Processing starts at index 4, so the four key characters are never rewritten.
            state.position = 4;
            while (state.position < decoded.length) {
                // step counts payload characters from zero; position 4 has step 0.
                state.step = state.position - 4;
                int position = state.position;
                // Each payload character is XORed with key character position % 4; for example,
                // position 9 is mixed with decoded[1].
                long mixed = decoded[state.position] ^ decoded[state.position % 4];
                long step = state.step;
                long key = stringKey;
                Throwable failure;
                attempt: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = step;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-336520069);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(20
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    TextUtils.getCapsMode("", 0, 0) + 238);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-336520069, method);
                        }
                        // The cached (long, long, long) helper turns the mixed value, step and
                        // stringKey into the final character, which overwrites the entry in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break attempt;
                    }
                    decoded[position] = charValue;
                    try {
                        // The state is passed twice to a reflected helper. The loop ends only if
                        // that call advances state.position, and continue then skips the failure
                        // path.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1308591893);
                        if (method == null) {
                            int classId = TextUtils.getTrimmedLength("") + 19;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    302 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, one, (byte) (one - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Reached only when a reflected call fails; the wrapped cause is rethrown when
                // present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key characters; for example, a decoded array of length 9 yields a
            // 5-character string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rebuilds a reflected member name from the name table into out[0].
    private static void decodeName(byte start, int base, short length, Object[] out) {
        // The running value starts at 111 - base. Each later byte subtracts the next table entry
        // from it, so the table holds differences between neighbouring bytes.
        int value = 111 - base;
        byte[] table = nameTable;
        // Each step of start skips three entries past a fixed offset of four, so start 0 begins at
        // index 4 and start 2 at index 10.
        int index = start * 3 + 4;
        // The output holds length * 4 + 1 bytes. Every call shown passes length zero, which gives
        // one byte, so the loop returns after the first write and reads no table entry.
        int size = length * 4 + 1;
        byte[] bytes = new byte[size];
        int position;
        // With no table, the read index moves up by one and the first value becomes size minus the
        // running value.
        if (table == null) {
            index++;
            value = -value + size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor uses the given zero as each char's high
                // byte, so each byte b becomes the char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = -delta + value;
            position = next;
        }
    }

    /**
     * The numeric value comes from WordPairs.toBigInteger(words); the counter updates before and
     * after the call do not change it.
     */
    @Override
    public BigInteger toBigInteger() {
        int next = callState + 59;
        callCounter = next % 128;
        if (next % 2 != 0) {
            WordPairs.toBigInteger(words);
            throw null;
        }
        BigInteger value = WordPairs.toBigInteger(words);
        int after = callState + 1;
        callCounter = after % 128;
        if (after % 2 != 0) {
            int unused = 68 / 0;
        }
        return value;
    }

    /**
     * The zero test on the backing words is done by WordPairs.isZero.
     */
    @Override
    public boolean isZero() {
        int next = callState + 5;
        callCounter = next % 128;
        if (next % 2 != 0) {
            WordPairs.isZero(this.words);
            ((Object) null).hashCode();
            throw null;
        }
        boolean zero = WordPairs.isZero(this.words);
        int after = callState + 81;
        callCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return zero;
    }

    /**
     * Whether the element equals one is decided by WordPairs.isOne on the backing words.
     */
    @Override
    public boolean isOne() {
        int next = callCounter + 9;
        callState = next % 128;
        boolean one;
        if (next % 2 == 0) {
            one = WordPairs.isOne(words);
            int unused = 27 / 0;
        } else {
            one = WordPairs.isOne(words);
        }
        int after = callCounter + 3;
        callState = after % 128;
        if (after % 2 == 0) {
            int unused = 75 / 0;
        }
        return one;
    }

    /**
     * Tests bit 0 of words[0]; when that bit is clear the result is false.
     */
    @Override
    public boolean isLowBitSet() {
        if ((words[0] & 1L) != 0L) {
            int next = callCounter + 83;
            callState = next % 128;
            return next % 2 != 0;
        }
        callState = (callCounter + 101) % 128;
        return false;
    }

    /**
     * The trace is computed by Field113Ops.trace from the backing words.
     */
    @Override
    public int trace() {
        int next = callCounter + 49;
        callState = next % 128;
        int trace;
        if (next % 2 == 0) {
            trace = Field113Ops.trace(words);
            int unused = 11 / 0;
        } else {
            trace = Field113Ops.trace(words);
        }
        callState = (callCounter + 93) % 128;
        return trace;
    }

    /**
     * Always reports true, so callers can rely on trace() instead of a slower general method.
     */
    @Override
    public boolean hasFastTrace() {
        callState = (callCounter + 25) % 128;
        return true;
    }

    /**
     * Squares the element pow times with Field113Ops.squareN into a fresh array. A negative pow
     * returns this unchanged; whether pow 0 returns this or goes to squareN depends on the parity
     * of callState + 105.
     */
    @Override
    public FieldElement squarePow(int pow) {
        int next = callState + 105;
        int state = next % 128;
        callCounter = state;
        if (next % 2 != 0 ? pow < 0 : pow < 1) {
            state += 9;
            callState = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return this;
        }
        long[] result = WordPairs.create();
        Field113Ops.squareN(words, pow, result);
        return new Binary113FieldElement(result);
    }

    /**
     * Computes this times the divisor's inverse, creating two new elements: first the inverse,
     * then the product.
     */
    @Override
    public FieldElement divide(FieldElement divisor) {
        callCounter = (callState + 95) % 128;
        FieldElement quotient = multiply(divisor.invert());
        callCounter = (callState + 75) % 128;
        return quotient;
    }

    /**
     * Identity gives true at once, and any non-Binary113FieldElement, including null, gives false.
     * Otherwise the backing words are compared with WordPairs.equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            int next = callCounter + 63;
            callState = next % 128;
            if (next % 2 == 0) {
                int unused = 23 / 0;
            }
            return true;
        }
        if (!(other instanceof Binary113FieldElement)) {
            int next = callCounter + 75;
            callState = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        Binary113FieldElement element = (Binary113FieldElement) other;
        return WordPairs.equal(words, element.words);
    }

    /**
     * Hashes words 0 and 1 through LongArrays.hash and XORs a fixed constant, so elements whose
     * words match give equal hashes, consistent with equals.
     */
    @Override
    public int hashCode() {
        callCounter = (callState + 115) % 128;
        int hash = LongArrays.hash(this.words, 0, 2);
        callCounter = (callState + 7) % 128;
        return hash ^ 0x1b971;
    }

    /**
     * Computes this squared plus x times y. Both terms are accumulated unreduced in one wide
     * buffer, then reduced once to field size. x and y must be Binary113FieldElement, or the casts
     * throw ClassCastException.
     */
    @Override
    public FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        long[] ownWords = this.words;
        long[] xWords = ((Binary113FieldElement) x).words;
        long[] yWords = ((Binary113FieldElement) y).words;
        long[] wide = WordPairs.createWide();
        Field113Ops.squareAddToWide(ownWords, wide);
        Field113Ops.multiplyAddToWide(xWords, yWords,
                wide);
        long[] result = WordPairs.create();
        Field113Ops.reduce(wide, result);
        Binary113FieldElement element = new Binary113FieldElement(result);
        callState = (callCounter + 11) % 128;
        return element;
    }

    /**
     * Multiplies the two word arrays with Field113Ops.multiply into a fresh array. other must be a
     * Binary113FieldElement, or the cast throws ClassCastException.
     */
    @Override
    public FieldElement multiply(FieldElement other) {
        long[] result = WordPairs.create();
        Field113Ops.multiply(words,
                ((Binary113FieldElement) other).words,
                result);
        Binary113FieldElement element = new Binary113FieldElement(result);
        callCounter = (callState + 11) % 128;
        return element;
    }

    /**
     * Adds the field's one with Field113Ops.addOne into a fresh array. In characteristic two this
     * is the same as subtracting one.
     */
    @Override
    public FieldElement addOne() {
        long[] result = WordPairs.create();
        Field113Ops.addOne(words, result);
        Binary113FieldElement element = new Binary113FieldElement(result);
        callState = (callCounter + 69) % 128;
        return element;
    }

    /**
     * Computes the multiplicative inverse with Field113Ops.invert into a fresh array; divide
     * relies on this.
     */
    @Override
    public FieldElement invert() {
        long[] result = WordPairs.create();
        Field113Ops.invert(words, result);
        Binary113FieldElement element = new Binary113FieldElement(result);
        callState = (callCounter + 39) % 128;
        return element;
    }

    /**
     * Squares with Field113Ops.square into a fresh array, leaving this element unchanged.
     */
    @Override
    public FieldElement square() {
        long[] result = WordPairs.create();
        Field113Ops.square(words, result);
        Binary113FieldElement element = new Binary113FieldElement(result);
        callCounter = (callState + 19) % 128;
        return element;
    }

    /**
     * In a binary finite field each element has exactly one square root; it is computed by
     * Field113Ops.sqrt into a fresh array.
     */
    @Override
    public FieldElement sqrt() {
        long[] result = WordPairs.create();
        Field113Ops.sqrt(words, result);
        Binary113FieldElement element = new Binary113FieldElement(result);
        int next = callCounter + 87;
        callState = next % 128;
        if (next % 2 == 0) {
            int unused = 67 / 0;
        }
        return element;
    }

    /**
     * In characteristic two, -a equals a, so the element itself is returned and nothing is
     * allocated.
     */
    @Override
    public FieldElement negate() {
        int state = callState;
        callCounter = (state + 51) % 128;
        int next = state + 47;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 46 / 0;
        }
        return this;
    }

    /**
     * Computes this times b plus x times y. Both products are added into one wide buffer before a
     * single reduce, and all three arguments must be Binary113FieldElement.
     */
    @Override
    public FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y) {
        long[] ownWords = this.words;
        long[] bWords = ((Binary113FieldElement) b).words;
        long[] xWords = ((Binary113FieldElement) x).words;
        long[] yWords = ((Binary113FieldElement) y).words;
        long[] wide = WordPairs.createWide();
        Field113Ops.multiplyAddToWide(ownWords, bWords,
                wide);
        Field113Ops.multiplyAddToWide(xWords, yWords,
                wide);
        long[] result = WordPairs.create();
        Field113Ops.reduce(wide, result);
        Binary113FieldElement element = new Binary113FieldElement(result);
        callCounter = (callState + 77) % 128;
        return element;
    }

    /**
     * Subtraction equals addition in this field, so this times b minus x times y is computed by
     * multiplyPlusProduct with the same arguments.
     */
    @Override
    public FieldElement multiplyMinusProduct(FieldElement b, FieldElement x, FieldElement y) {
        int next = callCounter + 73;
        callState = next % 128;
        if (next % 2 == 0) {
            multiplyPlusProduct(b, x, y);
            ((Object) null).hashCode();
            throw null;
        }
        return multiplyPlusProduct(b, x, y);
    }

    /**
     * Forwards to add, because in characteristic two a - b and a + b are the same element.
     */
    @Override
    public FieldElement subtract(FieldElement other) {
        callCounter = (callState + 83) % 128;
        FieldElement difference = add(other);
        callState = (callCounter + 55) % 128;
        return difference;
    }

    /**
     * The half-trace is computed by Field113Ops.halfTrace into a fresh array.
     */
    @Override
    public FieldElement halfTrace() {
        long[] result = WordPairs.create();
        Field113Ops.halfTrace(words, result);
        Binary113FieldElement element = new Binary113FieldElement(result);
        int next = callState + 117;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 14 / 0;
        }
        return element;
    }

    /**
     * Adds the two word arrays with Field113Ops.add into a fresh array, leaving both operands
     * untouched.
     */
    @Override
    public FieldElement add(FieldElement other) {
        long[] result = WordPairs.create();
        Field113Ops.add(words,
                ((Binary113FieldElement) other).words,
                result);
        Binary113FieldElement element = new Binary113FieldElement(result);
        int next = callCounter + 75;
        callState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return element;
    }

    /**
     * Returns the field degree 113, the same bound the BigInteger constructor checks with
     * bitLength.
     */
    @Override
    public int fieldSize() {
        int next = (callCounter = (callState + 115) % 128) + 39;
        callState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 113;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged while callers see
        // no checked exception. The RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
