/*
 * Does point arithmetic on a binary-field elliptic curve, holding each point as x, a lambda
 * coordinate in the y slot and one z in zs[0]. negate, twice and add each return a new point and
 * leave the receiver unchanged. Each of them skips its multiplications by z when z is one, and
 * getY turns the stored lambda back into y.
 */
package o;

public class StopRepeatingMonitor extends CurvePoint.BinaryPoint {
    @Override
    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement x1 = this.x;
        // A point whose x is zero is returned unchanged, as its own negative.
        if (x1.isZero()) {
            return this;
        }
        FieldElement l1 = this.y;
        FieldElement[] newZs = new FieldElement[1];
        // The new array holds the same z, so the result keeps x and z and only lambda changes, to
        // lambda plus z.
        FieldElement z1 = newZs[0] = zs[0];
        Curve curve = this.curve;
        return new StopRepeatingMonitor(curve, x1, l1.add(z1), newZs);
    }

    @Override
    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement x1 = this.x;
        // Doubling a point whose x is zero gives infinity, consistent with negate returning such a
        // point as its own negative.
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement l1 = this.y;
        FieldElement z1 = zs[0];
        boolean z1IsOne = z1.isOne();
        FieldElement z1Squared = z1IsOne ? z1 : z1.square();
        // t is lambda squared plus lambda times z; when z is one it is computed as lambda squared
        // plus lambda, saving a multiplication.
        FieldElement t = z1IsOne ? l1.square().add(l1) : l1.add(z1).multiply(l1);
        // A zero t gives a point with x zero and curve.getB() as its second coordinate, built
        // through the two-argument constructor.
        if (t.isZero()) {
            return new StopRepeatingMonitor(curve, t, curve.getB());
        }
        FieldElement x3 = t.square();
        FieldElement z3 = z1IsOne ? t : t.multiply(z1Squared);
        FieldElement l1PlusX1Squared = l1.add(x1).square();
        FieldElement z1Fourth = z1IsOne ? z1 : z1Squared.square();
        FieldElement l3 = l1PlusX1Squared.add(t).add(z1Squared).multiply(l1PlusX1Squared).add(z1Fourth).add(x3).add(z3);
        return new StopRepeatingMonitor(curve, x3, l3, new FieldElement[]{z3});
    }

    @Override
    public CurvePoint add(CurvePoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement x1 = this.x;
        FieldElement x2 = other.getRawX();
        // When only this x is zero the operands are swapped, so that the x2-zero branch below
        // handles the sum; when both are zero the result is infinity.
        if (x1.isZero()) {
            return x2.isZero() ? curve.getInfinity() : other.add(this);
        }
        FieldElement l1 = this.y;
        FieldElement z1 = zs[0];
        FieldElement l2 = other.getRawY();
        FieldElement z2 = other.getZ(0);
        boolean z1IsOne = z1.isOne();
        FieldElement u2 = z1IsOne ? x2 : x2.multiply(z1);
        FieldElement s2 = z1IsOne ? l2 : l2.multiply(z1);
        boolean z2IsOne = z2.isOne();
        FieldElement u1 = z2IsOne ? x1 : x1.multiply(z2);
        FieldElement s1 = z2IsOne ? l1 : l1.multiply(z2);
        FieldElement b = s1.add(s2);
        // u1, u2 and s1, s2 bring both points onto the same z factor, so a zero a means equal x; a
        // zero b as well means the same point and doubling, otherwise the points are negatives.
        FieldElement a = u1.add(u2);
        if (a.isZero()) {
            return b.isZero() ? twice() : curve.getInfinity();
        }
        FieldElement x3;
        FieldElement l3;
        FieldElement z3;
        // Here the other point has x zero, so this point is normalized to affine form and the sum
        // uses the affine slope, which leaves z3 equal to one.
        if (x2.isZero()) {
            CurvePoint normalized = normalize();
            FieldElement normalizedX = normalized.getX();
            FieldElement normalizedY = normalized.getY();
            FieldElement l = normalizedY.add(l2).divide(normalizedX);
            x3 = l.square().add(l).add(normalizedX);
            if (x3.isZero()) {
                return new StopRepeatingMonitor(curve, x3, curve.getB());
            }
            l3 = l.multiply(normalizedX.add(x3)).add(x3).add(normalizedY).divide(x3).add(x3);
            z3 = curve.fromInteger(CurveConstants.ONE);
        } else {
            FieldElement aSquared = a.square();
            FieldElement au1 = b.multiply(u1);
            FieldElement au2 = b.multiply(u2);
            x3 = au1.multiply(au2);
            // A zero x3 is returned in the same fixed form as in twice.
            if (x3.isZero()) {
                return new StopRepeatingMonitor(curve, x3, curve.getB());
            }
            FieldElement bTimesASquared = b.multiply(aSquared);
            if (!z2IsOne) {
                bTimesASquared = bTimesASquared.multiply(z2);
            }
            l3 = au2.add(aSquared).squarePlusProduct(bTimesASquared, l1.add(z1));
            z3 = z1IsOne ? bTimesASquared : bTimesASquared.multiply(z1);
        }
        return new StopRepeatingMonitor(curve, x3, l3, new FieldElement[]{z3});
    }

    // Derives the y value from the stored x and lambda coordinates.
    @Override
    public FieldElement getY() {
        FieldElement x1 = this.x;
        FieldElement l1 = this.y;
        if (!isInfinity() && !x1.isZero()) {
            FieldElement y1 = l1.add(x1).multiply(x1);
            FieldElement z1 = zs[0];
            return !z1.isOne() ? y1.divide(z1) : y1;
        }
        return l1;
    }

    /**
     * Returns true only when x is nonzero and the lowest bits of raw x and raw lambda differ; for
     * example, bits 1 and 0 give true, and 1 and 1 give false.
     */
    @Override
    public boolean compressedYBit() {
        FieldElement x1 = getRawX();
        return (x1.isZero() || getRawY().testBitZero() == x1.testBitZero()) ? false : true;
    }

    StopRepeatingMonitor(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    StopRepeatingMonitor(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }
}
