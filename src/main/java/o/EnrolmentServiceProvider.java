/*
 * Builds an EnrolmentService from a service config and a client config, each read from its own
 * provider at the moment get or create runs, and passes NetworkModule's result through
 * shouldApplyFrameworkTintUsingColorFilter.onActivityLayout before returning it.
 */
package o;

import com.cydalia.mobiletoken.di.NetworkModule;

public final class EnrolmentServiceProvider implements setSupportCompoundDrawablesTintList<EnrolmentService> {
    private  readProperties<EnrolmentService.ServiceConfig> configProvider;
    private  readProperties<ClientConfig> clientProvider;

    public EnrolmentServiceProvider(readProperties<EnrolmentService.ServiceConfig> configProvider, readProperties<ClientConfig> clientProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Delegates to create, so each get reads both providers and calls NetworkModule again.
     */
    @Override
    public EnrolmentService get() {
        return create();
    }

    public EnrolmentService create() {
        return createService(this.configProvider.get(), this.clientProvider.get());
    }

    public static EnrolmentService createService(EnrolmentService.ServiceConfig serviceConfig, ClientConfig clientConfig) {
        return shouldApplyFrameworkTintUsingColorFilter.onActivityLayout(NetworkModule.INSTANCE.provideEnrolmentService(serviceConfig, clientConfig));
    }
}
