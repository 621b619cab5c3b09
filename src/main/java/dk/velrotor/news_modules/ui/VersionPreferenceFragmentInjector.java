package dk.velrotor.news_modules.ui;

public interface VersionPreferenceFragmentInjector {
  void injectIntoVersionPreferenceFragment(VersionPreferenceFragment versionPreferenceFragment);
}
