package com.velrotor.reader.base.audio.player;

public final class AudioPlayerUIViewModel_HiltModules {
  private AudioPlayerUIViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /** Returns the key under which the view model is registered. */
    public static String provide() {
      // Must equal the view model's qualified class name; change both together.
      return "com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel";
    }
  }
}
