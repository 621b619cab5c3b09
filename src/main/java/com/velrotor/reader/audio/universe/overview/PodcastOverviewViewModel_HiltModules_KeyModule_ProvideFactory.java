/*
 * Supplies the String key returned by PodcastOverviewViewModel_HiltModules.KeyModule.provide().
 * get() delegates to the static provide().
 */
package com.velrotor.reader.audio.universe.overview;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PodcastOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null key into an immediate failure rather than passing it
    // on.
    return Preconditions.checkNotNullFromProvides(PodcastOverviewViewModel_HiltModules.KeyModule.provide());
  }
}
