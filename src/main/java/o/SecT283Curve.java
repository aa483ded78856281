/*
 * Defines a binary-field curve of field size 113 with fixed a, b, order and cofactor 2. Points are
 * SecT113Point objects in coordinate system 6. A lookup table packs each point's x and y as two
 * 64-bit words apiece into one long array. lookup reads every entry, whatever the index, while
 * lookupVar reads only the requested one.
 */
package o;

import java.math.BigInteger;

class SecT113Curve extends ECCurve.AbstractF2m
{
    /**
     * This single-element Z array, built from ONE, is shared by every point the lookup table
     * creates.
     */
    private static final ECFieldElement[] AFFINE_ZS = new ECFieldElement[]{new SecT113FieldElement(ECConstants.ONE)};
    /**
     * The point at infinity is built with null x and y.
     */
    protected ECPoint infinity = new SecT113Point(this, null, null);

    @Override
    public ECPoint getInfinity()
    {
        return this.infinity;
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x)
    {
        return new SecT113FieldElement(x);
    }

    @Override
    protected ECCurve cloneCurve()
    {
        return new SecT113Curve();
    }

    @Override
    protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        return new SecT113Point(this, x, y, zs);
    }

    @Override
    protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y)
    {
        return new SecT113Point(this, x, y);
    }

    @Override
    public ECLookupTable createCacheSafeLookupTable(ECPoint[] points, int off, int len)
    {
        // Four longs per point: x goes in words 0 and 1, and y in words 2 and 3, so entry 3 starts
        // at offset 12.
        long[] table = new long[len * 4];
        int pos = 0;
        for (int i = 0; i < len; ++i)
        {
            ECPoint point = points[off + i];
            Nat128.copy64(((SecT113FieldElement) point.getRawXCoord()).x, 0, table, pos);
            Nat128.copy64(((SecT113FieldElement) point.getRawYCoord()).x, 0, table, pos + 2);
            pos += 4;

        }
        return new AbstractECLookupTable()
        {
            @Override
            public int getSize()
            {
                return len;
            }

            @Override
            public ECPoint lookup(int index)
            {
                long[] x = Nat128.create64();
                long[] y = Nat128.create64();
                // Every entry is visited and masked in, so the work and the memory touched do not
                // depend on index.
                for (int pos = 0, i = 0; i < len; ++i)
                {
                    // all ones for the requested entry, zero otherwise
                    long mask = (i ^ index) - 1 >> 31;
                    for (int j = 0; j < 2; ++j)
                    {
                        x[j] ^= table[pos + j] & mask;
                        y[j] ^= table[pos + 2 + j] & mask;
                    }
                    pos += 4;
                }
                return createPoint(x, y);
            }

            @Override
            public ECPoint lookupVar(int index)
            {
                long[] x = Nat128.create64();
                long[] y = Nat128.create64();
                // Reads only the indexed entry, so an out-of-range index throws
                // ArrayIndexOutOfBoundsException and access depends on index.
                int pos = index * 4;
                for (int j = 0; j < 2; ++j)
                {
                    x[j] = table[pos + j];
                    y[j] = table[2 + pos + j];
                }
                return createPoint(x, y);
            }

            private ECPoint createPoint(long[] x, long[] y)
            {
                return SecT113Curve.this.createRawPoint(new SecT113FieldElement(x), new SecT113FieldElement(y), SecT113Curve.AFFINE_ZS);
            }
        };
    }

    @Override
    public boolean isKoblitz()
    {
        return false;
    }

    @Override
    public boolean supportsCoordinateSystem(int coord)
    {
        // Only coordinate system 6 is accepted, which matches the coord set in the constructor.
        return coord == 6;
    }

    @Override
    public int getFieldSize()
    {
        return 113;
    }

    public SecT113Curve()
    {
        super(113, 9, 0, 0);

        // The sign argument 1 reads the decoded bytes as a non-negative magnitude before
        // conversion to a field element.
        this.a = fromBigInteger(new BigInteger(1, Hex.decode("00689918DBEC7E5A0DD6DFC0AA55C7")));
        this.b = fromBigInteger(new BigInteger(1, Hex.decode("0095E9A9EC9B297BD4BF36E059184F")));

        // order and cofactor stay as BigInteger values rather than field elements.
        this.order = new BigInteger(1, Hex.decode("010000000000000108789B2496AF93"));
        this.cofactor = BigInteger.valueOf(2L);

        this.coord = 6;
    }
}
