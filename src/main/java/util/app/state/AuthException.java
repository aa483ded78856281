/*
 * Defines a runtime exception that pairs an integer result code, 100 unless a constructor sets it,
 * with a message that comes either from a constructor argument or from a string built by the
 * static execute method. The constructors that call dispatch, getResultCode, getResultMessage and
 * execute all read and rewrite one set of static counters, so the branch a call takes depends on
 * which calls ran before it and, through System.identityHashCode, on which object is asked.
 * execute builds text from an integer key in one of three ways: from a byte array, from a char
 * array read from its end, or from an int array. Each output character is an entry of table at a
 * position derived from the key.
 */
package util.app.state;

/*
 * Runtime exception carrying a result code and a message.
 */
public class AuthException extends RuntimeException {
    // Scrambled control-flow state shared by all instances
    private static boolean reverseDecode = true;
    /**
     * Subtracted from the table entry in the byte and code paths to form each output character;
     * the reverse path also mixes it into its result.
     */
    private static int charOffset = 191;
    /**
     * Read by getResultCode and execute and rewritten only by getResultMessage, so its parity
     * after one getResultMessage call steers later branches in the other two methods.
     */
    private static int predicateSeed = 1;
    /**
     * Partner of flowCounter: most steps add a small constant to one of them and store the sum %
     * 128 in the other. Several branches test whether that sum is odd or even.
     */
    private static int flowState;
    /**
     * Written by getResultCode and execute and read by getResultMessage, which folds it with the
     * object's identity hash into the next predicateSeed.
     */
    private static int predicateState;
    /**
     * When true, execute takes the byte path and returns before the reverse and code paths are
     * reached; nothing in this class assigns it after the static block.
     */
    private static boolean byteMode;
    /**
     * Lookup table indexed by all three output paths of execute; the static block sets it to an
     * empty array.
     */
    private static char[] table;
    /**
     * Holds 59 once the class is initialised, and each method advances it before branching.
     */
    private static int flowCounter;
    /**
     * The default of 100 survives for the no-argument and String-only constructors; the other
     * three constructors overwrite it.
     */
    private int resultCode = 100;
    /**
     * Set from the argument in the three constructors that take a String, and from the interned
     * dispatch result in the other two. It is never passed to the superclass, so
     * Throwable.getMessage does not return it; getResultMessage is its accessor.
     */
    private String message;

    static {
        // Assigned twice in this block; only the second value, 59, is seen by the first method
        // call.
        flowCounter = 1;
        byteMode = true;
        table = new char[]{};
        flowCounter = 59;
    }

    /**
     * The three int parameters are ignored and the array goes straight to execute, which reads a
     * Number at index 0, then a String, an int[] and a String at indexes 1 to 3.
     */
    public static Object dispatch(Object[] args, int i, int j, int k) {
        return execute(args);
    }

    public AuthException() {
        // Built by execute with key 127 and only the fourth slot filled, then interned so equal
        // results share one String instance.
        message = ((String) dispatch(new Object[]{Integer.valueOf(127), null, null,
                ""}, -144564027,
                144564027, 127)).intern();
    }

    public AuthException(int resultCode, String message) {
        ((String) dispatch(new Object[]{Integer.valueOf(127), null, null,
                ""}, -144564027,
                144564027, 127)).intern();
        this.resultCode = resultCode;
        this.message = message;
    }

    /**
     * Leaves resultCode at its default of 100.
     */
    public AuthException(String message) {
        this.message = message;
    }

    /**
     * Same fields as the (int, String) constructor with the arguments swapped, but with no
     * dispatch call, so the static counters are left as they were.
     */
    public AuthException(String message, int resultCode) {
        this.resultCode = resultCode;
        this.message = message;
    }

    /**
     * The cause goes to RuntimeException so getCause and stack-trace chaining work. The message
     * field is built by dispatch the same way as in the no-argument constructor.
     */
    public AuthException(int resultCode, Throwable cause) {
        super(cause);
        message = ((String) dispatch(new Object[]{Integer.valueOf(127), null, null,
                ""}, -144564027,
                144564027, 127)).intern();
        this.resultCode = resultCode;
    }

