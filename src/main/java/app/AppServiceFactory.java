/*
 * Supplies AppService instances to dependency injection. get and create read the context and the
 * user manager from their providers on every call and pass them to the module's provider method,
 * so nothing is cached here.
 */
package app;

import android.content.Context;

import com.cydalia.mobiletoken.di.AppModule;
import dagger.internal.Factory;
import o.ProvisionChecks;
import shared.UserManager;

public final class AppServiceFactory implements Factory<AppService> {
    private InstanceProvider<Context> contextProvider;
    private InstanceProvider<UserManager> modeProvider;

    public AppServiceFactory(InstanceProvider<Context> contextProvider, InstanceProvider<UserManager> modeProvider) {
        this.contextProvider = contextProvider;
        this.modeProvider = modeProvider;
    }

    @Override
    public final AppService get() {
        return create();
    }

    public final AppService create() {
        return provideAppService(this.contextProvider.get(), this.modeProvider.get());
    }

    public static AppService provideAppService(Context context, UserManager mode) {
        return ProvisionChecks.checkProvided(AppModule.Companion.provideAppService(context, mode));
    }
}
