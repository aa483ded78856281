/*
 * Validates a byte array as it is constructed: the array goes to the superclass, then every 8-byte
 * step is run through the inherited extraCallback check, and the first hit throws
 * IllegalArgumentException. The exception message comes from decodeString, which rebuilds text
 * through two methods found by reflection and cached in ReflectionCache after the first lookup.
 * isPair, isTriplet and checkBlock compare consecutive 8-byte groups at an offset. Every method
 * shares the static counters, and checkBlock's branch depends on them, so its result can depend on
 * earlier calls.
 */
package o;

import android.graphics.PointF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

public class ImageCaptureWashedOutImageQuirk extends isAffectedOppoDevices
{
    /**
     * Byte table read by the short decodeString overload as a run of successive differences; only
     * initKeys assigns it.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * index, state, flag and seed are shared counters; each update takes a sum modulo 128, so they
     * stay in 0..127.
     */
    private static int index;
    private static int state;
    private static int flag;
    private static int seed;
    /**
     * XORed with a fixed constant to seed Permutation.AuthInput, and passed unchanged to every
     * per-character transform call.
     */
    private static long mask;
    
    static void initKeys() {
        ImageCaptureWashedOutImageQuirk.keyBytes = new byte[] {};
        ImageCaptureWashedOutImageQuirk.keyOffset = 232;
    }
    
    /**
     * Builds a string of 2*n2+1 chars and delivers it through array[0]. The first char is b+110,
     * and each next one is the previous value minus the next keyBytes entry, starting at index
     * n+5. The String(byte[], int) constructor gives each char a zero high byte.
     */
    private static void decodeString(final short n, final byte b, final int n2, final Object[] array) {
        int n3 = n + 4;
        final int n4 = n2 * 2 + 1;
        final byte[] keyBytes = ImageCaptureWashedOutImageQuirk.keyBytes;
        int n5 = b + 106 + 4;
        final byte[] array2 = new byte[n4];
        int n6 = 0;
        if (keyBytes == null) {
            n5 += -n4;
            n6 = 0;
        }
        while (true) {
            ++n3;
            final int n7 = n6 + 1;
            array2[n6] = (byte)n5;
            // Stops after n4 bytes, so keyBytes is read n4-1 times, and not at all when n2 is 0.
            if (n7 == n4) {
                array[0] = new String(array2, 0);
                return;
            }
            n5 += -keyBytes[n3];
            n6 = n7;
        }
    }
    
