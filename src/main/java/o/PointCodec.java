/*
 * Converts points on a binary curve to and from a compressed byte form. encodePoint keeps the
 * encoding of x and stores, in the low bit of the last byte, a bit derived from y/x. decodePoint
 * reads that bit back, rebuilds x from all the bytes, finds y with trySqrt, and picks between the
 * two candidate roots by comparing the same bit. exponentiateByBits computes that bit in both
 * directions.
 */
package o;

import java.math.BigInteger;
import java.util.Random;

public abstract class PointCodec {
    /**
     * Sums the element's repeated squares, once per bit of the field size.
     */
    private static FieldElement exponentiateByBits(FieldElement bigInteger) {
        // With a field size of 3, result goes from x to x^2 + x and then to x^4 + x^2 + x.
        FieldElement result = bigInteger;
        for (int i = 1; i < bigInteger.getFieldSize(); i++) {
            result = result.square().add(bigInteger);
        }
        return result;
    }

    private static FieldElement trySqrt(BinaryCurve curve, FieldElement bigInt) {
        if (bigInt.isZero()) {
            return bigInt;
        }

        final FieldElement exp = curve.fromBigInteger(BigIntegerConstants.ZERO);
        Random random = new Random();
        final int bits = bigInt.getFieldSize();
        while (true) {
            // Picks a uniformly random value in the range 0 to 2^bits - 1 as the next candidate.
            FieldElement i = curve.fromBigInteger(new BigInteger(bits, random));

            FieldElement subExp = bigInt;
            FieldElement sum = exp;
            for (int j = 1; j <= bits - 1; j++) {
                final FieldElement factor = subExp.square();
                sum = sum.square().add(factor.multiply(i));
                subExp = factor.add(bigInt);
            }

            // subExp depends only on bigInt and not on the random pick, so a null result is
            // settled on the first pass; a retry happens only when the check below rejects res.
            if (subExp.isZero()) {
                FieldElement res = sum;
                FieldElement compare = res.square().add(res);
                // A zero result means the random pick was unusable; try another one
                if (!compare.isZero()) {
                    return res;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Encodes a point on the curve to its compressed form.
     */
    static public byte[] encodePoint(CurvePoint pointG) {
        // Normalizes first so that the coordinates read below are affine.
        final CurvePoint p = pointG.normalize();
        FieldElement bigX = p.getXCoord();
        byte[] out = bigX.getEncoded();
        // When x is zero, the last byte is left exactly as x encodes it.
        if (!bigX.isZero()) {
            FieldElement ym = exponentiateByBits(p.getYCoord().divide(bigX));
            if (ym.isOne()) {
                out[out.length - 1] |= 1;
            } else {
                out[out.length - 1] &= 0xfe;
            }
        }
        return out;
    }


    /**
     * Decodes a compressed form of a point on the curve.
     */
    static public CurvePoint decodePoint(BinaryCurve curve, byte[] in) {
        // The low bit of the last byte gives the stored y bit, while the whole array, that bit
        // included, is read as unsigned x.
        FieldElement bigYm = curve.fromBigInteger(BigInteger.valueOf(in[in.length - 1] & 1));
        FieldElement bigX = curve.fromBigInteger(new BigInteger(1, in));

        FieldElement bigY;
        // x is replaced by x + 1 unless the sum of its squares equals the curve's A.
        if (!exponentiateByBits(bigX).equals(curve.getA())) {
            bigX = bigX.addOne();
        }
        if (bigX.isZero()) {
            bigY = curve.getB().sqrt();
        } else {
            // This forms B / x^2 + A + x.
            FieldElement x3PlusBx = bigX
                    .square()
                    .invert()
                    .multiply(curve.getB())
                    .add(curve.getA())
                    .add(bigX);
            FieldElement beta = trySqrt(curve, x3PlusBx);
            if (beta != null) {
                bigY = beta;
                // Adding one moves to the other root, so y is the root whose sum matches the
                // stored bit.
                if (!exponentiateByBits(bigY).equals(bigYm)) {
                    bigY = bigY.addOne();
                }
                bigY = bigX.multiply(bigY);
            } else {
                bigY = null;
            }
        }
        if (bigY == null) {
            throw new IllegalArgumentException("Invalid point compression");
        }
        return curve.createPoint(bigX.toBigInteger(), bigY.toBigInteger());
    }
}
