/*
 * Component method that Hilt_UniverseActivity.inject calls to fill the activity's fields.
 */
package dk.velrotor.news_modules;

public interface UniverseActivity_GeneratedInjector {
  void injectIntoUniverseActivity(UniverseActivity universeActivity);
}
