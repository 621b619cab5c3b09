package com.velrotor.reader.base.audio.player;

public final class AudioPlayerUIViewModel_HiltModules$KeyModule {
  private AudioPlayerUIViewModel_HiltModules$KeyModule() {}

  /** Returns the key under which the view model is registered. */
  public static String provide() {
    return "com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel";
  }
}
