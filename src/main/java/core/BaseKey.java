package core;

/**
 * Common type of the keys of this package; BasePublicKey adds java.security.PublicKey to it.
 */
public interface BaseKey {
}
