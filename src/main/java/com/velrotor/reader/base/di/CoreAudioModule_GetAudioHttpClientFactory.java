/*
 * Static helper that calls getAudioHttpClient on the given module. Its result passes through
 * checkNotNullFromProvides, which throws NullPointerException if it is null.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.preferences.UserPreferences;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class CoreAudioModule_GetAudioHttpClientFactory {
  private CoreAudioModule_GetAudioHttpClientFactory() {}

  public static OkHttpClient getAudioHttpClient(CoreAudioModule instance, OkHttpClient okHttpClient, UserPreferences userPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.getAudioHttpClient(okHttpClient, userPreferences));
  }
}
