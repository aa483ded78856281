/*
 * Produces byte arrays of a configured length, filled through the configured SecureRandom.
 * configure must run first. It stores the SecureRandom and the bit length rounded up to whole
 * bytes, then passes a strength setting, built from a run-time-decoded name and that bit length,
 * to SecurityConstraints.check. generateBytes then allocates a fresh array and passes it to a
 * method resolved by reflection from class and method names that decodeStringB produces at run
 * time. Every method steps shared static counters modulo 128. The decoders resolve their
 * per-character helper methods once and cache them in ReflectionCache.methods under fixed numeric
 * keys.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Permutation;
import util.auth.policy.constraints.AlgorithmStrength;

public class RandomBytesSource {

    private static int keyOffset = 0;
    /**
     * This supplies the source bytes for decodeHelper. initTable replaces it during class
     * initialization.
     */
    private static byte[] decodeTable = null;

    /**
     * This is the key for decodeStringB, set by initKeyA in the static initializer.
     */
    private static long keyA;

    /**
     * These are shared across all instances and threads. Every update is reduced modulo 128, so
     * the values stay in 0..127 while they start non-negative.
     */
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;

    protected SecureRandom random;
    /**
     * This is the length of each array that generateBytes returns, set by configure.
     */
    protected int byteCount;

    static {
        // Running these before any instance exists means decodeTable and keyA are ready for the
        // first decode.
        initTable();
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        initKeyA();
        keyB = 3072893321875524152L;
    }

    /**
     * configure must have set random and byteCount first. Each call returns a newly allocated
     * array of byteCount bytes.
     */
    public byte[] generateBytes() {
        try {
            // counterD becomes (counterC + 67) % 128. With counterC at 0 after class setup, the
            // result is 67.
            int state = counterD = (2 + counterC + 65) % 128;
            byte[] bytes = new byte[byteCount];

            SecureRandom lrandom = this.random;

            counterC = (state + 55) % 128;

            try {
                Object[] invokeArgs = new Object[]{bytes};
                // MeasureSpec.getSize(0) is 0, so decodeStringB receives a start index of 1.
                int size = View.MeasureSpec.getSize(0);
                Object[] decodedData = new Object[1];
                decodeStringB("", 1 - size, decodedData);
                // The decoded text is used as a class name and loaded by Class.forName.
                Class<?> clazz = Class.forName((String) decodedData[0]);

                int edgeSlop = ViewConfiguration.getEdgeSlop();
                decodedData = new Object[1];
                // Shifting right by 16 gives 0 for any edge slop below 65536, so the start index
                // is again 1.
                decodeStringB("", (edgeSlop >> 16) + 1, decodedData);

                // This finds a public method of that class that takes one byte array. It is then
                // invoked on the configured SecureRandom with the new array, which the method
                // fills in place.
                Method method = clazz.getMethod((String) decodedData[0], byte[].class);


                method.invoke(lrandom, invokeArgs);
            } catch (Throwable e) {
                // Reflection wraps a target's exception in InvocationTargetException. Rethrowing
                // the cause surfaces the original failure, and a throwable with no cause is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            int next = counterD + 39;
            counterC = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return bytes;
        } catch (Throwable thrown) {
            // sneakyThrow lets any checked throwable leave this method unchanged and unwrapped,
            // although the method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public void configure(GenerationParameters config) {
        random = config.getRandom();
            // This rounds up to whole bytes: 256 bits give (256 + 7) / 8 = 32, 257 bits give 33,
            // and 0 gives 0.
            byteCount = (config.getBitLength() + 7) / 8;

            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] decodedData = new Object[1];
            // The start index is the sign of the timeout: -1, 0 or 1.
            decodeStringA("", timeout < 0L ? -1 : timeout == 0L ? 0 : 1, decodedData);

            // intern returns the canonical pooled String instance for the decoded name.
            AlgorithmStrength settings = new AlgorithmStrength(((String) decodedData[0]).intern(), config.getBitLength());

            // random and byteCount are already stored at this point, so a failed check still
            // leaves them changed.
            SecurityConstraints.check(settings);

            int state = counterD + 115;
            counterC = state % 128;
            if (state % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }

    }

    static void initTable() {
        decodeTable = new byte[] {};
        keyOffset = 55;
    }
    static void initKeyA() {
        keyA = -568955564876581324L;
    }

    /**
     * This is declared after the static block but assigned inside it. Because it has no
     * initializer of its own, it keeps that value and is ready for decodeStringA.
     */
    private static long keyB;

    // Decodes a string with keyB; each character step is done by reflectively resolved, cached methods.
    private static void decodeStringA(String encoded, int startIndex, Object[] result) {
        try {
            Object chars;
            // A null input passes through to Permutation.decode as null data.
            if (encoded != null) {
                int state = counterB + 65;
                counterA = state % 128;
                if (state % 2 != 0) {
                    chars = encoded.toCharArray();
                    int trap = 92 / 0;
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                chars = encoded;
            }
            char[] data = (char[]) chars;
            Permutation decoder = new Permutation();
            // Permutation.decode receives the key XORed with a fixed constant, the characters and
            // the start index. The loop then rewrites the result from index 4 onward and uses the
            // first four characters as a repeating mask.
            char[] decodedData__ = Permutation.decode(keyB ^ 0x8e15169b8d5dc8d3L, data, startIndex);
            decoder.index = 4;
            while (decoder.index < decodedData__.length) {
                counterB = (counterA + 61) % 128;
                decoder.offset = decoder.index - 4;
                int position = decoder.index;
                // Each character from index 4 onward is XORed with the mask character at index %
                // 4; for example, index 6 uses index 2. The result goes to the helper, together
                // with its offset from 4 and keyB.
                long mixed = decodedData__[decoder.index] ^ decodedData__[decoder.index % 4];
                long offset = decoder.offset;
                long key = keyB;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The helper Method is looked up once and stored under a key that
                    // decodeStringB also uses, so whichever decoder runs first fills the cache for
                    // both.
                    Object method = ReflectionCache.methods.get(-336520069);
                    if (method == null) {
                        // getAbsoluteGravity(0, 0) is 0, so classId is 19. complexToFraction of 0
                        // is 0.0, which gives char 0. getOffsetBefore("", 0) is 0, which gives
                        // 238.
                        int classId = Gravity.getAbsoluteGravity(0, 0) + 19;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.resolveClass(classId,
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                TextUtils.getOffsetBefore("", 0) + 238);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeHelper(zero, zero, (byte) (zero + 1), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-336520069, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                decodedData__[position] = decodedChar;

                try {
                    // The loop relies on this call to move decoder.index, because nothing else
                    // inside the loop changes it.
                    Object[] args = new Object[] {decoder, decoder};
                    Object method = ReflectionCache.methods.get(-1308591893);
                    if (method == null) {
                        // getSize(0) is 0, so classId is 19. The key repeat delay shifted right by
                        // 16 is 0 for any delay below 65536. getMaxVolume is positive, so the
                        // third argument is 302.
                        int classId = 19 - View.MeasureSpec.getSize(0);
                        char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) ReflectionCache.resolveClass(classId, seed,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 301);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeHelper(zero, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1308591893, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                counterA = (counterB + 111) % 128;
            }
            // This drops the four mask characters. A decoded array of length 4 therefore yields an
            // empty string.
            String decodedData = new String(decodedData__, 4, decodedData__.length - 4);
            int state = counterA + 73;
            counterB = state % 128;
            if (state % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The string is returned through result[0], so callers pass a one-element array.
            result[0] = decodedData;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Same decoding as decodeStringA, but with keyA.
    private static void decodeStringB(String encoded, int startIndex, Object[] result) {
        try {
            char[] data = (encoded != null ? encoded.toCharArray() : null);
            Permutation decoder = new Permutation();
            char[] decodedData__ = Permutation.decode(keyA ^ 0x8e15169b8d5dc8d3L, data, startIndex);
            decoder.index = 4;
            while (decoder.index < decodedData__.length) {
                decoder.offset = decoder.index - 4;
                int position = decoder.index;
                long mixed = decodedData__[decoder.index] ^ decodedData__[decoder.index % 4];
                long offset = decoder.offset;
                long key = keyA;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-336520069);
                    if (method == null) {
                        // Color.argb(0, 0, 0, 0), resolveSize(0, 0) and PointF.length(0, 0) are
                        // all 0. The arguments therefore match decodeStringA's: 19, char 0 and
                        // 238.
                        int classId = 19 - Color.argb(0, 0, 0, 0);
                        char seed = (char) View.resolveSize(0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.resolveClass(classId, seed,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 238);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeHelper(zero, zero, (byte) (zero + 1), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-336520069, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                decodedData__[position] = decodedChar;

                try {
                    Object[] args = new Object[] {decoder, decoder};
                    Object method = ReflectionCache.methods.get(-1308591893);
                    if (method == null) {
                        // indexOf("", '0') is -1, which gives 19. getPackedPositionChild(0L) is
                        // -1, which gives char 0.
                        Class owner = (Class) ReflectionCache.resolveClass(18 - TextUtils.indexOf("", '0'),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                android.os.Process.getGidForName("") + 303);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeHelper(zero, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-1308591893, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
            }
            String decodedData = new String(decodedData__, 4, decodedData__.length - 4);

            result[0] = decodedData;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short name from decodeTable; the first byte comes from i.
    private static void decodeHelper(byte start, int x, int i, Object[] resultService) {
        byte[] bytes = decodeTable;
        // s is the index of the first table byte read. The loop advances s by one for each later
        // character.
        int s = start * 3 + 4;
        int k = i + 110;
        int last = x * 3;
        // The name has x * 3 + 1 characters. With x at 0, as both decoders pass it, there is one
        // slot, and the loop returns after its first store without reading the table.
        byte[] stringBytes = new byte[last + 1];
        int j;
        if (bytes == null) {
            j = 0;
            k = s++ + -k;
        } else {
            j = 0;
        }
        while (true) {
            stringBytes[j] = (byte) (k);
            if (j == last) {
                // The hibyte constructor builds each char as 0 in the high byte and the byte's
                // unsigned value in the low byte, so every char falls in 0..255.
                resultService[0] = new String(stringBytes, 0);
                return;
            }
            int b = bytes[s];
            j++;
            s++;
            // Each later character is the previous value minus the next table byte.
            k += -b;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
