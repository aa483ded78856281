/*
 * Holds a primitive string value as raw bytes under tag value 12. PARSER rebuilds a value from an
 * OctetString's octets, and encode and encodedLength write and size that tag with the bytes.
 * Equality and hashing compare byte content. getString and toString turn the bytes into a String
 * through ByteStrings.
 */
package util.core.encoding.primitives;

import java.io.IOException;

import common.ByteArrays;
import common.ByteStrings;

public abstract class StringValue extends Primitive {

    // --------------- Static fields --------------- //

    static final TypeFactory PARSER = new TypeFactory(StringValue.class, 12) {

        // Passes copy false, so the new value keeps whatever array getOctets returns.
        @Override
        Primitive createFromOctets(OctetString messageLite) {
            return StringValue.wrap(messageLite.getOctets());
        }
    };


    /**
     * Encoded content; when built with copy false it is the caller's array itself.
     */
    final byte[] bytes;


    @Override
    final void encode(EncodingOutputStream out, boolean withTag) throws IOException {
        // Uses the same tag value, 12, that PARSER is registered with.
        out.writeEncoded(withTag, 12, this.bytes);
    }

    @Override
    final int encodedLength(boolean withTag) {
        // Depends only on the byte count, so it stays consistent with what encode writes for the
        // same withTag.
        return EncodingOutputStream.encodedLengthOf(withTag, this.bytes.length);
    }

    @Override
    final boolean equalsPrimitive(Primitive other) {
        // Any StringValue subclass with the same bytes counts as equal.
        if (!(other instanceof StringValue))
            return false;

        StringValue otherValue = (StringValue) other;

        return ByteArrays.contentEquals(this.bytes, otherValue.bytes);
    }

    @Override
    public final int hashCode() {
        // Content-based, which keeps it consistent with equalsPrimitive's byte comparison.
        return ByteArrays.contentHash(this.bytes);
    }

    @Override
    public String toString() {
        return getString();
    }

    public final String getString() {
        return ByteStrings.decodeBytes(this.bytes);
    }


    @Override
    final boolean isConstructed() {
        return false;
    }


    // --------------- Constructor --------------- //

    StringValue(byte[] bytes, boolean copy) {
        if (copy)
            bytes = (byte[]) ByteArrays.cloneArray(new Object[]{bytes}, -460458624, -(-460458624), (int) System.currentTimeMillis());

        // Without copy the caller's array is stored directly, and later changes to it show up in
        // this value.
        this.bytes = bytes;

    }

    StringValue(String value) {
        // The bytes come from ByteStrings.encodeString and are stored with copy false.
        this((byte[]) ByteStrings.encodeString(new Object[]{value}, 404926311, -404926311, (int) System.currentTimeMillis()), false);
    }

    static StringValue wrap(byte[] bytes) {
        // Builds a ConcreteStringValue over the given array without copying it.
        return new ConcreteStringValue(bytes, false);
    }
}
