/*
 * Ties the asymmetric key contract to the standard JCA PrivateKey type.
 */
package o;

import java.security.PrivateKey;

public interface AsymmetricPrivateKey extends AsymmetricKey, PrivateKey {
}
