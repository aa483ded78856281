/*
 * Concrete content primitive that passes its bytes and copy flag unchanged to ContentPrimitive.
 */
package util.core.codec.model;

public class DefiniteContentPrimitive extends ContentPrimitive {

    DefiniteContentPrimitive(byte[] in, boolean copyHeader) {
        super(in, copyHeader);
    }

}
