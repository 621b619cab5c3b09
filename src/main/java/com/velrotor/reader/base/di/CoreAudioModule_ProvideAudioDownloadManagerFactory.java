/*
 * Calls provideAudioDownloadManager on the module with the given database provider, cache and data
 * source factory, and throws NullPointerException through checkNotNullFromProvides on a null
 * result. Each call creates a new DownloadManager with its own three-thread pool.
 */
package com.velrotor.reader.base.di;

import android.app.Application;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Preconditions;

public final class CoreAudioModule_ProvideAudioDownloadManagerFactory {
  private CoreAudioModule_ProvideAudioDownloadManagerFactory() {}

  public static DownloadManager provideAudioDownloadManager(CoreAudioModule instance, Application application, DatabaseProvider databaseProvider, Cache cache, DataSource.Factory dataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioDownloadManager(application, databaseProvider, cache, dataSourceFactory));
  }
}
