/*
 * Base for SpreadActivity that injects its members once, from a context-available listener
 * registered at construction.
 */
package com.velrotor.reader;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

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
        inject();
      }
    });
  }

  /**
   * The activity must be a GeneratedComponentManager whose component implements
   * SpreadActivity_GeneratedInjector; otherwise these casts throw ClassCastException.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SpreadActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectIntoSpreadActivity(UnsafeCasts.unsafeCast(
              this));
    }
  }
}
