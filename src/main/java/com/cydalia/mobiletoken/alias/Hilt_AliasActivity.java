package com.cydalia.mobiletoken.alias;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;

import app.AliasActivity_GeneratedInjector;
import o.setKeyListener;
import o.setSupportCompoundDrawablesTintMode;

public abstract class Hilt_AliasActivity extends MtaFragmentActivity {
  private boolean injected = false;

  Hilt_AliasActivity() {
    super();
    registerOnContextAvailableListener();
  }

  /**
   * Injection runs when the context becomes available, before the subclass's onCreate body uses
   * injected fields.
   */
  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Performs field injection only once
  @Override
  public void inject() {
    // The flag keeps a second context callback from injecting the fields again.
    if (!injected) {
      injected = true;
      ((AliasActivity_GeneratedInjector) ((setKeyListener) setSupportCompoundDrawablesTintMode.onActivityLayout(this)).e_()).injectAliasActivity(((AliasActivity) setSupportCompoundDrawablesTintMode.onActivityLayout(this)));
    }
  }
}
