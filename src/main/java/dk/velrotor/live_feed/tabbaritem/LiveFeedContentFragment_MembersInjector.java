/*
 * Static setters that each write one dependency straight into a LiveFeedContentFragment's
 * package-visible field. They check nothing and do not depend on each other, so they can run in
 * any order. A field stays null if its setter is never called, and calling a setter again replaces
 * the earlier value.
 */
package dk.velrotor.live_feed.tabbaritem;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.UserPreferences;

public final class LiveFeedContentFragment_MembersInjector {
  /**
   * Sets field: LiveFeedContentFragment.authenticateManager
   */
  public static void injectAuthenticateManager(LiveFeedContentFragment instance,
      AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  /**
   * Sets field: LiveFeedContentFragment.navigator
   */
  public static void injectNavigator(LiveFeedContentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Sets field: LiveFeedContentFragment.userPreferences
   */
  public static void injectUserPreferences(LiveFeedContentFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
