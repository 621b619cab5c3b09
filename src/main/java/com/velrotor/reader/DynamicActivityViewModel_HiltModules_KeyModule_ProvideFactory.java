package com.velrotor.reader;

import dagger.internal.Preconditions;

import providers.PublicationModuleSpec;

public final class DynamicActivityViewModel_HiltModules_KeyModule_ProvideFactory implements PublicationModuleSpec {
  @Override
  public String get() {
    return keyValue();
  }

  public static String keyValue() {
    return Preconditions.c(DynamicActivityViewModel_HiltModules$KeyModule.viewModelKey());
  }
}
