/*
 * Holds an int size and three big integers and encodes them as a four-element DER sequence in the
 * order size, first, second, third. The constructor wraps each BigInteger in an EncodedInteger
 * once. toPrimitive reuses those wrappers and only wraps the plain int size anew. The getters read
 * the values back through the same wrappers.
 */
package core;

import java.math.BigInteger;

public class IntegerParamSet extends EncodableObject {

    /**
     * Kept as a plain int and wrapped only when encoding; no getter exposes it.
     */
    int size;
    EncodedInteger firstValue;
    EncodedInteger secondValue;
    EncodedInteger thirdValue;

    public IntegerParamSet(int size, BigInteger first, BigInteger second, BigInteger third) {
        this.size = size;
        this.firstValue = new EncodedInteger(first);
        this.secondValue = new EncodedInteger(second);
        this.thirdValue = new EncodedInteger(third);
    }

    // Encodes as a sequence of size, first, second and third value.
    @Override
    public EncodedPrimitive toPrimitive() {
        EncodableVector vector = new EncodableVector(4);
        // size is wrapped fresh on every call because it is stored unwrapped, unlike the three
        // value fields.
        vector.add(new EncodedInteger(this.size));
        vector.add(this.firstValue);
        vector.add(this.secondValue);
        vector.add(this.thirdValue);
        return new DerSequence(vector);
    }

    public BigInteger getSecondValue() {
        return this.secondValue.getValue();
    }

    public BigInteger getFirstValue() {
        return this.firstValue.getValue();
    }

    public BigInteger getThirdValue() {
        return this.thirdValue.getValue();
    }
}
