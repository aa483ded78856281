/*
 * An IdpRuntimeException subtype that also holds a static helper for calling a two-argument static
 * method found by reflection. The Method is resolved once, from a class returned by
 * ReflectionCache and a name built by decode. It is then kept in ReflectionCache.methodCache under
 * a fixed key, so later calls skip the lookup. Failures from the call are unwrapped to their cause
 * and rethrown without a throws clause.
 */
package util.a.y.ab;

import android.graphics.PointF;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.core.IdpRuntimeException;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;

public class ReflectiveException extends IdpRuntimeException {
    private static final byte[] ENCODED = {};
    private static final int OFFSET = 106;

    public ReflectiveException() {}
    public ReflectiveException(Throwable cause, String message) {
        super(cause, message);
    }

    /**
     * Passes first and second, in that order, as the two arguments; the call uses a null receiver,
     * so the target has to be static.
     */
    public static void invokeMethod(Object first, Object second) {
        try {
            try {
                Object[] args = new Object[]{first, second};
                Object method = ReflectionCache.methodCache.get(-1508650778);
                // Only a cache miss pays for resolving the class, building the name and running
                // getMethod.
                if (method == null) {
                    // For any tap timeout below 65536 the shift gives 0, so index is 19.
                    int index = 19 + (ViewConfiguration.getTapTimeout() >> 16);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float length = PointF.length(0.0F, 0.0F);
                    // complexToFraction of 0 and length of (0, 0) both return 0, so the sign tests
                    // pick 0 and the arguments become 34843 and 183.
                    Class targetClass = (Class)ReflectionCache.valueOf(index, (char)(34843 - (fraction > 0.0F?1:(fraction == 0.0F?0:-1))), 183 + (length > 0.0F?1:(length == 0.0F?0:-1)));
                    byte count = 0;
                    byte key = 0;
                    Object[] nameHolder = new Object[1];
                    decode(count, (byte)key, (byte)key, nameHolder);
                    // getMethod finds only public methods, inherited ones included, whose two
                    // parameters are declared as Object.
                    method = targetClass.getMethod((String)nameHolder[0], new Class[]{Object.class, Object.class});
                    ReflectionCache.methodCache.put(-1508650778, method);
                }

                ((Method)method).invoke((Object)null, args);
            } catch (Throwable thrown) {
                // Method.invoke wraps the target's own exception in an InvocationTargetException,
                // so its cause is rethrown to surface the real failure; a Throwable with no cause
                // is rethrown unchanged.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw thrown;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from ENCODED into target[0]; each following char subtracts the next encoded byte.
    private static void decode(int count, int idkey, byte junkKey, Object[] target) {
        // idx is the output length, offset the first byte value and key the read position in
        // ENCODED; for example, count 1 moves the start value from 116 to 119.
        int idx = 1 - junkKey * 3;
        int offset = count * 3 + 116;
        int key = idkey * 2 + 4;

        byte[] em = ENCODED;
        byte[] dm = new byte[idx];

        int i = 0;
        if (em == null) {
            offset = -offset + key;
            key++;
        }

        dm[0] = (byte)offset;
        for (; ++i != idx; dm[i] = (byte)offset) {
            offset = -em[key] + offset;
            key++;
        }

        // With a high byte of 0, the String(byte[], int) constructor maps each byte, taken
        // unsigned, to one char in the range 0 to 255.
        target[0] = new String(dm, 0);
    }

    /**
     * Erasure turns the cast to T into a no-op, so the given Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
