/*
 * Static entry for building the module factory. It passes a VLModuleFactoryModule instance and
 * sixteen providers straight to provideVLModuleFactory and returns the result after a null check.
 * The class has no fields and a private constructor, so this single static method is all it
 * offers.
 */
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

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** The graph calls its static provide method. */
public final class VLModuleFactoryModule_ProvideVLModuleFactoryFactory {
  /**
   * The private constructor stops instantiation; the class only groups the static method.
   */
  private VLModuleFactoryModule_ProvideVLModuleFactoryFactory() {}

  /**
   * The module instance comes first, followed by the sixteen providers in the module method's
   * order. For example, settingsHelperProvider must stay tenth, between
   * archiveTeaserModuleProvider and dfpModuleProvider.
   */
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
    // A null result from the module makes checkNotNullFromProvides throw, so this method returns
    // only a non-null VLModuleFactory.
    return Preconditions.checkNotNullFromProvides(module.provideVLModuleFactory(newestIssueModuleProvider, sectionModuleProvider, publicationModuleProvider, youtubeModuleProvider, archiveModuleProvider, liveFeedModuleProvider, articleTeaserModuleProvider, searchModuleProvider, archiveTeaserModuleProvider, settingsHelperProvider, dfpModuleProvider, podcastModuleProvider, podcastSettingsModuleProvider, mobileEditionModuleProvider, podcastDataModuleProvider, demoModuleProvider));
  }
}
