/*
 * Holds two integers and converts between them and a two-element sequence. toPrimitive writes
 * first then second into a definite-length sequence, and fromObject returns an existing
 * IntegerPair as is, null for null, and otherwise parses SequenceObject.getInstance(obj).
 */
package o;

import java.math.BigInteger;
import java.util.Enumeration;

public class IntegerPair extends EncodableObject {
    EncodedInteger first;
    EncodedInteger second;

    public IntegerPair(BigInteger firstValue, BigInteger secondValue) {
        this.first = new EncodedInteger(firstValue);
        this.second = new EncodedInteger(secondValue);
    }

    @Override
    public EncodedPrimitive toPrimitive() {
        EncodableList list = new EncodableList(2);
        list.add(this.first);
        list.add(this.second);
        return new DefiniteLengthSequence(list);
    }

    private IntegerPair(SequenceObject sequence) {
        Enumeration objects = sequence.getObjects();
        // Takes the first two elements in order; a non-EncodedInteger element throws
        // ClassCastException, and any further elements are ignored.
        this.first = (EncodedInteger) objects.nextElement();
        this.second = (EncodedInteger) objects.nextElement();
    }

    public static IntegerPair fromObject(Object obj) {
        if (obj instanceof IntegerPair) {
            return (IntegerPair) obj;
        }
        if (obj != null) {
            return new IntegerPair(SequenceObject.getInstance(obj));
        }
        return null;
    }

    public BigInteger getFirst() {
        return this.first.getValue();
    }

    public BigInteger getSecond() {
        return this.second.getValue();
    }
}
