/*
 * Hook a component implements to fill an AudioStreamingService's injected members.
 */
package com.velrotor.reader.base.audio.utils;

public interface AudioStreamingService_GeneratedInjector {
  void injectIntoAudioStreamingService(AudioStreamingService audioStreamingService);
}
