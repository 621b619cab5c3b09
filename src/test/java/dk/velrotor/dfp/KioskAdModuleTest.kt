/*
 * Checks the launcher's kiosk ad module against the AdRegistry stub. Each test registers a
 * creative for the kiosk unit, or none, then starts the launcher and inspects the ad row. setUp
 * reloads the bundled start content, empties the registry and fixes the WebView user agent. The
 * cases are an image ad with impression and click recording, a text-only ad whose html_url loads
 * in the web view, and a unit with nothing registered, whose row is hidden.
 */
package dk.velrotor.dfp

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.android.gms.ads.AdRegistry
import com.velrotor.reader.R
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.waitUntil
import dk.velrotor.news_modules.UniverseActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebSettings

/** The kiosk ad module of the bundled configuration ("VLModuleDFP", "/velrotor/kiosk") on the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp", application = ServerApplication::class)
class KioskAdModuleTest {
    /**
     * Must match the unit in the bundled configuration, because loads are asserted by this id.
     */
    private val kioskUnit = "/velrotor/kiosk"

    @Before
    fun setUp() {
        // Clearing before loading leaves only the bundled start content on the server.
        ServerApplication.server.run { clear(); load(KioskAdModuleTest::class.java.getResource("/start-content.json")!!.readText()) }
        // Empties registrations and recorded loads, so loads() lists only this test's requests.
        AdRegistry.clear()
        // Fixes the default user agent that WebSettings reports, so the module sees the same value
        // in every test.
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 15) Chrome/120.0.0.0 Mobile Safari/537.36")
    }

    /**
     * Uses the template id from the app's string resources, so registered creatives match the
     * template the module asks for.
     */
    private fun template() = AdRegistry.Template(RuntimeEnvironment.getApplication().getString(R.string.dfp_application_templateid))

    /** Starts the launcher and waits until the kiosk ad row has been loaded (or has failed). */
    private fun launchKioskRow(): View {
        val activity = Robolectric.buildActivity(UniverseActivity::class.java).setup().get()
        var row: View? = null
        // Assigns row inside the condition so the last lookup is kept. The row alone is not
        // enough: a load must also be recorded.
        waitUntil { row = activity.findViewById(R.id.ad_container); row != null && AdRegistry.loads().isNotEmpty() }
        // Runs main-looper tasks posted after the load, such as binding or hiding the row, before
        // the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle()
        return row!!
    }

    @Test
    fun kioskModuleShowsItsAdAndRecordsImpressionAndClick() {
        // any_phone names the image asset, and a click on the image is recorded under that name
        // below.
        AdRegistry.register(kioskUnit, template().image("any_phone", Uri.parse("file:///ads/kiosk.png")).text("Headline", "Kiosk headline"))
        val row = launchKioskRow()
        assertEquals(listOf(kioskUnit), AdRegistry.loads().map { it.adUnitId })
        assertEquals("Advertisement", row.findViewById<TextView>(R.id.ad_text).text.toString())
        assertEquals("Kiosk headline", row.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ad_image).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.ad_web_view).visibility)
        val ad = AdRegistry.loads().single().ad!!
        // Exactly one impression after the row is shown.
        assertEquals(1, ad.impressions)
        row.findViewById<View>(R.id.ad_image).performClick()
        assertEquals(listOf("any_phone"), ad.clicks)
    }

    @Test
    fun kioskAdWithoutImageShowsItsWebContent() {
        // With only an html_url text and no image, the row hides image and headline and loads the
        // URL in its web view.
        AdRegistry.register(kioskUnit, template().text("html_url", "https://ads.velrotor.test/kiosk"))
        val row = launchKioskRow()
        assertEquals(View.GONE, row.findViewById<View>(R.id.ad_image).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.ad_headline).visibility)
        val webView = row.findViewById<WebView>(R.id.ad_web_view)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals("https://ads.velrotor.test/kiosk", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun kioskAdThatFailsToLoadHidesItsRow() {
        // Nothing is registered, so the load fails. It is still recorded, and the row ends up
        // GONE.
        val row = launchKioskRow()
        assertEquals(listOf(kioskUnit), AdRegistry.loads().map { it.adUnitId })
        assertEquals(View.GONE, row.visibility)
    }
}
