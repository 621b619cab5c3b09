package dk.velrotor.news_modules.ui;

public interface InfoTabBarFragmentInjector {
  void injectIntoInfoTabBarFragment(InfoTabBarFragment infoTabBarFragment);
}
