/*
 * Calls provideAudioDatabaseProvider on the module and throws NullPointerException through
 * checkNotNullFromProvides if it returns null. Each call wraps a new StandaloneDatabaseProvider.
 */
package com.velrotor.reader.base.di;

import android.app.Application;
import com.google.android.exoplayer2.database.DatabaseProvider;

import dagger.internal.Preconditions;

public final class CoreAudioModule_ProvideAudioDatabaseProviderFactory {
  private CoreAudioModule_ProvideAudioDatabaseProviderFactory() {}

  public static DatabaseProvider provideAudioDatabaseProvider(CoreAudioModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioDatabaseProvider(application));
  }
}
