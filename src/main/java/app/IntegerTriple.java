/*
 * Holds three integers and converts them to and from an encoded sequence. getInstance accepts an
 * existing IntegerTriple or anything Sequence.getInstance can read. toPrimitive writes the values
 * back as first, second, third, the same order the constructor reads them.
 */
package app;

import java.math.BigInteger;
import java.util.Enumeration;

public class IntegerTriple extends EncodableObject {
    IntegerValue second;
    IntegerValue third;
    IntegerValue first;

    public static IntegerTriple getInstance(Object obj) {
        if (obj instanceof IntegerTriple) {
            return (IntegerTriple) obj;
        }
        // Null input yields null rather than an exception.
        if (obj != null) {
            return new IntegerTriple(Sequence.getInstance(obj));
        }
        return null;
    }

    private IntegerTriple(Sequence sequence) {
        // Any size other than 3 throws IllegalArgumentException with the size. The elements are
        // consumed in order, so the first sequence element becomes first.
        if (sequence.size() == 3) {
            Enumeration objects = sequence.getObjects();
            this.first = IntegerValue.getInstance(objects.nextElement());
            this.second = IntegerValue.getInstance(objects.nextElement());
            this.third = IntegerValue.getInstance(objects.nextElement());
            return;
        }
        throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
    }

    @Override
    public Encodable toPrimitive() {
        EncodableVector vector = new EncodableVector(3);
        vector.add(this.first);
        vector.add(this.second);
        vector.add(this.third);
        return new EncodedSequence(vector);
    }

    public BigInteger getSecond() {
        return this.second.getValue();
    }

    public BigInteger getFirst() {
        return this.first.getValue();
    }

    public BigInteger getThird() {
        return this.third.getValue();
    }

    /**
     * Each BigInteger is wrapped in an IntegerValue, and the getters unwrap it with getValue.
     */
    public IntegerTriple(BigInteger first, BigInteger second, BigInteger third) {
        this.first = new IntegerValue(first);
        this.second = new IntegerValue(second);
        this.third = new IntegerValue(third);
    }
}
