/*
 * Dagger factory for AppModuleBinding: get delegates to provide, which reads one value from the
 * stored provider and hands it to AppModule's provider method, with the result passed through
 * ProvisionChecks.checkProvided.
 */
package o;

import com.cydalia.mobiletoken.di.AppModule;
import dagger.internal.Factory;

public final class AppModuleFactory implements Factory<AppModuleBinding> {
    private DependencyProvider<Object> provider;

    public AppModuleFactory(DependencyProvider<Object> provider) {
        this.provider = provider;
    }

    @Override
    public AppModuleBinding get() {
        return provide();
    }

    public AppModuleBinding provide() {
        return provide(provider.get());
    }

    /**
     * Static form lets callers that already hold the dependency build the binding without a
     * factory instance.
     */
    public static AppModuleBinding provide(Object ballInterceptor) {
        return ProvisionChecks.checkProvided(
                AppModule.INSTANCE.provideAppModuleBinding(ballInterceptor));
    }
}
