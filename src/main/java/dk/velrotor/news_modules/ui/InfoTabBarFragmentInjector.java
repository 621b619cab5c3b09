package dk.velrotor.news_modules.ui;

public interface InfoTabBarFragmentInjector {
  void inject(InfoTabBarFragment infoTabBarFragment);
}
