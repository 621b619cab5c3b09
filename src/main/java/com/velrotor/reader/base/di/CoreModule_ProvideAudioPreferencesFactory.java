/*
 * Calls provideAudioPreferences on the module, which builds from the given Application.
 * checkNotNullFromProvides throws NullPointerException if the result is null.
 */
package com.velrotor.reader.base.di;

import android.app.Application;
import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideAudioPreferencesFactory {
  private CoreModule_ProvideAudioPreferencesFactory() {}

  public static AudioPreferences provideAudioPreferences(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPreferences(application));
  }
}
