package dk.velrotor.news_modules.ui;

/**
 * Declares one method that receives a UiFragment for injection.
 */
public interface UiFragment_GeneratedInjector {
  void injectIntoUiFragment(UiFragment uiFragment);
}
