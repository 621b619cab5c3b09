/*
 * Supplies the String key returned by AudioUniverseViewModel_HiltModules.KeyModule.provide().
 * get() delegates to the static provide().
 */
package com.velrotor.reader.audio.universe;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AudioUniverseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null key fails here through checkNotNullFromProvides instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(AudioUniverseViewModel_HiltModules.KeyModule.provide());
  }
}
