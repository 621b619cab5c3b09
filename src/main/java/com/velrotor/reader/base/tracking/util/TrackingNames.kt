/*
 * Turns internal module type names into the labels used for tracking. Any name not listed is
 * returned unchanged.
 */
package com.velrotor.reader.base.tracking.util

fun toTrackingName(nameOfModule: String): String {
    // Matching is exact and case-sensitive, e.g. "VLMyDownloads" gives "Downloads" but
    // "vlmodulesection" comes back as is. Casing differs from PublicationTrackingSource, as
    // "Newest issue" shows.
    return when(nameOfModule) {
        "VLModuleSection" -> "Section"
        "VLModulePublication" -> "Publication"
        "VLModuleDFP" -> "Dfp"
        "VLModuleArchiveTeaser" -> "Archive Teaser"
        "VLModuleNewestIssue" -> "Newest issue"
        "VLModuleAppSwitch" -> "App switch"
        "VLModuleLiveFeed" -> "Live feed"
        "VLModuleYoutube" -> "Youtube"
        "VLModuleBookmarks" -> "Bookmarks"
        "VLModuleArchive" -> "Archive"
        "VLModulePodCast" -> "Podcast"
        "VLModuleArticleTeaser" -> "Article Teaser"
        "VLModuleSearch" -> "Search"
        "VLModuleSpacer" -> "Spacer"
        "VLModuleDemo" -> "Demo"
        "VLModuleNarratedArticle" -> "Narrated article"
        "VLModuleWebView" -> "Web view"
        "VLMyDownloads" -> "Downloads"
        "VLModuleMobileEdition" -> "Mobile Edition"
        else -> nameOfModule
    }
}
