package o;

public class ByteXorUtil {
    // XORs with mask every byte whose index bit is set in bitMask.
    public static void applyMask(byte[] data, byte mask, long bitMask) {
        for (int i = 0; i < data.length; i++) {
            // For example, bitMask 5 flips bytes 0 and 2. Index 64 checks bit 0 again, because
            // long shifts wrap at 64.
            long current = 1L << i;
            if ((current & bitMask) != 0) {
                data[i] = (byte) (data[i] ^ mask);
            }
        }
    }
}
