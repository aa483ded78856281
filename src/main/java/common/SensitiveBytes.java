/*
 * Wraps a private copy of a byte array behind the SensitiveData methods. The argument constructor
 * clones the source and, on request, passes the source to CallDispatcher.dispatch afterwards.
 * getBytes hands out fresh clones. hashCode and equals work on such clones and pass them to
 * CallDispatcher.dispatch on both the normal and the exception path. Every method except the
 * constructors reads and rewrites the static counters flowState and flowCheck, which all instances
 * share, and branches on their parity.
 */
package common;

import java.util.Arrays;

public class SensitiveBytes implements SensitiveData {
    // Control-flow counters updated on every call.
    private static int flowState = 1;
    private static int flowCheck = 0;
    /**
     * Stays null under the protected no-argument constructor; getBytes, length and copy then throw
     * NullPointerException when they dereference it.
     */
    protected byte[] bytes = null;

    /**
     * Delegates to copy, so the result holds its own clone of the buffer instead of sharing the
     * array as Object.clone would.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        int current = flowState;
        // The form (a ^ b) + ((a & b) << 1) equals a + b, and ~i + (i << 1) equals i - 1. Starting
        // from flowState 1, i is 75 and flowCheck becomes 74.
        int i = (current ^ 0x4a) + ((current & 0x4a) << 1);
        int i1 = ~i + (i << 1);
        flowCheck = i1 % 128;
        SensitiveData copy = copy();
        if (i1 % 2 != 0) {
            int i2 = 92 / 0;
        }
        return copy;
    }

    protected SensitiveBytes() {
    }

    /**
     * The array is cloned before the optional second dispatch, so the stored copy is taken first,
     * and later changes to the caller's array do not reach it. A null source makes source.clone()
     * throw NullPointerException if that line is reached.
     */
    public SensitiveBytes(byte[] source, boolean wipeSource) {
        CallDispatcher.dispatch(new Object[]{new Object[]{new Object[]{source}}, -1107976137, 1107976164, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
        this.bytes = (byte[]) source.clone();
        if (wipeSource) {
            CallDispatcher.dispatch(new Object[]{new Object[]{source}, -1791067136, 1791067151, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1791067136);
        }
    }

    @Override
    public int hashCode() {
        int current = flowState;
        // This reduces to current + 101, so parity is 0 when flowState is odd. For example, a
        // flowState of 1 gives 102.
        int i = (current & ~0x65 | ~current & 0x65) + ((current & 0x65) << 1);
        flowCheck = i % 128;
        int parity = i % 2;
        Integer wipeKey = 1791067151;
        Integer wipeId = -1791067136;
        byte[] copy = null;
        int hash;
        // Hashes a clone from getBytes, so only that clone, never the stored buffer, is handed to
        // dispatch afterwards; the catch does the same before rethrowing.
        try {
            copy = getBytes();
            hash = Arrays.hashCode(copy);
        } catch (Throwable e) {
            CallDispatcher.dispatch(new Object[]{new Object[]{copy}, wipeId, wipeKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1791067136);
            throw e;
        }
        int result;
        if (parity != 0) {
            result = 113 >> hash;
        } else {
            // The bit steps reduce to hash + 31. For example, Arrays.hashCode of {1} is 32, giving
            // 63.
            int i3 = hash & 0x1f;
            int i4 = (hash | 0x1f) & ~i3;
            int i5 = -(-(i3 << 1));
            result = (i4 ^ i5) + ((i4 & i5) << 1);
        }
        // Runs on the success path to match the catch block, so the clone reaches dispatch
        // whichever way the hash computation ends.
        CallDispatcher.dispatch(new Object[]{new Object[]{copy}, wipeId, wipeKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1791067136);
        // Both counters are rewritten before returning; result is already fixed and does not
        // depend on them.
        int current1 = flowState;
        int i6 = current1 ^ 0x79;
        int i7 = (current1 & 0x79 | i6) << 1;
        int i8 = -i6;
        int i9 = ((i7 ^ i8) + ((i7 & i8) << 1)) % 128;
        flowCheck = i9;
        flowState = ((i9 & 0x7a) + (i9 | 0x7a) - 1) % 128;
        int i10 = i9 & 7;
        int i11 = -(-(i9 ^ 7 | i10));
        flowState = ((i10 ^ i11) + ((i10 & i11) << 1)) % 128;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        int current = flowState;
        int i = current + 113;
        int i1 = i % 128;
        flowCheck = i1;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean result = true;
        // Identity and null are settled before any buffer is copied.
        if (this == obj) {
            int i2 = (current ^ 0x49) + ((current & 0x49) << 1);
            flowCheck = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        if (obj == null) {
            i1 += 95;
            int i2 = i1 % 128;
            flowState = i2;
            int i3 = i2 ^ 0x79;
            int i4 = -(-((i2 & 0x79) << 1));
            flowCheck = ((i3 & i4) + (i3 | i4)) % 128;
            return false;
        }
        // Compares exact runtime classes rather than using instanceof, so a subclass instance
        // takes this branch against a plain SensitiveBytes.
        if (getClass() != obj.getClass()) {
            int current1 = flowState;
            int i2 = current1 & 0x2f;
            int i3 = (current1 ^ 0x2f | i2) << 1;
            int i4 = -((current1 | 0x2f) & ~i2);
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            int i6 = i5 % 128;
            flowCheck = i6;
            if (i5 % 2 == 0) {
                result = false;
            }
            i6 += 105;
            flowState = i6 % 128;
            if (i6 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }
        // The classes matched above, so this cast succeeds.
        SensitiveBytes other = (SensitiveBytes) obj;
        byte[] ownCopy = null;
        byte[] otherCopy = null;
        boolean equal;
        // Compares clones of both buffers by content with Arrays.equals.
        try {
            ownCopy = getBytes();
            otherCopy = other.getBytes();
            equal = Arrays.equals(ownCopy, otherCopy);
        } catch (Throwable e) {
            // Either clone may still be null if getBytes threw before it was assigned. Both are
            // passed together as one byte[][] before the exception is rethrown.
            CallDispatcher.dispatch(new Object[]{new Object[]{new byte[][]{ownCopy, otherCopy}}, -164746068, 164746092, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -164746068);
            throw e;
        }
        // The success path makes the same call as the catch block, with the same pair of clones.
        CallDispatcher.dispatch(new Object[]{new Object[]{new byte[][]{ownCopy, otherCopy}}, -164746068, 164746092, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -164746068);
        int current1 = flowState;
        int i2 = current1 & 0x2d;
        int i3 = -(-(current1 ^ 0x2d | i2));
        flowCheck = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        return equal;
    }

    @Override
    public byte[] getBytes() {
        int current = flowCheck;
        // Steps reduce to flowCheck + 67. For example, a flowCheck of 74 gives 141, so flowState
        // becomes 13.
        int i = current & 0x43;
        int i1 = (current | 0x43) & ~i;
        int i2 = i << 1;
        int i3 = (i1 & i2) + (i1 | i2);
        flowState = i3 % 128;
        byte[] bytes = this.bytes;
        int i4 = i3 % 2;
        byte[] copy = (byte[]) bytes.clone();
        if (i4 == 0) {
            int i5 = 94 / 0;
        }
        // -2 - ~x equals x - 1, so this sets flowState to (flowCheck + 41) % 128.
        flowState = (-2 - ~(flowCheck + 42)) % 128;
        return copy;
    }

    @Override
    public int length() {
        int current = flowCheck;
        int i = current & ~0x71 | ~current & 0x71;
        int i1 = (current & 0x71) << 1;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        flowState = i2 % 128;
        byte[] bytes = this.bytes;
        int i3 = i2 % 2;
        int length = bytes.length;
        if (i3 == 0) {
            int i4 = 7 / 0;
        }
        return length;
    }

    @Override
    public void wipe() {
        int current = flowState;
        // This reduces to current + 5, so an even flowState sends control to the first branch.
        int i = ((current | 6) << 1) - (current ^ 6) - 1;
        flowCheck = i % 128;
        Integer wipeKey = 1791067151;
        Integer wipeId = -1791067136;
        if (i % 2 != 0) {
            CallDispatcher.dispatch(new Object[]{new Object[]{this.bytes}, wipeId, wipeKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1791067136);
            throw null;
        }
        CallDispatcher.dispatch(new Object[]{new Object[]{this.bytes}, wipeId, wipeKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1791067136);
        int current1 = flowState;
        int i2 = current1 & 0x55;
        int i3 = (current1 ^ 0x55 | i2) << 1;
        int i4 = -((current1 | 0x55) & ~i2);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        flowCheck = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 41 / 0;
        }
    }

    /**
     * Passes wipeSource false, so this object's buffer is left as it is, and the new instance
     * keeps its own clone.
     */
    public SensitiveData copy() {
        SensitiveBytes copy = new SensitiveBytes(this.bytes, false);
        int current = flowState;
        int i = current & 0x59;
        int i1 = -(-(current | 0x59));
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        flowCheck = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 7 / 0;
        }
        return copy;
    }
}
