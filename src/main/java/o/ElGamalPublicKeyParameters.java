/*
 * Adds the public value to an ElGamal key and folds it into equality and hashing alongside the
 * group, always as a non-private key.
 */
package o;

import java.math.BigInteger;

public class ElGamalPublicKeyParameters extends ElGamalKeyParameters {

  private BigInteger value;

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ElGamalPublicKeyParameters)) {
      return false;
    }

    ElGamalPublicKeyParameters otherIdentifier
        = (ElGamalPublicKeyParameters) other;
    return otherIdentifier.getValue().equals(value)
        && super.equals(other);
  }

  @Override
  public int hashCode() {
    // The value must be non-null here; it is XORed with the group's hash, which is 0 for a null
    // group.
    return value.hashCode() ^ super.hashCode();
  }

  public BigInteger getValue() {
    return value;
  }

  public ElGamalPublicKeyParameters(BigInteger value,
      ElGamalParameters identifierWriter) {
    super(false, identifierWriter);
    this.value = value;
  }
}
