/*
 * Contract through which the component fills an AudioUniverseFragment's injected members.
 */
package com.velrotor.reader.audio.universe;

public interface AudioUniverseFragment_GeneratedInjector {
  void injectIntoAudioUniverseFragment(AudioUniverseFragment audioUniverseFragment);
}
