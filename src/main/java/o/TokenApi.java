package o;

import io.reactivex.rxjava3.core.Single;

public interface TokenApi {
    /**
     * The response comes wrapped in Single, not as a bare TokenResponse.
     */
    Single<TokenResponse> requestToken(TokenRequest request);
}
