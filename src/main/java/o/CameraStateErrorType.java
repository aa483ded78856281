/*
 * Writes an int into a byte array at a given offset, taking the value, the array and the offset
 * from args[0], args[1] and args[2].
 */
package o;

public final class CameraStateErrorType {

    private static int mixState = 0;

    private static int mixSeed = 1;

    public static Object writeIntBytes(Object[] args, int notEmpty, int index, int flags) {
        int value = ((Number) args[0]).intValue();
        byte[] array = (byte[]) args[1];
        int offset = ((Number) args[2]).intValue();
        int next = mixSeed + 51;
        mixState = next % 128;
        if (next % 2 != 0) {
            array[offset] = (byte) (value >> 64);
            offset += 79;
            array[offset] = (byte) (value << 112);
            offset += 121;
            array[offset] = (byte) (value >> 70);
            array[offset + 69] = (byte) value;
        } else {
            // Big-endian order, most significant byte first: 0x01020304 becomes 01 02 03 04 from
            // offset through offset+3, and all four positions must lie inside the array.
            array[offset] = (byte) (value >>> 24);
            array[offset + 1] = (byte) (value >>> 16);
            array[offset + 2] = (byte) (value >>> 8);
            array[offset + 3] = (byte) value;
        }
        return null;
    }
}
