package com.velrotor.reader.audio.universe.overview;

import dagger.internal.Preconditions;

import providers.PublicationModuleSpec;

public final class PodcastOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements PublicationModuleSpec {
  @Override
  public String get() {
    return keyValue();
  }

  public static String keyValue() {
    return Preconditions.c(PodcastOverviewViewModel_HiltModules$KeyModule.viewModelKey());
  }
}
