/*
 * Holds the four string values of a confirmation body; Gson writes each under the snake_case key
 * in its @SerializedName, so renaming a Java field leaves the JSON unchanged.
 */
package o;

import com.google.gson.annotations.SerializedName;

/** The body of a QR order confirmation: the signature and how it was unlocked (pin or biometric). */
public final class ConfirmRequest {
    @SerializedName("language_code")
    private final String languageCode;
    @SerializedName("method")
    private final String method;
    @SerializedName("token_key")
    private final String tokenKey;
    @SerializedName("signature")
    private final String signature;

    public ConfirmRequest(String languageCode, String method, String tokenKey, String signature) {
        this.languageCode = languageCode;
        this.method = method;
        this.tokenKey = tokenKey;
        this.signature = signature;
    }
}
