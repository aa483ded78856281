/*
 * Turns a plain string into a SecretValue through create.
 */
package o;

/**
 * Stand-in for the SDK's secure-value factory, handed out by the password manager proxy (hidden runtime).
 */
public interface SecretFactory {
    SecretValue create(String value);
}
