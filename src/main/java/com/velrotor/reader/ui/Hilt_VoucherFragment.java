package com.velrotor.reader.ui;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoucherFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_VoucherFragment() {
  }

  /** Injects the fragment's dependencies once; BaseFragment calls it from onAttach. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VoucherFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntoVoucherFragment((VoucherFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
