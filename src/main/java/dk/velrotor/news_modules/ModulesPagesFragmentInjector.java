package dk.velrotor.news_modules;

public interface ModulesPagesFragmentInjector {
  void inject(ModulesPagesContainer modulesPagesContainer);
}
