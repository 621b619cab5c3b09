package com.velrotor.reader.audio.universe.queue;

import dagger.internal.Preconditions;

import providers.PublicationModuleSpec;

public final class AudioQueueViewModel_HiltModules_KeyModule_ProvideFactory implements PublicationModuleSpec {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AudioQueueViewModel_HiltModules$KeyModule.provide());
  }
}
