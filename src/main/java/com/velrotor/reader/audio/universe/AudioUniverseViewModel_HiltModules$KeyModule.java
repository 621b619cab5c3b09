package com.velrotor.reader.audio.universe;

public final class AudioUniverseViewModel_HiltModules$KeyModule {
  private AudioUniverseViewModel_HiltModules$KeyModule() {}

  public static String viewModelKey() {
    return "com.velrotor.reader.audio.universe.AudioUniverseViewModel";
  }
}
