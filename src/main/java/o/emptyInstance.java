/*
 * Supplies three strings to the notifyOnImageCloseListeners constructor, each produced by
 * decryptString from a small integer offset. decrypt builds each string from shared static state.
 * It first maps every char of cipherChars through a static one-int method found by reflection, and
 * gets an int from a second reflective method applied to seedValue. It then walks its input from
 * the last element to the first, writing table[element ± offset] minus that int as each output
 * char. Reflected methods are looked up once per cache key in
 * ReflectionCache.BioFingerprintAuthInput and reused. Their names are built by makeString from
 * keyBytes, so initKeys, run by the static initializer, must finish before the first decrypt.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

public class emptyInstance extends notifyOnImageCloseListeners {
    /**
     * Set by initKeys; no other code in this class reads it.
     */
    private static int keySeed;
    /**
     * Read by makeString when forming method names; stays null until initKeys assigns it.
     */
    private static byte[] keyBytes = null;
    /**
     * stateIndex and nextState are static counters shared by every call and rewritten modulo 128
     * on each pass, so they stay in 0..127 while their sums stay non-negative.
     */
    private static int stateIndex = 0;
    private static int nextState = 1;
    /**
     * The lookup table; decrypt rebuilds a transformed copy on every call and never writes the
     * result back here.
     */
    private static char[] cipherChars = new char[]{};
    /**
     * Passed to the second reflective method, whose int result is subtracted from every output
     * char.
     */
    private static int seedValue = -33558590;
    /**
     * useDirect and useReverse are never reassigned in this class, so with useDirect true decrypt
     * takes its final, byte-input branch.
     */
    private static boolean useReverse = true;
    private static boolean useDirect = true;

    static {
        initKeys();
    }

    /**
     * Each offset combines the constant 127 with a platform call's result, and the three resulting
     * strings go to the superclass in this order.
     */
    public emptyInstance() {
        super(decryptString(127 + TextUtils.indexOf("", "", 0, 0)),
                decryptString(127 - View.MeasureSpec.getSize(0)),
                decryptString(127 - (ViewConfiguration.getPressedStateDuration() >> 16)));
    }

    private static String decryptString(int input) {
        Object[] output = new Object[1];
        decrypt("", null, null, input, output);
        // Interning makes equal decoded strings share one instance.
        return ((String) output[0]).intern();
    }

    // Decodes a string through the cipher table and stores it in output[0].
    private static void decrypt(String input, int[] indexArray, String keyStr, int offset,
            Object[] output) {
        try {
            // Only one of chars, bytes or indexArray is read later, chosen by the useDirect and
            // useReverse flags.
            char[] chars = keyStr != null ? keyStr.toCharArray() : null;
            byte[] bytes = input != null ? input.getBytes("") : null;
            IntPair pair = new IntPair();
            char[] table = cipherChars;
            if (table != null) {
                nextState = (stateIndex + 11) % 128;
                int count = table.length;
                char[] decoded = new char[count];

                for (int i = 0; i < count; ++i) {
                    char c = table[i];
                    try {
                        Object[] args = {(int) c};
                        // The method is looked up once, cached under this key, and invoked on each
                        // table char to produce the transformed table.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(416185107);
                        if (method == null) {
                            int classIndex = 18 - ImageFormat.getBitsPerPixel(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.valueOf(classIndex,
                                    (char) (31985 - (maxVolume > 0.0F ? 1
                                            : maxVolume == 0.0F ? 0 : -1)),
                                    ExpandableListView.getPackedPositionType(0L) + 377);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            makeString(zero, minusOne, (byte) (minusOne + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(416185107, method);
                        }
                        decoded[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception, so its cause is rethrown to
                        // surface the original failure; a throwable without a cause is rethrown as
                        // is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                stateIndex = (nextState + 9) % 128;
                table = decoded;
            }

            int cipherValue;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.BioFingerprintAuthInput.get(599796050);
                if (method == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    Class type = (Class) ReflectionCache.valueOf(
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18,
                            (char) (android.os.Process.myPid() >> 22),
                            202 - View.MeasureSpec.getSize(0));
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    makeString(zero, minusOne, (byte) (minusOne & 6), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.BioFingerprintAuthInput.put(599796050, method);
                }
                // The method is static, hence the null receiver, and its Integer result is unboxed
                // into cipherValue.
                cipherValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] resultChars;
            if (!useDirect) {
                if (useReverse) {
                    nextState = (stateIndex + 107) % 128;
                    pair.AuthResultCode = chars.length;
                    resultChars = new char[pair.AuthResultCode];
                    pair.AuthInput = 0;

                    while (pair.AuthInput < pair.AuthResultCode) {
                        // Reverse indexing example: with length 3 and offset 10, step 0 reads
                        // chars[2], say 14, and stores table[4] - cipherValue.
                        resultChars[pair.AuthInput] =
                                (char) (table[chars[pair.AuthResultCode - 1
                                        - pair.AuthInput] - offset] - cipherValue);
                        try {
                            Object[] args = {pair, pair};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(
                                        TextUtils.indexOf("", "", 0) + 19,
                                        (char) (34843 - TextUtils.getOffsetBefore("", 0)),
                                        Color.rgb(0, 0, 0) + 16777399);
                                byte zero = (byte) 0;
                                byte salt = (byte) keyBytes[0];
                                Object[] name = new Object[1];
                                makeString(zero, (byte) (zero - 1), salt, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    output[0] = new String(resultChars);
                    return;
                }

                // This branch reads indexArray, and unlike the other loops advances pair.AuthInput
                // itself.
                pair.AuthResultCode = indexArray.length;
                resultChars = new char[pair.AuthResultCode];
                pair.AuthInput = 0;

                while (pair.AuthInput < pair.AuthResultCode) {
                    resultChars[pair.AuthInput] =
                            (char) (table[indexArray[pair.AuthResultCode - 1 - pair.AuthInput]
                                    - offset] - cipherValue);
                    ++pair.AuthInput;
                }

                String resultStr = new String(resultChars);
                int next = nextState + 13;
                stateIndex = next % 128;
                if (next % 2 != 0) {
                    int tmpIndex = 93 / 0;
                }

                output[0] = resultStr;
                return;
            }

            int next = nextState + 75;
            stateIndex = next % 128;
            pair.AuthResultCode = bytes.length;
            resultChars = new char[pair.AuthResultCode];
            pair.AuthInput = next % 2 != 0 ? 1 : 0;

            // Nothing in this loop body changes pair.AuthInput directly; it advances only if the
            // reflectively invoked method mutates the pair passed to it.
            while (pair.AuthInput < pair.AuthResultCode) {
                // Here offset is added rather than subtracted: with 3 bytes and offset 10, step 0
                // reads bytes[2], say 4, and stores table[14] - cipherValue.
                resultChars[pair.AuthInput] =
                        (char) (table[bytes[pair.AuthResultCode - 1 - pair.AuthInput]
                                + offset] - cipherValue);
                try {
                    Object[] args = {pair, pair};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.valueOf(
                                19 - ExpandableListView.getPackedPositionType(0L),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34843),
                                TextUtils.getOffsetAfter("", 0) + 183);
                        byte zero = (byte) 0;
                        byte salt = (byte) keyBytes[0];
                        Object[] name = new Object[1];
                        makeString(zero, (byte) (zero - 1), salt, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            output[0] = new String(resultChars);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves decrypt unchecked through sneakyThrow, so
            // callers declare nothing.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer, so keyBytes is assigned before any constructor runs.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 229;
    }

    /**
     * Builds a byte array of length key * 2 + 1. The first byte is salt + 109 (minus key * 2 when
     * keyBytes is null), and each further byte subtracts keyBytes[count + 5], keyBytes[count + 6]
     * and so on. With key 0, as every call here passes, the result is one byte and the loop
     * returns before reading keyBytes.
     */
    private static void makeString(int key, short count, int salt, Object[] output) {
        int index = key * 2;
        byte[] bytes = keyBytes;
        int value = salt + 109;
        int position = count + 4;
        byte[] result = new byte[index + 1];
        int i = 0;
        if (bytes == null) {
            value += -index;
        }

        while (true) {
            result[i] = (byte) value;
            ++position;
            if (i == index) {
                // The high-byte String constructor with 0 turns each byte into the char of its
                // unsigned value.
                output[0] = new String(result, 0);
                return;
            }

            ++i;
            value += -bytes[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
