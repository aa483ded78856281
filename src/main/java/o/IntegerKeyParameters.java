/*
 * Key parameters that carry one BigInteger value plus domain parameters, passing true to the base
 * constructor.
 */
package o;

import java.math.BigInteger;

public class IntegerKeyParameters extends KeyParametersBase {
    private BigInteger value;

    public BigInteger getValue() {
        return value;
    }

    public IntegerKeyParameters(BigInteger randomValue, KeyDomainParameters client) {
        super(true, client);
        this.value = randomValue;
    }
}
