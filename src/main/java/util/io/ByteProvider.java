/*
 * A single-method interface, so a lambda can implement it.
 */
package util.io;

/** Hands out a block of bytes on request. */
public interface ByteProvider {
    byte[] getBytes();
}
