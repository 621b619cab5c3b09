/*
 * Drives the launcher's archive teaser module against the local test server. The first test seeds
 * issues one, five and ten years back and starts the launcher. It then checks which covers the
 * module shows, the archive request it sent, and which issue a tap opens. The second test skips
 * the server data and hands the adapter two lists in turn through submitList, so rebound rows must
 * show the years of the newer list. Both tests reach the list through the module title's parent
 * view, and read rows through row, which scrolls first so a view holder exists.
 */
package dk.velrotor.archive_teaser

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.SpreadActivity
import com.squareup.moshi.Moshi
import com.velrotor.reader.base.model.ArchiveTeaserJson.TeaserArchive
import com.velrotor.reader.base.model.Catalog
import dk.velrotor.news_modules.UniverseActivity
import dk.velrotor.search.ModuleTestSupport
import dk.velrotor.search.ModuleTestSupport.addIssue
import dk.velrotor.search.ModuleTestSupport.server
import dk.velrotor.search.ModuleTestSupport.texts
import com.velrotor.reader.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp", application = ServerApplication::class)
class ArchiveTeaserModuleTest {
    private lateinit var activity: UniverseActivity

    /**
     * Looks the recycler up again on every call. The title must already be shown, so callers check
     * the title before calling list in the same condition.
     */
    private fun list() = (activity.findViewById<View>(R.id.archive_teaser_module_title).parent as View).findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Scrolls the position into view and waits until RecyclerView has bound a holder for it.
     * Without the scroll, positions outside the laid-out window get no holder and the wait is
     * never met.
     */
    private fun row(position: Int): View {
        list().scrollToPosition(position)
        waitUntil { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun showsCoversOfItsTitlesYearsBackAndOpensThePickedIssue() {
        server.clear()
        val today = LocalDate.now()
        addIssue(11, today.minusYears(1), cover = server.baseUrl() + "files/cover11.png")
        addIssue(15, today.minusYears(5), cover = server.baseUrl() + "files/cover15.png")
        // Issue 20 gets no cover, and the wait below expects two rows, so only the two covered
        // issues are listed.
        addIssue(20, today.minusYears(10))
        ModuleTestSupport.signInSubscriber()
        activity = ModuleTestSupport.startLauncher()
        assertTrue(waitUntil { activity.findViewById<View>(R.id.archive_teaser_module_title) != null && list().adapter?.itemCount == 2 })
        // Besides the platform, the query carries the title and the years 1, 5 and 10,
        // percent-encoded (%2F for the slash, %2C for the commas), plus a deviation of 7 days.
        assertTrue(server.requests().contains("GET /api/archive?platform=android&titles=velrotor%2F1&years=1%2C5%2C10&deviationDays=7"))
        assertEquals(listOf("1 year ago"), texts(row(0)))
        assertEquals(listOf("5 years ago"), texts(row(1)))
        row(1).performClick()
        assertTrue(waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SpreadActivity::class.java.name, started.component?.className)
        val catalog = started.getSerializableExtra(SpreadActivity.EXTRA_CATALOG) as Catalog
        // Row 1 is the five-year-old issue, so the catalog handed to SpreadActivity must be number
        // 15 of customer velrotor.
        assertEquals("velrotor" to 15, catalog.customer to catalog.catalogId)
    }

    @Test
    fun rowsShownAgainForANewListReadItsYears() {
        server.clear()
        addIssue(11, LocalDate.now().minusYears(1), cover = server.baseUrl() + "files/cover11.png")
        activity = ModuleTestSupport.startLauncher()
        assertTrue(waitUntil { activity.findViewById<View>(R.id.archive_teaser_module_title) != null && list().adapter?.itemCount == 1 })
        // With no item animator, changed rows are rebound at once, so the texts read below already
        // belong to the submitted list.
        list().itemAnimator = null
        val json = Moshi.Builder().build().adapter(TeaserArchive::class.java)
        for (years in listOf(listOf("2", "3"), listOf("4", "6"))) {
            // Builds one teaser per year with Moshi's adapter for the model, using the year itself
            // as catalog number.
            val teasers = years.map { json.fromJson("""{"customer":"velrotor","catalog":$it,"images":[{"url":""}]}""")!! }
            (list().adapter as ArchiveTeaserAdapter).submitList(teasers, years)
            // The second round puts 4 and 6 into the same two positions that held 2 and 3. A pass
            // therefore shows that rows took their labels from the new years rather than keeping
            // the ones bound before.
            assertTrue(waitUntil { (0..1).map { texts(row(it)) } == years.map { listOf("$it years ago") } })
        }
    }
}
