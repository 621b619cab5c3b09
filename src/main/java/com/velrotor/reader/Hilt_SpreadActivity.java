package com.velrotor.reader;

import componentsupport.GeneratedComponentManager;
import componentsupport.InjectorProvider;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_SpreadActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SpreadActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((SpreadActivity_GeneratedInjector) ((GeneratedComponentManager) InjectorProvider.provide(
          this)).generatedComponent()).injectSpreadActivity((SpreadActivity) InjectorProvider.provide(
              this));
    }
  }
}
