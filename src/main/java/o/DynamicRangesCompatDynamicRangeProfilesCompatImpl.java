/*
 * Handles a native buffer callback: it copies a data buffer and a text buffer out of JNA pointers,
 * gets a String from the text bytes through traceExecutionState, and passes that string and the
 * data to profileSetToDynamicRangeSet. The data goes in a SynchronizedCaptureSessionStateCallback.
 * Both buffers must be non-null with a positive length, or the call returns -101. Two static ints,
 * cursor and counter, are shared by every call and are rewritten with modular arithmetic along
 * each path. Failures from the reflective reads are unwrapped and rethrown unchecked through
 * sneakyThrow.
 */
package o;

import com.welrotec.idp.mobile.authentication.IdpAuthException;
import com.sun.jna.Pointer;

import util.error.idp.IdpCodeException;

public class DynamicRangesCompatDynamicRangeProfilesCompatImpl implements isRawSupported.onActivityLayout.NativeBufferCallback {
    private static int cursor;
    /**
     * Starts at 1 and seeds the first state value in callback.
     */
    private static int counter = 1;

    // Reads both native buffers and passes them on; returns 0 on success, -101 on missing input,
    // -100 on an authentication error and -3000 on a code error.
    @Override
    public int callback(Pointer textPointer, int textLength, Pointer dataPointer, int dataLength) {
        try {
            int current = counter;
            int masked = current & 0x51;
            // Example with counter at 1: masked = 1, (1 ^ 0x51) | 1 = 81, so next = (1 + 81) % 128
            // = 82.
            int next = (masked + (current ^ 0x51 | masked)) % 128;
            cursor = next;
            // A null data pointer skips the whole block and reaches the -101 return at the end,
            // after counter advances by 43.
            if (dataPointer != null) {
                int step = ((next | 0x77) << 1) - (next ^ 0x77);
                counter = step % 128;
                if (step % 2 == 0) {
                    int trap = 75 / 0;
                    if (dataLength <= 0) {
                        next += 43;
                        counter = next % 128;
                        return -101;
                    }
                } else if (dataLength <= 0) {
                    next += 43;
                    counter = next % 128;
                    return -101;
                }
                Throwable failure;
                // Both reflective reads share one failure path through this labeled block: a break
                // leaves failure set and continues to the unwrap-and-rethrow code after the block.
                read: {
                    byte[] data;
                    try {
                        Object[] args = new Object[2];
                        args[1] = dataLength;
                        args[0] = 0L;
                        // Calls Pointer.getByteArray(0, dataLength) by reflection, copying
                        // dataLength bytes from offset zero; any throwable, including
                        // InvocationTargetException, is kept in failure.
                        data = (byte[]) Class.forName("com.sun.jna.Pointer")
                                .getMethod("getByteArray", long.class, int.class).invoke(dataPointer, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break read;
                    }
                    int base = cursor;
                    int low = base & 0x17;
                    int high = base ^ 0x17 | low;
                    int mixed = ((low ^ high) + ((high & low) << 1)) % 128;
                    counter = mixed;
                    int shifted = ((mixed ^ 0x21 | mixed & 0x21) << 1) - (~mixed & 0x21 | mixed & ~0x21);
                    int state = shifted % 128;
                    cursor = state;
                    if (shifted % 2 != 0) {
                        throw null;
                    }
                    // The text buffer is required as well; a null pointer or a non-positive length
                    // ends with -101 after counter is updated.
                    if (textPointer != null && textLength > 0) {
                        counter = ((state & ~0x23 | ~state & 0x23) + ((state & 0x23) << 1)) % 128;
                        Object textBytes;
                        try {
                            Object[] args = new Object[2];
                            args[1] = textLength;
                            args[0] = 0L;
                            textBytes = Class.forName("com.sun.jna.Pointer")
                                    .getMethod("getByteArray", long.class, int.class).invoke(textPointer, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break read;
                        }
                        counter = (cursor + 61) % 128;
                        try {
                            Object[] wrapped = {textBytes};
                            int seed = (int) System.currentTimeMillis();
                            // Passes the text bytes inside a one-element array together with fixed
                            // integer arguments and the low 32 bits of the current time, then
                            // casts the result to String.
                            String text = (String) traceExecutionState.onActivityLayout(new Object[]{wrapped,
                                    Integer.valueOf(1002012088), Integer.valueOf(-1002012086), Integer.valueOf(seed)},
                                    1604983341, -1604983341, 1002012088);
                            // The same string both builds the handler and is its first argument;
                            // the copied data bytes travel inside the callback object with the
                            // flag set to true.
                            new profileSetToDynamicRangeSet(text)
                                    .extraCallbackWithResult(text, new SynchronizedCaptureSessionStateCallback(data, true));
                        } catch (IdpAuthException e) {
                            return -100;
                        } catch (IdpCodeException e) {
                            return -3000;
                        }
                        int latest = cursor;
                        int part = latest & 0x2d;
                        int sum = part + (latest ^ 0x2d | part);
                        int result = sum % 128;
                        counter = result;
                        int parity = sum % 2;
                        cursor = (result + 13) % 128;
                        cursor = ((result ^ 0x18) + ((result & 0x18) << 1) - 1) % 128;
                        return 0;
                    }
                    int flipped = state ^ 0x41;
                    counter = (((state & 0x41 | flipped) << 1) - flipped) % 128;
                    return -101;
                }
                // Reflective invoke wraps the exception thrown by getByteArray in
                // InvocationTargetException, so its cause is rethrown when present; otherwise the
                // captured throwable itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            next += 43;
            counter = next % 128;
            return -101;
        } catch (Throwable thrown) {
            // The throw keeps the compiler satisfied on the int-returning path, although
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to a type parameter inferred as unchecked lets checked exceptions leave callback
     * without being declared; the cast is erased, so the original throwable is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
