package com.velrotor.reader.audio.universe.queue;

public final class AudioQueueViewModel_HiltModules {
  private AudioQueueViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /** Returns the key under which the view model is registered. */
    public static String provide() {
      // Spells out the class's fully qualified name; a rename must update it.
      return "com.velrotor.reader.audio.universe.queue.AudioQueueViewModel";
    }
  }
}
