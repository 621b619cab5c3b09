/*
 * Builds the network layer. The OkHttp client feeds one Retrofit builder, which is set to the
 * base_url string resource and converts JSON with Moshi. Each API interface is then created from
 * that builder.
 */
package com.velrotor.reader.base.di;

import com.squareup.moshi.Moshi;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.R;
import com.velrotor.reader.base.authenticate.AuthenticateApi;
import com.velrotor.reader.base.network.OkHttpFactory;
import com.velrotor.reader.base.network.api.CacheApi;
import com.velrotor.reader.base.network.api.ContentApi;
import com.velrotor.reader.base.preferences.AppPrefs;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** The HTTP client and the Retrofit APIs of the publisher's servers, reached through the base_url setting. */
public class CoreNetworkModule {
  /**
   * Returns the client that OkHttpFactory.getClient() gives; FullRSS.parseFeed fetches feeds
   * through the same call.
   */
  public OkHttpClient provideOkHttpClient() {
    return OkHttpFactory.getClient();
  }

  public Retrofit.Builder provideRetrofitBase(OkHttpClient okHttpClient, AppResources appResources,
      Moshi.Builder moshiBuilder, AppPrefs appPrefs) {
    // Retrofit throws IllegalArgumentException if the base URL's path does not end in '/'.
    // moshiBuilder is built once here, so adapters added to it later do not reach this converter.
    return new Retrofit.Builder()
        .baseUrl(appResources.getString(R.string.base_url))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshiBuilder.build()));
  }

  public ContentApi provideContentApi(Retrofit.Builder retrofitBuilder, AppResources appResources) {
    // Each API builds its own Retrofit from the shared builder, so all of them share the client,
    // the base URL and the converter.
    return retrofitBuilder.build().create(ContentApi.class);
  }

  public CacheApi provideCacheApi(Retrofit.Builder retrofitBuilder, AppResources appResources) {
    return retrofitBuilder.build().create(CacheApi.class);
  }

  public AuthenticateApi provideAuthenticateApi(Retrofit.Builder retrofitBuilder, AppResources appResources) {
    return retrofitBuilder.build().create(AuthenticateApi.class);
  }
}
