package dk.velrotor.news_modules.ui;

public interface UiFragmentInjector {
  void inject(UiFragment uiFragment);
}
