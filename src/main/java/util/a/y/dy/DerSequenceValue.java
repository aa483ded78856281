/*
 * Represents a DER SEQUENCE: it writes the constructed identifier 48 (0x30), then a definite
 * length, then each element with its own tag. The total content length is computed at most once
 * and kept in cachedCount, which both encode and encodedLength read, with -1 meaning not yet
 * computed. The conversion methods build set, octet-string, bit-string and external values from
 * the same elements.
 */
package util.a.y.dy;

import java.io.IOException;

public class DerSequenceValue extends SequenceValue {
    /**
     * Sum of the tagged encoded lengths of the elements' canonical forms, or -1 until first
     * computed; every constructor resets it to -1.
     */
    private int cachedCount;

    public DerSequenceValue() {
        this.cachedCount = -1;
    }

    DerSequenceValue(AsnEncodable[] items, boolean z) {
        super(items, z);
        this.cachedCount = -1;
    }

    public DerSequenceValue(EncodableList list) {
        super(list);
        this.cachedCount = -1;
    }

    public DerSequenceValue(AsnEncodable item) {
        super(item);
        this.cachedCount = -1;
    }

    @Override
    SetValue toSetValue() {
        return new PlainSetValue(false, elementArray());
    }

    @Override
    OctetStringValue toOctetStringValue() {
        // The elements' octet-string parts are flattened into one contiguous DER octet string.
        return new DerOctetStringValue(OctetStringParts.flatten(octetStringParts()));
    }

    @Override
    ExternalValue toExternalValue() {
        return new DerExternalValue(this);
    }

    @Override
    BitStringValue toBitStringValue() {
        // Same flattening as toOctetStringValue, but over the bit-string parts.
        return new DerBitStringValue(BitStringParts.flatten(bitStringParts()), false);
    }

    @Override
    AsnPrimitive toCanonicalForm() {
        return this;
    }

    @Override
    void encode(AsnOutputStream out, boolean withTag) throws IOException {
        out.writeIdentifier(withTag, 48);
        AsnOutputStream nested = out.nestedStream();
        int length = this.elements.length;
        int i = this.cachedCount;
        // Fast path taken only when no length is cached yet and there are at most 16 elements:
        // each canonical form is built once and reused for both the length sum and the write, and
        // the sum is cached as a side effect.
        if (i < 0 && length <= 16) {
            int i2 = 0;
            AsnPrimitive[] primitives = new AsnPrimitive[length];
            int total = 0;
            for (int i4 = 0; i4 < length; i4++) {
                AsnPrimitive primitive = this.elements[i4].toPrimitive().toCanonicalForm();
                total += primitive.encodedLength(true);
                primitives[i4] = primitive;
            }
            this.cachedCount = total;
            // DER uses definite lengths, so the total must be known and written before any nested
            // element bytes.
            out.writeLength(total);
            while (i2 < length) {
                nested.writePrimitive(primitives[i2], true);
                i2++;
            }
            return;
        }
        // Either the value cached by an earlier call or one computed now by getCachedTotal.
        out.writeLength(getCachedTotal());
        for (int i5 = 0; i5 < length; i5++) {
            nested.writePrimitive(this.elements[i5].toPrimitive(), true);
        }
    }

    @Override
    int encodedLength(boolean withTag) throws IOException {
        // Adds the identifier and length header to the cached content size, so it agrees with what
        // encode writes.
        return AsnOutputStream.encodedLength(withTag, getCachedTotal());
    }

    private int getCachedTotal() throws IOException {
        // Computed lazily and never recomputed, so the elements must not change once a length has
        // been asked for.
        if (this.cachedCount < 0) {
            int length = this.elements.length;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                i += this.elements[i2].toPrimitive().toCanonicalForm().encodedLength(true);
            }
            this.cachedCount = i;
        }
        return this.cachedCount;
    }
}
