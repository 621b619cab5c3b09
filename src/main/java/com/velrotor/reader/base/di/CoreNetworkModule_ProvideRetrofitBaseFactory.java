/*
 * Calls provideRetrofitBase on the module to get a Retrofit builder preset with the base_url
 * resource, the given OkHttp client and a Moshi converter. checkNotNullFromProvides throws
 * NullPointerException if it returns null.
 */
package com.velrotor.reader.base.di;

import com.squareup.moshi.Moshi;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.preferences.AppPrefs;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideRetrofitBaseFactory {
  private CoreNetworkModule_ProvideRetrofitBaseFactory() {}

  public static Retrofit.Builder provideRetrofitBase(CoreNetworkModule instance, OkHttpClient okHttpClient, AppResources appResources, Moshi.Builder moshiBuilder, AppPrefs appPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBase(okHttpClient, appResources, moshiBuilder, appPrefs));
  }
}
