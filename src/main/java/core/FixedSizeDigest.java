/*
 * Implements a digest that accepts only output sizes of 224, 256, 384 or 512 bits and hands that
 * size and a ServicePurpose to BaseDigest, with the no-argument constructor picking 256 and
 * DEFAULT. doFinal appends a bit pattern picked by a static counter and then calls the base class.
 * getAlgorithmName joins a decoded string with outputLength. Strings come from decrypt, which
 * passes each character through two methods that it looks up by reflection and caches in
 * ReflectionCache.methodCache; decodeBytes builds their names from keyBytes. The static counters
 * stateA to stateD are shared by every instance, and calls change them.
 */
package core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.IndexPair;
import util.auth.cipher.reflect.ReflectionCache;

public class FixedSizeDigest extends BaseDigest {
    /**
     * Byte table read by decodeBytes; the static initializer fills it through initKeys before any
     * method can use it.
     */
    private static byte[] keyBytes;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * XORed with a fixed constant in decrypt to unmask each value that the mix method returns.
     */
    private static long keyLong;
    private static int stateF;

    static {
        initKeys();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        keyLong = -5938739660016371659L;
    }

    // Decodes a protected string and stores it in result[0].
    private static void decrypt(String encoded, int key, Object[] result) {
        try {
            int entryCounter = stateA + 85;
            stateB = entryCounter % 128;
            if (entryCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // If encoded is null, input stays null and input.length throws a NullPointerException,
            // which the outer catch rethrows unchanged.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // Holds the key and the current position, and is passed to both reflected methods.
            // This method never increments position, so each loop moves forward only through the
            // step method called on indexPair.
            IndexPair indexPair = new IndexPair();
            indexPair.key = key;
            int length = input.length;
            long[] mixed = new long[length];
            indexPair.position = 0;
            Throwable failure;
            // The first pass mixes one character per iteration and then runs the step method. When
            // position reaches the input length, the second pass builds and returns the string. If
            // a reflected call throws, the Throwable is kept in failure and the loop is left.
            decode: while (true) {
                if (indexPair.position >= input.length) {
                    // Second pass: turn the mixed values into characters.
                    char[] output = new char[length];
                    indexPair.position = 0;
                    while (indexPair.position < input.length) {
                        stateB = (stateA + 3) % 128;
                        // The cast keeps only the low 16 bits, so a mixed value of 0x10041 becomes
                        // the char 0x41.
                        output[indexPair.position] = (char) (int) mixed[indexPair.position];
                        try {
                            Object[] stepArgs = {indexPair, indexPair};
                            // The lookup happens only on the first use of this cache key: the
                            // class comes from ReflectionCache.valueOf and the name from
                            // decodeBytes, and the Method is cached so later characters skip the
                            // reflection lookup.
                            Object stepMethod = ReflectionCache.methodCache.get(1874772395);
                            if (stepMethod == null) {
                                int classId = 17 - TextUtils.lastIndexOf("", '0');
                                char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // The three-way sign comparison maps the time to -1, 0 or 1, so
                                // the third argument is 218, 219 or 220.
                                Class stepClass = (Class) ReflectionCache.valueOf(classId, classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 219);
                                byte offsetSeed = 0;
                                byte sizeSeed = offsetSeed;
                                Object[] methodName = new Object[1];
                                decodeBytes(offsetSeed, sizeSeed, (byte) (sizeSeed + 1), methodName);
                                stepMethod = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1874772395, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        stateA = (stateB + 103) % 128;
                    }
                    String decoded = new String(output);
                    int exitCounter = stateA + 103;
                    stateB = exitCounter % 128;
                    if (exitCounter % 2 == 0) {
                        throw null;
                    }
                    result[0] = decoded;
                    return;
                }
                // First pass: mix each character with the running state.
                int index = indexPair.position;
                char current = input[indexPair.position];
                long longValue;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = indexPair;
                    mixArgs[1] = indexPair;
                    mixArgs[0] = (int) current;
                    Object mixMethod = ReflectionCache.methodCache.get(-2079016300);
                    if (mixMethod == null) {
                        int classId = KeyEvent.getDeadChar(0, 0) + 19;
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Here the comparison is subtracted from 111, so the third argument is
                        // 110, 111 or 112.
                        Class mixClass = (Class) ReflectionCache.valueOf(classId, classKey,
                                111 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte offsetSeed = 0;
                        byte sizeSeed = offsetSeed;
                        Object[] methodName = new Object[1];
                        decodeBytes(offsetSeed, sizeSeed, sizeSeed, methodName);
                        mixMethod = mixClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2079016300, mixMethod);
                    }
                    // The mix method takes the character code as an int plus indexPair twice, and
                    // returns a boxed Long that is unboxed here.
                    longValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // XOR undoes itself, so applying the same combined mask removes it from the
                // returned value.
                mixed[index] = longValue ^ (keyLong ^ 0x40f474881a8b556dL);
                try {
                    Object[] stepArgs = {indexPair, indexPair};
                    Object stepMethod = ReflectionCache.methodCache.get(1874772395);
                    if (stepMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class stepClass = (Class) ReflectionCache.valueOf(18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) TextUtils.getOffsetBefore("", 0), (KeyEvent.getMaxKeyCode() >> 16) + 220);
                        byte offsetSeed = 0;
                        byte sizeSeed = offsetSeed;
                        Object[] methodName = new Object[1];
                        decodeBytes(offsetSeed, sizeSeed, (byte) (sizeSeed + 1), methodName);
                        stepMethod = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1874772395, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    // A successful step moves on to the next character, so the break below runs
                    // only after a failure.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the called method in
            // InvocationTargetException, so the cause is rethrown first and callers see the
            // method's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(th);
        }
    }

    @Override
    public int doFinal(byte[] nonce, int tag) {
        int counter = stateD + 55;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            appendBits(3, 5);
        } else {
            appendBits(2, 2);
        }
        return super.doFinal(nonce, tag);
    }

    @Override
    public String getAlgorithmName() {
        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
        Object[] objArr = new Object[1];
        decrypt("", (scrollBarFadeDuration >> 16) + 45887, objArr);
        // The interned decoded string is followed by outputLength, so a 256-bit instance gives
        // that string followed by "256".
        String str = ((String) objArr[0]).intern() + outputLength;
        int counter = stateC + 99;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            int trap = 14 / 0;
        }
        return str;
    }

    /**
     * checkKeySize runs before the base constructor, so an unsupported size throws before
     * BaseDigest is initialized.
     */
    public FixedSizeDigest(int keySize, ServicePurpose engine) {
        super(checkKeySize(keySize), engine);
    }

    public FixedSizeDigest(int keySize) {
        super(checkKeySize(keySize), ServicePurpose.DEFAULT);
    }

    public FixedSizeDigest() {
        this(256, ServicePurpose.DEFAULT);
    }

    /**
     * Only four sizes pass. Any other size, such as 128, throws IllegalArgumentException with
     * keySize placed between two decoded strings. The method also updates stateD.
     */
    private static int checkKeySize(int keySize) {
        int counter = FixedSizeDigest.stateC;
        stateD = (counter + 29) % 128;
        if (keySize != 224 && keySize != 256 && keySize != 384 && keySize != 512) {
            int maxKeyCode = KeyEvent.getMaxKeyCode();
            Object[] objArr = new Object[1];
            decrypt("", 39667 - (maxKeyCode >> 16), objArr);
            String intern = ((String) objArr[0]).intern();
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            Object[] objArr2 = new Object[1];
            decrypt("", packedPositionGroup + 40213, objArr2);
            throw new IllegalArgumentException(intern + keySize + ((String) objArr2[0]).intern());
        }
        // counter still holds the value of stateC read on entry, so stateD is computed from that
        // value plus 95.
        counter += 95;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return keySize;
    }

    /**
     * Runs from the static initializer and sets keyBytes and stateF before the counters are
     * assigned.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        stateF = 185;
    }

    // Builds a short string from keyBytes; the result is stored in result[0].
    private static void decodeBytes(int offsetSeed, short sizeSeed, short valueSeed, Object[] result) {
        int value = 114 - valueSeed;
        int scaled = sizeSeed * 3;
        int index = 3 - offsetSeed * 2;
        byte[] table = FixedSizeDigest.keyBytes;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        // With no table, the first value becomes index + last instead of 114 - valueSeed.
        if (table == null) {
            pos = 0;
            value = index + last;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // This String constructor takes a high byte of 0, so each byte becomes a char from
                // 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each later character adds the next table byte to the running value, so the output
            // bytes are running sums.
            byte next = table[index];
            pos++;
            value = next + value;
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as it is. The RuntimeException return
     * type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
