/*
 * Builds and wires every object the app gets through Hilt. A builder creates the application-wide
 * graph, and that graph hands out builders for retained, activity, fragment, service and
 * view-model graphs, each keeping references to its parent graphs. Objects are made on demand by
 * SwitchingProvider classes whose get() switches on an integer id to choose a constructor or
 * module method. Providers wrapped in DoubleCheck keep one instance per graph, while plain ones
 * build a new object on every call. Inject methods set fields on Android classes in a fixed order,
 * base-class setters first, taking shared singletons from the application graph and building
 * repositories and helpers anew on each call. View models are found by fully qualified class name
 * through a map and a key set that must name the same ten classes.
 */
package de.callafen.areader;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.WorkerParameters;

import auth.AuthenticatedFragment;
import auth.AuthenticatedFragment_MembersInjector;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import com.squareup.moshi.Moshi;
import com.velrotor.reader.Application_MembersInjector;
import com.velrotor.reader.BaseActivity_MembersInjector;
import com.velrotor.reader.DebugSettingsActivity;
import com.velrotor.reader.DynamicActivity;
import com.velrotor.reader.DynamicActivityViewModel;
import com.velrotor.reader.DynamicActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.DynamicActivity_MembersInjector;
import com.velrotor.reader.ForegroundBackgroundListener;
import com.velrotor.reader.ImageGalleryActivity;
import com.velrotor.reader.SplashScreenActivity;
import com.velrotor.reader.SplashScreenActivity_MembersInjector;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.audio.universe.AudioUniverseFragment;
import com.velrotor.reader.audio.universe.AudioUniverseViewModel;
import com.velrotor.reader.audio.universe.AudioUniverseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.audio.universe.module.PodcastModule;
import com.velrotor.reader.audio.universe.module.PodcastModule_Factory;
import com.velrotor.reader.audio.universe.module.PodcastModule_MembersInjector;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewFragment;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment_MembersInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.BaseKtActivity;
import com.velrotor.reader.base.BaseKtActivity_MembersInjector;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.audio.AudioFileCleanupWorker;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService;
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService_MembersInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadService;
import com.velrotor.reader.base.audio.download.AudioDownloadService_MembersInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadTracker;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet_MembersInjector;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;
import com.velrotor.reader.base.audio.utils.AudioStreamingService;
import com.velrotor.reader.base.audio.utils.AudioStreamingService_MembersInjector;
import com.velrotor.reader.base.authenticate.AuthenticateApi;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.database.VelrotorDatabase;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.di.CoreAudioModule;
import com.velrotor.reader.base.di.CoreAudioModule_GetAudioHttpClientFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideAudioCacheFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideAudioDatabaseProviderFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideAudioDownloadManagerFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideDefaultDataSourceFactoryFactory;
import com.velrotor.reader.base.di.CoreModule;
import com.velrotor.reader.base.di.CoreModule_ProvideAppPrefFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideAppResourcesFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideAudioPreferencesFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideContextHolderFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideDatabaseHelperFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideMoshiBuilderFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideNavigatorFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideRoomDatabaseFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideStorageFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideUserPreferencesFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideVolatileResourcesFactory;
import com.velrotor.reader.base.di.CoreNetworkModule;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideAuthenticateApiFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideCacheApiFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideContentApiFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideOkHttpClientFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideRetrofitBaseFactory;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel_Factory;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel_MembersInjector;
import com.velrotor.reader.base.modules.factory.TabBarItemFactory;
import com.velrotor.reader.base.modules.factory.VLModuleFactory;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.AutoDownloadReceiver;
import com.velrotor.reader.base.network.DownloadJobService;
import com.velrotor.reader.base.network.DownloadJobService_MembersInjector;
import com.velrotor.reader.base.network.DownloadService;
import com.velrotor.reader.base.network.DownloadService_MembersInjector;
import com.velrotor.reader.base.network.api.CacheApi;
import com.velrotor.reader.base.network.api.ContentApi;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.network.repository.TeaserRepository;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.ConnectivityManager;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.login.StandardLoginFragment;
import com.velrotor.reader.login.StandardLoginFragmentViewModel;
import com.velrotor.reader.login.StandardLoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.login.StandardLoginFragment_MembersInjector;
import com.velrotor.reader.onboarding.local.OnboardingActivity;
import com.velrotor.reader.onboarding.local.OnboardingActivity_MembersInjector;
import com.velrotor.reader.onboarding.url.OnboardingUrl;
import com.velrotor.reader.ui.ArticlesActivity;
import com.velrotor.reader.ui.BuyFragment;
import com.velrotor.reader.ui.BuyFragment_MembersInjector;
import com.velrotor.reader.ui.ExposeExternalBuy;
import com.velrotor.reader.ui.LoginBuyActivity;
import com.velrotor.reader.ui.LoginBuyActivity_MembersInjector;
import com.velrotor.reader.ui.PagesOverviewActivity;
import com.velrotor.reader.ui.SectionsOverviewActivity;
import com.velrotor.reader.ui.SubscriptionFragment;
import com.velrotor.reader.ui.SubscriptionFragment_MembersInjector;
import com.velrotor.reader.ui.VoucherFragment;
import com.velrotor.reader.ui.VoucherFragment_MembersInjector;
import com.velrotor.reader.ui.WebActivity;
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel;
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel;
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel_HiltModules_KeyModule_ProvideFactory;

import di.PodcastModuleClicksModule_ProvidePodcastModuleClicksFactory;
import di.PodcastModuleClicksModule;
import di.TabBarItemModule_ProvideTabBarItemFactoryFactory;
import di.TabBarItemModule;
import di.VLModuleFactoryModule;
import di.VLModuleFactoryModule_ProvideVLModuleFactoryFactory;

import dk.velrotor.archive.ArchiveModule;
import dk.velrotor.archive_teaser.ArchiveTeaserModule;
import dk.velrotor.archive_teaser.ArchiveTeaserRepository;
import dk.velrotor.article_teaser.ArticleTeaserModule;
import dk.velrotor.bookmarks.BookmarksFragment;
import dk.velrotor.bookmarks.BookmarksFragment_MembersInjector;
import dk.velrotor.demo.DemoFragment;
import dk.velrotor.demo.DemoFragment_MembersInjector;
import dk.velrotor.demo.DemoModule;
import dk.velrotor.dfp.DFPModule;
import dk.velrotor.live_feed.LiveFeedModule;
import dk.velrotor.live_feed.LiveFeedModule_MembersInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedContentFragment;
import dk.velrotor.live_feed.tabbaritem.LiveFeedContentFragment_MembersInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedFragment;
import dk.velrotor.mobile_edition.MobileEditionModule;
import dk.velrotor.my_downloads.MyDownloadsFragment;
import dk.velrotor.my_downloads.MyDownloadsFragment_MembersInjector;
import dk.velrotor.newest_issue.NewestIssueModule;
import dk.velrotor.newest_issue.NewestIssueModule_MembersInjector;
import dk.velrotor.news_modules.ModulesFragment;
import dk.velrotor.news_modules.ModulesFragment_MembersInjector;
import dk.velrotor.news_modules.ModulesPagesContainer;
import dk.velrotor.news_modules.ModulesPagesContainer_MembersInjector;
import dk.velrotor.news_modules.NewsFragment;
import dk.velrotor.news_modules.NewsModulesModule;
import dk.velrotor.news_modules.UniverseActivity;
import dk.velrotor.news_modules.UniverseActivity_MembersInjector;
import dk.velrotor.news_modules.ui.UiSubFragment_MembersInjector;
import dk.velrotor.news_modules.ui.InfoTabBarFragment;
import dk.velrotor.news_modules.ui.NewsModulesFragment;
import dk.velrotor.news_modules.ui.UiSubFragment;
import dk.velrotor.news_modules.ui.VersionPreferenceFragment;
import dk.velrotor.publication.PublicationModule;
import dk.velrotor.publication.PublicationModule_MembersInjector;
import dk.velrotor.search.SearchModule;
import dk.velrotor.section.SectionModule;
import dk.velrotor.youtube.kiosk.YoutubeModule;
import dk.velrotor.youtube.tabbar.TabbarInjectable;

import helper.SettingsHelper;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import podcast.PodcastDataModule;

import retrofit2.Retrofit;

import settings.PodcastSettingsModule;
import settings.SettingsFragment;

import tabbar.EighthTabBarItem;
import tabbar.EleventhTabBarItem;
import tabbar.FifteenthTabBarItem;
import tabbar.FifthTabBarItem;
import tabbar.FirstTabBarItem;
import tabbar.FourteenthTabBarItem;
import tabbar.FourthTabBarItem;
import tabbar.NinthTabBarItem;
import tabbar.SecondTabBarItem;
import tabbar.SeventhTabBarItem;
import tabbar.SixteenthTabBarItem;
import tabbar.SixthTabBarItem;
import tabbar.TenthTabBarItem;
import tabbar.ThirteenthTabBarItem;
import tabbar.TwelfthTabBarItem;

/**
 * Dependency graph of the application: the singleton component and its activity, fragment,
 * service and view model subcomponents.
 */
public final class DaggerAppComponent {
  /**
   * Entry point for a new graph. The returned builder needs appModule set before build(); nothing
   * else has to be supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the application graph. Only appModule has a setter, so on a first
   * build() the other six module fields are still null and each is replaced there by a new default
   * instance.
   */
  public static final class Builder {
    private PodcastModuleClicksModule podcastClicksModule;

    /**
     * The one required module: it carries the running Application and Context, which many
     * SwitchingProvider cases pass to module factory methods.
     */
    private ApplicationContextModule appModule;

    private CoreNetworkModule coreNetworkModule;

    private CoreModule coreModule;

    private VLModuleFactoryModule vlModuleFactoryModule;

    private CoreAudioModule coreAudioModule;