    /**
     * The only return statement returns the resultCode field; the arithmetic around it only writes
     * the static counters and predicateState. That return is reached when a value mixed from
     * predicateSeed and this object's identity hash is even, and the same value % 128 is left in
     * predicateState for getResultMessage.
     */
    public int getResultCode() {
        int i = flowCounter;
        // Equals (flowCounter + 0x79) % 128: the double negation cancels, ~x is -x - 1, and (i &
        // m) + (i | m) is i + m. From the initial 59 this gives 180 % 128 = 52.
        int i1 = ((i & 0x79) - ~-(-(i | 0x79)) - 1) % 128;
        flowState = i1;
        int i2 = i1 ^ 0x19;
        // Twice the OR minus the XOR is the plain sum, so this is i1 + 0x19; in the running
        // example 52 becomes 77, which is stored in flowCounter.
        int i3 = (((i1 & 0x19 | i2) << 1) - ~-i2 - 1) % 128;
        flowCounter = i3;
        int i4 = i3 & 0x4f;
        // Adds 0x4f by the same identity: 77 + 79 = 156, which leaves 28 after the remainder on
        // the next line.
        int i5 = i4 - ~-(-(i3 ^ 0x4f | i4)) - 1;
        int i6 = i5 % 128;
        flowState = i6;
        if (i5 % 2 != 0) {
            int i7 = 5 / 2;
        }
        // flowCounter becomes (i6 + 85) % 128, which is 113 when the class starts fresh.
        i6 += 85;
        flowCounter = i6 % 128;
        int i7 = predicateSeed;
        // The identity hash joins predicateSeed in the value whose parity picks the branch below.
        int identityHashCode = System.identityHashCode(this);
        int i8 = -(-(i7 * -755));
        int i9 = (i8 ^ 0xffff66a4 | i8 & ~0x995b) << 1;
        int i10 = -(~i8 & ~0x995b | 0x995b & i8);
        int i11 = ~i7;
        int i12 = i11 ^ 0xffffffcb;
        int i13 = i11 & ~0x34;
        int i14 = (i9 ^ i10) + ((i10 & i9) << 1) - ~-(-(~(i12 & i13 | i12 ^ i13) * 1512));
        int i15 = ~i14 + (i14 << 1);
        int i16 = i11 & (i11 | i7);
        int i17 = ~i16 & ~0x34 | i16 & 0x34;
        int i18 = i16 & ~0x34;
        int i19 = ~(i18 ^ i17 | i18 & i17);
        int i20 = i7 ^ 0x34;
        int i21 = i7 & 0x34;
        int i22 = i20 | i21;
        int i23 = i22 & identityHashCode;
        int i24 = (i22 | identityHashCode) & ~i23;
        int i25 = ~identityHashCode;
        int i26 = i24 ^ i23 | i24 & i23;
        int i27 = ~i26;
        int i28 = (i26 | i27) & i27;
        int i29 = ~i28 & i19 | ~i19 & i28;
        int i30 = i19 & i28;
        int i31 = -~((i30 ^ i29 | i30 & i29) * -756);
        int i32 = (i15 ^ i31) + ((i15 & i31) << 1) - 1;
        int i33 = i21 ^ i20 | i21 & i20;
        int i34 = (i33 ^ i25 | i33 & i25) * 756;
        int i35 = ((i32 | i34) << 1) - (i34 ^ i32);
        int i36 = ~i35 + (i35 << 1);
        // Java's % keeps the sign of the dividend, so a negative i36 leaves a negative
        // predicateState. The test i36 % 2 == 0 still detects even negative values, because -4 % 2
        // is 0 and -3 % 2 is -1.
        predicateState = i36 % 128;
        if (i36 % 2 == 0) {
            int state = flowState;
            int i37 = state & 0xd;
            int i38 = state ^ 0xd | i37;
            // i37 + i38 reduces to state + 13, and the next assignment replaces it at once with
            // state + 0x53, worked out the same way.
            flowCounter = (((i37 | i38) << 1) - (i37 ^ i38)) % 128;
            int i39 = state & 0x53;
            int i40 = -(-(state | 0x53));
            flowCounter = (((i39 | i40) << 1) - (i40 ^ i39)) % 128;
            System.identityHashCode(this);
            System.identityHashCode(this);
            // resultCode is read here, between the counter updates, and is the value returned.
            int i41 = resultCode;
            int state1 = flowState;
            // (state1 & 0xf) + (state1 | 0xf) is state1 + 15.
            int i42 = ((state1 & 0xf) + (state1 | 0xf)) % 128;
            flowCounter = i42;
            int i43 = (i42 ^ 0x3d | i42 & 0x3d) << 1;
            int i44 = -(i42 & ~0x3d | ~i42 & 0x3d);
            // i43 + i44 is 2(i42 | 0x3d) - (i42 ^ 0x3d), which is i42 + 0x3d, so flowState becomes
            // (i42 + 61) % 128.
            flowState = (((i43 | i44) << 1) - (i43 ^ i44)) % 128;
            return i41;
        }
        int i37 = flowCounter;
        int i38 = i37 & 0x59;
        // The value written here is replaced on the next line by (i37 + 0x71) % 128.
        flowState = (i38 - ~-(-(i37 ^ 0x59 | i38)) - 1) % 128;
        flowState = ((i37 ^ 0x71) + ((i37 & 0x71) << 1)) % 128;
        ((AuthException) null).superHashCode();
        throw null;
    }

