package o;

import java.security.Key;

/**
 * A key that belongs to a public/private key pair.
 */
public interface AsymmetricKey extends Key {
}
