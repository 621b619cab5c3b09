/*
 * Robolectric tests of the search screen inside the launcher, run against the replacement server
 * of the test application. Each test clears the server, adds issues with articles through
 * ModuleTestSupport, starts the launcher and enters a query. It then reads back the rendered rows,
 * the count line, the GET /api/search requests the server logged, the tracking events, or the
 * intent started when a hit is picked. The view accessors look their views up again on each use,
 * so assigning another launcher to activity points every later check at that launcher.
 */
package dk.velrotor.search

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.ArticleContentActivity
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.base.model.json.ArchiveSearchResultItem
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.ArticleDataHolder
import dk.velrotor.news_modules.UniverseActivity
import dk.velrotor.search.ModuleTestSupport.addIssue
import dk.velrotor.search.ModuleTestSupport.article
import dk.velrotor.search.ModuleTestSupport.server
import dk.velrotor.search.ModuleTestSupport.texts
import com.velrotor.reader.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The 4000dp-high qualifier gives a tall screen, so that the few hits the tests count through
 * results.childCount (attached rows only) are laid out rather than left off screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp", application = ServerApplication::class)
class SearchModuleTest {
    /**
     * Set by start(); the two-list test reassigns it to switch between launchers.
     */
    private lateinit var activity: UniverseActivity
    private val searchView get() = activity.findViewById<SearchView>(R.id.search_view)
    private val results get() = activity.findViewById<RecyclerView>(R.id.search_results)
    private val countView get() = activity.findViewById<TextView>(R.id.search_empty_text)
    /**
     * Every search request the server logged since the last clear, in order; the size checks below
     * count both first pages and follow-up pages.
     */
    private val searches get() = server.requests().filter { it.startsWith("GET /api/search") }

    /**
     * The request counts asserted below assume that the log and the content start from this clear.
     */
    @Before
    fun emptyServer() = server.clear()

    /**
     * waitUntil returns whether the condition came true, so a search view that never appears fails
     * here instead of in a later lookup.
     */
    private fun start() {
        activity = ModuleTestSupport.startLauncher()
        assertTrue(waitUntil { activity.findViewById<View>(R.id.search_view) != null })
    }

    /**
     * setQuery with false only fills the field, and the click on the screen's own submit button
     * sends it; the first test submits through the SearchView instead.
     */
    private fun submit(query: String) {
        searchView.setQuery(query, false)
        activity.findViewById<View>(R.id.search_submit_button).performClick()
    }

    /**
     * For each attached row, the non-blank texts of its visible TextViews in view order, for
     * example [title, blurb, date].
     */
    private fun rows() = (0 until results.childCount).map { texts(results.getChildAt(it)) }

    @Test
    fun queryListsHitsWithCountAndIsTracked() {
        // Only two of the three titles contain "bridge", so the list and the count must both come
        // to 2.
        addIssue(1, LocalDate.of(2024, 3, 5), article("a1", "Harbour bridge reopens", 1, "Traffic flows again."),
            article("a2", "Winter market opens", 3), article("a3", "New bridge planned", 5))
        start()
        searchView.setQuery("bridge", true)
        assertTrue(waitUntil { results.childCount == 2 })
        assertEquals(listOf("Harbour bridge reopens", "New bridge planned"), rows().map { it[0] })
        assertTrue(rows()[0].toString(), rows()[0][1].contains("Traffic flows again"))
        // The issue date 2024-03-05 is shown in the form day, full month name and year.
        assertEquals("5. March 2024", rows()[0][2])
        assertEquals("2 results", countView.text.toString())
        // The first page always asks from offset 0 for 20 hits.
        assertEquals(listOf("GET /api/search?query=bridge&offset=0&limit=20"), searches)
        val tracked = TrackingUtilities.events.last { it.name == "search" }.values
        assertEquals("bridge" to 2, tracked["query"] to tracked["result_count"])
    }