    /**
     * The only return statement returns the message field. The work before it reads predicateState
     * and the identity hash and writes predicateSeed, which the next getResultCode or execute call
     * reads. The call order therefore couples these methods.
     */
    public String getResultMessage() {
        int state = flowState;
        int i = state & 0x19;
        // (state & 0x19) plus (state ^ 0x19 | state & 0x19) is state + 25.
        int i1 = (i + (state ^ 0x19 | i)) % 128;
        flowCounter = i1;
        // 2(i1 | 0x25) - (i1 ^ 0x25) is i1 + 0x25.
        int i2 = (((i1 | 0x25) << 1) - (i1 ^ 0x25)) % 128;
        flowState = i2;
        // -2 - ~x is x - 1, so i3 is i2 + 125.
        int i3 = -2 - ~(i2 + 126);
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        // flowCounter is written three times in a row, as i2 + 125, i2 + 17 and i2 + 33, each %
        // 128. Only the last, from the next line but one, remains.
        flowCounter = (((i2 ^ 0x11 | i2 & 0x11) << 1) - (i2 & ~0x11 | ~i2 & 0x11)) % 128;
        int i5 = i2 & 0x21;
        flowCounter = (i5 + (i2 ^ 0x21 | i5)) % 128;
        int predicate = predicateState;
        int i6 = predicate & ~0x5e ^ ~predicate & 0x5e;
        int i7 = (predicate & 0x5e) << 1;
        int identityHashCode = System.identityHashCode(this);
        int i8 = i7 * -813;
        int i9 = i6 * 408;
        int i10 = i8 & i9;
        int i11 = -(-(i8 ^ i9 | i10));
        int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
        int i13 = ~i6;
        int i14 = i13 & i7;
        int i15 = ~i7;
        int i16 = i14 | ~i14 & (i13 | i7);
        int i17 = ~i16;
        int i18 = (i16 | i17) & i17;
        int i19 = ~(i7 | identityHashCode);
        int i20 = i18 ^ i19;
        int i21 = i18 & i19;
        int i22 = (i21 ^ i20 | i21 & i20) * -814;
        int i23 = ((i12 | i22) << 1) - (i12 ^ i22);
        int i24 = ~identityHashCode;
        int i25 = i13 ^ i24;
        int i26 = i13 & i24;
        int i27 = ~(i25 ^ i26 | i26 & i25);
        int i28 = i15 & i6;
        int i29 = ~(i15 & i13 | ~i15 & i6 | i28);
        int i30 = i27 ^ i29;
        int i31 = i27 & i29;
        int i32 = i31 ^ i30 | i31 & i30;
        int i33 = i7 ^ identityHashCode;
        int i34 = i7 & identityHashCode;
        int i35 = ~(i33 ^ i34 | i33 & i34);
        int i36 = -~((i32 ^ i35 | i32 & i35) * 407);
        int i37 = (i23 & i36) + (i36 | i23) - 1;
        int i38 = i15 ^ i6;
        int i39 = ~(i38 ^ i28 | i28 & i38);
        int i40 = (i7 | i15) & i15;
        int i41 = i40 & identityHashCode;
        int i42 = (i40 | identityHashCode) & ~i41;
        int i43 = ~(i42 ^ i41 | i42 & i41);
        int i44 = ~i43 & i39 | ~i39 & i43;
        int i45 = i43 & i39;
        int i46 = i45 ^ i44 | i45 & i44;
        int i47 = i13 & identityHashCode | i24 & i6;
        int i48 = i6 & identityHashCode;
        int i49 = ~(i48 ^ i47 | i48 & i47);
        int i50 = i46 & i49;
        int i51 = -(-(((i46 | i49) & ~i50 | i50) * 407));
        int i52 = (i37 ^ i51 | i37 & i51) << 1;
        int i53 = -(~i51 & i37 | ~i37 & i51);
        int i54 = (i52 & i53) + (i53 | i52);
        int i55 = ~i54 | i54;
        int i56 = (i54 & i55) + (i55 | i54);
        // The folded value % 128 becomes predicateSeed, and its parity chooses between the two
        // branches below.
        predicateSeed = i56 % 128;
        if (i56 % 2 == 0) {
            int state1 = flowState;
            int i57 = state1 & 0xd;
            int i58 = (state1 | 0xd) & ~i57;
            int i59 = i57 << 1;
            int i60 = (i58 & i59) + (i58 | i59);
            // i58 is the XOR and i59 twice the AND of state1 and 0xd, so their sum is state1 + 13.
            flowCounter = i60 % 128;
            int i61 = i60 % 2;
            int identityHashCode1 = System.identityHashCode(this);
            int i62 = ~(0x67b3cda6 ^ identityHashCode1 | identityHashCode1 & 0x67b3cda6);
            int i63 = i62 ^ 0xc2259;
            int i64 = i62 & 0xc2259;
            int i65 = -(-((i64 ^ i63 | i64 & i63) * -283));
            int i66 = ((i65 | 0xd70202bc) << 1) - (i65 ^ 0xd70202bc);
            int i67 = i66 & 0xcc15c400;
            int i68 = i67 + (0xcc15c400 ^ i66 | i67);
            int i69 = ~identityHashCode1 & 0x67bfefff | 0x98401000 & identityHashCode1;
            int i70 = identityHashCode1 & 0x67bfefff;
            int i71 = i70 ^ i69 | i70 & i69;
            int i72 = ~i71;
            int i73 = -~-(-(((i71 | i72) & i72) * 283));
            int identityHashCode2 = System.identityHashCode(this);
            int i74 = ~identityHashCode2;
            int i75 = ~i74 & 0xe8045a46 | 0x17fba5b9 & i74;
            int i76 = 0xe8045a46 & i74;
            int i77 = ~(i75 ^ i76 | i75 & i76);
            int i78 = 0xfa3efb57 & i77 | ~i77 & 0x5c104a8;
            int i79 = i77 & 0x5c104a8;
            int i80 = i79 ^ i78 | i79 & i78;
            int i81 = 0x123eab15 ^ i74;
            int i82 = i74 & 0x123eab15;
            int i83 = ~(i82 ^ i81 | i82 & i81);
            int i84 = i80 & i83;
            int i85 = ((i83 | i80) & ~i84 | i84) * -397;
            int i86 = ((i85 ^ 0x104b0122 | i85 & 0x104b0122) << 1) - ~-(~i85 & 0x104b0122 | 0xefb4fedd & i85)
                    + 330024823;
            int i87 = identityHashCode2 ^ 0x5c104a8;
            int i88 = identityHashCode2 & 0x5c104a8;
            int i89 = i88 ^ i87 | i88 & i87;
            int i90 = 0x40a04 & i89;
            int i91 = -(-(((i89 | 0x40a04) & ~i90 | i90) * 397));
            int i92 = i86 & i91;
            int i93 = -(-(i91 ^ i86 | i92));
            if ((i68 ^ i73) + ((i73 & i68) << 1) - 1 <= (i92 & i93) + (i93 | i92)) {
                throw null;
            }
        } else {
            int i57 = flowCounter;
            // -2 - ~(x) is x - 1, and (i57 & 8) + (i57 | 8) is i57 + 8, so flowState becomes (i57
            // + 7) % 128.
            int i58 = (-2 - ~((i57 & 8) + (i57 | 8))) % 128;
            flowState = i58;
            int i59 = i58 & 0x75;
            int i60 = i58 ^ 0x75 | i59;
            // Reduces to i58 + 0x75; the line after adds 0x17 to that for flowState.
            int i61 = (((i59 | i60) << 1) - (i60 ^ i59)) % 128;
            flowCounter = i61;
            flowState = ((i61 & 0x17) + (i61 | 0x17)) % 128;
        }
        // The value returned is captured here; the rest of the method only updates flowState.
        String result = this.message;
        int i57 = flowCounter;
        int i58 = i57 + 101;
        flowState = i58 % 128;
        if (i58 % 2 != 0) {
            int i59 = 5 / 5;
        }
        int i59 = i57 & 0x53;
        // Reduces to (i57 + 0x53) % 128, because the ~- pair cancels with the trailing -1.
        flowState = (((i57 ^ 0x53 | i59) << 1) - ~-((i57 | 0x53) & ~i59) - 1) % 128;
        return result;
    }

