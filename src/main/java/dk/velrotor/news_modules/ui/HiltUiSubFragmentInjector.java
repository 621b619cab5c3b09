package dk.velrotor.news_modules.ui;

public interface HiltUiSubFragmentInjector {
  void inject(UiSubFragment uiSubFragment);
}
