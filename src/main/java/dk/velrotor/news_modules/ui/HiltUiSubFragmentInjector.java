package dk.velrotor.news_modules.ui;

public interface HiltUiSubFragmentInjector {
  void injectIntoUiSubFragment(UiSubFragment uiSubFragment);
}
