/*
 * Represents an element of a binary field with 131-bit elements, stored as an array of 64-bit
 * words allocated by Words192 and handled in value style. Each arithmetic method allocates a fresh
 * result array, hands the word arrays to the matching Sect131Field routine and wraps the result in
 * a new element, so an existing element's words are not changed by these methods. Operands are
 * cast to Sect131FieldElement, so they must come from this same field. Because addition is
 * XOR-like in characteristic two, subtraction and negation reduce to addition and identity.
 */
package o;

import java.math.BigInteger;

public class Sect131FieldElement extends FieldElement.Binary {
    /**
     * Little-endian words of the element; hashCode reads words 0 to 2, so three words hold the 131
     * bits.
     */
    protected long[] x;

    @Override
    public int getFieldSize() { return 131; }

    @Override
    public int trace()
    {
        return Sect131Field.trace(x);
    }

    public java.math.BigInteger toBigInteger()
    {
        return Words192.toBigInteger(x);
    }

    @Override
    public boolean hasFastTrace()
    {
        return true;
    }

    @Override
    public boolean testBitZero()
    {
        return (x[0] & 1) != 0;
    }

    // Subtraction and addition coincide in a binary field.
    @Override
    public FieldElement subtract(FieldElement o) {
        return add(o);
    }


    public FieldElement squarePow(int n)
    {
        // Zero or negative counts perform no squaring and return this element itself.
        if (n < 1)
        {
            return this;
        }
        long[] z = Words192.create();
        Sect131Field.squareN(x, n, z);
        return new Sect131FieldElement(z);
    }

    /**
     * Computes this squared plus o times o2, accumulating both terms in one unreduced five-word
     * buffer and reducing once at the end instead of reducing each term separately.
     */
    public FieldElement squarePlusProduct(FieldElement o, FieldElement o2)
    {
        long[] x1 = this.x;
        long[] x2 = ((Sect131FieldElement)o).x;
        long[] x3 = ((Sect131FieldElement)o2).x;

        long[] tt = Words.createLongs(5);

        Sect131Field.squareAddToExt(x1, tt);
        Sect131Field.multiplyAddToExt(x2, x3, tt);

        long[] z = Words192.create();
        Sect131Field.reduce(tt, z);

        return new Sect131FieldElement(z);
    }

    public FieldElement square()
    {
        long[] z = Words192.create();
        Sect131Field.square(x, z);
        return new Sect131FieldElement(z);
    }

    public FieldElement sqrt()
    {
        long[] z = Words192.create();
        Sect131Field.sqrt(x, z);
        return new Sect131FieldElement(z);
    }

    /**
     * Computes this times o plus o2 times o3, summing both unreduced products in the five-word
     * buffer before a single reduction.
     */
    public FieldElement multiplyPlusProduct(FieldElement o, FieldElement o2, FieldElement o3)
    {
        long[] x1 = this.x;
        long[] x2 = ((Sect131FieldElement)o).x;
        long[] x3 = ((Sect131FieldElement)o2).x;
        long[] x4 = ((Sect131FieldElement)o3).x;

        long[] tt = Words.createLongs(5);

        Sect131Field.multiplyAddToExt(x1, x2, tt);
        Sect131Field.multiplyAddToExt(x3, x4, tt);

        long[] z = Words192.create();
        Sect131Field.reduce(tt, z);
        return new Sect131FieldElement(z);
    }

    @Override
    public FieldElement multiplyMinusProduct(FieldElement o1, FieldElement o2, FieldElement o3) {
        // In characteristic two minus equals plus, so the sum routine gives the same value.
        return multiplyPlusProduct(o1, o2, o3);
    }

    @Override
    public FieldElement multiply(FieldElement o)
    {
        long[] z = Words192.create();
        Sect131Field.multiply(x, ((Sect131FieldElement)o).x, z);
        return new Sect131FieldElement(z);
    }

    @Override
    public boolean isZero()
    {
        return Words192.isZero(x);
    }

    @Override
    public boolean isOne()
    {
        return Words192.isOne(x);
    }

    public FieldElement invert()
    {
        long[] z = Words192.create();
        Sect131Field.invert(x, z);
        return new Sect131FieldElement(z);
    }

    public int hashCode()
    {
        return 0x202F8 ^ ArrayUtil.hashCode(x, 0, 3);
    }

    public FieldElement halfTrace()
    {
        long[] z = Words192.create();
        Sect131Field.halfTrace(x, z);
        return new Sect131FieldElement(z);
    }

    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof Sect131FieldElement))
        {
            return false;
        }
        Sect131FieldElement o = (Sect131FieldElement)obj;
        return Words192.equal(x, o.x);
    }

    /**
     * Division is done as multiplication by the inverse of o.
     */
    public FieldElement divide(FieldElement o)
    {
        return multiply(o.invert());
    }

    public FieldElement addOne()
    {
        long[] z = Words192.create();
        Sect131Field.addOne(x, z);
        return new Sect131FieldElement(z);
    }

    @Override
    public FieldElement add(FieldElement o)
    {
        long[] z = Words192.create();
        Sect131Field.add(x, ((Sect131FieldElement)o).x, z);
        return new Sect131FieldElement(z);
    }

    /**
     * The given array is stored as is, not copied, so the caller must not write to it afterwards.
     */
    protected Sect131FieldElement(long[] xx)
    {
        this.x = xx;
    }

    public Sect131FieldElement(java.math.BigInteger x)
    {
        // Accepts values 0 through 2^131 - 1; for example 2^131 has bitLength 132 and is rejected,
        // as is any negative value.
        if (x == null || x.signum() < 0 || x.bitLength() > 131)
        {
            throw new IllegalArgumentException("x value invalid for SecT131FieldElement");
        }
        this.x = Sect131Field.fromBigInteger(x);
    }

    public Sect131FieldElement()
    {
        this.x = Words192.create();
    }

    // Negation is the identity in a binary field.
    @Override
    public FieldElement negate()
    {
        return this;
    }
}
