package dk.velrotor.news_modules;

public interface ModuleContainerInjector {
  void injectIntoModuleContainer(ModuleContainer moduleContainer);
}
