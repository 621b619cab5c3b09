package com.velrotor.reader.audio.universe.overview;

public final class PodcastOverviewViewModel_HiltModules$KeyModule {
  private PodcastOverviewViewModel_HiltModules$KeyModule() {}

  public static String viewModelKey() {
    return "com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel";
  }
}
