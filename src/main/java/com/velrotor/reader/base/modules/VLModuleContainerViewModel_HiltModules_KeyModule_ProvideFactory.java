/*
 * Factory that returns the string key from
 * VLModuleContainerViewModel_HiltModules.KeyModule.provide, rejecting null.
 */
package com.velrotor.reader.base.modules;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class VLModuleContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws when the key module returns null.
    return Preconditions.checkNotNullFromProvides(VLModuleContainerViewModel_HiltModules.KeyModule.provide());
  }
}
