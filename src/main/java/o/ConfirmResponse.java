/*
 * Gson fills tokenKey from the key new_mta_tokenkey and leaves it null when that key is absent.
 */
package o;

import com.google.gson.annotations.SerializedName;

/** The server's answer to a confirmed QR order: the token key to keep from now on. */
public final class ConfirmResponse {
    @SerializedName("new_mta_tokenkey")
    private String tokenKey;

    public String getTokenKey() {
        return tokenKey;
    }
}
