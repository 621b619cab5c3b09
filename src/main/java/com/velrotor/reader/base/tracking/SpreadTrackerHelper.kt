package com.velrotor.reader.base.tracking

import android.os.SystemClock
import com.velrotor.reader.base.model.Catalog

/** Tracks the reading of one publication (catalog) from start to stop. */
class SpreadTrackerHelper private constructor(private val catalog: Catalog) {

    private var startedAt = 0L

    fun startTracking(publicationTrackingSource: String?) {
        startedAt = SystemClock.elapsedRealtime()
        TrackingUtilities.trackPublicationOpened(catalog, publicationTrackingSource)
    }

    fun stopTracking() {
        if (startedAt != 0L) {
            TrackingUtilities.trackPublicationClosed(catalog, SystemClock.elapsedRealtime() - startedAt)
            startedAt = 0L
        }
    }

    companion object {
        private val helpers = HashMap<String, SpreadTrackerHelper>()

        @JvmStatic
        fun forCatalog(catalog: Catalog): SpreadTrackerHelper = synchronized(helpers) {
            helpers.getOrPut("${catalog.getCustomer()}/${catalog.getFolder()}/${catalog.getCatalogId()}") { SpreadTrackerHelper(catalog) }
        }
    }
}
