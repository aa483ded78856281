/*
 * Holds two BigInteger values as an immutable pair, exposed as public final fields.
 */
package o;

import java.math.BigInteger;

class BigIntegerPair {

    public final BigInteger first;
    public final BigInteger second;

    public BigIntegerPair(BigInteger first, BigInteger second) {
        this.first = first;
        this.second = second;
    }

}
