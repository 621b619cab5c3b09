/*
 * Calls provideDefaultDataSourceFactory on the module, whose HTTP timeouts are taken from the
 * given OkHttp client. checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.velrotor.reader.base.di;

import android.app.Application;
import com.google.android.exoplayer2.upstream.DataSource;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class CoreAudioModule_ProvideDefaultDataSourceFactoryFactory {
  private CoreAudioModule_ProvideDefaultDataSourceFactoryFactory() {}

  public static DataSource.Factory provideDefaultDataSourceFactory(CoreAudioModule instance, Application application, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDataSourceFactory(application, okHttpClient));
  }
}
