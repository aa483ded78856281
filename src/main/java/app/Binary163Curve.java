/*
 * Describes a binary elliptic curve over a 163-bit field. The constructor fixes its coefficients a
 * and b, its order and cofactor 2. The curve creates Binary163FieldElement values and
 * Binary163Point instances in coordinate system 6, the only one it supports. Precomputed points
 * can be packed into a flat lookup table, which is read either by scanning every entry or by
 * indexing one directly.
 */
package app;

import java.math.BigInteger;

public class Binary163Curve extends Curve.BinaryCurve {
    /**
     * One-element Z array holding Constants.ONE, shared by every point rebuilt from a lookup
     * table.
     */
    private static final FieldElement[] AFFINE_ZS = new FieldElement[]
            {new Binary163FieldElement(Constants.ONE)};

    /**
     * Point at infinity with null x and y; getInfinity returns this same instance each time.
     */
    protected Binary163Point infinity =
            new Binary163Point(this, null, null);

    @Override
    public Point getInfinity() {
        return infinity;
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new Binary163FieldElement(x);
    }

    @Override
    protected Point createRawPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new Binary163Point(this, x, y, zs);
    }

    @Override
    protected Point createRawPoint(FieldElement x, FieldElement y) {
        return new Binary163Point(this, x, y);
    }

    @Override
    public LookupTable createLookupTable(Point[] points, int offset, final int length) {
        // Each entry takes six longs, three for x at position and three for y at position + 3, so
        // entry i starts at i * 6. Only raw X and Y are copied; the Z coordinates of the input
        // points are not kept.
        final long[] table = new long[length * 6];
        int position = 0;

        for (int i = 0; i < length; ++i) {
            Point point = points[offset + i];
            Binary163Field.copy(((Binary163FieldElement) point.getRawX()).values, 0, table, position);
            Binary163Field.copy(((Binary163FieldElement) point.getRawY()).values, 0, table, position + 3);
            position += 6;
        }

        return new BaseLookupTable() {
            @Override
            public Point lookup(int index) {
                long[] x = Binary163Field.create();
                long[] y = Binary163Field.create();
                int entry = 0;

                // Every entry is visited whatever the index. For index 2 and length 4, entries 0,
                // 1 and 3 are ANDed with zero and add nothing, and only entry 2 is XORed into x
                // and y. An index outside 0 to length - 1 matches no entry.
                for (int i = 0; i < length; ++i) {
                    // All ones only for the requested entry, so every entry is read alike.
                    long mask = (i ^ index) - 1 >> 31;

                    for (int j = 0; j < 3; ++j) {
                        x[j] ^= table[entry + j] & mask;
                        y[j] ^= table[entry + 3 + j] & mask;
                    }

                    entry += 6;
                }

                return this.createPoint(x, y);
            }

            @Override
            public Point lookupDirect(int index) {
                long[] x = Binary163Field.create();
                long[] y = Binary163Field.create();
                // Reads only the requested entry, so index must lie within 0 to length - 1 or the
                // array access throws.
                int entry = index * 6;

                for (int j = 0; j < 3; ++j) {
                    x[j] = table[entry + j];
                    y[j] = table[3 + entry + j];
                }

                return this.createPoint(x, y);
            }

            @Override
            public int getSize() {
                return length;
            }

            private Point createPoint(long[] x, long[] y) {
                return Binary163Curve.this.createRawPointWithZs(new Binary163FieldElement(x), new Binary163FieldElement(y), Binary163Curve.AFFINE_ZS);
            }
        };
    }

    @Override
    protected Curve cloneCurve() {
        // Returns a fresh instance built with the same fixed parameters instead of copying this
        // one's state.
        return new Binary163Curve();
    }

    public Binary163Curve() {
        super(163, 3, 6, 7);
        super.a = this.fromBigInteger(BigInteger.valueOf(1L));
        super.b = this.fromBigInteger(new BigInteger(1, HexDecoder.decode("020A601907B8C953CA1481EB10512F78744A3205FD")));
        super.order = new BigInteger(1, HexDecoder.decode("040000000000000000000292FE77E70C12A4234C33"));
        super.cofactor = BigInteger.valueOf(2L);
        super.coordinateSystem = 6;
    }

    @Override
    public boolean isKoblitz() {
        return false;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }

    @Override
    public int getFieldSize() {
        return 163;
    }
}
