/*
 * Represents an element of the binary field of degree 239 as four 64-bit limbs, with bit 0 in the
 * low bit of limbs[0], and sends each operation to the static routines in Sect239Arithmetic and
 * Words256. Every operation that yields a value writes into a freshly created limb array and wraps
 * it in a new element, so no instance changes after construction. Because the field has
 * characteristic 2, subtraction and negation reduce to addition and identity. The fused operations
 * add two unreduced products in a double-width buffer and reduce only once at the end.
 */
package o;

import java.math.BigInteger;

public class Sect239FieldElement extends FieldElement.Binary {
    /**
     * Always four longs: hashCode and Words256 read exactly indices 0 to 3.
     */
    protected long[] limbs;

    @Override
    public int trace() {
        return Sect239Arithmetic.trace(this.limbs);
    }

    @Override
    public int getNumValue() {
        // 0xEF is 239, the same bit bound the BigInteger constructor checks.
        return 0xEF;
    }

    @Override
    public BigInteger toBigInteger() {
        return Words256.toBigInteger(this.limbs);
    }

    @Override
    public boolean testBitZero() {
        return (this.limbs[0] & 1) != 0;
    }

    @Override
    public FieldElement subtract(FieldElement other) {
        // In characteristic 2, x - y equals x + y, so this reuses add.
        return this.add(other);
    }

    @Override
    public FieldElement squarePow(int count) {
        // A count of zero or less means no squaring, so the element itself is returned rather than
        // a copy.
        if(count < 1) {
            return this;
        }

        long[] result = Words256.create();
        Sect239Arithmetic.squareN(this.limbs, count, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        // Computes this squared plus x times y; x and y must be Sect239FieldElement, or the casts
        // throw ClassCastException.
        long[] own = this.limbs;
        long[] xLimbs = ((Sect239FieldElement)x).limbs;
        long[] yLimbs = ((Sect239FieldElement)y).limbs;
        // The square and the product are both added into one double-width buffer, then reduced
        // once instead of twice.
        long[] wide = Words256.createExt();
        Sect239Arithmetic.squareAddToExt(own, wide);
        Sect239Arithmetic.multiplyAddToExt(xLimbs, yLimbs, wide);
        long[] result = Words256.create();
        Sect239Arithmetic.reduce(wide, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public FieldElement square() {
        long[] result = Words256.create();
        Sect239Arithmetic.square(this.limbs, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public FieldElement sqrt() {
        long[] result = Words256.create();
        Sect239Arithmetic.sqrt(this.limbs, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y) {
        long[] own = this.limbs;
        long[] bLimbs = ((Sect239FieldElement)b).limbs;
        long[] xLimbs = ((Sect239FieldElement)x).limbs;
        long[] yLimbs = ((Sect239FieldElement)y).limbs;
        long[] wide = Words256.createExt();
        Sect239Arithmetic.multiplyAddToExt(own, bLimbs, wide);
        Sect239Arithmetic.multiplyAddToExt(xLimbs, yLimbs, wide);
        long[] result = Words256.create();
        Sect239Arithmetic.reduce(wide, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public FieldElement multiplyMinusProduct(FieldElement b, FieldElement x, FieldElement y) {
        // Minus equals plus in characteristic 2, so this shares the plus-product path.
        return this.multiplyPlusProduct(b, x, y);
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        long[] result = Words256.create();
        Sect239Arithmetic.multiply(this.limbs, ((Sect239FieldElement)other).limbs, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public boolean isOne() {
        return Words256.isOne(this.limbs);
    }

    @Override
    public boolean isZero() {
        return Words256.isZero(this.limbs);
    }

    @Override
    public FieldElement invert() {
        long[] result = Words256.create();
        Sect239Arithmetic.invert(this.limbs, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public int hashCode() {
        // Hashes the same four limbs that equals compares, so equal elements get equal hash codes.
        return 0x16CAFFE ^ LongArrays.hashRange(this.limbs, 0, 4);
    }

    @Override
    public FieldElement halfTrace() {
        long[] result = Words256.create();
        Sect239Arithmetic.halfTrace(this.limbs, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof Sect239FieldElement)) {
            return false;
        }

        Sect239FieldElement element = (Sect239FieldElement)other;
        return Words256.equal(this.limbs, element.limbs);
    }

    @Override
    public FieldElement divide(FieldElement other) {
        // Division is multiplication by the inverse of the divisor.
        return this.multiply(other.invert());
    }

    @Override
    public FieldElement addOne() {
        long[] result = Words256.create();
        Sect239Arithmetic.addOne(this.limbs, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public FieldElement add(FieldElement other) {
        long[] result = Words256.create();
        Sect239Arithmetic.add(this.limbs, ((Sect239FieldElement)other).limbs, result);
        return new Sect239FieldElement(result);
    }

    protected Sect239FieldElement(long[] limbs) {
        super();
        // Keeps the given array itself rather than a copy; every method here passes a freshly
        // created array, so no two elements share limbs.
        this.limbs = limbs;
    }

    public Sect239FieldElement(BigInteger value) {
        super();
        // Accepts only 0 <= value < 2^239: for example, 2^239 has bitLength 240 and is rejected,
        // and so are null and negative values.
        if(value != null && value.signum() >= 0 && value.bitLength() <= 0xEF) {
            this.limbs = Sect239Arithmetic.fromBigInteger(value);
            return;
        }

        throw new IllegalArgumentException("x value invalid for SecT239FieldElement");
    }

    public Sect239FieldElement() {
        super();
        this.limbs = Words256.create();
    }

    @Override
    public FieldElement negate() {
        // Every element is its own additive inverse in characteristic 2.
        return this;
    }

    @Override
    public boolean hasFastTrace() {
        return true;
    }
}
