/*
 * Supplies the String key returned by DynamicActivityViewModel_HiltModules.KeyModule.provide().
 * get() just delegates to the static provide().
 */
package com.velrotor.reader;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DynamicActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null key fail here rather than being handed on.
    return Preconditions.checkNotNullFromProvides(DynamicActivityViewModel_HiltModules.KeyModule.provide());
  }
}
