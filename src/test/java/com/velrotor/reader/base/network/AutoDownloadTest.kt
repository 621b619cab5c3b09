/*
 * Drives automatic download end to end: a broadcast to AutoDownloadReceiver produces an
 * AutoDownloadWorker work item, which signs in against the replacement server and fetches the
 * newest issue and its template file. Before each test, content() resets the server with ann
 * (registered with true), bob (registered with false) and the template. receiveBroadcast stores
 * credentials, fires the broadcast and returns the new work item once it has run. Tests then
 * inspect storage, the database and the server's request log.
 */
package com.velrotor.reader.base.network

import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.storage.Storage
import com.velrotor.reader.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ServerApplication::class)
class AutoDownloadTest {
    private val server = ServerApplication.server
    private val context: Context = RuntimeEnvironment.getApplication()
    private val engine = "templates_velrotor_5.html"

    @Before
    fun content() = server.run {
        clear()
        registerUser("ann", "secret", true)
        registerUser("bob", "secret", false)
        addFile(engine, "<html></html>".toByteArray())
    }

    /**
     * Looks up work by the tag equal to the worker's class name; get() blocks on the returned
     * future.
     */
    private fun works() = WorkManager.getInstance(context).getWorkInfosByTag(AutoDownloadWorker::class.java.name).get()

    private fun receiveBroadcast(username: String): WorkInfo? {
        UserPreferences(context).run { setUsername(username); setPassword("secret") }
        // IDs that exist before the broadcast are excluded, so a work item from an earlier
        // broadcast in the same test is never mistaken for the new one.
        val earlier = works().map { it.id }
        context.sendBroadcast(Intent(context, AutoDownloadReceiver::class.java))
        var info: WorkInfo? = null
        waitUntil {
            info = works().firstOrNull { it.id !in earlier }
            // Stops waiting on any finished state, or on ENQUEUED after at least one run, which is
            // how a requested retry appears. If no new work appears within the wait, the function
            // returns null.
            info?.state?.isFinished == true || (info?.state == WorkInfo.State.ENQUEUED && info!!.runAttemptCount > 0)
        }
        return info
    }

    /**
     * The date is built by string concatenation, so catalog must be a single digit: 3 gives
     * "2026-12-03". The server only holds a template for folder 5 (engine), so an issue in folder
     * 6 is expected to fail.
     */
    private fun addIssue(catalog: Int, folder: String = "5") = server.addCatalog(mapOf("customer" to "velrotor", "catalog" to catalog, "folderId" to folder,
        "publicationDate" to "2026-12-0$catalog", "title" to "Velrotor Weekly", "pages" to 2, "articles" to listOf(mapOf("refId" to "w1", "title" to "Weekly", "page" to 1))))

    @Test
    fun broadcastDownloadsTheNewestIssue() {
        // Catalog 3 has the later date, and that is the one expected in the database.
        addIssue(1); addIssue(3)
        assertEquals(WorkInfo.State.SUCCEEDED, receiveBroadcast("ann")?.state)
        assertTrue(waitUntil { Storage.getInstance().fileExists(engine) })
        assertNotNull(DatabaseHelper.getDatabaseHelper().getCatalog("velrotor", 3))
    }

    @Test
    fun noIssueAsksForRetryAndNonSubscriberGetsNothing() {
        // No catalog is loaded, so the worker runs once and asks for a retry.
        val noIssue = receiveBroadcast("ann")!!
        assertEquals(WorkInfo.State.ENQUEUED, noIssue.state)
        assertEquals(1, noIssue.runAttemptCount)
        // Cancelling stops this item from retrying and downloading issue 4 once it is added.
        WorkManager.getInstance(context).cancelWorkById(noIssue.id).result.get()
        addIssue(4)
        assertEquals(WorkInfo.State.SUCCEEDED, receiveBroadcast("bob")?.state)
        assertTrue(waitUntil { server.requests().any { it.startsWith("POST /auth/access") } })
        // After sign-in a fixed pause lets any download start before the test checks that none
        // happened.
        Thread.sleep(500)
        assertFalse(Storage.getInstance().fileExists(engine))
        assertFalse(server.requests().any { it.contains("/files/") })
    }

    @Test
    fun refusedStoredTokenSignsInAgainAndAFailedDownloadIsRetried() {
        // A stored token the server refuses, so success depends on signing in again.
        UserPreferences(context).setString(AuthenticateManager.KEY_LOGIN_TOKEN, "expired")
        addIssue(3)
        assertEquals(WorkInfo.State.SUCCEEDED, receiveBroadcast("ann")?.state)
        assertTrue(Storage.getInstance().fileExists(engine))
        addIssue(4, folder = "6")
        // Folder 6 has no template, so this run is expected to be left ENQUEUED after one attempt.
        val failed = receiveBroadcast("ann")!!
        assertEquals(WorkInfo.State.ENQUEUED, failed.state)
        assertEquals(1, failed.runAttemptCount)
    }
}
