package dk.velrotor.news_modules.ui;

/**
 * Declares one method that receives an InfoTabBarFragment for injection.
 */
public interface InfoTabBarFragment_GeneratedInjector {
  void injectIntoInfoTabBarFragment(InfoTabBarFragment infoTabBarFragment);
}
