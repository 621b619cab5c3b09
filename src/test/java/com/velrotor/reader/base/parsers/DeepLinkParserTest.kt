package com.velrotor.reader.base.parsers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.SpreadActivity
import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.waitUntil
import dk.velrotor.news_modules.UniverseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = ServerApplication::class)
class DeepLinkParserTest {
    private val server = ServerApplication.server

    @Before
    fun content() = server.run {
        clear()
        for ((catalog, date) in listOf(6 to "2026-11-20", 7 to "2026-12-01")) {
            addCatalog(mapOf("customer" to "velrotor", "catalog" to catalog, "folderId" to "1", "publicationDate" to date,
                "title" to "Velrotor Daily", "pages" to 4, "articles" to listOf(mapOf("refId" to "a$catalog", "title" to "Bridge", "page" to 1))))
        }
        addFile("templates_velrotor_1.html", "<html></html>".toByteArray())
        registerUser("ann", "secret", true)
    }

    /**
     * The path is appended directly after "open", so "?view=2" yields a link with only a query.
     * setup() runs the activity up to resumed.
     */
    private fun open(link: String): BaseKtActivity =
        Robolectric.buildActivity(UniverseActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("com.velrotor.reader://open$link"))).setup().get()

    private fun nextStarted(activity: Activity): Intent? {
        var started: Intent? = null
        // The start can go through the activity or the application context, so both shadows are
        // polled. Each read consumes the started intent, and null is returned after the wait times
        // out.
        waitUntil { started = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity; started != null }
        return started
    }

    @Test
    fun deepLinkSignsInOpensTheIssueAndShowsItsDate() {
        // Only events tracked after this point are counted.
        val tracked = TrackingUtilities.events.size
        val activity = open("/customer/velrotor/publications/7?username=ann&password=secret&subscription_number=S1&voucher=V9")
        val started = nextStarted(activity)!!
        assertEquals(SpreadActivity::class.java.name, started.component!!.className)
        assertEquals(7, (started.getSerializableExtra(SpreadActivity.EXTRA_CATALOG) as Catalog).catalogId)
        // The catalog date 2026-12-01 is expected in the toast as 01.12.2026.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Showing the issue of 01.12.2026" })
        activity.userPreferences.run { assertEquals(listOf("ann", "secret", "S1", "V9"), listOf(getUsername(), getPassword(), getSubscriptionNumber(), getVoucher())) }
        assertEquals(3, TrackingUtilities.events.drop(tracked).count { it.name == "user_updated" })
    }

    @Test
    fun pathsAndQueryBecomeExtras() {
        val cases = mapOf(
            "/latest/pages/3" to mapOf("argument" to "open", "page" to "3"),
            "/customer/velrotor/dates/2026-12-01/articles" to mapOf("customer" to "velrotor", "argument" to "open", "date" to "2026-12-01", "article" to "startArticleActivity"),
            "/titles/velrotor/1/publications/7/articles/2/a7" to mapOf("title" to "velrotor/1", "argument" to "open", "catalog" to "7", "article" to "2/a7"),
            "/titles/velrotor/1/archive" to mapOf("title" to "velrotor/1", "goto" to "archive", "argument" to "show"),
            "/titles/velrotor/1" to mapOf("title" to "velrotor/1", "argument" to "show"),
            "/dates/2026-12-01" to mapOf("argument" to "open", "date" to "2026-12-01"),
            "/control/goto/%7B%22tab%22%3A1%7D" to mapOf("argument" to "control", "goto" to "{\"tab\":1}"),
            "/search" to mapOf("argument" to "search"))
        // Each path is parsed without scheme or host, and the path doubles as the assertion
        // message. "/titles/velrotor/1/…" shows that the title takes two segments, "velrotor/1".
        cases.forEach { (path, extras) -> assertEquals(path, extras, parseDeepLinkPath(path)) }
        // The whole target URL is encoded as one query value. moveUriParamsToExtras is expected to
        // parse it, put its query and path parts into extras and clear the intent's data.
        val target = Uri.encode("https://velrotor.example/titles/velrotor/1/search?query=storm")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("com.velrotor.reader://open?target_url=$target"))
        moveUriParamsToExtras(intent)
        assertNull(intent.data)
        assertEquals(listOf("storm", "velrotor/1", "search"), listOf("query", "title", "argument").map { intent.getStringExtra(it) })
    }

    @Test
    fun linksByTitleAndDateSearchViewAndRefusal() {
        // No issue exists on 2026-11-25, and catalog 6 from 2026-11-20 is expected rather than
        // catalog 7 from 2026-12-01.
        val dated = nextStarted(open("/titles/velrotor/1/dates/2026-11-25?username=ann&password=secret"))!!
        assertEquals(6, (dated.getSerializableExtra(SpreadActivity.EXTRA_CATALOG) as Catalog).catalogId)
        // Only the ref after the slash in "2/a7" is expected in extra_article_ref.
        assertEquals("a7", nextStarted(open("/titles/velrotor/1/publications/7/articles/2/a7"))!!.getStringExtra("extra_article_ref"))
        val search = nextStarted(open("/titles/velrotor/1/search?query=storm"))!!
        assertEquals("storm", search.getStringExtra("navigator_search_query"))
        assertEquals(2, nextStarted(open("?view=2"))!!.getIntExtra("navigator_view", -1))
        // With stored credentials cleared and a server holding only catalog 8 (no template, no
        // users), /latest is expected to end in the refusal toast and no started activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE).edit().clear().commit()
        server.clear()
        server.addCatalog(mapOf("customer" to "velrotor", "catalog" to 8, "folderId" to "1", "publicationDate" to "2026-12-01"))
        val refused = open("/latest")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "The publication could not be opened" })
        assertNull(nextStarted(refused))
    }
}
