/*
 * Primitive holding raw text bytes under tag 26. The factory turns an OctetPrimitive's bytes into
 * a DefiniteTextPrimitive, equality and hashing use only the bytes, and encoding writes them with
 * tag 26. asString and toString decode the same bytes through TextCodec.
 */
package util.core.codec.model;

import java.io.IOException;

import util.core.common.ByteArrays;
import util.core.common.TextCodec;

public abstract class TextPrimitive extends Primitive {

    /**
     * Read by hashing, comparison, encoding and length, so all four work on the same content.
     */
    final byte[] bytes;

    TextPrimitive(byte[] bytes, boolean clone) {
        // with clone set the array goes through ByteArrays.dispatch instead of being kept as given
        this.bytes = clone ? (byte[]) ByteArrays.dispatch(new Object[]{bytes}, -460458624, 460458624, (int) System.currentTimeMillis()) : bytes;
    }

    /**
     * Passes false, so the given array is stored as is instead of going through
     * ByteArrays.dispatch.
     */
    static TextPrimitive fromBytes(byte[] bytes) {
        return new DefiniteTextPrimitive(bytes, false);
    }

    // Creates instances of this type (tag 26) from octet primitives.
    static final PrimitiveFactory factory = new PrimitiveFactory(TextPrimitive.class, 26) {

        @Override
        Primitive fromOctets(OctetPrimitive in) {
            // in.getBytes() goes straight to the new primitive without the clone path.
            return TextPrimitive.fromBytes(in.getBytes());
        }

    };

    @Override
    public final int hashCode() {
        return ByteArrays.hash(this.bytes);
    }

    @Override
    final boolean contentEquals(Primitive other) {
        // Any TextPrimitive subclass matches another when the bytes are equal, whatever the
        // concrete class.
        if (!(other instanceof TextPrimitive)) {
            return false;
        }
        TextPrimitive o = (TextPrimitive) other;
        byte[] a = this.bytes;
        byte[] b = o.bytes;
        return ByteArrays.equal(a, b);
    }

    @Override
    final void encode(PrimitiveOutputStream out, boolean inLengthOfLengthAndData) throws IOException {
        // Uses the same tag 26 that is passed to the factory.
        out.writeEncoding(inLengthOfLengthAndData, 26, this.bytes);
    }

    @Override
    final int encodedLength(boolean inLengthOfLengthAndData) {
        // The length depends only on the byte count, not the byte values.
        return PrimitiveOutputStream.encodingLength(inLengthOfLengthAndData, this.bytes.length);
    }

    @Override
    final boolean isConstructed() {
        return false;
    }

    @Override
    public String toString() {
        return asString();
    }

    public final String asString() {
        return TextCodec.decode(this.bytes);
    }

}
