/*
 * A BouncyCastle ECParameterSpec with a name attached; every argument except the name goes to the
 * superclass in order, and getName returns the name unchanged.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public class ECNamedCurveParameterSpec extends ECParameterSpec {
    private String name;

    public String getName() {
        return this.name;
    }

    public ECNamedCurveParameterSpec(String name, ECCurve createResponse, ECPoint info, BigInteger n, BigInteger h, byte[] seed) {
        super(createResponse, info, n, h, seed);
        this.name = name;
    }
}
