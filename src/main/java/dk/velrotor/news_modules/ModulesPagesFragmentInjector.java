package dk.velrotor.news_modules;

public interface ModulesPagesFragmentInjector {
  void injectIntoModulesPagesContainer(ModulesPagesContainer modulesPagesContainer);
}
