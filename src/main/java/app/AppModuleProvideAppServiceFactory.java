/*
 * Supplies an AppService by taking a ServiceSource from the held provider on each get() call. The
 * source is handed to AppModule's provide method, and the result passes through
 * ProvisionChecks.checkNotNullFromProvides. No instance is stored in this factory.
 */
package app;

import com.cydalia.mobiletoken.di.AppModule;
import dagger.internal.Factory;
import o.ValueProvider;
import o.ProvisionChecks;

public final class AppModuleProvideAppServiceFactory implements Factory<AppService> {
  private ValueProvider<ServiceSource> sourceProvider;

  public AppModuleProvideAppServiceFactory(ValueProvider<ServiceSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AppService get() {
    return getAppService();
  }

  public AppService getAppService() {
    return provideInstance(sourceProvider.get());
  }

  public static AppService provideInstance(ServiceSource source) {
    return ProvisionChecks.checkNotNullFromProvides(AppModule.INSTANCE.provideAppService(source));
  }
}
