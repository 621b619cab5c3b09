/*
 * Calls provideOkHttpClient on the module, which returns OkHttpFactory's client. A null client
 * throws NullPointerException.
 */
package com.velrotor.reader.base.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvideOkHttpClientFactory {
  private CoreNetworkModule_ProvideOkHttpClientFactory() {}

  public static OkHttpClient provideOkHttpClient(CoreNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
