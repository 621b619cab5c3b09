/*
 * Dagger factory for the String from AudioQueueViewModel_HiltModules.KeyModule.provide(). A null
 * result throws instead of being returned.
 */
package com.velrotor.reader.audio.universe.queue;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AudioQueueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AudioQueueViewModel_HiltModules.KeyModule.provide());
  }
}
