/*
 * Holds a finished settings value made of one int and seven lists of string pairs. Only code in
 * this class can create it, through Builder.valueOf(). A caller stores each list with values(int,
 * list) under a power-of-two flag from 65536 to 4194304, sets the int with valueOf(int), and then
 * calls valueOf() to build the result. values(int, list) first asks AuthResultCode whether the
 * flag is accepted and throws AuthException when it is not. These methods also read and rewrite
 * four static ints that every Builder shares, so the branch a call takes depends on earlier calls.
 * Separately, invokeIntMethod finds a static method by reflection once, caches it, and returns its
 * int result.
 */
package util.app.state;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ExpandableListView;

import util.auth.cipher.reflect.ReflectionCache;

import java.lang.reflect.Method;

/**
 * Every field is final and is set once in the private constructor, which Builder.valueOf() calls.
 * A list field is null when the builder never got that list.
 */
public class AuthSettings {

    /**
     * Holds the plain int that was given to Builder.valueOf(int), not a list. A builder given 7
     * yields 7 here.
     */
    public final int AuthInput;
    /**
     * Each list field holds whatever Builder.valueOf() passes for its position, and the
     * constructor checks nothing. A reader must handle null for any list the builder never
     * received.
     */
    public final ObjectList<StringPair> AuthMode;
    public final ObjectList<StringPair> AuthResultCode;
    public final ObjectList<StringPair> AuthService;
    public final ObjectList<StringPair> isConfigured;
    public final ObjectList<StringPair> valueOf;
    public final ObjectList<StringPair> values;
    public final ObjectList<StringPair> isSupported;

    /**
     * Fields are assigned by parameter position: the int, then values, valueOf, AuthResultCode,
     * AuthMode, AuthService, isSupported, isConfigured. This order differs from the order of the
     * field declarations. All seven lists share one type, so swapping two list arguments still
     * compiles and silently moves a list to another field.
     */
    private AuthSettings(int AuthInput, ObjectList<StringPair> values, ObjectList<StringPair> valueOf, ObjectList<StringPair> authResultCode, ObjectList<StringPair> authMode, ObjectList<StringPair> authService, ObjectList<StringPair> isSupported, ObjectList<StringPair> isConfigured) {
        this.AuthInput = AuthInput;
        this.values = values;
        this.valueOf = valueOf;
        this.AuthResultCode = authResultCode;
        this.AuthMode = authMode;
        this.AuthService = authService;
        this.isSupported = isSupported;
        this.isConfigured = isConfigured;
    }

