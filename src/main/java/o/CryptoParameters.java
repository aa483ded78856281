package o;

/**
 * Marker for the parameter sets that ciphers and signers are initialised with.
 */
public interface CryptoParameters {
}
