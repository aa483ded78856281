/*
 * Calls a static method, resolved by reflection, with an object and two ints. The Method is cached
 * in ReflectionCache.methodCache, so the lookup and the name decoding happen once. The method name
 * comes from decode, which rebuilds bytes from the encoded table. Separately, wrap adapts a
 * horizontal-position value into a removeSurface.
 */
package util.a.y.reflect;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.CascadingMenuPopupCascadingMenuInfo;
import o.CascadingMenuPopupHorizPosition;
import menu.removeSurface;

import util.auth.cipher.reflect.ReflectionCache;

/**
 * Invokes a reflectively resolved static method.
 */
public class ReflectiveInvoker {
    /**
     * Byte table that decode reads as running increments; assigned in the static initializer.
     */
    private static final byte[] encoded;
    private static final int seed = 176;

    /**
     * Returns a new removeSurface built around the given position, typed as
     * CascadingMenuPopupCascadingMenuInfo.
     */
    public static CascadingMenuPopupCascadingMenuInfo wrap(final CascadingMenuPopupHorizPosition cascadingMenuPopupHorizPosition) {
        return new removeSurface(cascadingMenuPopupHorizPosition);
    }

    public static void invokeStatic(final Object target, final int first, final int second) {
        try {
            try {
                // Args are packed as target, first, second to match the Object, int, int signature
                // looked up below.
                final Object[] array = new Object[3];
                array[2] = second;
                array[1] = first;
                array[0] = target;
                Object method = ReflectionCache.methodCache.get(-903523856);
                if (method == null) {
                    final Class<?> type = (Class<?>) ReflectionCache.valueOf((ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            View.resolveSizeAndState(0, 0, 0) + 91);
                    final Object[] name = new Object[1];
                    decode((byte) 0, (byte) 0, (byte) 0, name);
                    method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                    ReflectionCache.methodCache.put(-903523856, method);
                }
                ((Method) method).invoke(null, array);
            } catch (Throwable t) {
                // Unwraps InvocationTargetException so callers get the invoked method's own
                // exception, rethrown via sneakyThrow.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rebuilds a string from the encoded byte table.
    private static void decode(final short base, final int count, final short start, final Object[] out) {
        // Builds count * 4 + 1 bytes starting from start * 4 + 99, reading from index 4 - base *
        // 3. Unlike decodeBytes in ICustomTabsCallback, it adds each table delta instead of
        // subtracting it.
        int index = 4 - base * 3;
        final byte[] encoded = ReflectiveInvoker.encoded;
        final int last = count * 4;
        final byte[] bytes = new byte[last + 1];
        int position;
        int value;
        if (encoded == null) {
            final int previous = index;
            index++;
            value = previous + last;
            position = 0;
        } else {
            value = start * 4 + 99;
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            final int nextPosition = position + 1;
            if (position == last) {
                // With hibyte 0, each char takes its byte's unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            final byte delta = encoded[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        encoded = new byte[] {};
    }
}
