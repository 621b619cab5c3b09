package com.velrotor.reader.ui;

import com.velrotor.reader.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArticlesActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ArticlesActivity() {
  }

  /** Injects the activity's dependencies once; BaseActivity calls it as soon as a context is available. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ArticlesActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntoArticlesActivity((ArticlesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
