/*
 * Calls provideAppPref on the module and throws NullPointerException through
 * checkNotNullFromProvides if it yields null.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.preferences.AppPrefs;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppPrefFactory {
  private CoreModule_ProvideAppPrefFactory() {}

  public static AppPrefs provideAppPref(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPref());
  }
}
