/*
 * Adds no state or behaviour: seed and counter go straight to DHValidationParameters, which stores
 * them.
 */
package params;

import org.bouncycastle.crypto.params.DHValidationParameters;

/**
 * How a group was generated (seed and counter), kept with GroupParameters to validate it.
 */
public class ParameterDetails extends DHValidationParameters {
    public ParameterDetails(byte[] seed, int counter) {
        super(seed, counter);
    }
}
