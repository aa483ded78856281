/*
 * Carries two BigInteger values, p and g, as an AlgorithmParameterSpec; they are set only by the
 * constructor and read through getters.
 */
package o;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

public class DhParams implements AlgorithmParameterSpec {
    private BigInteger g;
    private BigInteger p;

    public BigInteger getP() {
        return this.p;
    }

    public BigInteger getG() {
        return this.g;
    }

    public DhParams(BigInteger p, BigInteger g) {
        this.p = p;
        this.g = g;
    }
}
