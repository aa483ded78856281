/*
 * Rebuilds strings from a static character table by passing the characters through static methods
 * looked up by reflection, and picks a precomputation window width from a key's bit length. decode
 * chains decodeChars, mixMarked or mixUnmarked, and then rotation, reversal and shift steps. Each
 * reflective helper looks up a Method in ReflectionCache.methods under a fixed integer key,
 * resolves and caches it on a miss using decodeName, and then invokes it. Static counters kept in
 * 0..127 are updated on most paths, and their parity chooses between branches, so a result depends
 * on earlier calls. Caught failures are rethrown unchecked through sneakyThrow.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.ValueHolder;

public abstract class StringDecoder {
    private static int keyOffsetInit = 0;
    private static byte[] keyBytes = null;
    private static char[] charTable;
    // Counters that drive the opaque branch conditions below
    private static int prevCounter = 0;
    private static int nextCounter = 1;
    private static int lastCounter = 0;
    private static int tempCounter = 1;

    static {
        // Fills the byte table, resets the counters and then fills charTable. The second static
        // block reads these counters and runs after this one, because static blocks run in textual
        // order.
        initByteTable();
        prevCounter = 0;
        nextCounter = 1;
        lastCounter = 0;
        tempCounter = 1;
        initCharTable();
    }


    /**
     * Ascending bounds for computeDefaultIndex: the number of leading bounds a value meets or
     * exceeds sets the index.
     */
    private static final int[] thresholds = new int[]{13, 41, 121, 337, 897, 2305};

    private static final byte[] emptyBytes = new byte[0];
    private static final int[] emptyInts = new int[0];
    private static final PrecomputeTarget[] emptyListeners = new PrecomputeTarget[0];


    static {
        // lastCounter is still 0 here, so step is 19 and tempCounter becomes 19. Because 19 is
        // odd, the division below is skipped; that division would throw ArithmeticException and
        // fail class initialization.
        int step = lastCounter + 19;
        tempCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 43 / 0;
        }
    }

    // result holds skip, length, shift and rotation of the encoded chars
    private static void decode(String input, boolean reverse, int[] result, Object[] output) {
        // ISO-8859-1 encoding gives one byte per char, and each byte serves below as a
        // per-position flag. A null input skips the mixing pass.
        try {
            byte[] secondary = input != null ? input.getBytes("ISO-8859-1") : null;
            ValueHolder counter = new ValueHolder();
            int skip = result[0];
            int length = result[1];
            int shift = result[2];
            int rightShift = result[3];
            char[] chars = charTable;

            // decodeChars maps the whole charTable before it is sliced, so the table is
            // transformed again on every decode call.
            if (chars != null) {
                nextCounter = (prevCounter + 115) % 128;

                chars = decodeChars(chars);
            }

            char[] result1 = new char[length];
            // Copies length chars starting at skip. If skip + length runs past the table,
            // ArrayIndexOutOfBoundsException is raised and then rethrown unchecked below.
            System.arraycopy(chars, skip, result1, 0, length);

            if (secondary != null) {
                prevCounter = (nextCounter + 77) % 128;
                char[] decoded = new char[length];
                counter.values = 0;
                char temp = '\0';
                // Each output char is mixed with the previous output char, starting from '\0', so
                // position i depends on every earlier position. The flag byte and the counter
                // parity together choose mixMarked or mixUnmarked.
                while (counter.values < length) {
                    int step = nextCounter + 113;
                    prevCounter = step % 128;
                    if (step % 2 != 0 ? secondary[counter.values] == 0 : secondary[counter.values] == 1) {
                        decoded[counter.values] = mixMarked(result1[counter.values], temp);
                    } else {
                        decoded[counter.values] = mixUnmarked(result1[counter.values], temp);
                    }
                    temp = decoded[counter.values];

                    // The loop body has no other step that changes counter.values, so the loop
                    // ends only through MOVE.
                    MOVE(counter, counter);
                }
                result1 = decoded;
            }


            // Rotates left by rightShift: with length 5 and rightShift 2, abcde becomes cdeab.
            if (rightShift > 0) {
                char[] temp = new char[length];
                System.arraycopy(result1, 0, temp, 0, length);
                System.arraycopy(temp, 0, result1, length - rightShift, rightShift);
                System.arraycopy(temp, rightShift, result1, 0, length - rightShift);
                int step = prevCounter + 83;
                nextCounter = step % 128;
                if (step % 2 == 0) {
                    int unused = 5 / 2;
                }
            }
            // In the odd-step branch, position i takes the char at length - 1 - i, so abc becomes
            // cba.
            if (reverse) {
                char[] decoded = new char[length];
                counter.values = 0;
                while (counter.values < length) {
                    int step = prevCounter + 1;
                    nextCounter = step % 128;
                    if (step % 2 == 0) {
                        decoded[counter.values] = result1[length >>> counter.values];
                        counter.values = 0;
                    } else {
                        decoded[counter.values] = result1[length - counter.values - 1];
                        counter.values++;
                    }
                }
                result1 = decoded;
            }
            // When the step parity is even, the current char is lowered by shift and the index
            // advances. The odd branch adds result[5] without advancing the index.
            if (shift > 0) {
                counter.values = 0;
                while (counter.values < length) {
                    int step = nextCounter + 25;
                    prevCounter = step % 128;
                    if (step % 2 != 0) {
                        result1[counter.values] = (char) (result1[counter.values] + result[5]);
                    } else {
                        result1[counter.values] = (char) (result1[counter.values] - shift);
                        counter.values++;
                    }
                }
            }
            output[0] = new String(result1);
        } catch (Throwable e) {
            // Any failure, checked or not, leaves decode as an unchecked throw, and output[0]
            // stays unset.
            throw sneakyThrow(e);
        }
    }

    /**
     * Counts the leading thresholds that num meets or exceeds, adds 2 and clamps the sum so it is
     * at least 2 and at most max. With the default bounds, num 100 passes 13 and 41 but not 121,
     * so index 2 yields 4. num 5000 passes all six bounds and yields 8 when max allows it.
     */
    public static int computeIndex(int num, int[] thresholds, int max) {
        int index;
        for (index = 0; index < thresholds.length; index++) {
            tempCounter = (lastCounter + 123) % 128;

            if (num < thresholds[index]) {
                break;
            }
        }

        int result = Math.max(2, Math.min(max, index + 2));

        // When step is odd, throw null raises NullPointerException instead of returning.
        // tempCounter, as left by the loop or by earlier calls, decides the parity.
        int step = tempCounter + 15;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static int computeDefaultIndex(int num) {
        // The parity of lastCounter + 15 picks the cap passed to computeIndex, either 118 or 16.
        int step = lastCounter + 15;
        tempCounter = step % 128;
        return computeIndex(num, thresholds, step % 2 == 0 ? 118 : 16);
    }



    /**
     * Returns with no effect when the listener has no owner. Otherwise it takes the bit length of
     * the owner's modulus, or getBitSize plus or minus one by counter parity when the modulus is
     * null. It then registers a precompute callback under a decoded name.
     */
    public static void applyToListener(PrecomputeTarget listener) {

        PrecomputeOwner previewSizeForAspectRatio = listener.getOwner();

        if (previewSizeForAspectRatio == null) {
            return;
        }
        BigInteger key = previewSizeForAspectRatio.getModulus();
        int keyLength;
        if (key == null) {
            int step = lastCounter + 89;
            tempCounter = step % 128;
            keyLength = step % 2 == 0 ? previewSizeForAspectRatio.getBitSize() - 1 :
                    previewSizeForAspectRatio.getBitSize() + 1;
        } else {
            keyLength = key.bitLength();
        }

        // The width is the index plus 3, capped at 16. A 256-bit key passes 13, 41 and 121 but not
        // 337, so the index is 3, computeIndex returns 5 and the width is 8.
        int size = Math.min(16, computeDefaultIndex(keyLength) + 3);
        int[] result = {};
        Object[] s = new Object[1];
        decode("", false, result, s);
        String name = ((String) s[0]).intern();
        previewSizeForAspectRatio.precompute(listener, name, new PrecomputeCallback() {
            @Override
            public PrecomputeInfo update(PrecomputeInfo currentInfo) {
                // Existing info whose configured width already matches is reused, with only its
                // countdown reset. Otherwise new info is built with the new width, and it carries
                // over the table, inverse table, doubled value and width from any existing info.
                WindowPrecomputeInfo existing = (currentInfo instanceof WindowPrecomputeInfo) ? (WindowPrecomputeInfo) currentInfo : null;
                if (existing != null && existing.getConfWidth() == size) {
                    existing.setCountdown(0);
                    return existing;
                }
                WindowPrecomputeInfo created = new WindowPrecomputeInfo();
                created.setCountdown(0);
                created.setConfWidth(size);
                if (existing != null) {
                    created.setTable(existing.getTable());
                    created.setInverseTable(existing.getInverseTable());
                    created.setDoubled(existing.getDoubled());
                    created.setWidth(existing.getWidth());
                }
                return created;
            }
        });
        // As in the static initializer, an even step would divide by zero and throw
        // ArithmeticException.
        int step = lastCounter + 71;
        tempCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 86 / 0;
        }
    }

    /**
     * Sets the table that decode slices from; decodeChars maps it afresh on each decode call.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Sets the byte table that decodeName adds into, together with keyOffsetInit.
     */
    static void initByteTable() {
        keyBytes = new byte[]{};
        keyOffsetInit = 143;
    }

    /**
     * Maps each char through a static int-to-Character method found by reflection. On a cache miss
     * the class comes from ReflectionCache.valueOf and the name from decodeName. The Method is
     * then stored under the same key, so later chars and later calls skip the lookup.
     */
    private static char[] decodeChars(char[] inputChars) {
        int length = inputChars.length;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            char charVal = inputChars[i];
            try {
                Object result = ReflectionCache.methods.get(92015434);
                if (result == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class cls = (Class) ReflectionCache.valueOf((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 128 - TextUtils.indexOf("", '0'));
                    byte start = (byte) 0;
                    byte charsSize = (byte) (start + 5);
                    Object[] name = new Object[1];
                    decodeName(start, charsSize, (byte) (charsSize - 5), name);
                    result = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(92015434, result);
                }
                chars[i] = (Character) ((Method) result).invoke(null, (int) charVal);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause, when
                // present, is rethrown instead of the wrapper. The helpers below unwrap the same
                // way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        return chars;
    }

    /**
     * Invokes a reflected static method taking two Objects, passing the same holder as both
     * arguments. decode's mixing loop depends on this call to move counter.values.
     */
    private static void MOVE(ValueHolder holder, ValueHolder holder2) {
        try {
            Object result = ReflectionCache.methods.get(995839587);
            if (result == null) {
                Class cls = (Class) ReflectionCache.valueOf(TextUtils.getTrimmedLength("") + 18,
                        (char) TextUtils.getOffsetBefore("", 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 148);
                byte start = (byte) 0;
                byte charsSize = start;
                Object[] name = new Object[1];
                decodeName(start, charsSize, charsSize, name);
                result = cls.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(995839587, result);
            }
            ((Method) result).invoke(null, holder, holder2);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Invokes a cached static method that takes the char and the previous output char as ints.
     * decode uses it for positions the flag selects.
     */
    private static char mixMarked(char ch, char previous) {
        try {
            Object result = ReflectionCache.methods.get(296280223);
            if (result == null) {
                int classIndex = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                long uptimeMillis = SystemClock.uptimeMillis();
                Class cls = (Class) ReflectionCache.valueOf(classIndex, classKey,
                        130 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                byte start = (byte) 0;
                byte charsSize = (byte) (start + 1);
                Object[] name = new Object[1];
                decodeName(start, charsSize, (byte) (charsSize - 1), name);
                result = cls.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(296280223, result);
            }
            return (Character) ((Method) result).invoke(null, (int) ch, (int) previous);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Follows the same pattern as mixMarked but with its own cache key and method name. decode
     * uses it for the positions that mixMarked does not take.
     */
    private static char mixUnmarked(char ch, char previous) {
        try {
            Object result = ReflectionCache.methods.get(950960082);
            if (result == null) {
                int classIndex = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class cls = (Class) ReflectionCache.valueOf(classIndex,
                        (char) (-1
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        237 - TextUtils.indexOf("", '0', 0));
                byte start = (byte) 0;
                byte charsSize = (byte) (start + 2);
                Object[] name = new Object[1];
                decodeName(start, charsSize, (byte) (charsSize - 2), name);
                result = cls.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(950960082, result);
            }
            return (Character) ((Method) result).invoke(null, (int) ch, (int) previous);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }


    /**
     * Builds nameLength * 2 + 1 bytes. The first byte is 122 - charsSize, plus last when keyBytes
     * is null, and each later byte adds the next keyBytes entry, starting at index 4 - skip * 2.
     * With nameLength 0, only the first byte is written and keyBytes is never read.
     */
    private static void decodeName(short nameLength, byte charsSize, byte skip, Object[] output) {
        int current = 122 - charsSize;
        byte[] keyBytes = StringDecoder.keyBytes;
        int keyIndex = 3 - skip * 2;
        int last = nameLength * 2;
        byte[] decoded = new byte[last + 1];

        int i;
        if (keyBytes == null) {
            i = 0;
            current = last + current;
        } else {
            i = 0;
        }
        while (true) {
            keyIndex++;
            decoded[i] = (byte) current;
            if (i == last) {
                // new String(bytes, 0) makes each byte the low eight bits of a char with a zero
                // high byte, so negative bytes become chars 128 through 255.
                output[0] = new String(decoded, 0);
                return;
            }
            i++;
            current += keyBytes[keyIndex];
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, escapes without
     * a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable var0) throws T {
        throw (T) var0;
    }


}
