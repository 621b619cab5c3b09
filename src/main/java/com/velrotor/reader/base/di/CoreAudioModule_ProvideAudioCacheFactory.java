/*
 * Calls provideAudioCache on the module and rejects a null result with a NullPointerException.
 * Each call builds a new SimpleCache, and a folder can be held by only one of those at a time.
 */
package com.velrotor.reader.base.di;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.velrotor.reader.base.AppResources;

import dagger.internal.Preconditions;

public final class CoreAudioModule_ProvideAudioCacheFactory {
  private CoreAudioModule_ProvideAudioCacheFactory() {}

  public static Cache provideAudioCache(CoreAudioModule instance, AppResources appResources, DatabaseProvider databaseProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioCache(appResources, databaseProvider));
  }
}
