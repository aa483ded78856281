/*
 * Gson writes the single token key under the JSON name token_key.
 */
package o;

import com.google.gson.annotations.SerializedName;

/** The body of a QR order cancellation. */
public final class CancelRequest {
    @SerializedName("token_key")
    private final String tokenKey;

    public CancelRequest(String tokenKey) {
        this.tokenKey = tokenKey;
    }
}
