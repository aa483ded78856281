/*
 * Checks key parameters for two modes after handing them to the BaseKeyParameters constructor
 * along with a value from ParameterSource. Mode 1 needs a 16-byte key and an n of 16. Mode 2
 * accepts only the (n, key length) pairs (20, 32), (32, 32) and (64, 64). Other modes are not
 * checked. A failed check builds its exception message with decodeString, which runs character
 * pairs through 16 rounds of a four-int method found by reflection and cached. decodeBytes builds
 * the names of the methods it looks up.
 */
package core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Counter;

public class KeyParameters extends BaseKeyParameters
{
    /**
     * Delta table read by decodeBytes, set once by initBytes.
     */
    private static byte[] keyBytes;
    private static int magic;
    /**
     * Step counters updated inside decodeString, each wrapped at 128.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Round constants for decodeString. keyCharA and keyCharC are XORed with a 64-bit constant and
     * cut to a char before use, while keyCharB and keyCharD are passed in unchanged as the fourth
     * argument.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    
    static {
        // The static initializer runs before any constructor or decoding call, so keyBytes is
        // already set whenever decodeBytes reads it.
        initBytes();
        cursorA = 0;
        cursorB = 1;
        KeyParameters.keyCharA = '\u5a95';
        KeyParameters.keyCharB = '\uda6a';
        KeyParameters.keyCharC = '\u9844';
        KeyParameters.keyCharD = '\ufa39';
    }
    
    public KeyParameters(final byte b, final int n, final int n2, final int n3, final byte[] array, final byte[] key) {
        // Java requires the superclass call to come first, so every argument reaches
        // BaseKeyParameters before any check below. An invalid combination therefore throws only
        // after the base constructor has run.
        super(ParameterSource.instance.get(), b, n, n2, n3, array, key);
        Object[] array2;
        if (b == 1) {
            if (key.length != 16) {
                final int lastIndexOf = TextUtils.lastIndexOf("", '0');
                array2 = new Object[1];
                decodeString("", 19 + lastIndexOf, array2);
                throw new IllegalArgumentException(((String)array2[0]).intern());
            }
            if (n != 16) {
                final int defaultSize = View.getDefaultSize(0, 0);
                array2 = new Object[1];
                decodeString("", 18 - defaultSize, array2);
                throw new IllegalArgumentException(((String)array2[0]).intern());
            }
        }
        else if (b == 2) {
            // A pair passes if it matches any one allowed combination. For example, n of 32 with a
            // 32-byte key passes, but n of 20 with a 64-byte key matches none and throws.
            if ((n != 20 || key.length != 32) && (n != 32 || key.length != 32) && (n != 64 || key.length != 64)) {
                final int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                array2 = new Object[1];
                decodeString("", 18 + (keyRepeatTimeout >> 16), array2);
                throw new IllegalArgumentException(((String)array2[0]).intern());
            }
        }
    }
    
    // Decodes the input two chars at a time through reflectively resolved helper methods.
    private static void decodeString(final String trim, final int n, final Object[] array) {
        // Any Throwable from the whole decode, checked or not, leaves through sneakyThrow without
        // being wrapped.
        try {
            Object source;
            if (trim != null) {
                final int n4 = cursorA + 73;
                cursorB = n4 % 128;
                if (n4 % 2 == 0) {
                    trim.toCharArray();
                    throw null;
                }
                source = trim.toCharArray();
            }
            else {
                // A null input stays null, so reading its length below throws
                // NullPointerException, which leaves through the outer catch.
                source = trim;
            }
            final char[] array2 = (char[])source;
            final Counter counter = new Counter();
            final char[] array3 = new char[array2.length];
            counter.position = 0;
            final char[] array4 = new char[2];
            // Input is read two chars at a time, so an odd length makes array2[position + 1] throw
            // ArrayIndexOutOfBoundsException. The loop never advances counter.position itself and
            // relies on the reflective call that ends each pair.
            while (counter.position < array2.length) {
                array4[0] = array2[counter.position];
                array4[1] = array2[counter.position + 1];
                cursorB = (cursorA + 51) % 128;
                // n2 is the per-round additive term. It starts at 58224 and drops by 40503 after
                // each round, giving 17721 after the first round and -22782 after the second, with
                // plain int wraparound.
                int n2 = 58224;
                int n3 = 0;
                while (true) {
                    Throwable failure;
                    round: {
                        // Each of the 16 rounds first replaces the second char using the first,
                        // then replaces the first using the new second. Each step passes
                        // shift-by-4 and shift-by-5 terms of the other half together with n2.
                        if (n3 < 16) {
                            final char c = array4[1];
                            final char c2 = array4[0];
                            // The XOR is done in 64 bits, and the int and char casts keep only its
                            // low 16 bits.
                            final char c3 = (char)(int)(keyCharC ^ 0xb7b76d537b8b0fc5L);
                            final char keyCharD = KeyParameters.keyCharD;
                            char invoke;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = (int)keyCharD;
                                args[2] = c2 >>> 5;
                                args[1] = (c2 << 4) + c3 ^ c2 + n2;
                                args[0] = (int)c;
                                // Both half-rounds use cache key 1101388117, so whichever lookup
                                // runs first resolves the class, builds the method name with
                                // decodeBytes and stores it, and every later half-round reuses the
                                // cached Method.
                                Object method = ReflectionCache.methodCache.get(1101388117);
                                if (method == null) {
                                    final Class cls = (Class)ReflectionCache.lookupClass(android.os.Process.getGidForName("") + 19,
                                            (char)(TextUtils.indexOf("", "", 0) + 21166),
                                            284 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    final byte b = (byte)0;
                                    final byte b2 = (byte)(b + 1);
                                    final Object[] name = new Object[1];
                                    decodeBytes(b, b2, (byte)(b2 - 1), name);
                                    method = cls.getMethod((String)name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1101388117, method);
                                }
                                // The static method is invoked with a null receiver, and its boxed
                                // result is unboxed as a Character.
                                invoke = (Character)((Method)method).invoke(null, args);
                            }
                            catch (final Throwable t) {
                                failure = t;
                                // The failure is kept and the labelled block is left, so the
                                // unwrapping after the block handles it.
                                break round;
                            }
                            array4[1] = invoke;
                            final char c4 = array4[0];
                            final char c5 = (char)(int)(keyCharA ^ 0xb7b76d537b8b0fc5L);
                            final char keyCharB = KeyParameters.keyCharB;
                            char invoke2;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = (int)keyCharB;
                                args[2] = invoke >>> 5;
                                args[1] = (invoke << 4) + c5 ^ invoke + n2;
                                args[0] = (int)c4;
                                Object method = ReflectionCache.methodCache.get(1101388117);
                                if (method == null) {
                                    final Class cls = (Class)ReflectionCache.lookupClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18,
                                            (char)(21166 - (ViewConfiguration.getTouchSlop() >> 8)),
                                            283 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    final byte b = (byte)0;
                                    final byte b2 = (byte)(b + 1);
                                    final Object[] name = new Object[1];
                                    decodeBytes(b, b2, (byte)(b2 - 1), name);
                                    method = cls.getMethod((String)name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1101388117, method);
                                }
                                invoke2 = (Character)((Method)method).invoke(null, args);
                            }
                            catch (final Throwable t) {
                                failure = t;
                                break round;
                            }
                            array4[0] = invoke2;
                            n2 -= 40503;
                            ++n3;
                            continue;
                        }
                        // After all 16 rounds the transformed pair goes back to the same positions
                        // it was read from.
                        array3[counter.position] = array4[0];
                        array3[counter.position + 1] = array4[1];
                        try {
                            final Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            // This step has a separate cache key and a two-Object signature, and
                            // it receives the shared counter as both arguments.
                            Object method = ReflectionCache.methodCache.get(-881511257);
                            if (method == null) {
                                final Class cls = (Class)ReflectionCache.lookupClass(TextUtils.getTrimmedLength("") + 19,
                                        (char)((android.os.Process.myPid() >> 22) + 31984),
                                        377 - Color.argb(0, 0, 0, 0));
                                final byte b = (byte)0;
                                final byte b2 = b;
                                final Object[] name = new Object[1];
                                decodeBytes(b, b2, b2, name);
                                method = cls.getMethod((String)name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-881511257, method);
                            }
                            ((Method)method).invoke(null, args);
                            // Leaving the inner loop moves on to the next pair with whatever
                            // position the call left in the counter.
                            break;
                        }
                        catch (final Throwable t) {
                            failure = t;
                        }
                    }
                    // Method.invoke wraps the called method's exception in
                    // InvocationTargetException, so rethrowing the cause brings the original
                    // exception back up.
                    final Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first n decoded chars form the result. An n below 0 or above the input
            // length throws StringIndexOutOfBoundsException.
            array[0] = new String(array3, 0, n);
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Sets the table and constant that decodeBytes reads, and is called only from the static
     * initializer.
     */
    static void initBytes() {
        KeyParameters.keyBytes = new byte[] {};
        KeyParameters.magic = 237;
    }
    
