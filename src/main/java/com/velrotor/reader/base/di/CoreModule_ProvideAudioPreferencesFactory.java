package com.velrotor.reader.base.di;

import android.app.Application;
import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideAudioPreferencesFactory implements Factory<AudioPreferences> {
  private final CoreModule module;
  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideAudioPreferencesFactory(CoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioPreferences get() {
    return provideAudioPreferences(module, applicationProvider.get());
  }

  public static AudioPreferences provideAudioPreferences(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPreferences(application));
  }
}
