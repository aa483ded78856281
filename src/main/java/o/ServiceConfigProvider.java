/*
 * Builds EnrolmentService.ServiceConfig from an EndpointConfig read from its provider on each
 * call, passing NetworkModule's result through
 * shouldApplyFrameworkTintUsingColorFilter.onActivityLayout; the result is the type
 * EnrolmentServiceProvider reads from its config provider.
 */
package o;

import com.cydalia.mobiletoken.di.NetworkModule;

public final class ServiceConfigProvider implements setSupportCompoundDrawablesTintList<EnrolmentService.ServiceConfig> {
    private  readProperties<EndpointConfig> endpointProvider;

    public ServiceConfigProvider(readProperties<EndpointConfig> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    /**
     * Delegates to create, so no config is cached here.
     */
    @Override
    public EnrolmentService.ServiceConfig get() {
        return create();
    }

    public EnrolmentService.ServiceConfig create() {
        return createConfig(this.endpointProvider.get());
    }

    public static EnrolmentService.ServiceConfig createConfig(EndpointConfig endpointConfig) {
        return shouldApplyFrameworkTintUsingColorFilter.onActivityLayout(NetworkModule.INSTANCE.provideServiceConfig(endpointConfig));
    }
}
