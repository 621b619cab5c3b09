package com.velrotor.reader.login;

import dagger.internal.Preconditions;

public final class StandardLoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory {
  private StandardLoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory() {}

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StandardLoginFragmentViewModel_HiltModules.KeyModule.provide());
  }
}
