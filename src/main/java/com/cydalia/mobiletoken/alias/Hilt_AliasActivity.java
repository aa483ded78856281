/*
 * Base class that gives AliasActivity its Hilt dependency injection. The constructor registers a
 * context-available listener, so inject() runs once the activity has a context, which is before
 * subclass code uses injected fields. component() and generatedComponent() both go to a single
 * ActivityComponentManager. That manager is created lazily on first use and kept for the
 * activity's lifetime.
 */
package com.cydalia.mobiletoken.alias;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;

import app.AliasActivity_GeneratedInjector;
import app.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import internal.Casts;

public abstract class Hilt_AliasActivity extends MtaFragmentActivity implements ComponentHolder, GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked lock in componentManager() hands other threads a fully
   * constructed manager and never a half-built one.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_AliasActivity() {
    super();
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Object component() {
    return generatedComponent();
  }

  // Performs field injection only once
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs. injectAliasActivity receives this cast to
      // AliasActivity, so only that subclass can be injected through this path.
      injected = true;
      ((AliasActivity_GeneratedInjector) ((ComponentHolder) Casts.unchecked(this)).component()).injectAliasActivity(((AliasActivity) Casts.unchecked(this)));
    }
  }
}
