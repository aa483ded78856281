/*
 * Defines a curve over the prime field FieldElement.Q, with elements held as 12 int limbs and the
 * coefficients, order and cofactor fixed in the constructor. It creates its own elements and
 * points for the base class. precompute packs a run of points into one flat int table, which can
 * be read back by a direct lookup or by a lookup that scans every entry.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class PrecomputedCurve extends CurveTypes.Base {
    public static final BigInteger modulus = FieldElement.Q;

    private static final Element[] extraElements =
            new Element[] { new FieldElement(Constants.ZERO) };

    protected CurvePoint infinity = new CurvePoint(this, null, null);

    @Override
    public Element randomElement(SecureRandom random) {
        // Fills 12 fresh limbs from the given generator and wraps them as a field element.
        int[] limbs = FieldOps.newLimbs(12);
        RandomUtil.fill(random, limbs);
        return new FieldElement(limbs);
    }

    @Override
    public Point getInfinity() {
        return this.infinity;
    }

    @Override
    public Element element(BigInteger value) {
        return new FieldElement(value);
    }

    @Override
    public int fieldBitLength() {
        return modulus.bitLength();
    }

    @Override
    protected CurveTypes createCurve() {
        return new PrecomputedCurve();
    }

    @Override
    protected Point createPoint(Element x, Element y) {
        return new CurvePoint(this, x, y);
    }

    @Override
    protected Point createPoint(Element x, Element y, Element[] zs) {
        return new CurvePoint(this, x, y, zs);
    }

    @Override
    public PrecompTable precompute(Point[] points, int offset, final int count) {
        // Each point takes 24 ints, its x limbs followed by its y limbs; for count 3 the table
        // holds 72 ints, and point j starts at 24 * j.
        final int n = count * 24;
        final int[] table = new int[n];

        int i = 0;
        for (int j = 0; j < count; j++) {
            // Reads the points at positions offset through offset + count - 1 of the input array.
            Point point = points[(offset + j)];
            FieldOps.copyLimbs(12, ((FieldElement)point.getX()).limbs, 0, table, i);
            FieldOps.copyLimbs(12, ((FieldElement)point.getY()).limbs, 0, table, i + 12);
            i += 24;
        }

        return new PrecompLookup() {
            @Override
            public Point lookupConstantTime(int index) {
                int[] xs = FieldOps.newLimbs(12);
                int[] ys = FieldOps.newLimbs(12);
                int baseIndex = 0;
                int i = 0;
                while (i < count) {
                    // all ones only for the entry at index, zero otherwise
                    int mask = i ^ index;
                    // For index 2, entry 2 gives 0 - 1 = -1, which shifts to all ones; entry 3
                    // gives 1 - 1 = 0, which shifts to zero.
                    mask = (mask - 1) >> 31;
                    // Every entry is read and masked in with XOR, so the memory access pattern
                    // does not depend on index; an index outside 0 to count - 1 gives all-zero
                    // coordinates.
                    for (int j = 0; j < 12; j++) {
                        xs[j] ^= table[baseIndex + j] & mask;
                        ys[j] ^= table[(baseIndex + 12 + j)] & mask;
                    }
                    baseIndex += 24;
                    i++;
                }
                return pointFrom(xs, ys);
            }

            @Override
            public Point lookup(int index) {
                int[] xs = FieldOps.newLimbs(12);
                int[] ys = FieldOps.newLimbs(12);
                // Reads only the chosen entry, and the array itself is the only bounds check.
                int baseIndex = index * 24;
                for (int i = 0; i < 12; i++) {
                    xs[i] = table[(baseIndex + i)];
                    ys[i] = table[(baseIndex + 12 + i)];
                }
                return pointFrom(xs, ys);
            }

            @Override
            public int size() {
                return count;
            }

            private Point pointFrom(int[] xs, int[] ys) {
                // Each looked-up point receives the one shared array, which holds a single zero
                // field element, as its extra coordinates.
                return PrecomputedCurve.this.createPoint(new FieldElement(xs), new FieldElement(ys), PrecomputedCurve.extraElements);
            }
        };
    }

    public PrecomputedCurve() {
        super(modulus);

        // The fixed constants are parsed as unsigned big-endian values (signum 1) before they
        // become field elements.
        this.curveA = element(new BigInteger(1, HexUtil.fromHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFF0000000000000000FFFFFFFC")));
        this.curveB = element(new BigInteger(1, HexUtil.fromHex("B3312FA7E23EE7E4988E056BE3F82D19181D9C6EFE8141120314088F5013875AC656398D8A2ED19D2A85C8EDD3EC2AEF")));
        this.curveOrder = new BigInteger(1, HexUtil.fromHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC7634D81F4372DDF581A0DB248B0A77AECEC196ACCC52973"));
        this.curveCofactor = BigInteger.valueOf(1);
        // Coordinate system 2 is the only one that supportsCoordinateSystem accepts.
        this.coordinateSystem = 2;
    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        return coord == 2;
    }

}
