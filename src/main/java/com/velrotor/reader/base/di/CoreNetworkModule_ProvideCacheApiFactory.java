/*
 * Calls provideCacheApi on the module, which builds a Retrofit from the given builder and creates
 * the CacheApi proxy. A null result throws NullPointerException.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.network.api.CacheApi;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideCacheApiFactory {
  private CoreNetworkModule_ProvideCacheApiFactory() {}

  public static CacheApi provideCacheApi(CoreNetworkModule instance, Retrofit.Builder retrofitBuilder, AppResources appResources) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheApi(retrofitBuilder, appResources));
  }
}
