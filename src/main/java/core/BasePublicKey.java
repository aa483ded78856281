/*
 * Combines the project's BaseKey type with the standard Java PublicKey interface.
 */
package core;

import java.security.PublicKey;

public interface BasePublicKey extends BaseKey, PublicKey {
}
