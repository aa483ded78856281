/*
 * Extends the base session config with the affine coordinates of the point nTimesG, keeping them
 * as BigIntegers. equals and hashCode take those coordinates into account on top of the base class
 * result. nTimesG must be non-null.
 */
package o;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECPoint;

public class SessionConfig extends BaseSessionConfig
{

    private static final long serialVersionUID = -3892431861957032423L;
    private BigInteger affineX;
    private BigInteger affineY;

    public SessionConfig(final AlgorithmParameterSpec params, final byte[] privKey, final PublicKey otherPublicKey, final KeyPair clientKeyPair, final ECPoint nTimesG, final AlgorithmParameterSpec params2)
    {
        super(params, privKey, otherPublicKey, clientKeyPair, params2);
        this.affineX = nTimesG.getAffineX();
        // For ECPoint.POINT_INFINITY both coordinates are null, which is why equals and hashCode
        // handle null values.
        this.affineY = nTimesG.getAffineY();
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // The coordinate hashes are added, not chained, so swapped x and y give the same hash;
        // with a base hash of 1 and coordinate hashes 2 and 3 the result is 31 + 2 + 3 = 36.
        result = (31 * result) + (this.affineX == null ? 0 : this.affineX.hashCode()) + (this.affineY == null ? 0 : this.affineY.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The base fields are compared first, and the coordinates only when they match.
        if (!super.equals(obj))
        {
            return false;
        }
        // The classes must match exactly, so an instance of a subclass is never equal to a plain
        // SessionConfig.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        SessionConfig other = (SessionConfig) obj;
        // Two null coordinates count as equal, while a null and a non-null coordinate do not.
        if (this.affineX == null)
        {
            if (other.affineX != null)
            {
                return false;
            }
        }
        else if (!this.affineX.equals(other.affineX))
        {
            return false;
        }
        if (this.affineY == null)
        {
            if (other.affineY != null)
            {
                return false;
            }
        }
        else if (!this.affineY.equals(other.affineY))
        {
            return false;
        }
        return true;
    }


}
