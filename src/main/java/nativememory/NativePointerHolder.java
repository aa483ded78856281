/*
 * Manages three JNA native memory blocks for one holder and frees them on close, on finalization,
 * or before each is replaced. readInt allocates a primary block, writes the address of a position
 * inside it into a pointer-sized secondary block, then builds a result block from the secondary
 * block's address and hands it to BufferRegistry.instance, before reading one int back from the
 * primary block. The static flowCounter and stateIndex are shared by every instance, and most
 * methods advance them modulo 128; their parity picks branches in several places. One static
 * dispatch method serves the size, offset and buffer-building operations, chosen by the sum of two
 * of its int arguments.
 */
package nativememory;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

public class NativePointerHolder {

    /**
     * Both counters are static, so all holders and threads update the same pair; each assignment
     * reduces its value modulo 128, keeping it in 0..127.
     */
    private static int flowCounter = 1;
    private static int stateIndex;

    private int getSize() {
        // 1773547854 + (-1773547852) = 2 selects case 2. With flowCounter at 1, 1 + 59 = 60 is
        // even, so the size is 103.
        return ((Integer) dispatch(new Object[] {this}, 1773547854, -1773547852, System.identityHashCode(this))).intValue();
    }

    /**
     * Each block field is disposed and set to null before it is reassigned, so a holder owns at
     * most one live block per field.
     */
    private NativeBuffer primaryBuffer = null;
    private NativeBuffer secondaryBuffer = null;
    private NativeBuffer resultBuffer = null;

    protected void releaseBuffers() {
        int state = flowCounter + 119;
        int counter = state % 128;
        stateIndex = counter;
        if (state % 2 != 0) {
            throw null;
        }
        // Disposing in try and nulling in finally clears the field even if dispose throws, so a
        // later release never disposes the same block twice.
        if (this.primaryBuffer != null) {
            int check = counter + 83;
            flowCounter = check % 128;
            try {
                this.primaryBuffer.dispose();
            } finally {
                this.primaryBuffer = null;
            }
            if (check % 2 == 0) {
                int trap = 18 / 0;
            }
        }
        if (this.secondaryBuffer != null) {
            flowCounter = (stateIndex + 3) % 128;
            try {
                this.secondaryBuffer.dispose();
            } finally {
                this.secondaryBuffer = null;
            }
            stateIndex = (flowCounter + 11) % 128;
        }
        if (this.resultBuffer != null) {
            flowCounter = (stateIndex + 55) % 128;
            try {
                this.resultBuffer.dispose();
            } finally {
                this.resultBuffer = null;
            }
            flowCounter = (stateIndex + 63) % 128;
        }
        int finalState = flowCounter + 71;
        stateIndex = finalState % 128;
        if (finalState % 2 != 0) {
            int trap = 21 / 0;
        }
    }

