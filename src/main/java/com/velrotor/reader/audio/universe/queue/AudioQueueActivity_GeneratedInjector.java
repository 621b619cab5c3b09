/*
 * Contract through which a Dagger component injects dependencies into an AudioQueueActivity.
 */
package com.velrotor.reader.audio.universe.queue;

public interface AudioQueueActivity_GeneratedInjector {
  void injectIntoAudioQueueActivity(AudioQueueActivity baseKtActivity);
}
