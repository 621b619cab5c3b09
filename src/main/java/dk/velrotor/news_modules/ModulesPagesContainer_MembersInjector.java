/*
 * Static setters that write the connectivity manager and the user preferences into a
 * ModulesPagesContainer's public fields. They are stateless, so either can run first, and a repeat
 * call replaces the stored value.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.ConnectivityManager;

public final class ModulesPagesContainer_MembersInjector {

  public static void injectConnectivityManager(ModulesPagesContainer modulesPagesContainer,
      ConnectivityManager connectivityManager) {
    modulesPagesContainer.connectivityManager = connectivityManager;
  }

  public static void injectPreferences(ModulesPagesContainer modulesPagesContainer,
      UserPreferences preferences) {
    modulesPagesContainer.preferences = preferences;
  }
}
