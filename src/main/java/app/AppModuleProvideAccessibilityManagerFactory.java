/*
 * Supplies an AccessibilityManager on demand: get() takes a Context from the held provider on each
 * call and passes it to AppModule's provide method. The result then goes through
 * ProvisionChecks.checkNotNullFromProvides before being returned. This factory keeps no instance
 * of its own.
 */
package app;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.cydalia.mobiletoken.di.AppModule;
import dagger.internal.Factory;
import o.ValueProvider;
import o.ProvisionChecks;

public final class AppModuleProvideAccessibilityManagerFactory implements Factory<AccessibilityManager> {
  private ValueProvider<Context> contextProvider;

  public AppModuleProvideAccessibilityManagerFactory(ValueProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityManager get() {
    return getAccessibilityManager();
  }

  public AccessibilityManager getAccessibilityManager() {
    return provideInstance(contextProvider.get());
  }

  /**
   * Static entry that skips the provider, for callers that already hold a Context.
   */
  public static AccessibilityManager provideInstance(Context context) {
    return ProvisionChecks.checkNotNullFromProvides(AppModule.INSTANCE.provideAccessibilityManager(context));
  }
}
