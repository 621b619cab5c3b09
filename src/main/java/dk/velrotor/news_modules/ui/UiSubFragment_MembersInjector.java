package dk.velrotor.news_modules.ui;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.navigator.Navigator;

/**
 * Static setters that write UiSubFragment's injected fields directly; each call overwrites the
 * field, and a null argument is stored as is.
 */
public final class UiSubFragment_MembersInjector {

  public static void injectResources(UiSubFragment uiSubFragment, AppResources resources) {
    uiSubFragment.resources = resources;
  }

  public static void injectNavigator(UiSubFragment uiSubFragment, Navigator navigator) {
    uiSubFragment.navigator = navigator;
  }
}
