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
import dk.velrotor.demo.DemoFragmentInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedContentInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedFragmentInjector;
import dk.velrotor.my_downloads.MyDownloadsInjector;
import dk.velrotor.news_modules.ModuleContainer;
import dk.velrotor.news_modules.ModuleContainerInjector;
import dk.velrotor.news_modules.ModulesFragmentInjector;
import dk.velrotor.news_modules.ModulesPagesFragmentInjector;
import dk.velrotor.news_modules.NewsFragment_GeneratedInjector;
import dk.velrotor.news_modules.ui.HiltUiSubFragmentInjector;
import dk.velrotor.news_modules.ui.InfoTabBarFragmentInjector;
import dk.velrotor.news_modules.ui.NewsModulesFragment_GeneratedInjector;
import dk.velrotor.news_modules.ui.UiFragment;
import dk.velrotor.news_modules.ui.UiFragmentInjector;
import dk.velrotor.news_modules.ui.VersionPreferenceFragmentInjector;
import dk.velrotor.youtube.tabbar.YoutubeTabbarInjector;

import settings.SettingsFragment_GeneratedInjector;

/** Component of one fragment. */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
    GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
    AudioQueueFragment_GeneratedInjector, BookmarksFragment_GeneratedInjector,
    VoucherFragment_GeneratedInjector, MyDownloadsInjector, PodcastOverviewFragment_GeneratedInjector,
    AudioPlayerUIBottomSheet_GeneratedInjector, AudioUniverseFragment_GeneratedInjector,
    SettingsFragment_GeneratedInjector, ModulesFragmentInjector, BuyFragment_GeneratedInjector,
    DemoFragmentInjector, StandardLoginFragment_GeneratedInjector, SubscriptionFragment_GeneratedInjector,
    BaseFragment_GeneratedInjector, NewsFragment_GeneratedInjector, LiveFeedFragmentInjector,
    NewsModulesFragment_GeneratedInjector, YoutubeTabbarInjector, HiltUiSubFragmentInjector,
    VersionPreferenceFragmentInjector, InfoTabBarFragmentInjector, AuthenticatedFragment_GeneratedInjector,
    ModulesPagesFragmentInjector, LiveFeedContentInjector, ModuleContainerInjector, UiFragmentInjector {
  // The module container holds only the members of its BaseFragment.
  @Override
  public void inject(ModuleContainer moduleContainer) {
    injectIntoBaseFragment(moduleContainer);
  }

  // UiFragment has no injected members.
  @Override
  public void inject(UiFragment uiFragment) {
  }
}
