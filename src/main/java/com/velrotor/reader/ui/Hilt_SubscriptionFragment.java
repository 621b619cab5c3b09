package com.velrotor.reader.ui;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscriptionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SubscriptionFragment() {
  }

  /** Injects the fragment's dependencies once; BaseFragment calls it from onAttach. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscriptionFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntoSubscriptionFragment((SubscriptionFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
