package com.velrotor.reader.ui;

import com.velrotor.reader.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as WebActivity, can extend it.
   */
  Hilt_WebActivity() {
  }

  /** Injects the activity's dependencies once; BaseActivity calls it as soon as a context is available. */
  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call made during injection does nothing.
      injected = true;
      ((WebActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntoWebActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
