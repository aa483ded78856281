/*
 * Reads one int from a JNA-allocated buffer after a native binding call. readInt allocates a
 * buffer and stores a pointer into it inside a second buffer. It passes a byte-scrambled copy of
 * the second buffer's address, held in a third buffer, to the binding, then reads the int back
 * from the slot that pointer targets. dispatch routes on the sum of two keys to the scrambler or
 * to the fixed offset and length helpers. The three buffers belong to each instance and are
 * released by releaseAll or finalize, while phase and sequence are static counters kept modulo
 * 128, shared by all instances, whose parity picks branches in several methods.
 */
package o;

import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class NativeHandle {
    /**
     * Every assignment reduces modulo 128 after adding a non-negative amount, so both counters
     * stay within 0..127.
     */
    private static int phase = 1;
    private static int sequence;

    /**
     * Buffers owned by this instance; readInt replaces each one, and releaseResources disposes and
     * clears them.
     */
    private NativeMemory primary = null;
    private NativeMemory secondary = null;
    private NativeMemory tertiary = null;

    /**
     * A sum of 1 scrambles params[1] into a new buffer owned by params[0], 2 goes to lengthOf, and
     * any other sum goes to offsetOf; any throwable, checked or not, leaves unwrapped through
     * rethrow.
     */
    public static Object dispatch(Object[] params, int k, int l, int maskRef) {
        try {
            // The selector is the sum of the two keys; maskRef does not change it
            int selector = k + l;

            if (selector == 1) {
                NativeHandle target = (NativeHandle) params[0];
                long value = ((Number) params[1]).longValue();

                // Built through the outer instance because NativeMemory is an inner class; it
                // holds exactly one native long.
                NativeMemory buffer = target.new NativeMemory(Native.getNativeSize(long.class));

                // Number of bytes in a native long, for example 8 where long is 8 bytes.
                int bytesLen = Native.getNativeSize(long.class) / Native.getNativeSize(byte.class);
                byte[] pieces = new byte[bytesLen];
                sequence = (phase + 55) % 128;

                // Splits value into bytes, least significant first: 0x1234 gives pieces[0] = 0x34,
                // pieces[1] = 0x12 and zeros after.
                for (int idx = 0; idx < bytesLen; idx = idx + 1) {
                    sequence = (phase + 19) % 128;

                    int shift = idx * 8;
                    long mask = 0xFFL << shift;
                    pieces[idx] = (byte)((value & mask) >> shift);

                    phase = (sequence + 65) % 128;
                }

                phase = (sequence + 15) % 128;

                // Scramble the bytes with a rolling key that depends on the plain bytes
                int obfKey = 0x7083DD60;
                for (int i = 0; i < bytesLen; i = i + 1) {
                    phase = (sequence + 13) % 128;

                    byte inputByte = pieces[i];
                    // Only the low 8 bits of the current key are XORed into the byte.
                    byte keyByte = (byte)(obfKey & 0xFF);
                    pieces[i] = (byte)(inputByte ^ keyByte);

                    int keyBits = Native.getNativeSize(int.class) * 8;
                    int rotateAmt = i % keyBits;
                    // The next key is the key shifted left by i bits OR'd with it shifted right
                    // unsigned by keyBits - 1 - i, times the complement of the plain byte, so
                    // every later output depends on every earlier plain byte.
                    obfKey = (obfKey << rotateAmt | obfKey >>> (keyBits - 1 - rotateAmt)) * ~(inputByte & 0xFF);

                    phase = (sequence + 1) % 128;
                }

                sequence = (phase + 47) % 128;
                long result = 0L;

                // The branch depends on the parity of sequence + 53, which this loop never
                // changes, so the same branch runs on every pass; the odd branch reassembles bytes
                // least significant first, so {0x34, 0x12, 0, ...} gives 0x1234.
                for (int idx = 0; idx < bytesLen; ) {
                    int step = sequence + 53;
                    phase = step % 128;

                    if (step % 2 == 0) {
                        result /= (long) (pieces[idx] & 0x30F7) << (idx >> 117);
                        idx = idx + 64;
                    } else {
                        result |= (long) (pieces[idx] & 0xFF) << idx * 8;
                        idx = idx + 1;
                    }
                }

                try {
                    // Writes the scrambled long at offset 0 of buffer, which is handed to the
                    // caller as its owner.
                    Method m = NativeMemory.class.getMethod("setLong", long.class, long.class);
                    m.invoke(buffer, 0L, result);
                } catch (Throwable t) {
                    // Reflection wraps exceptions from the invoked method, so the cause is thrown
                    // in place of the wrapper when there is one.
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                phase = (sequence + 43) % 128;
                return buffer;
            }

            if (selector == 2) {
                return lengthOf(params);
            }

            return offsetOf(params);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Both branches release this instance's buffers through releaseAll when the collector
     * finalizes it.
     */
    @Override
    protected void finalize() {
        int w = phase + 0x63;
        sequence = w % 128;
        if (w % 2 != 0) {
            releaseAll();
            throw null;
        }
        releaseAll();
    }

    /**
     * The parameter's contents are not used; on an even step the result is 119, which readInt adds
     * to primary's size.
     */
    private static Object offsetOf(Object[] params) {
        NativeHandle target = (NativeHandle) params[0];

        phase = (sequence + 17) % 128;
        int step = phase + 65;
        sequence = step % 128;

        Integer headerLen = 119;
        if (step % 2 != 0) {
            int unused = 27 / 0;
        }
        return headerLen;
    }

    /**
     * On an even step the result is 86; readInt uses it both as the pointer offset into primary
     * and as the read offset, so the two agree.
     */
    private static Object lengthOf(Object[] params) {
        NativeHandle target = (NativeHandle) params[0];

        phase = (sequence + 115) % 128;
        int step = phase + 7;
        sequence = step % 128;

        if (step % 2 != 0) {
            throw null;
        }
        int itemCount = 86;
        return itemCount;
    }

    /**
     * Disposes primary, secondary and tertiary in that order and skips null ones; each field is
     * cleared in a finally block, so it is null afterwards even if dispose throws.
     */
    protected void releaseResources() {
        int start = sequence;
        phase = (start + 0x47) % 128;

        if (primary != null) {
            int step = start + 119;
            phase = step % 128;
            try {
                primary.dispose();
            } finally {
                primary = null;
            }
            if (step % 2 == 0) {
                throw null;
            }
        }

        if (secondary != null) {
            int step = sequence + 57;
            phase = step % 128;
            try {
                secondary.dispose();
            } finally {
                secondary = null;
            }
            if (step % 2 == 0) {
                throw null;
            }
            System.identityHashCode(this);
            System.identityHashCode(this);
        }

        if (tertiary != null) {
            int step = sequence + 33;
            phase = step % 128;
            try {
                tertiary.dispose();
            } finally {
                tertiary = null;
            }
            if (step % 2 == 0) {
                throw null;
            }
            sequence = (phase + 23) % 128;
        }

        phase = (sequence + 9) % 128;
    }

    /**
     * With a 4-byte int, primary holds 4 + 119 = 123 bytes and secondary points at byte 86, so the
     * int comes from bytes 86 to 89, inside the buffer.
     */
    public int readInt() throws IOException {
        try {
            sequence = (phase + 0x75) % 128;

            // A buffer left from an earlier call is disposed before the new one is allocated, so
            // repeated calls do not keep old native memory.
            NativeMemory headerBuf = primary;
            if (headerBuf != null) {
                phase = (sequence + 0x4d) % 128;
                try {
                    headerBuf.dispose();
                } finally {
                    primary = null;
                }

                phase = (sequence + 0x45) % 128;
            }

            int totalNeeded = Native.getNativeSize(int.class) + offset();
            primary = new NativeMemory(totalNeeded);

            NativeMemory secondaryBuf = secondary;
            if (secondaryBuf != null) {
                phase = (sequence + 0x1b) % 128;
                try {
                    secondaryBuf.dispose();
                } finally {
                    secondary = null;
                }

                phase = (sequence + 111) % 128;
            }

            secondary = new NativeMemory(Native.getNativeSize(long.class));

            Object primaryPtr;
            try {
                // Pointer.nativeValue is static and returns the raw address of primary, so it is
                // invoked with a null target.
                Method nv = Class.forName("com.sun.jna.Pointer").getMethod("nativeValue", Class.forName("com.sun.jna.Pointer"));
                primaryPtr = nv.invoke(null, primary);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            long primAddr = (Long) primaryPtr;
            long offset = length();
            // Address of the int slot inside primary.
            long totalOffset = primAddr + offset;

            Object ptrObj;
            try {
                // Wraps the raw address in a Pointer that owns no memory; secondary then holds it
                // at offset 0.
                Constructor<?> cons = Class.forName("com.sun.jna.Pointer").getDeclaredConstructor(long.class);
                ptrObj = cons.newInstance(totalOffset);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            try {
                Method setPtr = NativeMemory.class.getMethod("setPointer", long.class, Class.forName("com.sun.jna.Pointer"));
                setPtr.invoke(secondary, 0L, ptrObj);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            if (tertiary != null) {
                int step = sequence + 9;
                phase = step % 128;
                try {
                    tertiary.dispose();
                } finally {
                    tertiary = null;
                }
                if (step % 2 == 0) {
                    int unused = 2 / 0;
                }

                sequence = (phase + 93) % 128;
            }

            Object ptr2;
            try {
                // The address of secondary, not its contents, is what gets scrambled next.
                Method nativeValue2 = Class.forName("com.sun.jna.Pointer").getMethod("nativeValue", Class.forName("com.sun.jna.Pointer"));
                ptr2 = nativeValue2.invoke(null, secondary);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            // The keys sum to 1, so dispatch returns a new buffer that holds the scrambled address
            // and is owned by this instance.
            tertiary = (NativeMemory)
                    dispatch(new Object[]{ this, (long) ptr2 },
                            983693364, -983693363, System.identityHashCode(this));

            // The native binding receives only tertiary; primary is read after it returns.
            NativeBridge.Bindings._aRFCeqe7D7P23zB9P7NMXdtc45e9oadu7u1p4noHtag(tertiary);

            int[] arr = { 0 };
            NativeMemory primaryRef = primary;
            // The keys sum to 2, which gives the same lengthOf offset that the pointer in
            // secondary uses.
            int offsetValue = (Integer) dispatch(new Object[]{ this }, -1692183913, 1692183915, System.identityHashCode(this));
            long bytesOffset = offsetValue;

            try {
                // Copies one int from primary at that offset into arr[0].
                Method readM = NativeMemory.class.getMethod("read", long.class, int[].class, int.class, int.class);
                readM.invoke(primaryRef, bytesOffset, arr, 0, 1);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            int result = arr[0];
            sequence = (phase + 111) % 128;

            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A second call finds all three fields null and disposes nothing.
     */
    public void releaseAll() {
        phase = (sequence + 0x59) % 128;
        releaseResources();
        phase = (sequence + 0x7b) % 128;
    }

    private int length() {
        // The keys sum to 2, routing to lengthOf.
        int len = (Integer) dispatch(new Object[]{ this },-1692183913, 1692183915,System.identityHashCode(this));
        return len;
    }

    private int offset() {
        // The keys sum to 0, routing to offsetOf.
        int off = (Integer) dispatch(new Object[]{ this }, -497190985,497190985, System.identityHashCode(this));
        return off ;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates
        // unchanged; callers write throw rethrow(t) so the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Each instance needs an outer handle; its own static phase and sequence shadow the outer
     * counters.
     */
    public class NativeMemory extends Memory {
        private static int phase = 1;
        private static int sequence;

        public NativeMemory(long size) {
            super(size);
        }

        /**
         * Memory.dispose frees the native memory; the counter updates around it do not affect
         * freeing.
         */
        @Override
        public void dispose() {
            phase = (sequence + 0x51) % 128;
            super.dispose();
            phase = (sequence + 27) % 128;
        }
    }

}
