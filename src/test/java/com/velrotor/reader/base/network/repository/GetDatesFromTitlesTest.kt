/*
 * Tests GetDatesFromTitles.getDates against the replacement server. It should make one request for
 * the given titles and return the earliest and latest publication dates among them. When the
 * request fails or the body has an unexpected shape, it should return a pair of empty strings.
 * dates() runs the suspend call blocking.
 */
package com.velrotor.reader.base.network.repository

import org.robolectric.RuntimeEnvironment
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.putVolatileResource
import com.velrotor.reader.base.ContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ServerApplication::class)
class GetDatesFromTitlesTest {
    private val server = ServerApplication.server
    private val appResources get() = ContextHolder.instance.appResources

    private fun dates(vararg titles: String) = runBlocking { GetDatesFromTitles().getDates(titles.toList(), appResources) }

    @Test
    fun returnsFirstAndLastDateOfTheTitles() {
        server.clear()
        // Titles are "customer/folder". Folder c is not requested, so its 2020 date must not
        // become the first date.
        listOf("a" to "2026-03-02", "a" to "2025-01-15", "b" to "2026-12-01", "c" to "2020-01-01").forEachIndexed { i, (folder, date) ->
            server.addCatalog(mapOf("customer" to "velrotor", "catalog" to i, "folderId" to folder, "publicationDate" to date))
        }
        assertEquals(Pair("2025-01-15", "2026-12-01"), dates("velrotor/a", "velrotor/b"))
        // The titles are comma-joined and URL-encoded into one query. "//" is collapsed so the
        // check does not depend on how the base URL ends.
        assertEquals(listOf("GET /api/dates?titles=velrotor%2Fa%2Cvelrotor%2Fb"), server.requests().map { it.replace("//", "/") })
    }

    @Test
    fun failedRequestOrBadBodyGivesEmptyDates() {
        server.clear()
        server.addFile("bad.json", "{\"aggregates\": 3}".toByteArray())
        // Overrides resource V1, a URL template with {BASE_URL} and {TITLES} placeholders, to
        // point at a file whose JSON lacks the expected shape.
        putVolatileResource(RuntimeEnvironment.getApplication(), "V1", "{BASE_URL}/files/bad.json?t={TITLES}")
        assertEquals(Pair("", ""), dates("velrotor/a"))
        putVolatileResource(RuntimeEnvironment.getApplication(), "V1", "{BASE_URL}/files/missing.json?t={TITLES}")
        assertEquals(Pair("", ""), dates("velrotor/a"))
        // One request for each call, with no retries.
        assertEquals(2, server.requests().size)
    }
}
