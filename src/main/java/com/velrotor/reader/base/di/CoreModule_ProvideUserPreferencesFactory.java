/*
 * Calls provideUserPreferences on the module, which reads its context from ContextHolder. A null
 * result throws NullPointerException.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideUserPreferencesFactory {
  private CoreModule_ProvideUserPreferencesFactory() {}

  public static UserPreferences provideUserPreferences(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences());
  }
}
