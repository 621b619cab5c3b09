package com.velrotor.reader.ui;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuyFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BuyFragment() {
  }

  /** Injects the fragment's dependencies once; BaseFragment calls it from onAttach. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BuyFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntoBuyFragment((BuyFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
