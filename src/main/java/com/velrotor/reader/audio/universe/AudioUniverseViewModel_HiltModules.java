/*
 * Non-instantiable holder whose provide returns the audio universe view model's fully qualified
 * class name as a string key.
 */
package com.velrotor.reader.audio.universe;

public final class AudioUniverseViewModel_HiltModules {
  private AudioUniverseViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.velrotor.reader.audio.universe.AudioUniverseViewModel";
    }
  }
}
