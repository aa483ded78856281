/*
 * Implements negation, doubling and addition for points whose affine coordinates are X/Z² and
 * Y/Z³, building each result as a new point. twice and add work on raw 256-bit word arrays through
 * PrimeField256 and wrap the final words as PrimeFieldElement coordinates. The point at infinity
 * is returned unchanged or absorbed, and add falls back to twice when both inputs prove to be the
 * same point.
 */
package o;

// Point arithmetic in projective coordinates over a 256-bit prime field.
public class ProjectivePoint extends CurvePoint.PrimeCurvePoint {
    @Override
    public CurvePoint negate() {
        // Negating only y gives the mirror point; infinity is its own negative.
        if (isInfinity()) {
            return this;
        }
        return new ProjectivePoint(curve, x, y.negate(), zs);
    }

    @Override
    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }
        EllipticCurve curve = getCurve();
        PrimeFieldElement y1 = (PrimeFieldElement) this.y;
        // A point with y = 0 is its own negative, so its double is the point at infinity.
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        PrimeFieldElement x1 = (PrimeFieldElement) x;
        PrimeFieldElement z1 = (PrimeFieldElement) zs[0];
        int[] t1 = Words256.create();
        int[] t2 = Words256.create();
        int[] b2 = Words256.create();
        // b2 = Y² and b3 = Y⁴.
        PrimeField256.square(y1.words, b2);
        int[] b3 = Words256.create();
        PrimeField256.square(b2, b3);
        boolean oz = z1.isZero();
        int[] b4 = z1.words;
        if (!oz) {
            b4 = t2;
            PrimeField256.square(z1.words, b4);
        }
        // t2 becomes M = 3(X − Z²)(X + Z²) = 3(X² − Z⁴), the slope term for a curve with a = −3.
        // The addBothTo and reduce32 pair triples t2, folding its carry back into the field.
        PrimeField256.subtract(x1.words, b4, t1);
        PrimeField256.add(x1.words, b4, t2);
        PrimeField256.multiply(t2, t1, t2);
        int b5 = Words256.addBothTo(t2, t2, t2);
        PrimeField256.reduce32(b5, t2);
        // b2 becomes S = 4·X·Y² through the two-bit shift, and t1 becomes 8·Y⁴ through the
        // three-bit shift. Each shift's carry-out is reduced back into the field.
        PrimeField256.multiply(b2, x1.words, b2);
        PrimeField256.reduce32(WordArrays.shiftUpBits(8, b2, 2, 0), b2);
        PrimeField256.reduce32(WordArrays.shiftUpBitsTo(8, b3, 3, 0, t1), t1);
        PrimeFieldElement f1 = new PrimeFieldElement(b3);
        // X3 = M² − 2S.
        PrimeField256.square(t2, f1.words);
        PrimeField256.subtract(f1.words, b2, f1.words);
        PrimeField256.subtract(f1.words, b2, f1.words);
        PrimeFieldElement f2 = new PrimeFieldElement(b2);
        // Y3 = M(S − X3) − 8Y⁴.
        PrimeField256.subtract(b2, f1.words, f2.words);
        PrimeField256.multiply(f2.words, t2, f2.words);
        PrimeField256.subtract(f2.words, t1, f2.words);
        PrimeFieldElement f3 = new PrimeFieldElement(t2);
        // Z3 = 2·Y·Z.
        PrimeField256.twice(y1.words, f3.words);
        if (!oz) {
            PrimeField256.multiply(f3.words, z1.words, f3.words);
        }
        FieldElement[] newZs = {f3};
        return new ProjectivePoint(curve, f1, f2, newZs);
    }

    @Override
    public CurvePoint add(CurvePoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        // Only the same object is caught here; an equal but distinct point is found later, when
        // both differences are zero.
        if (this == other) {
            return twice();
        }
        EllipticCurve curve = getCurve();
        PrimeFieldElement f0 = (PrimeFieldElement) x;
        PrimeFieldElement f1 = (PrimeFieldElement) this.y;
        PrimeFieldElement f4 = (PrimeFieldElement) other.getXCoord();
        PrimeFieldElement f5 = (PrimeFieldElement) other.getYCoord();
        PrimeFieldElement z1 = (PrimeFieldElement) zs[0];
        PrimeFieldElement z2 = (PrimeFieldElement) other.getZCoord(0);
        int[] t1 = Words256.createExt();
        int[] t2 = Words256.create();
        int[] t3 = Words256.create();
        int[] t4 = Words256.create();
        boolean oz1 = z1.isZero();
        int[] u1;
        int[] u2;
        if (oz1) {
            u1 = f4.words;
            u2 = f5.words;
        } else {
            // u1 = X2·Z1² and u2 = Y2·Z1³, which bring the other point's coordinates to this
            // point's scale.
            PrimeField256.square(z1.words, t3);
            PrimeField256.multiply(t3, f4.words, t2);
            PrimeField256.multiply(t3, z1.words, t3);
            PrimeField256.multiply(t3, f5.words, t3);
            u1 = t2;
            u2 = t3;
        }
        boolean oz2 = z2.isZero();
        int[] v1;
        int[] v2;
        if (oz2) {
            v1 = f0.words;
            v2 = f1.words;
        } else {
            // v1 = X1·Z2² and v2 = Y1·Z2³.
            PrimeField256.square(z2.words, t4);
            PrimeField256.multiply(t4, f0.words, t1);
            PrimeField256.multiply(t4, z2.words, t4);
            PrimeField256.multiply(t4, f1.words, t4);
            v1 = t1;
            v2 = t4;
        }
        int[] t6 = Words256.create();
        // t6 = H = v1 − u1 and t2 = R = v2 − u2. H = 0 means the x values are equal: then R = 0
        // means the same point, which is doubled, while R ≠ 0 means opposite points, whose sum is
        // infinity.
        PrimeField256.subtract(v1, u1, t6);
        PrimeField256.subtract(v2, u2, t2);
        if (Words256.isZero(t6)) {
            if (Words256.isZero(t2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        // t3 = H² and t7 = H³. Then t3 = V = v1·H², t7 = −H³, and t1 holds the unreduced
        // double-width product −v2·H³ for the y coordinate.
        PrimeField256.square(t6, t3);
        int[] t7 = Words256.create();
        PrimeField256.multiply(t3, t6, t7);
        PrimeField256.multiply(t3, v1, t3);
        PrimeField256.negate(t7, t7);
        Words256.mul(v2, t7, t1);
        // t7 = 2V − H³.
        int t9 = Words256.addBothTo(t3, t3, t7);
        PrimeField256.reduce32(t9, t7);
        PrimeFieldElement f12 = new PrimeFieldElement(t4);
        // X3 = R² − H³ − 2V.
        PrimeField256.square(t2, f12.words);
        PrimeField256.subtract(f12.words, t7, f12.words);
        PrimeFieldElement f22 = new PrimeFieldElement(t7);
        // Y3 = R(V − X3) − v2·H³, accumulated in double width in t1 and reduced once.
        PrimeField256.subtract(t3, f12.words, f22.words);
        PrimeField256.multiplyAddToExt(f22.words, t2, t1);
        PrimeField256.reduce(t1, f22.words);
        // Z3 is H scaled by the input Z values.
        PrimeFieldElement f32 = new PrimeFieldElement(t6);
        if (!oz1) {
            PrimeField256.multiply(f32.words, z1.words, f32.words);
        }
        if (!oz2) {
            PrimeField256.multiply(f32.words, z2.words, f32.words);
        }
        FieldElement[] newZs = {f32};
        return new ProjectivePoint(curve, f12, f22, newZs);
    }

    ProjectivePoint(EllipticCurve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    ProjectivePoint(EllipticCurve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }
}
