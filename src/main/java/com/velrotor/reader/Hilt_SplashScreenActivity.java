package com.velrotor.reader;

import componentsupport.GeneratedComponentManager;
import componentsupport.InjectorProvider;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_SplashScreenActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SplashScreenActivity() {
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
      ((SplashScreenActivity_GeneratedInjector) ((GeneratedComponentManager) InjectorProvider.provide(
          this)).generatedComponent()).injectSplashScreenActivity((SplashScreenActivity) InjectorProvider.provide(
              this));
    }
  }
}
