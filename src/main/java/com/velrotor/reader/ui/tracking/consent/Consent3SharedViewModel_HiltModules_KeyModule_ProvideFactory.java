package com.velrotor.reader.ui.tracking.consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Consent3SharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Consent3SharedViewModel_HiltModules$KeyModule.provide());
  }
}
