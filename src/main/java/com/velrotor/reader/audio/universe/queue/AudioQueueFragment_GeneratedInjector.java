/*
 * Contract through which a Dagger component injects dependencies into an AudioQueueFragment.
 */
package com.velrotor.reader.audio.universe.queue;

public interface AudioQueueFragment_GeneratedInjector {
  void injectIntoAudioQueueFragment(AudioQueueFragment baseFragment);
}
