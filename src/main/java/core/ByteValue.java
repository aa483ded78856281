/*
 * Package-private constructor passes the bytes and flag straight to ByteValueBase.
 */
package core;

public class ByteValue extends ByteValueBase {
    ByteValue(byte[] bytes, boolean flag) {
        super(bytes, flag);
    }
}
