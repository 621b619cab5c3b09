/*
 * Non-instantiable holder whose provide returns the podcast overview view model's fully qualified
 * class name as a string key.
 */
package com.velrotor.reader.audio.universe.overview;

public final class PodcastOverviewViewModel_HiltModules {
  private PodcastOverviewViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel";
    }
  }
}
