/*
 * Static setters that write each injected service straight into the matching public field of
 * BaseKtActivity, one field per setter. They check nothing and do not depend on each other, so
 * their call order is free, and a later call replaces the earlier value.
 */
package com.velrotor.reader.base;

import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.UserPreferences;

public final class BaseKtActivity_MembersInjector {
  /**
   * launchOpenCatalog reads this field, so it must be set before any deep link is opened.
   */
  public static void injectOpenCatalogHelper(BaseKtActivity instance, OpenCatalogHelper openCatalogHelper) {
    instance.openCatalogHelper = openCatalogHelper;
  }

  /**
   * getAppResources returns what is set here; BaseFragment is filled by its own injector.
   */
  public static void injectAppResources(BaseKtActivity instance, AppResources appResources) {
    instance.appResources = appResources;
  }

  public static void injectAppPrefs(BaseKtActivity instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectAudioPlayerHelper(BaseKtActivity instance, AudioPlayerHelper audioPlayerHelper) {
    instance.audioPlayerHelper = audioPlayerHelper;
  }

  public static void injectAudioRepository(BaseKtActivity instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }

  /**
   * getAuthenticateManager returns exactly what is set here.
   */
  public static void injectAuthenticateManager(BaseKtActivity instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectKioskRepository(BaseKtActivity instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectNavigator(BaseKtActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectUserPreferences(BaseKtActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
