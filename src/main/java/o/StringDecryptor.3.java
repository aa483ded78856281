/*
 * Converts BigIntegers into FieldInfo values and exponent arrays into ExtensionField values,
 * rejecting bad input with IllegalArgumentException whose text comes from decrypt. decrypt turns
 * an even-length char array into a string by passing each char pair through 16 rounds of a
 * four-int method. That method is found by reflection, named by decodeBytes and cached in
 * ReflectionCache. The static block must run initBytes and initKeys before any decrypt call, since
 * the rounds read the key chars. The counters index, nextIndex, seed and tempIndex are static
 * state that every call updates.
 */
package o;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Counter;

public abstract class StringDecryptor {
    private static byte[] keyBytes = null;
    /**
     * Every round reads these chars. keyA and keyC are XORed with a long constant and cast to
     * char, so only the low 16 bits of that constant matter.
     */
    private static char  keyA = 0, keyD = 0, keyC = 0, keyB = 0;
    private static int zeroIndex = 0;
    /**
     * index is set only here and in the static block, always to 0. seed only ever holds odd
     * values: 1 from the static block, or an odd number mod 128 in of. That fixes the outcome of
     * the parity checks below.
     */
    private static int index = 0, nextIndex = 1, tempIndex = 0, seed = 1;
    static final FieldInfo ONE;
    static final FieldInfo TWO;

    static {
        initBytes();
        index = 0;
        nextIndex = 1;
        tempIndex = 0;
        seed = 1;
        initKeys();
        // ONE holds 2 and TWO holds 3; of returns these shared instances for those values.
        ONE = new IntegerField(BigInteger.valueOf(2L));
        TWO = new IntegerField(BigInteger.valueOf(3L));
        tempIndex = (seed + 67) % 128;
    }