    private TabBarItemModule tabBarItemModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, which throws NullPointerException, so a missing
     * module fails here rather than at first use. Calling it twice keeps the last value.
     */
    public Builder appModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Checks the required module, fills each optional module with a default, then constructs the
     * graph. Construction only sets up lazy providers, so no dependency is created until something
     * asks for it. Each call yields a separate graph with its own set of cached singletons.
     */
    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set; no default can take its place
      // because it is the source of the Application object.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      // On a first build each of these six branches is taken, since no setter assigns these
      // fields. The new modules are stored in the builder, so a second build() on the same builder
      // reuses the module objects made by the first.
      if (coreAudioModule == null) {
        this.coreAudioModule = new CoreAudioModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (coreNetworkModule == null) {
        this.coreNetworkModule = new CoreNetworkModule();
      }
      if (podcastClicksModule == null) {
        this.podcastClicksModule = new PodcastModuleClicksModule();
      }
      if (vlModuleFactoryModule == null) {
        this.vlModuleFactoryModule = new VLModuleFactoryModule();
      }
      if (tabBarItemModule == null) {
        this.tabBarItemModule = new TabBarItemModule();
      }
      // The argument order here must match the AppComponentImpl constructor parameters, which
      // differ from the order of the builder's fields.
      return new AppComponentImpl(appModule, coreAudioModule, coreModule, coreNetworkModule, podcastClicksModule, vlModuleFactoryModule, tabBarItemModule);
    }
  }

  /**
   * Builder that Hilt's view-model factory uses for each view model it creates. It keeps the
   * application and retained graphs it was made from, and both setters must be called before
   * build().
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Set by the caller; build() refuses to go on while this or viewModelLifecycle is still null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Null is rejected immediately with NullPointerException; returning this lets the caller chain
     * viewModelLifecycle() and build().
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks both required values in order, so with both missing the IllegalStateException names
     * SavedStateHandle first; with both set it returns a new graph linked to the same application
     * and retained graphs.
     */
    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-view-model graph holding one provider per known view model type. None of the providers is
   * wrapped in a caching provider, so each get() builds a new view model; keeping an instance
   * alive is left to whoever stores it.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self-reference handed to each SwitchingProvider so that case 9 can call back into
     * injectVLModuleContainerViewModel on this graph.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private Provider<AudioPlayerUIViewModel> audioPlayerUIViewModelProvider;

    private Provider<AudioQueueViewModel> audioQueueViewModelProvider;

    private Provider<AudioUniverseViewModel> audioUniverseViewModelProvider;

    private Provider<Consent3SharedViewModel> consent3SharedViewModelProvider;

    private Provider<ConsentSharedViewModel> consentSharedViewModelProvider;

    private Provider<DynamicActivityViewModel> dynamicActivityViewModelProvider;

    private Provider<FloatingAudioPlayerViewModel> floatingAudioPlayerViewModelProvider;

    private Provider<PodcastOverviewViewModel> podcastOverviewViewModelProvider;

    private Provider<StandardLoginFragmentViewModel> standardLoginFragmentViewModelProvider;

    private Provider<VLModuleContainerViewModel> vLModuleContainerViewModelProvider;

