/*
 * Holds the group an ElGamal-style key belongs to and bases equality and hashing on that group
 * alone. The private flag goes to AsymmetricKeyParameter and plays no part in either.
 */
package o;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * An ElGamal-style key over the group that an ElGamalParameters holds (p, g and the
 * private value length); ElGamalPublicKeyParameters is the public one. Two keys are
 * equal when their groups are.
 */
public class ElGamalKeyParameters extends AsymmetricKeyParameter {
    private final ElGamalParameters parameters;

    protected ElGamalKeyParameters(boolean isPrivate, ElGamalParameters parameters) {
        super(isPrivate);
        this.parameters = parameters;
    }

    @Override
    public int hashCode() {
        // A null group hashes to 0, which matches equals, where two null groups count as equal.
        return this.parameters != null ? this.parameters.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ElGamalKeyParameters)) {
            return false;
        }
        ElGamalParameters others = ((ElGamalKeyParameters) other).parameters;
        return this.parameters == null ? others == null : this.parameters.equals(others);
    }
}
