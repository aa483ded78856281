package params;

import org.bouncycastle.crypto.CipherParameters;

/**
 * A set of cipher parameters, such as GroupParameters.
 */
public interface ParameterSet extends CipherParameters {
}
