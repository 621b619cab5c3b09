/*
 * Static setters that write the audio repository and player helper straight into the queue
 * fragment's lateinit fields; neither depends on the other, so their order does not matter.
 */
package com.velrotor.reader.audio.universe.queue;

import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;

public final class AudioQueueFragment_MembersInjector {
  public static void injectAudioRepository(AudioQueueFragment instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }

  public static void injectAudioPlayerHelper(AudioQueueFragment instance, AudioPlayerHelper audioPlayerHelper) {
    instance.audioPlayerHelper = audioPlayerHelper;
  }
}
