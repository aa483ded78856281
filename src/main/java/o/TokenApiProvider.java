/*
 * Supplies TokenApi objects. Each get() or createApi() call fetches a client from the injected
 * provider and builds the API through NetworkModule.onActivityResized.extraCallback, then
 * shouldApplyFrameworkTintUsingColorFilter.onActivityLayout.
 */
package o;

import com.cydalia.mobiletoken.di.NetworkModule;
import com.cydalia.mobiletoken.inapp.service.TokenApi;

public final class TokenApiProvider implements setSupportCompoundDrawablesTintList<TokenApi> {

    private readProperties<throwInvalidCamera2InteropOverrideException> provider;

    public TokenApiProvider(readProperties<throwInvalidCamera2InteropOverrideException> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return createApi();
    }

    public TokenApi createApi() {
        return createApi(provider.get());
    }

    /**
     * This static form builds the API from a client the caller already holds, with no provider
     * instance needed.
     */
    public static TokenApi createApi(throwInvalidCamera2InteropOverrideException okHttpClient) {
        return shouldApplyFrameworkTintUsingColorFilter.onActivityLayout(NetworkModule.onActivityResized.extraCallback(okHttpClient));
    }
}
