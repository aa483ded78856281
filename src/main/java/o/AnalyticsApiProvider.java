/*
 * Dagger factory that builds an AnalyticsApi on each get(). It resolves a NetworkClient and then a
 * config from its two providers, hands both to the companion provideAnalyticsApi of NetworkModule,
 * and passes the result through ProvisionChecks.checkNotNullFromProvides.
 */
package o;

import com.cydalia.mobiletoken.analytics.service.AnalyticsApi;
import com.cydalia.mobiletoken.di.NetworkModule;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnalyticsApiProvider implements Factory<AnalyticsApi> {
    private Provider<NetworkClient> clientProvider;
    private Provider<ServiceSettings.Config> configProvider;

    public AnalyticsApiProvider(Provider<NetworkClient> clientProvider, Provider<ServiceSettings.Config> configProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public AnalyticsApi get() {
        return createAnalyticsApi();
    }

    public AnalyticsApi createAnalyticsApi() {
        return provideAnalyticsApi(this.clientProvider.get(), this.configProvider.get());
    }

    /**
     * Static form that takes the two values directly, so a caller that already holds them needs no
     * provider instances.
     */
    public static AnalyticsApi provideAnalyticsApi(NetworkClient client, ServiceSettings.Config config) {
        return ProvisionChecks.checkNotNullFromProvides(NetworkModule.Companion.provideAnalyticsApi(client, config));
    }
}
