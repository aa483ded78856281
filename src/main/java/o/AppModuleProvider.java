/*
 * Dagger factory for ProvidedService. get calls provide, which reads the injected ValueProvider on
 * every call and passes the value to the static create. There AppModule.Companion.provideService
 * builds the service and ProvisionChecks.checkProvided checks the result before it is returned.
 */
package o;

import com.cydalia.mobiletoken.di.AppModule;
import dagger.internal.Factory;

public final class AppModuleProvider implements Factory<ProvidedService> {

    private ValueProvider<Object> provider;

    public AppModuleProvider(ValueProvider<Object> provider) {
        this.provider = provider;
    }

    public ProvidedService provide() {
        return create(provider.get());
    }

    public static ProvidedService create(Object deviceStorageProvider) {
        return ProvisionChecks.checkProvided(AppModule.Companion.provideService(deviceStorageProvider));
    }

    @Override
    public ProvidedService get() {
        return provide();
    }

}
