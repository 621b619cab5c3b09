/*
 * Creates PodcastModule objects from five providers held for the factory's lifetime. get() asks
 * each provider for a value at call time and hands them to newInstance, so each call builds a new
 * PodcastModule. newInstance can also be called directly with ready values.
 */
package com.velrotor.reader.audio.universe.module;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastModule_Factory implements Factory<PodcastModule> {
  private final Provider<AudioRepository> audioRepositoryProvider;
  private final Provider<AudioPreferences> audioPreferencesProvider;
  private final Provider<AppResources> appResourcesProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PodcastModule.PodcastModuleClicks> podcastModuleClicksProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public PodcastModule_Factory(Provider<AudioRepository> audioRepositoryProvider,
      Provider<AudioPreferences> audioPreferencesProvider, Provider<AppResources> appResourcesProvider,
      Provider<Navigator> navigatorProvider, Provider<PodcastModule.PodcastModuleClicks> podcastModuleClicksProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.audioPreferencesProvider = audioPreferencesProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.navigatorProvider = navigatorProvider;
    this.podcastModuleClicksProvider = podcastModuleClicksProvider;
  }

  @Override
  public PodcastModule get() {
    // Values are fetched in the constructor's argument order: repository, audio preferences,
    // resources, navigator, then the click handler.
    return newInstance(audioRepositoryProvider.get(), audioPreferencesProvider.get(), appResourcesProvider.get(), navigatorProvider.get(), podcastModuleClicksProvider.get());
  }

  /**
   * Passes only these five values; audioPlayerManager is not among them and is assigned through
   * PodcastModule_MembersInjector.
   */
  public static PodcastModule newInstance(AudioRepository audioRepository,
      AudioPreferences audioPreferences, AppResources appResources, Navigator navigator,
      PodcastModule.PodcastModuleClicks podcastModuleClicks) {
    return new PodcastModule(audioRepository, audioPreferences, appResources, navigator, podcastModuleClicks);
  }
}
