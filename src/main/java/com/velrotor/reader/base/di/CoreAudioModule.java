/*
 * Builds the offline-audio stack: a database provider, a disk cache that records its index in that
 * database, an HTTP-backed data source factory, and a download manager that joins all three. The
 * download manager must get the same DatabaseProvider and Cache instances that the cache was built
 * with, so that downloads land in the cache that playback reads. The factories in this package
 * call these methods in that dependency order.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.preferences.UserPreferences;

import java.io.File;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/** ExoPlayer's audio download cache, its database, the download manager and the audio data sources. */
public class CoreAudioModule {
  /**
   * Subfolder of the app's private files directory that holds the cached audio.
   */
  private static final String AUDIO_CACHE_FOLDER = "audio_downloads";

  public DatabaseProvider provideAudioDatabaseProvider(Application application) {
    return new StandaloneDatabaseProvider(application);
  }

  public Cache provideAudioCache(AppResources appResources, DatabaseProvider databaseProvider) {
    // The base folder comes from ContextHolder's shared context rather than from a parameter, so
    // ContextHolder must be set up before this runs.
    File folder = new File(ContextHolder.Companion.getInstance().context.getFilesDir(), AUDIO_CACHE_FOLDER);
    // NoOpCacheEvictor never removes entries, so the cache only shrinks when downloads are
    // removed. SimpleCache locks its folder, so only one instance per folder may exist at a time.
    return new SimpleCache(folder, new NoOpCacheEvictor(), databaseProvider);
  }

  public OkHttpClient getAudioHttpClient(OkHttpClient okHttpClient, UserPreferences userPreferences) {
    return okHttpClient;
  }

  public DataSource.Factory provideDefaultDataSourceFactory(Application application, OkHttpClient okHttpClient) {
    // Timeouts are copied from the OkHttp client, so a 10-second connect timeout there becomes
    // 10000 ms here. Cross-protocol redirects let an http link that redirects to https still play.
    DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
        .setConnectTimeoutMs(okHttpClient.connectTimeoutMillis())
        .setReadTimeoutMs(okHttpClient.readTimeoutMillis())
        .setAllowCrossProtocolRedirects(true);
    // DefaultDataSource serves file, asset and content URIs itself and passes network URIs to
    // httpFactory.
    return new DefaultDataSource.Factory(application, httpFactory);
  }

  public DownloadManager provideAudioDownloadManager(Application application, DatabaseProvider databaseProvider,
      Cache cache, DataSource.Factory dataSourceFactory) {
    // The executor gives download tasks three worker threads.
    return new DownloadManager(application, databaseProvider, cache, dataSourceFactory, Executors.newFixedThreadPool(3));
  }
}