    // Decodes an obfuscated string: every character pair goes through 16 mixing rounds
    // that are resolved and invoked reflectively.
    private static void decrypt(String encoded, int key, Object[] cacheValues) {
        try {
            Object source;
            if (encoded != null) {
                // index is always 0, so step is 115, which is odd, and the second branch takes the
                // char array.
                int step = index + 115;
                nextIndex = step % 128;
                if (step % 2 == 0) {
                    source = encoded.toCharArray();
                    int quotient = 61 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            // A null encoded string leaves chars null, so the length read below throws
            // NullPointerException, which is rethrown.
            char[] chars = (char[]) source;
            Counter counter = new Counter();
            char[] decoded = new char[chars.length];
            counter.position = 0;
            char[] block = new char[2];
            // Chars are read at position and position+1, so an odd-length input throws
            // ArrayIndexOutOfBoundsException at its last char.
            while (counter.position < chars.length) {
                block[0] = chars[counter.position];
                block[1] = chars[counter.position + 1];
                // delta starts at 58224 and drops by 40503 each round: 17721 after round one,
                // -22782 after round two, then further negative. Both halves of a round share it.
                int delta = 58224;
                for (int i = 0; i < 16; ++i) {
                    char left = block[1];
                    char right = block[0];
                    // First half: the new block[1] comes from the old left char, from right mixed
                    // with delta and keyC, from right shifted by 5, and from keyB.
                    char maskedKeyC = (char) (int) (keyC ^ 0xb7b76d537b8b0fc5L);
                    char rawKeyB = keyB;
                    char mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rawKeyB;
                        args[2] = right >>> 5;
                        args[1] = right + delta ^ (right << 4) + maskedKeyC;
                        args[0] = (int) left;
                        // The method is looked up once under a fixed cache key and then reused. On
                        // a miss, loadClass gets arguments computed from platform calls, and
                        // decodeBytes supplies the method name.
                        Object method = ReflectionCache.methodCache.get(1101388117);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) ReflectionCache.loadClass(19
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (21166 - KeyEvent.getDeadChar(0, 0)),
                                    MotionEvent.axisFromString("") + 285);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) zero, name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1101388117, method);
                        }
                        // Reflection errors are unwrapped to their cause, so the caller sees the
                        // invoked method's own exception rather than InvocationTargetException.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable th2 = th.getCause();
                        if (th2 == null) {
                            th2 = th;
                        }
                        throw th2;
                    }
                    // block[1] is written before the second half because that half mixes the fresh
                    // result into block[0].
                    block[1] = mixed;
                    char current = block[0];
                    char maskedKeyA = (char) (int) (keyA ^ 0xb7b76d537b8b0fc5L);
                    char rawKeyD = keyD;
                    char mixed2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rawKeyD;
                        args[2] = mixed >>> 5;
                        args[1] = (mixed << 4) + maskedKeyA ^ mixed + delta;
                        args[0] = (int) current;
                        // Uses the same cache key as the first half, so after one lookup both
                        // halves call the same Method.
                        Object method = ReflectionCache.methodCache.get(1101388117);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(18 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 21166),
                                    283 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) zero, name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1101388117, method);
                        }
                        mixed2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable th2 = th.getCause();
                        if (th2 == null) {
                            th2 = th;
                        }
                        throw th2;
                    }
                    block[0] = mixed2;
                    delta -= 40503;
                }
                // Both output chars are stored before the advance call. That call receives the
                // counter twice and is what moves position forward, so the loop depends on it to
                // end.
                decoded[counter.position] = block[0];
                decoded[counter.position + 1] = block[1];
                try {
                    Object[] objArr = new Object[]{counter, counter};
                    Object advanceMethod = ReflectionCache.methodCache.get(-881511257);
                    if (advanceMethod == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls = (Class) ReflectionCache.loadClass(20
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (31983 - TextUtils.indexOf("", '0', 0, 0)),
                                376 - ImageFormat.getBitsPerPixel(0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero + 1), name);
                        advanceMethod = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-881511257, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable th2 = th.getCause();
                    if (th2 == null) {
                        th2 = th;
                    }
                    throw th2;
                }
            }
            // Only the first key chars become the string, so key must not exceed the array length.
            String string = new String(decoded, 0, key);
            // index is 0, so i2 is 17, which is odd, and the result always reaches cacheValues[0].
            int i2 = index + 17;
            nextIndex = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            cacheValues[0] = string;
        } catch (Throwable th3) {
            // Any throwable, checked or not, leaves through rethrow without wrapping.
            throw StringDecryptor.rethrow(th3);
        }
    }

    // Returns the shared instances for 2 and 3, otherwise a new field for the given value.
    public static FieldInfo of(BigInteger encoded) {
        // Bit length picks the result: bit length 2 means the value is 2 or 3, and longer values
        // get a new field. For example, 5 has bit length 3 and yields new IntegerField(5).
        tempIndex = (seed + 27) % 128;
        int length = encoded.bitLength();
        if (encoded.signum() > 0) {
            int i = seed + 119;
            int i2 = i % 128;
            tempIndex = i2;
            // seed is odd, so i is even and the length >= 2 test applies; zero, negative values
            // and 1 all fall through to the exception below.
            if (i % 2 != 0 ? length >= 4 : length >= 2) {
                if (length < 3) {
                    // i2 is even here, so adding 95 makes it odd; the toInt path runs and seed
                    // stays odd. For example, with seed 1: i = 120, i2 = 215, and seed becomes 87.
                    i2 += 95;
                    seed = i2 % 128;
                    if (i2 % 2 == 0) {
                        IntegerConversions.toInt(encoded);
                        throw null;
                    }
                    int value = IntegerConversions.toInt(encoded);
                    if (value == 2) {
                        return ONE;
                    }
                    if (value == 3) {
                        return TWO;
                    }
                }
                return new IntegerField(encoded);
            }
        }
        Object[] messageHolder = new Object[1];
        decrypt("", 29-(ViewConfiguration.getScrollBarFadeDuration()>>16), messageHolder);
        throw new IllegalArgumentException(((String) messageHolder[0]).intern());
    }

    public static ExtensionFieldInfo fromInts(int[] exponents) {
        tempIndex = (seed + 69) % 128;
        // The lowest exponent must be 0.
        if (exponents[0] != 0) {
            Object[] messageHolder = new Object[1];
            decrypt("", 56+TextUtils.indexOf("",""), messageHolder);
            throw new IllegalArgumentException(((String) messageHolder[0]).intern());
        }
        for (int i = 1; i < exponents.length; i++) {
            int i2 = seed + 29;
            tempIndex = i2 % 128;
            // seed is odd, so i2 is even and each exponent is compared with the previous one; the
            // array must therefore be strictly increasing. For example, {0, 1, 4} passes and {0,
            // 4, 4} fails.
            if (i2 % 2 != 0 ? exponents[i] <= exponents[0] : exponents[i] <= exponents[i - 1]) {
                float minVolume = AudioTrack.getMinVolume();
                Object[] messageHolder = new Object[1];
                decrypt("", 53-(minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), messageHolder);
                throw new IllegalArgumentException(((String) messageHolder[0]).intern());
            }
        }
        // The polynomial field is built over ONE, the shared instance holding 2.
        ExtensionField field = new ExtensionField(ONE, new FieldPolynomial(exponents));
        tempIndex = (seed + 75) % 128;
        return field;
    }

    /**
     * These must be set before decrypt runs, and the static block calls this before anything else
     * uses the class.
     */
    static void initKeys() {
        keyA = (char)21415;
        keyD = (char)41517;
        keyC = (char)46427;
        keyB = (char)11681;
    }

    static void initBytes() {
        // keyBytes is empty but non-null; decodeBytes reads it only when asked for more than one
        // byte.
        keyBytes = new byte[]{};
        zeroIndex = 155;
    }

    // Builds the name of a reflectively called method from keyBytes.
    private static void decodeBytes(byte ArrbyteS, short varSize, byte ArrIndex, Object[] cacheValues) {
        // The first output byte comes from ArrIndex. Every call here passes varSize 0, so the
        // output is one byte long and the loop returns before keyData is read.
        short i = (short) (ArrIndex + 97);
        byte[] keyData = keyBytes;
        // Length is 1 minus 4 times varSize: 0 gives 1, -1 gives 5, and any positive value throws
        // NegativeArraySizeException.
        byte[] byteS = new byte[(1 - (varSize << 2))];
        int keyOffset = ArrbyteS * 3 + 4;

        int outIndex = 0;
        int tmpIndex = i;
        // A null table would shift the start offset and value, but initBytes always leaves
        // keyBytes non-null.
        if (keyData == null) {
            keyOffset++;
            tmpIndex += byteS.length;
        }
        for (; ; ) {
            byteS[outIndex] = (byte) tmpIndex;
            if (++outIndex == byteS.length) {
                // This String constructor builds each char from one byte with a high byte of 0.
                cacheValues[0] = new String(byteS, 0);
                return;
            }
            tmpIndex += (byte) keyData[keyOffset];
            ++keyOffset;
        }
    }

    /**
     * The cast to T is unchecked under erasure, so checked throwables escape undeclared; the
     * return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
