/*
 * Drives ArticleContentActivity under Robolectric against the server content loaded in setUp, and
 * checks what the activity sends to its article page and what it takes back. Each test first
 * stores the catalog locally or leaves it out, then builds an intent and opens the activity. By
 * default it also fires onPageFinished, which makes the activity send its scripts. Page messages
 * go in through the JsBridge interface via send. Results are read back from recorded scripts, the
 * database, AudioPreferences, the article preferences, tracking events and started activities.
 * Every send and pageFinished idles the main looper, because the checked effects run there.
 */
package com.velrotor.reader

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Article
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.tracking.PublicationTrackingSource
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.ArticleDataHolder
import com.velrotor.reader.base.utils.storage.Storage
import com.velrotor.reader.ui.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebSettings
import kotlin.concurrent.thread

/** The article reader, started with the intent OpenCatalogHelper builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerApplication::class, shadows = [RecordingWebView::class])
class ArticleContentActivityTest {
    private val server get() = ServerApplication.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Matches the catalog entry loaded into the server in setUp: the same customer, catalog 42,
     * folder "7" and 2 pages. This way the local database and the server describe one issue.
     */
    private val catalog = Catalog("velrotor", 42, "7", "2026-12-10", 2)
    /**
     * The page template file. The server serves it under files/, storeCatalog writes it to
     * Storage, and the first test expects the loaded file: URL to end with its stored path.
     */
    private val engine = "templates_velrotor_7.html"
    /**
     * Parsed in setUp from the same JSON the server receives, so the expected values match what
     * the activity loads.
     */
    private lateinit var articles: List<Article>

    @Before
    fun setUp() {
        // Chrome major version 120 keeps the update banner hidden.
        // anOldWebViewShowsTheUpdateBanner sets 53 after this has run.
        ShadowWebSettings.setDefaultUserAgent(agent(120))
        server.clear()
        // Points every BASE/ placeholder at the server. For example, BASE/files/a1_l.jpg becomes
        // the base URL followed by files/a1_l.jpg, which the first test expects as the large
        // image.
        val json = ARTICLES.replace("BASE/", server.baseUrl())
        // One catalog that holds the three articles, plus a files map that serves the engine
        // template; its fields mirror catalog.
        server.load("""{"catalogs":[{"customer":"velrotor","catalog":42,"folderId":"7","publicationDate":"2026-12-10",
            "title":"Velrotor","pages":2,"articles":$json}],"files":{"$engine":"<html>engine</html>"}}""")
        // Parses the identical JSON with Moshi; the !! fails setUp if the result is null.
        articles = Moshi.Builder().build().adapter<List<Article>>(Types.newParameterizedType(List::class.java, Article::class.java)).fromJson(json)!!
    }

    /**
     * Only the Chrome version changes between calls; in these tests 120 hides the update banner
     * and 53 shows it.
     */
    private fun agent(chrome: Int) = "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/$chrome.0.0.0 Mobile Safari/537.36"

    /**
     * Puts the catalog and its articles in the database. Unless withEngine is false, it also
     * writes the template to Storage; without it, the activity has to fetch the template from the
     * server.
     */
    private fun storeCatalog(withEngine: Boolean = true) {
        DatabaseHelper.getDatabaseHelper().insertCatalog(catalog)
        DatabaseHelper.getDatabaseHelper().insertArticles(catalog, articles)
        if (withEngine) Storage.getInstance().writeFile(engine, "<html>engine</html>".byteInputStream())
    }

    /**
     * Each call also stores catalog in the ArticleDataHolder singleton before the intent is built.
     * The intent carries the Other tracking source, which the tracking checks expect to see as
     * source Other.
     */
    private fun intent(ref: String): Intent {
        ArticleDataHolder.getInstance().setCatalog(catalog)
        return Intent(app, ArticleContentActivity::class.java)
            .putExtra("extra_customer", "velrotor").putExtra("extra_folder", "7").putExtra("extra_catalog_id", 42)
            .putExtra("extra_article_ref", ref)
            .putExtra("tracking_source", PublicationTrackingSource.Other.source)
            .putExtra("publication_tracking_source", PublicationTrackingSource.Other.source)
    }

    /**
     * The later putExtra replaces tracking_source with Bookmarks. The list is wrapped in an
     * ArrayList so the Serializable putExtra overload applies, and it supplies the articles that
     * failed swipes move through.
     */
    private fun bookmarksIntent(ref: String, bookmarked: List<Article>) = intent(ref)
        .putExtra("tracking_source", "Bookmarks").putExtra("extra_bookmark", true)
        .putExtra("extra_articles", ArrayList(bookmarked))

    /**
     * setup creates, starts and resumes the activity and makes it visible. Pass finishPage false
     * when the activity is expected to restart, fail or finish before any page load completes.
     */
    private fun open(intent: Intent, finishPage: Boolean = true): ArticleContentActivity {
        return Robolectric.buildActivity(ArticleContentActivity::class.java, intent).setup().get().also { if (finishPage) pageFinished(it) }
    }

    /**
     * Calls the client's onPageFinished by hand with the last loaded URL, then idles; in these
     * tests this is what makes the activity send its page scripts.
     */
    private fun pageFinished(activity: ArticleContentActivity) {
        val webView = webView(activity)
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        idle()
    }

    private fun webView(activity: ArticleContentActivity) = activity.findViewById<WebView>(R.id.article_web_view)
    /**
     * The scripts the RecordingWebView shadow has recorded for this activity's web view, in order.
     */
    private fun scripts(activity: ArticleContentActivity) = Shadow.extract<RecordingWebView>(webView(activity)).scripts
    /**
     * Joins the scripts after the first `from` entries and turns each \/ into /, so an escaped URL
     * such as files\/a1.mp3 can be matched as files/a1.mp3.
     */
    private fun scriptText(activity: ArticleContentActivity, from: Int = 0) =
        scripts(activity).drop(from).joinToString("\n").replace("\\/", "/")

    /**
     * Posts the message the way the page would, through the interface registered as JsBridge, then
     * idles so work the bridge posts to the main thread runs.
     */
    private fun send(activity: ArticleContentActivity, message: String) {
        (shadowOf(webView(activity)).getJavascriptInterface("JsBridge") as ArticleContentActivity.JsBridge).postMessage(message)
        idle()
    }

    /**
     * Runs every task queued on the main looper, including work posted from the bridge.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Media ids in queue order; the second part of each pair, such as ArticleView, is dropped.
     */
    private fun queue() = AudioPreferences(app).getQueue().map { it.first }
    /**
     * The preference file in which the activity stores the article darkmode and font size.
     */
    private fun articlePreferences() = app.getSharedPreferences("article_preferences", Context.MODE_PRIVATE)
    /**
     * Use only indices 0 and 1; a3 has no narrated articles, so [0] would throw.
     */
    private fun narration(index: Int) = articles[index].getNarratedArticles()[0].getMediaId()!!
    /**
     * Visibility of the content layout, which open-audio-player messages toggle.
     */
    private fun panel(activity: ArticleContentActivity) = activity.findViewById<View>(R.id.content_layout).visibility

    @Test
    fun opensTheArticleWithItsEngineAndSendsItsData() {
        storeCatalog()
        // With a3 bookmarked and a2's narration queued, the sent scripts must list a3 as
        // bookmarked and report a2 as added to the playlist.
        DatabaseHelper.getDatabaseHelper().addBookmark(articles[2])
        AudioPreferences(app).setQueue(listOf(narration(1) to "ArticleView"))
        // Only the medium image is stored locally. It is then expected as the stored relative
        // path, while the large image keeps its server URL.
        Storage.getInstance().writeFile("velrotor/42/a1_m.jpg", "jpg".byteInputStream())
        // The event count before opening, so only events from this open are checked.
        val tracked = TrackingUtilities.events.size
        val activity = open(intent("a1"))

        val url = shadowOf(webView(activity)).lastLoadedUrl
        // The engine template is loaded from local storage as a file: URL.
        assertTrue(url, url.startsWith("file:") && url.endsWith(Storage.getInstance().getFile(engine).path))
        val sent = scriptText(activity)
        // The expected fragments include: the default font size 100, the publication date
        // rewritten as day.month.year, the title's quotes escaped, the content's newline removed,
        // and the subarticle sent as a factbox. They also include the category number sent as a
        // string and the unparseable published value Tuesday passed through unchanged.
        listOf(
            "\"font-size\": 100", "\"--vl_brand_color\": \"#0a5fa8\"", "\"interface\":[ \"app\", \"audio\",",
            "customer: \"velrotor\", folder: \"7\", catalog: \"42\", published: \"10.12.2026\"",
            "refid: \"a1\", page: \"1\", published: \"10.12.2026\", category_name: \"\"",
            "title: \"Harbour \\\"bridge\\\" reopens\"", "content: \"<p>Line oneline two</p>\"",
            "\"medium\": \"velrotor/42/a1_m.jpg\", \"large\": \"${server.baseUrl()}files/a1_l.jpg\"",
            "\"author\": \"Ane Holm\", \"email\": \"ane@velrotor.dk\"", "\"type\": \"factbox\", \"content\": \"Fact: 12 m\"",
            "audio: { \"url\": \"${server.baseUrl()}files/a1.mp3\", \"seconds\": 95",
            "category_name: \"Weather\", category_number: \"3\"", "external_id: \"x-2\"", "published: \"Tuesday\"",
            "{ \"type\": \"darkmode\", \"darkmode\": false }", "{ \"type\": \"playlist\", \"add\": true, \"refid\": \"a2\" }",
            "{ \"type\": \"bookmark\", \"list\": [ \"a3\" ] }", "{type: \"refid\", refid: \"a1\"}"
        ).forEach { assertTrue("$it in $sent", it in sent) }
        // With the page finished and Chrome 120 in use, both the progress bar and the update
        // banner are hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.please_update_google_version).visibility)
        val events = TrackingUtilities.events.drop(tracked)
        // The open is tracked as publication_opened with catalog 42 and source Other, plus a page
        // event for Article.
        assertTrue(events.toString(), events.any { it.name == "publication_opened" && it.values["catalog_id"] == 42 && it.values["source"] == "Other" })
        assertTrue(events.toString(), events.any { it.name == "page" && it.values["page"] == "Article" })
    }

    @Test
    fun downloadsAKnownCatalogWithoutEngineAndReopensTheArticle() {
        storeCatalog(withEngine = false)
        // The page is not finished here: the activity is expected to fetch the template and
        // restart rather than show the article.
        val activity = open(intent("a2"), finishPage = false)
        // Passes once a new activity has been started; the server's requests appear in the failure
        // message.
        assertTrue(server.requests().toString(), waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleContentActivity::class.java.name, next.component?.className)
        assertEquals("a2", next.getStringExtra("extra_article_ref"))
        // The old instance finishes after handing over to a new one with the same ref, a2.
        assertTrue(activity.isFinishing)
        // The template was requested from the server and is now in Storage.
        assertTrue(server.requests().toString(), "GET /files/$engine" in server.requests())
        assertTrue(Storage.getInstance().fileExists(engine))
    }

    @Test
    fun opensAnUnknownCatalogThroughOpenCatalogOnlyForASubscriber() {
        // Nothing is stored locally, so the activity has to obtain the catalog through the server.
        val bookmarked = articles.take(2)
        // Without credentials, the open is refused with a toast and no activity starts.
        val refused = open(bookmarksIntent("a1", bookmarked), finishPage = false)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(app.getString(R.string.failed_to_open_publication), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(refused).nextStartedActivity)

        // Registers a user with the flag set to true, the subscriber case named in the test, and
        // saves the same credentials for the app.
        server.registerUser("reader", "secret", true)
        UserPreferences(app).apply { setUsername("reader"); setPassword("secret") }
        val activity = open(bookmarksIntent("a1", bookmarked), finishPage = false)
        assertTrue(server.requests().toString(), waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleContentActivity::class.java.name, next.component?.className)
        assertEquals("a1", next.getStringExtra("extra_article_ref"))
        // Once fetched, the catalog is in the database with folder "7".
        assertEquals("7", DatabaseHelper.getDatabaseHelper().getCatalog("velrotor", 42)?.getFolder())
    }

    @Test
    fun bridgeStoresBookmarksDarkmodeAndFontSize() {
        storeCatalog()
        val activity = open(intent("a1"))
        val db = DatabaseHelper.getDatabaseHelper()
        // A bookmark message with value true adds a2 to the database, and one with false removes
        // it again.
        send(activity, """{"type":"bookmark","refid":"a2","value":true}""")
        assertTrue(db.isBookmarked(articles[1]))
        send(activity, """{"type":"bookmark","refid":"a2","value":false}""")
        assertFalse(db.isBookmarked(articles[1]))

        send(activity, """{"type":"darkmode","darkmode":true}""")
        send(activity, """{"type":"font-size","value":130}""")
        assertTrue(articlePreferences().getBoolean("article_darkmode", false))
        assertEquals(130, articlePreferences().getInt("article_fontsize", 0))
        // Darkmode is saved under article_darkmode and also applied at once: the web view
        // background turns black and the title text white.
        assertEquals(Color.BLACK, shadowOf(webView(activity)).backgroundColor)
        assertEquals(Color.WHITE, activity.findViewById<TextView>(R.id.content_title).currentTextColor)

        val count = scripts(activity).size
        // A print message sends no script of its own. After the next page finish, the resent
        // settings carry font size 130 and darkmode true.
        send(activity, """{"type":"print","refid":"a1"}""")
        assertEquals(count, scripts(activity).size)
        pageFinished(activity)
        val sent = scriptText(activity, count)
        assertTrue(sent, "\"font-size\": 130" in sent && "{ \"type\": \"darkmode\", \"darkmode\": true }" in sent)
    }

    @Test
    fun bridgeSharesThroughShareActionOrShareDialog() {
        storeCatalog()
        val activity = open(intent("a1"))
        // By default, sharing opens a chooser whose inner intent's text holds the title with
        // plain, unescaped quotes.
        send(activity, """{"type":"share-article","refid":"a1"}""")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Harbour \"bridge\" reopens"))

        // With use_share_action set to false, the same message shows a dialog with the article's
        // title instead and starts no activity.
        putVolatileResource(app, "use_share_action", "false")
        send(activity, """{"type":"share-article","refid":"a2"}""")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message).text.contains("Storm warning"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun bridgePlaysAudioAndKeepsThePlaylistAndPanel() {
        storeCatalog()
        val activity = open(intent("a1"))
        val tracked = TrackingUtilities.events.size
        // opened-article records an article_opened event with the article's ref and the intent's
        // source.
        send(activity, """{"type":"opened-article","refid":"a1"}""")
        val opened = TrackingUtilities.events.drop(tracked)
        assertTrue(opened.toString(), opened.any { it.name == "article_opened" && it.values["article_ref"] == "a1" && it.values["source"] == "Other" })
        // Playing a1 puts its narration first in the queue. The page is told through an audio
        // script that can arrive later, so the test waits for it.
        send(activity, """{"type":"audio","refid":"a1","play":true}""")
        assertEquals(narration(0), queue().firstOrNull())
        assertTrue(scriptText(activity), waitUntil { "{ \"type\": \"audio\", \"play\": true, \"refid\": \"a1\" }" in scriptText(activity) })

        val url = articles[1].getNarratedArticles()[0].getUrl()
        // Adding to the playlist, with a2's narration URL, puts a2's narration in the queue.
        send(activity, """{"type":"playlist","refid":"a2","add":true,"url":"$url"}""")
        assertTrue(queue().toString(), narration(1) in queue())
        var count = scripts(activity).size
        // Opening a2 makes the activity report a2's playlist state, here add true, in the scripts
        // that come after count.
        send(activity, """{"type":"opened-article","refid":"a2"}""")
        assertTrue(waitUntil { "{ \"type\": \"playlist\", \"add\": true, \"refid\": \"a2\" }" in scriptText(activity, count) })
        count = scripts(activity).size
        send(activity, """{"type":"playlist","refid":"a2","add":false,"url":"$url"}""")
        assertFalse(queue().toString(), narration(1) in queue())
        assertTrue(waitUntil { "{ \"type\": \"playlist\", \"add\": false, \"refid\": \"a2\" }" in scriptText(activity, count) })

        // Two open-audio-player messages in a row first show the panel and then hide it.
        send(activity, """{"type":"open-audio-player","refid":"a2"}""")
        assertEquals(View.VISIBLE, panel(activity))
        send(activity, """{"type":"open-audio-player","refid":"a2"}""")
        assertEquals(View.GONE, panel(activity))
    }

    @Test
    fun bridgeThreadMessagesChangeViewsAndScriptsOnTheUiThread() {
        storeCatalog()
        AudioPreferences(app).setQueue(listOf(narration(1) to "ArticleView"))
        val activity = open(intent("a1"))
        val bridge = shadowOf(webView(activity)).getJavascriptInterface("JsBridge") as ArticleContentActivity.JsBridge
        // Calls postMessage on a separate thread, as a WebView calls its JavaScript interfaces,
        // and rethrows any failure on the test thread so that it fails the test.
        fun onBridgeThread(message: String) {
            var failure: Throwable? = null
            thread { failure = runCatching { bridge.postMessage(message) }.exceptionOrNull() }.join()
            failure?.let { throw it }
        }
        val title = activity.findViewById<TextView>(R.id.content_title)
        val light = title.currentTextColor
        onBridgeThread("""{"type":"darkmode","darkmode":true}""")
        // The colour is unchanged right after the call: the change waits on the main looper and
        // appears only after idle.
        assertEquals(light, title.currentTextColor)
        idle()
        assertEquals(Color.WHITE, title.currentTextColor)
        val count = scripts(activity).size
        // Likewise, no script is added until idle; after that, a2, which was queued earlier, is
        // reported as added to the playlist.
        onBridgeThread("""{"type":"audio","refid":"a1","play":true}""")
        assertEquals(count, scripts(activity).size)
        idle()
        assertTrue(scriptText(activity, count), "{ \"type\": \"playlist\", \"add\": true, \"refid\": \"a2\" }" in scriptText(activity, count))
    }

    @Test
    fun failedSwipeMovesThroughTheBookmarkedArticles() {
        storeCatalog()
        // b1 belongs to catalog 43, a different issue from the stored one.
        val other = Moshi.Builder().build().adapter(Article::class.java)
            .fromJson("""{"customer":"velrotor","catalogId":43,"refId":"b1","page":1,"published":"2026-12-09","title":"Other issue"}""")!!
        DatabaseHelper.getDatabaseHelper().addBookmark(articles[1])
        val activity = open(bookmarksIntent("a1", listOf(articles[0], articles[1], other)))
        // A bookmarked article from another catalog is not sent to this page.
        assertFalse(scriptText(activity), "Other issue" in scriptText(activity))
        send(activity, """{"type":"opened-article","refid":"a1"}""")
        // a1 is first in the list, so a failed swipe to previous starts nothing.
        send(activity, """{"type":"failed-swipe","direction":"previous"}""")
        assertNull(shadowOf(activity).nextStartedActivity)

        // Once a2 is no longer bookmarked, a failed swipe to next opens b1 in catalog 43 and keeps
        // the Bookmarks source.
        send(activity, """{"type":"bookmark","refid":"a2","value":false}""")
        assertFalse(DatabaseHelper.getDatabaseHelper().isBookmarked(articles[1]))
        send(activity, """{"type":"failed-swipe","direction":"next"}""")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("b1", next.getStringExtra("extra_article_ref"))
        assertEquals(43, next.getIntExtra("extra_catalog_id", -1))
        assertEquals("Bookmarks", next.getStringExtra("tracking_source"))
    }

    @Test
    fun panelBarsPlayAddToPlaylistAndClose() {
        storeCatalog()
        // The queue starts with a2's narration, so the order after each bar click shows where a1's
        // narration was placed.
        AudioPreferences(app).setQueue(listOf(narration(1) to "ArticleView"))
        val activity = open(intent("a1"))
        send(activity, """{"type":"opened-article","refid":"a1"}""")
        send(activity, """{"type":"open-audio-player","refid":"a1"}""")
        val count = scripts(activity).size
        // The bottom bar appends a1's narration after a2's, reports add true to the page and hides
        // the panel.
        activity.findViewById<View>(R.id.bottom_bar_layout).performClick()
        idle()
        assertEquals(listOf(narration(1), narration(0)), queue())
        assertTrue("{ \"type\": \"playlist\", \"add\": true, \"refid\": \"a1\" }" in scriptText(activity, count))
        assertEquals(View.GONE, panel(activity))

        send(activity, """{"type":"open-audio-player","refid":"a1"}""")
        // The top bar moves a1's narration to the front, so the order becomes a1 then a2. It also
        // asks the page to play a1 and hides the panel.
        activity.findViewById<View>(R.id.top_bar_layout).performClick()
        idle()
        assertEquals(listOf(narration(0), narration(1)), queue())
        assertTrue(waitUntil { "{ \"type\": \"audio\", \"play\": true, \"refid\": \"a1\" }" in scriptText(activity, count) })
        assertEquals(View.GONE, panel(activity))

        send(activity, """{"type":"open-audio-player","refid":"a1"}""")
        // The close button only hides the panel.
        activity.findViewById<View>(R.id.content_close_button).performClick()
        idle()
        assertEquals(View.GONE, panel(activity))
    }

    @Test
    fun anOldWebViewShowsTheUpdateBanner() {
        // Version 53 replaces setUp's version before the activity opens.
        ShadowWebSettings.setDefaultUserAgent(agent(53))
        storeCatalog()
        val activity = open(intent("a1"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.please_update_google_version).visibility)
        assertEquals(app.getString(R.string.update_google_title), activity.findViewById<TextView>(R.id.please_update_google_version_title).text.toString())
        // The link opens WebActivity with the update URL from resources.
        activity.findViewById<View>(R.id.please_update_google_version_link).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component?.className)
        assertEquals(app.getString(R.string.update_google_url), next.getStringExtra(WebActivity.EXTRA_URL))
    }

    companion object {
        /**
         * Three articles. a1 has bylines, a subarticle, an image and a narration. a2 has a
         * category, an external id and a narration. a3 has only a title and a published value that
         * is not a date. setUp replaces each BASE/ with the server's base URL.
         */
        private const val ARTICLES = """[
 {"customer":"velrotor","catalogId":42,"articleFolder":"7","refId":"a1","page":1,"published":"2026-12-10T06:30:00",
  "title":"Harbour \"bridge\" reopens","content":"<p>Line one\nline two</p>",
  "bylines":[{"author":"Ane Holm","email":"ane@velrotor.dk"}],"subarticles":[{"content":"Fact: 12 m"}],
  "images":[{"caption":"The bridge","medium":"BASE/files/a1_m.jpg","large":"BASE/files/a1_l.jpg","width":800,"height":600}],
  "narratedArticles":[{"id":"n1","url":"BASE/files/a1.mp3","seconds":95}]},
 {"customer":"velrotor","catalogId":42,"articleFolder":"7","refId":"a2","page":2,"published":"2026-12-10",
  "categoryName":"Weather","categoryNumber":3,"externalId":"x-2","title":"Storm warning",
  "narratedArticles":[{"id":"n2","url":"BASE/files/a2.mp3","seconds":40}]},
 {"customer":"velrotor","catalogId":42,"articleFolder":"7","refId":"a3","page":2,"published":"Tuesday","title":"Ferry timetable"}
]"""
    }
}
