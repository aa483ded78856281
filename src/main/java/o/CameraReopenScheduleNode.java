/*
 * Multiplies a curve point by a scalar through an endomorphism. The scalar is reduced modulo the
 * curve order and split into k1 and k2, giving k1·P + k2·φ(P). The constructor requires a curve
 * whose order is known.
 */
package o;

import java.math.BigInteger;

public class CameraReopenScheduleNode extends PointMultiplierBase {
    protected final Curve stateCallback;
    protected final Endomorphism capture;

    @Override // o.PointMultiplierBase
    protected CurvePoint multiplyScalar(CurvePoint state, BigInteger curvePoint) {
        // A point from any other curve is rejected with IllegalStateException.
        if (this.stateCallback.isSameCurve(state.getCurve())) {
            BigInteger n = state.getCurve().getOrder();
            // Reducing first keeps the input in [0, n): with n = 7, a scalar of 10 becomes 3.
            BigInteger[] vs = this.capture.decomposeScalar(curvePoint.mod(n));
            BigInteger k1 = vs[0];
            BigInteger k2 = vs[1];
            // The endomorphism's point map decides the route: either the combined routine, or
            // mapping P explicitly and then doing a two-term multiply.
            return this.capture.hasPointMap() ? CurveAlgorithms.combineWithEndomorphism(this.capture, state, k1, k2) : CurveAlgorithms.sumOfTwoMultiplies(state, k1, EndomorphismUtil.mapPoint(this.capture, state), k2);
        }
        throw new IllegalStateException();
    }

    public CameraReopenScheduleNode(Curve curve, Endomorphism wNafPreCompInfo) {
        if (curve == null || curve.getOrder() == null) {
            throw new IllegalArgumentException("Need curve with known group order");
        }
        this.stateCallback = curve;
        this.capture = wNafPreCompInfo;
    }
}
