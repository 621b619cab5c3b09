/*
 * Contract through which a Dagger component injects dependencies into an AudioPlayerUIBottomSheet.
 */
package com.velrotor.reader.base.audio.player;

public interface AudioPlayerUIBottomSheet_GeneratedInjector {
  void injectIntoAudioPlayerUIBottomSheet(AudioPlayerUIBottomSheet baseBottomSheet);
}
