package o;

/**
 * Stand-in for the SDK's app-credentials request, built by the password manager proxy (hidden runtime)
 * from the activation code and the GetAppCredentials endpoint.
 */
public interface CredentialsRequest {
}
