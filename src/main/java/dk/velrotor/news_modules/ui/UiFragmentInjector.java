package dk.velrotor.news_modules.ui;

public interface UiFragmentInjector {
  void injectIntoUiFragment(UiFragment uiFragment);
}
