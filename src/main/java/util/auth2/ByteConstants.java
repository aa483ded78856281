/*
 * Declares three shared zero-length byte arrays as interface constants.
 */
package util.auth2;

interface ByteConstants {
    byte[] EMPTY_BYTES_1 = new byte[0];
    byte[] EMPTY_BYTES_2 = new byte[0];
    byte[] EMPTY_BYTES_3 = new byte[0];
}
