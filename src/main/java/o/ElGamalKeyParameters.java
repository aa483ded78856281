package o;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * An ElGamal-style key over the group that an IncorrectCaptureStateQuirk holds (p, g and the
 * private value length); ElGamalPublicKeyParameters is the public one. Two keys are
 * equal when their groups are.
 */
public class ElGamalKeyParameters extends AsymmetricKeyParameter {
    private final IncorrectCaptureStateQuirk parameters;

    protected ElGamalKeyParameters(boolean isPrivate, IncorrectCaptureStateQuirk parameters) {
        super(isPrivate);
        this.parameters = parameters;
    }

    @Override
    public int hashCode() {
        return this.parameters != null ? this.parameters.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ElGamalKeyParameters)) {
            return false;
        }
        IncorrectCaptureStateQuirk others = ((ElGamalKeyParameters) other).parameters;
        return this.parameters == null ? others == null : this.parameters.equals(others);
    }
}
