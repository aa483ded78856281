/*
 * The response arrives as a Single that emits one token response or an error.
 */
package o;

import io.reactivex.rxjava3.core.Single;

/** Exchanges an authorization code for the user's OAuth tokens at the token service. */
public interface TokenGateway {
    Single<OAuthTokenResponse> fetchToken(TokenRequest request);
}
