/*
 * Represents a curve point as a low value, a high value and one extra multiplier kept in zs[0],
 * and negates, doubles and adds points directly in that form. Each operation returns a new
 * BranchNode with a fresh multiplier. A point whose low coordinate is zero is handled separately
 * in every method below. getYCoord recovers the plain y value from the stored pair.
 */
package o;

public class BranchNode extends CurvePoint.BinaryPoint {

    BranchNode(Curve p, FieldElement low, FieldElement high) {
        super(p, low, high);
    }

    BranchNode(Curve p, FieldElement low, FieldElement high, FieldElement[] other_high) {
        super(p, low, high, other_high);
    }

    @Override
    public CurvePoint negate() {
        // A zero low coordinate makes the point its own negative, so it is returned unchanged, as
        // infinity is.
        if (isInfinity() || low.isZero()) {
            return this;
        }
        FieldElement z = zs[0];
        // Negation keeps low and the multiplier and only adds z to high: with z equal to one, (x,
        // h) becomes (x, h + 1).
        return new BranchNode(curve, low, high.add(z), new FieldElement[]{z});
    }

    @Override
    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }

        Curve p = getCurve();
        FieldElement newLow = low;

        if (newLow.isZero()) {
            return p.getInfinity();
        }

        FieldElement newHigh = high;
        FieldElement extraMulLow = zs[0];

        // When the multiplier is one, the multiplications are skipped: extraMulHigh is high itself
        // and extraMulLowSquared is one, so newHigh becomes high² + high + 1.
        boolean extraMulLowIsOne = extraMulLow.isOne();

        FieldElement extraMulHigh = extraMulLowIsOne ? newHigh : newHigh.multiply(extraMulLow);
        FieldElement extraMulLowSquared = extraMulLowIsOne ? extraMulLow : extraMulLow.square();

        newHigh = newHigh.square().add(extraMulHigh).add(extraMulLowSquared);
        // A zero value here means the double has a zero low coordinate, and its high coordinate is
        // the square root of the curve's b.
        if (newHigh.isZero()) {
            return new BranchNode(p, newHigh, p.getB().sqrt());
        }

        FieldElement newHighFlag = newHigh.square();
        FieldElement newLowFlag = extraMulLowIsOne ? newHigh : newHigh.multiply(extraMulLowSquared);


        newLow = extraMulLowIsOne ? newLow : newLow.multiply(extraMulLow);
        newLow = newLow.squarePlusProduct(newHigh, extraMulHigh).add(newHighFlag).add(newLowFlag);

        // The result's low is newHigh squared, and its multiplier is newHigh times the squared old
        // multiplier.
        return new BranchNode(p, newHighFlag, newLow, new FieldElement[]{newLowFlag});
    }

    @Override
    public CurvePoint add(CurvePoint b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }

        Curve p = getCurve();
        FieldElement newLow = low;
        FieldElement b_low = b.getRawXCoord();

        if (newLow.isZero()) {
            if (b_low.isZero()) {
                return p.getInfinity();
            }
            // Swaps the operands so the zero-low point becomes the argument, which the b_low-zero
            // branch below handles when b is of this class.
            return b.add(this);
        }

        FieldElement newHigh = high;
        FieldElement firstExtraMulHigh = zs[0];

        FieldElement b_high = b.getRawYCoord();
        FieldElement zeroExtraMulHigh = b.getZCoord(0);

        boolean firstExtraMulHighIsOne = firstExtraMulHigh.isOne();

        // Each point's coordinates are scaled by the other point's multiplier so both pairs share
        // one scale before they are added; factors equal to one are skipped.
        FieldElement extraMulOriginalLow = firstExtraMulHighIsOne ? b_low : b_low.multiply(firstExtraMulHigh),
                extraMulOriginalHigh = firstExtraMulHighIsOne ? b_high : b_high.multiply(firstExtraMulHigh);

        boolean zeroExtraMulHigh_isOne = zeroExtraMulHigh.isOne();
        FieldElement newExtraMulLow = zeroExtraMulHigh_isOne ? newLow : newLow.multiply(zeroExtraMulHigh),
                newExtraMulHigh = zeroExtraMulHigh_isOne ? newHigh : newHigh.multiply(zeroExtraMulHigh);

        newLow = newExtraMulLow.add(extraMulOriginalLow);
        newHigh = newExtraMulHigh.add(extraMulOriginalHigh);
        // Equal scaled low values mean equal x: if high also matches, the points are the same and
        // are doubled; otherwise they are negatives and sum to infinity.
        if (newLow.isZero()) {
            if (newHigh.isZero()) {
                return twice();
            }
            return p.getInfinity();
        }

        FieldElement extraMulAlteredHigh, newHighFlag;
        if (b_low.isZero()) {
            // The other point has a zero x coordinate: work with the normalized form of this point.
            CurvePoint c = normalize();
            FieldElement c_low = c.getXCoord(), c_high = c.getYCoord();
            // normalize gives a multiplier of one, so the slope is simply (c_high + b_high) /
            // c_low.
            FieldElement c_slope = c_high.add(b_high).divide(c_low);

            newHighFlag = c_slope.square().add(c_slope).add(c_low).addOne();
            // As in twice, a zero new low coordinate yields the point whose high coordinate is
            // sqrt(b); the same check recurs in the other branch.
            if (newHighFlag.isZero()) {
                return new BranchNode(p, newHighFlag, p.getB().sqrt());
            }

            newLow = c_slope.multiply(c_low.add(newHighFlag)).add(newHighFlag).add(c_high).divide(newHighFlag).add(newHighFlag);
            // This branch divides the scale out, so the result's multiplier is one.
            extraMulAlteredHigh = p.fromBigInteger(CurveConstants.ONE);
        } else {
            FieldElement newLowSquared = newLow.square();
            FieldElement extraMulAlteredLow = newHigh.multiply(newExtraMulLow);
            FieldElement extraMulAlteredOriginal = newHigh.multiply(extraMulOriginalLow);

            newHighFlag = extraMulAlteredLow.multiply(extraMulAlteredOriginal);
            if (newHighFlag.isZero()) {
                return new BranchNode(p, newHighFlag, p.getB().sqrt());
            }

            extraMulAlteredHigh = newHigh.multiply(newLowSquared);
            if (!zeroExtraMulHigh_isOne) {
                extraMulAlteredHigh = extraMulAlteredHigh.multiply(zeroExtraMulHigh);
            }

            newLow = extraMulAlteredOriginal.add(newLowSquared).squarePlusProduct(extraMulAlteredHigh, high.add(firstExtraMulHigh));

            if (!firstExtraMulHighIsOne) {
                extraMulAlteredHigh = extraMulAlteredHigh.multiply(firstExtraMulHigh);
            }
        }
        return new BranchNode(p, newHighFlag, newLow, new FieldElement[]{extraMulAlteredHigh});
    }

    @Override
    public boolean getCompressionYTilde() {
        FieldElement newLow = getRawXCoord();
        // The tilde bit is set when the low bits of raw y and raw x differ; a zero x gives false.
        return (!newLow.isZero()) && (getRawYCoord().testBitZero() != newLow.testBitZero());
    }

    @Override
    public FieldElement getYCoord() {
        FieldElement newLow = low;
        FieldElement newHigh = high;
        if (isInfinity() || newLow.isZero()) {
            return newHigh;
        }
        // y is (high + low) * low, divided by the multiplier unless it is one; with multiplier
        // one, low 1 and high 0, y is 1.
        FieldElement lHSquared = newHigh.add(newLow).multiply(newLow);

        FieldElement firstExtraMulHigh = zs[0];
        if (firstExtraMulHigh.isOne()) {
            return lHSquared;
        }

        return lHSquared.divide(firstExtraMulHigh);
    }
}
