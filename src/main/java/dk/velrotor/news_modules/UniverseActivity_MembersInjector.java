/*
 * Static setters that write the repository, the navigator and the tab bar item factory into a
 * UniverseActivity's public fields. They keep no state, so they can run in any order, but showTab
 * reads the factory and needs it set before it runs.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.modules.factory.TabBarItemFactory;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class UniverseActivity_MembersInjector {

  public static void injectRepository(UniverseActivity universeActivity, KioskRepository repository) {
    universeActivity.repository = repository;
  }

  public static void injectNavigator(UniverseActivity universeActivity, Navigator navigator) {
    universeActivity.navigator = navigator;
  }

  public static void injectTabBarItemFactory(UniverseActivity universeActivity, TabBarItemFactory tabBarItemFactory) {
    universeActivity.tabBarItemFactory = tabBarItemFactory;
  }
}
