/*
 * Closed set of singleton objects naming where a publication was opened from. Each object carries
 * the label used as its tracking value.
 */
package com.velrotor.reader.base.tracking

/**
 * source is the human-readable label, with spaces for multi-word names, e.g. ArchiveTeaser yields
 * "Archive Teaser".
 */
sealed class PublicationTrackingSource(val source: String) {
    object Archive : PublicationTrackingSource("Archive")
    object Related : PublicationTrackingSource("Related")
    object Section : PublicationTrackingSource("Section")
    object Publication : PublicationTrackingSource("Publication")
    object ArchiveTeaser : PublicationTrackingSource("Archive Teaser")
    object ArticleTeaser : PublicationTrackingSource("Article Teaser")
    object NewestIssue : PublicationTrackingSource("Newest Issue")
    object Search : PublicationTrackingSource("Search")
    object Downloads : PublicationTrackingSource("Downloads")
    object MobileEdition : PublicationTrackingSource("Mobile Edition")
    object Other : PublicationTrackingSource("Other")
    object Deeplink : PublicationTrackingSource("Deeplink")
}
