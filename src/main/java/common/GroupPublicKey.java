/*
 * Holds a public group value that is checked against group parameters when the key is built.
 * checkModulus accepts the value when the parameters are null, or when the value lies in [2,
 * modulus - 2] and raising it to the exponent modulo the modulus gives one. Otherwise it has
 * decodeChars turn an int array into the exception message. decodeChars first converts the static
 * encodedInts into an 18-word schedule through a reflectively loaded method, then runs each
 * two-int block through 16 rounds whose round function is also found by reflection and cached in
 * ReflectionCache. decodeMethodName builds the names of those methods from keyBytes, so the static
 * initializer fills keyBytes and encodedInts before any decoding can run.
 */
package common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

public class GroupPublicKey extends GroupKey {
    /**
     * Step table read by decodeMethodName, set in the static initializer.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    private static final BigInteger ONE;
    private static final BigInteger TWO;
    /**
     * Encoded 18-word schedule. decodeChars converts it into new arrays on each call, and this
     * array itself is left unchanged.
     */
    private static int[] encodedInts;
    /**
     * These counters are advanced modulo 128 (0x80) throughout the class, and their parity picks
     * between branches.
     */
    private static int stateB;
    private static int stateA;
    private static int stateD;
    private static int stateC;
    /**
     * Holds the value that checkModulus accepted in the constructor.
     */
    private BigInteger result;

