package dk.velrotor.news_modules.ui;

public interface VersionPreferenceFragmentInjector {
  void inject(VersionPreferenceFragment versionPreferenceFragment);
}
