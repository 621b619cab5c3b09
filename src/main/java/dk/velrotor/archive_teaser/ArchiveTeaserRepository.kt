/*
 * Fetches archive teasers by passing the titles, years and deviationDays strings unchanged to the
 * content API, with a fixed "android" as the first argument.
 */
package dk.velrotor.archive_teaser

import com.velrotor.reader.base.model.ArchiveTeaserJson
import com.velrotor.reader.base.network.api.ContentApi

class ArchiveTeaserRepository(
    private val contentApi: ContentApi
) {
    suspend fun fetchTeasers(
        titles: String,
        years: String,
        deviationDays: String
    ): ArchiveTeaserJson {
        return contentApi.getArchiveTeasers("android", titles, years, deviationDays)
    }
}
