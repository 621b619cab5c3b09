/*
 * Opens SpreadActivity for a six-page catalog and checks the interstitial ad pages its pager shows
 * between spreads. AdRegistry acts as the ad source: tests register a template per ad unit before
 * open(), then read back the requests, served ads, impressions and clicks it records. open()
 * builds the activity from SpreadActivity.newIntent and runs the main looper so pending loads
 * complete. show() pages to an index and returns the view of the single resumed fragment. setUp()
 * clears the registry and fixes the WebView default user agent before any page is built.
 */
package com.velrotor.reader.dfp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRegistry
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.SpreadActivity
import com.velrotor.reader.base.model.Catalog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebSettings

/** The issue reader opened for a catalog as OpenCatalogHelper opens it, with its DFP interstitial pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerApplication::class)
class DfpInterstitialAdsTest {
    /**
     * Ad units are matched by exact string against AdRegistry.loads().
     */
    private val pageTwoUnit = "/velrotor/interstitial_page_2"
    private val anyPageUnit = "/velrotor/interstitial_any_page"
    /**
     * Six pages, which the tests expect laid out as 1, 2|3, 4|5, 6. It has catalog 1 in folder
     * "1", dated 2026-12-10.
     */
    private val catalog = Catalog("velrotor", 1, "1", "2026-12-10", 6)
    private lateinit var activity: SpreadActivity
    private lateinit var pager: ViewPager

    @Before
    fun setUp() {
        AdRegistry.clear()
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 15) Chrome/120.0.0.0 Mobile Safari/537.36")
    }

    /** The template's variables: an ad leaves the html ones empty unless it sets them. */
    private fun template() = AdRegistry.Template(RuntimeEnvironment.getApplication().getString(R.string.dfp_application_templateid))
        .text("html_url", "").text("html", "")

    private fun open(issue: Catalog = catalog) {
        // The reader starts at page 1, so index 0 is the first page.
        val intent = SpreadActivity.newIntent(RuntimeEnvironment.getApplication(), issue, 1)
        activity = Robolectric.buildActivity(SpreadActivity::class.java, intent).setup().get()
        pager = activity.findViewById(R.id.spread_pager)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Pages to [index] and returns the page on screen. */
    private fun show(index: Int): View {
        pager.currentItem = index
        idle()
        // single() throws unless exactly one fragment is resumed, which holds because the pager
        // resumes only the current page.
        return activity.supportFragmentManager.fragments.single { it.isResumed }.requireView()
    }

    /**
     * Content pages are TextViews showing their spread label; any other view counts as an ad.
     */
    private fun describe(page: View): String = if (page is TextView) page.text.toString() else "ad"

    /**
     * Takes the latest load for the unit, and the !! requires that load to have served an ad.
     */
    private fun lastServed(unit: String) = AdRegistry.loads().last { it.adUnitId == unit }.ad!!

    @Test
    fun issueReaderShowsAdPagesBetweenSpreads() {
        AdRegistry.register(pageTwoUnit, template().image("any", Uri.parse("file:///ads/page2.png")))
        AdRegistry.register(anyPageUnit, template().image("any", Uri.parse("file:///ads/any.png")))
        open()
        // Right after opening, only the any-page unit has been requested, once for each of its two
        // slots.
        assertEquals(listOf(anyPageUnit, anyPageUnit), AdRegistry.loads().map { it.adUnitId })
        val pages = (0 until pager.adapter!!.count).map { describe(show(it)) }
        // Ad pages sit after spreads 2|3 and 4|5, giving six adapter pages.
        assertEquals(listOf("1", "2 | 3", "ad", "4 | 5", "ad", "6"), pages)
        assertEquals("SUCCESS", (show(2) as ViewGroup).getChildAt(0).tag)
    }

    @Test
    fun helperTargetsTheRequestAndFillsTheImageAd() {
        AdRegistry.register(pageTwoUnit, template().image("any", Uri.parse("file:///ads/page2.png")).text("Headline", "Spring sale"))
        open()
        val page = show(2)
        // Targeting comes from the catalog and screen: orientation, publication date, customer,
        // folder id, and transaction id "velrotor-issue-1" for catalog 1.
        val targeting = (AdRegistry.loads().last { it.adUnitId == pageTwoUnit }.request as AdManagerAdRequest).customTargeting
        assertEquals(
            mapOf("orientation" to "portrait", "publicationdate" to "2026-12-10", "customer" to "velrotor",
                "folderid" to "1", "transactionid" to "velrotor-issue-1"),
            targeting.keySet().associateWith { targeting.getString(it) })
        // With an image present, the headline is filled, the image shown and the web view hidden.
        assertEquals("Spring sale", page.findViewById<TextView>(R.id.headline).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ad_image).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.web_view).visibility)
    }

    @Test
    fun imageForOrientationAndDeviceComesBeforeAnyImageAndUnlistedIssueHasNoTransactionId() {
        // The device is a portrait phone. The page-two ad offers any, any_tablet, landscape_phone
        // and portrait_phone, and portrait_phone is expected. The any-page ad offers any,
        // portrait_tablet and any_phone, and any_phone is expected, so a match on device alone
        // beats "any". A click reports the image key being shown.
        AdRegistry.register(pageTwoUnit, template().image("any", Uri.parse("file:///a.png")).image("any_tablet", Uri.parse("file:///b.png"))
            .image("landscape_phone", Uri.parse("file:///c.png")).image("portrait_phone", Uri.parse("file:///d.png")))
        AdRegistry.register(anyPageUnit, template().image("any", Uri.parse("file:///a.png")).image("portrait_tablet", Uri.parse("file:///b.png"))
            .image("any_phone", Uri.parse("file:///e.png")))
        open(Catalog("velrotor", 2, "2", "2026-12-11", 6))
        show(2).findViewById<View>(R.id.ad_image).performClick()
        show(4).findViewById<View>(R.id.ad_image).performClick()
        assertEquals(listOf("portrait_phone"), lastServed(pageTwoUnit).clicks)
        // Clicks are gathered over all loads, because this unit is loaded once per slot.
        assertEquals(listOf("any_phone"), AdRegistry.loads().filter { it.adUnitId == anyPageUnit }.flatMap { it.ad!!.clicks })
        val targeting = (AdRegistry.loads().last { it.adUnitId == pageTwoUnit }.request as AdManagerAdRequest).customTargeting
        assertEquals("2", targeting.getString("folderid"))
        // For catalog 2 in folder 2, the transaction id is expected to be an empty string.
        assertEquals("", targeting.getString("transactionid"))
    }

    @Test
    fun withoutImageTheAdShowsItsHtmlUrlElseItsHtmlAndLinksOpenOutside() {
        // html_url is expected to win over html, and the headline to stay hidden when there is no
        // image.
        AdRegistry.register(pageTwoUnit, template().text("html_url", "https://ads.velrotor.test/page2").text("html", "<p>unused</p>").text("Headline", "Hidden"))
        AdRegistry.register(anyPageUnit, template().text("html", "<b>Sale</b>"))
        open()
        val urlPage = show(2)
        val urlWebView = urlPage.findViewById<WebView>(R.id.web_view)
        assertEquals("https://ads.velrotor.test/page2", shadowOf(urlWebView).lastLoadedUrl)
        assertEquals(View.GONE, urlPage.findViewById<View>(R.id.ad_image).visibility)
        assertEquals(View.GONE, urlPage.findViewById<View>(R.id.headline).visibility)
        // The ad with html only is expected to be loaded as page data rather than a URL.
        assertEquals("<b>Sale</b>", shadowOf(show(4).findViewById<WebView>(R.id.web_view)).lastLoadData.data)

        // A link without a scheme is expected to open outside the app as an ACTION_VIEW intent
        // prefixed with https.
        shadowOf(urlWebView).webViewClient.shouldOverrideUrlLoading(urlWebView, "shop.velrotor.test/offer")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://shop.velrotor.test/offer", started.dataString)
    }

    @Test
    fun adWithoutHtmlAssetsShowsWhatItHasAndALinkNoAppOpensIsDropped() {
        // Templates built without the html_url and html variables at all.
        val id = RuntimeEnvironment.getApplication().getString(R.string.dfp_application_templateid)
        AdRegistry.register(pageTwoUnit, AdRegistry.Template(id).image("any", Uri.parse("file:///ads/page2.png")))
        AdRegistry.register(anyPageUnit, AdRegistry.Template(id).text("html_url", "https://ads.velrotor.test/any"))
        open()
        assertEquals(View.VISIBLE, show(2).findViewById<View>(R.id.ad_image).visibility)
        val webView = show(4).findViewById<WebView>(R.id.web_view)
        assertEquals("https://ads.velrotor.test/any", shadowOf(webView).lastLoadedUrl)
        // From here, starting an activity that nothing resolves throws in Robolectric. The
        // custom-scheme link is expected to be dropped with nothing started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "velrotor-offer://spring")
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun failedOrEmptyAdRemovesItsPage() {
        // A headline alone counts as an empty ad. One ad page is gone right after open (5 pages),
        // and after paging to index 1 the other is gone too, leaving the four content pages.
        AdRegistry.register(anyPageUnit, template().text("Headline", "No image, no html"))
        open()
        assertEquals(5, pager.adapter!!.count)
        show(1)
        assertEquals(listOf("1", "2 | 3", "4 | 5", "6"), (0 until pager.adapter!!.count).map { describe(show(it)) })
    }

    @Test
    fun adPageRecordsImpressionWhenLoadedWhileVisibleAndItsClickGoesToTheAd() {
        AdRegistry.register(pageTwoUnit, template().image("any", Uri.parse("file:///ads/page2.png")))
        open()
        val page = show(2)
        val ad = lastServed(pageTwoUnit)
        // The ad finished loading while its page was on screen, so it records exactly one
        // impression.
        assertEquals(1, ad.impressions)
        page.findViewById<View>(R.id.ad_image).performClick()
        assertEquals(listOf("any"), ad.clicks)
    }

    @Test
    fun adLoadedBeforeItsPageIsVisibleRecordsNoImpression() {
        AdRegistry.register(pageTwoUnit, template().image("any", Uri.parse("file:///ads/page2.png")))
        AdRegistry.register(anyPageUnit, template().image("any", Uri.parse("file:///ads/any.png")))
        open()
        // Showing index 1 loads the page-two ad while its page is off screen, so it records no
        // impression. The any-page ad loaded at open also stays at 0 even after its page is shown.
        show(1)
        assertEquals(0, lastServed(pageTwoUnit).impressions)
        show(4)
        assertEquals(0, AdRegistry.loads().first { it.adUnitId == anyPageUnit }.ad!!.impressions)
    }
}
