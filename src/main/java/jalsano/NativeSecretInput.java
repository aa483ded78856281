/*
 * Wraps a native secret-entry handle reached through the NativeInputBinding JNA interface. The
 * constructor asks the native side for a handle and wraps it in a NativePointer. setValue hands
 * the string to the native store and routes the status code through ResultChecker. Both update
 * overloads ignore their arguments and throw an IdpRuntimeException whose text decodeString builds
 * from static tables. The static counter and state pairs are shared by every instance and method,
 * each stepped modulo 128, with their parity choosing branches. NativePointer.finalize releases
 * the handle when the wrapper is collected.
 */
package jalsano;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.authentication.IdpAuthException;
import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpRuntimeException;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.lang.reflect.Method;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class NativeSecretInput implements InputValidator, SecretInput, InputEditor {
    /**
     * Filled by initCipher; decodeString reads entries backward from a computed start position to
     * build message characters.
     */
    private static byte[] cipherBytes;
    /**
     * indexKey, lengthKey and appendKey are XORed with the same long constant and narrowed to int
     * before decodeString uses them as offsets.
     */
    private static int indexKey;
    /**
     * Set by initMethodNameTable in the static block; decodeMethodName reads it to build names for
     * reflective lookup.
     */
    private static byte[] methodNameTable = null;
    private static int methodNameSeed = 0;
    private static short[] cipherShorts;
    private static int appendKey;
    private static int lengthKey;
    /**
     * Each counter/state pair is stepped modulo 128 by the methods that use it, and the parity of
     * the new value picks a branch.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int callCounter;
    private static int callState;
    private static int checkCounter;
    private static int checkState;
    /**
     * Stays null when createHandle returns a nonzero status, and setValue still passes it to the
     * native store.
     */
    private NativePointer nativePointer;

    static {
        // The tables and keys must be set here, before any method can call decodeString or
        // decodeMethodName.
        initMethodNameTable();
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        initCipher();
        checkCounter = 0;
        checkState = 1;
        // With callState set to 1 just above, this yields (1 + 121) % 128 = 122.
        callCounter = (callState + 121) % 128;
    }

    /**
     * Only a zero status from createHandle counts as success, so any other status leaves
     * nativePointer unset without throwing.
     */
    public NativeSecretInput() {
        PointerByReference reference = new PointerByReference();
        if (NativeInputBinding.INSTANCE.createHandle(reference) == 0) {
            nativePointer = new NativePointer(reference.getValue());
        }
    }

    @Override
    public SecretInput asSecretInput() {
        // Every path returns this; the arithmetic only advances the shared counters, starting from
        // callCounter 122, which gives callState (122 + 115) % 128 = 109.
        int i = callState = (callCounter + 115) % 128;
        int state = NativeSecretInput.checkState;
        // i2 works out to state ^ 0x23 and i3 to twice (state & 0x23), so their sum is state + 35;
        // with checkState 1 this stores 36.
        int i1 = state & 0x23;
        int i2 = ~i1 & (state | 0x23);
        int i3 = -(-(i1 << 1));
        checkCounter = ((i2 & i3) + (i3 | i2)) % 128;
        int i4 = i + 99;
        int i5 = i4 % 128;
        callCounter = i5;
        if (i4 % 2 != 0) {
            int i6 = (state ^ 0x6c) << (state & 0x6c);
            checkCounter = i6 * 14644;
            if (i6 - 3 == 0) {
                return this;
            }
        } else {
            // The XOR plus twice the AND equals state + 0x61, so this is checkState + 97.
            int i6 = (state ^ 0x61) + ((state & 0x61) << 1);
            checkCounter = i6 % 128;
            if (i6 % 2 == 0) {
                return this;
            }
        }
        i5 += 37;
        callState = i5 % 128;
        return this;
    }

    @Override
    public void update(String value, ValueListener listener) throws IdpAuthException {
        // Neither argument is read; the method only steps counters and always ends by throwing.
        int state = NativeSecretInput.callState;
        callCounter = (state + 29) % 128;
        callCounter = (state + 101) % 128;
        // These platform calls on fixed arguments supply the seeds that select and unscramble the
        // message text in decodeString.
        int red = Color.red(0);
        byte b = (byte) (74 - Drawable.resolveOpacity(0, 0));
        int axisFromString = MotionEvent.axisFromString("");
        int resolveSize = View.resolveSize(0, 0);
        short seed = (short) (-126 - KeyEvent.normalizeMetaState(0));
        Object[] out = new Object[1];
        decodeString(red - 61, b, -1587767003 + axisFromString, -1213404810 - resolveSize, seed, out);
        // Interning returns the pooled instance of the decoded message; the exception is
        // unchecked, so it passes the declared IdpAuthException clause.
        throw new IdpRuntimeException(((String) out[0]).intern());
    }

    @Override
    public void update(String value) throws IdpAuthException {
        // Like the two-argument overload, this ignores its value and always throws the decoded
        // message.
        int counter = NativeSecretInput.callCounter;
        callState = (counter + 93) % 128;
        int i = counter + 41;
        callState = i % 128;
        if (i % 2 == 0) {
            int i1 = 2 / 2;
        }
        int indexOf = TextUtils.indexOf("", '0', 0, 0);
        // For any timeout below 65536 ms the right shift by 16 gives 0, so the seed depends only
        // on the constant.
        byte b = (byte) (-105 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        char mirror = AndroidCharacter.getMirror('0');
        int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
        short seed = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 98);
        Object[] out = new Object[1];
        decodeString(indexOf - 60, b, mirror - 1587767001, -1213404810 - (pressedStateDuration >> 16), seed, out);
        throw new IdpRuntimeException(((String) out[0]).intern());
    }

    @Override
    public boolean accepts(String value) throws IdpAuthException {
        // The value argument is never read; only the shared counters change.
        int i = callState + 105;
        int i1 = i % 128;
        callCounter = i1;
        if (i % 2 != 0) {
            int i2 = 3 / 3;
        }
        int i2 = checkCounter + 37;
        int i3 = i2 % 128;
        checkState = i3;
        if (i2 % 2 != 0) {
            i1 += 75;
            callCounter = ((callState = i1 % 128) + 55) % 128;
        }
        // (x & 0x1f) + (x | 0x1f) equals x + 31, so checkCounter becomes (checkState + 31) % 128.
        int i4 = (i3 & 0x1f) + (i3 | 0x1f);
        checkCounter = i4 % 128;
        if (i4 % 2 != 0) {
            callState = (callCounter + 79) % 128;
            int i5 = 74 / 0;
            return true;
        }
        callState = (callCounter + 35) % 128;
        return true;
    }

    @Override
    public void setValue(String value) throws IdpAuthException {
        int counter = NativeSecretInput.checkCounter;
        // (c & 0x2a) + (c | 0x2a) equals c + 42, so the stored value is (checkCounter + 41) % 128.
        checkState = ((counter & 0x2a) + (counter | 0x2a) - 1) % 128;
        l1: {
            try {
                // The length passed is the UTF-16 char count; a null value makes value.length()
                // throw inside the try, so it reaches the caller through the catch unchanged.
                int result = NativeInputBinding.INSTANCE.storeValue(nativePointer,
                        value, value.length());
                ((Boolean) ResultChecker.check(new Object[]{Integer.valueOf(result)},
                        1985328983, -1985328983, result)).booleanValue();
            } catch (Exception e) {
                // A failure from the native store or the result check reaches the caller.
                throw rethrow(e);
            }
            // Reached only when the native store and the result check both finish without
            // throwing.
            callCounter = (callState + 109) % 128;
            int counter1 = NativeSecretInput.checkCounter;
            // i + i1 equals counter1 + 11, so checkState becomes (checkCounter + 11) % 128.
            int i = counter1 ^ 0xb;
            int i1 = (counter1 & 0xb) << 1;
            checkState = ((i & i1) + (i1 | i)) % 128;
        }
        // The parity of callCounter + 117 decides which counter update runs before the method
        // returns.
        int i = callCounter + 117;
        int i1 = i % 128;
        callState = i1;
        if (i % 2 == 0) {
            int i2 = NativeSecretInput.checkCounter >> -85;
            checkState = i2 - 14808;
            if (i2 << 2 != 0) {
                i1 += 5;
                callCounter = i1 % 128;
                return;
            }
        } else {
            int i2 = NativeSecretInput.checkCounter + 41;
            checkState = i2 % 128;
            if (i2 % 2 != 0) {
                i1 += 5;
                callCounter = i1 % 128;
                return;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes an obfuscated message and stores it in out[0].
    private static void decodeString(int lengthSeed, byte xorKey, int indexSeed, int appendSeed, short offset, Object[] out) {
        try {
            // Carries the decoding cursor between steps: the table position, the current and
            // previous character and the count produced.
            CharIntHolder state = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int lengthKey = NativeSecretInput.lengthKey;
            Throwable e;
            l1: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // ReflectionCache.METHODS caches Method objects under fixed int keys, so the
                    // class and name are resolved only on the first call.
                    Object method = ReflectionCache.METHODS.get(-1271781976);
                    if (method == null) {
                        int i3 = 19 - Color.argb(0, 0, 0, 0);
                        char c = (char) View.resolveSize(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The comparison reduces the packed position to -1, 0 or 1 before it is
                        // added to the third seed.
                        Class type = (Class) ReflectionCache.decodeClass(i3, c,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 130);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        Object[] name = new Object[1];
                        // The method name is rebuilt from methodNameTable each time the cache
                        // misses.
                        decodeMethodName(b1, b2, (byte) -b2, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.METHODS.put(-1271781976, method);
                    }
                    // The reflected static method maps lengthSeed and lengthKey to the message
                    // length, with -1 selecting the table-based path below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    e = error;
                    break l1;
                }
                int encrypted;
                if (length == -1) {
                    encrypted = 1;
                } else {
                    encrypted = 0;
                }
                if (encrypted != 0) {
                    int i4 = decodeCounter + 121;
                    decodeState = i4 % 128;
                    byte[] bytes;
                    l2: {
                        byte[] source;
                        // Both branches read the same cipherBytes; its nullness decides between
                        // the byte table and cipherShorts.
                        if (i4 % 2 == 0) {
                            source = cipherBytes;
                            int i5 = 77 / 0;
                            if (source == null) {
                                bytes = source;
                                break l2;
                            }
                        } else {
                            source = cipherBytes;
                            if (source == null) {
                                bytes = source;
                                break l2;
                            }
                        }
                        int size = source.length;
                        bytes = new byte[size];
                        for (int i5 = 0; i5 < size; i5++) {
                            byte b1 = source[i5];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                // Each table byte passes through a reflected single-int method,
                                // and the Byte it returns is stored at the same index.
                                Object method = ReflectionCache.METHODS.get(734945441);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.decodeClass(TextUtils.getCapsMode("", 0, 0) + 19,
                                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 53851),
                                            53 - TextUtils.lastIndexOf("", '0'))).getMethod("D", int.class);
                                    ReflectionCache.METHODS.put(734945441, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break l1;
                            }
                            bytes[i5] = byteValue;
                        }
                    }
                    // bytes is null only when cipherBytes is null, so this selects which static
                    // table gives the length.
                    if (bytes != null) {
                        byte[] source = cipherBytes;
                        int indexKey = NativeSecretInput.indexKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = indexSeed;
                            Object method = ReflectionCache.METHODS.get(-1271781976);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.decodeClass(TextUtils.getOffsetAfter("", 0) + 19,
                                        (char) Drawable.resolveOpacity(0, 0), AndroidCharacter.getMirror('0') + 81);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(b1, b2, (byte) -b2, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.METHODS.put(-1271781976, method);
                            }
                            // The same reflected method used for the length, now given indexSeed
                            // and indexKey, yields the table index holding the length.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            e = error;
                            break l1;
                        }
                        // Both operands are XORed with the same constant and the sum is narrowed
                        // to byte, so the length lies in -128..127.
                        length = (byte) ((byte) (int) (source[index] ^ 0xd06b02aee98b9157L)
                                + (int) (NativeSecretInput.lengthKey
                                ^ 0xd06b02aee98b9157L));
                    } else {
                        length = (short) ((short) (int) (cipherShorts[indexSeed
                                + (int) (NativeSecretInput.indexKey
                                ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (NativeSecretInput.lengthKey
                                ^ 0xd06b02aee98b9157L));
                    }
                }
                // A length of zero or less skips decoding entirely, and out[0] receives an empty
                // string.
                if (length > 0) {
                    int counter = decodeCounter;
                    decodeState = (counter + 83) % 128;
                    int i4 = (int) (NativeSecretInput.indexKey
                            ^ 0xd06b02aee98b9157L);
                    int i5;
                    if (encrypted != 0) {
                        counter += 97;
                        decodeState = counter % 128;
                        if (counter % 2 == 0) {
                            int i6 = 5 / 2;
                        }
                        i5 = 1;
                    } else {
                        i5 = 0;
                    }
                    // The start position combines the seed, the length and the unscrambled index
                    // key, plus 1 on the table path.
                    state.position = indexSeed + length - 2 + i4 + i5;
                    int appendKey = NativeSecretInput.appendKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendKey;
                        args[1] = appendSeed;
                        args[0] = state;
                        Object method = ReflectionCache.METHODS.get(-1508945863);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.decodeClass(19 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) Color.green(0), 321 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(b1, b2, (byte) (b2 + 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.METHODS.put(-1508945863, method);
                        }
                        // The reflected four-argument method fills state.current with the first
                        // character and returns a StringBuilder to append it to.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        e = error;
                        break l1;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each later character is derived from the one before it, so previous must
                    // hold the character just produced.
                    state.previous = state.current;
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int i6 = decodeState + 79;
                        decodeCounter = i6 % 128;
                        int size;
                        byte[] decoded;
                        int i7;
                        if (i6 % 2 != 0) {
                            size = bytes.length;
                            decoded = new byte[size];
                            i7 = 1;
                        } else {
                            size = bytes.length;
                            decoded = new byte[size];
                            i7 = 0;
                        }
                        for (; i7 < size; i7++) {
                            decoded[i7] = (byte) (int) (bytes[i7] ^ 0xd06b02aee98b9157L);
                        }
                        bytes = decoded;
                    }
                    // A non-null byte table makes the loop read cipherBytes; otherwise it reads
                    // cipherShorts.
                    int i6 = bytes != null ? 1 : 0;
                    // Count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more.
                    state.count = 1;
                    while (state.count < length) {
                        if (i6 != 0) {
                            int i7 = decodeCounter + 53;
                            decodeState = i7 % 128;
                            int i8;
                            if (i7 % 2 == 0) {
                                byte b1 = (byte) (int) (cipherBytes[state.position++]
                                        * -3428643741046697641L);
                                i8 = state.previous % ((byte) (b1 / offset) ^ xorKey);
                            } else {
                                byte b1 = (byte) (int) (cipherBytes[state.position--]
                                        ^ 0xd06b02aee98b9157L);
                                // The next character is the previous one plus the adjusted table
                                // byte, and the cast to char below wraps the sum modulo 65536.
                                i8 = state.previous + ((byte) (b1 + offset) ^ xorKey);
                            }
                            state.current = (char) i8;
                        } else {
                            // The short table follows the same rule: unscramble the entry, add
                            // offset, XOR with xorKey and add the previous character.
                            short s1 = (short) (int) (cipherShorts[state.position--] ^ 0xd06b02aee98b9157L);
                            state.current = (char) (state.previous + ((short) (s1 + offset) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps failures in InvocationTargetException, so the underlying cause
            // is thrown when one is present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Checked throwables leave the method undeclared through rethrow instead of being
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the three keys and the byte table that decodeString reads; called from the static
     * block.
     */
    static void initCipher() {
        indexKey = -1222051957;
        lengthKey = -376729237;
        appendKey = -1579645043;
        cipherBytes = new byte[]{-96, 34, 100, 110, -128, 72, -110, 106, -114, -111, -34, 56, -112, -47,
                50, 121, -121, 73, -24, -24, -34, 35, 103, 108, -99, -100, 106, -64, 56, -98, 106, -111, -46, 33, 100,
                -99, 106, -128, 101, 121, 106, -99, -106, 98, 107, 100, -117, -34, 65, -102, 102, -91, -24, -99, -97,
                -79, -119, -85, -109, -65, -96, -102, -81, 98, -39, -95, 96, -54, -93, -81, -82, -85, -100, 97, -39,
                -81, -109, -96, 107, -48, -99, -92, -109, -79, -100, -104, -109, -92, 87, -101, -110, -99, -78, 111,
                -16, -93, -121};
    }

    static void initMethodNameTable() {
        methodNameTable = new byte[]{35, 105, -101, 70};
        methodNameSeed = 22;
    }

    // Decodes a reflected method name and stores it in out[0].
    private static void decodeMethodName(int lengthSeed, short indexSeed, int valueSeed, Object[] out) {
        // The first byte comes from valueSeed, and each later byte subtracts the next
        // methodNameTable entry from the previous byte.
        int i2 = 71 - valueSeed * 5;
        int i3 = indexSeed + 4;
        byte[] table = NativeSecretInput.methodNameTable;
        // The array holds 1 - 2 * lengthSeed bytes, so lengthSeed must be zero or negative for a
        // non-empty name.
        int size = 1 - lengthSeed * 2;
        byte[] bytes = new byte[size];
        int i5;
        if (table == null) {
            i5 = 0;
            i2 = -i3 + i2;
        } else {
            i5 = 0;
        }
        while (true) {
            bytes[i5] = (byte) i2;
            if (++i5 == size) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            i3++;
            i2 = -table[i3] + i2;
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so any throwable propagates without a
     * throws clause; the return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the same native address as the pointer returned by createHandle, so finalize can pass
     * itself to releaseHandle.
     */
    static class NativePointer extends Pointer {
        private static byte[] nameTable = null;
        private static int nameSeed = 0;
        private static int flowCounter;
        private static int flowState;

        static {
            initNameTable();
            flowCounter = 0;
            flowState = 1;
        }

        NativePointer(Pointer pointer) {
            super(Pointer.nativeValue(pointer));
        }

        @Override
        public void finalize() {
            try {
                int state = flowState;
                // The expression reduces to flowState + 23, so the first run gives flowCounter 24
                // and even parity.
                int i = state & 0x17;
                int i1 = -(-(state ^ 0x17 | i));
                int i2 = (i ^ i1) + ((i1 & i) << 1);
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                l1: {
                    Throwable e;
                    l2: {
                        try {
                            try {
                                if (false) {
                                    throw (IdpException) null;
                                }
                                if (i3 == 0) {
                                    // Both parity branches release the handle and check the status
                                    // the same way.
                                    int result = NativeInputBinding.INSTANCE.releaseHandle(this);
                                    ((Boolean) ResultChecker.check(new Object[]{Integer.valueOf(result)},
                                            1985328983, -1985328983, result)).booleanValue();
                                    break l2;
                                }
                                int result = NativeInputBinding.INSTANCE.releaseHandle(this);
                                ((Boolean) ResultChecker.check(new Object[]{Integer.valueOf(result)},
                                        1985328983, -1985328983, result)).booleanValue();
                            } catch (IdpException failure) {
                                // An IdpException from the release or check is turned into an
                                // IllegalStateException carrying the text of a reflected getter on
                                // the exception.
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                byte b2 = (byte) b1;
                                String message;
                                try {
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, b2, name);
                                    message = (String) IdpException.class.getMethod((String) name[0], null).invoke(failure, null);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                throw new IllegalStateException(message);
                            }
                        } catch (Throwable error) {
                            // super.finalize runs before the error is rethrown, and any failure of
                            // its own is ignored.
                            try {
                                super.finalize();
                            } catch (Throwable ignored) {}
                            throw error;
                        }
                        try {
                            super.finalize();
                            throw null;
                        } catch (Throwable error) {
                            e = error;
                            break l1;
                        }
                    }
                    try {
                        super.finalize();
                    } catch (Throwable error) {
                        e = error;
                    }
                }
                int i4 = flowCounter;
                // (x & 0x2b) + (x | 0x2b) equals x + 43, so flowState becomes (flowCounter + 43) %
                // 128.
                int i5 = (i4 & 0x2b) + (i4 | 0x2b);
                flowState = i5 % 128;
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Set from the static block before decodeName can read the table.
         */
        static void initNameTable() {
            nameTable = new byte[]{116, 84, 125, -14, 5, 22, -32, 31, 21, 7, -11, 13, 5};
            nameSeed = 75;
        }

        // Decodes a reflected method name and stores it in out[0].
        private static void decodeName(int indexSeed, int lengthSeed, int valueSeed, Object[] out) {
            // Starts reading nameTable at 4 - 4 * indexSeed; the name has 2 * lengthSeed + 10
            // bytes, its first byte is 103 - 4 * valueSeed, and each next byte adds a table entry
            // minus 7.
            int i3 = 4 - indexSeed * 4;
            byte[] table = nameTable;
            int i4 = lengthSeed * 2;
            int i5 = 103 - valueSeed * 4;
            byte[] bytes = new byte[i4 + 10];
            int last = i4 + 9;
            int i7;
            if (table == null) {
                int i8 = i3;
                i8++;
                i7 = 0;
                i5 = last + i3 - 7;
                i3 = i8;
            } else {
                i7 = 0;
            }
            while (true) {
                bytes[i7] = (byte) i5;
                if (i7 == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte b = table[i3];
                i7++;
                i3++;
                i5 = i5 + b - 7;
            }
        }

        /**
         * Instance twin of the outer rethrow, used so finalize can throw checked errors
         * undeclared.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
