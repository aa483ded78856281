/*
 * Wraps block-cipher encryption and decryption behind the KeyedCipher contract, and adds an
 * authenticated path that takes raw key and nonce bytes. The constructor fixes the IV length from
 * the mode. encrypt and decrypt check their arguments, compare the key's algorithm with a decoded
 * name, and run a padded chaining cipher. aeadEncryptWithAad and aeadDecryptWithAad run CtrCipher
 * with optional associated data. Error messages and several reflectively used names are built at
 * run time by the four decode methods from tables the static block fills, and most methods read
 * and write the shared static counters whose parity picks the branch taken, so a call's path
 * depends on the calls that ran before it.
 */
package crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import util.error.checked.CheckedWrapperException;
import util.secure.CipherException;
import util.error.idp.IdpWrapperException;
import util.lib.crypto.modes.ChainingMode;
import util.auth.crypto.modes.CtrCipher;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;

public class ObfuscatedCipher extends KeyedCipher {
    /**
     * Set true by initStringAlphabet; when true, decodeString takes its byte-input branch before
     * it looks at stringFromChars.
     */
    private static boolean stringFromBytes;
    /**
     * Set true by initReflectionAlphabet; when true, decodeReflectionName takes its byte-input
     * branch ahead of the char branch.
     */
    private static boolean reflectionFromBytes;
    /**
     * Step table read by decodeAccessorName; each entry adjusts the previous character value to
     * give the next one.
     */
    private static byte[] accessorNameTable = null;
    /**
     * Assigned by initAccessorNameTable; none of the decode loops read it.
     */
    private static int accessorNameSeed = 0;
    /**
     * Passed to the reflected method cached under 599796050, which returns the shift that
     * decodeReflectionName subtracts from every output character.
     */
    private static int reflectionKey;
    /**
     * Assigned by initMethodNameTable; decodeMethodName never reads it.
     */
    private static int methodNameSeed = 0;
    /**
     * Step table for decodeMethodName; it is read only when a name longer than one character is
     * requested.
     */
    private static byte[] methodNameTable = null;
    private static boolean stringFromChars;
    private static boolean reflectionFromChars;
    /**
     * Passed through the same cached method as reflectionKey to get the shift that decodeString
     * subtracts from each character.
     */
    private static int stringKey;
    /**
     * Base alphabet for decodeString; each entry is first mapped through the method cached under
     * 416185107 before it is indexed.
     */
    private static char[] stringAlphabet;
    private static char[] reflectionAlphabet;
    /**
     * decodeSeed and decodeState are updated only inside decodeString; each step adds a constant
     * and reduces modulo 128.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * callSeed and callState are shared by getIvLength, decrypt and the aead methods; they are
     * plain static ints with no locking, so concurrent calls interleave their updates.
     */
    private static int callState;
    private static int callSeed;
    /**
     * flowSeed and flowState form a second counter pair; several methods read the value another
     * method just wrote, so the order of calls changes which branch runs.
     */
    private static int flowSeed;
    private static int flowState;
    /**
     * Either 3 or 5; the constructor rejects every other value before assigning it.
     */
    private final int mode;
    /**
     * Derived only from mode: 16 for mode 3 and 12 for mode 5.
     */
    private final int ivLength;

    static {
        // The tables and alphabets must be in place before any decode call, and the static block
        // fills them before any constructor or method can run.
        initMethodNameTable();
        // decodeSeed 0 and decodeState 1 are the starting values that decodeString's first parity
        // test sees.
        decodeSeed = 0;
        decodeState = 1;
        initAccessorNameTable();
        // callSeed is set to 1 here and then overwritten at the end of the block.
        callState = 0;
        callSeed = 1;
        initReflectionAlphabet();
        initStringAlphabet();
        flowSeed = 0;
        flowState = 1;
        // callState is 0 at this point, so callSeed ends at (0 + 33) % 128 = 33, which is the
        // value the first getIvLength, decrypt or aead call reads.
        callSeed = (callState + 33) % 128;
    }

    // Mode 3 uses a 16-byte IV, mode 5 a 12-byte IV; any other mode is rejected.
    public ObfuscatedCipher(int mode) {
        // mode is stored unchanged; only ivLength differs between the two accepted values.
        if (mode == 3) {
            this.mode = mode;
            this.ivLength = 16;
        } else if (mode == 5) {
            this.mode = mode;
            this.ivLength = 12;
        } else {
            // PointF.length(0, 0) is the hypotenuse of a zero vector, so it is 0, the sign term is
            // 0, and the decode offset is 127.
            float length = PointF.length(0.0F, 0.0F);
            Object[] out = new Object[1];
            decodeString(null, "", null, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127, out);
            // The decoded message is interned before it is thrown, so equal messages share one
            // String instance.
            throw new IdpWrapperException(((String) out[0]).intern());
        }
    }

