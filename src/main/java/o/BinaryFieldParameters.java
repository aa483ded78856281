/*
 * Converts between an encoded sequence and the integers degree, k1, k2 and k3. getInstance accepts
 * an existing instance, null, or anything SequenceObject.getInstance takes. Parsing fills the
 * fields from element 0, the degree, and from element 1, which is either one integer or a nested
 * sequence of three. toPrimitive writes the fields back out in the same two shapes.
 */
package o;

public class BinaryFieldParameters
extends EncodableObject {
    private int degree;
    private int k1;
    private int k2;
    private int k3;

    @Override
    public EncodedPrimitive toPrimitive() {
        EncodableVector vector = new EncodableVector(2);
        vector.add(new EncodedInteger(this.degree));
        // A zero k2 means a single exponent; otherwise the three exponents are nested in a sequence
        if (this.k2 == 0) {
            vector.add(new EncodedInteger(this.k1));
        } else {
            EncodableVector exponents = new EncodableVector(3);
            exponents.add(new EncodedInteger(this.k1));
            exponents.add(new EncodedInteger(this.k2));
            exponents.add(new EncodedInteger(this.k3));
            vector.add(new EncodedSequence(exponents));
        }
        return new EncodedSequence(vector);
    }

    public int getDegree() {
        return this.degree;
    }

    public int getK3() {
        return this.k3;
    }

    public int getK2() {
        return this.k2;
    }

    public int getK1() {
        return this.k1;
    }

    /**
     * Returns null for null, and returns an existing instance as is rather than parsing it again.
     */
    public static BinaryFieldParameters getInstance(Object object) {
        if (object instanceof BinaryFieldParameters) {
            return (BinaryFieldParameters)object;
        }
        if (object != null) {
            return new BinaryFieldParameters(SequenceObject.getInstance(object));
        }
        return null;
    }

    private BinaryFieldParameters(SequenceObject sequence) {
        this.degree = EncodedInteger.getInstance(sequence.getObjectAt(0)).intValue();
        // When element 1 is a single integer, k2 and k3 stay 0, and toPrimitive tests k2 for 0 to
        // pick the single-integer form again. For example, (163, (3, 6, 7)) sets k1 = 3, k2 = 6
        // and k3 = 7 and is encoded again with the nested sequence.
        if (sequence.getObjectAt(1) instanceof EncodedInteger) {
            this.k1 = ((EncodedInteger)sequence.getObjectAt(1)).intValue();
        } else if (sequence.getObjectAt(1) instanceof SequenceObject) {
            SequenceObject exponents = SequenceObject.getInstance(sequence.getObjectAt(1));
            this.k1 = EncodedInteger.getInstance(exponents.getObjectAt(0)).intValue();
            this.k2 = EncodedInteger.getInstance(exponents.getObjectAt(1)).intValue();
            this.k3 = EncodedInteger.getInstance(exponents.getObjectAt(2)).intValue();
        } else {
            throw new IllegalArgumentException("object parse error");
        }
    }
}