    // Looks up the target method once through the reflection cache and invokes it statically.
    public static int invokeIntMethod(Object target) {
        // There are two nested try blocks. The inner one unwraps the exception, and the outer one
        // passes whatever escapes, including the unwrapped cause, to sneakyThrow. That lets
        // checked exceptions leave a method that declares no throws clause.
        try {
            try {
                // The target is wrapped in a one-element array that matches the single Object
                // parameter of the method found below.
                Object[] args = {target};
                // The Method is cached under a fixed int key in
                // ReflectionCache.BioFingerprintAuthInput. Only the first call, or a call after
                // that entry is gone, pays for the class lookup and getMethod.
                Object method = ReflectionCache.BioFingerprintAuthInput.get(-1622664171);
                if (method == null) {
                    // For a gravity of 0, with no relative flag set, Gravity.getAbsoluteGravity
                    // returns 0 unchanged, so i is 19. The platform calls in this block all return
                    // fixed results for zero input, so the arguments to ReflectionCache.valueOf
                    // are the same on every call.
                    int i = 19 - Gravity.getAbsoluteGravity(0, 0);
                    // A child packed position keeps its type in the top bit, so this long is
                    // negative and the ternary gives -1, which makes the char 53851.
                    // Color.green(0) is 0, so the last argument is 54.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The lookup result is cast to Class before getMethod is called. A result of
                    // another type throws ClassCastException. A class without a public method
                    // named e that takes one Object throws NoSuchMethodException. The catch below
                    // handles both.
                    method = ((Class) ReflectionCache.valueOf(i,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 53852),
                            54 - Color.green(0))).getMethod("e", Object.class);
                    // The method is stored only after a successful lookup. A failed lookup leaves
                    // no entry, so the next call tries again.
                    ReflectionCache.BioFingerprintAuthInput.put(-1622664171, method);
                }
                // The receiver is null, which works only because the method is invoked as static.
                // The result is cast to Integer and unboxed, so a null or non-Integer result
                // throws on this line. That exception goes through the same catch as any other
                // failure.
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the called method throws in an
                // InvocationTargetException. Rethrowing getCause gives callers the original
                // exception. A throwable with no cause, such as a failed cast or lookup, is
                // rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only tells the compiler that this
            // path ends, so no return value is needed after the catch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so nothing is checked at run
        // time. At the call site T is inferred as RuntimeException, which is how a checked
        // exception gets through without being declared.
        throw (T) thrown;
    }

    /**
     * Gathers seven optional lists and one int; valueOf() then turns them into an AuthSettings.
     * The inputs live in instance fields. The four static ints are shared by all Builder instances
     * and change on every values, valueOf(int) and acceptance call, so one builder's branches
     * depend on calls made through other builders.
     */
    public static class Builder {
        private static final String values = null;

        /**
         * The static ints start at 34, 119 and 0, and deactivateAuthMode starts at 1. Most updates
         * store a % 128 result. Java's remainder keeps the sign of the dividend, so a negative sum
         * gives a value from -127 to 0. Branches mostly test the parity of a sum before it is
         * reduced.
         */
        private static int isMultiAuthModeEnabled = 34;
        private static int Authenticatable = 119;
        private static int getAuthMode = 0;

        private static int deactivateAuthMode = 1;
        /**
         * Each list field stays null until values(int, list) receives the matching flag. valueOf()
         * passes each non-null list through its own AuthMode() and passes null ones on as null.
         */
        private ObjectList<StringPair> AuthInput;
        private ObjectList<StringPair> AuthMode;
        private ObjectList<StringPair> AuthResultCode;
        private ObjectList<StringPair> AuthResultDomain;
        private ObjectList<StringPair> AuthService;
        private ObjectList<StringPair> isConfigured;
        private ObjectList<StringPair> isSupported;
        /**
         * Holds the int set by valueOf(int); it defaults to 0 and ends up as
         * AuthSettings.AuthInput.
         */
        private int valueOf;

        static {
            // Worked values: 1 ^ 0x3e is 63 and 1 & 0x3e is 0, so i is 63. Since ~i + 2i equals i
            // - 1 and -2 - ~x equals x - 1, i1 is 61. Then i2 = ~61 = -62 and i3 = -62 | 61 = -1.
            int i = (1 ^ 0x3e) + ((1 & 0x3e) << 1);
            int i1 = -2 - ~(~i + (i << 1));
            int i2 = ~i1;
            int i3 = i2 | i1;
            // The current time, cut to an int, feeds the terms below. So the starting getAuthMode,
            // and the branch taken next, can differ from run to run.
            int i4 = (int) System.currentTimeMillis();
            int i5 = i3 * -813;
            int i6 = -(-(i1 * 408));
            int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
            int i8 = i2 & i3;
            int i9 = (i2 | i3) & ~i8;
            int i10 = ~i3;
            int i11 = ~(i9 ^ i8 | i8 & i9);
            int i12 = ~i4;
            int i13 = i3 & i4;
            int i14 = i4 & i10;
            int i15 = ~(i3 & i12 | i14 | i13);
            int i16 = i11 & i15;
            int i17 = (i11 | i15) & ~i16;
            int i18 = (i17 ^ i16 | i17 & i16) * -814;
            int i19 = i7 & i18;
            int i20 = ((i18 | i7) & ~i19) - ~(i19 << 1) - 1;
            int i21 = i8 & i12;
            int i22 = (i8 | i12) & ~i21;
            int i23 = i22 ^ i21 | i22 & i21;
            int i24 = ~i23;
            int i25 = (i23 | i24) & i24;
            int i26 = (i10 | i3) & i10;
            int i27 = ~(i26 ^ i1 | i26 & i1);
            int i28 = i25 ^ i27 | i25 & i27;
            int i29 = ~((i3 | i4) & ~i13 | i13);
            int i30 = ~i29 & i28 | ~i28 & i29;
            int i31 = i29 & i28;
            int i32 = -~((i31 ^ i30 | i31 & i30) * 407);
            int i33 = ((i20 | i32) << 1) - (i20 ^ i32);
            int i34 = ~i33 + (i33 << 1);
            int i35 = ~(i10 ^ i1 | i10 & i1);
            int i36 = ~(i10 & i12 | ~i10 & i4 | i14);
            int i37 = ~i36 & i35 | ~i35 & i36;
            int i38 = i35 & i36;
            int i39 = i38 ^ i37 | i38 & i37;
            int i40 = i1 ^ i4;
            int i41 = i1 & i4;
            int i42 = ~(i41 ^ i40 | i41 & i40);
            int i43 = ~i42 & i39 | ~i39 & i42;
            int i44 = i42 & i39;
            int i45 = -(-((i44 ^ i43 | i44 & i43) * 407));
            int i46 = ~i45 & i34 | ~i34 & i45;
            int i47 = (i45 & i34) << 1;
            int i48 = ((i46 | i47) << 1) - (i47 ^ i46);
            // getAuthMode takes i48 mod 128. The parity of i48 then decides how Authenticatable
            // and isMultiAuthModeEnabled start out.
            getAuthMode = i48 % 128;
            int i49 = Authenticatable;
            // Traced with Authenticatable at 119. For odd i48: i50 = 119 & 17 = 17, i51 = 119, and
            // the sum 136 gives isMultiAuthModeEnabled 8 and Authenticatable (8 + 13) % 128 = 21.
            // For even i48: 119 + 49 = 168 gives isMultiAuthModeEnabled 40, and Authenticatable
            // stays 119.
            if (i48 % 2 != 0) {
                int i50 = i49 & 0x11;
                int i51 = i49 ^ 0x11 | i50;
                Authenticatable = ((isMultiAuthModeEnabled = ((i50 ^ i51) + ((i51 & i50) << 1)) % 128) + 13) % 128;
            } else {
                i49 += 49;
                isMultiAuthModeEnabled = i49 % 128;
            }
            // Both branches make i50 even: 21 + 115 = 136 or 119 + 115 = 234. So the throw below
            // is not reached and class setup completes, with isMultiAuthModeEnabled ending at 8 or
            // at 106.
            int i50 = Authenticatable + 115;
            isMultiAuthModeEnabled = i50 % 128;
            if (i50 % 2 != 0) {
                throw null;
            }
        }

        /**
         * Ignores its last three parameters and returns AuthResultCode(os) as is. The result is a
         * Boolean typed as Object, so callers must cast it. os must hold the Builder at index 0
         * and the flag, as a Number, at index 1.
         */
        public static Object valueOf(Object[] os, int selector, int inverseSelector, int mode) {
            return AuthResultCode(os);
        }

        // Stores the list for the given mode flag after checking that the flag is accepted.
        public Builder values(int i, ObjectList<StringPair> list) throws AuthException {
            // These bit steps compute plain sums: 2(m | 0x73) - (m ^ 0x73) is m + 115, so
            // Authenticatable becomes (m + 115) % 128. isMultiAuthModeEnabled is then set to
            // Authenticatable + 107 and overwritten with Authenticatable + 19, both mod 128.
            // Example: m = 8 gives Authenticatable 123, then isMultiAuthModeEnabled 14.
            int isMultiAuthModeEnabled = Builder.isMultiAuthModeEnabled;
            int i1 = isMultiAuthModeEnabled | 0x73;
            int i2 = i1 << 1;
            int i3 = -(~(isMultiAuthModeEnabled & 0x73) & i1);
            int i4 = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
            Authenticatable = i4;
            int i5 = ((i4 | 0x6c) << 1) - (i4 ^ 0x6c);
            Builder.isMultiAuthModeEnabled = (~i5 + (i5 << 1)) % 128;
            int i6 = i4 & 0x13;
            int i7 = (i4 ^ 0x13 | i6) << 1;
            int i8 = -(~i6 & (i4 | 0x13));
            int i9 = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
            Builder.isMultiAuthModeEnabled = i9;
            // The steps from i10 to i16 give g + 76, and ((x | ~x) << 1) - ~x equals x - 1. So
            // deactivateAuthMode becomes (g + 75) % 128, and an even sum resets Authenticatable to
            // (i9 + 47) % 128. Example: g = 0 gives 75, which is odd, so Authenticatable is left
            // as it was.
            int getAuthMode = Builder.getAuthMode;
            int i10 = getAuthMode ^ 0x4c;
            int i11 = getAuthMode & 0x4c;
            int i12 = (i10 ^ i11 | i10 & i11) << 1;
            int i13 = -(getAuthMode & ~0x4c | ~getAuthMode & 0x4c);
            int i14 = (i12 ^ i13 | i12 & i13) << 1;
            int i15 = -(~i13 & i12 | ~i12 & i13);
            int i16 = (i14 & i15) + (i15 | i14);
            int i17 = ~i16;
            int i18 = ((i16 | i17) << 1) - i17;
            Builder.deactivateAuthMode = i18 % 128;
            if (i18 % 2 == 0) {
                Authenticatable = (((i9 | 0x2f) << 1) - (i9 ^ 0x2f)) % 128;
            }
            // The flag is checked before anything is stored for it. A rejected flag throws
            // AuthException and leaves every list on this builder unchanged, though the static
            // ints above have already moved.
            if (!((Boolean) valueOf(new Object[]{this, Integer.valueOf(i)}, -1158038604, 1158038604, i)).booleanValue()) {
                throw new AuthException(119, (String) null);
            }
            // i22 is Authenticatable + 99, reduced mod 128, and it seeds the updates in each
            // branch below. i19 keeps the unreduced Authenticatable for the branches that start
            // from it.
            int i19 = Authenticatable;
            int i20 = i19 & ~0x63 | ~i19 & 0x63;
            int i21 = (i19 & 0x63) << 1;
            int i22 = (((i20 | i21) << 1) - (i20 ^ i21)) % 128;
            Builder.isMultiAuthModeEnabled = i22;
            // Each flag stores its list in exactly one field: 65536 to AuthMode, 131072 to
            // AuthResultCode, 262144 to AuthInput, 524288 to AuthResultDomain, 1048576 to
            // isConfigured, 2097152 to isSupported, 4194304 to AuthService. An accepted value
            // outside these stores nothing and runs only the code after this block. Label l1 lets
            // the isConfigured branch skip its last updates.
            l1: {
                if (i != 65536) {
                    int i23;
                    int i24;
                    int i25;
                    int i26;
                    if (i != 131072) {
                        if (i == 262144) {
                            // A second call with the same flag replaces the earlier list. Passing
                            // null clears it, and valueOf() then passes null on.
                            AuthInput = list;
                            // Adding the xor to twice the and gives a sum, so Authenticatable
                            // becomes (i22 + 79) % 128. For i22 = 10 that is 89.
                            int i27 = i22 & 0x4f;
                            int i28 = ~i27 & (i22 | 0x4f);
                            int i29 = -(-(i27 << 1));
                            Authenticatable = (((i28 | i29) << 1) - (i29 ^ i28)) % 128;
                            // This run combines deactivateAuthMode and the flag i into
                            // getAuthMode, using bitwise terms and int products that may wrap.
                            // Only i65 mod 128 and its parity are kept. An even i65 sets
                            // Authenticatable to (i22 + 41) % 128.
                            int deactivateAuthMode = Builder.deactivateAuthMode;
                            int i30 = deactivateAuthMode & ~0x77 | ~deactivateAuthMode & 0x77;
                            int i31 = -(-((deactivateAuthMode & 0x77) << 1));
                            int i32 = i30 & i31;
                            int i33 = (i31 | i30) & ~i32;
                            int i34 = i32 << 1;
                            int i35 = i34 * -518;
                            int i36 = -(-(i33 * -518));
                            int i37 = (~i36 & i35 | ~i35 & i36) - ~-(-((i35 & i36) << 1)) - 1;
                            int i38 = ~i34;
                            int i39 = ~i;
                            int i40 = (i39 | i) & i39;
                            int i41 = i40 ^ i38 | i40 & i38;
                            int i42 = ~i41;
                            int i43 = (i41 | i42) & i42;
                            int i44 = i33 ^ i43;
                            int i45 = i43 & i33;
                            int i46 = -(-((i45 ^ i44 | i45 & i44) * 519));
                            int i47 = i37 & i46;
                            int i48 = (i37 | i46) & ~i47;
                            int i49 = i47 << 1;
                            int i50 = ((i48 | i49) << 1) - (i48 ^ i49);
                            int i51 = i38 ^ i39 | i38 & i39;
                            int i52 = ~i33;
                            int i53 = ~(~i51 & i33 | i51 & i52 | i51 & i33);
                            int i54 = i34 & i33;
                            int i55 = ~i54 & (i34 | i33);
                            int i56 = ~(i54 ^ i55 | i54 & i55 | i);
                            int i57 = i53 & i56;
                            int i58 = (i53 | i56) & ~i57;
                            int i59 = (i58 ^ i57 | i58 & i57) * -519;
                            int i60 = i50 & i59;
                            int i61 = (i59 | i50) & ~i60;
                            int i62 = -(-(i60 << 1));
                            int i63 = ~(i33 & i39 | i52 & i | i33 & i);
                            int i64 = i34 & i63;
                            int i65 = -2 - ~((i61 ^ i62) + ((i61 & i62) << 1) - ~-(-(((i63 | i34) & ~i64 | i64) * 519)));
                            Builder.getAuthMode = i65 % 128;
                            if (i65 % 2 == 0) {
                                i24 = i22 & ~0x29 | ~i22 & 0x29;
                                i25 = i22 & 0x29;
                                i26 = i25 << 1;
                                Authenticatable = (i24 + i26) % 128;
                            }
                        } else if (i == 524288) {
                            // Authenticatable is set to (i22 + 39) % 128. getAuthMode then becomes
                            // (deactivateAuthMode + 7) % 128: i29 is the xor with 7, i30 is twice
                            // the and, and i35 is their sum.
                            AuthResultDomain = list;
                            Authenticatable = (i22 + 39) % 128;
                            int deactivateAuthMode = Builder.deactivateAuthMode;
                            int i27 = deactivateAuthMode & 7;
                            int i28 = ~i27;
                            int i29 = (deactivateAuthMode ^ 7 | i27) & (i28 & (i28 | i27));
                            int i30 = -(-(i27 << 1));
                            int i31 = i29 & i30;
                            int i32 = i29 | i30;
                            int i33 = i31 & i32;
                            int i34 = i32 ^ i31 | i33;
                            int i35 = (i33 ^ i34) + ((i34 & i33) << 1);
                            Builder.getAuthMode = i35 % 128;
                            // For odd d + 7, Authenticatable ends at (i22 + 27) % 128. For even,
                            // it is overwritten three times and ends at (i22 + 119) % 128, because
                            // each and-plus-or step equals a sum. Example: i22 = 20 and d = 2 give
                            // 9, which is odd, so Authenticatable is 47.
                            if (i35 % 2 != 0) {
                                i22 += 27;
                                Authenticatable = i22 % 128;
                            } else {
                                Authenticatable = (i22 + 75) % 128;
                                int i36 = i22 ^ 0x7b;
                                int i37 = (i22 & 0x7b | i36) << 1;
                                int i38 = -i36;
                                Authenticatable = ((i37 ^ i38) + ((i38 & i37) << 1)) % 128;
                                i24 = i22 & 0x77;
                                i26 = i22 ^ 0x77 | i24;
                                Authenticatable = (i24 + i26) % 128;
                            }
                        } else if (i == 1048576) {
                            // i28 is i22 + 123 as an and-plus-or sum. Its parity picks which
                            // formula runs on deactivateAuthMode inside the l2 block.
                            isConfigured = list;
                            int i27 = i22 & 0x7b;
                            int i28 = i27 + (i22 ^ 0x7b | i27);
                            Authenticatable = i28 % 128;
                            l2: {
                                if (i28 % 2 == 0) {
                                    int deactivateAuthMode = Builder.deactivateAuthMode;
                                    // This remainder divides by d & 0xb. A deactivateAuthMode with
                                    // none of those bits set throws ArithmeticException here,
                                    // after the list has already been stored.
                                    int i29 = (deactivateAuthMode & ~0xb ^ ~deactivateAuthMode & 0xb)
                                            % (deactivateAuthMode & 0xb);
                                    // Java masks an int shift count to its low five bits, so
                                    // shifting by 18279 is a shift by 7. For example, i29 = 5
                                    // gives getAuthMode 640, which is not reduced mod 128.
                                    Builder.getAuthMode = i29 << 18279;
                                    if (i29 % 5 == 0) {
                                        break l2;
                                    }
                                } else {
                                    int deactivateAuthMode = Builder.deactivateAuthMode;
                                    // For odd i28, i29 is d + 11 and getAuthMode becomes (d + 11)
                                    // % 128. An even i29 jumps to the steps after l2.
                                    int i29 = (deactivateAuthMode & ~0xb ^ ~deactivateAuthMode & 0xb)
                                            + ((deactivateAuthMode & 0xb) << 1);
                                    Builder.getAuthMode = i29 % 128;
                                    if (i29 % 2 == 0) {
                                        break l2;
                                    }
                                }
                                // Reaching this point means neither break ran. Authenticatable
                                // ends at (i22 + 41) % 128, and isMultiAuthModeEnabled at that
                                // value plus 71, mod 128. Then break l1 skips the updates that
                                // follow the l2 block.
                                Authenticatable = (i22 + 93) % 128;
                                int i29 = (i22 & 0x29) + (i22 | 0x29);
                                int i30 = i29 % 128;
                                Authenticatable = i30;
                                if (i29 % 2 == 0) {
                                    int i31 = 4 / 5;
                                }
                                i30 += 71;
                                Builder.isMultiAuthModeEnabled = i30 % 128;
                                if (i30 % 2 != 0) {
                                    int i31 = 4 / 4;
                                }
                                break l1;
                            }
                            // The break from l2 lands here. Authenticatable becomes (i22 + 31) %
                            // 128 and is then replaced with (i22 + 45) % 128, so only the second
                            // value remains.
                            int i29 = i22 & 0x1f;
                            int i30 = i22 ^ 0x1f | i29;
                            Authenticatable = (((i29 | i30) << 1) - (i29 ^ i30)) % 128;
                            i24 = i22 ^ 0x2d;
                            i25 = i22 & 0x2d;
                            i26 = i25 << 1;
                            Authenticatable = (i24 + i26) % 128;
                        } else if (i != 2097152) {
                            if (i == 4194304) {
                                // getAuthMode is rebuilt from deactivateAuthMode and the flag i
                                // through a long chain of bitwise terms and wrapping products.
                                // Afterwards only i90 mod 128 and its parity matter.
                                AuthService = list;
                                int i27 = ~i;
                                int deactivateAuthMode = Builder.deactivateAuthMode;
                                int i28 = deactivateAuthMode ^ 0x3e;
                                int i29 = (deactivateAuthMode & 0x3e) << 1;
                                int i30 = i29 * 477;
                                int i31 = -(-(i28 * -475));
                                int i32 = ((i30 | i31) << 1) - (i30 ^ i31);
                                int i33 = ~i29;
                                int i34 = i33 ^ i28;
                                int i35 = ~i28;
                                int i36 = i33 & i28;
                                int i37 = i34 & i36 | i34 ^ i36;
                                int i38 = ~i37;
                                int i39 = (i37 | i38) & i38;
                                int i40 = (i28 | i35) & i35;
                                int i41 = i40 ^ i29 | i40 & i29;
                                int i42 = i41 ^ i;
                                int i43 = i41 & i;
                                int i44 = ~(i43 & i42 | i42 ^ i43);
                                int i45 = ~i39 & i44 | ~i44 & i39;
                                int i46 = i44 & i39;
                                int i47 = -~-(-((i46 ^ i45 | i46 & i45) * -476));
                                int i48 = (i32 ^ i47) + ((i47 & i32) << 1) - 1;
                                int i49 = i35 & i29;
                                int i50 = (i35 | i29) & ~i49;
                                int i51 = i49 ^ i50 | i50 & i49;
                                int i52 = i51 & i27 | ~i51 & i;
                                int i53 = i51 & i;
                                int i54 = -(-(~(i53 ^ i52 | i53 & i52) * 952));
                                int i55 = ~i27 & i35 | ~i35 & i27 | i35 & i27;
                                int i56 = i33 & i55 | ~i55 & i29;
                                int i57 = i29 & i55;
                                int i58 = ((i48 ^ i54 | i48 & i54) << 1) - (~i54 & i48 | ~i48 & i54)
                                        + ~(i57 ^ i56 | i57 & i56) * 476;
                                int i59 = ~i58;
                                int i60 = i59 & i58 | i59 ^ i58;
                                int i61 = i60 * -380;
                                int i62 = -(-(i58 * 382));
                                int i63 = (i61 | i62) << 1;
                                int i64 = -(i61 ^ i62);
                                int i65 = ((i63 | i64) << 1) - (i64 ^ i63);
                                int i66 = i58 ^ i;
                                int i67 = i58 & i;
                                int i68 = i66 ^ i67 | i66 & i67;
                                int i69 = ~i60;
                                int i70 = ~i69 & i68 | ~i68 & i69;
                                int i71 = i68 & i69;
                                int i72 = -(-((i71 ^ i70 | i71 & i70) * -381));
                                int i73 = i65 & i72;
                                int i74 = i73 - ~(i72 ^ i65 | i73) - 1;
                                int i75 = i69 & i59;
                                int i76 = (i59 | i69) & ~i75;
                                int i77 = ~(i76 ^ i75 | i76 & i75);
                                int i78 = ~(i27 ^ i58 | i27 & i58);
                                int i79 = i77 ^ i78;
                                int i80 = i78 & i77;
                                int i81 = i80 ^ i79 | i80 & i79;
                                int i82 = ~(i60 & i58 | i60 ^ i58);
                                int i83 = i81 ^ i82;
                                int i84 = i81 & i82;
                                int i85 = (i84 ^ i83 | i84 & i83) * 381;
                                int i86 = ((i74 ^ i85 | i74 & i85) << 1) - ~-(~i85 & i74 | ~i74 & i85) - 1;
                                int i87 = i69 & i58;
                                int i88 = ~i87 & (i69 | i58);
                                int i89 = ~(i87 ^ i88 | i87 & i88) * 381;
                                int i90 = (i86 & i89) + (i89 | i86);
                                Builder.getAuthMode = i90 % 128;
                                // For odd i90, isMultiAuthModeEnabled becomes (i19 + 87) % 128,
                                // taken from the unreduced Authenticatable. For even i90,
                                // Authenticatable becomes (i22 + 9) % 128 and then (i22 + 17) %
                                // 128. The increment of the local i22 has no effect outside this
                                // branch.
                                if (i90 % 2 != 0) {
                                    int i91 = i19 & 0x57;
                                    int i92 = i19 ^ 0x57 | i91;
                                    int i93 = (i91 ^ i92) + ((i91 & i92) << 1);
                                    Builder.isMultiAuthModeEnabled = i93 % 128;
                                    int i94 = i93 % 2;
                                } else {
                                    int i91 = i22 + 10;
                                    Authenticatable = (~i91 + (i91 << 1)) % 128;
                                    i22 += 17;
                                    Authenticatable = i22 % 128;
                                    int i92 = i22 % 2;
                                }
                            }
                        } else {
                            // isMultiAuthModeEnabled becomes (i19 + 69) % 128. Then i32 is d +
                            // 104, i33 is -1 because x | ~x has every bit set, and i34 is i32 - 1.
                            // So getAuthMode is (d + 103) % 128.
                            isSupported = list;
                            int i27 = i19 & 0x45;
                            int i28 = -(-(i19 ^ 0x45 | i27));
                            int i29 = ((i27 & i28) + (i27 | i28)) % 128;
                            Builder.isMultiAuthModeEnabled = i29;
                            int deactivateAuthMode = Builder.deactivateAuthMode;
                            int i30 = (deactivateAuthMode ^ 0x68 | deactivateAuthMode & 0x68) << 1;
                            int i31 = -(deactivateAuthMode & ~0x68 | ~deactivateAuthMode & 0x68);
                            int i32 = (i30 & i31) + (i31 | i30);
                            int i33 = -(-(~i32 | i32));
                            int i34 = (i32 & i33) + (i33 | i32);
                            Builder.getAuthMode = i34 % 128;
                            // Even sets Authenticatable to (i29 + 41) % 128. Odd leaves
                            // Authenticatable at (i29 + 21) % 128 and isMultiAuthModeEnabled at
                            // that value plus 73, mod 128. Example: i29 = 10 and d = 1 give 104,
                            // which is even, so Authenticatable is 51.
                            if (i34 % 2 == 0) {
                                i24 = i29 ^ 0x29;
                                i25 = i29 & 0x29;
                                i26 = i25 << 1;
                                Authenticatable = (i24 + i26) % 128;
                            } else {
                                Authenticatable = (((i29 | 5) << 1) - (i29 ^ 5)) % 128;
                                int i35 = (i29 ^ 0x15 | i29 & 0x15) << 1;
                                int i36 = -(~i29 & 0x15 | i29 & ~0x15);
                                int i37 = ((i35 & i36) + (i35 | i36)) % 128;
                                Authenticatable = i37;
                                int i38 = i37 & 0x41;
                                Builder.isMultiAuthModeEnabled = (i38 - ~(i37 ^ 0x41 | i38) - 1) % 128;
                                i23 = ((i37 | 0x4a) << 1) - (i37 ^ 0x4a) - 1;
                                Builder.isMultiAuthModeEnabled = i23 % 128;
                            }
                        }
                    } else {
                        // Authenticatable is set to (i22 + 113) % 128 and then to (i22 + 107) %
                        // 128. In the second step ~-(-x) equals -x - 1, so i29 - ~-(-x) - 1 is
                        // simply i29 + x.
                        AuthResultCode = list;
                        int i27 = (i22 & 0x71) + (i22 | 0x71);
                        Authenticatable = i27 % 128;
                        int i28 = i27 % 2;
                        int i29 = i22 & 0x6b;
                        Authenticatable = (i29 - ~-(-(i22 ^ 0x6b | i29)) - 1) % 128;
                        // deactivateAuthMode is rebuilt from getAuthMode and the flag i, mixing in
                        // constants and wrapping products. Its parity picks the final update.
                        int getAuthMode1 = Builder.getAuthMode;
                        int i30 = getAuthMode1 * -721;
                        int i31 = ~i30 & ~0x162dd | 0x162dd & i30;
                        int i32 = -(-((i30 & ~0x162dd) << 1));
                        int i33 = (i31 & i32) + (i32 | i31);
                        int i34 = ~i;
                        int i35 = ~getAuthMode1;
                        int i36 = (i35 | getAuthMode1) & i35;
                        int i37 = i36 ^ 0xffffff81;
                        int i38 = i36 & ~0x7e;
                        int i39 = ~(i38 ^ i37 | i38 & i37);
                        int i40 = i34 & i39;
                        int i41 = (i39 | i34) & ~i40;
                        int i42 = i41 ^ i40 | i41 & i40;
                        int i43 = getAuthMode1 & 0x7e;
                        int i44 = getAuthMode1 | 0x7e;
                        int i45 = ~i43 & i44;
                        int i46 = ~(i43 ^ i45 | i43 & i45);
                        int i47 = i42 ^ i46;
                        int i48 = i42 & i46;
                        int i49 = (i48 ^ i47 | i48 & i47) * 1444;
                        int i50 = i33 & i49;
                        int i51 = ((i33 ^ i49 | i50) << 1) - ~-((i33 | i49) & ~i50) - 1;
                        int i52 = ~i44;
                        int i53 = i52 & (i52 | i44);
                        int i54 = i34 & 0x7e | i & ~0x7e;
                        int i55 = i & 0x7e;
                        int i56 = i54 ^ i55 | i54 & i55;
                        int i57 = ~i56;
                        int i58 = (i56 | i57) & i57;
                        int i59 = i53 & i58;
                        int i60 = (i53 | i58) & ~i59;
                        int i61 = i60 ^ i59 | i60 & i59;
                        int i62 = i34 & getAuthMode1 | i35 & i;
                        int i63 = getAuthMode1 & i;
                        int i64 = ~(i62 ^ i63 | i62 & i63);
                        int i65 = ~i64 & i61 | ~i61 & i64;
                        int i66 = i64 & i61;
                        int i67 = (i66 ^ i65 | i66 & i65) * -1444;
                        int i68 = i51 ^ i67;
                        int i69 = (i67 & i51 | i68) << 1;
                        int i70 = -i68;
                        int i71 = (i69 & i70) + (i69 | i70);
                        int i72 = getAuthMode1 & ~0x7e;
                        int i73 = (getAuthMode1 | 0xffffff81) & ~i72;
                        int i74 = ~(i73 ^ i72 | i73 & i72);
                        int i75 = ~(i35 ^ 0x7e | i35 & 0x7e);
                        int i76 = i74 & i75;
                        int i77 = (i74 | i75) & ~i76;
                        int i78 = -(-((i77 ^ i76 | i77 & i76) * 722));
                        int i79 = i71 & i78;
                        int i80 = -(-(i78 | i71));
                        int i81 = (i79 ^ i80) + ((i80 & i79) << 1);
                        int i82 = ~i81;
                        int i83 = -(-(i81 << 1));
                        int i84 = (i82 ^ i83) + ((i82 & i83) << 1);
                        Builder.deactivateAuthMode = i84 % 128;
                        // Odd sets Authenticatable to (i22 + 59) % 128. Even sets it to (i22 + 23)
                        // % 128 and isMultiAuthModeEnabled to that value plus 89.
                        if (i84 % 2 != 0) {
                            i24 = i22 & ~0x3b | ~i22 & 0x3b;
                            i25 = i22 & 0x3b;
                            i26 = i25 << 1;
                            Authenticatable = (i24 + i26) % 128;
                        } else {
                            int i85 = i22 & ~0x17 | ~i22 & 0x17;
                            int i86 = -(-((i22 & 0x17) << 1));
                            int i87 = ((i85 & i86) + (i85 | i86)) % 128;
                            Authenticatable = i87;
                            i23 = ((i87 | 0x59) << 1) - (i87 ^ 0x59);
                            Builder.isMultiAuthModeEnabled = i23 % 128;
                        }
                    }
                } else {
                    // isMultiAuthModeEnabled becomes (i19 + 115) % 128, and deactivateAuthMode is
                    // then rebuilt from getAuthMode and i. An odd result sets Authenticatable to
                    // (i23 + 97) % 128.
                    AuthMode = list;
                    int i23 = ((i19 & 0x73) + (i19 | 0x73)) % 128;
                    Builder.isMultiAuthModeEnabled = i23;
                    int getAuthMode1 = Builder.getAuthMode;
                    int i24 = getAuthMode1 & 0xa;
                    int i25 = ~getAuthMode1 & 0xa | getAuthMode1 & ~0xa;
                    int i26 = i25 ^ i24 | i25 & i24;
                    int i27 = i26 * -244;
                    int i28 = i24 * 246;
                    int i29 = i27 & i28;
                    int i30 = (i27 | i28) & ~i29;
                    int i31 = -(-(i29 << 1));
                    int i32 = (i30 ^ i31) + ((i30 & i31) << 1);
                    int i33 = ~i24;
                    int i34 = ~i;
                    int i35 = ~i33;
                    int i36 = i33 & i34;
                    int i37 = -(-((~(i35 & i26 | ~i26 & i33 | i33 & i26) | ~(i33 ^ i34 | i36)) * -245));
                    int i38 = (i32 & i37) + (i32 | i37);
                    int i39 = i33 & i;
                    int i40 = -(-(~(i35 & i | i36 | i39) * -245));
                    int i41 = ~(i33 ^ i | i39);
                    int i42 = i26 ^ i41;
                    int i43 = i26 & i41;
                    int i44 = ((i38 | i40) << 1) - ~-(~i38 & i40 | ~i40 & i38) - 1
                            - ~-(-((i43 ^ i42 | i43 & i42) * 245));
                    int i45 = ~i44 + (i44 << 1);
                    int i46 = i45 * -317;
                    int i47 = i46 & ~0x13e;
                    int i48 = i47 - ~-(-(i46 ^ 0xfffffec1 | i47)) - 1;
                    int i49 = ~i45;
                    int i50 = (i49 | i45) & i49;
                    int i51 = i34 & i50;
                    int i52 = ~i34;
                    int i53 = i50 & i52 | ~i50 & i34;
                    int i54 = -(-((i51 | i53) * -318));
                    int i55 = ~i54 & i48 | ~i48 & i54;
                    int i56 = (i48 & i54) << 1;
                    int i57 = ((i55 | i56) << 1) - (i56 ^ i55);
                    int i58 = i49 & i;
                    int i59 = (i49 | i) & ~i58;
                    int i60 = ~(i58 ^ i59 | i59 & i58);
                    int i61 = i52 ^ i34 | i52 & i34;
                    int i62 = i61 ^ i45;
                    int i63 = i61 & i45;
                    int i64 = ~(i63 ^ i62 | i63 & i62);
                    int i65 = ~i64 & i60 | ~i60 & i64;
                    int i66 = i60 & i64;
                    int i67 = (i66 ^ i65 | i66 & i65) * 318;
                    int i68 = ((i57 | i67) << 1) - (i67 ^ i57);
                    int i69 = i51 & i53 | i53 ^ i51;
                    int i70 = ~i69;
                    int i71 = ~(i69 ^ i70 | i69 & i70);
                    int i72 = i45 ^ i49 | i45 & i49;
                    int i73 = i72 & i34 | ~i72 & i;
                    int i74 = i72 & i;
                    int i75 = i74 ^ i73 | i74 & i73;
                    int i76 = ~i75;
                    int i77 = (i75 | i76) & i76;
                    int i78 = -(-((i77 & ~i71 | ~i77 & i71 | i77 & i71) * 318));
                    int i79 = i68 ^ i78;
                    int i80 = ((i78 & i68 | i79) << 1) - ~-i79 - 1;
                    Builder.deactivateAuthMode = i80 % 128;
                    if (i80 % 2 != 0) {
                        int i81 = i23 ^ 0x61;
                        int i82 = (i23 & 0x61 | i81) << 1;
                        int i83 = -i81;
                        Authenticatable = ((i82 ^ i83) + ((i82 & i83) << 1)) % 128;
                    }
                }
            }
            // Runs for every accepted flag, whether or not it stored a list.
            // isMultiAuthModeEnabled is set to (A + 41) % 128 and at once overwritten with (A +
            // 123) % 128, so only the second value remains. Example: A = 5 gives 0.
            int i23 = Authenticatable;
            int i24 = i23 ^ 0x29;
            int i25 = (i23 & 0x29) << 1;
            Builder.isMultiAuthModeEnabled = ((i24 ^ i25) + ((i24 & i25) << 1)) % 128;
            Builder.isMultiAuthModeEnabled = (i23 + 123) % 128;
            // deactivateAuthMode is rebuilt from getAuthMode and i. Returning this lets calls
            // chain, as in values(65536, a).values(131072, b).
            int getAuthMode1 = Builder.getAuthMode;
            int i26 = getAuthMode1 & 0x4f;
            int i27 = ~i26;
            int i28 = (getAuthMode1 | 0x4f) & i27;
            int i29 = (i28 ^ i26 | i28 & i26) << 1;
            int i30 = getAuthMode1 ^ 0x4f;
            int i31 = -((i30 ^ i26 | i30 & i26) & i27);
            int i32 = i29 & i31;
            int i33 = i31 ^ i29 | i32;
            int i34 = i33 * 592 + i32 * -590;
            int i35 = ~i33;
            int i36 = -(-(~(i35 ^ i32 | i35 & i32) * -1182));
            int i37 = (i34 & i36) + (i34 | i36);
            int i38 = ~i32;
            int i39 = ~i38 & i35 | ~i35 & i38;
            int i40 = i35 & i38;
            int i41 = i39 ^ i40 | i40 & i39;
            int i42 = ~i;
            int i43 = ~i42 & i41 | ~i41 & i42;
            int i44 = i41 & i42;
            int i45 = i44 ^ i43 | i44 & i43;
            int i46 = ~i45;
            int i47 = (i45 | i46) & i46;
            int i48 = i33 & i32;
            int i49 = ~((i33 | i32) & ~i48 | i48);
            int i50 = i47 & i49;
            int i51 = -(-(((i49 | i47) & ~i50 | i50) * -591));
            int i52 = ((i37 | i51) << 1) - (i51 ^ i37);
            int i53 = i | i35;
            int i54 = (i38 | i32) & i38;
            int i55 = (~i53 & i54 | ~i54 & i53 | i53 & i54) * 591;
            int i56 = i52 & i55;
            int i57 = (i55 | i52) & ~i56;
            int i58 = i56 << 1;
            Builder.deactivateAuthMode = ((i57 ^ i58) + ((i57 & i58) << 1)) % 128;
            return this;
        }

        public Builder valueOf(int valueOf) {
            // Authenticatable is set to (m + 39) % 128, then overwritten with (m + 43) % 128.
            // isMultiAuthModeEnabled becomes that value plus 109, and Authenticatable that value
            // plus 85, all mod 128. The last step works because ~-x is x - 1.
            int isMultiAuthModeEnabled = Builder.isMultiAuthModeEnabled;
            int i = isMultiAuthModeEnabled ^ 0x27;
            int i1 = (isMultiAuthModeEnabled & 0x27) << 1;
            Authenticatable = ((i ^ i1) + ((i & i1) << 1)) % 128;
            int i2 = ((isMultiAuthModeEnabled ^ 0x2c) + ((isMultiAuthModeEnabled & 0x2c) << 1) - 1) % 128;
            Authenticatable = i2;
            int i3 = (((i2 | 0x6e) << 1) - (i2 ^ 0x6e) - 1) % 128;
            Builder.isMultiAuthModeEnabled = i3;
            int i4 = i3 & 0x55;
            int i5 = (((i3 ^ 0x55 | i4) << 1) - ~-((i3 | 0x55) & ~i4) - 1) % 128;
            Authenticatable = i5;
            // getAuthMode becomes (d + 21) % 128: i9 is d ^ 0x15, i13 is twice d | 0x15, i14 is
            // minus the xor, and their sum is d + 21. Odd leaves isMultiAuthModeEnabled at (i5 +
            // 19) % 128; even leaves it at (i5 + 43) % 128.
            int deactivateAuthMode = Builder.deactivateAuthMode;
            int i6 = ~deactivateAuthMode;
            int i7 = deactivateAuthMode & ~0x15;
            int i8 = i6 & 0x15;
            int i9 = i7 | i8;
            int i10 = deactivateAuthMode & 0x15;
            int i11 = i9 ^ i10;
            int i12 = i9 & i10;
            int i13 = (i12 ^ i11 | i12 & i11) << 1;
            int i14 = -(i7 & ~i8 | ~i7 & i8);
            int i15 = i13 & i14;
            int i16 = ((i14 | i13) & ~i15) + (i15 << 1);
            getAuthMode = i16 % 128;
            if (i16 % 2 != 0) {
                int i17 = i5 & 0x2b;
                int i18 = ~i17 & (i5 | 0x2b);
                int i19 = i17 << 1;
                Builder.isMultiAuthModeEnabled = ((i18 ^ i19) + ((i19 & i18) << 1)) % 128;
                int i20 = i5 ^ 0x13;
                Builder.isMultiAuthModeEnabled = (((i5 & 0x13 | i20) << 1) - i20) % 128;
            } else {
                Builder.isMultiAuthModeEnabled = ((i5 & 0x2b) + (i5 | 0x2b)) % 128;
            }
            // The int is stored before the later updates. A call that ends in an exception below
            // still leaves the builder holding it.
            this.valueOf = valueOf;
            int isMultiAuthModeEnabled1 = Builder.isMultiAuthModeEnabled;
            // Authenticatable becomes (m + 59) % 128, and isMultiAuthModeEnabled that value plus
            // 79, because -2 - ~x is x - 1. getAuthMode is then rebuilt from deactivateAuthMode
            // and the new int.
            int i17 = ((isMultiAuthModeEnabled1 & 0x3b) + (isMultiAuthModeEnabled1 | 0x3b)) % 128;
            Authenticatable = i17;
            int i18 = (-2 - ~(((i17 | 0x50) << 1) - (i17 ^ 0x50))) % 128;
            Builder.isMultiAuthModeEnabled = i18;
            int i19 = i6 & 0x4f ^ deactivateAuthMode & ~0x4f;
            int i20 = (deactivateAuthMode & 0x4f) << 1;
            int i21 = i20 * 714;
            int i22 = -(-(i19 * -712));
            int i23 = (i21 ^ i22) + ((i21 & i22) << 1);
            int i24 = ~i20;
            int i25 = ~valueOf;
            int i26 = i24 ^ i25;
            int i27 = i24 & i25;
            int i28 = ~(i26 ^ i27 | i27 & i26);
            int i29 = i24 & (i24 | i20);
            int i30 = ~i19;
            int i31 = ~i29 & i19 | i29 & i30 | i29 & i19;
            int i32 = ~i31;
            int i33 = (i31 | i32) & i32;
            int i34 = ~i33 & i28 | ~i28 & i33;
            int i35 = i33 & i28;
            int i36 = i35 ^ i34 | i35 & i34;
            int i37 = (i19 | i30) & i30;
            int i38 = i37 ^ i20 | i37 & i20;
            int i39 = i38 ^ valueOf;
            int i40 = i38 & valueOf;
            int i41 = i40 ^ i39 | i40 & i39;
            int i42 = ~i41;
            int i43 = (i41 | i42) & i42;
            int i44 = ~i43 & i36 | ~i36 & i43;
            int i45 = i43 & i36;
            int i46 = -(-((i45 ^ i44 | i45 & i44) * -713));
            int i47 = (i23 ^ i46 | i23 & i46) << 1;
            int i48 = -(~i46 & i23 | ~i23 & i46);
            int i49 = (i47 ^ i48) + ((i48 & i47) << 1);
            int i50 = i30 & i20;
            int i51 = (i20 | i30) & ~i50;
            int i52 = i51 ^ i50 | i51 & i50;
            int i53 = ~(valueOf ^ i52 | i52 & valueOf) * 1426;
            int i54 = (i49 & i53) + (i53 | i49);
            int i55 = i25 & i30 | i30 ^ i25;
            int i56 = ~i55;
            int i57 = ((i55 | i56) & i56) * 713;
            int i58 = (i54 & i57) + (i57 | i54);
            getAuthMode = i58 % 128;
            // Odd leaves Authenticatable at (i18 + 21) % 128; even leaves it at (i18 + 101) % 128.
            if (i58 % 2 != 0) {
                Authenticatable = (i18 + 105) % 128;
                int i59 = i18 & 0x15;
                Authenticatable = (i59 + (i18 ^ 0x15 | i59)) % 128;
            } else {
                int i59 = i18 & 0x65;
                int i60 = (~i59 & (i18 | 0x65)) + (i59 << 1);
                Authenticatable = i60 % 128;
                int i61 = i60 % 2;
            }
            // i59 is i18 + 103. An even i18 makes the division by zero below throw
            // ArithmeticException, with the int already stored. Only an odd i18 returns this
            // normally.
            int i59 = ((i18 | 0x67) << 1) - (i18 ^ 0x67);
            Authenticatable = i59 % 128;
            if (i59 % 2 == 0) {
                int i60 = 53 / 0;
            }
            return this;
        }

        public AuthSettings valueOf() {
            // Each stored list passes through its own AuthMode(), and null stays null, so any set
            // of lists works, including none. This method reads no static state, and the builder
            // keeps its inputs, so it can build again.
            int i = this.valueOf;
            ObjectList<StringPair> authMode = this.AuthMode;
            ObjectList builtAuthMode = authMode != null ? authMode.AuthMode() : null;
            ObjectList<StringPair> authResultCode = this.AuthResultCode;
            ObjectList builtAuthResultCode = authResultCode != null ? authResultCode.AuthMode() : null;
            ObjectList<StringPair> authInput = this.AuthInput;
            ObjectList builtAuthInput = authInput != null ? authInput.AuthMode() : null;
            ObjectList<StringPair> authResultDomain = this.AuthResultDomain;
            ObjectList builtAuthResultDomain = authResultDomain != null ? authResultDomain.AuthMode() : null;
            ObjectList<StringPair> isConfigured = this.isConfigured;
            ObjectList builtIsConfigured = isConfigured != null ? isConfigured.AuthMode() : null;
            ObjectList<StringPair> isSupported = this.isSupported;
            ObjectList builtIsSupported = isSupported != null ? isSupported.AuthMode() : null;
            ObjectList<StringPair> authService = this.AuthService;
            ObjectList builtAuthService = authService != null ? authService.AuthMode() : null;
            // The arguments are matched to the constructor by position. The builder's int becomes
            // AuthInput, and its lists land as follows: AuthMode becomes values, AuthResultCode
            // becomes valueOf, AuthInput becomes AuthResultCode, AuthResultDomain becomes
            // AuthMode, isConfigured becomes AuthService, isSupported stays isSupported, and
            // AuthService becomes isConfigured.
            return new AuthSettings(i, builtAuthMode, builtAuthResultCode, builtAuthInput, builtAuthResultDomain, builtIsConfigured, builtIsSupported, builtAuthService);
        }

        // Decides whether the mode flag in os[1] is accepted by values(int, ObjectList).
        private static Object AuthResultCode(Object[] os) {
            // os[0] must be a Builder and os[1] a Number, or this throws ClassCastException. The
            // Builder is not read again, so the decision rests only on the flag and the static
            // ints.
            Builder builder = (Builder) os[0];
            int intValue = ((Number) os[1]).intValue();
            // By the or/xor identity i3 is m + 49. When it is even, meaning m is odd, the division
            // by zero below throws ArithmeticException. So the check goes on only when
            // isMultiAuthModeEnabled is even on entry. Example: m = 14 gives 63, which is odd, and
            // Authenticatable becomes 63.
            int isMultiAuthModeEnabled = Builder.isMultiAuthModeEnabled;
            int i = isMultiAuthModeEnabled | 0x31;
            int i1 = i << 1;
            int i2 = -(~(isMultiAuthModeEnabled & 0x31) & i);
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            int i4 = i3 % 128;
            Authenticatable = i4;
            if (i3 % 2 == 0) {
                int i5 = 98 / 0;
            }
            // isMultiAuthModeEnabled becomes (i4 + 7) % 128, and Authenticatable then becomes (i7
            // + 85) % 128. Both come from the same sum identity.
            int i5 = i4 ^ 7;
            int i6 = ((i4 & 7 | i5) << 1) - i5;
            int i7 = i6 % 128;
            Builder.isMultiAuthModeEnabled = i7;
            if (i6 % 2 != 0) {
                int i8 = 2 / 3;
            }
            int i8 = i7 & 0x55;
            int i9 = i7 ^ 0x55 | i8;
            int i10 = ((i8 ^ i9) + ((i8 & i9) << 1)) % 128;
            Authenticatable = i10;
            // deactivateAuthMode is rebuilt from getAuthMode and the flag using masks, complements
            // and wrapping products. i34 is kept for the getAuthMode update below.
            int getAuthMode = Builder.getAuthMode;
            int i11 = -(-(getAuthMode * 949));
            int i12 = ~0xb18f & i11;
            int i13 = i11 ^ 0xffff4e70 | i12;
            int i14 = ~getAuthMode;
            int i15 = ~(i14 ^ intValue | i14 & intValue);
            int i16 = -2 - ~((i12 & i13) + (i13 | i12) - ~-(-((i15 & ~0x30 | i15 ^ 0xffffffcf) * -948)));
            int i17 = ~i14;
            int i18 = i14 & 0x30;
            int i19 = i17 & ~0x30 | i18;
            int i20 = i14 & ~0x30;
            int i21 = i19 ^ i20 | i20 & i19;
            int i22 = ~intValue;
            int i23 = i21 & i22;
            int i24 = (i21 | i22) & ~i23;
            int i25 = ~(i24 ^ i23 | i24 & i23) * -948;
            int i26 = i16 & i25;
            int i27 = i16 ^ i25 | i26;
            int i28 = i20 | i17 & 0x30;
            int i29 = (i26 & i27) + (i27 | i26) - ~-~((i28 ^ i18 | i28 & i18) * 948) - 1;
            int i30 = ~i29 + (i29 << 1);
            int i31 = ~i30;
            int i32 = i30 << 1;
            int i33 = i31 | i32;
            int i34 = ((i33 << 1) - (~(i32 & i31) & i33)) % 128;
            deactivateAuthMode = i34;
            boolean accepted;
            // Two labels shape the result. A break l2, or simply running off the end of the l2
            // block, reaches the code that sets accepted to true. The only break l1 leaves with
            // false.
            l1: {
                l2: {
                    // Any flag other than 65536 sets Authenticatable to (i7 + 19) % 128 and
                    // continues. 65536 sets isMultiAuthModeEnabled to (i10 + 81) % 128 and is
                    // accepted at once if that sum is even; otherwise it continues down the same
                    // chain as an unknown value.
                    if (intValue != 65536) {
                        int i35 = (i7 ^ 0x13 | i7 & 0x13) << 1;
                        int i36 = -(i7 & ~0x13 | ~i7 & 0x13);
                        Authenticatable = ((i35 ^ i36) + ((i35 & i36) << 1)) % 128;
                    } else {
                        int i35 = i10 ^ 0x51;
                        int i36 = ((i10 & 0x51 | i35) << 1) - i35;
                        Builder.isMultiAuthModeEnabled = i36 % 128;
                        if (i36 % 2 == 0) {
                            break l2;
                        }
                    }
                    // getAuthMode becomes (i34 + 93) % 128. i39 is the xor with 0x5d, i40 is twice
                    // the and plus one because -~y equals y + 1, and i42 is their sum minus one.
                    int i35 = i34 & 0x5d;
                    int i36 = ~i34 & 0x5d ^ i34 & ~0x5d;
                    int i37 = ~i36 & i35 | ~i35 & i36 | i36 & i35;
                    int i38 = i35 & i37;
                    int i39 = (i35 | i37) & ~i38;
                    int i40 = -~-(-(i38 << 1));
                    int i41 = (i39 ^ i40) + ((i39 & i40) << 1);
                    int i42 = (~i41 + (i41 << 1)) % 128;
                    Builder.getAuthMode = i42;
                    // 131072 leaves the chain here and is accepted, after Authenticatable is set
                    // to (isMultiAuthModeEnabled + 121) % 128.
                    if (intValue != 131072) {
                        // isMultiAuthModeEnabled becomes (A + 49) % 128, and deactivateAuthMode is
                        // then rebuilt from i42 and the flag. An even i74 ends the call with a
                        // NullPointerException from throw null.
                        int i43 = Authenticatable;
                        int i44 = i43 & 0x31;
                        int i45 = (((i43 ^ 0x31 | i44) << 1) - (~i44 & (i43 | 0x31))) % 128;
                        Builder.isMultiAuthModeEnabled = i45;
                        int i46 = i42 & ~0x5d | ~i42 & 0x5d;
                        int i47 = -(-((i42 & 0x5d) << 1));
                        int i48 = ~i47 & i46;
                        int i49 = ~i46 & i47;
                        int i50 = i48 ^ i49 | i48 & i49;
                        int i51 = (i47 & i46) << 1;
                        int i52 = i51 * -381;
                        int i53 = -(-(i50 * 192));
                        int i54 = i52 & i53;
                        int i55 = i54 - ~-(-(i52 ^ i53 | i54)) - 1;
                        int i56 = ~i51;
                        int i57 = -(-(i56 * -191));
                        int i58 = i55 & i57;
                        int i59 = i57 ^ i55 | i58;
                        int i60 = (i58 & i59) + (i59 | i58);
                        int i61 = i50 & intValue;
                        int i62 = ~i61 & (i50 | intValue);
                        int i63 = ~(i61 & i62 | i62 ^ i61);
                        int i64 = -(-((i63 & i56 | ~i63 & i51 | i63 & i51) * 191));
                        int i65 = i60 & i64;
                        int i66 = (i64 | i60) & ~i65;
                        int i67 = i65 << 1;
                        int i68 = ((i66 | i67) << 1) - (i66 ^ i67);
                        int i69 = (i51 | i56) & i56;
                        int i70 = i22 & i50;
                        int i71 = ~i70 & (i50 | i22);
                        int i72 = -(-((~(i69 ^ i50 | i69 & i50) | ~(i70 ^ i71 | i70 & i71)) * 191));
                        int i73 = i68 & i72;
                        int i74 = i73 + (i72 ^ i68 | i73);
                        int i75 = i74 % 128;
                        deactivateAuthMode = i75;
                        if (i74 % 2 == 0) {
                            int i76 = (((i45 | 0x35) << 1) - (i45 ^ 0x35)) % 128;
                            Authenticatable = i76;
                            int i77 = i76 & 0x79;
                            Builder.isMultiAuthModeEnabled = (((i76 ^ 0x79 | i77) << 1) - ~-((i76 | 0x79) & ~i77) - 1) % 128;
                            throw null;
                        }
                        int i76 = (i22 | intValue) & i22;
                        int i77 = i76 & 0xc836e0d7 | ~i76 & 0x37c91f28 | 0x37c91f28 & i76;
                        int i78 = ~i77;
                        int i79 = (i77 | i78) & i78;
                        int i80 = 0xa90f5411 ^ intValue;
                        int i81 = 0xa90f5411 & intValue;
                        int i82 = ~(i80 ^ i81 | i81 & i80);
                        int i83 = i79 ^ i82;
                        int i84 = i79 & i82;
                        int i85 = -2 - ~(-2107430474 - ~-~-(-((i84 ^ i83 | i84 & i83) * 1900)));
                        int i86 = ~i22;
                        int i87 = 0xa90f5411 & i22 | 0x56f0abee & i86;
                        int i88 = 0x56f0abee & i22;
                        int i89 = ~(i87 & i88 | i87 ^ i88);
                        int i90 = i22 & 0xc836e0d7;
                        int i91 = 0x37c91f28 & intValue | i90;
                        int i92 = intValue & 0xc836e0d7;
                        int i93 = ~(i91 ^ i92 | i91 & i92);
                        int i94 = ~i89 & i93 | ~i93 & i89;
                        int i95 = i89 & i93;
                        int i96 = -(-((i94 ^ i95 | i95 & i94) * -950));
                        int i97 = i85 & i96;
                        int i98 = (i96 | i85) & ~i97;
                        int i99 = i97 << 1;
                        int i100 = ((i98 | i99) << 1) - (i98 ^ i99);
                        int i101 = ~i90 & (i22 | 0xc836e0d7);
                        int i102 = ~(i101 ^ i90 | i90 & i101);
                        int i103 = i88 | i81;
                        int i104 = 0x56f0abee & intValue;
                        int i105 = ~(i103 ^ i104 | i103 & i104);
                        int i106 = -(-((i102 ^ i105 | i102 & i105) * 950));
                        int i107 = (i100 | i106) << 1;
                        int i108 = -(~i106 & i100 | ~i100 & i106);
                        int i109 = ~(i22 ^ 0xdeecb1ff | i22 & 0xdeecb1ff);
                        int i110 = 0x20010400 ^ i109;
                        int i111 = 0x20010400 & i109;
                        int i112 = (i110 ^ i111 | i111 & i110) * -712;
                        int i113 = (0xf6eb98f4 ^ i112) + ((i112 & 0xf6eb98f4) << 1);
                        int i114 = i22 & 0xcd566bba;
                        int i115 = (i22 | 0xcd566bba) & ~i114;
                        int i116 = i114 ^ i115 | i115 & i114;
                        int i117 = i116 & 0xdeecb1ff;
                        int i118 = (0xdeecb1ff | i116) & ~i117 | i117;
                        int i119 = ~i118;
                        int i120 = (i118 | i119) & i119;
                        int i121 = 0xfeedb5ff & i22 | 0x1124a00 & intValue;
                        int i122 = 0xfeedb5ff & intValue;
                        int i123 = ~(i121 ^ i122 | i122 & i121);
                        int i124 = i120 & i123;
                        int i125 = ((i120 | i123) & ~i124 | i124) * -712;
                        int i126 = i113 | i125;
                        int i127 = i126 << 1;
                        int i128 = -(~(i125 & i113) & i126);
                        if (((i107 | i108) << 1) - (i108 ^ i107) <= (i127 & i128) + (i128 | i127)
                                - ~((i109 & 0xcd566bba | (~i109 & 0xcd566bba | i109 & 0x32a99445)) * 712) - 1) {
                            int i129 = 5 / 2;
                        }
                        // isMultiAuthModeEnabled becomes (i43 + 75) % 128; for example A = 25
                        // gives 100. 262144 leaves the chain right after this and is accepted,
                        // with the value set instead to (i43 + 89) % 128.
                        int i129 = i43 ^ 0x4b;
                        int i130 = (((i43 & 0x4b | i129) << 1) - i129) % 128;
                        Builder.isMultiAuthModeEnabled = i130;
                        if (intValue != 262144) {
                            // i131 is i130 + 33, because -2 - ~x is x - 1. When it is even,
                            // control leaves the chain and the method returns true for any flag.
                            // So whether an unknown flag is accepted depends on the static state.
                            int i131 = -2 - ~((i130 & 0x22) + (i130 | 0x22));
                            Authenticatable = i131 % 128;
                            if (i131 % 2 != 0) {
                                // getAuthMode becomes (i75 + 3) % 128, the sum of the xor with 3
                                // and twice the and.
                                int i132 = ~i75 & 3 | i75 & ~3;
                                int i133 = (i75 & 3) << 1;
                                int i134 = i132 & i133;
                                int i135 = i132 ^ i133 | i134;
                                int i136 = ((i134 ^ i135) + ((i135 & i134) << 1)) % 128;
                                Builder.getAuthMode = i136;
                                int i137;
                                // 524288 is accepted through the else branch. Other flags compute
                                // i138 = i130 + 47, and an even i138 also leaves the chain with
                                // true.
                                if (intValue != 524288) {
                                    int i138 = (i130 & 0x30) + (i130 | 0x30) - 1;
                                    int i139 = i138 % 128;
                                    Authenticatable = i139;
                                    if (i138 % 2 != 0) {
                                        // A long run combines getAuthMode, the flag and i22 into
                                        // deactivateAuthMode. An even i185 updates
                                        // isMultiAuthModeEnabled and Authenticatable and then
                                        // divides by zero, which throws ArithmeticException before
                                        // the 1048576 test.
                                        int i140 = i136 ^ 5;
                                        int i141 = i136 & 5;
                                        int i142 = (i140 ^ i141 | i140 & i141) << 1;
                                        int i143 = -(~i141 & (i136 | 5));
                                        int i144 = ~i143 & i142;
                                        int i145 = ~i142 & i143;
                                        int i146 = i144 ^ i145 | i144 & i145;
                                        int i147 = (i142 & i143) << 1;
                                        int i148 = i147 * 881;
                                        int i149 = -(-(i146 * 881));
                                        int i150 = i148 & i149;
                                        int i151 = i150 - ~(i148 ^ i149 | i150) - 1;
                                        int i152 = ~i147;
                                        int i153 = ~i146;
                                        int i154 = ~(i153 & i152 | i152 ^ i153);
                                        int i155 = i152 & intValue;
                                        int i156 = ~(i152 ^ intValue | i155);
                                        int i157 = i154 ^ i156;
                                        int i158 = i154 & i156;
                                        int i159 = i157 ^ i158 | i158 & i157;
                                        int i160 = i153 & (i153 | i146);
                                        int i161 = ~i160 & intValue | i160 & i22;
                                        int i162 = i160 & intValue;
                                        int i163 = ~(i161 & i162 | i162 ^ i161);
                                        int i164 = -(-((i163 ^ i159 | i163 & i159) * -880));
                                        int i165 = i151 & i164;
                                        int i166 = i165 - ~(i164 ^ i151 | i165) - 1;
                                        int i167 = i86 & i152 | ~i152 & i22;
                                        int i168 = i152 & i22;
                                        int i169 = i168 ^ i167 | i168 & i167;
                                        int i170 = ~i169;
                                        int i171 = (i169 | i170) & i170;
                                        int i172 = i171 ^ i146 | i146 & i171;
                                        int i173 = i147 & intValue;
                                        int i174 = i147 & i22 | i155 | i173;
                                        int i175 = ~i174;
                                        int i176 = (i174 | i175) & i175;
                                        int i177 = ~i176 & i172 | ~i172 & i176;
                                        int i178 = i172 & i176;
                                        int i179 = -(-((i178 ^ i177 | i178 & i177) * -880));
                                        int i180 = i166 ^ i179;
                                        int i181 = (i179 & i166 | i180) << 1;
                                        int i182 = -i180;
                                        int i183 = i147 ^ intValue | i173;
                                        int i184 = ~i183;
                                        int i185 = ((i181 | i182) << 1) - (i181 ^ i182) + ((i183 | i184) & i184) * 880;
                                        deactivateAuthMode = i185 % 128;
                                        if (i185 % 2 == 0) {
                                            i139 += 79;
                                            int i186 = i139 % 128;
                                            Builder.isMultiAuthModeEnabled = i186;
                                            Authenticatable = (i186 + 111) % 128;
                                            int i187 = 82 / 0;
                                            if (intValue == 1048576) {
                                                Authenticatable = (-2 - ~((i186 ^ 0x4e) + ((i186 & 0x4e) << 1))) % 128;
                                                break l2;
                                            }
                                            int i188 = i186 & 0x1b;
                                            Authenticatable = (((i186 | 0x1b) & ~i188) - ~(i188 << 1) - 1) % 128;
                                        } else {
                                            // With odd i185, Authenticatable is (i130 + 53) % 128.
                                            // 1048576 then sets it to (i130 + 119) % 128 and
                                            // breaks to the accepting exit; other flags set it to
                                            // (i130 + 7) % 128.
                                            int i186 = ~i130;
                                            int i187 = i130 & ~0x35 | i186 & 0x35;
                                            int i188 = (i130 & 0x35) << 1;
                                            Authenticatable = (((i187 | i188) << 1) - (i187 ^ i188)) % 128;
                                            if (intValue == 1048576) {
                                                int i189 = i130 & 0x77;
                                                int i190 = -(-(i130 ^ 0x77 | i189));
                                                i137 = (i189 & i190) + (i189 | i190);
                                                Authenticatable = i137 % 128;
                                                break l2;
                                            }
                                            int i189 = i130 & ~7 | i186 & 7;
                                            int i190 = (i130 & 7) << 1;
                                            Authenticatable = ((i189 ^ i190) + ((i189 & i190) << 1)) % 128;
                                        }
                                        // 2097152 takes the else branch and is accepted. Any other
                                        // flag computes i190 = A + 93, and an odd i190 skips the
                                        // rest and also returns true.
                                        if (intValue != 2097152) {
                                            int i186 = Authenticatable;
                                            int i187 = i186 & 0x5d;
                                            int i188 = (i186 ^ 0x5d | i187) << 1;
                                            int i189 = -(~i187 & (i186 | 0x5d));
                                            int i190 = (i188 & i189) + (i189 | i188);
                                            int i191 = i190 % 128;
                                            Builder.isMultiAuthModeEnabled = i191;
                                            if (i190 % 2 == 0) {
                                                // This run rebuilds deactivateAuthMode from
                                                // getAuthMode, the flag and i22. An even i221 calls
                                                // superHashCode on a null reference, which throws
                                                // NullPointerException, so only an odd i221 reaches
                                                // the last flag test.
                                                int i192 = (i136 & ~0x5d ^ ~i136 & 0x5d) - ~((i136 & 0x5d) << 1);
                                                int i193 = -(-(i192 * -445));
                                                int i194 = ((i193 ^ 0x1bd | i193 & 0x1bd) << 1)
                                                        - ~-(~i193 & 0x1bd | i193 & ~0x1bd) - 1;
                                                int i195 = ~i192;
                                                int i196 = ~i195;
                                                int i197 = (i196 | i195) & i196;
                                                int i198 = i195 & i86 | i196 & i22;
                                                int i199 = i195 & i22;
                                                int i200 = ~(i198 ^ i199 | i199 & i198);
                                                int i201 = ~i200 & i197 | ~i197 & i200;
                                                int i202 = i200 & i197;
                                                int i203 = (i202 ^ i201 | i202 & i201) * 446;
                                                int i204 = i194 & i203;
                                                int i205 = (i194 | i203) & ~i204;
                                                int i206 = i204 << 1;
                                                int i207 = (i205 ^ i206) + ((i205 & i206) << 1);
                                                int i208 = i196 ^ i195 | i196 & i195;
                                                int i209 = i208 & intValue;
                                                int i210 = (i208 | intValue) & ~i209;
                                                int i211 = ~(i210 ^ i209 | i210 & i209);
                                                int i212 = i195 & i211;
                                                int i213 = (i195 | i211) & ~i212;
                                                int i214 = -(-((i213 ^ i212 | i213 & i212) * 446));
                                                int i215 = i207 & i214;
                                                int i216 = -(-(i214 ^ i207 | i215));
                                                int i217 = (i215 ^ i216) + ((i216 & i215) << 1);
                                                int i218 = -(-(i197 * 446));
                                                int i219 = i217 ^ i218;
                                                int i220 = (i218 & i217) << 1;
                                                int i221 = (i219 & i220) + (i220 | i219);
                                                int i222 = i221 % 128;
                                                deactivateAuthMode = i222;
                                                if (i221 % 2 == 0) {
                                                    Builder.isMultiAuthModeEnabled = (((i186 ^ 0x23 | i186 & 0x23) << 1)
                                                            - ~-(~i186 & 0x23 | i186 & ~0x23) - 1) % 128;
                                                    int i223 = i186 & 0x5f;
                                                    Builder.isMultiAuthModeEnabled = (i223 + (i186 ^ 0x5f | i223)) % 128;
                                                    ((Builder) null).superHashCode();
                                                    throw null;
                                                }
                                                // Authenticatable is overwritten three times and
                                                // ends at i229 = (i191 + 73) % 128, which the
                                                // 4194304 case uses below.
                                                int i223 = i191 & 0x77;
                                                int i224 = (i191 ^ 0x77 | i223) << 1;
                                                int i225 = -(~i223 & (i191 | 0x77));
                                                int i226 = (i224 & i225) + (i225 | i224);
                                                Authenticatable = i226 % 128;
                                                int i227 = i226 % 2;
                                                Authenticatable = ((i191 & ~0x33 | ~i191 & 0x33) - ~((i191 & 0x33) << 1)
                                                        - 1) % 128;
                                                int i228 = i191 & 0x49;
                                                int i229 = (i228 - ~(i191 ^ 0x49 | i228) - 1) % 128;
                                                Authenticatable = i229;
                                                // Any flag still here other than 4194304 is
                                                // rejected: the static ints get more updates, then
                                                // break l1 sets accepted to false. This is the only
                                                // exit that returns false. 4194304 sets
                                                // isMultiAuthModeEnabled to (i229 + 25) % 128 and
                                                // falls through to true.
                                                if (intValue != 4194304) {
                                                    int i230 = i191 & 0x1b;
                                                    int i231 = (((i191 | 0x1b) & ~i230) - ~-(-(i230 << 1)) - 1) % 128;
                                                    Authenticatable = i231;
                                                    int i232 = i231 & ~0x57 | ~i231 & 0x57;
                                                    int i233 = -(-((i231 & 0x57) << 1));
                                                    Builder.isMultiAuthModeEnabled = ((i232 ^ i233) + ((i232 & i233) << 1))
                                                            % 128;
                                                    // getAuthMode is rebuilt from deactivateAuthMode and
                                                    // the flag. Its parity picks one of two sets of
                                                    // updates, and neither changes the false result.
                                                    int i234 = i222 & 0x35;
                                                    int i235 = ~i234;
                                                    int i236 = (i222 | 0x35) & i235;
                                                    int i237 = -(-(i236 ^ i234 | i236 & i234));
                                                    int i238 = ~i237;
                                                    int i239 = -((i237 | i238) & i238);
                                                    int i240 = i239 * -300;
                                                    int i241 = i234 * 302;
                                                    int i242 = (~i241 & i240 | ~i240 & i241) + ((i240 & i241) << 1);
                                                    int i243 = i239 ^ i234;
                                                    int i244 = i239 & i234;
                                                    int i245 = i243 ^ i244 | i243 & i244;
                                                    int i246 = i245 & intValue;
                                                    int i247 = (i245 | intValue) & ~i246;
                                                    int i248 = ~(i247 ^ i246 | i247 & i246) * -301;
                                                    int i249 = (~i248 & i242 | ~i242 & i248) + ((i248 & i242) << 1);
                                                    int i250 = i235 ^ intValue | i235 & intValue;
                                                    int i251 = ~i250;
                                                    int i252 = (i250 | i251) & i251;
                                                    int i253 = ~i239;
                                                    int i254 = i86 & i239 | i253 & i22;
                                                    int i255 = i239 & i22;
                                                    int i256 = ~(i255 ^ i254 | i255 & i254);
                                                    int i257 = ~i256 & i252 | ~i252 & i256;
                                                    int i258 = i256 & i252;
                                                    int i259 = -(-((i258 ^ i257 | i258 & i257) * -301));
                                                    int i260 = (i234 | i235) & i235;
                                                    int i261 = intValue ^ i253 | i253 & intValue;
                                                    int i262 = ~i261;
                                                    int i263 = (i261 | i262) & i262;
                                                    int i264 = i260 & i263;
                                                    int i265 = (i249 & i259) + (i259 | i249)
                                                            - ~(((i260 | i263) & ~i264 | i264) * 301) - 2;
                                                    Builder.getAuthMode = i265 % 128;
                                                    if (i265 % 2 != 0) {
                                                        int i266 = ((i231 | 0x47) << 1) - (i231 ^ 0x47);
                                                        int i267 = i266 % 128;
                                                        Builder.isMultiAuthModeEnabled = i267;
                                                        if (i266 % 2 != 0) {
                                                            int i268 = 3 / 5;
                                                        }
                                                        Authenticatable = ((i267 & ~0x73 | ~i267 & 0x73)
                                                                - ~((i267 & 0x73) << 1) - 1) % 128;
                                                        int i268 = (((i267 | 0x39) << 1) - (i267 ^ 0x39)) % 128;
                                                        Authenticatable = i268;
                                                        Builder.isMultiAuthModeEnabled = (((i268 | 0x5f) << 1) - (i268 ^ 0x5f))
                                                                % 128;
                                                    } else {
                                                        int i266 = i231 & 0xf;
                                                        int i267 = i231 ^ 0xf | i266;
                                                        Builder.isMultiAuthModeEnabled = ((i266 & i267) + (i266 | i267)) % 128;
                                                        Builder.isMultiAuthModeEnabled = (((i231 | 0x6c) << 1) - (i231 ^ 0x6c)
                                                                - 1) % 128;
                                                    }
                                                    accepted = false;
                                                    break l1;
                                                }
                                                int i230 = i229 & 0x19;
                                                int i231 = i229 | 0x19;
                                                Builder.isMultiAuthModeEnabled = ((i230 ^ i231) + ((i231 & i230) << 1)) % 128;
                                            }
                                        } else {
                                            // For 2097152, Authenticatable becomes
                                            // (isMultiAuthModeEnabled + 77) % 128 before the
                                            // accepting exit.
                                            int isMultiAuthModeEnabled1 = Builder.isMultiAuthModeEnabled;
                                            int i186 = isMultiAuthModeEnabled1 & 0x4d;
                                            int i187 = i186 + (isMultiAuthModeEnabled1 ^ 0x4d | i186);
                                            Authenticatable = i187 % 128;
                                            int i188 = i187 % 2;
                                        }
                                    }
                                } else {
                                    // For 524288, i137 is i130 + 21, by the same xor-and sum
                                    // identity.
                                    int i138 = i130 & 0x15;
                                    int i139 = ~i138 & (i130 | 0x15);
                                    int i140 = i138 << 1;
                                    i137 = ((i139 | i140) << 1) - (i140 ^ i139);
                                    Authenticatable = i137 % 128;
                                }
                            }
                        } else {
                            Builder.isMultiAuthModeEnabled = ((i43 ^ 0x59) + ((i43 & 0x59) << 1)) % 128;
                        }
                    } else {
                        int isMultiAuthModeEnabled1 = Builder.isMultiAuthModeEnabled;
                        Authenticatable = ((isMultiAuthModeEnabled1 & 0x79) + (isMultiAuthModeEnabled1 | 0x79)) % 128;
                    }
                }
                // Shared accepting exit. Authenticatable becomes (isMultiAuthModeEnabled + 73) %
                // 128, and deactivateAuthMode is rebuilt from getAuthMode, the flag and i22. An
                // odd i80 sets isMultiAuthModeEnabled to (i36 + 103) % 128. None of this affects
                // the result, which is set to true afterwards.
                int isMultiAuthModeEnabled1 = Builder.isMultiAuthModeEnabled;
                int i35 = isMultiAuthModeEnabled1 & 0x49;
                int i36 = (i35 + (isMultiAuthModeEnabled1 ^ 0x49 | i35)) % 128;
                Authenticatable = i36;
                int getAuthMode1 = Builder.getAuthMode;
                int i37 = getAuthMode1 & ~0x49;
                int i38 = ~getAuthMode1;
                int i39 = i38 & (i38 | getAuthMode1) & 0x49;
                int i40 = i37 & ~i39 | ~i37 & i39;
                int i41 = (getAuthMode1 & 0x49) << 1;
                int i42 = i40 & i41;
                int i43 = ~i41 & i40 | ~i40 & i41;
                int i44 = i43 ^ i42 | i43 & i42;
                int i45 = i44 * -344;
                int i46 = i42 * -344;
                int i47 = ~i46 & i45 | ~i45 & i46;
                int i48 = (i45 & i46) << 1;
                int i49 = (i47 & i48) + (i48 | i47);
                int i50 = ~i44;
                int i51 = ~i42;
                int i52 = i51 & i50;
                int i53 = i50 ^ i51 | i52;
                int i54 = ~i53;
                int i55 = (i53 | i54) & i54;
                int i56 = (i50 | i44) & i50;
                int i57 = i56 & intValue;
                int i58 = ~((i56 | intValue) & ~i57 | i57);
                int i59 = i55 & i58;
                int i60 = -(-(((i55 | i58) & ~i59 | i59) * 345));
                int i61 = i49 & i60;
                int i62 = ((i49 ^ i60 | i61) << 1) - ((i49 | i60) & ~i61);
                int i63 = ~i50;
                int i64 = ~i22 & i50 | i63 & i22;
                int i65 = i22 & i50;
                int i66 = ~(i64 ^ i65 | i65 & i64);
                int i67 = ~i51;
                int i68 = i44 & i67 | i52;
                int i69 = i44 & i51;
                int i70 = ~(i69 ^ i68 | i69 & i68);
                int i71 = -(-((i70 & ~i66 | ~i70 & i66 | i70 & i66) * 345));
                int i72 = i62 & i71;
                int i73 = -(-(i71 ^ i62 | i72));
                int i74 = i50 & i67 | i51 & i63;
                int i75 = i74 ^ i52 | i74 & i52;
                int i76 = i75 & i22 | ~i75 & intValue;
                int i77 = intValue & i75;
                int i78 = i77 ^ i76 | i77 & i76;
                int i79 = ~i78;
                int i80 = ((i72 | i73) << 1) - (i73 ^ i72) - ~((i79 & (i78 | i79)) * 345) - 1;
                deactivateAuthMode = i80 % 128;
                if (i80 % 2 != 0) {
                    int i81 = i36 & 0x67;
                    int i82 = (i36 ^ 0x67 | i81) << 1;
                    int i83 = -(~i81 & (i36 | 0x67));
                    Builder.isMultiAuthModeEnabled = ((i82 ^ i83) + ((i83 & i82) << 1)) % 128;
                }
                accepted = true;
            }
            // Runs after both exits. Authenticatable becomes (m + 15) % 128, and
            // deactivateAuthMode becomes (g + 77) % 128, since i40 is g | 0x4d, i42 the xor and
            // i43 twice the and. Even g + 77 sets isMultiAuthModeEnabled to (i35 + 9) % 128; odd
            // sets it to (i35 + 77) % 128.
            int isMultiAuthModeEnabled1 = Builder.isMultiAuthModeEnabled;
            int i35 = ((isMultiAuthModeEnabled1 & 0x10) + (isMultiAuthModeEnabled1 | 0x10) - 1) % 128;
            Authenticatable = i35;
            int getAuthMode1 = Builder.getAuthMode;
            int i36 = getAuthMode1 & 0x4d;
            int i37 = getAuthMode1 ^ 0x4d;
            int i38 = i37 & i36;
            int i39 = (i37 | i36) & ~i38;
            int i40 = i39 ^ i38 | i39 & i38;
            int i41 = i36 & i40;
            int i42 = (i40 | i36) & ~i41;
            int i43 = i41 << 1;
            int i44 = i42 & i43;
            int i45 = (i42 | i43) & ~i44;
            int i46 = -(-(i44 << 1));
            int i47 = (i45 ^ i46) + ((i45 & i46) << 1);
            deactivateAuthMode = i47 % 128;
            if (i47 % 2 == 0) {
                int i48 = i35 & 9;
                int i49 = i35 | 9;
                Builder.isMultiAuthModeEnabled = (((i48 | i49) << 1) - (i48 ^ i49)) % 128;
            } else {
                int i48 = i35 & 0x4d;
                int i49 = -(-(i35 ^ 0x4d | i48));
                int i50 = ((i48 | i49) << 1) - (i48 ^ i49);
                Builder.isMultiAuthModeEnabled = i50 % 128;
                if (i50 % 2 != 0) {
                    int i51 = 2 / 5;
                }
            }
            // Autoboxed to a Boolean because the return type is Object; values(int, list) casts it
            // back and unboxes it.
            return accepted;
        }

        /**
         * Returns Object's identity-based hash code, ignoring any override of hashCode; it reads
         * no fields.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