    @Override
    public int getIvLength() {
        // Trace from the counters left by the static block (callSeed 33, flowState 1): callState
        // becomes 74, then i is 60, which is even, so the else branch runs.
        int seed = ObfuscatedCipher.callSeed;
        callState = (seed + 41) % 128;
        int i = seed + 27;
        int i1 = i % 128;
        callState = i1;
        if (i % 2 != 0) {
            int i2 = flowState;
            int i3 = i2 | 0x68;
            // The trailing % 1 makes i4 zero whenever this division completes, so flowSeed becomes
            // 0 on this branch.
            int i4 = (i3 >> 1) / ~-(~(i2 & 0x68) & i3) % 1;
            flowSeed = i4 >>> 24238;
            if (i4 % 5 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            int i2 = flowState;
            int i3 = i2 | 0x21;
            // The bit expression equals flowState + 0x21; with flowState 1 it gives 34, which is
            // even, so the check below passes.
            int i4 = (i3 << 1) - ~-(~(i2 & 0x21) & i3) - 1;
            flowSeed = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        // ivLength is read from the instance; everything else in this method only moves the shared
        // counters.
        int ivLength = this.ivLength;
        // Continuing the trace, 34 + 109 is 143, so flowState becomes 15 and the parity test falls
        // through.
        int i2 = flowSeed + 109;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        i1 += 101;
        // With i1 at 60 + 101 = 161, callSeed returns to 33 and callState becomes (33 + 115) % 128
        // = 20.
        callState = ((ObfuscatedCipher.callSeed = i1 % 128) + 115) % 128;
        return ivLength;
    }

    @Override
    public byte[] encrypt(CipherKey key, byte[] data, byte[] iv) {
        try {
            int i = flowSeed;
            // Equals flowSeed + 0x2f; from the static-block state (flowSeed 0) this gives 47,
            // which is odd, so the else-if branch checks the key.
            int i1 = ((i | 0x2f) << 1) - (i ^ 0x2f);
            flowState = i1 % 128;
            checks: {
                if (i1 % 2 == 0) {
                    int i2 = 36 / 0;
                    // A null key leaves the labeled block and ends in the IllegalArgumentException
                    // at the bottom of the method.
                    if (key == null) {
                        break checks;
                    }
                } else if (key == null) {
                    break checks;
                }
                // A null data argument also leaves the checks and reaches the final
                // IllegalArgumentException.
                if (data != null) {
                    // From flowSeed 0 this gives 15, so flowState becomes 15 and the odd value
                    // lets the method continue.
                    i += 15;
                    flowState = i % 128;
                    if (i % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A null iv, or a key that is not usable, ends in the IllegalArgumentException
                    // built just after this block, which is not the one used for a null key or
                    // null data.
                    if (iv != null) {
                        if (key.isUsable()) {
                            int i2 = flowSeed;
                            int i3 = i2 & 0x6d;
                            // The sum (flowSeed & 0x6d) + (flowSeed | 0x6d) equals flowSeed +
                            // 0x6d, reduced modulo 128.
                            flowState = (i3 + (i2 ^ 0x6d | i3)) % 128;
                            String algorithm = key.getAlgorithm();
                            // Any fade duration below 65536 shifts down to 0, which makes the
                            // decode offset 127.
                            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                            Object[] expected = new Object[1];
                            decodeString(null, "", null,
                                    (scrollBarFadeDuration >> 16) + 127, expected);
                            // Encryption runs only when the key's algorithm string matches the
                            // decoded name exactly; any other algorithm falls through to the
                            // IllegalArgumentException below.
                            if (algorithm.equals(((String) expected[0]).intern())) {
                                // The block engine is wrapped in a chaining mode and then a padded
                                // cipher; init(true, ...) selects encryption, with the raw key
                                // bytes and the caller's IV.
                                PaddedCipher cipher = new PaddedCipher(new ChainingMode(new BlockEngine()));
                                cipher.init(true,
                                        new KeyWithIv(new RawKey(key.getKeyBytes()),
                                        iv));
                                // outputSize gives room for the padded result, so process and
                                // finish write into this one buffer without growing it.
                                byte[] output = new byte[cipher.outputSize(data.length)];
                                int written = cipher.process(data, 0, data.length, output, 0);
                                try {
                                    // The count returned by finish is ignored, so the whole
                                    // outputSize buffer is returned even if fewer bytes were
                                    // written.
                                    cipher.finish(output, written);
                                } catch (Exception e) {
                                    // The report array holds the output buffer wrapped in its own
                                    // array, two fixed ints and the low 32 bits of the current
                                    // time.
                                    Object[] report = new Object[4];
                                    report[0] = new Object[]{output};
                                    int now = (int) System.currentTimeMillis();
                                    report[1] = -1791067136;
                                    report[2] = 1791067151;
                                    report[3] = now;
                                    FailureHook.report(report,
                                            -1501138480, 1501138480, -1791067136);
                                    int status;
                                    try {
                                        // A packed position of 0 has the group type bit clear, so
                                        // getPackedPositionChild returns -1 and the decode offset
                                        // is 127.
                                        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                                        Object[] className = new Object[1];
                                        decodeReflectionName(null,
                                                "",
                                                null, packedPositionChild + 128, className);
                                        Class<?> c = Class.forName((String) className[0]);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Object[] methodName = new Object[1];
                                        decodeReflectionName(null, "", null,
                                                128 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1), methodName);
                                        // Null parameter types select a no-argument method, and
                                        // invoking it with a null receiver requires it to be
                                        // static; its result is unboxed as an Integer status.
                                        status = (Integer) c.getMethod((String) methodName[0], null).invoke(null, null);
                                    } catch (Throwable e1) {
                                        // Method.invoke wraps whatever the target throws, so when
                                        // a cause exists it is rethrown in place of the wrapper.
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                    Object[] message = new Object[1];
                                    decodeString(null,
                                            "",
                                            null, (status >> 22) + 127, message);
                                    // The original finish exception is kept as the cause of the
                                    // thrown IdpWrapperException.
                                    throw new IdpWrapperException(((String) message[0]).intern(), e);
                                }
                                int i4 = flowSeed;
                                // The sum (flowSeed & 0x31) + (flowSeed | 0x31) equals flowSeed +
                                // 0x31, reduced modulo 128.
                                flowState = ((i4 & 0x31) + (i4 | 0x31)) % 128;
                                return output;
                            }
                        }
                        // View.resolveSize(0, 0) returns 0, so the offset here is 127.
                        int resolveSize = View.resolveSize(0, 0);
                        Object[] message = new Object[1];
                        decodeString(null,
                                "", null,
                                resolveSize + 127, message);
                        throw new IllegalArgumentException(((String) message[0]).intern());
                    }
                }
            }
            // The static getMinimumFlingVelocity value is far below 65536, so the shift gives 0
            // and the offset is 127.
            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            Object[] message = new Object[1];
            decodeString(null, "", null,
                    (minimumFlingVelocity >> 16) + 127, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable undeclared) {
            // sneakyThrow throws on its own; the throw keyword only tells the compiler that
            // control does not continue.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a protected string into out[0].
    private static void decodeString(String chars, String bytes, int[] codes, int offset, Object[] out) {
        try {
            // rawBytes keeps bytes as Object so a null input passes through as a null byte array.
            Object rawBytes = bytes;
            if (bytes != null) {
                int i1 = decodeSeed + 115;
                decodeState = i1 % 128;
                if (i1 % 2 == 0) {
                    bytes.getBytes("");
                    ((Object) null).hashCode();
                    throw null;
                }
                rawBytes = bytes.getBytes("");
            }
            byte[] byteInput = (byte[]) rawBytes;
            Object rawChars;
            if (chars != null) {
                // decodeSeed is not changed here; only decodeState takes the new value.
                decodeState = (decodeSeed + 21) % 128;
                rawChars = chars.toCharArray();
            } else {
                rawChars = chars;
            }
            char[] charInput = (char[]) rawChars;
            IntPair cursor = new IntPair();
            char[] alphabet = ObfuscatedCipher.stringAlphabet;
            Throwable failure;
            decoding: {
                // Each alphabet character is passed through the cached method, and the results
                // replace the alphabet for this call only; the static field itself is not
                // modified.
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        char c = alphabet[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The key 416185107 is shared with decodeReflectionName, so whichever
                            // method resolves it first stores the Method both of them then use.
                            Object method = ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                int i2 = KeyEvent.getDeadChar(0, 0) + 19;
                                char c1 = (char) (31984 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class c2 = (Class) ReflectionCache.resolveClass(i2, c1,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 376);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeMethodName(b, b1, (byte) b1, name);
                                method = c2.getMethod((String) name[0], int.class);
                                // Caching the Method means the class lookup and name decoding
                                // happen once per key, not once per character.
                                ReflectionCache.methods.put(416185107, method);
                            }
                            // Method.invoke boxes the int argument and returns a boxed Character,
                            // which is unboxed here.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Any reflective failure stops decoding; failure is rethrown after the
                            // labeled block.
                            failure = e1;
                            break decoding;
                        }
                        mapped[i1] = charValue;
                    }
                    alphabet = mapped;
                }
                int key = ObfuscatedCipher.stringKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(599796050);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("") + 19,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                TextUtils.getTrimmedLength("") + 202);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(b, (byte) (b | 6), b, name);
                        method = c.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(599796050, method);
                    }
                    // The shift is computed once per call and subtracted from every decoded
                    // character.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decoding;
                }
                // stringFromBytes is tested first, so when both flags are true only the byte input
                // is decoded.
                if (stringFromBytes) {
                    decodeState = (decodeSeed + 111) % 128;
                    // cursor.count is the input length, which is also the length of the decoded
                    // string.
                    cursor.count = byteInput.length;
                    char[] result = new char[cursor.count];
                    cursor.position = 0;
                    while (cursor.position < cursor.count) {
                        // Input is read in reverse: with a count of 3, positions 0, 1 and 2 read
                        // byteInput[2], byteInput[1] and byteInput[0].
                        result[cursor.position] = (char) (alphabet[byteInput[cursor.count - 1 - cursor.position] + offset]
                                - shift);
                        try {
                            Object[] args = new Object[2];
                            // The same cursor is passed as both arguments; the loop never changes
                            // cursor.position itself, so it depends on this call to move it
                            // forward and end the loop.
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                int i1 = TextUtils.indexOf("", "", 0) + 19;
                                char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 34843);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class c1 = (Class) ReflectionCache.resolveClass(i1, c,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 182);
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(b, (byte) (b | 7), b, name);
                                method = c1.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reached only when stringFromBytes is false; the char input is then decoded the
                // same way.
                if (stringFromChars) {
                    cursor.count = charInput.length;
                    char[] result = new char[cursor.count];
                    cursor.position = 0;
                    while (cursor.position < cursor.count) {
                        int i1 = decodeSeed + 95;
                        decodeState = i1 % 128;
                        if (i1 % 2 == 0) {
                            result[cursor.position] = (char) (alphabet[charInput[cursor.count % cursor.position] + offset]
                                    - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1508650778);
                                if (method == null) {
                                    int i2 = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class c = (Class) ReflectionCache.resolveClass(i2,
                                            (char) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 34843),
                                            184 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(b, (byte) (b | 7), b, name);
                                    method = c.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1508650778, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                        } else {
                            // On this branch the offset is subtracted from the input value instead
                            // of added.
                            result[cursor.position] = (char) (alphabet[charInput[cursor.count - 1 - cursor.position] - offset]
                                    - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1508650778);
                                if (method == null) {
                                    Class c = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                            + 19, (char) (34843 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                            183 - KeyEvent.normalizeMetaState(0));
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(b, (byte) (b | 7), b, name);
                                    method = c.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1508650778, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The int-array input is decoded last; on its odd branch the position is advanced
                // directly, without a reflected call.
                cursor.count = codes.length;
                char[] result = new char[cursor.count];
                cursor.position = 0;
                while (cursor.position < cursor.count) {
                    int i1 = decodeSeed + 5;
                    decodeState = i1 % 128;
                    int i2;
                    if (i1 % 2 == 0) {
                        result[cursor.position] = (char) (alphabet[codes[(cursor.count >>> 1) % cursor.position] >> offset]
                                >> shift);
                        i2 = cursor.position / 0;
                    } else {
                        // This reads codes in reverse, subtracts offset before indexing and
                        // subtracts shift from the result.
                        result[cursor.position] = (char) (alphabet[codes[cursor.count - 1 - cursor.position] - offset]
                                - shift);
                        i2 = cursor.position + 1;
                    }
                    cursor.position = i2;
                }
                out[0] = new String(result);
                return;
            }
            // A reflective failure usually wraps the real exception, so the cause is thrown when
            // present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a protected class or method name into out[0].
    private static void decodeReflectionName(String chars, String bytes, int[] codes, int offset, Object[] out) {
        try {
            // A null bytes argument leaves byteInput null; the byte branch below reads its length.
            byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            IntPair cursor = new IntPair();
            char[] alphabet = ObfuscatedCipher.reflectionAlphabet;
            Throwable failure;
            decoding: {
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        char c = alphabet[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                // Looks up the same cache key as decodeString, so the Method
                                // resolved by either call is reused by both.
                                Class c1 = (Class) ReflectionCache.resolveClass(19 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (31983 - TextUtils.indexOf("", '0')),
                                        377 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeMethodName(b, b1, (byte) b1, name);
                                method = c1.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(416185107, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                        mapped[i1] = charValue;
                    }
                    alphabet = mapped;
                }
                // reflectionKey goes through the same cached method as stringKey, so the two
                // decoders use shifts computed the same way but from different keys.
                int key = ObfuscatedCipher.reflectionKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(599796050);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18,
                                (char) (TextUtils.indexOf("", '0', 0) + 1), 201 - MotionEvent.axisFromString(""));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(b, (byte) (b | 6), b, name);
                        method = c.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(599796050, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decoding;
                }
                // reflectionFromBytes takes priority over reflectionFromChars when both are set.
                if (reflectionFromBytes) {
                    cursor.count = byteInput.length;
                    char[] result = new char[cursor.count];
                    cursor.position = 0;
                    while (cursor.position < cursor.count) {
                        // The byte branch adds offset before indexing, while the char and int
                        // branches subtract it.
                        result[cursor.position] = (char) (alphabet[byteInput[cursor.count - 1 - cursor.position] + offset]
                                - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                int i1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class c = (Class) ReflectionCache.resolveClass(i1,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 34842), View.getDefaultSize(0, 0) + 183);
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(b, (byte) (b | 7), b, name);
                                method = c.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (reflectionFromChars) {
                    cursor.count = charInput.length;
                    char[] result = new char[cursor.count];
                    cursor.position = 0;
                    while (cursor.position < cursor.count) {
                        result[cursor.position] = (char) (alphabet[charInput[cursor.count - 1 - cursor.position] - offset]
                                - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int i1 = 20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                char c = (char) (34843 - TextUtils.indexOf("", "", 0, 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class c1 = (Class) ReflectionCache.resolveClass(i1, c,
                                        184 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(b, (byte) (b | 7), b, name);
                                method = c1.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The codes branch keeps its own counter i1 and copies it into cursor.position
                // before each bound check.
                int i1 = 0;
                cursor.count = codes.length;
                char[] result = new char[cursor.count];
                while (true) {
                    cursor.position = i1;
                    if (cursor.position >= cursor.count) {
                        break;
                    }
                    // With a count of 4, position 0 reads codes[3] and position 3 reads codes[0].
                    result[cursor.position] = (char) (alphabet[codes[cursor.count - 1 - cursor.position] - offset]
                            - shift);
                    i1 = cursor.position + 1;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public byte[] decrypt(CipherKey key, byte[] data, byte[] iv) {
        int i = flowSeed;
        int i1 = i & 0x5d;
        int i2 = -(-(i ^ 0x5d | i1));
        // i3 is flowSeed + 0x5d; from flowSeed 0 it is 93, which is odd, so the method continues
        // and flowState becomes 93.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        int i4 = i3 % 128;
        flowState = i4;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int seed = ObfuscatedCipher.callSeed;
        ObfuscatedCipher.callState = (seed + 35) % 128;
        checks: {
            // The null-key test is combined with the parity of callSeed + 15 to decide whether the
            // labeled block is left.
            if (key == null) {
                seed += 15;
                ObfuscatedCipher.callState = seed % 128;
                if (seed % 2 == 0) {
                    break checks;
                }
            }
            // A null data argument skips to the final IllegalArgumentException.
            if (data != null) {
                int i5 = i4 & 0x3f;
                int i6 = (i4 ^ 0x3f | i5) << 1;
                int i7 = -((i4 | 0x3f) & ~i5);
                // The expression equals flowState + 0x3f; from flowState 93 this sets flowSeed to
                // (93 + 63) % 128 = 28.
                flowSeed = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
                if (iv != null) {
                    if (key.isUsable()) {
                        int state = ObfuscatedCipher.callState;
                        int i8 = (state + 67) % 128;
                        ObfuscatedCipher.callSeed = i8;
                        int i9 = flowState;
                        int i10 = (i9 | 0x11) << 1;
                        int i11 = -(i9 & ~0x11 | ~i9 & 0x11);
                        // i12 equals flowState + 0x11; from flowState 93 it is 110, which is even,
                        // so the branch just below is skipped.
                        int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
                        flowSeed = i12 % 128;
                        if (i12 % 2 != 0) {
                            i8 += 13;
                            ObfuscatedCipher.callState = i8 % 128;
                            String algorithm = key.getAlgorithm();
                            int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                            Object[] expected = new Object[1];
                            decodeString(null, "", null, 127 - (fadingEdgeLength >> 16),
                                    expected);
                            algorithm.equals(((String) expected[0]).intern());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        state += 91;
                        ObfuscatedCipher.callSeed = state % 128;
                        // The algorithm name is compared with a decoded string, as in encrypt,
                        // before any cipher work.
                        String algorithm = key.getAlgorithm();
                        int keyCodeFromString = KeyEvent.keyCodeFromString("");
                        Object[] expected = new Object[1];
                        // The decode offset is keyCodeFromString's result plus 127.
                        decodeString(null, "", null, keyCodeFromString + 127, expected);
                        if (algorithm.equals(((String) expected[0]).intern())) {
                            // Uses the same cipher stack as encrypt, initialised for decryption
                            // with the raw key bytes and the caller's IV.
                            PaddedCipher cipher = new PaddedCipher(new ChainingMode(new BlockEngine()));
                            cipher.init(false,
                                    new KeyWithIv(new RawKey(key.getKeyBytes()),
                                    iv));
                            byte[] output = new byte[cipher.outputSize(data.length)];
                            int written = cipher.process(data, 0, data.length, output, 0);
                            try {
                                // finish's count is added here, unlike in encrypt, so written is
                                // the real plaintext length.
                                written += cipher.finish(output, written);
                            } catch (Exception e) {
                                Object[] report = new Object[4];
                                report[0] = new Object[]{output};
                                int now = (int) System.currentTimeMillis();
                                report[1] = -1791067136;
                                report[2] = 1791067151;
                                report[3] = now;
                                FailureHook.report(report,
                                        -1501138480, 1501138480, -1791067136);
                                // TextUtils.indexOf on an empty string finds nothing and returns
                                // -1, so the offset is 127.
                                int indexOf = TextUtils.indexOf("", '0', 0);
                                Object[] message = new Object[1];
                                decodeString(null,
                                        "",
                                        null, indexOf + 128, message);
                                // The finish exception stays attached as the cause of the thrown
                                // IdpWrapperException.
                                throw new IdpWrapperException(((String) message[0]).intern(), e);
                            }
                            int i13 = flowState;
                            int i14 = i13 & 0x2f;
                            int i15 = -(-(i13 ^ 0x2f | i14));
                            flowSeed = (((i14 | i15) << 1) - (i15 ^ i14)) % 128;
                            ObfuscatedCipher.callSeed = (ObfuscatedCipher.callState
                                    + 3) % 128;
                            // If outputSize reserved 32 bytes and 27 were written, a 27-byte copy
                            // is returned; when the two counts are equal, the buffer itself is
                            // returned.
                            return written == output.length ? output : Arrays.copyOf(output, written);
                        }
                    }
                    // Drawable.resolveOpacity returns its first argument when both are equal, so
                    // this gives 0 and an offset of 127.
                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                    Object[] message = new Object[1];
                    decodeString(null, "",
                            null, 127 - resolveOpacity, message);
                    throw new IllegalArgumentException(((String) message[0]).intern());
                }
            }
        }
        // Color.green(0) is 0, so this last argument error uses offset 127.
        int green = Color.green(0);
        Object[] message = new Object[1];
        decodeString(null, "", null, 127 - green,
                message);
        throw new IllegalArgumentException(((String) message[0]).intern());
    }

    /**
     * Runs aeadEncryptWithAad with no associated data; the counter arithmetic decides which branch
     * hands back its result.
     */
    public byte[] aeadEncrypt(byte[] data, byte[] key, byte[] nonce) throws CheckedWrapperException {
        int seed = ObfuscatedCipher.callSeed;
        ObfuscatedCipher.callState = (seed + 105) % 128;
        ObfuscatedCipher.callState = (seed + 79) % 128;
        int i = flowSeed;
        // i1 is flowSeed + 0x60, and the next line makes i2 equal to i1 - 1, which is flowSeed +
        // 95.
        int i1 = (i ^ 0x60) + ((i & 0x60) << 1);
        int i2 = ~i1 + (i1 << 1);
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            // From the static-block state, flowSeed 0 gives an odd i2 of 95, and callSeed 33 plus
            // 117 gives 150, which is even, so this path calls aeadEncryptWithAad.
            seed += 117;
            ObfuscatedCipher.callState = seed % 128;
            if (seed % 2 == 0) {
                byte[] result = aeadEncryptWithAad(data, key, nonce, null);
                int i3 = flowSeed;
                int i4 = i3 ^ 0x31;
                int i5 = (i3 & 0x31) << 1;
                // i6 is flowSeed + 0x31; from flowSeed 0 it is 49, which is odd, so the else
                // branch runs.
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                flowState = i6 % 128;
                int state = ObfuscatedCipher.callState;
                if (i6 % 2 == 0) {
                    state += 125;
                    ObfuscatedCipher.callSeed = state % 128;
                    if (state % 2 == 0) {
                        throw null;
                    }
                } else {
                    // Continuing the trace, callState is 150 % 128 = 22, and 22 + 79 = 101 is odd,
                    // so this branch returns the result.
                    state += 79;
                    int i7 = state % 128;
                    ObfuscatedCipher.callSeed = i7;
                    if (state % 2 != 0) {
                        i7 += 91;
                        ObfuscatedCipher.callState = i7 % 128;
                        return result;
                    }
                }
                ((Object) null).hashCode();
                throw null;
            }
        }
        aeadEncryptWithAad(data, key, nonce, null);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Encrypts in one pass with CtrCipher over a BlockEngine, configured by AeadSettings built
     * from the raw key, the number 128, the nonce and the associated data, which may be null.
     */
    public byte[] aeadEncryptWithAad(byte[] data, byte[] key, byte[] nonce, byte[] associatedData) throws CheckedWrapperException {
        try {
            AeadSettings settings = new AeadSettings(new RawKey(key), 128,
                    nonce, associatedData);
            CtrCipher cipher = new CtrCipher(new BlockEngine());
            cipher.init(true, settings);
            // outputSize sizes the buffer for whatever finish appends, so the returned array is
            // exactly that size.
            byte[] output = new byte[cipher.outputSize(data.length)];
            int written = cipher.process(data, 0, data.length, output, 0);
            try {
                // finish writes into the output after the bytes that process already wrote.
                cipher.finish(output, written);
            } catch (CipherException failure) {
                byte b = (byte) 0;
                byte b1 = (byte) b;
                String message;
                try {
                    Object[] name = new Object[1];
                    // All three seeds are zero, so decodeAccessorName builds a 10-character name
                    // starting at table index 4.
                    decodeAccessorName(b, b1, b1, name);
                    // The decoded name is called with no arguments on the caught CipherException,
                    // and the String it returns becomes the message of the wrapper.
                    message = (String) CipherException.class.getMethod((String) name[0], null).invoke(failure, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The CipherException is kept as the cause, so callers can still reach it.
                throw new CheckedWrapperException(message, failure);
            }
            int i = flowSeed;
            int i1 = (i | 0x1d) << 1;
            int i2 = -(i & ~0x1d | ~i & 0x1d);
            // The expression equals flowSeed + 0x1d, and flowState is overwritten on the next
            // lines anyway.
            flowState = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
            int i3 = i & 0x29;
            int i4 = (i ^ 0x29 | i3) << 1;
            int i5 = -((i | 0x29) & ~i3);
            // i6 equals flowSeed + 0x29; from flowSeed 0 it is 41, which is odd, so the output is
            // returned.
            int i6 = (i4 & i5) + (i5 | i4);
            flowState = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return output;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs aeadDecryptWithAad with no associated data; the branch that returns reads counters that
     * call has just updated.
     */
    public byte[] aeadDecrypt(byte[] data, byte[] key, byte[] nonce) throws CheckedWrapperException {
        int seed = ObfuscatedCipher.callSeed;
        callState = (seed + 103) % 128;
        callState = (seed + 37) % 128;
        int i = flowState;
        // This equals flowState + 0x57; from flowState 1 it gives 88, which is even, so the call
        // at the next step is skipped and control reaches the second call.
        int i1 = ((i ^ 0x57 | i & 0x57) << 1) - (i & ~0x57 | ~i & 0x57);
        flowSeed = i1 % 128;
        if (i1 % 2 != 0) {
            seed += 17;
            callState = seed % 128;
            if (seed % 2 == 0) {
                aeadDecryptWithAad(data, key, nonce, null);
                throw null;
            }
        }
        // aeadDecryptWithAad writes flowSeed, so the value read just below comes from that call,
        // not from this method's earlier state.
        byte[] result = aeadDecryptWithAad(data, key, nonce, null);
        // Continuing from flowSeed 88, aeadDecryptWithAad leaves flowSeed at 114; 114 + 65 = 179
        // is odd, then callSeed 33 + 57 = 90 is even, so the result is returned.
        int i2 = flowSeed + 65;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = ObfuscatedCipher.callSeed + 57;
            callState = i3 % 128;
            if (i3 % 2 == 0) {
                return result;
            }
        }
        throw null;
    }

    /**
     * Same as aeadEncryptWithAad with init(false, ...); a CipherException from finish is reported
     * through a CheckedWrapperException whose message comes from the exception's decoded accessor.
     */
    public byte[] aeadDecryptWithAad(byte[] data, byte[] key, byte[] nonce, byte[] associatedData) throws CheckedWrapperException {
        try {
            AeadSettings settings = new AeadSettings(new RawKey(key), 128,
                    nonce, associatedData);
            CtrCipher cipher = new CtrCipher(new BlockEngine());
            cipher.init(false, settings);
            byte[] output = new byte[cipher.outputSize(data.length)];
            int written = cipher.process(data, 0, data.length, output, 0);
            try {
                cipher.finish(output, written);
            } catch (CipherException failure) {
                byte b = (byte) 0;
                byte b1 = (byte) b;
                String message;
                try {
                    Object[] name = new Object[1];
                    decodeAccessorName(b, b1, b1, name);
                    message = (String) CipherException.class.getMethod((String) name[0], null).invoke(failure, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new CheckedWrapperException(message, failure);
            }
            int i = flowSeed;
            int i1 = i & 0x7d;
            // i2 equals flowSeed + 0x7d; from flowSeed 88 it is 213, so flowState becomes 85.
            int i2 = ((i ^ 0x7d | i1) << 1) - ~-((i | 0x7d) & ~i1) - 1;
            int i3 = i2 % 128;
            flowState = i3;
            if (i2 % 2 == 0) {
                int i4 = 4 / 3;
            }
            int i4 = i3 & 0x1d;
            int i5 = i3 ^ 0x1d | i4;
            // This adds 0x1d to flowState; from 85 it gives 114, which becomes the new flowSeed.
            int i6 = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
            flowSeed = i6;
            // -2 - ~x equals x - 1, so i7 is flowSeed + 0x58 - 1; from 114 that is 201, which is
            // odd, so the output is returned.
            int i7 = -2 - ~(((i6 | 0x58) << 1) - (i6 ^ 0x58));
            flowState = i7 % 128;
            if (i7 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return output;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs once from the static block; it sets the alphabet, key and both flags that
     * decodeReflectionName reads.
     */
    static void initReflectionAlphabet() {
        reflectionAlphabet = new char[]{};
        reflectionKey = -33558747;
        reflectionFromChars = true;
        reflectionFromBytes = true;
    }

    /**
     * Called first in the static block, so the table is ready before decodeMethodName can run.
     */
    static void initMethodNameTable() {
        methodNameTable = new byte[]{};
        methodNameSeed = 198;
    }

    /**
     * Runs once from the static block; with both flags true, decodeString takes its byte-input
     * branch.
     */
    static void initStringAlphabet() {
        stringAlphabet = new char[]{};
        stringKey = -33558601;
        stringFromChars = true;
        stringFromBytes = true;
    }

    /**
     * Fills the table read by decodeAccessorName; the only callers are the two aead WithAad
     * methods.
     */
    static void initAccessorNameTable() {
        accessorNameTable = new byte[]{};
        accessorNameSeed = 57;
    }

    // Decodes the accessor name used on a cipher failure into out[0].
    private static void decodeAccessorName(short lengthSeed, byte valueSeed, short indexSeed, Object[] out) {
        byte[] table = ObfuscatedCipher.accessorNameTable;
        // With indexSeed 0 the table is read from index 4 onward.
        int index = indexSeed * 2 + 4;
        int lengthCut = lengthSeed * 4;
        byte[] chars = new byte[10 - lengthCut];
        // last is the final index to write, so the loop stores exactly last + 1 bytes.
        int last = 9 - lengthCut;
        int pos;
        int value;
        // With no table, the first value is derived from the index and length instead of from
        // valueSeed.
        if (table == null) {
            int start = index;
            index++;
            value = start + -last - 7;
            pos = 0;
        } else {
            value = valueSeed * 2 + 103;
            pos = 0;
        }
        while (true) {
            chars[pos] = (byte) value;
            int nextPos = pos + 1;
            // The check comes after the store, so the last byte is written before the method
            // returns.
            if (pos == last) {
                // String(byte[], int) takes the high byte of every char from its second argument,
                // so with 0 each char is just the byte value read as 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            byte step = table[index];
            index++;
            // Byte arithmetic wraps, so a value that goes negative still stores its low 8 bits.
            value = value + -step - 7;
            pos = nextPos;
        }
    }

    // Decodes a reflective method name into out[0].
    private static void decodeMethodName(short lengthSeed, int valueSeed, short indexSeed, Object[] out) {
        byte[] table = methodNameTable;
        // With indexSeed 0 the index starts at 3 and is incremented before each read, so the first
        // table entry read is index 4.
        int index = 3 - indexSeed * 3;
        int length = lengthSeed * 4 + 1;
        byte[] chars = new byte[length];
        int pos;
        int value;
        if (table == null) {
            value = index + length;
            pos = 0;
        } else {
            pos = 0;
            value = valueSeed + 109;
        }
        while (true) {
            int nextPos = pos + 1;
            chars[pos] = (byte) value;
            index++;
            // Every caller here passes lengthSeed 0, so length is 1 and the method returns after
            // writing the first byte without reading the table.
            if (nextPos == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value += table[index];
            pos = nextPos;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
