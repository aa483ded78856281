/*
 * Dagger factory that asks AppModule for a ModuleSetting on each request and passes it through
 * ProvisionChecks.checkProvided.
 */
package core;

import com.cydalia.mobiletoken.di.AppModule;
import dagger.internal.Factory;

public final class ProvideModuleSettingFactory implements Factory<ModuleSetting> {
    @Override
    public ModuleSetting get() {
        return provide();
    }

    public ModuleSetting provide() {
        return provideInstance();
    }

    public static ModuleSetting provideInstance() {
        return ProvisionChecks.checkProvided(AppModule.INSTANCE.provideModuleSetting());
    }
}