    // Builds a string from the key and the given text, int codes or encoded bytes
    private static Object execute(Object[] args) {
        // Any throwable raised inside, checked or not, leaves through sneakyThrow. Callers such as
        // the constructors therefore receive it as it was thrown, though execute declares nothing.
        try {
            int i = 0;
            // The integer key; it enters every table position computed below.
            int intValue = ((Number) args[0]).intValue();
            String text = (String) args[1];
            // charSource and byteSource begin as the raw String arguments and are replaced by
            // char[] and byte[] forms further down, which is why they are typed Object.
            Object charSource = text;
            int[] codes = (int[]) args[2];
            String encoded = (String) args[3];
            Object byteSource = encoded;
            int i1 = flowCounter;
            flowState = (i1 + 111) % 128;
            int i2 = i1 & 0x4d;
            // flowState is written three times from i1 (i1 + 111, i1 + 0x4d, then i1 + 1, each %
            // 128); only i1 + 1 remains.
            flowState = (i2 - ~(i1 ^ 0x4d | i2) - 1) % 128;
            int i3 = i1 & 1;
            int i4 = -(-(i1 ^ 1 | i3));
            flowState = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
            // Only a non-null encoded string is converted; with null, byteSource stays null and so
            // does bytes.
            if (byteSource != null) {
                int i5 = i1 & 0x2f;
                flowState = ((~i5 & (i1 | 0x2f)) - ~-(-(i5 << 1)) - 1) % 128;
                int i6 = i1 & 0x5f;
                int i7 = (i1 ^ 0x5f | i6) << 1;
                int i8 = -(~i6 & (i1 | 0x5f));
                flowState = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
                int i9 = predicateSeed;
                int i10 = -(-(i9 * -112));
                int i11 = i10 & ~0xe6f;
                int i12 = (i10 | 0xfffff190) & ~i11;
                int i13 = i11 << 1;
                int i14 = ((i12 | i13) << 1) - (i12 ^ i13);
                int i15 = ~i9;
                int i16 = ~intValue;
                int i17 = i15 & i16;
                int i18 = (i15 | i16) & ~i17;
                int i19 = ~(i18 ^ i17 | i18 & i17);
                int i20 = ~i19 & 0x21 | i19 & ~0x21;
                int i21 = i19 & 0x21;
                int i22 = (i21 ^ i20 | i21 & i20) * 226;
                int i23 = i14 & i22;
                int i24 = -(-(i14 ^ i22 | i23));
                int i25 = ((i23 | i24) << 1) - (i24 ^ i23);
                int i26 = i9 & ~0x21;
                int i27 = (i9 | 0xffffffde) & ~i26;
                int i28 = i27 ^ i26 | i26 & i27;
                int i29 = ~i28;
                int i30 = (i28 | i29) & i29;
                int i31 = i16 & ~0x21 | intValue & 0x21;
                int i32 = intValue & ~0x21;
                int i33 = ~(i31 ^ i32 | i32 & i31);
                int i34 = ~i33 & i30 | ~i30 & i33;
                int i35 = i30 & i33;
                int i36 = i35 ^ i34 | i35 & i34;
                int i37 = ~(i16 ^ i15 | i17 | 0x21);
                int i38 = i36 & i37;
                int i39 = (i36 | i37) & ~i38;
                int i40 = -~-(-((i39 ^ i38 | i39 & i38) * -113));
                int i41 = -2 - ~((i25 & i40) + (i40 | i25));
                int i42 = i15 ^ intValue | i15 & intValue;
                int i43 = ~i42;
                int i44 = -(-(((i42 | i43) & i43) * 113));
                int i45 = ((i41 | i44) << 1) - (i41 ^ i44);
                // Mixes predicateSeed with the key and stores the result % 128 in predicateState,
                // which a later getResultMessage call reads.
                predicateState = i45 % 128;
                if (i45 % 2 != 0) {
                    flowState = (((i1 ^ 0x59 | i1 & 0x59) << 1) - (i1 & ~0x59 | ~i1 & 0x59)) % 128;
                }
                // String.getBytes with a charset name can throw the checked
                // UnsupportedEncodingException, which reaches the caller through the catch at the
                // end.
                byteSource = encoded.getBytes("");
                int i46 = flowCounter;
                int i47 = i46 & 0x47;
                int i48 = -(-(i46 | 0x47));
                flowState = (((i47 | i48) << 1) - (i48 ^ i47)) % 128;
            }
            // The cast holds because byteSource is now either the converted byte[] or null.
            byte[] bytes = (byte[]) byteSource;
            toChars: {
                // With text present, conversion follows a counter step. With text null, the
                // labelled break leaves charSource null when flowCounter + 117 is even.
                if (charSource != null) {
                    int state = flowState;
                    flowCounter = (((state ^ 0x13 | state & 0x13) << 1)
                            - ~-(state & ~0x13 | ~state & 0x13) - 1) % 128;
                    flowCounter = (state + 45) % 128;
                    // The last of three successive writes and the only one kept: (state ^ 0x4d)
                    // plus twice (state & 0x4d) is state + 0x4d.
                    flowCounter = ((state ^ 0x4d) - ~-(-((state & 0x4d) << 1)) - 1) % 128;
                } else {
                    int i5 = flowCounter + 117;
                    flowState = i5 % 128;
                    if (i5 % 2 == 0) {
                        break toChars;
                    }
                }
                // toCharArray returns a newly allocated array, so the reverse path reads a copy
                // rather than the String itself.
                charSource = text.toCharArray();
                int i5 = flowCounter;
                int i6 = i5 & 0x6f;
                int i7 = i5 ^ 0x6f | i6;
                // i8 is i5 + 0x6f; its parity chooses which formula derives predicateState below.
                int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
                flowState = i8 % 128;
                int i9 = predicateSeed;
                int i10;
                int i11;
                if (i8 % 2 != 0) {
                    int i12 = i9 / 120;
                    // Java uses only the low five bits of an int shift count, so >>> 25958 shifts
                    // by 6, since 25958 = 32 × 811 + 6.
                    predicateState = i12 >>> 25958;
                    // Each inner branch here writes flowState exactly as its counterpart in the
                    // else branch; the two outer branches differ only in how predicateState is
                    // derived.
                    if (i12 >> 5 == 0) {
                        i10 = i5 & ~0x13 | ~i5 & 0x13;
                        i11 = -(-((i5 & 0x13) << 1));
                        // i10 is the XOR and i11 twice the AND, so flowState is (i5 + 0x13) % 128.
                        flowState = ((i10 & i11) + (i11 | i10)) % 128;
                    } else {
                        // 2(i5 | 0x68) - (i5 ^ 0x68) - 1 is i5 + 103, which the next two lines
                        // replace with i5 + 75.
                        flowState = (((i5 | 0x68) << 1) - (i5 ^ 0x68) - 1) % 128;
                        i5 += 75;
                        flowState = i5 % 128;
                    }
                } else {
                    int i12 = i9 & 0x2b;
                    int i13 = i9 ^ 0x2b | i12;
                    int i14 = (i12 & i13) + (i13 | i12);
                    predicateState = i14 % 128;
                    if (i14 % 2 == 0) {
                        i10 = i5 & ~0x13 | ~i5 & 0x13;
                        i11 = -(-((i5 & 0x13) << 1));
                        flowState = ((i10 & i11) + (i11 | i10)) % 128;
                    } else {
                        flowState = (((i5 | 0x68) << 1) - (i5 ^ 0x68) - 1) % 128;
                        i5 += 75;
                        flowState = i5 % 128;
                    }
                }
            }
            // chars is null when the toChars block was left through its break.
            char[] chars = (char[]) charSource;
            // Local copies of table and charOffset are used by whichever path runs below.
            char[] lookup = table;
            int i5 = charOffset;
            if (byteMode) {
                int state = flowState;
                int i6 = state & 0x17;
                int i7 = -(-(state ^ 0x17 | i6));
                int i8 = ((i6 & i7) + (i7 | i6)) % 128;
                flowCounter = i8;
                // (i8 & 0xd) + (i8 | 0xd) is i8 + 13.
                int i9 = ((i8 & 0xd) + (i8 | 0xd)) % 128;
                flowState = i9;
                // The output holds one character per input byte.
                int length = bytes.length;
                char[] out = new char[length];
                // (i9 & 0x10) + (i9 | 0x10) - 1 is i9 + 15.
                flowCounter = ((i9 & 0x10) + (i9 | 0x10) - 1) % 128;
                int i10;
                int i11;
                // The step (i | 1) + (i & 1) equals i + 1, so the loop advances by one: 4 gives 5
                // + 0, and 5 gives 5 + 1.
                for (; i < length; i = (i11 & i10) + (i11 | i10)) {
                    int i12 = flowCounter;
                    flowState = ((i12 & 0x47) + (i12 | 0x47)) % 128;
                    int i13 = length * 591;
                    int i14 = i13 ^ 0x24d;
                    int i15 = (i13 & 0x24d) << 1;
                    int i16 = (i14 & i15) + (i15 | i14);
                    int i17 = ~length;
                    int i18 = ~intValue;
                    int i19 = i17 ^ i18;
                    int i20 = i17 & i18;
                    int i21 = ~(i19 ^ i20 | i19 & i20);
                    int i22 = ~i17;
                    int i23 = i22 & i17 | i22 ^ i17;
                    int i24 = ~i23;
                    int i25 = (i23 | i24) & i24;
                    int i26 = ~i18;
                    int i27 = i25 & i21 | i21 ^ i25 | ~(i26 & i18 | i26 ^ i18);
                    int i28 = length & intValue;
                    int i29 = ~i28 & (length | intValue);
                    int i30 = i29 ^ i28 | i28 & i29;
                    int i31 = ~i30;
                    int i32 = (i30 | i31) & i31;
                    int i33 = i27 & i32;
                    int i34 = (i27 | i32) & ~i33;
                    int i35 = -(-((i34 ^ i33 | i34 & i33) * 590));
                    int i36 = ~i35 & i16 | ~i16 & i35;
                    int i37 = -(-((i16 & i35) << 1));
                    int i38 = (i36 & i37) + (i37 | i36);
                    int i39 = i17 & (i17 | length);
                    int i40 = i18 & (i18 | intValue);
                    int i41 = ~(i39 ^ i40 | i39 & i40);
                    int i42 = i41 & i24;
                    int i43 = (i41 | i24) & ~i42 | i42;
                    int i44 = ~i40;
                    int i45 = ~(i44 & i40 | i44 ^ i40);
                    int i46 = -(-((i43 ^ i45 | i43 & i45) * -1180));
                    int i47 = i38 & i46;
                    int i48 = ((i46 | i38) & ~i47) + (i47 << 1);
                    int i49 = i40 & length;
                    int i50 = (i40 | length) & ~i49;
                    int i51 = i50 ^ i49 | i50 & i49;
                    int i52 = ~i51;
                    int i53 = (i51 | i52) & i52;
                    int i54 = i44 & i53;
                    int i55 = (i53 | i44) & ~i54;
                    int i56 = -(-((i55 ^ i54 | i55 & i54) * 590));
                    int i57 = i48 & i56;
                    int i58 = ((i48 | i56) & ~i57) + (i57 << 1);
                    int i59 = -i;
                    int i60 = (i58 ^ i59 | i58 & i59) << 1;
                    int i61 = -(i58 & ~i59 | ~i58 & i59);
                    // The index reduces to i58 - i: i60 is 2(i58 | -i) and i61 is -(i58 ^ -i), so
                    // their sum is the plain sum. i58 depends only on length and the key, so
                    // successive iterations read successive positions going downward.
                    byte b = bytes[(i60 & i61) + (i61 | i60)];
                    int i62 = -~-(-intValue);
                    // The table position reduces to b + key. i62 is key + 1 after the negations
                    // cancel, and 2(b | i62) - (b ^ i62) - 1 is b + i62 - 1. Bytes are signed, so
                    // byte -5 with key 127 reads table[122].
                    char c = lookup[((b | i62) << 1) - (b ^ i62) - 1];
                    int i63 = -i5;
                    int i64 = c & i63;
                    int i65 = (c | i63) & ~i64;
                    int i66 = i64 << 1;
                    // (c ^ -offset) + 2(c & -offset) is c - charOffset; a table entry of 300 with
                    // offset 191 yields character 109.
                    out[i] = (char) ((i65 & i66) + (i65 | i66));
                    i10 = i & 1;
                    i11 = -(-(i ^ 1 | i10));
                }
                String decoded = new String(out);
                int i12 = ~intValue;
                int i13 = i12 & 0xc2133b44;
                int i14 = 0x3decc4bb & intValue | i13 | intValue & 0xc2133b44;
                int i15 = ~i14;
                int i16 = (i14 | i15) & i15;
                int i17 = (i16 ^ 0xd08440b | 0xd08440b & i16) * 345;
                int i18 = 0x2e60dff0 & i17;
                int i19 = i17 ^ 0x2e60dff0 | i18;
                int i20 = (0xc2133b44 | i12) & ~i13;
                int i21 = ~(i20 ^ i13 | i20 & i13);
                int i22 = ((i18 | i19) << 1) - (i19 ^ i18) - ~-~((i21 ^ 0x40122040 | 0x40122040 & i21) * 345) - 1;
                int i23 = ~i22 + (i22 << 1);
                int i24 = 0xd08440b & intValue | 0xf2f7bbf4 & i12;
                int i25 = 0xf2f7bbf4 & intValue;
                int i26 = i24 ^ i25 | i24 & i25;
                int i27 = ~i26;
                int i28 = ((i26 | i27) & i27) * 345;
                int i29 = i23 & i28;
                int i30 = -(-((0x390e31c3 & i12 | 0x390e31c3 ^ i12) * -192));
                int i31 = 0x14145e63 ^ i30;
                int i32 = -(-((i30 & 0x14145e63) << 1));
                int i33 = (i31 ^ i32) + ((i32 & i31) << 1);
                int i34 = (i12 | intValue) & i12;
                int i35 = i34 & 0xbdee31c3;
                int i36 = (i34 | 0xbdee31c3) & ~i35;
                int i37 = i36 ^ i35 | i36 & i35;
                int i38 = ~i37;
                int i39 = (i37 | i38) & i38;
                int i40 = 0x40014424 & i39;
                int i41 = (i39 | 0x40014424) & ~i40;
                int i42 = (i41 ^ i40 | i41 & i40) * -384;
                int i43 = (i33 ^ i42) + ((i42 & i33) << 1);
                int i44 = 0xbffebbdb & intValue;
                int i45 = i44 | (0xbffebbdb | intValue) & ~i44;
                int i46 = ~i45;
                int i47 = (i45 | i46) & i46;
                int i48 = i12 & 0xbdee31c3;
                int i49 = (0xbdee31c3 | i12) & ~i48;
                int i50 = i49 ^ i48 | i49 & i48;
                int i51 = 0x790f75e7 & i50;
                int i52 = (i50 | 0x790f75e7) & ~i51 | i51;
                int i53 = ~i52;
                int i54 = (i52 | i53) & i53;
                int i55 = i47 & i54;
                int i56 = (i47 | i54) & ~i55;
                int i57 = i56 ^ i55 | i56 & i55;
                int i58 = i12 & 0x7b1fffff | 0x84e00000 & intValue;
                int i59 = intValue & 0x7b1fffff;
                int i60 = ~(i59 ^ i58 | i59 & i58);
                int i61 = -(-((i60 ^ i57 | i60 & i57) * 192));
                int i62 = i43 & i61;
                int i63 = -(-(i61 ^ i43 | i62));
                if (((i23 ^ i28 | i29) << 1) - ((i23 | i28) & ~i29) > (i62 ^ i63) + ((i63 & i62) << 1)) {
                    throw null;
                }
                // Returning here means the reverse and code paths below run only when byteMode is
                // false.
                return decoded;
            }
            int state = flowState;
            // (state & 0x35) + (state | 0x35) is state + 0x35; the next line adds 0x49 to that
            // sum.
            int i6 = ((state & 0x35) + (state | 0x35)) % 128;
            flowCounter = i6;
            int i7 = ((i6 | 0x49) << 1) - (i6 ^ 0x49);
            int i8 = i7 % 128;
            flowState = i8;
            if (i7 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int i9;
            if (reverseDecode) {
                // i10 is i8 + 13. When it is odd, the reverse path runs and returns; when it is
                // even, control falls through to the code path with i9 = 0.
                int i10 = ((i8 | 0xe) << 1) - (i8 ^ 0xe) - 1;
                flowCounter = i10 % 128;
                if (i10 % 2 != 0) {
                    int i11 = predicateSeed;
                    int i12 = 33164 - ~-(-(i11 * -493));
                    int i13 = ~i11;
                    int i14 = -~((i13 ^ 0x43 | i13 & 0x43) * -988);
                    int i15 = -2 - ~(((i12 | i14) << 1) - (i12 ^ i14));
                    int i16 = i11 ^ 0xffffffbc | i11 & ~0x43;
                    int i17 = ~intValue;
                    int i18 = ~i17;
                    int i19 = i18 & i16 | ~i16 & i17;
                    int i20 = i16 & i17;
                    int i21 = -(-((i20 ^ i19 | i20 & i19) * 494));
                    int i22 = i15 & i21;
                    int i23 = -(-(i15 ^ i21 | i22));
                    int i24 = (i22 ^ i23) + ((i23 & i22) << 1);
                    int i25 = ~(i13 ^ 0xffffffbc | i13 & ~0x43);
                    int i26 = i17 ^ i11;
                    int i27 = i17 & i11;
                    int i28 = ~(i26 ^ i27 | i26 & i27);
                    int i29 = i25 & i28;
                    int i30 = (i25 | i28) & ~i29;
                    int i31 = i30 ^ i29 | i30 & i29;
                    int i32 = ~(i11 ^ 0x43 | i11 & 0x43);
                    int i33 = ~i32 & i31 | ~i31 & i32;
                    int i34 = i32 & i31;
                    int i35 = -~-(-((i34 ^ i33 | i34 & i33) * 494));
                    // Mixes predicateSeed with the key and stores the result % 128 in
                    // predicateState for getResultMessage.
                    predicateState = (((i24 | i35) << 1) - (i35 ^ i24) - 1) % 128;
                    // One output character per input character.
                    int length = chars.length;
                    char[] out = new char[length];
                    int i36 = 0;
                    // Walks the characters from the end towards the start
                    while (i36 < length) {
                        int state1 = flowState;
                        int i37 = state1 & 0x1f;
                        flowCounter = ((~i37 & (state1 | 0x1f)) + (i37 << 1)) % 128;
                        // (i17 | intValue) & i17 is just i17, so i38 is ~intValue, reused by the
                        // table-position arithmetic in this loop.
                        int i38 = (i17 | intValue) & i17;
                        int i39 = predicateSeed;
                        int i40 = -(-(i39 * 471));
                        int i41 = i40 ^ 0x355b;
                        int i42 = (i40 & 0x355b | i41) << 1;
                        int i43 = -i41;
                        int i44 = ~i39;
                        int i45 = i44 & 0x1d | i39 & ~0x1d;
                        int i46 = i39 & 0x1d;
                        int i47 = -~((i45 ^ i46 | i45 & i46) * -470);
                        int i48 = i44 ^ 0xffffffe2;
                        int i49 = i44 & ~0x1d;
                        int i50 = i48 ^ i49 | i48 & i49;
                        int i51 = ~i50;
                        int i52 = (i50 | i51) & i51;
                        int i53 = ~i44 & intValue | i44 & i17;
                        int i54 = i44 & intValue;
                        int i55 = ~(i53 ^ i54 | i53 & i54);
                        int i56 = i52 & i55 | i52 ^ i55;
                        int i57 = ~i38;
                        int i58 = ~(i38 & ~0x1d | i57 & 0x1d | i38 & 0x1d | i39);
                        int i59 = i56 ^ i58;
                        int i60 = i56 & i58;
                        int i61 = (i42 ^ i43) + ((i43 & i42) << 1) - ~i47 - 2 - ~((i59 & i60 | i59 ^ i60) * -470) - 1;
                        int i62 = (i44 | i39) & i44;
                        int i63 = i62 & 0x1d;
                        int i64 = (i62 | 0x1d) & ~i63 | i63;
                        int i65 = i64 & intValue;
                        int i66 = ~((i64 | intValue) & ~i65 | i65);
                        int i67 = i17 & ~0x1d | i18 & 0x1d | i17 & 0x1d;
                        int i68 = i44 & i67 | ~i67 & i39;
                        int i69 = i67 & i39;
                        int i70 = ~(i69 ^ i68 | i68 & i69);
                        int i71 = -~((i66 ^ i70 | i66 & i70) * 470);
                        int i72 = ((i61 | i71) << 1) - (i71 ^ i61) - 1;
                        // Recomputed on each iteration from predicateSeed and the key; its parity
                        // only decides whether flowCounter takes one more step.
                        predicateState = i72 % 128;
                        if (i72 % 2 == 0) {
                            flowCounter = ((state1 & 0x77) + (state1 | 0x77)) % 128;
                        }
                        int i73 = length - 1;
                        int i74 = -i36;
                        int i75 = i73 & i74;
                        int i76 = (i73 | i74) & ~i75;
                        int i77 = i75 << 1;
                        // The index reduces to (length - 1) + (-i36): i76 is the XOR and i77 twice
                        // the AND of those two values, and their sum is the plain sum. With length
                        // 4, iteration 0 reads chars[3] and iteration 3 reads chars[0].
                        char c = chars[((i76 | i77) << 1) - (i76 ^ i77)];
                        int i78 = -intValue;
                        int i79 = i78 * -711;
                        int i80 = -~-(-(c * 713));
                        int i81 = ~c;
                        int i82 = i81 & i78;
                        int i83 = i82 | ~i82 & (i81 | i78);
                        int i84 = ~i83;
                        int i85 = (i83 | i84) & i84;
                        int i86 = ~(i38 | i78);
                        int i87 = (i81 | c) & i81;
                        int i88 = i57 & i87 | ~i87 & i38;
                        int i89 = i87 & i38;
                        int i90 = i89 & i88 | i88 ^ i89;
                        int i91 = i90 & i78;
                        int i92 = (i90 | i78) & ~i91;
                        int i93 = i92 ^ i91 | i92 & i91;
                        int i94 = ~i93;
                        int i95 = (i93 | i94) & i94;
                        int i96 = i78 & c;
                        int i97 = (c | i78) & ~i96 | i96;
                        int i98 = i97 ^ intValue | i97 & intValue;
                        int i99 = ~i98;
                        int i100 = (i98 | i99) & i99;
                        int i101 = i95 ^ i100;
                        int i102 = i100 & i95;
                        int i103 = (i79 & i80) + (i79 | i80) - 1 - ~((i85 & i86 | i85 ^ i86) * -712) - 1
                                + (i102 ^ i101 | i102 & i101) * -712;
                        int i104 = ~i78 & i38 | i78 & i57;
                        int i105 = i78 & i38;
                        int i106 = i104 ^ i105 | i105 & i104;
                        int i107 = ~i106;
                        int i108 = (i106 | i107) & i107;
                        int i109 = i81 & i108;
                        int i110 = (i108 | i81) & ~i109;
                        int i111 = -(-((i110 ^ i109 | i110 & i109) * 712));
                        // The table position is a sum of products of the character c, the negated
                        // key and i38, combined by the same XOR-plus-twice-AND identity used
                        // above.
                        char c1 = lookup[(~i111 & i103 | ~i103 & i111) - ~((i111 & i103) << 1) - 1];
                        int i112 = -i5;
                        int i113 = i112 * 934;
                        int i114 = -~-(-(c1 * -932));
                        int i115 = ((i113 | i114) << 1) - (i113 ^ i114) - 1;
                        int i116 = ~c1;
                        int i117 = ~i112;
                        int i118 = i117 ^ i38;
                        int i119 = i117 & i38;
                        int i120 = ~(i118 ^ i119 | i119 & i118);
                        int i121 = ~i120 & i116 | ~i116 & i120;
                        int i122 = i120 & i116;
                        int i123 = (i122 ^ i121 | i122 & i121) * -933;
                        int i124 = (i115 ^ i123) + ((i115 & i123) << 1);
                        int i125 = ~(i38 & i116 | i116 ^ i38);
                        int i126 = i116 & (i116 | c1);
                        int i127 = i117 & i126 | ~i126 & i112;
                        int i128 = i126 & i112;
                        int i129 = ~(i128 ^ i127 | i128 & i127);
                        int i130 = (i129 ^ i125 | i129 & i125) * 933;
                        int i131 = ~i130 & i124 | ~i124 & i130;
                        int i132 = (i130 & i124) << 1;
                        int i133 = (i131 & i132) + (i132 | i131);
                        int i134 = -(-(~(c1 ^ i112 | c1 & i112) * 933));
                        // Written in forward order, so out[0] comes from the last input character.
                        out[i36] = (char) (((i133 ^ i134 | i133 & i134) << 1) - (~i134 & i133 | ~i133 & i134));
                        int i135 = (i36 ^ 1 | i36 & 1) << 1;
                        int i136 = -(i36 & ~1 | ~i36 & 1);
                        // i36 advances by one: i135 is 2(i36 | 1) and i136 is -(i36 ^ 1), and
                        // their sum is (i36 | 1) + (i36 & 1).
                        i36 = ((i135 | i136) << 1) - (i135 ^ i136);
                        int i137 = flowCounter;
                        int i138 = (i137 ^ 0x6b) + ((i137 & 0x6b) << 1);
                        flowState = i138 % 128;
                        int i139 = i138 % 2;
                    }
                    String decoded = new String(out);
                    int i37 = flowCounter;
                    int i38 = i37 & 0x53;
                    int i39 = (i37 ^ 0x53 | i38) << 1;
                    int i40 = -((i37 | 0x53) & ~i38);
                    int i41 = (i39 & i40) + (i40 | i39);
                    flowState = i41 % 128;
                    if (i41 % 2 != 0) {
                        int i42 = 55 / 0;
                    }
                    return decoded;
                }
                // Falling through from the reverse branch starts the code path at index 0.
                i9 = 0;
            } else {
                i9 = 0;
                int i10 = i6 ^ 0x2b;
                int i11 = (i6 & 0x2b) << 1;
                // Assigns flowState = (i6 + 0x2b) % 128 first, then flowCounter = (flowState + 37)
                // % 128.
                flowCounter = ((flowState = ((i10 & i11) + (i10 | i11)) % 128) + 37) % 128;
            }
            // codes.length is read directly, so reaching this path needs a non-null int array in
            // args[2].
            int length = codes.length;
            char[] out = new char[length];
            int i10 = ~intValue;
            int i11;
            // The step adds one. i11 is ~(i9 ^ 0x11) + 2(i9 & ~0x11), which is i9 - 18, and the
            // update adds 0x13: from 0, i11 is -18 and i9 becomes 1.
            for (; i9 < length; i9 = ((i11 ^ 0x13 | i11 & 0x13) << 1) - (i11 & ~0x13 | ~i11 & 0x13)) {
                int i12 = flowCounter;
                int i13 = i12 & 0x5b;
                flowState = (i13 + (i12 ^ 0x5b | i13)) % 128;
                int i14 = length * -667;
                int i15 = i14 & 0x537;
                int i16 = i15 - ~(i14 ^ 0x537 | i15) - 1;
                int i17 = ~length;
                int i18 = i10 | intValue;
                int i19 = ~i18;
                int i20 = i19 & (i18 | i19);
                int i21 = i17 & i20;
                int i22 = ((i20 | i17) & ~i21 | i21) * -668;
                int i23 = i16 ^ i22;
                int i24 = ((i16 & i22 | i23) << 1) - ~-i23 - 1;
                int i25 = i17 ^ intValue | i17 & intValue;
                int i26 = ~i25;
                int i27 = (i25 | i26) & i26;
                int i28 = ~i27;
                int i29 = -~((i27 ^ i28 | i27 & i28) * 1336);
                int i30 = (i24 & i29) + (i24 | i29) - 1;
                int i31 = i10 & intValue | i10 ^ intValue;
                int i32 = i17 & (i17 | length);
                int i33 = (i32 ^ i31 | i32 & i31) * 668;
                int i34 = (~i33 & i30 | ~i30 & i33) + ((i33 & i30) << 1);
                int i35 = -i9;
                int i36 = i34 & i35;
                int i37 = (i34 ^ i35 | i36) << 1;
                int i38 = -((i35 | i34) & ~i36);
                // As in the byte path, the index reduces to i34 - i9, where i34 depends only on
                // length and the key. The codes are therefore read at successive positions going
                // downward.
                int i39 = codes[(i37 ^ i38) + ((i38 & i37) << 1)];
                int i40 = -intValue;
                int i41 = i40 * 398 - ~(i39 * -396) - 1;
                int i42 = ~i40;
                int i43 = i18 & i10;
                int i44 = i42 & i43;
                int i45 = (i43 | i42) & ~i44;
                int i46 = ~(i45 ^ i44 | i45 & i44);
                int i47 = i42 & i39;
                int i48 = i42 ^ i39;
                int i49 = i47 | i48;
                int i50 = ~i49;
                int i51 = i50 & (i49 | i50);
                int i52 = i46 ^ i51;
                int i53 = i51 & i46;
                int i54 = i53 ^ i52 | i53 & i52;
                int i55 = i10 & i39;
                int i56 = ~i55 & (i10 | i39);
                int i57 = i56 ^ i55 | i55 & i56;
                int i58 = ~i57;
                int i59 = (i57 | i58) & i58;
                int i60 = i54 ^ i59;
                int i61 = i54 & i59;
                int i62 = (i61 ^ i60 | i61 & i60) * -397;
                int i63 = (i41 ^ i62 | i41 & i62) << 1;
                int i64 = -(~i62 & i41 | ~i41 & i62);
                int i65 = ((i63 | i64) << 1) - (i64 ^ i63);
                int i66 = ~i47 & (i42 | i39);
                int i67 = -(-(~(i66 ^ i47 | i47 & i66) * -397));
                int i68 = (i65 ^ i67) + ((i67 & i65) << 1);
                int i69 = ~(i47 & i48 | i48 ^ i47);
                int i70 = intValue & i69;
                int i71 = (i69 | intValue) & ~i70;
                int i72 = i71 ^ i70 | i71 & i70;
                int i73 = ~i39;
                int i74 = (i39 | i73) & i73;
                int i75 = i74 ^ i40;
                int i76 = i74 & i40;
                int i77 = ~(i76 ^ i75 | i76 & i75);
                int i78 = (i72 ^ i77 | i77 & i72) * 397;
                int i79 = (i68 | i78) << 1;
                int i80 = -(~i78 & i68 | ~i68 & i78);
                // The table position is i68 + i78, a sum of products of the code value and the
                // key.
                char c = lookup[((i79 | i80) << 1) - (i80 ^ i79)];
                int i81 = -i5;
                int i82 = c | i81;
                // 2(c | -offset) - (c ^ -offset) is c - charOffset, the same shift as in the byte
                // path.
                out[i9] = (char) ((i82 << 1) - (~(c & i81) & i82));
                i11 = (i9 & 0x11 | ~i9 & ~0x11) + ((i9 & ~0x11) << 1);
            }
            int state1 = flowState;
            int i12 = state1 & 0x2b;
            int i13 = (state1 | 0x2b) & ~i12;
            int i14 = i12 << 1;
            int i15 = ((i13 & i14) + (i13 | i14)) % 128;
            flowCounter = i15;
            int i16 = i15 & 0x15;
            int i17 = (i15 ^ 0x15 | i16) << 1;
            int i18 = -(~i16 & (i15 | 0x15));
            flowState = ((i17 & i18) + (i18 | i17)) % 128;
            String decoded = new String(out);
            // The code path's last counter step, (flowCounter + 49) % 128, comes after the string
            // is built and does not change it.
            flowState = (flowCounter + 49) % 128;
            return decoded;
        } catch (Throwable thrown) {
            // The declared return is never reached, since sneakyThrow ends by throwing; writing
            // throw lets the compiler see that the catch block does not complete.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check at run time and the original throwable is
        // rethrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode, which RuntimeException takes unchanged from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