    /**
     * initialize must finish before getHiltViewModelMap is read, because the map copies the
     * provider fields and ImmutableMap rejects a null value with NullPointerException.
     */
    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateHandle, viewModelLifecycle);

    }

    /**
     * Sets AppResources as a field after construction, taking the cached instance from the
     * application graph. Case 9 calls this on the object that
     * VLModuleContainerViewModel_Factory.newInstance returns, so the field is still unset while
     * the view model's constructor runs.
     */
    private VLModuleContainerViewModel injectVLModuleContainerViewModel(
        VLModuleContainerViewModel instance) {
      VLModuleContainerViewModel_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * Maps each view model's fully qualified class name to its provider; the expected size of 10
     * matches the ten put calls. The raw Provider cast is needed because a provider of a subclass
     * is not a Provider<ViewModel> under Java generics. Keys must equal the names from
     * getViewModelKeys, and ImmutableMap's build() throws on a duplicate key, so a copied entry
     * with an unchanged name fails as soon as the map is built.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(10).put("com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel", (Provider) audioPlayerUIViewModelProvider).put("com.velrotor.reader.audio.universe.queue.AudioQueueViewModel", (Provider) audioQueueViewModelProvider).put("com.velrotor.reader.audio.universe.AudioUniverseViewModel", (Provider) audioUniverseViewModelProvider).put("com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel", (Provider) consent3SharedViewModelProvider).put("com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel", (Provider) consentSharedViewModelProvider).put("com.velrotor.reader.DynamicActivityViewModel", (Provider) dynamicActivityViewModelProvider).put("com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel", (Provider) floatingAudioPlayerViewModelProvider).put("com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel", (Provider) podcastOverviewViewModelProvider).put("com.velrotor.reader.login.StandardLoginFragmentViewModel", (Provider) standardLoginFragmentViewModelProvider).put("com.velrotor.reader.base.modules.VLModuleContainerViewModel", (Provider) vLModuleContainerViewModelProvider).build();
    }

    /**
     * Ids 0 to 9 here select the matching case in SwitchingProvider.get(); an id with no case
     * reaches the AssertionError. A new view model type needs a field, an id here, a case in the
     * switch, a map entry and a key in getViewModelKeys, all using the same name.
     */
    private void initialize(final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycle) {
      this.audioPlayerUIViewModelProvider = new SwitchingProvider<AudioPlayerUIViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.audioQueueViewModelProvider = new SwitchingProvider<AudioQueueViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.audioUniverseViewModelProvider = new SwitchingProvider<AudioUniverseViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.consent3SharedViewModelProvider = new SwitchingProvider<Consent3SharedViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.consentSharedViewModelProvider = new SwitchingProvider<ConsentSharedViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.dynamicActivityViewModelProvider = new SwitchingProvider<DynamicActivityViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.floatingAudioPlayerViewModelProvider = new SwitchingProvider<FloatingAudioPlayerViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.podcastOverviewViewModelProvider = new SwitchingProvider<PodcastOverviewViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.standardLoginFragmentViewModelProvider = new SwitchingProvider<StandardLoginFragmentViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.vLModuleContainerViewModelProvider = new SwitchingProvider<VLModuleContainerViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
    }

    /**
     * One provider class serves every view model type: the id stored at construction picks the
     * constructor in get(). Dependencies are read from appComponentImpl at call time, so cached
     * singletons come from the shared application graph while repositories are built anew for each
     * view model.
     */
    private static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Fixed at construction; the values in use are 0 to 9, assigned in initialize.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T relies on initialize pairing each id with the right type
       * parameter; a wrong pairing still compiles but fails with ClassCastException where the
       * caller uses the result.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          // Example: id 0 builds a new AudioRepository through createAudioRepository, while
          // AudioPlayerHelper and Navigator come from cached providers, so two player view models
          // share those two objects but not the repository.
          case 0: // com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel 
          return (T) new AudioPlayerUIViewModel(appComponentImpl.createAudioRepository(), appComponentImpl.audioPlayerHelperProvider.get(), appComponentImpl.navigatorProvider.get());

          case 1: // com.velrotor.reader.audio.universe.queue.AudioQueueViewModel 
          // Five dependencies, of which only the AudioRepository is new; AppResources,
          // AudioPreferences, AudioPlayerHelper and AudioPlayerManager are the single instances
          // held by the application graph.
          return (T) new AudioQueueViewModel(appComponentImpl.appResourcesProvider.get(), appComponentImpl.audioPreferencesProvider.get(), appComponentImpl.createAudioRepository(), appComponentImpl.audioPlayerHelperProvider.get(), appComponentImpl.audioPlayerManagerProvider.get());

          case 2: // com.velrotor.reader.audio.universe.AudioUniverseViewModel 
          return (T) new AudioUniverseViewModel(appComponentImpl.createAudioRepository(), appComponentImpl.audioPreferencesProvider.get(), appComponentImpl.appResourcesProvider.get(), appComponentImpl.navigatorProvider.get());

          case 3: // com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel 
          return (T) new Consent3SharedViewModel(appComponentImpl.appResourcesProvider.get());

          case 4: // com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel 
          return (T) new ConsentSharedViewModel(appComponentImpl.appResourcesProvider.get());

          case 5: // com.velrotor.reader.DynamicActivityViewModel 
          return (T) new DynamicActivityViewModel(appComponentImpl.audioPlayerManagerProvider.get(), appComponentImpl.audioPlayerHelperProvider.get());

          case 6: // com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel 
          // Takes no dependencies, so nothing in the application graph is touched or created for
          // it.
          return (T) new FloatingAudioPlayerViewModel();

          case 7: // com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel 
          // The first request can trigger creation of PodcastDaoHelper and AudioPlayerManager in
          // the application graph, and with them the database, storage and cache they depend on.
          return (T) new PodcastOverviewViewModel(appComponentImpl.appResourcesProvider.get(), appComponentImpl.audioPlayerManagerProvider.get(), appComponentImpl.audioPlayerHelperProvider.get(), appComponentImpl.podcastDaoHelperProvider.get(), appComponentImpl.navigatorProvider.get(), appComponentImpl.audioPreferencesProvider.get());

          case 8: // com.velrotor.reader.login.StandardLoginFragmentViewModel 
          return (T) new StandardLoginFragmentViewModel(appComponentImpl.authenticateManagerProvider.get(), appComponentImpl.appResourcesProvider.get(), appComponentImpl.userPreferencesProvider.get());

          case 9: // com.velrotor.reader.base.modules.VLModuleContainerViewModel 
          // Constructs through the factory with the cached VLModuleFactory, then sets AppResources
          // as a field through injectVLModuleContainerViewModel, since this view model gets that
          // value by injection rather than through its constructor.
          return (T) viewModelComponentImpl.injectVLModuleContainerViewModel(VLModuleContainerViewModel_Factory.newInstance(appComponentImpl.vLModuleFactoryProvider.get()));

          // Reached only if an id outside 0 to 9 was used; the error carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no inputs, so build() can run at once; each call makes an independent retained graph
   * with its own lifecycle object.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }
  }

  /**
   * Graph that Hilt keeps across configuration changes of an activity. It owns the
   * ActivityRetainedLifecycle and hands out activity builders linked to itself, so an activity
   * rebuilt after rotation is wired to the same retained graph and the same view model builder
   * parent.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    /**
     * Only id 0 is defined here; any other id throws AssertionError with that id.
     */
    private static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // activity retained lifecycle 
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * DoubleCheck makes the lifecycle one object for this retained graph, so every
     * getActivityRetainedLifecycle call returns the same instance, with locking so concurrent
     * first calls still see one.
     */
    private void initialize() {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Each call returns a new builder bound to this retained graph; the activity must still be
     * supplied before build().
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }
  }

  /**
   * Builder for a per-activity graph; build() throws IllegalStateException if activity() was never
   * called, and activity() throws NullPointerException on null.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Per-activity graph with no providers of its own. Every inject method reads singletons from
   * appComponentImpl and builds an OpenCatalogHelper, a KioskRepository and an AudioRepository
   * anew for each injection, so two activities never share those three objects.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    /**
     * Each injectInto method is the entry an activity calls on itself; it forwards to a private
     * method that sets the fields and returns the instance, which is dropped here.
     */
    @Override
    public void injectIntoSpreadActivity(SpreadActivity arg0) {
      injectSpreadActivity(arg0);
    }

    @Override
    public void injectIntoBaseKtActivity(BaseKtActivity arg0) {
      injectBaseKtActivity(arg0);
    }

    @Override
    public void injectIntoPagesOverviewActivity(PagesOverviewActivity arg0) {
      injectPagesOverviewActivity(arg0);
    }

    @Override
    public void injectIntoOnboardingUrl(OnboardingUrl arg0) {
      injectOnboardingUrl(arg0);
    }

    @Override
    public void injectIntoAudioQueueActivity(AudioQueueActivity arg0) {
      injectAudioQueueActivity(arg0);
    }

    @Override
    public void injectIntoWebActivity(WebActivity arg0) {
      injectWebActivity(arg0);
    }

    @Override
    public void injectIntoSplashScreenActivity(SplashScreenActivity arg0) {
      injectSplashScreenActivity(arg0);
    }

    @Override
    public void injectIntoOnboardingActivity(OnboardingActivity arg0) {
      injectOnboardingActivity(arg0);
    }

    @Override
    public void injectIntoPodcastOverviewActivity(PodcastOverviewActivity arg0) {
      injectPodcastOverviewActivity(arg0);
    }

    @Override
    public void injectIntoSectionsOverviewActivity(SectionsOverviewActivity arg0) {
      injectSectionsOverviewActivity(arg0);
    }

    @Override
    public void injectIntoImageGalleryActivity(ImageGalleryActivity arg0) {
      injectImageGalleryActivity(arg0);
    }

    @Override
    public void injectIntoDynamicActivity(DynamicActivity arg0) {
      injectDynamicActivity(arg0);
    }

    @Override
    public void injectIntoDebugSettingsActivity(DebugSettingsActivity arg0) {
      injectDebugSettingsActivity(arg0);
    }

    @Override
    public void injectIntoUniverseActivity(UniverseActivity arg0) {
      injectUniverseActivity(arg0);
    }

    @Override
    public void injectIntoLoginBuyActivity(LoginBuyActivity arg0) {
      injectLoginBuyActivity(arg0);
    }

    @Override
    public void injectIntoArticlesActivity(ArticlesActivity arg0) {
      injectArticlesActivity(arg0);
    }

    /**
     * Fragment builders made here keep this activity graph, so fragment inject methods can call
     * its getOpenCatalogHelper.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Builds a new factory on each call from the key set and a new ViewModelComponentBuilder. The
     * builder is tied to the retained graph, not to this activity graph, so view models built
     * through it hold no reference to this graph.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * Sets the nine BaseKtActivity fields first and then the three BaseActivity fields.
     * AuthenticateManager, UserPreferences and Navigator are passed twice, once per injector, but
     * they come from cached providers, so both setters receive the same objects.
     */
    private ImageGalleryActivity injectImageGalleryActivity(
        ImageGalleryActivity instance) {
      // getOpenCatalogHelper builds a new helper on each call, so this activity gets its own
      // instance backed by shared dependencies.
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      // createAudioRepository and createKioskRepository also return new objects on each call, each
      // with its own new TeaserRepository inside.
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * The same twelve setter calls, in the same order, as injectImageGalleryActivity.
     */
    private ArticlesActivity injectArticlesActivity(ArticlesActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Only the nine BaseKtActivity setters run; no BaseActivity setter is called for this type.
     */
    private AudioQueueActivity injectAudioQueueActivity(AudioQueueActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      return instance;
    }

    /**
     * After the twelve shared setters, DynamicActivity_MembersInjector sets an AudioRepository
     * again. Because createAudioRepository runs twice, the repository from the BaseKtActivity
     * injector and this one are two different objects.
     */
    private DynamicActivity injectDynamicActivity(DynamicActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      DynamicActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      return instance;
    }

    /**
     * Only the nine BaseKtActivity setters, as in injectAudioQueueActivity.
     */
    private OnboardingUrl injectOnboardingUrl(OnboardingUrl instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      return instance;
    }

    /**
     * The only activity here with none of the BaseKtActivity setters: it gets just the cached
     * Navigator and AppResources, so no repository or helper is built for it.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      OnboardingActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * Not cached: every call constructs a helper from five application singletons, so each
     * injected class gets its own helper while the objects behind it are shared. The first call
     * creates ContentApi and AuthenticateManager if they do not yet exist, which pulls in the
     * Retrofit builder, the base OkHttpClient and the Moshi builder.
     */
    private OpenCatalogHelper getOpenCatalogHelper() {
      return new OpenCatalogHelper(appComponentImpl.appResourcesProvider.get(), appComponentImpl.navigatorProvider.get(), appComponentImpl.appPrefsProvider.get(), appComponentImpl.contentApiProvider.get(), appComponentImpl.authenticateManagerProvider.get());
    }

    /**
     * Twelve setters, same order as injectImageGalleryActivity.
     */
    private PagesOverviewActivity injectPagesOverviewActivity(PagesOverviewActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Only the nine BaseKtActivity setters, like the queue activity.
     */
    private PodcastOverviewActivity injectPodcastOverviewActivity(
        PodcastOverviewActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      return instance;
    }

    /**
     * The same twelve setters as injectPagesOverviewActivity.
     */
    private SectionsOverviewActivity injectSectionsOverviewActivity(
        SectionsOverviewActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Runs the twelve shared setters and then three SplashScreenActivity setters. AppPrefs and
     * AppResources are cached, so the repeated values match, but the AudioRepository set here is a
     * second, separate instance from the one set by the BaseKtActivity injector.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      SplashScreenActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      SplashScreenActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      SplashScreenActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * Twelve setters in the shared order; nothing specific to this type is added.
     */
    private SpreadActivity injectSpreadActivity(SpreadActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Nine BaseKtActivity setters, then UniverseActivity's own: the cached TabBarItemFactory, a
     * KioskRepository that is a different object from the one the base injector set, and the
     * cached Navigator.
     */
    private UniverseActivity injectUniverseActivity(UniverseActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      UniverseActivity_MembersInjector.injectTabBarItemFactory(instance, appComponentImpl.tabBarItemFactoryProvider.get());
      UniverseActivity_MembersInjector.injectRepository(instance, appComponentImpl.createKioskRepository());
      UniverseActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * The same twelve setters as the other BaseKtActivity plus BaseActivity types.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Used when injection is requested with the BaseKtActivity type itself; only that class's nine
     * setters run.
     */
    private BaseKtActivity injectBaseKtActivity(BaseKtActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      return instance;
    }

    /**
     * The twelve shared setters plus one more AuthenticateManager setter; all three
     * AuthenticateManager values are the single cached instance.
     */
    private LoginBuyActivity injectLoginBuyActivity(LoginBuyActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      LoginBuyActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      return instance;
    }

    /**
     * The same twelve setters as injectWebActivity.
     */
    private DebugSettingsActivity injectDebugSettingsActivity(DebugSettingsActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, getOpenCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, appComponentImpl.appPrefsProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Returns the names that tell Hilt which view model classes this graph can create. Each
     * provide() call must return the same string used as a key in getHiltViewModelMap, or a class
     * is listed here but missing from the map, or the reverse. ImmutableSet.of drops duplicates
     * silently, unlike the map builder, so a repeated name only shows up as a map failure.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(AudioPlayerUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioQueueViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioUniverseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Consent3SharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConsentSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DynamicActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FloatingAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PodcastOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StandardLoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VLModuleContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
  }

  /**
   * Builder for a per-fragment graph; build() throws IllegalStateException until fragment() has
   * been called, and the resulting graph links to the application, retained and activity graphs of
   * the host activity.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Per-fragment graph with no providers of its own. Inject methods take cached objects from
   * appComponentImpl, new repositories from its create methods, and OpenCatalogHelper from the
   * activity graph.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public void injectIntoAudioQueueFragment(AudioQueueFragment arg0) {
      injectAudioQueueFragment(arg0);
    }

    @Override
    public void injectIntoBookmarksFragment(BookmarksFragment arg0) {
      injectBookmarksFragment(arg0);
    }

    @Override
    public void injectIntoVoucherFragment(VoucherFragment arg0) {
      injectVoucherFragment(arg0);
    }

    @Override
    public void injectIntoMyDownloadsFragment(MyDownloadsFragment arg0) {
      injectMyDownloadsFragment(arg0);
    }

    @Override
    public void injectIntoPodcastOverviewFragment(PodcastOverviewFragment arg0) {
      injectPodcastOverviewFragment(arg0);
    }

    @Override
    public void injectIntoAudioPlayerUIBottomSheet(AudioPlayerUIBottomSheet arg0) {
      injectAudioPlayerUIBottomSheet(arg0);
    }

    @Override
    public void injectIntoAudioUniverseFragment(AudioUniverseFragment arg0) {
      injectAudioUniverseFragment(arg0);
    }

    @Override
    public void injectIntoSettingsFragment(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    @Override
    public void injectIntoModulesFragment(ModulesFragment arg0) {
      injectModulesFragment(arg0);
    }

    @Override
    public void injectIntoBuyFragment(BuyFragment arg0) {
      injectBuyFragment(arg0);
    }

    @Override
    public void injectIntoDemoFragment(DemoFragment arg0) {
      injectDemoFragment(arg0);
    }

    @Override
    public void injectIntoStandardLoginFragment(StandardLoginFragment arg0) {
      injectStandardLoginFragment(arg0);
    }

    @Override
    public void injectIntoSubscriptionFragment(SubscriptionFragment arg0) {
      injectSubscriptionFragment(arg0);
    }

    @Override
    public void injectIntoBaseFragment(BaseFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectIntoNewsFragment(NewsFragment arg0) {
      injectNewsFragment(arg0);
    }

    @Override
    public void injectIntoLiveFeedFragment(LiveFeedFragment arg0) {
      injectLiveFeedFragment(arg0);
    }

    /**
     * Nothing is injected for this type; the call returns without touching the fragment.
     */
    @Override
    public void injectIntoNewsModulesFragment(NewsModulesFragment arg0) {
    }

    /**
     * As with NewsModulesFragment, no field is set here.
     */
    @Override
    public void injectIntoTabbarInjectable(TabbarInjectable arg0) {
    }

    @Override
    public void injectIntoUiSubFragment(UiSubFragment arg0) {
      injectUiSubFragment(arg0);
    }

    /**
     * No setter runs for this type either; the call has no effect on the fragment.
     */
    @Override
    public void injectIntoVersionPreferenceFragment(VersionPreferenceFragment arg0) {
    }

    /**
     * Returns at once; the fragment receives nothing from the graph.
     */
    @Override
    public void injectIntoInfoTabBarFragment(InfoTabBarFragment arg0) {
    }

    @Override
    public void injectIntoAuthenticatedFragment(AuthenticatedFragment arg0) {
      injectAuthenticatedFragment(arg0);
    }

    /**
     * Delegates to the activity graph, so view models requested from a fragment come from the same
     * retained graph and key set as those of its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectIntoModulesPagesContainer(ModulesPagesContainer arg0) {
      injectModulesPagesContainer(arg0);
    }

    @Override
    public void injectIntoLiveFeedContentFragment(LiveFeedContentFragment arg0) {
      injectLiveFeedContentFragment(arg0);
    }

    /**
     * Only the BaseFragment AppResources field is set.
     */
    private NewsFragment injectNewsFragment(NewsFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * Gets only the AuthenticateManager singleton; no BaseFragment setter runs for this type.
     */
    private AuthenticatedFragment injectAuthenticatedFragment(AuthenticatedFragment instance) {
      AuthenticatedFragment_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * BaseFragment's AppResources first, then two cached singletons specific to this type.
     */
    private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      SubscriptionFragment_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      SubscriptionFragment_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      return instance;
    }

    /**
     * Receives a new AudioRepository on each injection, while the AudioPlayerHelper beside it is
     * the cached instance.
     */
    private AudioQueueFragment injectAudioQueueFragment(AudioQueueFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      AudioQueueFragment_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      AudioQueueFragment_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      return instance;
    }

    /**
     * Gets only Navigator; no BaseFragment setter runs here.
     */
    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
      BookmarksFragment_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * The OpenCatalogHelper comes from the activity graph, which builds a new one per call, and
     * the KioskRepository is also new; AuthenticateManager and DatabaseHelper are shared
     * singletons.
     */
    private MyDownloadsFragment injectMyDownloadsFragment(MyDownloadsFragment instance) {
      MyDownloadsFragment_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      MyDownloadsFragment_MembersInjector.injectDatabaseHelper(instance, appComponentImpl.databaseHelperProvider.get());
      MyDownloadsFragment_MembersInjector.injectOpenCatalogHelper(instance, activityComponentImpl.getOpenCatalogHelper());
      MyDownloadsFragment_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      return instance;
    }

    /**
     * Like MyDownloadsFragment, the helper comes from the activity graph and both objects are
     * newly built for this fragment.
     */
    private DemoFragment injectDemoFragment(DemoFragment instance) {
      DemoFragment_MembersInjector.injectOpenCatalogHelper(instance, activityComponentImpl.getOpenCatalogHelper());
      DemoFragment_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      return instance;
    }

    /**
     * Same pattern as injectSubscriptionFragment: AppResources first, then AuthenticateManager and
     * UserPreferences.
     */
    private VoucherFragment injectVoucherFragment(VoucherFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      VoucherFragment_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      VoucherFragment_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      return instance;
    }

    /**
     * Only the BaseFragment AppResources field.
     */
    private LiveFeedFragment injectLiveFeedFragment(LiveFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * AppResources through the base injector, then three cached singletons through the fragment's
     * own injector.
     */
    private LiveFeedContentFragment injectLiveFeedContentFragment(LiveFeedContentFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      LiveFeedContentFragment_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      LiveFeedContentFragment_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      LiveFeedContentFragment_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * ExposeExternalBuy is cached in the application graph and keeps the KioskRepository it got
     * when first built, while this fragment gets a different, new KioskRepository.
     */
    private BuyFragment injectBuyFragment(BuyFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      BuyFragment_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      BuyFragment_MembersInjector.injectExposeExternalBuy(instance, appComponentImpl.exposeExternalBuyProvider.get());
      return instance;
    }

    /**
     * AppResources first, then the cached UserPreferences and ConnectivityManager.
     */
    private ModulesPagesContainer injectModulesPagesContainer(ModulesPagesContainer instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      ModulesPagesContainer_MembersInjector.injectPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      ModulesPagesContainer_MembersInjector.injectConnectivityManager(instance, appComponentImpl.connectivityManagerProvider.get());
      return instance;
    }

    /**
     * Only AppResources through the base injector.
     */
    private PodcastOverviewFragment injectPodcastOverviewFragment(PodcastOverviewFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * Only AppResources through the base injector.
     */
    private AudioUniverseFragment injectAudioUniverseFragment(AudioUniverseFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * All three fields are set through ModulesFragment_MembersInjector; AppResources arrives
     * through its injectResources rather than through the BaseFragment injector.
     */
    private ModulesFragment injectModulesFragment(ModulesFragment instance) {
      ModulesFragment_MembersInjector.injectTabBarItemFactory(instance, appComponentImpl.tabBarItemFactoryProvider.get());
      ModulesFragment_MembersInjector.injectResources(instance, appComponentImpl.appResourcesProvider.get());
      ModulesFragment_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      return instance;
    }

    /**
     * Used when injection is requested with the BaseFragment type itself; sets its one field.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * All four values are application singletons, so no repository or helper is built for this
     * bottom sheet.
     */
    private AudioPlayerUIBottomSheet injectAudioPlayerUIBottomSheet(
        AudioPlayerUIBottomSheet instance) {
      AudioPlayerUIBottomSheet_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      AudioPlayerUIBottomSheet_MembersInjector.injectPodcastDaoHelper(instance, appComponentImpl.podcastDaoHelperProvider.get());
      AudioPlayerUIBottomSheet_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      AudioPlayerUIBottomSheet_MembersInjector.injectAudioPreferences(instance, appComponentImpl.audioPreferencesProvider.get());
      return instance;
    }

    /**
     * AppResources first, then UserPreferences and the cached ExposeExternalBuy.
     */
    private StandardLoginFragment injectStandardLoginFragment(StandardLoginFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      StandardLoginFragment_MembersInjector.injectUserPreferences(instance, appComponentImpl.userPreferencesProvider.get());
      StandardLoginFragment_MembersInjector.injectExposeExternalBuy(instance, appComponentImpl.exposeExternalBuyProvider.get());
      return instance;
    }

    /**
     * Navigator and AppResources, both cached, set through the fragment's own injector.
     */
    private UiSubFragment injectUiSubFragment(UiSubFragment instance) {
      UiSubFragment_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      UiSubFragment_MembersInjector.injectResources(instance, appComponentImpl.appResourcesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a per-service graph; service() rejects null, and build() throws
   * IllegalStateException if it was never called.
   */
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Per-service graph linked only to the application graph; services have no retained or activity
   * graph above them.
   */
  private static final class ServiceComponentImpl extends ServiceComponent {
    private final AppComponentImpl appComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void injectIntoDownloadJobService(DownloadJobService arg0) {
      injectDownloadJobService(arg0);
    }

    @Override
    public void injectIntoAudioDownloadQueueService(AudioDownloadQueueService arg0) {
      injectAudioDownloadQueueService(arg0);
    }

    @Override
    public void injectIntoAudioStreamingService(AudioStreamingService arg0) {
      injectAudioStreamingService(arg0);
    }

    @Override
    public void injectIntoAudioDownloadService(AudioDownloadService arg0) {
      injectAudioDownloadService(arg0);
    }

    @Override
    public void injectIntoDownloadService(DownloadService arg0) {
      injectDownloadService(arg0);
    }

    /**
     * Gets the cached ExoPlayer DownloadManager and database plus a new AudioRepository.
     */
    private AudioDownloadQueueService injectAudioDownloadQueueService(
        AudioDownloadQueueService instance) {
      AudioDownloadQueueService_MembersInjector.injectDownloadManager(instance, appComponentImpl.downloadManagerProvider.get());
      AudioDownloadQueueService_MembersInjector.injectVelrotorDatabase(instance, appComponentImpl.velrotorDatabaseProvider.get());
      AudioDownloadQueueService_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      return instance;
    }

    /**
     * The DownloadManager and AudioPlayerHelper are shared; the AudioRepository is new for this
     * service.
     */
    private AudioDownloadService injectAudioDownloadService(AudioDownloadService instance) {
      AudioDownloadService_MembersInjector.injectDownloadManager(instance, appComponentImpl.downloadManagerProvider.get());
      AudioDownloadService_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      AudioDownloadService_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      return instance;
    }

    /**
     * AudioPlayerHelper and Navigator are shared; the AudioRepository is built for this service.
     */
    private AudioStreamingService injectAudioStreamingService(AudioStreamingService instance) {
      AudioStreamingService_MembersInjector.injectAudioPlayerHelper(instance, appComponentImpl.audioPlayerHelperProvider.get());
      AudioStreamingService_MembersInjector.injectNavigator(instance, appComponentImpl.navigatorProvider.get());
      AudioStreamingService_MembersInjector.injectAudioRepository(instance, appComponentImpl.createAudioRepository());
      return instance;
    }

    /**
     * A new KioskRepository and two cached singletons.
     */
    private DownloadJobService injectDownloadJobService(DownloadJobService instance) {
      DownloadJobService_MembersInjector.injectKioskRepository(instance, appComponentImpl.createKioskRepository());
      DownloadJobService_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      DownloadJobService_MembersInjector.injectAppResources(instance, appComponentImpl.appResourcesProvider.get());
      return instance;
    }

    /**
     * Only the cached AuthenticateManager.
     */
    private DownloadService injectDownloadService(DownloadService instance) {
      DownloadService_MembersInjector.injectAuthenticateManager(instance, appComponentImpl.authenticateManagerProvider.get());
      return instance;
    }
  }

  /**
   * Root of the graph and owner of every singleton. Each provider field is set once in initialize
   * and read by SwitchingProvider when get() runs. DoubleCheck-wrapped fields create one object
   * per graph, the tab bar item and module providers create a new object per call, and the create
   * and get methods build repositories and helpers anew each time.
   */
  private static final class AppComponentImpl extends AppComponent {
    private final CoreModule coreModule;

    private final ApplicationContextModule appModule;

    private final CoreAudioModule coreAudioModule;

    private final CoreNetworkModule coreNetworkModule;

    private final TabBarItemModule tabBarItemModule;

    private final VLModuleFactoryModule vLModuleFactoryModule;

    private final PodcastModuleClicksModule podcastModuleClicksModule;

    /**
     * Self-reference; every SwitchingProvider reaches the provider fields through it.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<VolatileResources> volatileResourcesProvider;

    private Provider<AppResources> appResourcesProvider;

    private Provider<com.google.android.exoplayer2.database.DatabaseProvider> audioDatabaseProvider;

    private Provider<Cache> cacheProvider;

    private Provider<AppPrefs> appPrefsProvider;

    private Provider<ContextHolder> contextHolderProvider;

    /**
     * Base OkHttpClient (id 11) from CoreNetworkModule, read by the Retrofit builder and used as
     * the starting point of the audio client.
     */
    private Provider<OkHttpClient> coreOkHttpClientProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<com.google.android.exoplayer2.upstream.DataSource.Factory> defaultDataSourceFactoryProvider;

    /**
     * Audio OkHttpClient (id 10), derived from the base client and UserPreferences; only the
     * default data source factory reads it.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<AudioDownloadTracker> audioDownloadTrackerProvider;

    private Provider<com.google.android.exoplayer2.offline.DownloadManager> downloadManagerProvider;

    private Provider<DatabaseHelper> databaseHelperProvider;

    private Provider<VelrotorDatabase> velrotorDatabaseProvider;

    private Provider<AudioPreferences> audioPreferencesProvider;

    private Provider<Storage> storageProvider;

    private Provider<PodcastDaoHelper> podcastDaoHelperProvider;

    private Provider<Moshi.Builder> moshiBuilderProvider;

    /**
     * One cached Retrofit.Builder read by the ContentApi, CacheApi and AuthenticateApi cases.
     */
    private Provider<Retrofit.Builder> retrofitBuilderProvider;

    private Provider<ContentApi> contentApiProvider;

    private Provider<CacheApi> cacheApiProvider;

    /**
     * Typed as Object and cached with SingleCheck; the raw cast in the worker map lets it serve as
     * a provider of a WorkerAssistedFactory.
     */
    private Provider<Object> audioFileCleanupWorker_AssistedFactoryProvider;

    private Provider<AuthenticateApi> authenticateApiProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<AuthenticateManager> authenticateManagerProvider;

    private Provider<AudioPlayerHelper> audioPlayerHelperProvider;

    /**
     * This and the tab bar fields after it up to the sixteenth are plain providers;
     * TabBarItemFactory receives the provider objects and gets a new item each time it calls
     * get().
     */
    private Provider<FirstTabBarItem> firstTabBarItemProvider;

    private Provider<SecondTabBarItem> secondTabBarItemProvider;

    /**
     * Fills the third tab slot in the TabBarItemFactory call, although its type is
     * NewsModulesModule.
     */
    private Provider<NewsModulesModule> newsModulesProvider;

    private Provider<FourthTabBarItem> fourthTabBarItemProvider;

    private Provider<FifthTabBarItem> fifthTabBarItemProvider;

    private Provider<SixthTabBarItem> sixthTabBarItemProvider;

    private Provider<SeventhTabBarItem> seventhTabBarItemProvider;

    private Provider<EighthTabBarItem> eighthTabBarItemProvider;

    private Provider<NinthTabBarItem> ninthTabBarItemProvider;

    private Provider<TenthTabBarItem> tenthTabBarItemProvider;

    private Provider<EleventhTabBarItem> eleventhTabBarItemProvider;

    private Provider<TwelfthTabBarItem> twelfthTabBarItemProvider;

    private Provider<ThirteenthTabBarItem> thirteenthTabBarItemProvider;

    private Provider<FourteenthTabBarItem> fourteenthTabBarItemProvider;

    private Provider<FifteenthTabBarItem> fifteenthTabBarItemProvider;

    private Provider<SixteenthTabBarItem> sixteenthTabBarItemProvider;

    private Provider<TabBarItemFactory> tabBarItemFactoryProvider;

    private Provider<ExposeExternalBuy> exposeExternalBuyProvider;

    private Provider<ConnectivityManager> connectivityManagerProvider;

    private Provider<AudioPlayerManager> audioPlayerManagerProvider;

    /**
     * This and the module provider fields after it are uncached, apart from
     * vLModuleFactoryProvider and providePodcastModuleClicksProvider, and they are passed to the
     * VLModuleFactory as providers.
     */
    private Provider<NewestIssueModule> newestIssueModuleProvider;

    private Provider<SectionModule> sectionModuleProvider;

    private Provider<PublicationModule> publicationModuleProvider;

    private Provider<YoutubeModule> youtubeModuleProvider;

    private Provider<ArchiveModule> archiveModuleProvider;

    private Provider<LiveFeedModule> liveFeedModuleProvider;

    private Provider<ArticleTeaserModule> articleTeaserModuleProvider;

    private Provider<SearchModule> searchModuleProvider;

    private Provider<ArchiveTeaserModule> archiveTeaserModuleProvider;

    private Provider<VLModuleFactory> vLModuleFactoryProvider;

    private Provider<SettingsHelper> settingsHelperProvider;

    private Provider<DFPModule> dFPModuleProvider;

    private Provider<PodcastModule> podcastModuleProvider;

    private Provider<PodcastModule.PodcastModuleClicks> providePodcastModuleClicksProvider;

    private Provider<PodcastSettingsModule> podcastSettingsModuleProvider;

    private Provider<MobileEditionModule> mobileEditionModuleProvider;

    private Provider<PodcastDataModule> podcastDataModuleProvider;

    private Provider<DemoModule> demoModuleProvider;

    /**
     * Stores the modules before initialize so providers created there can reach them; nothing is
     * built yet.
     */
    private AppComponentImpl(ApplicationContextModule appModuleParam, CoreAudioModule coreAudioModuleParam,
        CoreModule coreModuleParam, CoreNetworkModule coreNetworkModuleParam,
        PodcastModuleClicksModule podcastModuleClicksModuleParam,
        VLModuleFactoryModule vLModuleFactoryModuleParam,
        TabBarItemModule tabBarItemModuleParam) {
      this.coreModule = coreModuleParam;
      this.appModule = appModuleParam;
      this.coreAudioModule = coreAudioModuleParam;
      this.coreNetworkModule = coreNetworkModuleParam;
      this.tabBarItemModule = tabBarItemModuleParam;
      this.vLModuleFactoryModule = vLModuleFactoryModuleParam;
      this.podcastModuleClicksModule = podcastModuleClicksModuleParam;

      initialize(appModuleParam, coreAudioModuleParam, coreModuleParam, coreNetworkModuleParam, podcastModuleClicksModuleParam, vLModuleFactoryModuleParam, tabBarItemModuleParam);

    }

    /**
     * Sets the cached AudioPlayerManager on a PodcastModule after construction; case 58 runs it on
     * each new module.
     */
    private PodcastModule injectPodcastModule(PodcastModule instance) {
      PodcastModule_MembersInjector.injectAudioPlayerManager(instance, audioPlayerManagerProvider.get());
      return instance;
    }

    /**
     * Sets AppResources as a field after PublicationModule_Factory has built the module, for case
     * 49.
     */
    private PublicationModule injectPublicationModule(PublicationModule instance) {
      PublicationModule_MembersInjector.injectResources(instance, appResourcesProvider.get());
      return instance;
    }

    /**
     * Sets UserPreferences as a field after construction, for case 47.
     */
    private NewestIssueModule injectNewestIssueModule(NewestIssueModule instance) {
      NewestIssueModule_MembersInjector.injectPreferences(instance, userPreferencesProvider.get());
      return instance;
    }

    /**
     * Sets the cached AuthenticateManager on each new LiveFeedModule, for case 52.
     */
    private LiveFeedModule injectLiveFeedModule(LiveFeedModule instance) {
      LiveFeedModule_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider.get());
      return instance;
    }

    /**
     * Only wraps providers: none is asked for an object here, so a provider may refer to a field
     * assigned later in this method, as long as all are set before the first get(). Ids are not in
     * field order; for instance cacheProvider is id 1 but is assigned after ids 2 and 3.
     */
    private void initialize(final ApplicationContextModule appModuleParam,
        final CoreAudioModule coreAudioModuleParam, final CoreModule coreModuleParam,
        final CoreNetworkModule coreNetworkModuleParam,
        final PodcastModuleClicksModule podcastModuleClicksModuleParam,
        final VLModuleFactoryModule vLModuleFactoryModuleParam,
        final TabBarItemModule tabBarItemModuleParam) {
      // DoubleCheck: the first get() builds through the switch and later calls return that object,
      // with locking so concurrent first calls still end with one instance.
      this.volatileResourcesProvider = DoubleCheck.provider(new SwitchingProvider<VolatileResources>(appComponentImpl, 0));
      this.appResourcesProvider = DoubleCheck.provider(new SwitchingProvider<AppResources>(appComponentImpl, 2));
      this.audioDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<com.google.android.exoplayer2.database.DatabaseProvider>(appComponentImpl, 3));
      this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(appComponentImpl, 1));
      this.appPrefsProvider = DoubleCheck.provider(new SwitchingProvider<AppPrefs>(appComponentImpl, 4));
      this.contextHolderProvider = DoubleCheck.provider(new SwitchingProvider<ContextHolder>(appComponentImpl, 5));
      this.coreOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 11));
      this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(appComponentImpl, 12));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 10));
      this.defaultDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<com.google.android.exoplayer2.upstream.DataSource.Factory>(appComponentImpl, 9));
      this.downloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.google.android.exoplayer2.offline.DownloadManager>(appComponentImpl, 8));
      this.audioDownloadTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AudioDownloadTracker>(appComponentImpl, 7));
      this.databaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHelper>(appComponentImpl, 13));
      this.velrotorDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VelrotorDatabase>(appComponentImpl, 15));
      this.audioPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AudioPreferences>(appComponentImpl, 16));
      this.storageProvider = DoubleCheck.provider(new SwitchingProvider<Storage>(appComponentImpl, 17));
      this.podcastDaoHelperProvider = DoubleCheck.provider(new SwitchingProvider<PodcastDaoHelper>(appComponentImpl, 14));
      this.moshiBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Moshi.Builder>(appComponentImpl, 20));
      this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(appComponentImpl, 19));
      this.contentApiProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(appComponentImpl, 18));
      this.cacheApiProvider = DoubleCheck.provider(new SwitchingProvider<CacheApi>(appComponentImpl, 21));
      // SingleCheck also caches but without locking, so racing first calls may each build a
      // factory; any of them behaves the same, since it reads everything through appComponentImpl.
      this.audioFileCleanupWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(appComponentImpl, 6));
      this.authenticateApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticateApi>(appComponentImpl, 23));
      this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(appComponentImpl, 24));
      this.authenticateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticateManager>(appComponentImpl, 22));
      this.audioPlayerHelperProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerHelper>(appComponentImpl, 25));
      // Plain provider: every get() constructs a new FirstTabBarItem, and the same holds for the
      // item providers below.
      this.firstTabBarItemProvider = new SwitchingProvider<FirstTabBarItem>(appComponentImpl, 27);
      this.secondTabBarItemProvider = new SwitchingProvider<SecondTabBarItem>(appComponentImpl, 28);
      this.newsModulesProvider = new SwitchingProvider<NewsModulesModule>(appComponentImpl, 29);
      this.fourthTabBarItemProvider = new SwitchingProvider<FourthTabBarItem>(appComponentImpl, 30);
      this.fifthTabBarItemProvider = new SwitchingProvider<FifthTabBarItem>(appComponentImpl, 31);
      this.sixthTabBarItemProvider = new SwitchingProvider<SixthTabBarItem>(appComponentImpl, 32);
      this.seventhTabBarItemProvider = new SwitchingProvider<SeventhTabBarItem>(appComponentImpl, 33);
      this.eighthTabBarItemProvider = new SwitchingProvider<EighthTabBarItem>(appComponentImpl, 34);
      this.ninthTabBarItemProvider = new SwitchingProvider<NinthTabBarItem>(appComponentImpl, 35);
      this.tenthTabBarItemProvider = new SwitchingProvider<TenthTabBarItem>(appComponentImpl, 36);
      this.eleventhTabBarItemProvider = new SwitchingProvider<EleventhTabBarItem>(appComponentImpl, 37);
      this.twelfthTabBarItemProvider = new SwitchingProvider<TwelfthTabBarItem>(appComponentImpl, 38);
      this.thirteenthTabBarItemProvider = new SwitchingProvider<ThirteenthTabBarItem>(appComponentImpl, 39);
      this.fourteenthTabBarItemProvider = new SwitchingProvider<FourteenthTabBarItem>(appComponentImpl, 40);
      this.fifteenthTabBarItemProvider = new SwitchingProvider<FifteenthTabBarItem>(appComponentImpl, 41);
      this.sixteenthTabBarItemProvider = new SwitchingProvider<SixteenthTabBarItem>(appComponentImpl, 42);
      // Cached, so the factory is built once and receives the sixteen item providers once, while
      // the items themselves stay uncached.
      this.tabBarItemFactoryProvider = DoubleCheck.provider(new SwitchingProvider<TabBarItemFactory>(appComponentImpl, 26));
      this.exposeExternalBuyProvider = DoubleCheck.provider(new SwitchingProvider<ExposeExternalBuy>(appComponentImpl, 43));
      this.connectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(appComponentImpl, 44));
      this.audioPlayerManagerProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerManager>(appComponentImpl, 45));
      // Uncached module providers; each get() builds a module with new repositories and a new
      // OpenCatalogHelper where its case asks for them.
      this.newestIssueModuleProvider = new SwitchingProvider<NewestIssueModule>(appComponentImpl, 47);
      this.sectionModuleProvider = new SwitchingProvider<SectionModule>(appComponentImpl, 48);
      this.publicationModuleProvider = new SwitchingProvider<PublicationModule>(appComponentImpl, 49);
      this.youtubeModuleProvider = new SwitchingProvider<YoutubeModule>(appComponentImpl, 50);
      this.archiveModuleProvider = new SwitchingProvider<ArchiveModule>(appComponentImpl, 51);
      this.liveFeedModuleProvider = new SwitchingProvider<LiveFeedModule>(appComponentImpl, 52);
      this.articleTeaserModuleProvider = new SwitchingProvider<ArticleTeaserModule>(appComponentImpl, 53);
      this.searchModuleProvider = new SwitchingProvider<SearchModule>(appComponentImpl, 54);
      this.archiveTeaserModuleProvider = new SwitchingProvider<ArchiveTeaserModule>(appComponentImpl, 55);
      this.settingsHelperProvider = new SwitchingProvider<SettingsHelper>(appComponentImpl, 56);
      this.dFPModuleProvider = new SwitchingProvider<DFPModule>(appComponentImpl, 57);
      // Cached, so every PodcastModule built through id 58 receives this same clicks object.
      this.providePodcastModuleClicksProvider = DoubleCheck.provider(new SwitchingProvider<PodcastModule.PodcastModuleClicks>(appComponentImpl, 59));
      this.podcastModuleProvider = new SwitchingProvider<PodcastModule>(appComponentImpl, 58);
      this.podcastSettingsModuleProvider = new SwitchingProvider<PodcastSettingsModule>(appComponentImpl, 60);
      this.mobileEditionModuleProvider = new SwitchingProvider<MobileEditionModule>(appComponentImpl, 61);
      this.podcastDataModuleProvider = new SwitchingProvider<PodcastDataModule>(appComponentImpl, 62);
      this.demoModuleProvider = new SwitchingProvider<DemoModule>(appComponentImpl, 63);
      // Assigned last but cached; case 46 passes sixteen module provider fields, which are all set
      // by the time anyone calls get().
      this.vLModuleFactoryProvider = DoubleCheck.provider(new SwitchingProvider<VLModuleFactory>(appComponentImpl, 46));
    }

    /**
     * Same construction as the activity graph's helper, used by the module cases; each call yields
     * a new helper over shared dependencies.
     */
    private OpenCatalogHelper getOpenCatalogHelper() {
      return new OpenCatalogHelper(appResourcesProvider.get(), navigatorProvider.get(), appPrefsProvider.get(), contentApiProvider.get(), authenticateManagerProvider.get());
    }

    /**
     * Uncached: builds a KioskRepository with its own new TeaserRepository on each call, so two
     * callers never share either, while ContentApi, DatabaseHelper and AppResources are shared
     * singletons.
     */
    private KioskRepository createKioskRepository() {
      return new KioskRepository(contentApiProvider.get(), databaseHelperProvider.get(), getTeaserRepository(), appResourcesProvider.get());
    }

    /**
     * Uncached; also called inside createKioskRepository and createAudioRepository, so each of
     * those calls makes one more TeaserRepository.
     */
    private TeaserRepository getTeaserRepository() {
      return new TeaserRepository(contentApiProvider.get(), appResourcesProvider.get(), databaseHelperProvider.get());
    }

    /**
     * New on each call; needs only ContentApi, so its first use may build the Retrofit chain.
     */
    private ArchiveTeaserRepository getArchiveTeaserRepository() {
      return new ArchiveTeaserRepository(contentApiProvider.get());
    }

    /**
     * Uncached like createKioskRepository; it builds a new TeaserRepository too, so its first use
     * can trigger the database, podcast DAO helper, ContentApi and CacheApi singletons.
     */
    private AudioRepository createAudioRepository() {
      return new AudioRepository(databaseHelperProvider.get(), podcastDaoHelperProvider.get(), appResourcesProvider.get(), getTeaserRepository(), cacheApiProvider.get(), audioPreferencesProvider.get());
    }

    /**
     * Single-entry map from worker class name to the cached assisted factory. HiltWorkerFactory
     * looks workers up by that name, so the string must stay equal to AudioFileCleanupWorker's
     * fully qualified class name or the worker will not be found there.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<String, Provider<WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> getMapOfStringAndProviderOfWorkerAssistedFactoryOfProvider() {
      return ImmutableMap.of("com.velrotor.reader.base.audio.AudioFileCleanupWorker", (Provider) audioFileCleanupWorker_AssistedFactoryProvider);
    }

    /**
     * Builds a new HiltWorkerFactory on each call from the one-entry map; injectApplicationWrapper
     * is its caller.
     */
    private HiltWorkerFactory createWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(getMapOfStringAndProviderOfWorkerAssistedFactoryOfProvider());
    }

    /**
     * Entry the application object calls on itself to receive its fields.
     */
    @Override
    public void injectApplication(ApplicationWrapper arg0) {
      injectApplicationWrapper(arg0);
    }

    /**
     * Returns the graph's single Cache; the first call also creates AppResources and the audio
     * database provider.
     */
    @Override
    public Cache getCache() {
      return cacheProvider.get();
    }

    @Override
    public AppPrefs getAppPrefs() {
      return appPrefsProvider.get();
    }

    /**
     * Returns the single AudioPlayerManager, creating it and its dependency chain on the first
     * call.
     */
    @Override
    public AudioPlayerManager audioPlayerManager() {
      return audioPlayerManagerProvider.get();
    }

    /**
     * Contributes an empty set, so no Boolean value is supplied for this setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Sets nothing on the receiver; the call returns at once.
     */
    @Override
    public void injectIntoAutoDownloadReceiver(AutoDownloadReceiver arg0) {
    }

    /**
     * New builder per call; the service graphs it makes have this graph as their only parent.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(appComponentImpl);
    }

    /**
     * New builder per call; it needs no input, so each build() yields a separate retained graph.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    /**
     * Sets six fields in this order. ForegroundBackgroundListener and the worker factory are
     * created here rather than taken from a cached provider, and the AudioRepository is new too,
     * so a second call would set new objects for those three.
     */
    private ApplicationWrapper injectApplicationWrapper(ApplicationWrapper instance) {
      Application_MembersInjector.injectContextHolder(instance, contextHolderProvider.get());
      Application_MembersInjector.injectForegroundBackgroundListener(instance, new ForegroundBackgroundListener());
      Application_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
      Application_MembersInjector.injectWorkerFactory(instance, createWorkerFactory());
      Application_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider.get());
      Application_MembersInjector.injectAudioRepository(instance, createAudioRepository());
      return instance;
    }

    /**
     * One provider class for every application binding; the id, 0 to 63, selects the case.
     * Dependencies are read through appComponentImpl on each call, so a case may ask providers
     * that depend on further cases, and the first get() of a deep type walks the whole chain.
     */
    private static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * Example: the first audioPlayerHelperProvider.get() enters case 25, which asks case 1 for
       * Cache (case 1 first asks case 2, which asks case 0, then case 3), case 16 for
       * AudioPreferences, then createAudioRepository, then case 7, which needs case 8, which needs
       * case 9, which needs case 10, which needs cases 11 and 12. Later calls skip all of this
       * because each of those fields is cached.
       */
      @Override
      @SuppressWarnings({"unchecked", "rawtypes"})
      public T get() {
        switch (id) {
          case 0: // com.velrotor.reader.base.utils.VolatileResources 
          // Passes the Application from appModule; the Android-bound cases below use
          // provideApplication the same way, except case 57, which uses provideContext.
          return (T) CoreModule_ProvideVolatileResourcesFactory.provideVolatileResources(appComponentImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 1: // com.google.android.exoplayer2.upstream.cache.Cache 
          // Needs AppResources and the audio database provider, so the first Cache request also
          // creates both.
          return (T) CoreAudioModule_ProvideAudioCacheFactory.provideAudioCache(appComponentImpl.coreAudioModule, appComponentImpl.appResourcesProvider.get(), appComponentImpl.audioDatabaseProvider.get());

          case 2: // com.velrotor.reader.base.AppResources 
          return (T) CoreModule_ProvideAppResourcesFactory.provideAppResources(appComponentImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule), appComponentImpl.volatileResourcesProvider.get());

          case 3: // audio database provider 
          return (T) CoreAudioModule_ProvideAudioDatabaseProviderFactory.provideAudioDatabaseProvider(appComponentImpl.coreAudioModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 4: // com.velrotor.reader.base.preferences.AppPrefs 
          return (T) CoreModule_ProvideAppPrefFactory.provideAppPref(appComponentImpl.coreModule);

          case 5: // com.velrotor.reader.base.ContextHolder 
          return (T) CoreModule_ProvideContextHolderFactory.provideContextHolder(appComponentImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 6: // assisted factory for com.velrotor.reader.base.audio.AudioFileCleanupWorker 
          // Returns a raw WorkerAssistedFactory whose create builds a new AudioFileCleanupWorker
          // per call, giving each worker the shared AudioDownloadTracker and a new
          // AudioRepository.
          return (T) new WorkerAssistedFactory() {
            @Override
            public AudioFileCleanupWorker create(Context context, WorkerParameters params) {
              return new AudioFileCleanupWorker(context, params, appComponentImpl.audioDownloadTrackerProvider.get(), appComponentImpl.createAudioRepository());
            }
          };

          case 7: // com.velrotor.reader.base.audio.download.AudioDownloadTracker 
          // The tracker wraps the cached DownloadManager, so AudioPlayerHelper, AudioPlayerManager
          // and the cleanup worker all observe one download manager.
          return (T) new AudioDownloadTracker(appComponentImpl.downloadManagerProvider.get());

          case 8: // audio download manager 
          // Builds the download manager from the shared audio database provider, Cache and data
          // source factory, so downloads and the Cache singleton use the same Cache object.
          return (T) CoreAudioModule_ProvideAudioDownloadManagerFactory.provideAudioDownloadManager(appComponentImpl.coreAudioModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule), appComponentImpl.audioDatabaseProvider.get(), appComponentImpl.cacheProvider.get(), appComponentImpl.defaultDataSourceFactoryProvider.get());

          case 9: // default data source factory 
          // Takes the audio client from id 10, not the base client from id 11.
          return (T) CoreAudioModule_ProvideDefaultDataSourceFactoryFactory.provideDefaultDataSourceFactory(appComponentImpl.coreAudioModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule), appComponentImpl.okHttpClientProvider.get());

          case 10: // okhttp3.OkHttpClient for audio 
          // Derives the audio client from the base client and UserPreferences; the base client
          // stays a separate cached object used by Retrofit.
          return (T) CoreAudioModule_GetAudioHttpClientFactory.getAudioHttpClient(appComponentImpl.coreAudioModule, appComponentImpl.coreOkHttpClientProvider.get(), appComponentImpl.userPreferencesProvider.get());

          case 11: // okhttp3.OkHttpClient 
          return (T) CoreNetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(appComponentImpl.coreNetworkModule);

          case 12: // com.velrotor.reader.base.preferences.UserPreferences 
          return (T) CoreModule_ProvideUserPreferencesFactory.provideUserPreferences(appComponentImpl.coreModule);

          case 13: // com.velrotor.reader.base.database.DatabaseHelper 
          return (T) CoreModule_ProvideDatabaseHelperFactory.provideDatabaseHelper(appComponentImpl.coreModule);

          case 14: // com.velrotor.reader.base.database.dao.PodcastDaoHelper 
          // Needs the database, AudioPreferences, Storage and Cache; the Cache request may create
          // the audio database provider and AppResources as well.
          return (T) new PodcastDaoHelper(appComponentImpl.velrotorDatabaseProvider.get(), appComponentImpl.audioPreferencesProvider.get(), appComponentImpl.storageProvider.get(), appComponentImpl.cacheProvider.get());

          case 15: // com.velrotor.reader.base.database.VelrotorDatabase 
          return (T) CoreModule_ProvideRoomDatabaseFactory.provideRoomDatabase(appComponentImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 16: // com.velrotor.reader.base.preferences.AudioPreferences 
          return (T) CoreModule_ProvideAudioPreferencesFactory.provideAudioPreferences(appComponentImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 17: // com.velrotor.reader.base.utils.storage.Storage 
          return (T) CoreModule_ProvideStorageFactory.provideStorage(appComponentImpl.coreModule);

          case 18: // com.velrotor.reader.base.network.api.ContentApi 
          // Reads the shared Retrofit.Builder from id 19; cases 21 and 23 read that same builder
          // object.
          return (T) CoreNetworkModule_ProvideContentApiFactory.provideContentApi(appComponentImpl.coreNetworkModule, appComponentImpl.retrofitBuilderProvider.get(), appComponentImpl.appResourcesProvider.get());

          case 19: // retrofit2.Retrofit.Builder 
          // Combines the base client, AppResources, the Moshi builder and AppPrefs into the
          // builder cached as id 19.
          return (T) CoreNetworkModule_ProvideRetrofitBaseFactory.provideRetrofitBase(appComponentImpl.coreNetworkModule, appComponentImpl.coreOkHttpClientProvider.get(), appComponentImpl.appResourcesProvider.get(), appComponentImpl.moshiBuilderProvider.get(), appComponentImpl.appPrefsProvider.get());

          case 20: // com.squareup.moshi.Moshi.Builder 
          return (T) CoreModule_ProvideMoshiBuilderFactory.provideMoshiBuilder(appComponentImpl.coreModule);

          case 21: // com.velrotor.reader.base.network.api.CacheApi 
          return (T) CoreNetworkModule_ProvideCacheApiFactory.provideCacheApi(appComponentImpl.coreNetworkModule, appComponentImpl.retrofitBuilderProvider.get(), appComponentImpl.appResourcesProvider.get());

          case 22: // com.velrotor.reader.base.authenticate.AuthenticateManager 
          // appComponentImpl.appComponentImpl refers back to the same graph, since that field
          // holds this, so this is an ordinary createKioskRepository call giving the manager its
          // own KioskRepository.
          return (T) new AuthenticateManager(appComponentImpl.authenticateApiProvider.get(), appComponentImpl.appComponentImpl.createKioskRepository(), appComponentImpl.navigatorProvider.get(), appComponentImpl.userPreferencesProvider.get(), appComponentImpl.appResourcesProvider.get());

          case 23: // com.velrotor.reader.base.authenticate.AuthenticateApi 
          return (T) CoreNetworkModule_ProvideAuthenticateApiFactory.provideAuthenticateApi(appComponentImpl.coreNetworkModule, appComponentImpl.retrofitBuilderProvider.get(), appComponentImpl.appResourcesProvider.get());

          case 24: // com.velrotor.reader.base.navigator.Navigator 
          return (T) CoreModule_ProvideNavigatorFactory.provideNavigator(appComponentImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 25: // com.velrotor.reader.base.audio.AudioPlayerHelper 
          // Gets a new AudioRepository that stays inside the cached helper for the life of the
          // graph.
          return (T) new AudioPlayerHelper(appComponentImpl.cacheProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule), appComponentImpl.audioPreferencesProvider.get(), appComponentImpl.createAudioRepository(), appComponentImpl.audioDownloadTrackerProvider.get(), appComponentImpl.velrotorDatabaseProvider.get());

          case 26: // com.velrotor.reader.base.modules.factory.TabBarItemFactory 
          // Passes provider objects, not items, so the factory decides when items are built and
          // each get() on them gives a new one; NewsModulesModule fills the third slot.
          return (T) TabBarItemModule_ProvideTabBarItemFactoryFactory.provideTabBarItemFactory(appComponentImpl.tabBarItemModule, appComponentImpl.firstTabBarItemProvider, appComponentImpl.secondTabBarItemProvider, appComponentImpl.newsModulesProvider, appComponentImpl.fourthTabBarItemProvider, appComponentImpl.fifthTabBarItemProvider, appComponentImpl.sixthTabBarItemProvider, appComponentImpl.seventhTabBarItemProvider, appComponentImpl.eighthTabBarItemProvider, appComponentImpl.ninthTabBarItemProvider, appComponentImpl.tenthTabBarItemProvider, appComponentImpl.eleventhTabBarItemProvider, appComponentImpl.twelfthTabBarItemProvider, appComponentImpl.thirteenthTabBarItemProvider, appComponentImpl.fourteenthTabBarItemProvider, appComponentImpl.fifteenthTabBarItemProvider, appComponentImpl.sixteenthTabBarItemProvider);

          case 27: // tabbar.FirstTabBarItem 
          return (T) new FirstTabBarItem();

          case 28: // tabbar.SecondTabBarItem 
          return (T) new SecondTabBarItem();

          case 29: // dk.velrotor.news_modules.NewsModulesModule 
          return (T) new NewsModulesModule();

          case 30: // tabbar.FourthTabBarItem 
          return (T) new FourthTabBarItem();

          case 31: // tabbar.FifthTabBarItem 
          return (T) new FifthTabBarItem();

          case 32: // tabbar.SixthTabBarItem 
          return (T) new SixthTabBarItem();

          case 33: // tabbar.SeventhTabBarItem 
          return (T) new SeventhTabBarItem();

          case 34: // tabbar.EighthTabBarItem 
          return (T) new EighthTabBarItem();

          case 35: // tabbar.NinthTabBarItem 
          return (T) new NinthTabBarItem();

          case 36: // tabbar.TenthTabBarItem 
          return (T) new TenthTabBarItem();

          case 37: // tabbar.EleventhTabBarItem 
          return (T) new EleventhTabBarItem();

          case 38: // tabbar.TwelfthTabBarItem 
          return (T) new TwelfthTabBarItem();

          case 39: // tabbar.ThirteenthTabBarItem 
          return (T) new ThirteenthTabBarItem();

          case 40: // tabbar.FourteenthTabBarItem 
          return (T) new FourteenthTabBarItem();

          case 41: // tabbar.FifteenthTabBarItem 
          return (T) new FifteenthTabBarItem();

          case 42: // tabbar.SixteenthTabBarItem 
          return (T) new SixteenthTabBarItem();

          case 43: // com.velrotor.reader.ui.ExposeExternalBuy 
          // The KioskRepository made here stays with the cached ExposeExternalBuy, separate from
          // those injected into fragments.
          return (T) new ExposeExternalBuy(appComponentImpl.createKioskRepository(), appComponentImpl.appResourcesProvider.get());

          case 44: // com.velrotor.reader.base.utils.ConnectivityManager 
          // Built from the Application; cached by DoubleCheck, so fragments share one instance.
          return (T) new ConnectivityManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 45: // com.velrotor.reader.base.audio.utils.AudioPlayerManager 
          // Also goes through appComponentImpl.appComponentImpl, the same graph; the first call
          // can trigger creation of AuthenticateManager, AudioPlayerHelper and PodcastDaoHelper.
          return (T) new AudioPlayerManager(appComponentImpl.authenticateManagerProvider.get(), appComponentImpl.audioPlayerHelperProvider.get(), appComponentImpl.appComponentImpl.createKioskRepository(), appComponentImpl.velrotorDatabaseProvider.get(), appComponentImpl.podcastDaoHelperProvider.get(), appComponentImpl.audioPreferencesProvider.get(), appComponentImpl.audioDownloadTrackerProvider.get());

          case 46: // com.velrotor.reader.base.modules.factory.VLModuleFactory 
          // Receives sixteen uncached module providers, so every module the factory obtains
          // through them is a new object.
          return (T) VLModuleFactoryModule_ProvideVLModuleFactoryFactory.provideVLModuleFactory(appComponentImpl.vLModuleFactoryModule, appComponentImpl.newestIssueModuleProvider, appComponentImpl.sectionModuleProvider, appComponentImpl.publicationModuleProvider, appComponentImpl.youtubeModuleProvider, appComponentImpl.archiveModuleProvider, appComponentImpl.liveFeedModuleProvider, appComponentImpl.articleTeaserModuleProvider, appComponentImpl.searchModuleProvider, appComponentImpl.archiveTeaserModuleProvider, appComponentImpl.settingsHelperProvider, appComponentImpl.dFPModuleProvider, appComponentImpl.podcastModuleProvider, appComponentImpl.podcastSettingsModuleProvider, appComponentImpl.mobileEditionModuleProvider, appComponentImpl.podcastDataModuleProvider, appComponentImpl.demoModuleProvider);

          case 47: // dk.velrotor.newest_issue.NewestIssueModule 
          // Builds through the module's factory with a new KioskRepository and helper, then sets
          // UserPreferences as a field.
          return (T) appComponentImpl.injectNewestIssueModule(dk.velrotor.newest_issue.NewestIssueModule_Factory.provideNewestIssueModule(appComponentImpl.createKioskRepository(), appComponentImpl.getOpenCatalogHelper(), appComponentImpl.databaseHelperProvider.get()));

          case 48: // dk.velrotor.section.SectionModule 
          return (T) new SectionModule(appComponentImpl.createKioskRepository(), appComponentImpl.getOpenCatalogHelper());

          case 49: // dk.velrotor.publication.PublicationModule 
          // Built through its factory, then AppResources is set by injectPublicationModule.
          return (T) appComponentImpl.injectPublicationModule(dk.velrotor.publication.PublicationModule_Factory.providePublicationModule(appComponentImpl.createKioskRepository(), appComponentImpl.getOpenCatalogHelper()));

          case 50: // dk.velrotor.youtube.kiosk.YoutubeModule 
          return (T) new YoutubeModule();

          case 51: // dk.velrotor.archive.ArchiveModule 
          return (T) new ArchiveModule(appComponentImpl.createKioskRepository(), appComponentImpl.getOpenCatalogHelper());

          case 52: // dk.velrotor.live_feed.LiveFeedModule 
          // Constructed with Navigator and UserPreferences, then AuthenticateManager is set as a
          // field.
          return (T) appComponentImpl.injectLiveFeedModule(dk.velrotor.live_feed.LiveFeedModule_Factory.provideLiveFeedModule(appComponentImpl.navigatorProvider.get(), appComponentImpl.userPreferencesProvider.get()));

          case 53: // dk.velrotor.article_teaser.ArticleTeaserModule 
          // Gets its own TeaserRepository plus a KioskRepository and an AudioRepository, each of
          // which makes another, so one ArticleTeaserModule triggers three TeaserRepository
          // constructions.
          return (T) new ArticleTeaserModule(appComponentImpl.audioPlayerManagerProvider.get(), appComponentImpl.getTeaserRepository(), appComponentImpl.createKioskRepository(), appComponentImpl.getOpenCatalogHelper(), appComponentImpl.createAudioRepository());

          case 54: // dk.velrotor.search.SearchModule 
          return (T) new SearchModule(appComponentImpl.appResourcesProvider.get(), appComponentImpl.contentApiProvider.get(), appComponentImpl.getOpenCatalogHelper());

          case 55: // dk.velrotor.archive_teaser.ArchiveTeaserModule 
          // Uses ArchiveTeaserRepository, which needs only ContentApi, and a new
          // OpenCatalogHelper.
          return (T) new ArchiveTeaserModule(appComponentImpl.getArchiveTeaserRepository(), appComponentImpl.getOpenCatalogHelper());

          case 56: // helper.SettingsHelper 
          return (T) new SettingsHelper();

          case 57: // dk.velrotor.dfp.DFPModule 
          // Uses provideContext, the only case here that takes the Context rather than the
          // Application.
          return (T) new DFPModule(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 58: // com.velrotor.reader.audio.universe.module.PodcastModule 
          // The constructor gets the cached clicks object from id 59 and a new AudioRepository;
          // AudioPlayerManager is set afterwards by injectPodcastModule.
          return (T) appComponentImpl.injectPodcastModule(PodcastModule_Factory.newInstance(appComponentImpl.createAudioRepository(), appComponentImpl.audioPreferencesProvider.get(), appComponentImpl.appResourcesProvider.get(), appComponentImpl.navigatorProvider.get(), appComponentImpl.providePodcastModuleClicksProvider.get()));

          case 59: // com.velrotor.reader.audio.universe.module.PodcastModule.PodcastModuleClicks 
          return (T) PodcastModuleClicksModule_ProvidePodcastModuleClicksFactory.providePodcastModuleClicks(appComponentImpl.podcastModuleClicksModule);

          case 60: // settings.PodcastSettingsModule 
          return (T) new PodcastSettingsModule();

          case 61: // dk.velrotor.mobile_edition.MobileEditionModule 
          // Two TeaserRepository instances result: one passed directly and one inside the new
          // KioskRepository.
          return (T) new MobileEditionModule(appComponentImpl.getOpenCatalogHelper(), appComponentImpl.createKioskRepository(), appComponentImpl.getTeaserRepository());

          case 62: // podcast.PodcastDataModule 
          return (T) new PodcastDataModule();

          case 63: // dk.velrotor.demo.DemoModule 
          return (T) new DemoModule(appComponentImpl.getOpenCatalogHelper(), appComponentImpl.createKioskRepository());

          // Reached only with an id outside 0 to 63; the error carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
