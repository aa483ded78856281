/*
 * Handles the sign of the scalar so subclasses only multiply by a positive one. A zero scalar or
 * an infinity point gives the curve's infinity, and a negative scalar negates the result.
 */
package o;

import java.math.BigInteger;

public abstract class AbstractScalarMultiplier
        implements ScalarMultiplier {
    @Override
    public Point multiply(Point multiplicand, BigInteger k) {
        int sign = k.signum();
        if (sign == 0 || multiplicand.isInfinity()) {
            return multiplicand.getCurve().getInfinity();
        }
        // k.abs() is positive here, since zero returned above.
        Point positive = this.multiplyAbs(multiplicand, k.abs());
        return normalize(sign > 0 ? positive : positive.negate());
    }

    protected abstract Point multiplyAbs(Point multiplicand, BigInteger k);

    protected Point normalize(Point point) {
        return NormalizeHelper.normalize(point);
    }
}
