package dk.velrotor.news_modules;

public interface ModulesFragmentInjector {
  void inject(ModulesFragment modulesFragment);
}
