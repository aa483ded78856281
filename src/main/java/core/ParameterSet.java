package core;

import org.bouncycastle.crypto.CipherParameters;

/**
 * A set of cipher parameters, such as CodeParameters.
 */
public interface ParameterSet extends CipherParameters {
}
