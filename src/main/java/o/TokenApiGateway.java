/*
 * An injected singleton that fetches an OAuth token. It turns the request into a parameter map,
 * calls TokenApi.getToken with it, and moves the subscription onto the background scheduler.
 * NullChecks rejects a null argument, a null map and a null result.
 */
package o;

import com.cydalia.mobiletoken.inapp.service.TokenApi;

import java.util.Map;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class TokenApiGateway implements TokenGateway {
    private final TokenApi tokenApi;

    @Inject
    public TokenApiGateway(TokenApi tokenApi) {
        NullChecks.checkNotNullParameter(tokenApi, "");
        this.tokenApi = tokenApi;
    }

    @Override // o.TokenGateway
    public Single<OAuthTokenResponse> fetchToken(TokenRequest request) {
        NullChecks.checkNotNullParameter(request, "");
        TokenApi tokenApi = this.tokenApi;
        Map<String, String> parameters = request.toMap();
        NullChecks.checkNotNullExpressionValue(parameters, "");
        // The Single is returned unsubscribed. subscribeOn only decides which scheduler the
        // subscription starts on once someone subscribes.
        Single<OAuthTokenResponse> result = tokenApi.getToken(parameters).subscribeOn(SchedulerProvider.background());
        NullChecks.checkNotNullExpressionValue(result, "");
        return result;
    }
}
