/*
 * Holds a 56-byte public key and carries static helpers that build strings and method names at run
 * time; the superclass is given false, which marks the key as not private. The one-argument
 * constructor passes the bytes through checkLength before the offset constructor copies them.
 * checkLength builds its exception message with decode. decode selects characters from charTable,
 * transforms them through static methods looked up by reflection and cached in
 * ReflectionCache.methods, then rotates, reverses and shifts them. buildName produces the method
 * names used for those lookups from nameBytes.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

public final class SecretKeyHolder extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {
    private static int nameSeed = 0;
    /**
     * Increment table that buildName adds up to produce name bytes.
     */
    private static byte[] nameBytes = null;
    /**
     * The state counter pair below is read and rewritten by decode as it runs.
     */
    private static int stateCounter;
    private static int stateToggle;
    /**
     * This counter pair is updated by checkLength.
     */
    private static int checkCounter;
    private static int checkToggle;
    /**
     * Source characters that decode selects from.
     */
    private static char[] charTable;
    /**
     * Fixed at 56 bytes; the constructors fill it from the caller's array.
     */
    private final byte[] keyBytes = new byte[56];

    static {
        // initTables runs first, so nameBytes is set before the counters and charTable, which is
        // assigned an empty array here.
        initTables();
        stateCounter = 0;
        stateToggle = 1;
        checkCounter = 0;
        checkToggle = 1;
        charTable = new char[]{};
    }

    public SecretKeyHolder(byte[] bytes) {
        this(checkLength(bytes), 0);
    }

    /**
     * Copies exactly 56 bytes starting at offset, so later changes to the caller's array do not
     * reach the key. System.arraycopy throws IndexOutOfBoundsException if fewer than offset + 56
     * bytes exist.
     */
    public SecretKeyHolder(byte[] bytes, int offset) {
        super(false);
        System.arraycopy(bytes, offset, this.keyBytes, 0, 56);
    }

    static void initTables() {
        // Empties nameBytes and sets nameSeed to 20; the static initializer calls this.
        nameBytes = new byte[]{};
        nameSeed = 20;
    }

    private static byte[] checkLength(byte[] bytes) {
        // With checkCounter at 0, counter becomes 85, which is odd, so the method returns bytes
        // unchanged when the length is 56.
        int counter = checkCounter;
        checkToggle = (counter + 51) % 128;
        if (bytes.length != 56) {
            int[] params = {};
            Object[] out = new Object[1];
            decode("",
                    false, params, out);
            // The message comes from decode through out[0] and is interned before being thrown.
            throw new IllegalArgumentException(((String) out[0]).intern());
        }
        counter += 85;
        checkToggle = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    // Builds a reflected member name from the name table into out[0].
    private static void buildName(byte b, int i, int i2, Object[] out) {
        // The name is 1 − 3·i2 bytes long, so i2 must be 0 or negative. Its first byte is i + 117,
        // and each later byte adds the next nameBytes entry, starting at index 4 − 2·b. For
        // example, b = 0, i = 0, i2 = 0 gives a one-byte name of value 117 and reads no table
        // entry.
        int index = 3 - b * 2;
        int count = i2 * 3;
        byte[] table = nameBytes;
        int value = i + 117;
        byte[] name = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (table == null) {
            value = last + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            name[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // String(byte[], hibyte) makes each char (hibyte << 8) | (byte & 0xFF), so hibyte
                // 0 maps each byte to the char of the same value.
                out[0] = new String(name, 0);
                return;
            }
            value += table[index];
            position = next;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased, so the original
     * Throwable is thrown unchanged without being declared. The return type lets callers write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Rebuilds a string into out[0] from params {offset, length, shift, rotation}, which needs at
     * least four entries. The encoded argument supplies one flag byte per character, and reverse
     * controls whether the order is flipped. Any failure in a reflective step is rethrown
     * unchecked.
     */
    private static void decode(String encoded, boolean reverse, int[] params, Object[] out) {
        try {
            Object source = encoded;
            if (encoded != null) {
                int next = stateCounter + 115;
                stateToggle = next % 128;
                if (next % 2 == 0) {
                    encoded.getBytes("ISO-8859-1");
                    ((Object) null).hashCode();
                    throw null;
                }
                // The bytes are taken in ISO-8859-1, one byte per char, and serve as flags
                // choosing each character's transform; there must be at least length of them.
                source = encoded.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) source;
            ValueHolder state = new ValueHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            decoding: {
                // Each table character is first mapped through a one-argument static method cached
                // under key 92015434.
                if (table != null) {
                    stateCounter = (stateToggle + 71) % 128;
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char c = table[k];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            // On a cache miss, the class is resolved from arguments computed with
                            // platform calls, the method name comes from buildName, and the Method
                            // is stored so later characters reuse it.
                            Object method = ReflectionCache.methods.get(92015434);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass(19 - Color.argb(0, 0, 0, 0),
                                        (char) Gravity.getAbsoluteGravity(0, 0),
                                        129 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte b = (byte) 0;
                                Object[] nameOut = new Object[1];
                                buildName(b, b, (byte) b, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(92015434, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // The labeled break skips the remaining steps and goes to the
                            // unwrap-and-rethrow path below.
                            break decoding;
                        }
                        decoded[k] = value;
                    }
                    table = decoded;
                }
                char[] chars = new char[length];
                // Takes length characters from the table starting at offset.
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] mixed = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < length) {
                        // Flag 1 selects the method cached under 296280223 and any other flag
                        // selects 950960082. Both receive the current char and the previous output
                        // char, so each result depends on the one before it.
                        if (flags[state.index] == 1) {
                            stateToggle = (stateCounter + 27) % 128;
                            int position = state.index;
                            char current = chars[state.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(296280223);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.resolveClass(19
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) TextUtils.getTrimmedLength(""),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 129);
                                    byte b = (byte) nameBytes.length;
                                    Object[] nameOut = new Object[1];
                                    buildName((byte) 0, b, (byte) (b - 4), nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(296280223, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            mixed[position] = value;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(950960082);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask() + 20,
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            238 - Color.green(0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 3);
                                    Object[] nameOut = new Object[1];
                                    buildName(b, b1, (byte) (b1 - 3), nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(950960082, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            mixed[position] = value;
                        }
                        // The char just produced becomes the previous input for the next position.
                        previous = mixed[state.index];
                        try {
                            // The reflected method receives state twice and is the only step in
                            // this loop that moves state.index forward, so the loop depends on it
                            // to advance.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(995839587);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int first = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18;
                                char second = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) ReflectionCache.resolveClass(first, second,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 147);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 5);
                                Object[] nameOut = new Object[1];
                                buildName(b, b1, (byte) (b1 - 5), nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    chars = mixed;
                }
                int start;
                // Rotates left by rotation. With length 5 and rotation 2, split is 3 and abcde
                // becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    start = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        state.index = start;
                        if (state.index >= length) {
                            break;
                        }
                        int next = stateToggle + 77;
                        stateCounter = next % 128;
                        if (next % 2 != 0) {
                            reversed[state.index] = chars[state.index * length];
                            int position = state.index;
                            start = 0;
                            continue;
                        }
                        // Position i takes the char at length − 1 − i.
                        reversed[state.index] = chars[length - state.index - 1];
                        start = state.index + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], which equals shift, from every char; a char of value 100
                // with shift 3 becomes 97.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        state.index = next;
                        if (state.index >= length) {
                            break;
                        }
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        next = state.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // A reflective invoke wraps the called method's exception in
            // InvocationTargetException, so the cause is rethrown to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows the Throwable unchanged, so checked exceptions escape without being
            // wrapped.
            throw rethrowUnchecked(undeclared);
        }
    }
}
