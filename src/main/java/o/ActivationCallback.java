package o;

/**
 * The callback that FingerprintService hands to the token SDK's session when it sets up and adds
 * the fingerprint mode (see sdk.fingerprint.Session, which stands in for that SDK part).
 */
public interface ActivationCallback {
}
