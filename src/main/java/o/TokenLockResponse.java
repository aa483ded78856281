package o;

import com.google.gson.annotations.SerializedName;

/**
 * Lock details read from JSON through the SerializedName keys. Fields without getters are still
 * filled on deserialization.
 */
public class TokenLockResponse extends BaseResponse {

    @SerializedName("lockedHours")
    private String lockedHours;
    @SerializedName("invalidAttempts")
    private int invalidAttempts;
    /**
     * Kept as the raw string from the response. No date parsing happens here.
     */
    @SerializedName("detainedUntil")
    private String detainedUntil;
    @SerializedName("tokenKey")
    private String tokenKey;

    /**
     * gets the tokenKey
     *
     * @return the token key
     */
    public final String getTokenKey() {
        return this.tokenKey;
    }

    /**
     * gets the time until which the token is detained
     *
     * @return the detained-until value
     */
    public String getDetainedUntil() {
        return this.detainedUntil;
    }

}
