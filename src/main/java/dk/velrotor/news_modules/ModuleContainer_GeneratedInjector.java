package dk.velrotor.news_modules;

public interface ModuleContainer_GeneratedInjector {
  void inject(ModuleContainer moduleContainer);
}
