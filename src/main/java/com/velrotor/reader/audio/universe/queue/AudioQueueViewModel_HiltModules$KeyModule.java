package com.velrotor.reader.audio.universe.queue;

public final class AudioQueueViewModel_HiltModules$KeyModule {
  private AudioQueueViewModel_HiltModules$KeyModule() {}

  /** Returns the key under which the view model is registered. */
  public static String provide() {
    return "com.velrotor.reader.audio.universe.queue.AudioQueueViewModel";
  }
}