    @Override
    protected void finalize() {
        int state = flowCounter + 21;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            close();
            ((Object) null).hashCode();
            throw null;
        }
        close();
        stateIndex = (flowCounter + 45) % 128;
    }

    public void close() {
        // The field checks in releaseBuffers make repeated close calls harmless, because every
        // field is null after the first release.
        flowCounter = (stateIndex + 39) % 128;
        releaseBuffers();
        int state = flowCounter + 39;
        stateIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    public int readInt() throws IOException {
        // The Java long size is the width of the pointer slot in the secondary block.
        long longTypeSize = Native.getNativeSize(long.class);
        int state = stateIndex + 81;
        flowCounter = state % 128;
        if (state % 2 == 0) {
            int trap = 7 / 0;
        }
        // The previous primary block is freed first, so calling readInt again does not leave the
        // old native allocation behind.
        if (this.primaryBuffer != null) {
            try {
                this.primaryBuffer.dispose();
            } finally {
                this.primaryBuffer = null;
            }
            flowCounter = (stateIndex + 87) % 128;
        }
        int intTypeSize = Native.getNativeSize(int.class);
        // The size is the dispatched size plus one native int; for example, 103 + 4 gives a
        // 107-byte block.
        this.primaryBuffer = new NativeBuffer(getSize() + intTypeSize);
        NativeBuffer previousSecondary = this.secondaryBuffer;
        if (previousSecondary != null) {
            int check = stateIndex + 9;
            flowCounter = check % 128;
            if (check % 2 == 0) {
                try {
                    previousSecondary.dispose();
                } finally {
                    this.secondaryBuffer = null;
                }
                ((Object) null).hashCode();
                throw null;
            }
            try {
                previousSecondary.dispose();
            } finally {
                this.secondaryBuffer = null;
            }
        }
        this.secondaryBuffer = new NativeBuffer(longTypeSize);
        long primaryAddress = Pointer.nativeValue(this.primaryBuffer);
        // -875096538 + 875096539 = 1 selects case 1, which returns 90.
        long offset = getOffset();
        // Stores the absolute address primaryAddress + offset at byte 0 of the secondary block, so
        // that block points into the primary block.
        this.secondaryBuffer.setPointer(0L, new Pointer(primaryAddress + offset));
        if (this.resultBuffer != null) {
            flowCounter = (stateIndex + 95) % 128;
            try {
                this.resultBuffer.dispose();
            } finally {
                this.resultBuffer = null;
            }
            stateIndex = (flowCounter + 41) % 128;
        }
        // The two ids sum to 0, which falls to the default case. It encodes the secondary block's
        // own address into a fresh block that becomes resultBuffer.
        this.resultBuffer = (NativeBuffer) dispatch(new Object[] {this, Long.valueOf(Pointer.nativeValue(this.secondaryBuffer))}, 1326526755, -1326526755, System.identityHashCode(this));
        BufferRegistry.instance.register(this.resultBuffer);
        int[] results = new int[1];
        // Reads one int at the dispatched offset into results[0] through JNA's array read.
        this.primaryBuffer.read(getOffset(), results, 0, 1);
        int value = results[0];
        stateIndex = (flowCounter + 61) % 128;
        return value;
    }

    private int getOffset() {
        return ((Integer) dispatch(new Object[] {this}, -875096538, 875096539, System.identityHashCode(this))).intValue();
    }

    // The selector funcId + originalFuncId picks the operation: 1 yields the read offset,
    // 2 the extra buffer size, anything else builds a buffer holding an encoded pointer value.
    public static Object dispatch(Object[] args, int funcId, int originalFuncId, int signature) {
        // The sum, not either id alone, decides the case.
        int selector = funcId + originalFuncId;
        switch (selector) {
            case 1: {
                NativePointerHolder holder = (NativePointerHolder) args[0];
                int state = stateIndex;
                flowCounter = (state + 5) % 128;
                flowCounter = (state + 125) % 128;
                return 90;
            }
            case 2: {
                NativePointerHolder holder = (NativePointerHolder) args[0];
                int state = flowCounter + 59;
                stateIndex = state % 128;
                return state % 2 != 0 ? 86 : 103;
            }
            default: {
                NativePointerHolder holder = (NativePointerHolder) args[0];
                long pointerValue = ((Number) args[1]).longValue();
                // NativeBuffer is an inner class, so it needs an enclosing holder, here the one
                // passed in args[0].
                NativeBuffer buffer = holder.new NativeBuffer(Native.getNativeSize(long.class));
                // With an 8-byte Java long and 1-byte byte, byteCount is 8.
                int byteCount = Native.getNativeSize(long.class) / Native.getNativeSize(byte.class);
                byte[] bytes = new byte[byteCount];
                stateIndex = (flowCounter + 7) % 128;

                // Splits pointerValue into little-endian bytes, so bytes[idx] holds bits idx*8 to
                // idx*8+7. For 0x1234, bytes[0] is 0x34 and bytes[1] is 0x12.
                for (int idx = 0; idx < byteCount; idx++) {
                    int counter = flowCounter;
                    stateIndex = (counter + 3) % 128;
                    int bitShift = idx * 8;
                    bytes[idx] = (byte) ((0xFFL << bitShift & pointerValue) >> bitShift);
                    stateIndex = (counter + 5) % 128;
                }
                stateIndex = (flowCounter + 67) % 128;

                // XOR each byte with a rolling key that is re-derived from the byte it just covered.
                int key = 204393554;
                // With a 4-byte int this is 32, which bounds the shift amounts used below.
                int intBits = Native.getNativeSize(int.class) * 8;
                for (int idx = 0; idx < byteCount; idx++) {
                    flowCounter = (stateIndex + 17) % 128;
                    byte original = bytes[idx];
                    int originalBits = original & 0xff;
                    bytes[idx] = (byte) (original ^ (byte) (key & 0xff));
                    int shift = idx % intBits;
                    // Combines a left shift by idx % 32 with an unsigned right shift by 31 minus
                    // that amount. It then multiplies by the complement of the byte's value before
                    // it was XORed, so each later key depends on all earlier plain bytes.
                    key = ((key << shift) | (key >>> (intBits - 1 - shift))) * ~originalBits;
                    flowCounter = (stateIndex + 53) % 128;
                }
                flowCounter = (stateIndex + 59) % 128;

                long packed = 0L;
                int idx = 0;
                // On the branch where stateIndex + 107 is odd, byte idx is placed back at bits
                // idx*8, in the same little-endian order used by the split.
                while (idx < byteCount) {
                    int state = stateIndex + 107;
                    int counter = state % 128;
                    flowCounter = counter;
                    if (state % 2 == 0) {
                        packed |= (long) (bytes[idx] & 0xd3f) >> (idx >>> 93);
                        idx += 125;
                    } else {
                        packed |= (long) (bytes[idx] & 0xff) << idx * 8;
                        idx++;
                    }
                    stateIndex = (counter + 99) % 128;
                }

                // The packed value fills the first 8 bytes of the new block, and readInt takes
                // that block as its result.
                buffer.setLong(0L, packed);
                stateIndex = (flowCounter + 43) % 128;
                return buffer;
            }
        }
    }

    /**
     * A JNA Memory subclass bound to its enclosing holder; the constructor allocates the given
     * number of bytes.
     */
    public class NativeBuffer extends Memory {
        /**
         * These are separate from the holder's counters and are likewise shared by all buffers.
         */
        private static int bufferCounter = 1;
        private static int bufferState;

        public NativeBuffer(long value) {
            super(value);
        }

        @Override
        public void dispose() {
            bufferState = (bufferCounter + 41) % 128;

            // JNA frees the native allocation here; the counter updates around it do not affect
            // what is freed.
            super.dispose();

            int state = bufferCounter + 39;
            bufferState = state % 128;
            if (state % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }
}
