/*
 * Tests the launcher's live feed module end to end against the two-item feed that setUp seeds. The
 * tests cover how rows, images and the title are drawn, and what a module configuration changes.
 * They also cover the periodic worker the module schedules while attached, swipe to refresh, and
 * how a tapped item opens. Most tests start through showFeed, which keeps the bundled module or
 * swaps in one built from a configuration fragment, then waits for rows. Rows are read as
 * index|kicker|date|title strings. The worker test reaches into WorkManagerImpl and holds
 * LiveFeedCache's monitor to control when the worker may finish.
 */
package dk.velrotor.live_feed

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.base.model.FullRSS
import com.velrotor.reader.base.network.AutoDownloadWorker
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.storage.Storage
import dk.velrotor.live_feed.LiveFeedTestSupport.idle
import dk.velrotor.live_feed.LiveFeedTestSupport.item
import dk.velrotor.live_feed.LiveFeedTestSupport.loadFeed
import dk.velrotor.live_feed.LiveFeedTestSupport.recycler
import dk.velrotor.live_feed.LiveFeedTestSupport.rowImages
import dk.velrotor.live_feed.LiveFeedTestSupport.rows
import dk.velrotor.live_feed.LiveFeedTestSupport.server
import dk.velrotor.live_feed.LiveFeedTestSupport.showFeed
import dk.velrotor.live_feed.LiveFeedTestSupport.waitFor
import dk.velrotor.live_feed.job.LiveFeedWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w4000dp-h1500dp", application = ServerApplication::class)
class LiveFeedModuleTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = loadFeed()

    @Test
    fun moduleOfTheConfigurationShowsTheFeedItems() {
        // the second item's image is stored locally, so only the first one is fetched
        Storage.getInstance().writeFile(FullRSS().getLocalImageName(server.baseUrl() + "files/live2.jpg"), "local".byteInputStream())
        // Serves live1.jpg, so its fetch shows up in the request log.
        server.addFile("live1.jpg", ByteArray(0))
        val activity = showFeed()
        // Item 1's time 09:30 gains the Uhr suffix, while item 2's 08:15 Uhr, which already has
        // it, is not suffixed twice.
        assertEquals(listOf("01|Weather|09:30 Uhr|Storm warning for the coast", "02|Football|08:15 Uhr|Derby ends in a draw"), rows(activity))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), rowImages(activity))
        waitFor("remote image fetched " + server.requests()) { "GET /files/live1.jpg" in server.requests() }
        // The message prints the request log if the local copy was fetched anyway.
        assertFalse(server.requests().toString(), "GET /files/live2.jpg" in server.requests())
        val density = app.resources.displayMetrics.density
        val title = activity.findViewById<TextView>(R.id.live_feed_module_title)
        assertEquals("Live", title.text.toString())
        // Sizes are compared in pixels: 18 dp text is 18 times the density, with half a pixel of
        // tolerance.
        assertEquals(18 * density, title.textSize, 0.5f)
        assertEquals(Color.BLACK, title.currentTextColor)
        // Margins are int pixels, compared with dp times density truncated by toInt.
        assertEquals((16 * density).toInt(), (title.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
        assertEquals((8 * density).toInt(), (title.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        val module = activity.findViewById<View>(R.id.live_feed_module_container)
        assertEquals((8 * density).toInt(), (module.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        // Without rowCount in the configuration, the module uses a plain list, not a grid.
        assertFalse(recycler(activity).layoutManager is GridLayoutManager)
    }

    @Test
    fun configurationFiltersCategoryHidesImagesPicksGridAndSkipsAnUnknownColour() {
        // SPORT matches item 2's lower-case sport category. sunset is no known colour, and the
        // module still shows. rowCount = 1 tells showFeed to wait for one row.
        val activity = showFeed(configuration = """"categoryFilter":"SPORT","hideImages":true,"rowCount":2,"backgroundColor":"sunset"""", rowCount = 1)
        // Gives the filtered list half a second of main-looper time before the rows are read.
        idle(500)
        assertEquals(listOf("01|Football|08:15 Uhr|Derby ends in a draw"), rows(activity))
        assertEquals(listOf(View.GONE), rowImages(activity))
        // The configured rowCount 2 becomes the grid's span count.
        assertEquals(2, (recycler(activity).layoutManager as GridLayoutManager).spanCount)
        recycler(activity).getChildAt(0).performClick()
        idle()
        val intent = shadowOf(app).nextStartedActivity
        // The position is 0 within the filtered list, and the list extra holds only the filtered
        // item.
        assertEquals(0, intent.getIntExtra("position_livefeed_clicked", -1))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Derby ends in a draw"), (intent.getSerializableExtra("extra_rss_list") as List<FullRSS>).map { it.title })
    }

    @Test
    @Config(qualifiers = "w4000dp-h300dp")
    fun attachingSchedulesTheWorkerThatFetchesTheFeedAndDetachingCancelsIt() {
        server.load(javaClass.getResource("/start-content.json")!!.readText().replace("\"live\"", "\"other\""))
        LiveFeedTestSupport.resetWorkManager()
        // Ids of work existing before the launch, so only work scheduled by this module is
        // counted.
        val before = WorkManager.getInstance(app).getWorkInfosByTag(LiveFeedWorker::class.java.name).get().map { it.id }
        val activity = showFeed()
        val workManager = WorkManager.getInstance(app)
        val scheduled = workManager.getWorkInfosByTag(LiveFeedWorker::class.java.name).get().filter { it.id !in before }
        assertEquals(1, scheduled.size)
        assertEquals(WorkInfo.State.ENQUEUED, scheduled[0].state)
        val id = scheduled[0].id.toString()
        val impl = workManager as WorkManagerImpl
        // Room refuses queries on the main thread, so the work spec is read on a separate thread.
        val spec = Executors.newSingleThreadExecutor().submit(Callable { impl.workDatabase.workSpecDao().getWorkSpec(id) }).get()
        assertTrue(spec.isPeriodic)
        assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
        // The worker gets the feed URL still holding its {BASE_URL} placeholder.
        assertEquals("{BASE_URL}/feeds/live", spec.input.getString("URL_LIVE_FEED_SELECTED"))
        // the time for the periodic work has come: WorkManager starts it as its schedulers do
        server.addFeedItem("live", item(3, "Ferry services resume", "news", "Traffic", "07:00"))
        // the module redraws on each new WorkInfo: the paused main looper must see RUNNING before the worker's
        // ENQUEUED replaces it (equal to the first ENQUEUED, WorkManager drops it), so the worker waits on the cache
        synchronized(feedcache.LiveFeedCache) {
            impl.startWork(id)
            waitFor("work running") { workManager.getWorkInfoById(scheduled[0].id).get().state == WorkInfo.State.RUNNING }
            // Five idle passes let the main looper hand RUNNING to the module while the lock still
            // holds the worker back.
            repeat(5) { idle() }
        }
        // The worker's fetch brings item 3, making three rows.
        waitFor("worker's item in the list " + rows(activity)) { rows(activity).size == 3 }
        assertEquals("03|Traffic|07:00 Uhr|Ferry services resume", rows(activity)[2])
        // Two feed requests: the module's first load and the worker's run.
        assertEquals(2, server.requests().count { it.startsWith("GET /feeds/live") })
        // A day's delay keeps this unrelated work ENQUEUED for the whole test, so the module's
        // cancel can be seen to leave it alone.
        val other = OneTimeWorkRequest.Builder(AutoDownloadWorker::class.java).setInitialDelay(1, TimeUnit.DAYS).build()
        workManager.enqueue(other).result.get()
        // scrolled out of the short screen, the module's view is detached: only its own work is cancelled
        activity.findViewById<RecyclerView>(R.id.module_container_list).scrollBy(0, 10000)
        waitFor("work cancelled") { workManager.getWorkInfoById(scheduled[0].id).get().state == WorkInfo.State.CANCELLED }
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfoById(other.id).get().state)
        // scrolled back, the module schedules its work again
        activity.findViewById<RecyclerView>(R.id.module_container_list).scrollBy(0, -10000)
        // A new ENQUEUED LiveFeedWorker outside before proves the rescheduling. The cancelled one
        // is also outside before, but its state tells them apart.
        waitFor("work scheduled again") {
            workManager.getWorkInfosByTag(LiveFeedWorker::class.java.name).get().any { it.id !in before && it.state == WorkInfo.State.ENQUEUED }
        }
    }

    @Test
    fun swipeToRefreshReloadsTheFeedWhoseItemsMayLackOrGarbleTheirData() {
        val activity = showFeed()
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.module_container_swipe_refresh)
        // The refresh is triggered only once the layout has enabled swiping.
        waitFor("swipe to refresh enabled") { swipe.isEnabled }
        // Item 3's userData has a kicker but no pubDate.
        server.addFeedItem("live", item(3, "Ferry services resume", "news", "Traffic", "") + ("userData" to """{"kicker":"Traffic"}"""))
        // Item 4's userData is plain text, not JSON. Next, the refresh listener is read from
        // SwipeRefreshLayout's private mListener field and called directly, instead of simulating
        // a swipe.
        server.addFeedItem("live", item(4, "Bridge closed", "news", "", "") + ("userData" to "Traffic"))
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("reloaded " + rows(activity)) { rows(activity).size == 4 }
        // A missing pubDate gives an empty date, and unparsable userData leaves both kicker and
        // date empty, while the title still shows.
        assertEquals(listOf("03|Traffic||Ferry services resume", "04|||Bridge closed"), rows(activity).drop(2))
        waitFor("refreshing stopped") { !swipe.isRefreshing }
        // The second feed request comes from the refresh.
        assertEquals(2, server.requests().count { it.startsWith("GET /feeds/live") })
    }

    @Test
    fun feedUrlWithAPercentEncodedCharacterLoads() {
        // The repository resolves {BASE_URL}, and the percent-encoded slash in the query still
        // yields the feed's two items.
        assertEquals(2, runBlocking { LiveFeedRepository().getLiveFeedItems("{BASE_URL}/feeds/live?edition=a%2Fb") }.size)
    }

    @Test
    fun externalOpeningUsesTheBrowserOrTheCustomWebViewAndValidationRefusalOpensNothing() {
        var activity = showFeed(configuration = """"openItemsExternally":true""")
        // Events are counted first, so the check looks only at events from this click.
        val tracked = TrackingUtilities.events.size
        recycler(activity).getChildAt(0).performClick()
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // openItemsExternally starts a plain VIEW intent for the item's link and tracks a
        // live_feed_external_open event carrying that link.
        assertEquals("https://example.org/live/1", intent.dataString)
        assertTrue(TrackingUtilities.events.drop(tracked).any { it.name == "live_feed_external_open" && it.values["link"] == "https://example.org/live/1" })

        // validateItems with no signed-in user: after twenty idle passes, nothing has been
        // started.
        activity = showFeed(configuration = """"validateItems":true""")
        recycler(activity).getChildAt(0).performClick()
        repeat(20) { idle() }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
