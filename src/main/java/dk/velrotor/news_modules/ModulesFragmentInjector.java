package dk.velrotor.news_modules;

public interface ModulesFragmentInjector {
  void injectIntoModulesFragment(ModulesFragment modulesFragment);
}
