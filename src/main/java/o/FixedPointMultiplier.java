/*
 * Builds, or reuses from the curve's cache under "bc_fixed_point", a fixed-point precomputation
 * table for a point. Base points are made by repeated twice(d) steps, then every subset of them is
 * combined into 2^width entries, which are normalized in one batch. The result also stores an
 * offset point and the width, and fieldBits sets the table size.
 */
package o;

import java.math.BigInteger;

public class FixedPointMultiplier {

  public static PrecomputedPoint multiply(final Point p) {
    final Curve curve = p.getCurve();
    return (PrecomputedPoint)curve.getPreCompute(p, "bc_fixed_point", new ValueFunction() {
      @Override
      public Value apply(Value value) {
        PrecomputedPoint existing;
        if (value instanceof PrecomputedPoint) {
          existing = (PrecomputedPoint)value;
        } else {
          existing = null;
        }
        int bits = fieldBits(curve);
        // A 256-bit order gives width 6 and n = 64 entries; a 160-bit order gives width 5 and n =
        // 32.
        int width = bits > 250 ? 6 : 5;
        int n = 1 << width;
        // A cached table is reused only when its info reports a width of at least n.
        if (isWide(existing, n)) {
          return existing;
        } else {
          // d is bits divided by width, rounded up: 256 bits at width 6 gives 43.
          int d = (bits + width - 1) / width;
          Point[] toks = new Point[width + 1];
          toks[0] = p;
          for (int m = 1; m < width; m++) {
            toks[m] = toks[m - 1].twice(d);
          }
          // The extra slot holds toks[0] added to toks[1] and becomes the stored offset.
          toks[width] = toks[0].add(toks[1]);
          curve.setPrecompute(toks);
          Point[] points = new Point[n];
          points[0] = toks[0];
          // Going from the highest bit down means points[j - q] is always filled already; each
          // points[j] combines toks[0] with toks[m] for every set bit m of j, so points[3] is
          // points[2] (toks[0] with toks[1]) combined with toks[0].
          for (int m = width - 1; m >= 0; m--) {
            Point tj = toks[m];
            int q = 1 << m;
            for (int j = q; j < n; j += q << 1) {
              points[j] = points[j - q].combine(tj);
            }
          }
          curve.setPrecompute(points);
          PrecomputedPoint info = new PrecomputedPoint();
          info.setInfo(curve.batchNormalize(points, 0, n));
          info.setOffset(toks[width]);
          info.setWidth(width);
          return info;
        }
      }

      private boolean isLargeEnough(PrecomputationInfo existing, int n) {
        return existing != null && existing.getWidth() >= n;
      }

      private boolean isWide(PrecomputedPoint existing, int n) {
        return existing != null && isLargeEnough(existing.getInfo(), n);
      }
    });
  }

  public static int fieldBits(Curve curve) {
    BigInteger order = curve.getOrder();
    // Without a known order, the field size plus one is used as the bit count.
    return order == null ? curve.getFieldSize() + 1 : order.bitLength();
  }
}