    // Decodes packed character blocks into a string, resolving the helper methods by reflection.
    private static void decodeChars(int[] input, int length, Object[] out) {
        try {
            // keyState carries the block position and the two 32-bit halves between rounds, and it
            // is passed to the reflective round and per-block methods.
            KeyState keyState = new KeyState();
            char[] blockChars = new char[4];
            // Each input int yields two chars, so the buffer is twice the input length, and the
            // caller's length later trims the result.
            char[] outChars = new char[(input.length * 2)];
            int[] keys = GroupPublicKey.encodedInts;
            // All four conversion sites below share this cache key, so the single-int method is
            // resolved once and reused.
            Integer keyLookup = 1108217549;
            Throwable failure;
            // A reflective failure breaks out of this block to the rethrow code that follows it,
            // with the Throwable held in failure.
            decoding: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int state = stateA + 69;
                        stateB = state % 128;
                        if (state % 2 != 0) {
                            int encoded = keys[index];
                            int decoded;
                            try {
                                Object[] invokeParams = {encoded};
                                Object method = ReflectionCache.methods.get(keyLookup);
                                if (method == null) {
                                    // The class arguments come from platform calls with fixed
                                    // outcomes. Here lastIndexOf on an empty string gives -1, so
                                    // the first argument is 19, and a positive uptime makes the
                                    // char 0.
                                    int classSeed = TextUtils.lastIndexOf("", '0', 0) + 20;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class<?> definedClass = (Class<?>) ReflectionCache.loadClass(classSeed, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), TextUtils.indexOf("", "", 0, 0) + 321);
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    Object[] obj = new Object[1];
                                    // With arguments (1, 0, 0), decodeMethodName returns a
                                    // one-character name.
                                    decodeMethodName(one, zero, zero, obj);
                                    method = definedClass.getMethod((String) obj[0], int.class);
                                    ReflectionCache.methods.put(keyLookup, method);
                                }
                                // The method is invoked statically, with a null receiver and the
                                // boxed int, and the cached Method is reused on later calls.
                                decoded = (Integer) ((Method) method).invoke(null, invokeParams);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decodedKeys[index] = decoded;
                            continue;
                        }
                        int encoded = keys[index];
                        int decoded;
                        try {
                            Object[] invokeParams = {encoded};
                            Object method = ReflectionCache.methods.get(keyLookup);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int classSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18;
                                char classChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class<?> definedClass = (Class<?>) ReflectionCache.loadClass(classSeed, classChar, 320 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] obj = new Object[1];
                                decodeMethodName(one, zero, zero, obj);
                                method = definedClass.getMethod((String) obj[0], int.class);
                                ReflectionCache.methods.put(keyLookup, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, invokeParams);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedKeys[index] = decoded;
                        index++;
                    }
                    keys = decodedKeys;
                }
                // keyCount comes from the first converted pass, which has the length of
                // encodedInts, 18. Only that length is read from it.
                int keyCount = keys.length;
                int[] decodedWords = new int[keyCount];
                int[] sourceKeys = GroupPublicKey.encodedInts;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedSource = new int[sourceCount];
                    // stateA is re-seeded from stateB before the second conversion pass.
                    stateA = (stateB + 0x7D) % 0x80;
                    int index = 0;
                    while (index < sourceCount) {
                        int state = stateA + 0x11;
                        stateB = state % 128;
                        if (state % 2 != 0) {
                            int encoded = sourceKeys[index];
                            int decoded;
                            try {
                                Object[] invokeParams = {encoded};
                                Object method = ReflectionCache.methods.get(keyLookup);
                                if (method == null) {
                                    Class<?> definedClass = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 19, (char) ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", '0', 0) + 322);
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    Object[] obj = new Object[1];
                                    decodeMethodName(one, zero, zero, obj);
                                    method = definedClass.getMethod((String) obj[0], int.class);
                                    ReflectionCache.methods.put(keyLookup, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, invokeParams);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decodedSource[index] = decoded;
                        } else {
                            int encoded = sourceKeys[index];
                            int decoded;
                            try {
                                Object[] invokeParams = {encoded};
                                Object method = ReflectionCache.methods.get(keyLookup);
                                if (method == null) {
                                    int classSeed = View.MeasureSpec.getMode(0) + 19;
                                    char classChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class<?> definedClass = (Class<?>) ReflectionCache.loadClass(classSeed, classChar, 322 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    Object[] obj = new Object[1];
                                    decodeMethodName(one, zero, zero, obj);
                                    method = definedClass.getMethod((String) obj[0], int.class);
                                    ReflectionCache.methods.put(keyLookup, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, invokeParams);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decodedSource[index] = decoded;
                            index++;
                        }
                    }
                    sourceKeys = decodedSource;
                }
                // Copies the converted schedule into decodedWords. Its first 16 words key the
                // rounds, and words 16 and 17 finish each block.
                System.arraycopy(sourceKeys, 0, decodedWords, 0, keyCount);
                keyState.position = 0;
                // keyState.position is not advanced inside this loop. It is handed to the
                // per-block method invoked at the end of each block.
                blocks: while (true) {
                    if (keyState.position < input.length) {
                        stateB = (stateA + 0x53) % 0x80;
                        // Reads input[position] and input[position + 1], splitting each int into
                        // its high and low 16 bits.
                        blockChars[0x0] = (char) (input[keyState.position] >> 16);
                        blockChars[1] = (char) input[keyState.position];
                        blockChars[2] = (char) (input[keyState.position + 1] >> 16);
                        blockChars[3] = (char) input[keyState.position + 1];
                        // Rebuilding the halves from the chars restores the 32-bit words; for
                        // example, chars 0x1234 and 0x5678 give 0x12345678.
                        keyState.left = (blockChars[0x0] << 16) + blockChars[1];
                        keyState.right = (blockChars[2] << 16) + blockChars[3];
                        // decodedWords is reordered in place here and again after the block, so
                        // its order carries over from one block to the next.
                        KeyState.reorderKeys(decodedWords);
                        int round = 0;
                        // In each of the 16 rounds, left is XORed with decodedWords[round] and
                        // mixed, then passed with keyState to the reflective round method. That
                        // method's int result becomes the new right, and the old right moves to
                        // left.
                        while (round < 16) {
                            keyState.left ^= decodedWords[round];
                            int mixed = KeyState.mix(keyState.left);
                            int swap;
                            try {
                                Object[] invokeParams = new Object[4];
                                invokeParams[3] = keyState;
                                invokeParams[2] = keyState;
                                invokeParams[1] = mixed;
                                invokeParams[0] = keyState;
                                // The four-argument round method has its own cache key.
                                Object method = ReflectionCache.methods.get(1258287657);
                                if (method == null) {
                                    int classSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
                                    char classChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class<?> definedClass = (Class<?>) ReflectionCache.loadClass(classSeed, classChar, 203 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    Object[] obj = new Object[1];
                                    decodeMethodName(zero, zero, zero, obj);
                                    method = definedClass.getMethod((String) obj[0], Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(1258287657, method);
                                }
                                swap = (Integer) ((Method) method).invoke(null, invokeParams);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            keyState.left = keyState.right;
                            keyState.right = swap;
                            round++;
                            stateA = (stateB + 0x9) % 0x80;
                        }
                        // Undoes the last round's swap before the two final words,
                        // decodedWords[16] and [17], are XORed in.
                        int swap = keyState.left;
                        keyState.left = keyState.right;
                        keyState.right = swap;

                        keyState.right ^= decodedWords[16];
                        keyState.left ^= decodedWords[17];
                        int leftWord = keyState.left;
                        int rightWord = keyState.right;
                        // Unsigned shifts split each half back into two 16-bit chars.
                        blockChars[0x0] = (char) (keyState.left >>> 16);
                        blockChars[1] = (char) keyState.left;
                        blockChars[2] = (char) (keyState.right >>> 16);
                        blockChars[3] = (char) keyState.right;
                        KeyState.reorderKeys(decodedWords);
                        // The output index is position * 2 because each input int became two
                        // chars.
                        outChars[keyState.position * 2] = blockChars[0x0];
                        outChars[(keyState.position * 2) + 1] = blockChars[1];
                        outChars[(keyState.position * 2) + 2] = blockChars[2];
                        outChars[(keyState.position * 2) + 3] = blockChars[3];

                        try {
                            Object[] invokeParams = new Object[2];
                            invokeParams[1] = keyState;
                            invokeParams[0] = keyState;
                            // The per-block method is named k and is looked up by that fixed name,
                            // then called with keyState in both slots. A successful call moves on
                            // to the next block.
                            Object methodK = ReflectionCache.methods.get(463004139);
                            if (methodK == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                methodK = ((Class<?>) ReflectionCache.loadClass((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 18, (char) Color.alpha(0), 0x49 - View.MeasureSpec.getSize(0))).getMethod("k", Object.class, Object.class);
                                ReflectionCache.methods.put(463004139, methodK);
                            }
                            ((Method) methodK).invoke(null, invokeParams);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Once position reaches input.length, the buffer is cut to length chars, so
                    // length must not be more than twice the input length.
                    out[0] = new String(outChars, 0, length);
                    return;
                }
            }
            // Reflective invocation wraps exceptions, so the underlying cause is rethrown when
            // there is one, and the caught Throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked throwables without declaring them, and its
            // RuntimeException return type lets this line be a throw statement.
            throw sneakyThrow(undeclared);
        }
    }

    public BigInteger getResult() {
        // stateC is recomputed from stateD on every call, and its parity decides whether the
        // stored value is returned.
        stateC = (stateD + 0x3) % 0x80;
        if (stateC % 2 != 0) {
            return result;
        }
        throw null;
    }

    // Rejects values outside [2, modulus - 2] or whose power by the exponent is not one.
    private BigInteger checkModulus(BigInteger mod, GroupParameters rsapublickey) {
        stateD = (stateC + 0x33) % 0x80;
        if (stateD % 2 != 0) {
            throw null;
        }
        // Without parameters, no check is made and the value is accepted as given.
        if (rsapublickey == null) {
            return mod;
        }
        // Example: with modulus 23 and exponent 11, the value 4 passes because 2 ≤ 4 ≤ 21 and 4^11
        // mod 23 = 1. The value 5 fails, because 5^11 mod 23 = 22.
        if (TWO.compareTo(mod) <= 0 && rsapublickey.getModulus().subtract(TWO).compareTo(mod) >= 0 && ONE.equals(mod.modPow(rsapublickey.getExponent(), rsapublickey.getModulus()))) {
            stateD = (stateC + 0x57) % 0x80;
            if (stateD % 2 != 0) {
                int trap = 93 / 0;
            }
            return mod;
        }

        // The rejection message is kept as encoded int blocks and decoded only on this path.
        // getScrollBarSize() >> 8 is normally 0, which gives a length of 46 out of the 48 chars
        // that the 24 ints hold.
        int[] encodedChars = {1830538346, -525163381, 1606560953, 1860579929, -791505671, -1235244377, 1145601544, -983415177, 1294852296, 893010638, -1449322886, -251028526, 746739758, 1187062347, -561080061, 1086296466, -942967450, -1389074020, -1153932066, 1447896569, -380435400, -605707597, -1072330803, 1391485567};
        int outputLength = ViewConfiguration.getScrollBarSize();
        Object[] decodeOutput = new Object[1];
        decodeChars(encodedChars, 46 - (outputLength >> 8), decodeOutput);
        // intern returns the pooled instance of the decoded message.
        throw new IllegalArgumentException(((String) decodeOutput[0]).intern());
    }

    static {
        // The tables are set first because decoding depends on them, and the BigInteger constants
        // and counters follow.
        initKeyBytes();
        stateB = 0;
        stateA = 1;
        stateD = 0;
        stateC = 1;
        initKeyInts();
        ONE = BigInteger.valueOf(1L);
        TWO = BigInteger.valueOf(2L);
        stateC = (stateD + 0x19) % 0x80;
    }

    public GroupPublicKey(BigInteger mod, GroupParameters rsapublickey) {
        super(false, rsapublickey);
        result = checkModulus(mod, rsapublickey);
    }

    /**
     * Fills the 18-int schedule that decodeChars converts: 16 words key the rounds and the last
     * two finish each block.
     */
    static void initKeyInts() {
        encodedInts = new int[]{-848513991, -1355681145, -1281587685, 1734483830, -1629275803, 847217372, 272172790, 718188068, 233928843, 1496758959, 1439601465, 353388214, -529007476, -1157429, 1296596544, -1742615842, 1220952418, 1804746356};
    }

    /**
     * Sets the step table that decodeMethodName walks from index 1 or 4, and sets keyOffset as
     * well.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{81, 28, 29, 123};
        keyOffset = 174;
    }

    // Builds a method name byte by byte from the key deltas.
    private static void decodeMethodName(byte type, byte additive, short length, Object[] output) {
        // The starting byte value is 108 for type 0 and 102 for type 1.
        int value = 108 - type * 6;
        byte[] delta = keyBytes;
        // keyIndex starts at 4 for additive 0 and at 1 for additive 1, and each later byte
        // subtracts delta[keyIndex] from the previous value.
        int keyIndex = 4 - additive * 3;
        // The name has length*4 + 1 bytes. Length 0, which every call in this class passes, gives
        // a single byte and no table read.
        int lastIndex = length * 4;
        byte[] resultBytes = new byte[lastIndex + 1];
        int counter;
        // With no table, the start value is taken from keyIndex and lastIndex instead of from
        // type.
        if (delta == null) {
            int start = keyIndex;
            counter = 0;
            keyIndex++;
            value = start + -lastIndex;
        } else {
            counter = 0;
        }
        while (true) {
            resultBytes[counter] = (byte) value;
            if (counter == lastIndex) {
                // new String(bytes, 0) is the hibyte constructor, so each byte becomes a char
                // whose high 8 bits are zero.
                output[0] = new String(resultBytes, 0);
                return;
            }
            counter++;
            int step = -delta[keyIndex];
            keyIndex++;
            value += step;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through unchanged while
        // the compiler sees only an unchecked throw.
        throw (T) throwable;
    }
}
