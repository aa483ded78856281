/*
 * Body of an OAuth 2.0 authorization-code token request carrying a PKCE code verifier. It can be
 * serialised by Gson as an object or turned into a flat map of form fields.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class TokenRequest {
    @SerializedName("grant_type")
    private final String grantType;
    @SerializedName("code")
    private final String code;
    @SerializedName("client_id")
    private final String clientId;
    @SerializedName("redirect_uri")
    private final String redirectUri;
    @SerializedName("code_verifier")
    private final String codeVerifier;

    public TokenRequest(String code, String clientId, String redirectUri, String codeVerifier) {
        // The grant type is fixed here; no caller can set it.
        grantType = "authorization_code";
        this.code = code;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.codeVerifier = codeVerifier;
    }

    public Map<String, String> toMap() {
        final HashMap<String, String> map = new HashMap<>();
        // The map keys repeat the SerializedName names so both forms carry the same fields. Null
        // values are stored as-is, which HashMap allows.
        map.put("grant_type", "authorization_code");
        map.put("code", code);
        map.put("client_id", clientId);
        map.put("redirect_uri", redirectUri);
        map.put("code_verifier", codeVerifier);
        return map;
    }
}
