/*
 * Implements negation, doubling and addition for points over a 192-bit prime field in Jacobian
 * form, where the affine point (X/Z², Y/Z³) is stored as xCoord, yCoord and a single zCoords[0].
 * The arithmetic runs on raw int word arrays through Field192 and Uint192, reusing scratch arrays
 * between steps and wrapping them as Field192Element results. Addition hands off to twice() when
 * both operands are the same point. A point at infinity short-circuits each operation.
 */
package core;

public class BddNode extends CurvePoint.AbstractPoint {

    @Override
    public CurvePoint not() {
        if (isInfinity()) {
            return this;
        }
        return new BddNode(curve, xCoord, yCoord.negate(), zCoords);
    }

    // Point doubling.
    @Override
    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }

        Curve n = this.getCurve();

        // The local names run against the fields: x holds the y-coordinate, and y and node hold
        // the x-coordinate. Below, X means xCoord, Y means yCoord and Z means zCoords[0].
        Field192Element x = (Field192Element) (yCoord);
        // A zero y-coordinate gives a vertical tangent, so the double is the point at infinity.
        if (x.isZero()) {
            return n.infinity();
        }
        Field192Element node = (Field192Element) xCoord;
        Field192Element y = node;
        Field192Element z = (Field192Element) zCoords[0];

        int[] xx1 = Uint192.create();
        int[] xx2 = Uint192.create();
        int[] xx3 = Uint192.create();
        Field192.square(x.words, xx3);
        int[] xy2 = Uint192.create();

        Field192.square(xx3, xy2);

        // When Z is one, Z² is also one, so z.words itself serves as Z² and a squaring is skipped.
        boolean z_terminal = z.isOne();
        int[] yx2 = z.words;
        if (!z_terminal) {
            Field192.square(z.words, xx2);
            yx2 = xx2;
        }

        // xx1 = X − Z² and xx2 = X + Z². Their product, tripled, gives the slope numerator M = 3(X
        // − Z²)(X + Z²), the a = −3 doubling form.
        Field192.subtract(y.words, yx2, xx1);

        Field192.add(y.words, yx2, xx2);

        Field192.multiply(xx2, xx1, xx2);
        Field192.reduceCarry(Uint192.addBothTo(xx2, xx2, xx2), xx2);

        // S = 4XY² is formed by multiplying Y² by X and then shifting up two bits. T = 8Y⁴ is
        // formed by shifting Y⁴ up three bits into xx1, which is free because X − Z² has been
        // used. reduceCarry folds the bits shifted out back into the field.
        Field192.multiply(xx3, y.words, xx3);
        Field192.reduceCarry(IntArrays.shiftUpBits(6, xx3, 2, 0), xx3);
        Field192.reduceCarry(IntArrays.shiftUpBitsTo(6, xy2, 3, 0, xx1), xx1);

        // X' = M² − 2S is built in xy2's array, whose Y⁴ value was consumed just above.
        Field192Element resX = new Field192Element(xy2);
        Field192.square(xx2, resX.words);

        Field192.subtract(resX.words, xx3, resX.words);

        Field192.subtract(resX.words, xx3, resX.words);

        // Y' = M(S − X') − T.
        Field192Element resY = new Field192Element(xx3);
        Field192.subtract(xx3, resX.words, resY.words);
        Field192.multiply(resY.words, xx2, resY.words);
        Field192.subtract(resY.words, xx1, resY.words);

        // Z' = 2YZ; the multiply by Z is skipped when Z is one.
        Field192Element resZ = new Field192Element(xx2);
        Field192.twice(x.words, resZ.words);

        if (!z_terminal) {
            Field192.multiply(resZ.words, z.words, resZ.words);
        }

        return new BddNode(n, resX, resY, new FieldElement[]{resZ});
    }

    // Point addition; falls back to doubling when both points are the same.
    @Override
    public CurvePoint add(CurvePoint g) {
        if (isInfinity()) {
            return g;
        }
        if (g.isInfinity()) {
            return this;
        }
        // This is reference equality only; distinct objects with equal values are caught by the H
        // = 0 check below.
        if (this == g) {
            return this.twice();
        }

        Curve n = this.getCurve();

        Field192Element node = (Field192Element) xCoord;
        Field192Element x = (Field192Element) (yCoord);
        Field192Element u = (Field192Element) g.getXCoord();
        Field192Element lower = (Field192Element) g.getYCoord();
        Field192Element y = node;
        Field192Element z = (Field192Element) zCoords[0];
        Field192Element v = (Field192Element) g.getZCoord(0);

        int[] temp1 = Uint192.createWide();
        int[] temp2 = Uint192.create();
        int[] temp3 = Uint192.create();
        int[] temp4 = Uint192.create();

        // Each operand is scaled by the other's Z to reach a common denominator: yx1 = X2·Z1² and
        // yx2 = Y2·Z1³. When Z1 is one, the other point's raw coordinates are used directly.
        boolean z_terminal = z.isOne();
        int[] yx1;
        int[] yx2;
        if (z_terminal) {
            yx1 = u.words;
            yx2 = lower.words;
        } else {
            Field192.square(z.words, temp3);
            Field192.multiply(temp3, u.words, temp2);
            Field192.multiply(temp3, z.words, temp3);
            Field192.multiply(temp3, lower.words, temp3);
            yx1 = temp2;
            yx2 = temp3;
        }

        // Symmetrically, yz1 = X1·Z2² and yz2 = Y1·Z2³.
        boolean v_terminal = v.isOne();
        int[] yz1;
        int[] yz2;
        if (v_terminal) {
            yz1 = y.words;
            yz2 = x.words;
        } else {
            Field192.square(v.words, temp4);
            Field192.multiply(temp4, y.words, temp1);
            Field192.multiply(temp4, v.words, temp4);
            Field192.multiply(temp4, x.words, temp4);
            yz1 = temp1;
            yz2 = temp4;
        }

        // H = yz1 − yx1, and R = yz2 − yx2 lands in temp2. A zero H means equal x. If R is also
        // zero the points are the same and are doubled; otherwise they are negatives of each other
        // and their sum is infinity.
        int[] yz = Uint192.create();
        Field192.subtract(yz1, yx1, yz);
        Field192.subtract(yz2, yx2, temp2);
        if (Uint192.isZero(yz)) {
            if (Uint192.isZero(temp2)) {
                return this.twice();
            } else {
                return n.infinity();
            }
        }

        // temp3 = H², xx1 = G = H³, and temp3 then becomes V = H²·yz1.
        Field192.square(yz, temp3);
        int[] xx1 = Uint192.create();
        Field192.multiply(temp3, yz, xx1);

        Field192.multiply(temp3, yz1, temp3);

        // G is negated so later steps can add instead of subtract. temp1 gets the unreduced wide
        // product yz2·(−G), and xx1 becomes 2V − G.
        Field192.negate(xx1, xx1);

        Uint192.mul(yz2, xx1, temp1);
        Field192.reduceCarry(Uint192.addBothTo(temp3, temp3, xx1), xx1);

        Field192Element resX = new Field192Element(temp4);
        // X3 = R² − (2V − G) is written into temp4's array, whose yz2 value was last read by the
        // wide multiply.
        Field192.square(temp2, resX.words);

        Field192.subtract(resX.words, xx1, resX.words);

        Field192Element resY = new Field192Element(xx1);
        Field192.subtract(temp3, resX.words, resY.words);

        // Y3 = R(V − X3) − yz2·G: the product is added into the wide temp1 and reduced once.
        Field192.multiplyAddToWide(resY.words, temp2, temp1);
        Field192.reduce(temp1, resY.words);

        // Z3 = H·Z1·Z2, skipping each factor that is one.
        Field192Element resZ = new Field192Element(yz);
        if (!z_terminal) {
            Field192.multiply(resZ.words, z.words, resZ.words);
        }

        if (!v_terminal) {
            Field192.multiply(resZ.words, v.words, resZ.words);
        }

        return new BddNode(n, resX, resY, new FieldElement[]{resZ});

    }

    BddNode(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    BddNode(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }


}
