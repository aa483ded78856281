package o;

/**
 * What the token SDK hands over when a biometric prompt unlocks the user's key: the credential
 * that confirms an order, wiped after use.
 */
public interface AuthenticationEvent extends Credential {
}