    // Builds a short name by accumulating the deltas stored in keyBytes.
    private static void decodeBytes(final short n, final int n2, final byte b, final Object[] array) {
        // n picks the starting table index (4 - 3n), n2 picks the first byte value (98 - n2), and
        // b sets the output length (2b + 1). Every call shown passes a b of 0, so the output is a
        // single byte and the loop exits before it reads keyBytes.
        int n3 = 4 - n * 3;
        int n6 = 98 - n2;
        final int c = b * 2 + 1;
        final byte[] keyBytes = KeyParameters.keyBytes;
        final byte[] array2 = new byte[c];
        int b2 = 0;
        // With no table, the first value is shifted by the starting index and the index moves
        // forward by one.
        if (keyBytes == null) {
            n6 = n3 + n6;
            ++n3;
        }
        while (true) {
            array2[b2] = (byte)n6;
            if (++b2 == c) {
                break;
            }
            // Each later byte is the previous byte plus the next table delta, with wraparound when
            // it is stored back into a byte.
            n6 += keyBytes[n3];
            ++n3;
        }
        // This deprecated String constructor uses a high byte of 0, so each byte b becomes the
        // char (b & 0xFF).
        array[0] = new String(array2, 0);
    }
    
    /**
     * Erasure turns the cast to T into a no-op, so the original throwable is rethrown as it is,
     * even if checked. The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
