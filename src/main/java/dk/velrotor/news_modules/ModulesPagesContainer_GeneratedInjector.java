/*
 * Component method that Hilt_ModulesPagesContainer.inject calls to fill this fragment's fields.
 */
package dk.velrotor.news_modules;

public interface ModulesPagesContainer_GeneratedInjector {
  void injectIntoModulesPagesContainer(ModulesPagesContainer modulesPagesContainer);
}
