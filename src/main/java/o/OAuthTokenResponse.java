/*
 * Gson fills these fields from the snake_case keys, and validate rejects a response that lacks
 * access_token.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class OAuthTokenResponse implements Validatable {
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Through the implicit no-argument constructor Gson keeps this initial value when the key is
     * absent, and the same holds for refresh_token below.
     */
    @SerializedName("expires_in")
    private String expiresIn = "180";
    @SerializedName("id_token")
    private String idToken;
    @SerializedName("refresh_token")
    private String refreshToken = "refreshToken";
    @SerializedName("token_type")
    private String tokenType;

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getIdToken() {
        return this.idToken;
    }

    /**
     * Only accessToken is required here; idToken and tokenType may stay null after this passes.
     */
    @Override
    public void validate() throws IllegalArgumentException {
        if (this.accessToken == null) {
            throw new IllegalArgumentException("access token is null");
        }
    }
}
