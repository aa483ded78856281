/*
 * Represents an element of a 283-bit binary field as an array of 64-bit words. Each arithmetic
 * method hands off to a SecT283Field routine that writes into a newly created array, which is then
 * wrapped in a new element. Because the field has characteristic two, subtraction is addition and
 * negation returns this. The combined-product methods add two products in one wide buffer and
 * reduce only once.
 */
package o;

import java.math.BigInteger;

public class SecT283FieldElement extends ECFieldElement.AbstractF2m
{
    /**
     * Word 0 holds the lowest bits, as testBitZero reads bit 0 of x[0].
     */
    protected long[] x;

    @Override
    public int trace()
    {
        return SecT283Field.trace(x);
    }

    @Override
    public BigInteger toBigInteger()
    {
        return Nat320.toBigInteger64(x);
    }

    @Override
    public boolean testBitZero()
    {
        return (x[0] & 1L) != 0L;
    }

    @Override
    public ECFieldElement subtract(ECFieldElement other)
    {
        // In characteristic two, -1 = 1, so a - b equals a + b.
        return add(other);
    }

    @Override
    public ECFieldElement squarePow(int pow)
    {
        // A power below 1 returns this element itself, not a copy.
        if (pow < 1)
            return this;
        long[] z = Nat320.create64();
        SecT283Field.squareN(x, pow, z);
        return new SecT283FieldElement(z);
    }

    @Override
    public ECFieldElement squarePlusProduct(ECFieldElement x, ECFieldElement y)
    {
        long[] ax = this.x;
        long[] xx = ((SecT283FieldElement) x).x;
        long[] yx = ((SecT283FieldElement) y).x;
        // Nine words (576 bits) hold the unreduced result, whose degree is at most 2*282 = 564.
        long[] tt = Nat.create64(9);
        // The square and the product accumulate into the same buffer, so one reduction yields
        // this^2 + x*y.
        SecT283Field.squareAddToExt(ax, tt);
        SecT283Field.multiplyAddToExt(xx, yx, tt);
        long[] z = Nat320.create64();
        SecT283Field.reduce(tt, z);
        return new SecT283FieldElement(z);
    }

    @Override
    public ECFieldElement addOne()
    {
        long[] z = Nat320.create64();
        SecT283Field.addOne(x, z);
        return new SecT283FieldElement(z);
    }

    @Override
    public ECFieldElement halfTrace()
    {
        long[] z = Nat320.create64();
        SecT283Field.halfTrace(x, z);
        return new SecT283FieldElement(z);
    }

    @Override
    public ECFieldElement multiplyPlusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y)
    {
        long[] ax = this.x;
        long[] bx = ((SecT283FieldElement) b).x;
        long[] xx = ((SecT283FieldElement) x).x;
        long[] yx = ((SecT283FieldElement) y).x;
        long[] tt = Nat.create64(9);
        SecT283Field.multiplyAddToExt(ax, bx, tt);
        SecT283Field.multiplyAddToExt(xx, yx, tt);
        long[] z = Nat320.create64();
        SecT283Field.reduce(tt, z);
        return new SecT283FieldElement(z);
    }

    @Override
    public ECFieldElement multiplyMinusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
        // Minus equals plus in characteristic two, so this gives the same result as
        // multiplyPlusProduct.
        return multiplyPlusProduct(b, x, y);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement other)
    {
        long[] z = Nat320.create64();
        SecT283Field.multiply(x, ((SecT283FieldElement) other).x, z);
        return new SecT283FieldElement(z);
    }

    @Override
    public boolean isOne() {
        return Nat320.isOne64(x);
    }

    @Override
    public boolean isZero() {
        return Nat320.isZero64(x);
    }

    @Override
    public ECFieldElement invert() {
        long[] z = Nat320.create64();
        SecT283Field.invert(x, z);
        return new SecT283FieldElement(z);
    }

    @Override
    public int hashCode() {
        // Only words 0 to 4 are hashed, then XORed with a constant; elements with equal words hash
        // equally, which matches equals.
        return Arrays.hashCode(x, 0, 5) ^ 0x2b33ab;
    }

    @Override
    public ECFieldElement square() {
        long[] z = Nat320.create64();
        SecT283Field.square(x, z);
        return new SecT283FieldElement(z);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SecT283FieldElement)) {
            return false;
        }
        SecT283FieldElement element = (SecT283FieldElement) other;
        return Nat320.eq64(x, element.x);
    }

    @Override
    public ECFieldElement divide(ECFieldElement other) {
        // Division is done as multiplication by the inverse of other.
        return multiply(other.invert());
    }

    @Override
    public ECFieldElement sqrt() {
        long[] z = Nat320.create64();
        SecT283Field.sqrt(x, z);
        return new SecT283FieldElement(z);
    }

    @Override
    public ECFieldElement add(ECFieldElement other) {
        long[] z = Nat320.create64();
        SecT283Field.add(x, ((SecT283FieldElement) other).x, z);
        return new SecT283FieldElement(z);
    }

    /**
     * The array is stored as given, without copying, so the caller must not modify it afterwards.
     */
    protected SecT283FieldElement(long[] x) {
        this.x = x;
    }

    public SecT283FieldElement(BigInteger x) {
        // Null, negative values and values wider than 283 bits are refused: 2^283 has bitLength
        // 284 and throws, while 2^283 - 1 is accepted.
        if (x == null || x.signum() < 0 || x.bitLength() > 283) {
            throw new IllegalArgumentException("x value invalid for SecT283FieldElement");
        }

        this.x = SecT283Field.fromBigInteger(x);
    }

    public SecT283FieldElement() {
        this.x = Nat320.create64();
    }

    @Override
    public int getFieldSize() {
        return 283;
    }

    @Override
    public ECFieldElement negate() {
        // Every element is its own negative in characteristic two.
        return this;
    }

    @Override
    public boolean hasFastTrace() {
        // This is true because trace is computed directly by SecT283Field.trace.
        return true;
    }

}
