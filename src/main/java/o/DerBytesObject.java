/*
 * BytesObject subtype whose package-private constructor passes its bytes and explicit flag
 * straight to the parent.
 */
package o;

public class DerBytesObject extends BytesObject {
    DerBytesObject(byte[] bytes, boolean explicit) {
        super(bytes, explicit);
    }
}
