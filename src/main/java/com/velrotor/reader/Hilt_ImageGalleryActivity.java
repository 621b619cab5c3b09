package com.velrotor.reader;

import componentsupport.GeneratedComponentManager;
import componentsupport.InjectorProvider;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ImageGalleryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ImageGalleryActivity() {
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
      ((ImageGalleryActivity_GeneratedInjector) ((GeneratedComponentManager) InjectorProvider.provide(
          this)).generatedComponent()).injectImageGalleryActivity((ImageGalleryActivity) InjectorProvider.provide(
              this));
    }
  }
}
