package o;

import java.security.PrivateKey;

/**
 * Marks a key as both an AsymmetricKey and a java.security.PrivateKey without adding methods.
 */
public interface Camera2CaptureCallback extends AsymmetricKey, PrivateKey {
}
