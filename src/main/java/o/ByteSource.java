/*
 * Allocates a byte array of the given length, passes it with the source array, offset and length
 * to NativeBridge.dispatch, and returns that same array from getData.
 */
package o;

import nativebridge.NativeBridge;

public class ByteSource implements ByteHolder {
    private static int counter = 1;
    private static int lastIndex;

    private byte[] data;

    public ByteSource(byte[] bArr) {
        this(bArr, 0, bArr.length);
    }

    public ByteSource(byte[] bArr, int offset, int length) {
        this.data = new byte[length];
        NativeBridge.dispatch(new Object[]{bArr, Integer.valueOf(offset), this.data, 0, Integer.valueOf(length)}, 257277236, -257277236, offset);
    }

    public byte[] getData() {
        // Only the local copy of the counter is advanced; the static counter keeps its value.
        int count = counter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so with counter at its initial 1 this gives 114,
        // which is even and selects the else branch.
        int next = (count ^ 0x71) + ((count & 0x71) << 1);
        lastIndex = next % 128;
        byte[] bArr;
        if (next % 2 != 0) {
            bArr = this.data;
            int unused = 22 / 0;
        } else {
            bArr = this.data;
        }
        count += 99;
        lastIndex = count % 128;
        return bArr;
    }
}
