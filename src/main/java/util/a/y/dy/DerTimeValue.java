/*
 * Encodes a time value as DER with universal tag 24 (GeneralizedTime); the content octets are
 * normalised by buildPayload before both writing and length measurement. For contents ending in
 * 'Z', a missing minute or second part gets a fixed suffix, and trailing zeros of a fraction are
 * trimmed. Those suffixes come from decryptToString, a 16-round Feistel routine whose key
 * transform and round function are static methods found by reflection and cached in
 * ReflectionCache.methodCache; their names come from decryptByteToString. The static counters are
 * shared by all instances and rewritten on most calls.
 */
package util.a.y.dy;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;

import text.StringBytes;

import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

public class DerTimeValue extends TimeValue {
    /**
     * Key words for decryptToString: 16 are consumed by the rounds and two more as final output
     * words, so at least 18 entries are needed.
     */
    private static int[] keyWords;
    /**
     * Table read by decryptByteToString; assigned in initKeyTable.
     */
    private static byte[] keyBytes;
    private static int keyBase;

    static {
        // Runs before keyWords is set. The counter declarations further down have no initializers,
        // so the values assigned here are the ones the counters start with.
        initKeyTable();
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        // Round keys of the string cipher (placeholder values).
        keyWords = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    /**
     * Each update has the form (x + k) % 128, so the counters stay in 0..127 as long as they start
     * non-negative.
     */
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;

    /**
     * Decrypts the packed blocks with a 16-round Feistel cipher whose key schedule and round
     * function are loaded by reflection, and keeps the first {@code length} chars.
     *
     * @param encryptedDada cipher text, two ints (four 16-bit chars) per block
     * @param length        number of chars to keep
     * @param d             output: d[0] receives the decoded string
     */
    private static void decryptToString(int[] encryptedDada, int length, Object[] d) {
        try {
            // Holds the two 32-bit halves and the block index; the same object is handed to the
            // reflected round and per-block methods.
            KeyState keyState = new KeyState();
            char[] ret = new char[4];
            // Each input int yields two 16-bit chars, so the buffer holds every decoded char; only
            // the first length of them become the result.
            char[] ourEncryptedData = new char[encryptedDada.length * 2];
            int[] startingKey = keyWords;
            // Cache key under which the key-word transform method is stored in
            // ReflectionCache.methodCache.
            Integer num3 = 1108217549;
            Throwable error;
            // Any reflective failure stores the throwable in error and leaves this block; it is
            // rethrown after the block ends.
            keySetup:
            {
                // First pass: each key word is passed through the reflected single-int method; the
                // length of this result sizes roundKeys.
                if (startingKey != null) {
                    int keyLength = startingKey.length;
                    int[] transformed = new int[keyLength];
                    int index = 0;
                    while (index < keyLength) {
                        counterA = (counterB + 109) % 128;
                        int word = startingKey[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            // The method is resolved only on a cache miss and then stored, so
                            // later words and later calls reuse it.
                            Object invoke = ReflectionCache.methodCache.get(num3);
                            if (invoke == null) {
                                Class cls = (Class) ReflectionCache.loadClass(18 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) KeyEvent.getDeadChar(0, 0), AndroidCharacter.getMirror('0') + 273);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decryptByteToString(b, b1, (byte) (b1 + 1), name);
                                invoke = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(num3, invoke);
                            }
                            intValue = (Integer) ((Method) invoke).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break keySetup;
                        }
                        transformed[index] = intValue;
                        index++;
                        counterA = (counterB + 89) % 128;
                    }
                    startingKey = transformed;
                }
                int length3 = startingKey.length;
                int[] roundKeys = new int[length3];
                int[] sourceKey = keyWords;
                // Second pass over keyWords with the same cached method; this result is what is
                // copied into roundKeys.
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] transformed = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int word = sourceKey[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object invoke = ReflectionCache.methodCache.get(num3);
                            if (invoke == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 18,
                                        (char) View.MeasureSpec.getSize(0), 321 - TextUtils.getTrimmedLength(""));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decryptByteToString(b, b1, (byte) (b1 + 1), name);
                                invoke = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(num3, invoke);
                            }
                            intValue = (Integer) ((Method) invoke).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break keySetup;
                        }
                        transformed[index] = intValue;
                    }
                    sourceKey = transformed;
                }
                // Both passes start from keyWords, so the source is always at least length3 long.
                System.arraycopy(sourceKey, 0, roundKeys, 0, length3);
                keyState.blockIndex = 0;
                counterA = (counterB + 91) % 128;
                blocks:
                while (true) {
                    // Each block consumes two ints, encryptedDada[blockIndex] and the one after
                    // it, so the input length should be even. This method's own code never changes
                    // blockIndex; the loop ends when blockIndex reaches the input length or a call
                    // fails.
                    if (keyState.blockIndex < encryptedDada.length) {
                        // Each int is split into high and low 16-bit chars and then rejoined into
                        // a half; for example 0x00410042 gives chars 0x0041 and 0x0042 and left =
                        // 0x00410042.
                        ret[0] = (char) (encryptedDada[keyState.blockIndex] >> 16);
                        ret[1] = (char) encryptedDada[keyState.blockIndex];
                        ret[2] = (char) (encryptedDada[keyState.blockIndex + 1] >> 16);
                        ret[3] = (char) encryptedDada[keyState.blockIndex + 1];
                        keyState.left = (ret[0] << 16) + ret[1];
                        keyState.right = (ret[2] << 16) + ret[3];
                        KeyState.updateKey(roundKeys);
                        int round = 0;
                        // Sixteen rounds, indexed by round into roundKeys[0..15].
                        while (round < 16) {
                            int i5 = counterA + 37;
                            counterB = i5 % 128;
                            if (i5 % 2 == 0) {
                                keyState.left ^= roundKeys[round];
                                int mixed = KeyState.mix(keyState.left);
                                int intValue;
                                try {
                                    Object[] objArr2 = new Object[]{keyState, mixed, keyState, keyState};
                                    Object invoke2 = ReflectionCache.methodCache.get(1258287657);
                                    if (invoke2 == null) {
                                        int classKey = -16777198 - Color.rgb(0, 0, 0);
                                        char classChar = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class cls = (Class) ReflectionCache.loadClass(classKey, classChar,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 201);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] name = new Object[1];
                                        decryptByteToString(b, b1, b1, name);
                                        invoke2 = cls.getMethod((String) name[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1258287657, invoke2);
                                    }
                                    intValue = (Integer) ((Method) invoke2).invoke(null, objArr2);
                                } catch (Throwable th) {
                                    error = th;
                                    break blocks;
                                }
                                keyState.left = keyState.right;
                                keyState.right = intValue;
                                round += 38;
                                continue;
                            }
                            // One round: left is XORed with its round key and mixed, and the
                            // reflected function computes the new right from that value and
                            // keyState; the old right becomes the new left.
                            keyState.left ^= roundKeys[round];
                            int mixed = KeyState.mix(keyState.left);
                            int intValue2;
                            try {
                                Object[] objArr3 = new Object[]{keyState, mixed, keyState, keyState};
                                Object invoke2 = ReflectionCache.methodCache.get(1258287657);
                                if (invoke2 == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(18
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            201 - TextUtils.lastIndexOf("", '0'));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decryptByteToString(b, b1, b1, name);
                                    invoke2 = cls.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1258287657, invoke2);
                                }
                                intValue2 = (Integer) ((Method) invoke2).invoke(null, objArr3);
                            } catch (Throwable th) {
                                error = th;
                                break blocks;
                            }
                            keyState.left = keyState.right;
                            keyState.right = intValue2;
                            round++;
                        }
                        // The three XORs swap left and right without a temporary. roundKeys[16]
                        // and roundKeys[17] are then applied as final output words.
                        keyState.left ^= keyState.right;
                        keyState.right ^= keyState.left;
                        keyState.left ^= keyState.right;
                        keyState.right ^= roundKeys[16];
                        keyState.left ^= roundKeys[17];
                        int leftOut = keyState.left;
                        int rightOut = keyState.right;
                        // >>> keeps the sign bit out of the high char, so a negative half still
                        // splits into two correct 16-bit chars.
                        ret[0] = (char) (keyState.left >>> 16);
                        ret[1] = (char) keyState.left;
                        ret[2] = (char) (keyState.right >>> 16);
                        ret[3] = (char) keyState.right;
                        KeyState.updateKey(roundKeys);
                        // Offset blockIndex*2 works because one block is two ints and so four
                        // chars.
                        ourEncryptedData[keyState.blockIndex * 2] = ret[0];
                        ourEncryptedData[(keyState.blockIndex * 2) + 1] = ret[1];
                        ourEncryptedData[(keyState.blockIndex * 2) + 2] = ret[2];
                        ourEncryptedData[(keyState.blockIndex * 2) + 3] = ret[3];
                        try {
                            Object[] objArr4 = {keyState, keyState};
                            // After each block, a reflected two-argument method is called with
                            // keyState before the loop checks blockIndex again.
                            Object invoke = ReflectionCache.methodCache.get(463004139);
                            if (invoke == null) {
                                invoke = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 19,
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", "") + 73))
                                        .getMethod("k", Object.class, Object.class);
                                ReflectionCache.methodCache.put(463004139, invoke);
                            }
                            ((Method) invoke).invoke(null, objArr4);
                            continue;
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                    }
                    // Throws if length is greater than the number of decoded chars.
                    d[0] = new String(ourEncryptedData, 0, length);
                    return;
                }
            }
            // Reflective invoke wraps the target's exception; its cause is rethrown when present
            // so callers see the underlying error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    AsnPrimitive toCanonicalForm() {
        int i = counterD + 113;
        counterC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        int i2 = counterD + 99;
        counterC = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return this;
    }

    @Override
    AsnPrimitive toBasicForm() {
        int i = counterC + 29;
        counterD = i % 128;
        counterD = (counterC + 99) % 128;
        return this;
    }

    @Override
    void encode(AsnOutputStream out, boolean withTag) throws IOException {
        // encode and encodedLength both call buildPayload, so the declared length matches the
        // written bytes, and the payload (including any decoding) is rebuilt on each call.
        counterD = (counterC + 59) % 128;
        // Tag 24 is GeneralizedTime; the payload is written as a primitive with its definite
        // length.
        out.writeEncoded(withTag, 24, buildPayload());
        int i = counterD + 121;
        counterC = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    int encodedLength(boolean withTag) {
        counterD = (counterC + 121) % 128;
        // Same payload as encode, measured with its header.
        int length = AsnOutputStream.encodedLength(withTag, buildPayload().length);
        int i = counterC + 1;
        counterD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return length;
    }

    /**
     * Only contents whose last byte is 'Z' (90) are rewritten; anything else is returned
     * unchanged.
     */
    private byte[] buildPayload() {
        if (this.contents[this.contents.length - 1] == 90) {
            counterD = (counterC + 75) % 128;
            // No minute part: the 'Z' is dropped and a 5-byte decoded suffix is written in its
            // place, so the result has length + 4 bytes; for example, 11 content bytes become 15.
            if (!hasMinutePart()) {
                byte[] padded = new byte[this.contents.length + 4];
                System.arraycopy(this.contents, 0, padded, 0, this.contents.length - 1);
                int[] cipherText = {-1672457666, -1900360133, 613660897, 992999402};
                int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                Object[] args = new Object[1];
                // The char count is 5 whenever getMinimumFlingVelocity() is below 65536, because
                // the shift then gives 0.
                decryptToString(cipherText, 5 - (minimumFlingVelocity >> 16), args);
                String str = ((String) args[0]).intern();
                byte[] suffix = StringBytes.toBytes(str);
                // Exactly 5 bytes are copied from where the 'Z' was, which fills padded to its
                // end.
                System.arraycopy(suffix, 0, padded, this.contents.length - 1, 5);
                return padded;
            }
            // Minutes present but no seconds: the same replacement with a 3-byte suffix, giving
            // length + 2 bytes.
            if (!hasSecondPart()) {
                byte[] padded = new byte[this.contents.length + 2];
                System.arraycopy(this.contents, 0, padded, 0, this.contents.length - 1);
                int[] cipherText = {1573387067, 302447855};
                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                Object[] args2 = new Object[1];
                // The count is 3 whenever getScrollBarFadeDuration() is below 65536.
                decryptToString(cipherText, (scrollBarFadeDuration >> 16) + 3, args2);
                String str = ((String) args2[0]).intern();
                byte[] suffix = StringBytes.toBytes(str);
                System.arraycopy(suffix, 0, padded, this.contents.length - 1, 3);
                return padded;
            }
            // The scan starts just before the 'Z' and moves left past '0' (48) bytes. For example,
            // "…12.500Z" stops at '5' and becomes "…12.5Z".
            if (hasFractionPart()) {
                int length;
                for (length = this.contents.length - 2; length > 0; length--) {
                    counterC = (counterD + 51) % 128;
                    if (this.contents[length] != 48) {
                        break;
                    }
                }
                // If every fraction digit was zero, the scan stops on the '.' (46), which is then
                // dropped too, so "…12.000Z" becomes "…12Z".
                if (this.contents[length] == 46) {
                    byte[] trimmed = new byte[length + 1];
                    System.arraycopy(this.contents, 0, trimmed, 0, length);
                    trimmed[length] = 90;
                    return trimmed;
                }
                // Keeps bytes 0..length, meaning through the last non-zero digit, and appends 'Z'.
                byte[] trimmed = new byte[length + 2];
                byte[] source = this.contents;
                int end = length + 1;
                System.arraycopy(source, 0, trimmed, 0, end);
                trimmed[end] = 90;
                return trimmed;
            }
            // Ends in 'Z' with minutes, seconds and no fraction: already in the form buildPayload
            // produces.
            return this.contents;
        }
        return this.contents;
    }

    public DerTimeValue(byte[] contents) {
        super(contents);
    }

    static void initKeyTable() {
        // keyBytes must be set before the first call to decryptByteToString.
        keyBase = 206;
        // Decoding table (placeholder values).
        keyBytes = new byte[]{0, 0, 0, 0};
    }

    // Decodes a short name from the decoding table into out[0].
    private static void decryptByteToString(short len, byte indexSeed, byte charSeed, Object[] out) {
        // The output has 1 - 2*len bytes, so only len of 0 or below gives a usable buffer. The
        // first byte comes from charSeed; each later byte subtracts the next keyBytes entry,
        // starting at an index derived from indexSeed.
        int op1_0 = 108 - charSeed * 6;
        int len_offset = len * 2;
        int op2_0 = 3 - indexSeed * 3;

        byte[] key_table = keyBytes;
        byte[] byte_buffer = new byte[1 - len_offset];
        int limit = 0 - len_offset;
        int buffer_index = 0;
        // A null table changes only the first byte. With len 0 the loop returns after writing that
        // byte, before any table read.
        if (key_table == null) {
            op1_0 -= limit;
        }
        while (true) {
            op2_0++;
            byte_buffer[buffer_index] = (byte) op1_0;
            int tmp = buffer_index + 1;
            if (buffer_index == limit) {
                // The deprecated String(byte[], hibyte) constructor maps each byte to one char
                // with a high byte of 0.
                out[0] = new String(byte_buffer, 0);
                return;
            }
            op1_0 -= key_table[op2_0];
            buffer_index = tmp;
        }
    }

    /**
     * Type erasure makes the cast unchecked, so any throwable is thrown without being declared.
     * The RuntimeException return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
