/*
 * Dagger factory that asks AppModule for the alternate SharedResource on every request and passes
 * the result through ProvisionChecks.checkProvided before returning it.
 */
package core;

import com.cydalia.mobiletoken.di.AppModule;
import dagger.internal.Factory;

public final class ProvideAlternateSharedResourceFactory implements Factory<SharedResource> {
    @Override
    public SharedResource get() {
        return provide();
    }

    public SharedResource provide() {
        return provideInstance();
    }

    public static SharedResource provideInstance() {
        return ProvisionChecks.checkProvided(AppModule.INSTANCE.provideAlternateSharedResource());
    }
}
