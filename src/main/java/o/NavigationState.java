/*
 * Holds an ordered pair of ints, a navigation event value and a minimized value, and the
 * two-argument constructor rejects a pair whose first value exceeds the second. The accessors,
 * equals and hashCode also step two static counters that all instances share. hashCode chooses
 * between the difference and the sum of the pair from the parity of one of those counters. The
 * rejection message comes from decodeString, which maps each input character through reflectively
 * loaded helpers. The lookups of those helpers are cached in ReflectionCache.methodCache, and
 * decodeBytes builds the method names they are found under.
 */
package o;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;

public final class NavigationState implements IntRangeSpec {
    /**
     * Lower value of the pair; the checked constructor keeps it no greater than minimized.
     */
    private int navigationEvent;
    private int minimized;
    /**
     * Table read by decodeBytes, where each byte is a delta added to the running output value.
     */
    private static byte[] encodedBytes = null;
    private static int decodeSeed = 0;
    private static int decodeCounter = 0;
    private static int decodeFlow = 1;
    /**
     * stateCounter and stateFlow are written only as sums reduced modulo 128, so they stay between
     * 0 and 127.
     */
    private static int stateCounter = 0;
    private static int stateFlow;
    /**
     * Combined with a fixed constant and XORed into every value that decodeString gets back from
     * its first reflective helper.
     */
    private static long decodeMask;

    static void initDecodeTable() {
        encodedBytes = new byte[]{};
        decodeSeed = 92;
    }

    // Builds a string from the encoded byte table, starting at an offset derived from the arguments.
    private static void decodeBytes(short lengthSeed, int offsetSeed, short valueSeed, Object[] out) {
        byte[] source = encodedBytes;
        // The table is read from index 4 - 2*offsetSeed onward, so offsetSeed 0 starts at index 4
        // and offsetSeed 1 at index 2.
        int offset = 4 - offsetSeed * 2;
        int lastIndex = lengthSeed * 3;
        // Result length is 1 - 3*lengthSeed, so lengthSeed 0 gives one byte and -2 gives seven;
        // the loop stops after writing index -3*lengthSeed.
        byte[] decoded = new byte[1 - lastIndex];
        // The first output byte is 114 - valueSeed, and each later byte is the previous one plus
        // the next table entry.
        int value = 114 - valueSeed;
        int index;
        if (source == null) {
            value = offset++ + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            int next = index + 1;
            // The end test runs after the write, so the final byte is stored without reading
            // another delta.
            if (index == 0 - lastIndex) {
                // The high-byte String constructor with 0 maps each byte to the char with the same
                // unsigned value, whatever the platform charset.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            value += delta;
            index = next;
        }
    }

    static {
        initDecodeTable();
        decodeCounter = 0;
        decodeFlow = 1;
        stateCounter = 0;
        stateFlow = 1;
        decodeMask = -6605307926144213752L;
    }

    public NavigationState() {
        // The default pair already satisfies the ordering the checked constructor enforces.
        this.navigationEvent = 4;
        this.minimized = 8;
    }

    public NavigationState(int i, int i2) {
        // Equal values pass, so (3, 3) is stored, while (5, 2) falls through to the exception.
        if (i <= i2) {
            this.navigationEvent = i;
            this.minimized = i2;
            return;
        }
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] objArr = new Object[1];
        // The key is 55126 shifted by the sign of the global-action key timeout, giving 55127 when
        // that timeout is positive.
        decodeString("", (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) + 55126, objArr);
        throw new IllegalArgumentException(((String) objArr[0]).intern());
    }

    public final int getMinimized() {
        int i = stateCounter + 57;
        stateFlow = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.minimized;
    }

