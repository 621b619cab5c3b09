/*
 * Keeps a static reference to the running application so that static getters can hand out its
 * context and resources from anywhere. On start it registers the foreground/background listener
 * for activity lifecycle callbacks and begins preloading podcasts from the audio repository.
 */
package com.velrotor.reader;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.authenticate.AuthenticateManager;

/** The app: holds the injected app-wide services and gives WorkManager the injected worker factory. */
public class Application extends android.app.Application implements Configuration.Provider {
  private static Application instance;

  AppResources appResources;

  public AuthenticateManager authenticateManager;

  ForegroundBackgroundListener foregroundBackgroundListener;

  ContextHolder contextHolder;

  HiltWorkerFactory injectorFactory;

  AudioRepository audioRepository;

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Set in attachBaseContext, which runs before onCreate, so getAppContext and getAppResources
    // work from the earliest point; if they are called before this, they throw a
    // NullPointerException.
    instance = this;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    registerActivityLifecycleCallbacks(foregroundBackgroundListener);
    PreloadAllPodcast.Companion.preloadAllPodcasts(audioRepository);
  }

  public static Context getAppContext() {
    return instance.getApplicationContext();
  }

  public static AppResources getAppResources() {
    return instance.appResources;
  }

  @Override
  public Configuration getWorkManagerConfiguration() {
    // WorkManager creates workers through this factory, so the workers get their dependencies
    // injected.
    return new Configuration.Builder().setWorkerFactory(injectorFactory).build();
  }
}
