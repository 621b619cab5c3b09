package dk.velrotor.news_modules.ui;

/**
 * Declares the method inject() calls to hand over a UiSubFragment.
 */
public interface UiSubFragment_GeneratedInjector {
  void injectIntoUiSubFragment(UiSubFragment uiSubFragment);
}
