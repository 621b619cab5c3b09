/*
 * Component method that Hilt_ModuleContainer.inject calls to fill this fragment's fields.
 */
package dk.velrotor.news_modules;

public interface ModuleContainer_GeneratedInjector {
  void injectIntoModuleContainer(ModuleContainer moduleContainer);
}
