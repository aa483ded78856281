/*
 * Holds two BigInteger values and an int type tag as key parameters, compared by value. The
 * two-argument constructor sets the tag to 0.
 */
package o;

import java.math.BigInteger;

public class BigIntPair implements KeyParameters {
    private BigInteger first;
    private BigInteger second;
    private int type;

    public int hashCode() {
        // XORs the two values' hashes and adds the tag, so pairs that equals accepts hash alike;
        // e.g. tag 3 adds 3 to the XOR.
        return (getFirst().hashCode() ^ getSecond().hashCode()) + this.type;
    }

    public BigIntPair(BigInteger bigInteger, BigInteger bigInteger2) {
        this(bigInteger, bigInteger2, 0);
    }

    public BigIntPair(BigInteger bigInteger, BigInteger bigInteger2, int i) {
        this.second = bigInteger2;
        this.first = bigInteger;
        this.type = i;
    }

    public BigInteger getFirst() {
        return this.first;
    }

    public int getType() {
        return this.type;
    }

    public BigInteger getSecond() {
        return this.second;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof BigIntPair)) {
            return false;
        }
        BigIntPair bigIntPair = (BigIntPair) obj;
        // All three parts must match, so a pair with its values swapped is unequal even though the
        // XOR gives it the same hash.
        if (!bigIntPair.getFirst().equals(this.first) || !bigIntPair.getSecond().equals(this.second) || bigIntPair.getType() != this.type) {
            return false;
        }
        return true;
    }
}
