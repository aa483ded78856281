/*
 * Does point arithmetic on a prime-field curve in Jacobian coordinates (X, Y, Z), where the affine
 * point is X/Z² and Y/Z³. twice and add work on the elements' raw word arrays through FieldOps,
 * reuse scratch arrays as output storage, and skip multiplications by Z when it is one.
 */
package o;

public class TorchMonitor extends CurvePoint.PrimePoint {
    @Override
    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement x1 = this.x;
        FieldElement y1 = this.y;
        FieldElement[] zs1 = this.zs;
        // Negation flips only y, and the result shares this point's zs array.
        return new TorchMonitor(this.curve, x1, y1.negate(), zs1);
    }

    @Override
    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        PrimeFieldElement y1 = (PrimeFieldElement) this.y;
        // A zero y marks a point of order two, whose double is infinity.
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        PrimeFieldElement x1 = (PrimeFieldElement) this.x;
        PrimeFieldElement z1 = (PrimeFieldElement) this.zs[0];
        int[] product = FixedNat.create();
        int[] m = FixedNat.create();
        int[] s = FixedNat.create();
        FieldOps.square(y1.words, s);
        int[] t = FixedNat.create();
        FieldOps.square(s, t);
        boolean z1IsOne = z1.isOne();
        int[] z1Squared = z1.words;
        if (!z1IsOne) {
            FieldOps.square(z1.words, m);
            z1Squared = m;
        }
        FieldOps.subtract(x1.words, z1Squared, product);
        FieldOps.add(x1.words, z1Squared, m);
        FieldOps.multiply(m, product, m);
        // m = (X - Z²)(X + Z²), then tripled by adding m onto itself twice, with the carry folded
        // back by reduce32.
        FieldOps.reduce32(FixedNat.addBothTo(m, m, m), m);
        // s becomes Y²·X, shifted up two bits to give 4XY²; the next line shifts Y⁴ up three bits
        // into product, giving 8Y⁴.
        FieldOps.multiply(s, x1.words, s);
        FieldOps.reduce32(NatBits.shiftUpBits(5, s, 2, 0), s);
        FieldOps.reduce32(NatBits.shiftUpBitsInto(5, t, 3, 0, product), product);
        // t's array is reused for x3 only after its value has gone into product; x3 = m² - 2s.
        PrimeFieldElement x3 = new PrimeFieldElement(t);
        FieldOps.square(m, x3.words);
        FieldOps.subtract(x3.words, s, x3.words);
        FieldOps.subtract(x3.words, s, x3.words);
        PrimeFieldElement y3 = new PrimeFieldElement(s);
        // y3 = m(s - x3) - 8Y⁴, written into s's array.
        FieldOps.subtract(s, x3.words, y3.words);
        FieldOps.multiply(y3.words, m, y3.words);
        FieldOps.subtract(y3.words, product, y3.words);
        PrimeFieldElement z3 = new PrimeFieldElement(m);
        // z3 = 2·Y·Z, stored in m's array after m's last use.
        FieldOps.twice(y1.words, z3.words);
        if (!z1IsOne) {
            FieldOps.multiply(z3.words, z1.words, z3.words);
        }
        return new TorchMonitor(curve, x3, y3, new FieldElement[]{z3});
    }

    @Override
    public CurvePoint add(CurvePoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        // Only the same object takes the doubling shortcut here; an equal but distinct point
        // reaches the h check below.
        if (this == other) {
            return twice();
        }
        Curve curve = getCurve();
        PrimeFieldElement x1 = (PrimeFieldElement) this.x;
        PrimeFieldElement y1 = (PrimeFieldElement) this.y;
        PrimeFieldElement x2 = (PrimeFieldElement) other.getX();
        PrimeFieldElement y2 = (PrimeFieldElement) other.getY();
        PrimeFieldElement z1 = (PrimeFieldElement) this.zs[0];
        PrimeFieldElement z2 = (PrimeFieldElement) other.getZ(0);
        int[] ext = FixedNat.createExt();
        int[] t1 = FixedNat.create();
        int[] t2 = FixedNat.create();
        int[] t3 = FixedNat.create();
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        // u2 = X2·Z1² and s2 = Y2·Z1³ put the other point over this point's denominator, and the
        // next block does the same with Z2.
        if (z1IsOne) {
            u2 = x2.words;
            s2 = y2.words;
        } else {
            FieldOps.square(z1.words, t2);
            FieldOps.multiply(t2, x2.words, t1);
            FieldOps.multiply(t2, z1.words, t2);
            FieldOps.multiply(t2, y2.words, t2);
            u2 = t1;
            s2 = t2;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.words;
            s1 = y1.words;
        } else {
            FieldOps.square(z2.words, t3);
            FieldOps.multiply(t3, x1.words, ext);
            FieldOps.multiply(t3, z2.words, t3);
            FieldOps.multiply(t3, y1.words, t3);
            u1 = ext;
            s1 = t3;
        }
        int[] h = FixedNat.create();
        FieldOps.subtract(u1, u2, h);
        FieldOps.subtract(s1, s2, t1);
        // Equal u values mean equal x: if the s values are also equal it is the same point,
        // otherwise the points are negatives and the sum is infinity.
        if (FixedNat.isZero(h)) {
            return FixedNat.isZero(t1) ? twice() : curve.getInfinity();
        }
        FieldOps.square(h, t2);
        int[] g = FixedNat.create();
        FieldOps.multiply(t2, h, g);
        FieldOps.multiply(t2, u1, t2);
        FieldOps.negate(g, g);
        // ext may still hold u1, but u1 was last read above, so it can be overwritten here with
        // s1·(-h³).
        FixedNat.mul(s1, g, ext);
        // g = 2·u1·h² - h³, after t2 is added twice onto -h³.
        FieldOps.reduce32(FixedNat.addBothTo(t2, t2, g), g);
        PrimeFieldElement x3 = new PrimeFieldElement(t3);
        FieldOps.square(t1, x3.words);
        // x3 = r² + h³ - 2·u1·h², with r the s difference kept in t1.
        FieldOps.subtract(x3.words, g, x3.words);
        PrimeFieldElement y3 = new PrimeFieldElement(g);
        FieldOps.subtract(t2, x3.words, y3.words);
        // y3 = (u1·h² - x3)·r - s1·h³, accumulated at double width and reduced once.
        FieldOps.multiplyAddToExt(y3.words, t1, ext);
        FieldOps.reduce(ext, y3.words);
        // z3 = h·Z1·Z2, skipping either factor when it is one.
        PrimeFieldElement z3 = new PrimeFieldElement(h);
        if (!z1IsOne) {
            FieldOps.multiply(z3.words, z1.words, z3.words);
        }
        if (!z2IsOne) {
            FieldOps.multiply(z3.words, z2.words, z3.words);
        }
        return new TorchMonitor(curve, x3, y3, new FieldElement[]{z3});
    }

    TorchMonitor(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    TorchMonitor(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }
}
