/*
 * Calls provideContentApi on the module, which builds a Retrofit from the given builder and
 * creates the ContentApi proxy. A null result throws NullPointerException.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.network.api.ContentApi;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideContentApiFactory {
  private CoreNetworkModule_ProvideContentApiFactory() {}

  public static ContentApi provideContentApi(CoreNetworkModule instance, Retrofit.Builder retrofitBuilder, AppResources appResources) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentApi(retrofitBuilder, appResources));
  }
}
