/*
 * Encodes a DER SET whose elements must already be sorted: it writes the tag, then the total
 * length of all element encodings, then each element. That content length is computed once and
 * cached in cachedEncodedLength, where -1 means not yet known. encodedLength and encode both reuse
 * the cache, and nothing in this class resets it, so the elements are treated as fixed after the
 * first length is taken.
 */
package o;

import java.io.IOException;

public class SortedDerSet extends Asn1Collection {
    private int cachedEncodedLength = -1;

    @Override
    Asn1Object getAsn1Object() {
        return this.isConstructed ? this : super.getAsn1Object();
    }

    @Override
    int encodedLength(boolean z) throws IOException {
        return Asn1OutputStream.encodedLengthOf(z, getEncodedLength());
    }

    @Override
    void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        int length;
        // 49 is 0x31, the ASN.1 SET tag with the constructed bit set.
        asn1OutputStream.writeTag(z, 49);
        DerOutputStream outputStream = asn1OutputStream.getOutputStream();
        int length2 = this.elements.length;
        int i = this.cachedEncodedLength;
        // With a cached length or more than 16 elements, each element is converted twice, once for
        // the length and once to write it, with no temporary array.
        if (i >= 0 || length2 > 16) {
            asn1OutputStream.writeLength(getEncodedLength());
            int length3 = this.elements.length;
            for (int i2 = 0; i2 < length3; i2++) {
                this.elements[i2].toAsn1Primitive().getAsn1Object().encode(outputStream, true);
            }
            return;
        }
        // On a first pass with at most 16 elements, each element is converted once into this
        // array. The summed length is cached, and the same objects are then written.
        Asn1Object[] asn1ObjectArr = new Asn1Object[length2];
        int i3 = 0;
        for (int i4 = 0; i4 < length2; i4++) {
            Asn1Object derObject = this.elements[i4].toAsn1Primitive().getAsn1Object();
            asn1ObjectArr[i4] = derObject;
            i3 += derObject.encodedLength(true);
        }
        this.cachedEncodedLength = i3;
        asn1OutputStream.writeLength(i3);
        for (length = 0; length < length2; length++) {
            asn1ObjectArr[length].encode(outputStream, true);
        }
    }

    private int getEncodedLength() throws IOException {
        if (this.cachedEncodedLength < 0) {
            int length = this.elements.length;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                i += this.elements[i2].toAsn1Primitive().getAsn1Object().encodedLength(true);
            }
            this.cachedEncodedLength = i;
        }
        return this.cachedEncodedLength;
    }

    /**
     * Lets the package-private constructor proceed only when the caller states the elements are
     * sorted; otherwise it throws before the superclass is built.
     */
    private static boolean checkSorted(boolean z) {
        if (z) {
            return true;
        }
        throw new IllegalStateException("DERSet elements should always be in sorted order");
    }

    SortedDerSet(boolean z, Asn1Encodable[] asn1EncodableArr) {
        super(checkSorted(z), asn1EncodableArr);
    }

    public SortedDerSet(Asn1EncodableVector asn1EncodableVector) {
        super(asn1EncodableVector, true);
    }

    public SortedDerSet(Asn1Encodable asn1Encodable) {
        super(asn1Encodable);
    }

    public SortedDerSet() {
    }

    @Override
    Asn1Object toDerObject() {
        return this;
    }
}
