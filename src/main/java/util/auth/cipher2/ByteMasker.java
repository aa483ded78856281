/*
 * XORs each byte of data with key when the bit at its index is set in mask; 1L << i wraps at i mod
 * 64.
 */
package util.auth.cipher2;

public class ByteMasker {
    public static void mask(byte[] data, byte key, long mask) {
        for (int i = 0; i < data.length; i++) {
            if ((mask & (1L << i)) != 0) {
                data[i] ^= key;
            }
        }
    }
}
