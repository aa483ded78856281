/*
 * Keeps a byte array in a field that package code reads directly; a null array throws only when a
 * copy is asked for.
 */
package core;

/**
 * Holds a byte value; with the flag set, the array is copied, otherwise it is taken as it is.
 */
public class ByteValueBase {
    final byte[] contents;

    ByteValueBase(byte[] bytes, boolean flag) {
        this.contents = flag ? bytes.clone() : bytes;
    }
}