    /**
     * Permutation.AuthInput expands the chars using n and the derived key. Each char from index 4
     * onward is then replaced by transform(char XOR auth[i % 4], i - 4, mask), and a step method
     * updates the Permutation after each char. The first four chars serve only as the repeating
     * XOR operand and are dropped from the result.
     */
    private static void decodeString(final String s, final int n, final Object[] array) {
        try {
            int counter = ImageCaptureWashedOutImageQuirk.index;
            ImageCaptureWashedOutImageQuirk.state = (counter + 33) % 128;
            final Object source;
            if (s != null) {
                counter += 67;
                ImageCaptureWashedOutImageQuirk.state = counter % 128;
                if (counter % 2 == 0) {
                    s.toCharArray();
                    throw null;
                }
                source = s.toCharArray();
            }
            else {
                source = s;
            }
            final char[] charArray = (char[])source;
            final Permutation permutation = new Permutation();
            final char[] auth = Permutation.AuthInput(ImageCaptureWashedOutImageQuirk.mask ^ 0x8E15169B8D5DC8D3L, charArray, n);
            permutation.AuthInput = 4;
            // For example, at position 6 the value is auth[6] ^ auth[2] and the offset is 2.
            while (permutation.AuthInput < auth.length) {
                ImageCaptureWashedOutImageQuirk.state = (ImageCaptureWashedOutImageQuirk.index + 45) % 128;
                permutation.AuthResultCode = permutation.AuthInput - 4;
                final int position = permutation.AuthInput;
                final long value = auth[permutation.AuthInput] ^ auth[permutation.AuthInput % 4];
                final long offset = permutation.AuthResultCode;
                final long currentMask = ImageCaptureWashedOutImageQuirk.mask;
                // the per-character transform is looked up reflectively and cached
                char decoded;
                try {
                    Object transform = ReflectionCache.BioFingerprintAuthInput.get(-336520069);
                    // On a miss, the method is found by name with three long parameters and stored
                    // under the same int key, so later chars skip getMethod.
                    if (transform == null) {
                        final int length = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
                        final char first = (char)(-1 - MotionEvent.axisFromString(""));
                        final float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        final Class<?> type = (Class<?>)ReflectionCache.valueOf(length, first, (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 238);
                        final byte low = (byte)-1;
                        final byte high = (byte)-low;
                        final Object[] name = new Object[1];
                        decodeString(low, high, (byte)(high - 1), name);
                        transform = type.getMethod((String)name[0], long.class, long.class, long.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-336520069, transform);
                    }
                    decoded = (Character)((Method)transform).invoke(null, new Object[] { value, offset, currentMask });
                }
                catch (final Throwable t) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original; a throwable without a cause
                    // is rethrown as is.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                auth[position] = decoded;
                // the state step is resolved and cached the same way
                try {
                    final Object[] arguments = { permutation, permutation };
                    Object step = ReflectionCache.BioFingerprintAuthInput.get(-1308591893);
                    if (step == null) {
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        final int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18;
                        final char first = (char)(ViewConfiguration.getKeyRepeatDelay() >> 16);
                        final float pointLength = PointF.length(0.0f, 0.0f);
                        final Class<?> type = (Class<?>)ReflectionCache.valueOf(length, first, (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1) + 302);
                        final byte low = (byte)-1;
                        final byte high = (byte)(low + 1);
                        final Object[] name = new Object[1];
                        decodeString(low, high, high, name);
                        // The method takes two Object parameters, and the same Permutation fills
                        // both.
                        step = type.getMethod((String)name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1308591893, step);
                    }
                    ((Method)step).invoke(null, arguments);
                }
                catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ImageCaptureWashedOutImageQuirk.index = (ImageCaptureWashedOutImageQuirk.state + 107) % 128;
            }
            // Drops the four leading chars, so an expansion of exactly four chars gives an empty
            // string.
            array[0] = new String(auth, 4, auth.length - 4);
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Result is true only when the 8-byte groups at n, n+8 and n+16 differ pairwise; it needs n+24
     * bytes. Example: groups A, B, A leave n4 at 0, so it returns false; groups A, B, C give true.
     */
    public static boolean isTriplet(final byte[] array, final int n) {
        final int n2 = n;
        int n3 = 0;
        int n4 = 0;
        boolean b = false;
        for (int n5 = n; n5 != n2 + 8; ++n5) {
            if (array[n5] != array[n5 + 8]) {
                ImageCaptureWashedOutImageQuirk.flag = (ImageCaptureWashedOutImageQuirk.seed + 103) % 128;
                n3 |= 1;
            }
            n4 |= ((array[n5] != array[n5 + 16]) ? 1 : 0);
            b |= ((array[n5 + 8] != array[n5 + 16]));
        }
        boolean b2 = false;
        if (n3 != 0 && n4 != 0) {
            final int n6 = ImageCaptureWashedOutImageQuirk.seed + 67;
            ImageCaptureWashedOutImageQuirk.flag = n6 % 128;
            if (n6 % 2 != 0) {
                ((Object)null).hashCode();
                throw null;
            }
            b2 = b;
        }
        final int n7 = ImageCaptureWashedOutImageQuirk.flag + 27;
        ImageCaptureWashedOutImageQuirk.seed = n7 % 128;
        if (n7 % 2 == 0) {
            final int n8 = 83 / 0;
        }
        return b2;
    }
    
    /**
     * Result is true when bytes n..n+7 are not identical to bytes n+8..n+15; it needs n+16 bytes.
     * Example: a 16-byte array with matching halves gives false at n = 0.
     */
    public static boolean isPair(final byte[] array, final int n) {
        final int n2 = n;
        boolean b = false;
        for (int n3 = n; n3 != n2 + 8; ++n3) {
            ImageCaptureWashedOutImageQuirk.flag = (ImageCaptureWashedOutImageQuirk.seed + 21) % 128;
            if (array[n3] != array[n3 + 8]) {
                ImageCaptureWashedOutImageQuirk.flag = (ImageCaptureWashedOutImageQuirk.seed + 53) % 128;
                ImageCaptureWashedOutImageQuirk.flag = (ImageCaptureWashedOutImageQuirk.seed + 45) % 128;
                b = true;
            }
        }
        return b;
    }
    
    /**
     * Uses isPair when the length test passes and isTriplet otherwise. The expected length depends
     * on flag: if flag+7 is odd, a 16-byte array is compared as a pair; if it is even, only a
     * 58-byte array is.
     */
    public static boolean checkBlock(final byte[] array, final int n) {
        final int n2 = ImageCaptureWashedOutImageQuirk.flag + 7;
        ImageCaptureWashedOutImageQuirk.seed = n2 % 128;
        boolean b;
        if (n2 % 2 == 0) {
            b = (array.length == 58);
        }
        else {
            b = (array.length == 16);
        }
        final boolean b2;
        if (b) {
            b2 = isPair(array, n);
        }
        else {
            b2 = isTriplet(array, n);
            final int n3 = ImageCaptureWashedOutImageQuirk.flag + 61;
            ImageCaptureWashedOutImageQuirk.seed = n3 % 128;
            if (n3 % 2 == 0) {
                final int n4 = 4 / 3;
            }
        }
        final int n5 = ImageCaptureWashedOutImageQuirk.flag + 71;
        ImageCaptureWashedOutImageQuirk.seed = n5 % 128;
        if (n5 % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return b2;
    }
    
    /**
     * Calls the inherited extraCallback at i, i+8, i+16 and so on while below n, and returns true
     * at the first hit. Example: i = 0 and n = 24 check offsets 0, 8 and 16; an empty range makes
     * no call and returns false.
     */
    public static boolean checkRange(final byte[] array, final int i, final int n) {
        ImageCaptureWashedOutImageQuirk.flag = (ImageCaptureWashedOutImageQuirk.seed + 111) % 128;
        for (int j = i; j < n; j += 8) {
            if (isAffectedOppoDevices.extraCallback(array, j)) {
                ImageCaptureWashedOutImageQuirk.flag = (ImageCaptureWashedOutImageQuirk.seed + 45) % 128;
                return true;
            }
        }
        ImageCaptureWashedOutImageQuirk.seed = (ImageCaptureWashedOutImageQuirk.flag + 99) % 128;
        return false;
    }
    
    public ImageCaptureWashedOutImageQuirk(final byte[] array) {
        super(array);
        // The superclass has already received the array before this check can reject it.
        if (checkRange(array, 0, array.length)) {
            final int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            final Object[] message = new Object[1];
            decodeString("", minimumFlingVelocity >> 16, message);
            throw new IllegalArgumentException(((String)message[0]).intern());
        }
    }
    
    static {
        // initKeys runs first, and mask is set here before the constructor can ever call
        // decodeString.
        initKeys();
        ImageCaptureWashedOutImageQuirk.index = 0;
        ImageCaptureWashedOutImageQuirk.state = 1;
        ImageCaptureWashedOutImageQuirk.flag = 0;
        ImageCaptureWashedOutImageQuirk.seed = 1;
        ImageCaptureWashedOutImageQuirk.mask = 3552712089018331785L;
    }
    
    /**
     * Throws any Throwable, checked or not, without declaring it; the cast to T is erased, so the
     * same object is thrown. It never returns, and the return type lets callers write throw
     * sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
