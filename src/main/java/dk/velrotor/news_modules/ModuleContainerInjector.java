package dk.velrotor.news_modules;

public interface ModuleContainerInjector {
  void inject(ModuleContainer moduleContainer);
}
