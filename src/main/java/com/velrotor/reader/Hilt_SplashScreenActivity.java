/*
 * Base for SplashScreenActivity that waits for the activity's context, then injects its members
 * once via SplashScreenActivity_GeneratedInjector.
 */
package com.velrotor.reader;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_SplashScreenActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Registering in the constructor ensures the listener is in place before the context can become
   * available.
   */
  Hilt_SplashScreenActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // A second call leaves the existing members untouched because the flag is already true.
    if (!injected) {
      injected = true;
      ((SplashScreenActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectIntoSplashScreenActivity(UnsafeCasts.unsafeCast(
              this));
    }
  }
}
