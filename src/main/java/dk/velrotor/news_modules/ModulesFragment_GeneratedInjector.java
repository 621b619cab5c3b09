/*
 * Component method that Hilt_ModulesFragment.inject calls on the object returned by
 * generatedComponent.
 */
package dk.velrotor.news_modules;

public interface ModulesFragment_GeneratedInjector {
  void injectIntoModulesFragment(ModulesFragment modulesFragment);
}