    @Test
    fun endOfListLoadsNextPageUntilTotalIsReached() {
        // 25 hits against pages of 20 need exactly two requests: offset 0 and offset 20.
        addIssue(1, LocalDate.of(2024, 3, 5), *(1..25).map { article("s$it", "Storm report $it", it) }.toTypedArray())
        start()
        submit("storm")
        assertTrue(waitUntil { results.adapter!!.itemCount == 20 })
        assertEquals("25 results", countView.text.toString())
        // Position 19 is the last row of the first page; reaching it triggers the request for the
        // next page.
        results.smoothScrollToPosition(19)
        assertTrue(waitUntil { results.adapter!!.itemCount == 25 })
        assertEquals("GET /api/search?query=storm&offset=20&limit=20", searches.last())
        // Once all 25 of the 25 hits are loaded, reaching the end must not send a third request;
        // settle allows a second for one to appear.
        results.smoothScrollToPosition(24)
        ModuleTestSupport.settle()
        assertEquals(2, searches.size)
        assertEquals(25, results.adapter!!.itemCount)
    }

    @Test
    fun eachListCountsItsOwnGrowthBeforeTheNextPage() {
        addIssue(1, LocalDate.of(2024, 3, 5), *(1..45).map { article("s$it", "Storm report $it", it) }.toTypedArray())
        val lists = (1..2).map {
            start()
            submit("storm")
            assertTrue(waitUntil { results.adapter!!.itemCount == 20 })
            activity
        }
        for ((list, last, grown) in listOf(Triple(0, 19, 40), Triple(0, 39, 45), Triple(1, 19, 40))) {
            activity = lists[list]
            results.smoothScrollToPosition(last)
            assertTrue(waitUntil { results.adapter!!.itemCount == grown })
        }
    }

    @Test
    fun emptyQueryOrNoHitsClearsTheList() {
        addIssue(1, LocalDate.of(2024, 3, 5), article("a1", "Harbour bridge reopens", 1))
        start()
        submit("bridge")
        assertTrue(waitUntil { results.childCount == 1 })
        // A query without hits shows "No results" and empties the list.
        submit("volcano")
        assertTrue(waitUntil { countView.text.toString() == "No results" })
        assertEquals(0, results.adapter!!.itemCount)
        submit("bridge")
        assertTrue(waitUntil { results.childCount == 1 })
        // A blank query clears the list and hides the count line without a request.
        submit("   ")
        ModuleTestSupport.idle()
        assertEquals(0, results.adapter!!.itemCount)
        assertEquals(View.GONE, countView.visibility)
        submit("bridge")
        assertTrue(waitUntil { results.childCount == 1 })
        // The clear button empties both the query field and the list.
        activity.findViewById<View>(R.id.search_clear_button).performClick()
        ModuleTestSupport.idle()
        assertEquals("" to 0, searchView.query.toString() to results.adapter!!.itemCount)
        // Only bridge, volcano, bridge, bridge reached the server; the blank query and the clear
        // button sent nothing.
        assertEquals(4, searches.size)
    }

    @Test
    fun pickingHitHandsOnHitsOfItsCatalogAndOpensTheArticle() {
        addIssue(1, LocalDate.of(2024, 3, 5), article("a1", "Harbour bridge reopens", 1), article("a3", "New bridge planned", 5))
        addIssue(2, LocalDate.of(2024, 3, 6), article("b1", "Bridge toll rises", 2))
        // Credentials are stored before the launcher starts.
        ModuleTestSupport.signInSubscriber()
        start()
        submit("bridge")
        assertTrue(waitUntil { results.childCount == 3 })
        // The third row is a3 of catalog 1, as the extras below confirm.
        results.getChildAt(2).performClick()
        assertTrue(waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleContentActivity::class.java.name, started.component?.className)
        assertEquals("velrotor" to 1, started.getStringExtra("extra_customer") to started.getIntExtra("extra_catalog_id", 0))
        assertEquals("a3", started.getStringExtra("extra_article_ref"))
        val handedOn = ArticleDataHolder.getInstance().getSearchResultSet()!!
        assertEquals("bridge", handedOn.query())
        // b1 belongs to catalog 2, so the hits handed on are only those of the picked hit's
        // catalog.
        assertEquals(listOf("a1", "a3"), handedOn.results().map { (it as ArchiveSearchResultItem).articleRef })
    }
}
