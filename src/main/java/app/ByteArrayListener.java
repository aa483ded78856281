/*
 * Callback contract with a single method that receives a byte array.
 */
package app;

public interface ByteArrayListener {
    void onBytes(byte[] data);
}
