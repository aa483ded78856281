package sdk;

/**
 * The session's access to the SDK's password manager.
 */
public interface PasswordManagerAccess {
}