    public final int getNavigationEvent() {
        int i = stateCounter;
        // stateFlow is written twice from the same stateCounter snapshot, so only (stateCounter +
        // 75) % 128 remains; the field is returned untouched.
        stateFlow = (i + 31) % 128;
        int i2 = this.navigationEvent;
        stateFlow = (i + 75) % 128;
        return i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            // A null argument only moves stateFlow; it then fails the instanceof test and yields
            // false.
            stateFlow = (stateCounter + 115) % 128;
        }
        if (!(obj instanceof NavigationState)) {
            return false;
        }
        NavigationState other = (NavigationState) obj;
        int i;
        // Fields are compared in order, navigation event then minimized then hashCode, and each
        // mismatch branch adds a different step to stateCounter before returning false.
        if (other.getNavigationEvent() != getNavigationEvent()) {
            i = stateFlow + 97;
        } else if (other.getMinimized() != getMinimized()) {
            i = stateFlow + 91;
        } else {
            if (other.hashCode() == hashCode()) {
                return true;
            }
            // Chained assignment: with stateCounter 10, stateFlow becomes 55 and stateCounter ends
            // at 82.
            i = (stateFlow = (stateCounter + 45) % 128) + 27;
        }
        stateCounter = i % 128;
        return false;
    }

    // Decodes the given characters through reflectively resolved helpers, caching the looked-up methods.
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            Object chars;
            // A null input skips toCharArray and then fails at input.length, and the outer catch
            // rethrows that failure.
            if (encoded != null) {
                decodeFlow = (decodeCounter + 59) % 128;
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            // The cursor carries the key as seed plus the current index. Both loops rely on the
            // second helper to advance cursor.index, since nothing in this method increments it.
            IndexPair cursor = new IndexPair();
            cursor.seed = key;
            int length = input.length;
            // The first pass fills one long per input character, and the second pass narrows them
            // to chars.
            long[] values = new long[length];
            cursor.index = 0;
            decodeFlow = (decodeCounter + 67) % 128;
            Throwable failure;
            while (true) {
                // Once the first pass has covered every character, the index is reset and the same
                // advancing helper drives the second pass.
                if (cursor.index >= input.length) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= input.length) {
                            String decoded = new String(result);
                            int tick = decodeCounter + 123;
                            decodeFlow = tick % 128;
                            if (tick % 2 == 0) {
                                int unused = 6 / 0;
                                out[0] = decoded;
                                return;
                            }
                            out[0] = decoded;
                            return;
                        }
                        // The cast keeps only the low 16 bits of each long as the output char.
                        result[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // Lookups are cached under fixed int keys, so the class load and name
                            // building run only while nothing is cached yet. Both passes store the
                            // two-argument helper under 1874772395, so whichever resolves it first
                            // serves the other.
                            Object method = ReflectionCache.methodCache.get(1874772395);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 18,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        View.resolveSize(0, 0) + 220);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Any reflective failure ends both loops, and its cause is rethrown
                            // below.
                            failure = error;
                            break;
                        }
                    }
                    break;
                }
                // The index is captured before the call because the helpers may change
                // cursor.index.
                int position = cursor.index;
                char current = input[cursor.index];
                long encodedValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    // This helper receives the char code and the cursor twice, and must return a
                    // boxed Long or the cast below throws.
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-2079016300);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(
                                20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) View.resolveSize(0, 0), 110 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2079016300, method);
                    }
                    encodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // Each raw value is XORed with decodeMask combined with a fixed constant before it
                // is stored.
                values[position] = encodedValue ^ (decodeMask ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(1874772395);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int first = 19 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char second = (char) View.MeasureSpec.getMode(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(first, second,
                                221 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success control returns to the top of the loop; only a caught failure
                    // reaches the break.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Method.invoke wraps helper exceptions in InvocationTargetException, so the cause is
            // rethrown when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a method that declares none; the outer
            // throw only gives the catch block a statement Java accepts.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        int i;
        // The parity of stateFlow + 111 picks the formula: odd gives navigationEvent - minimized,
        // even gives the sum. For the default 4 and 8 with stateFlow at its initial 1, 112 is even
        // and the result is 12.
        int i2 = stateFlow + 111;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            i = getNavigationEvent() - getMinimized();
        } else {
            i = getNavigationEvent() + getMinimized();
        }
        i2 = stateCounter + 89;
        stateFlow = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return i;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, checked or not.
        throw (T) thrown;
    }
}
