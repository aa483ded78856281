/*
 * Holds a Diffie-Hellman public value y; when a group is given, the constructor rejects any y
 * outside [2, p - 2] or whose q-th power mod p is not 1.
 */
package crypto;

import java.math.BigInteger;

public class DHPublicKey extends DHKeyBase {

  private static final BigInteger ONE = BigInteger.valueOf(1L);
  private static final BigInteger TWO = BigInteger.valueOf(2L);
  private BigInteger y;


  public BigInteger getY() {
    return this.y;
  }

  // y must lie in [2, p - 2] and belong to the subgroup of order q.
  private BigInteger validate(BigInteger y, DHGroup group) {
    // A null group skips every check, so y is stored as passed.
    if (group != null) {
      // Example: p = 23, q = 11, y = 2 gives 2^11 = 2048 = 89 * 23 + 1, so y is accepted.
      if (TWO.compareTo(y) <= 0 && group.getP().subtract(TWO).compareTo(y) >= 0 && ONE
          .equals(y.modPow(group.getQ(), group.getP()))) {
        return y;
      } else {
        throw new IllegalArgumentException("y value does not appear to be in correct group");
      }
    } else {
      return y;
    }
  }

  public DHPublicKey(BigInteger y, DHGroup group) {
    super(false, group);
    this.y = this.validate(y, group);
  }
}
