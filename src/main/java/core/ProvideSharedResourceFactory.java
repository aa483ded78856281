/*
 * Dagger factory that asks AppModule for the SharedResource on each request and passes it through
 * ProvisionChecks.checkProvided.
 */
package core;

import com.cydalia.mobiletoken.di.AppModule;
import dagger.internal.Factory;

public final class ProvideSharedResourceFactory implements Factory<SharedResource> {
    @Override
    public SharedResource get() {
        return provide();
    }

    public SharedResource provide() {
        return provideInstance();
    }

    public static SharedResource provideInstance() {
        return ProvisionChecks.checkProvided(AppModule.INSTANCE.provideSharedResource());
    }
}
