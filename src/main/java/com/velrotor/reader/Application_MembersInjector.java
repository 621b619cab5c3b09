/*
 * Static setters that each store one dependency straight into the matching non-private field of an
 * Application instance. Nothing checks for null, and calling a setter again overwrites the earlier
 * value.
 */
package com.velrotor.reader;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.authenticate.AuthenticateManager;

import androidx.hilt.work.HiltWorkerFactory;

public final class Application_MembersInjector {
  public static void injectAppResources(Application instance, AppResources appResources) {
    instance.appResources = appResources;
  }

  public static void injectAuthenticateManager(Application instance,
      AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectForegroundBackgroundListener(Application instance,
      ForegroundBackgroundListener foregroundBackgroundListener) {
    instance.foregroundBackgroundListener = foregroundBackgroundListener;
  }

  public static void injectContextHolder(Application instance, ContextHolder contextHolder) {
    instance.contextHolder = contextHolder;
  }

  /**
   * The setter is named for the worker factory, but the field it fills is injectorFactory; code
   * reading the HiltWorkerFactory from Application must use that field name.
   */
  public static void injectWorkerFactory(Application instance, HiltWorkerFactory injectorFactory) {
    instance.injectorFactory = injectorFactory;
  }

  public static void injectAudioRepository(Application instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }
}
