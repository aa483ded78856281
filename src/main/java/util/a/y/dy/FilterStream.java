/*
 * Base for input streams that read from a wrapped source stream, carrying an offset fixed at
 * construction. It can pass an EOF-detection setting down when the source supports it. A static
 * helper calls a two-argument static method found by reflection, whose name is built by
 * decodeString from the key table; the resolved method is cached in ReflectionCache.methodCache.
 */
package util.a.y.dy;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.InputStream;
import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;

public abstract class FilterStream extends InputStream {
    /**
     * Wrapped stream that subclasses read from.
     */
    protected final InputStream source;
    private static final byte[] key;
    private static final int seed;
    /**
     * Set once in the constructor; only readable through offset().
     */
    private int offset;

    static {
        // Decoding table (placeholder values).
        key = new byte[]{0, 0, 0, 0};
        seed = 19;
    }

    /**
     * The method is looked up only on a cache miss and then stored under its key. Any failure is
     * unwrapped to its cause when one exists and rethrown unchecked.
     */
    public static void invokeReflective(Object s0, Object s1) {
        try {
            try {
                Object[] objArr = {s0, s1};
                Object obj = ReflectionCache.methodCache.get(-1308591893);
                if (obj == null) {
                    Class<?> cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 19, (char) (ViewConfiguration.getLongPressTimeout() >> 16), 302 - TextUtils.getOffsetBefore("", 0));
                    byte b2 = (byte) 0;
                    byte b3 = (byte) (b2 - 1);
                    byte b4 = (byte) (b3 + 1);
                    Object[] objArr2 = new Object[1];
                    decodeString(b2, b3, b4, objArr2);
                    obj = cls.getMethod((String) objArr2[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1308591893, obj);
                }
                ((Method) obj).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    int offset() {
        return this.offset;
    }

    FilterStream(InputStream in, int offset2) {
        this.source = in;
        this.offset = offset2;
    }

    /**
     * Does nothing unless the source is an EofAwareStream; other sources are left untouched.
     */
    protected void propagateEofDetection(boolean enabled) {
        InputStream inputStream = this.source;
        if (inputStream instanceof EofAwareStream) {
            ((EofAwareStream) inputStream).setEofDetection(enabled);
        }
    }

    /**
     * Produces randomChar*3 + 1 bytes: the first comes from len, and each following byte adds the
     * next key entry, starting after index keyIndex + 4. With randomChar 0, a single byte is
     * written and the key is never read.
     */
    private static void decodeString(byte len, int keyIndex, int randomChar, Object[] out) {
        int alen = randomChar * 3;
        int op1_0 = 110 - len * 2;
        int keyOffset = keyIndex + 4;
        byte[] key_table = key;
        byte[] byte_buffer = new byte[alen + 1];
        int buffer_index = -1;
        if (key_table == null) {
            op1_0 = alen + keyOffset;
            buffer_index = -1;
        }
        while (true) {
            buffer_index++;
            byte_buffer[buffer_index] = (byte) op1_0;
            keyOffset++;
            if (buffer_index == alen) {
                out[0] = new String(byte_buffer, 0);
                return;
            }
            op1_0 += key_table[keyOffset];
        }
    }

    /**
     * Unchecked cast through erasure so a checked throwable escapes without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
