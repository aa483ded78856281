package o;

/**
 * Marker type for a holder of a crypto object.
 */
public interface CryptoObjectHolder extends CryptoObjectSupport {
}
