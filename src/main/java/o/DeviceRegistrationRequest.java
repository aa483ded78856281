/*
 * Holds the seven string values of a device registration for Gson to write as JSON, each under the
 * key in its SerializedName annotation. The constructor is the only place they are set.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeviceRegistrationRequest
{
    @SerializedName("deviceRegIdent")
    private String deviceRegIdent;
    @SerializedName("deviceDescription")
    private String deviceDescription;
    @SerializedName("deviceOS")
    private String deviceOS;
    @SerializedName("appName")
    private String appName;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("tokenKey")
    private String tokenKey;
    @SerializedName("deviceCloudIdent")
    private String deviceCloudIdent;

    /**
     * The parameters come in a different order from the field declarations, with tokenKey first
     * and deviceCloudIdent third, so callers must follow this signature. The JSON keys do not
     * depend on this order.
     */
    public DeviceRegistrationRequest(
            final String tokenKey,
            final String deviceRegIdent,
            final String deviceCloudIdent,
            final String deviceOS,
            final String deviceDescription,
            final String appName,
            final String appVersion
    )
    {
        this.tokenKey = tokenKey;
        this.deviceRegIdent = deviceRegIdent;
        this.deviceCloudIdent = deviceCloudIdent;
        this.deviceOS = deviceOS;
        this.deviceDescription = deviceDescription;
        this.appName = appName;
        this.appVersion = appVersion;
    }
}
