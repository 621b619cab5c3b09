/*
 * Dagger factory for the String from AudioPlayerUIViewModel_HiltModules.KeyModule.provide(). A
 * null result throws instead of being returned.
 */
package com.velrotor.reader.base.audio.player;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AudioPlayerUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AudioPlayerUIViewModel_HiltModules.KeyModule.provide());
  }
}
