/*
 * Seven strings are set once by one positional constructor and never changed; since all share one
 * type, swapping two arguments, say deviceId and platform, still compiles and sends each value
 * under the other's name.
 */
package shared;

/**
 * The body of the verify server's RegisterNotifications call: the token, its public key and the
 * device, with the platform, app and versions.
 */
public final class ClientRegistrationRequest {
    private String token;
    private String publicKey;
    private String deviceId;
    private String platform;
    private String appVersion;
    private String appType;
    private String osVersion;

    public ClientRegistrationRequest(String token, String publicKey, String deviceId, String platform, String appVersion, String appType, String osVersion) {
        this.token = token;
        this.publicKey = publicKey;
        this.deviceId = deviceId;
        this.platform = platform;
        this.appVersion = appVersion;
        this.appType = appType;
        this.osVersion = osVersion;
    }
}
