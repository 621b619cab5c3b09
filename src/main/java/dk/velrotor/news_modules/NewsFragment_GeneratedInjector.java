/*
 * Declares the component method that injects a NewsFragment's fields.
 */
package dk.velrotor.news_modules;

public interface NewsFragment_GeneratedInjector {
  void injectIntoNewsFragment(NewsFragment newsFragment);
}
