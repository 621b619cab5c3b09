/*
 * Binds one catalog at creation and reports it to TrackingUtilities. startTracking records a
 * publication_opened event with the given source, and stopTracking records a publication_closed
 * event for the same catalog.
 */
package com.velrotor.reader.base.tracking

import com.velrotor.reader.base.model.Catalog

/** Tracks the reading of one publication (catalog) from start to stop. */
class SpreadTrackerHelper private constructor(private val catalog: Catalog) {

    fun startTracking(publicationTrackingSource: String?) {
        TrackingUtilities.trackPublicationOpened(catalog, publicationTrackingSource)
    }

    fun stopTracking() {
        TrackingUtilities.trackPublicationClosed(catalog)
    }

    companion object {
        @JvmStatic
        fun forCatalog(catalog: Catalog): SpreadTrackerHelper = SpreadTrackerHelper(catalog)
    }
}
