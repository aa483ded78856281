package o;

/**
 * Gives access to the crypto object that an authentication runs with.
 */
public interface CryptoObjectSupport {
}
