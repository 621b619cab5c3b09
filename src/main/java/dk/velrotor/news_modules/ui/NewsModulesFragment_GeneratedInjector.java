package dk.velrotor.news_modules.ui;

/**
 * Entry point the component implements to fill a NewsModulesFragment's fields.
 */
public interface NewsModulesFragment_GeneratedInjector {
  void injectIntoNewsModulesFragment(NewsModulesFragment newsModulesFragment);
}
