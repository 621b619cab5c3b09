package dk.velrotor.news_modules;

public interface UniverseActivityInjector {
  void injectIntoUniverseActivity(UniverseActivity universeActivity);
}
