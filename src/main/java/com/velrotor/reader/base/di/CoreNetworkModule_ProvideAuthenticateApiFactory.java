/*
 * Calls provideAuthenticateApi on the module, which builds a Retrofit from the given builder and
 * creates the AuthenticateApi proxy. checkNotNullFromProvides throws NullPointerException on a
 * null result.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateApi;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideAuthenticateApiFactory {
  private CoreNetworkModule_ProvideAuthenticateApiFactory() {}

  public static AuthenticateApi provideAuthenticateApi(CoreNetworkModule instance, Retrofit.Builder retrofitBuilder, AppResources appResources) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateApi(retrofitBuilder, appResources));
  }
}
