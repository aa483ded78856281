/*
 * Concrete ByteArrayString that passes value and useNative straight to the superclass constructor.
 */
package app;

public class ByteArrayStringImpl extends ByteArrayString {

    ByteArrayStringImpl(byte[] value, boolean useNative) {
        super(value, useNative);
    }
}
