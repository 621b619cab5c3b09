package com.velrotor.reader.audio.universe.queue;

public interface AudioQueueFragment_GeneratedInjector {
  void inject(AudioQueueFragment baseFragment);
}
