package com.velrotor.reader.audio.universe;

import dagger.internal.Preconditions;

import providers.PublicationModuleSpec;

public final class AudioUniverseViewModel_HiltModules_KeyModule_ProvideFactory implements PublicationModuleSpec {
  @Override
  public String get() {
    return keyValue();
  }

  public static String keyValue() {
    return Preconditions.c(AudioUniverseViewModel_HiltModules$KeyModule.viewModelKey());
  }
}
