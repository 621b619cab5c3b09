/*
 * Covers the screens a tapped live feed item leads to: the detail pager, and the custom web view
 * when that is switched on. clickedIntent starts the launcher, taps a row and returns the intent
 * that was started. Each test then passes that intent to Robolectric to build the target activity.
 * Zoom is read straight from the shared preferences the detail screen writes. Switches such as
 * rotation and the custom web view are set through putVolatileResource before the activity is
 * built.
 */
package dk.velrotor.live_feed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.putVolatileResource
import dk.velrotor.live_feed.LiveFeedTestSupport.idle
import dk.velrotor.live_feed.LiveFeedTestSupport.loadFeed
import dk.velrotor.live_feed.LiveFeedTestSupport.recycler
import dk.velrotor.live_feed.LiveFeedTestSupport.server
import dk.velrotor.live_feed.LiveFeedTestSupport.showFeed
import dk.velrotor.live_feed.tabbaritem.LiveFeedDetailActivity
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowWebSettings

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w4000dp-h1500dp", application = ServerApplication::class)
class LiveFeedScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        loadFeed()
        // A fixed default user agent for the web views these screens create.
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36")
    }

    /** Clicks the row at the position in the launcher's live feed module and returns the intent the app started. */
    private fun clickedIntent(position: Int, configuration: String? = null, launcher: Intent? = null): Intent {
        val activity = showFeed(launcher, configuration)
        recycler(activity).getChildAt(position).performClick()
        var intent: Intent? = null
        // Polls up to 100 times, idling before each check, because the start may be posted later.
        // The first intent found is kept.
        repeat(100) { if (intent == null) { idle(); intent = shadowOf(app).nextStartedActivity } }
        // Throws if nothing was started within those tries.
        return intent!!
    }

    /**
     * Reads the stored zoom; -1 means no value is stored.
     */
    private fun zoom() = app.getSharedPreferences("live.feed.actvitiy", Context.MODE_PRIVATE).getInt("zoomText", -1)

    @Test
    fun detailShowsTheClickedItemSharesZoomsAndTracks() {
        val intent = clickedIntent(1)
        val tracked = TrackingUtilities.events.size
        val activity = Robolectric.buildActivity(LiveFeedDetailActivity::class.java, intent).setup().get()
        idle()
        val pager = activity.findViewById<ViewPager>(R.id.live_feed_rss_pager)
        // Both feed items become pages, and the pager opens at the clicked position 1.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // Exactly one of the pager's fragments is resumed, and its view is taken as the shown
        // page.
        val shownPage = activity.supportFragmentManager.fragments.single { it.isResumed }.requireView()
        assertEquals("Derby ends in a draw", shownPage.findViewById<TextView>(LiveFeedIds.pageTitle).text.toString())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        fun trackedLinks() = TrackingUtilities.events.drop(tracked).filter { it.name == "rss_item" }.map { it.values["link"] }
        // Opening tracks rss_item events for the shown item only. The message prints the links on
        // failure.
        assertTrue(trackedLinks().toString(), trackedLinks().isNotEmpty() && trackedLinks().all { it == "https://example.org/live/2" })
        val onStart = trackedLinks().size

        activity.findViewById<ImageView>(R.id.live_feed_share).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("https://example.org/live/2", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // With no stored zoom, the screen writes 110. A zoom-in adds 5 (115), and two zoom-outs
        // stop at 110 rather than 105, so 110 is the floor.
        assertEquals(110, zoom())
        activity.findViewById<ImageView>(R.id.live_feed_zoom_in).performClick()
        assertEquals(115, zoom())
        activity.findViewById<ImageView>(R.id.live_feed_zoom_out).performClick()
        activity.findViewById<ImageView>(R.id.live_feed_zoom_out).performClick()
        assertEquals(110, zoom())

        pager.currentItem = 0
        idle()
        // Paging to item 0 tracks item 0's link.
        assertEquals(listOf("https://example.org/live/1"), trackedLinks().drop(onStart))
        // A screen-on broadcast tracks the current page again, here item 0's link a second time.
        activity.sendBroadcast(Intent("android.intent.action.SCREEN_ON"))
        idle()
        assertEquals(listOf("https://example.org/live/1", "https://example.org/live/1"), trackedLinks().drop(onStart))
    }

    @Test
    fun detailKeepsAStoredZoomAboveTheMinimumAndMayRotate() {
        val intent = clickedIntent(0)
        // 130 lies above the 110 floor, so the screen keeps it.
        app.getSharedPreferences("live.feed.actvitiy", Context.MODE_PRIVATE).edit().putInt("zoomText", 130).commit()
        // Allowing rotation leaves the orientation unspecified instead of portrait.
        putVolatileResource(app, "live_feed_allow_rotation", "true")
        val activity = Robolectric.buildActivity(LiveFeedDetailActivity::class.java, intent).setup().get()
        assertEquals(130, zoom())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    @Test
    fun signedInSubscriberPassesValidationAndTheCustomWebViewLoadsWithTheSsoCookie() {
        // Registers a subscriber account whose credentials the launcher intent below carries as
        // extras.
        server.registerUser("reader", "secret", true)
        putVolatileResource(app, "use_custom_live_news_webview", "true")
        putVolatileResource(app, "live_news_flavor_name", "coburger")
        val launcher = Intent(Intent.ACTION_MAIN).putExtra("username", "reader").putExtra("password", "secret")
        // With validateItems and openItemsExternally, a signed-in subscriber passes validation,
        // and the custom web view is started instead of the browser.
        val intent = clickedIntent(0, """"validateItems":true,"openItemsExternally":true""", launcher)
        assertEquals(CustomLiveNewsWebviewActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(CustomLiveNewsWebviewActivity::class.java, intent).setup()
        val webView = controller.get().findViewById<WebView>(R.id.live_news_custom_webview)
        // The loaded URL gains a utm_source parameter and the nt_ct fragment, and mixed content is
        // never allowed.
        assertEquals("https://example.org/live/1?utm_source=epapp#nt_ct", shadowOf(webView).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        val cookie = CookieManager.getInstance().getCookie("https://example.org")
        // Checks only the shape of the sso cookie, login after l= followed by h= and t= fields,
        // not the values.
        assertTrue(cookie, cookie.startsWith("sso=l=reader&h=") && "&t=" in cookie)

        controller.get().findViewById<ImageView>(R.id.live_news_back_button).performClick()
        assertTrue(controller.get().isFinishing)
        // The back button finishes the screen and removes the site's cookie.
        assertNull(CookieManager.getInstance().getCookie("https://example.org"))
    }

    @Test
    fun customWebViewWithoutUserAsksForLoginOnceThenCloses() {
        val intent = Intent(app, CustomLiveNewsWebviewActivity::class.java).putExtra("url", "https://example.org/live/1")
        val controller = Robolectric.buildActivity(CustomLiveNewsWebviewActivity::class.java, intent).setup()
        // Without a user, the screen asks once for login through a VIEW intent on the app's login
        // URI.
        val login = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, login.action)
        assertEquals("${app.packageName}://login", login.dataString)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // Coming back from the login screen (pause, then resume) finishes the activity without
        // asking again.
        controller.pause().resume()
        assertTrue(controller.get().isFinishing)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
