package com.velrotor.reader.login;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StandardLoginFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_StandardLoginFragment() {
  }

  /** Injects the fragment's dependencies once; BaseFragment calls it from onAttach. */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StandardLoginFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntoStandardLoginFragment((StandardLoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
