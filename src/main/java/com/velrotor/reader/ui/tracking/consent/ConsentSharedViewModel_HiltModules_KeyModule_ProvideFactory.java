package com.velrotor.reader.ui.tracking.consent;

import dagger.internal.Preconditions;

public final class ConsentSharedViewModel_HiltModules_KeyModule_ProvideFactory {
  private ConsentSharedViewModel_HiltModules_KeyModule_ProvideFactory() {}

  /**
   * Throws instead of passing on null if the key module returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConsentSharedViewModel_HiltModules.KeyModule.provide());
  }
}
