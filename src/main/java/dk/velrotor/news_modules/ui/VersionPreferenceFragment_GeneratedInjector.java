package dk.velrotor.news_modules.ui;

/**
 * Declares the method inject() calls to hand over a VersionPreferenceFragment.
 */
public interface VersionPreferenceFragment_GeneratedInjector {
  void injectIntoVersionPreferenceFragment(VersionPreferenceFragment versionPreferenceFragment);
}
