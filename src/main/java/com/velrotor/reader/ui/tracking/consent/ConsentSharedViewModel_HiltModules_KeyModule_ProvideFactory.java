package com.velrotor.reader.ui.tracking.consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConsentSharedViewModel_HiltModules$KeyModule.provide());
  }
}
