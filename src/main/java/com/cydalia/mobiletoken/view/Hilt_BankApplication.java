/*
 * Builds the application's Dagger component and injects the application into it. The component
 * manager gets a creator that builds the app component with an application context module bound to
 * this application, and both component getters ask that manager for it. onCreate injects before
 * the base class's onCreate runs, so injected members are already set when it starts.
 */
package com.cydalia.mobiletoken.view;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import internal.AppComponentManager;
import internal.BankApplicationInjector;
import internal.Casts;
import internal.ComponentCreator;
import internal.ComponentManagerHolder;
import internal.DaggerAppComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BankApplication extends BaseBankApplication implements ComponentManagerHolder, GeneratedComponentManager<Object> {
  /**
   * Guards injection, so repeated calls to injectIfNecessary inject only once.
   */
  private boolean injected = false;
  private final AppComponentManager componentManager = new AppComponentManager(new ComponentCreator() {
    @Override
    public Object create() {
      return DaggerAppComponent
          .builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BankApplication.this))
          .build();
    }
  });

  public final AppComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object getGeneratedComponent() {
    return componentManager().getComponent();
  }

  /** The same component, for Hilt's managers that make the activities' and fragments' components. */
  @Override
  public final Object generatedComponent() {
    return getGeneratedComponent();
  }

  @Override
  public void onCreate() {
    injectIfNecessary();
    super.onCreate();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((BankApplicationInjector) getGeneratedComponent()).injectBankApplication((BankApplication) Casts.cast(this));
    }
  }
}
