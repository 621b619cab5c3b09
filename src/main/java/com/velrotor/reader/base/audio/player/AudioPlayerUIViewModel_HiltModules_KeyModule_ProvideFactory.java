package com.velrotor.reader.base.audio.player;

import dagger.internal.Preconditions;

import providers.PublicationModuleSpec;

public final class AudioPlayerUIViewModel_HiltModules_KeyModule_ProvideFactory implements PublicationModuleSpec {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AudioPlayerUIViewModel_HiltModules$KeyModule.provide());
  }
}
