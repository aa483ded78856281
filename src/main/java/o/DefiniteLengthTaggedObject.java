/*
 * Encodes an explicitly or implicitly tagged ASN.1 element using definite lengths. The length
 * calculation and the encoding both work on the inner element's encoding form. An explicit tag
 * adds a constructed wrapper with its own length field, while an implicit tag reuses the inner
 * content directly.
 */
package o;

import java.io.IOException;

public class DefiniteLengthTaggedObject extends TaggedObjectBase {
    @Override
    int encodedLength(boolean withTag) throws IOException {
        EncodablePrimitive primitive = element.toPrimitive().toEncodingForm();
        boolean explicit = isExplicit();
        // In explicit mode the inner length includes the inner tag and length, because the inner
        // element keeps its own header inside the wrapper.
        int length = primitive.encodedLength(explicit);
        if (explicit) {
            length += EncodingOutputStream.lengthFieldSize(length);
        }
        // Example: an explicit tag around an inner encoding of 5 bytes gives 5 + 1 for the length
        // field, plus the identifier size of tagNumber when withTag is true.
        return withTag ? length + EncodingOutputStream.identifierSize(this.tagNumber) : length;
    }

    @Override
    EncodablePrimitive toEncodingForm() {
        return this;
    }

    @Override
    EncodablePrimitive toCanonicalForm() {
        return this;
    }

    @Override
    PrimitiveCollection wrapConstructed(EncodablePrimitive primitive) {
        return new DefiniteLengthCollection(primitive);
    }

    @Override
    boolean isConstructed() {
        // An explicit wrapper is always constructed; an implicit tag inherits the inner element's
        // form.
        return isExplicit() || element.toPrimitive().toEncodingForm().isConstructed();
    }

    @Override
    void encode(EncodingOutputStream out, boolean withTag) throws IOException {
        EncodablePrimitive primitive = element.toPrimitive().toEncodingForm();
        boolean explicit = isExplicit();
        if (withTag) {
            int flags = this.tagClass;
            if (explicit || primitive.isConstructed()) {
                // 0x20 marks a constructed encoding
                flags |= 32;
            }
            out.writeIdentifier(true, flags, this.tagNumber);
        }
        if (explicit) {
            // Writes the wrapper's length before the inner encoding so that the length field
            // precedes the content.
            out.writeLength(primitive.encodedLength(true));
        }
        primitive.encode(out.subStream(), explicit);
    }

    public DefiniteLengthTaggedObject(boolean explicit, int tagNumber, Encodable element) {
        super(explicit, tagNumber, element);
    }

    public DefiniteLengthTaggedObject(int tagNumber, Encodable element) {
        super(true, tagNumber, element);
    }

    DefiniteLengthTaggedObject(int explicitness, int tagClass, int tagNumber, Encodable element) {
        super(explicitness, tagClass, tagNumber, element);
    }
}
