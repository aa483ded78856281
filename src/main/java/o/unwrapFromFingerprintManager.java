package o;

/**
 * Combines the setCryptoObject and setMenuUiListener interfaces without adding members.
 */
public interface unwrapFromFingerprintManager extends setCryptoObject, setMenuUiListener {
}
