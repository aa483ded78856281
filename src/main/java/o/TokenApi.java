package o;

public interface TokenApi {
    /**
     * The response comes wrapped in setSupportAllCaps, not as a bare TokenResponse.
     */
    setSupportAllCaps<TokenResponse> requestToken(TokenRequest request);
}
