/*
 * Holds one set of elliptic-curve domain parameters: curve, generator point, order n, cofactor and
 * an optional seed. Construction rejects a null curve or order and runs the generator through
 * validatePoint, so the stored generator is the normalized, finite, on-curve form of the input.
 * Equality and hashing use only curve, generator and order. One value derived from order and
 * cofactor is computed lazily and then reused.
 */
package o;

import java.math.BigInteger;

public class CurveDomain implements CurveConstants
{
    /**
     * Null until the first getCachedValue call fills it.
     */
    private BigInteger cachedValue;
    private final BigInteger cofactor;
    private final byte[] seed;
    private final BigInteger order;
    private final CurvePoint generator;
    private final Curve curve;
    
    public CurveDomain(final CurveParameters curveParameters) {
        this(curveParameters.getCurve(), curveParameters.getGenerator(), curveParameters.getOrder(), curveParameters.getCofactor(), curveParameters.getSeed());
    }
    
    public CurveDomain(final Curve curve, final CurvePoint curvePoint, final BigInteger bigInteger, final BigInteger bigInteger2) {
        this(curve, curvePoint, bigInteger, bigInteger2, null);
    }
    
    /**
     * Checks run in order: a null curve throws "curve", a null order throws "n", and only then is
     * the generator validated. The cofactor is stored without a null check.
     */
    public CurveDomain(final Curve curve, final CurvePoint curvePoint, final BigInteger bigInteger, final BigInteger cofactor, final byte[] array) {
        this.cachedValue = null;
        if (curve == null) {
            throw new NullPointerException("curve");
        }
        if (bigInteger != null) {
            this.curve = curve;
            this.generator = validatePoint(curve, curvePoint);
            this.order = bigInteger;
            this.cofactor = cofactor;
            this.seed = ArrayUtil.copy(array);
            return;
        }
        throw new NullPointerException("n");
    }
    
    /**
     * The point is imported into the given curve and normalized before testing, and that
     * normalized result is what gets returned. Null, infinity and off-curve inputs fail in that
     * order.
     */
    static CurvePoint validatePoint(final Curve curve, final CurvePoint curvePoint) {
        if (curvePoint != null) {
            final CurvePoint normalized = PointImport.importPoint(curve, curvePoint).normalize();
            if (!normalized.isInfinity()) {
                if (normalized.isValid()) {
                    return normalized;
                }
                throw new IllegalArgumentException("Point not on curve");
            }
            else {
                throw new IllegalArgumentException("Point at infinity");
            }
        }
        else {
            throw new NullPointerException("Point cannot be null");
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        // Cofactor and seed are not compared, so domains that differ only there are equal.
        return this == o || (o instanceof CurveDomain && this.curve.isSameCurve(((CurveDomain)o).curve) && this.generator.isSamePoint(((CurveDomain)o).generator) && this.order.equals(((CurveDomain)o).order));
    }
    
    public BigInteger getCachedValue() {
        // The lock makes concurrent first callers share a single computed value.
        synchronized (this) {
            if (this.cachedValue == null) {
                this.cachedValue = BigIntegerMath.modInverse(this.order, this.cofactor);
            }
            return this.cachedValue;
        }
    }
    
    public BigInteger getCofactor() {
        return this.cofactor;
    }
    
    public CurvePoint getGenerator() {
        return this.generator;
    }
    
    public Curve getCurve() {
        return this.curve;
    }
    
    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal domains hash alike.
        return ((this.curve.hashCode() ^ 0x404) * 257 ^ this.generator.hashCode()) * 257 ^ this.order.hashCode();
    }
    
    public byte[] getSeed() {
        return ArrayUtil.copy(this.seed);
    }
    
    public BigInteger checkScalar(final BigInteger bigInteger) {
        if (bigInteger == null) {
            throw new NullPointerException("Scalar cannot be null");
        }
        // Accepts 1 through n-1. With n = 7, scalars 0 and 7 are rejected, while 6 is returned
        // unchanged.
        if (bigInteger.compareTo(CurveConstants.ONE) >= 0 && bigInteger.compareTo(this.getOrder()) < 0) {
            return bigInteger;
        }
        throw new IllegalArgumentException("Scalar is not in the interval [1, n - 1]");
    }
    
    public CurvePoint validatePoint(final CurvePoint curvePoint) {
        return validatePoint(this.getCurve(), curvePoint);
    }
    
    public BigInteger getOrder() {
        return this.order;
    }
}
