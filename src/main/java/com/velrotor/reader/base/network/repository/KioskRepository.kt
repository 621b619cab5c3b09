/*
 * Asks ContentApi for issue listings and passes them on. Lookups by catalog or by titles go
 * through requireItems, so an empty list fails there. getNewestIssue skips that check and picks
 * the item with the greatest publicationDate by string comparison. It treats a missing date as the
 * empty string and returns null for an empty list.
 */
package com.velrotor.reader.base.network.repository

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.ProvisionalKt
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.utils.DateHelper
import com.velrotor.reader.base.utils.UserConfig

/** The issues the content service offers. An answer without issues fails (NoSuchElementException). */
class KioskRepository(
    private val contentApi: ContentApi,
    private val databaseHelper: DatabaseHelper,
    private val teaserRepository: TeaserRepository,
    private val appResources: AppResources
) {

    suspend fun getProvisionalForCatalog(customer: String, catalog: Int): ProvisionalKt.Provisional =
        requireItems(contentApi.getProvisionalForCatalog(customer, catalog), "$customer/$catalog")

    /**
     * Titles are sent comma-joined, so ["a/x", "b/y"] becomes "a/x,b/y", and the same text names
     * the request in the exception message.
     */
    suspend fun getProvisionalForTitles(titles: Array<String>, date: String): ProvisionalKt.Provisional =
        requireItems(contentApi.getProvisionalForTitles(titles.joinToString(","), date), "${titles.joinToString(",")} $date")

    /** The newest issue of the app's default titles, or null when there is none. */
    suspend fun getNewestIssue(): ProvisionalKt.ProvisionalItem? =
        contentApi.getProvisionalForTitles(UserConfig.getDefaultTitles().joinToString(","), DateHelper.today())
            .provisionalItems.maxByOrNull { it.publicationDate ?: "" }

    private fun requireItems(provisional: ProvisionalKt.Provisional, what: String): ProvisionalKt.Provisional {
        if (provisional.provisionalItems.isEmpty()) {
            throw NoSuchElementException("No issue for $what")
        }
        return provisional
    }
}
