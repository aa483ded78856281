/*
 * Wraps a non-negative CRL number and converts it to an integer primitive for encoding.
 */
package o;

import java.math.BigInteger;

public class CrlNumber extends EncodableObject {

    private BigInteger crlNumber;

    public String toString() {
        return "CRLNumber: " + getCrlNumber();
    }

    @Override
    public PrimitiveObject toPrimitive() {
        return new IntegerPrimitive(crlNumber);
    }

    public BigInteger getCrlNumber() {
        return crlNumber;
    }

    public CrlNumber(BigInteger crlNumber) {
        // Only negative values are rejected: -1 makes compareTo return 1 and throws, while 0 gives
        // 0 and is accepted. A null argument throws from compareTo.
        if (BigIntegerConstants.ZERO.compareTo(crlNumber) > 0) {
            throw new IllegalArgumentException("Invalid CRL number : not in (0..MAX)");
        }
        this.crlNumber = crlNumber;
    }
}
