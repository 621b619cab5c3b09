/*
 * Turns module configurations into modules in two steps. configurationClass is called while the
 * JSON is read, so that a type with extra settings is parsed into its own subclass. createModule
 * is called afterwards with the parsed object: it picks a provider by the same type string and
 * stamps the configuration and its order onto the new module. The two when blocks must agree on
 * the type strings, since a type listed only in createModule is given a plain
 * ModuleItemConfiguration.
 */
package com.velrotor.reader.base.modules.factory

import com.velrotor.reader.audio.universe.module.PodcastModule
import com.velrotor.reader.base.model.json.modules.ArchiveTeaserModuleConfiguration
import com.velrotor.reader.base.model.json.modules.ArticleTeaserModuleConfiguration
import com.velrotor.reader.base.model.json.modules.DFPModuleConfiguration
import com.velrotor.reader.base.model.json.modules.LiveFeedModuleConfiguration
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.model.json.modules.YoutubeModuleConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule
import dk.velrotor.archive.ArchiveModule
import dk.velrotor.archive_teaser.ArchiveTeaserModule
import dk.velrotor.article_teaser.ArticleTeaserModule
import dk.velrotor.demo.DemoModule
import dk.velrotor.dfp.DFPModule
import dk.velrotor.live_feed.LiveFeedModule
import dk.velrotor.mobile_edition.MobileEditionModule
import dk.velrotor.newest_issue.NewestIssueModule
import dk.velrotor.publication.PublicationModule
import dk.velrotor.search.SearchModule
import dk.velrotor.section.SectionModule
import dk.velrotor.youtube.kiosk.YoutubeModule
import helper.SettingsHelper
import javax.inject.Provider
import podcast.PodcastDataModule
import settings.PodcastSettingsModule

/**
 * Builds each module of a module container from its configuration: the configuration's "type"
 * picks the module, which gets the configuration and its order.
 */
class VLModuleFactory(
    private val newestIssueModuleProvider: Provider<NewestIssueModule>,
    private val sectionModuleProvider: Provider<SectionModule>,
    private val publicationModuleProvider: Provider<PublicationModule>,
    private val youtubeModuleProvider: Provider<YoutubeModule>,
    private val archiveModuleProvider: Provider<ArchiveModule>,
    private val liveFeedModuleProvider: Provider<LiveFeedModule>,
    private val articleTeaserModuleProvider: Provider<ArticleTeaserModule>,
    private val searchModuleProvider: Provider<SearchModule>,
    private val archiveTeaserModuleProvider: Provider<ArchiveTeaserModule>,
    private val settingsHelperProvider: Provider<SettingsHelper>,
    private val dfpModuleProvider: Provider<DFPModule>,
    private val podcastModuleProvider: Provider<PodcastModule>,
    private val podcastSettingsModuleProvider: Provider<PodcastSettingsModule>,
    private val mobileEditionModuleProvider: Provider<MobileEditionModule>,
    private val podcastDataModuleProvider: Provider<PodcastDataModule>,
    private val demoModuleProvider: Provider<DemoModule>
) {

    /** The configuration class the JSON of a module of this type is read into. */
    fun configurationClass(type: String?): Class<out ModuleItemConfiguration> {
        // Only five types have their own configuration class. A null, unknown or other known type
        // is read into ModuleItemConfiguration, and Moshi's reader skips the JSON names that class
        // lacks.
        return when (type) {
            LIVE_FEED -> LiveFeedModuleConfiguration::class.java
            YOUTUBE -> YoutubeModuleConfiguration::class.java
            ARTICLE_TEASER -> ArticleTeaserModuleConfiguration::class.java
            ARCHIVE_TEASER -> ArchiveTeaserModuleConfiguration::class.java
            DFP -> DFPModuleConfiguration::class.java
            else -> ModuleItemConfiguration::class.java
        }
    }

    /** A new module for the configuration, or null when the type names no module of this app. */
    fun createModule(configuration: ModuleItemConfiguration): VLModule<ModuleViewHolder, ModuleItemConfiguration>? {
        // Matches on the same constants as configurationClass, exactly as spelled, so
        // "VLModulePodCast" with a capital C differs from the casing of "VLModulePodcastSettings".
        // Any other type, including null, returns null from the function.
        val provider: Provider<out VLModule<*, *>> = when (configuration.type) {
            NEWEST_ISSUE -> newestIssueModuleProvider
            SECTION -> sectionModuleProvider
            PUBLICATION -> publicationModuleProvider
            YOUTUBE -> youtubeModuleProvider
            ARCHIVE -> archiveModuleProvider
            LIVE_FEED -> liveFeedModuleProvider
            ARTICLE_TEASER -> articleTeaserModuleProvider
            SEARCH -> searchModuleProvider
            ARCHIVE_TEASER -> archiveTeaserModuleProvider
            // The declared provider type requires SettingsHelper to be a VLModule.
            SETTINGS -> settingsHelperProvider
            DFP -> dfpModuleProvider
            PODCAST -> podcastModuleProvider
            PODCAST_SETTINGS -> podcastSettingsModuleProvider
            MOBILE_EDITION -> mobileEditionModuleProvider
            PODCAST_DATA -> podcastDataModuleProvider
            DEMO -> demoModuleProvider
            else -> return null
        }
        // Generic arguments are erased, so at run time this cast checks only that the object is a
        // VLModule, not that it accepts the configuration class read for its type.
        @Suppress("UNCHECKED_CAST")
        val module = provider.get() as VLModule<ModuleViewHolder, ModuleItemConfiguration>
        module.moduleConfiguration = configuration
        // The container sorts by this value. A JSON without "order" gives 0, and equal orders keep
        // their list position because sortedBy is stable: orders 2, 0, 0 for A, B, C display B, C,
        // A.
        module.order = configuration.order
        return module
    }

    /**
     * These strings are the values of each module's "type" in configuration.json.
     */
    companion object {
        const val NEWEST_ISSUE = "VLModuleNewestIssue"
        const val SECTION = "VLModuleSection"
        const val PUBLICATION = "VLModulePublication"
        const val YOUTUBE = "VLModuleYoutube"
        const val ARCHIVE = "VLModuleArchive"
        const val LIVE_FEED = "VLModuleLiveFeed"
        const val ARTICLE_TEASER = "VLModuleArticleTeaser"
        const val SEARCH = "VLModuleSearch"
        const val ARCHIVE_TEASER = "VLModuleArchiveTeaser"
        const val SETTINGS = "VLModuleSettings"
        const val DFP = "VLModuleDFP"
        const val PODCAST = "VLModulePodCast"
        const val PODCAST_SETTINGS = "VLModulePodcastSettings"
        const val MOBILE_EDITION = "VLModuleMobileEdition"
        const val PODCAST_DATA = "VLModulePodcastData"
        const val DEMO = "VLModuleDemo"
    }
}
