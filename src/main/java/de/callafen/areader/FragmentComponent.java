/*
 * Per-fragment component: it extends the Hilt fragment component, the default view-model factory
 * entry point and the injector interface of each listed fragment type, so one instance can inject
 * any of them. Most injector methods stay abstract here and are implemented by the graph. Two
 * receive concrete bodies in this class. The module container's injector forwards to the
 * base-fragment injector, and UiFragment's injector does nothing. Adding a fragment type means
 * adding its injector interface to this list.
 */
package de.callafen.areader;

import auth.AuthenticatedFragment_GeneratedInjector;

import com.velrotor.reader.audio.universe.AudioUniverseFragment_GeneratedInjector;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewFragment_GeneratedInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment_GeneratedInjector;
import com.velrotor.reader.base.BaseFragment_GeneratedInjector;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet_GeneratedInjector;
import com.velrotor.reader.login.StandardLoginFragment_GeneratedInjector;
import com.velrotor.reader.ui.BuyFragment_GeneratedInjector;
import com.velrotor.reader.ui.SubscriptionFragment_GeneratedInjector;
import com.velrotor.reader.ui.VoucherFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import dk.velrotor.bookmarks.BookmarksFragment_GeneratedInjector;
import dk.velrotor.demo.DemoFragment_GeneratedInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedContentFragment_GeneratedInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedFragment_GeneratedInjector;
import dk.velrotor.my_downloads.MyDownloadsFragment_GeneratedInjector;
import dk.velrotor.news_modules.ModuleContainer;
import dk.velrotor.news_modules.ModuleContainer_GeneratedInjector;
import dk.velrotor.news_modules.ModulesFragment_GeneratedInjector;
import dk.velrotor.news_modules.ModulesPagesContainer_GeneratedInjector;
import dk.velrotor.news_modules.NewsFragment_GeneratedInjector;
import dk.velrotor.news_modules.ui.UiSubFragment_GeneratedInjector;
import dk.velrotor.news_modules.ui.InfoTabBarFragment_GeneratedInjector;
import dk.velrotor.news_modules.ui.NewsModulesFragment_GeneratedInjector;
import dk.velrotor.news_modules.ui.UiFragment;
import dk.velrotor.news_modules.ui.UiFragment_GeneratedInjector;
import dk.velrotor.news_modules.ui.VersionPreferenceFragment_GeneratedInjector;
import dk.velrotor.youtube.tabbar.TabbarInjectable_GeneratedInjector;

import settings.SettingsFragment_GeneratedInjector;

/** Component of one fragment. */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
    GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
    AudioQueueFragment_GeneratedInjector, BookmarksFragment_GeneratedInjector,
    VoucherFragment_GeneratedInjector, MyDownloadsFragment_GeneratedInjector, PodcastOverviewFragment_GeneratedInjector,
    AudioPlayerUIBottomSheet_GeneratedInjector, AudioUniverseFragment_GeneratedInjector,
    SettingsFragment_GeneratedInjector, ModulesFragment_GeneratedInjector, BuyFragment_GeneratedInjector,
    DemoFragment_GeneratedInjector, StandardLoginFragment_GeneratedInjector, SubscriptionFragment_GeneratedInjector,
    BaseFragment_GeneratedInjector, NewsFragment_GeneratedInjector, LiveFeedFragment_GeneratedInjector,
    NewsModulesFragment_GeneratedInjector, TabbarInjectable_GeneratedInjector, UiSubFragment_GeneratedInjector,
    VersionPreferenceFragment_GeneratedInjector, InfoTabBarFragment_GeneratedInjector, AuthenticatedFragment_GeneratedInjector,
    ModulesPagesContainer_GeneratedInjector, LiveFeedContentFragment_GeneratedInjector, ModuleContainer_GeneratedInjector, UiFragment_GeneratedInjector {
  // The module container holds only the members of its BaseFragment.
  @Override
  public void injectIntoModuleContainer(ModuleContainer moduleContainer) {
    // This call compiles because ModuleContainer is assignable to the base-fragment injector's
    // parameter type. Only the members that injector covers are set, so a new injected field
    // declared in ModuleContainer itself is not filled by this call.
    injectIntoBaseFragment(moduleContainer);
  }

  // UiFragment has no injected members.
  @Override
  public void injectIntoUiFragment(UiFragment uiFragment) {
  }
}
