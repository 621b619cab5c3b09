package di;

import com.velrotor.reader.audio.universe.module.PodcastModule;
import com.velrotor.reader.base.modules.factory.VLModuleFactory;
import dk.velrotor.archive.ArchiveModule;
import dk.velrotor.archive_teaser.ArchiveTeaserModule;
import dk.velrotor.article_teaser.ArticleTeaserModule;
import dk.velrotor.demo.DemoModule;
import dk.velrotor.dfp.DFPModule;
import dk.velrotor.live_feed.LiveFeedModule;
import dk.velrotor.mobile_edition.MobileEditionModule;
import dk.velrotor.newest_issue.NewestIssueModule;
import dk.velrotor.publication.PublicationModule;
import dk.velrotor.search.SearchModule;
import dk.velrotor.section.SectionModule;
import dk.velrotor.youtube.kiosk.YoutubeModule;
import helper.SettingsHelper;
import podcast.PodcastDataModule;
import settings.PodcastSettingsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VLModuleFactoryProvider implements Factory<VLModuleFactory> {
  private final VLModuleFactoryModule module;
  private final Provider<NewestIssueModule> newestIssueModuleProvider;
  private final Provider<SectionModule> sectionModuleProvider;
  private final Provider<PublicationModule> publicationModuleProvider;
  private final Provider<YoutubeModule> youtubeModuleProvider;
  private final Provider<ArchiveModule> archiveModuleProvider;
  private final Provider<LiveFeedModule> liveFeedModuleProvider;
  private final Provider<ArticleTeaserModule> articleTeaserModuleProvider;
  private final Provider<SearchModule> searchModuleProvider;
  private final Provider<ArchiveTeaserModule> archiveTeaserModuleProvider;
  private final Provider<SettingsHelper> settingsHelperProvider;
  private final Provider<DFPModule> dfpModuleProvider;
  private final Provider<PodcastModule> podcastModuleProvider;
  private final Provider<PodcastSettingsModule> podcastSettingsModuleProvider;
  private final Provider<MobileEditionModule> mobileEditionModuleProvider;
  private final Provider<PodcastDataModule> podcastDataModuleProvider;
  private final Provider<DemoModule> demoModuleProvider;

  public VLModuleFactoryProvider(VLModuleFactoryModule module,
      Provider<NewestIssueModule> newestIssueModuleProvider,
      Provider<SectionModule> sectionModuleProvider,
      Provider<PublicationModule> publicationModuleProvider,
      Provider<YoutubeModule> youtubeModuleProvider,
      Provider<ArchiveModule> archiveModuleProvider,
      Provider<LiveFeedModule> liveFeedModuleProvider,
      Provider<ArticleTeaserModule> articleTeaserModuleProvider,
      Provider<SearchModule> searchModuleProvider,
      Provider<ArchiveTeaserModule> archiveTeaserModuleProvider,
      Provider<SettingsHelper> settingsHelperProvider,
      Provider<DFPModule> dfpModuleProvider,
      Provider<PodcastModule> podcastModuleProvider,
      Provider<PodcastSettingsModule> podcastSettingsModuleProvider,
      Provider<MobileEditionModule> mobileEditionModuleProvider,
      Provider<PodcastDataModule> podcastDataModuleProvider,
      Provider<DemoModule> demoModuleProvider) {
    this.module = module;
    this.newestIssueModuleProvider = newestIssueModuleProvider;
    this.sectionModuleProvider = sectionModuleProvider;
    this.publicationModuleProvider = publicationModuleProvider;
    this.youtubeModuleProvider = youtubeModuleProvider;
    this.archiveModuleProvider = archiveModuleProvider;
    this.liveFeedModuleProvider = liveFeedModuleProvider;
    this.articleTeaserModuleProvider = articleTeaserModuleProvider;
    this.searchModuleProvider = searchModuleProvider;
    this.archiveTeaserModuleProvider = archiveTeaserModuleProvider;
    this.settingsHelperProvider = settingsHelperProvider;
    this.dfpModuleProvider = dfpModuleProvider;
    this.podcastModuleProvider = podcastModuleProvider;
    this.podcastSettingsModuleProvider = podcastSettingsModuleProvider;
    this.mobileEditionModuleProvider = mobileEditionModuleProvider;
    this.podcastDataModuleProvider = podcastDataModuleProvider;
    this.demoModuleProvider = demoModuleProvider;
  }

  @Override
  public VLModuleFactory get() {
    return provideVLModuleFactory(module, newestIssueModuleProvider, sectionModuleProvider, publicationModuleProvider, youtubeModuleProvider, archiveModuleProvider, liveFeedModuleProvider, articleTeaserModuleProvider, searchModuleProvider, archiveTeaserModuleProvider, settingsHelperProvider, dfpModuleProvider, podcastModuleProvider, podcastSettingsModuleProvider, mobileEditionModuleProvider, podcastDataModuleProvider, demoModuleProvider);
  }

  public static VLModuleFactory provideVLModuleFactory(VLModuleFactoryModule module,
      Provider<NewestIssueModule> newestIssueModuleProvider,
      Provider<SectionModule> sectionModuleProvider,
      Provider<PublicationModule> publicationModuleProvider,
      Provider<YoutubeModule> youtubeModuleProvider,
      Provider<ArchiveModule> archiveModuleProvider,
      Provider<LiveFeedModule> liveFeedModuleProvider,
      Provider<ArticleTeaserModule> articleTeaserModuleProvider,
      Provider<SearchModule> searchModuleProvider,
      Provider<ArchiveTeaserModule> archiveTeaserModuleProvider,
      Provider<SettingsHelper> settingsHelperProvider,
      Provider<DFPModule> dfpModuleProvider,
      Provider<PodcastModule> podcastModuleProvider,
      Provider<PodcastSettingsModule> podcastSettingsModuleProvider,
      Provider<MobileEditionModule> mobileEditionModuleProvider,
      Provider<PodcastDataModule> podcastDataModuleProvider,
      Provider<DemoModule> demoModuleProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideVLModuleFactory(newestIssueModuleProvider, sectionModuleProvider, publicationModuleProvider, youtubeModuleProvider, archiveModuleProvider, liveFeedModuleProvider, articleTeaserModuleProvider, searchModuleProvider, archiveTeaserModuleProvider, settingsHelperProvider, dfpModuleProvider, podcastModuleProvider, podcastSettingsModuleProvider, mobileEditionModuleProvider, podcastDataModuleProvider, demoModuleProvider));
  }
}
