/*
 * An ASN.1 structure holding two INTEGERs. They are read from a sequence in order and encoded back
 * as a DER SEQUENCE of the same two. of() returns an existing IntegerPair unchanged, returns null
 * for null, and otherwise parses the object through EncodedSequence.getInstance.
 */
package o;

import java.math.BigInteger;
import java.util.Enumeration;

import util.crypto.codec.asn1.DerSequence;
import util.crypto.codec.asn1.EncodableObject;
import util.crypto.codec.asn1.EncodableVector;
import util.crypto.codec.asn1.EncodedInteger;
import util.crypto.codec.asn1.EncodedPrimitive;
import util.crypto.codec.asn1.EncodedSequence;

public class IntegerPair extends EncodableObject {
    EncodedInteger first;
    EncodedInteger second;

    @Override
    public EncodedPrimitive toPrimitive() {
        EncodableVector vector = new EncodableVector(2);
        // Same order as parsing, so decoding and then re-encoding keeps first before second.
        vector.add(this.first);
        vector.add(this.second);
        return new DerSequence(vector);
    }

    public BigInteger getSecond() {
        return this.second.getValue();
    }

    public BigInteger getFirst() {
        return this.first.getValue();
    }

    public static IntegerPair of(Object obj) {
        if (obj instanceof IntegerPair) {
            return (IntegerPair) obj;
        }
        if (obj != null) {
            return new IntegerPair(EncodedSequence.getInstance(obj));
        }
        return null;
    }

    private IntegerPair(EncodedSequence sequence) {
        Enumeration objects = sequence.getObjects();
        // Elements are cast in order with no count check. A non-INTEGER element throws
        // ClassCastException, and anything after the second element is ignored.
        this.first = (EncodedInteger) objects.nextElement();
        this.second = (EncodedInteger) objects.nextElement();
    }
}
