/*
 * Dagger factory for the String from FloatingAudioPlayerViewModel_HiltModules.KeyModule.provide().
 * A null result throws instead of being returned.
 */
package com.velrotor.reader.base.audio;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FloatingAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FloatingAudioPlayerViewModel_HiltModules.KeyModule.provide());
  }
}
