/*
 * Static setters, one for each injected field of ModulesFragment, that write their argument
 * straight into the public field. They keep no state, so the order of calls does not matter and a
 * repeat call overwrites the earlier value.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.modules.factory.TabBarItemFactory;

public final class ModulesFragment_MembersInjector {

  public static void injectResources(ModulesFragment modulesFragment, AppResources resources) {
    modulesFragment.resources = resources;
  }

  public static void injectAuthenticateManager(ModulesFragment modulesFragment,
      AuthenticateManager authenticateManager) {
    modulesFragment.authenticateManager = authenticateManager;
  }

  public static void injectTabBarItemFactory(ModulesFragment modulesFragment,
      TabBarItemFactory tabBarItemFactory) {
    modulesFragment.tabBarItemFactory = tabBarItemFactory;
  }
}
