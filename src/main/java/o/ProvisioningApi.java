/*
 * Single-call contract for requesting app credentials, carrying the request, its key configuration
 * and the token type.
 */
package o;

/**
 * Stand-in for the SDK's provisioning protocol: sends the GetAppCredentials request with the key
 * config for the given token type. Its implementation is the SDK's hidden/native runtime, which is not
 * in this tree; nothing here implements it.
 */
public interface ProvisioningApi {
    void requestAppCredentials(String identifier, CredentialsRequest request, ProvisioningKeyConfig keyConfig, TokenProvisioning.TokenType tokenType);
}
