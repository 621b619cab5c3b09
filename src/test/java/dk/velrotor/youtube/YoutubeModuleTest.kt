/*
 * Robolectric tests of the YouTube module in the launcher's module list, fed with seven videos the
 * replacement server serves for the playlist velrotor. Before each test, the feed URL is set
 * through the youtube_feed volatile resource; startLauncher then waits until a child of
 * module_container_list holds a YouTube list with items, and returns that child with the launcher.
 * The tests cover the order and limit of the shown videos, the title's style and margins, the
 * see-more flag and event, an unknown colour name, refresh clearing the cached feed, and opening
 * the player.
 */
package dk.velrotor.youtube

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.robolectric.RuntimeEnvironment
import com.velrotor.reader.R
import com.squareup.moshi.Moshi
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.base.model.json.modules.YoutubeModuleConfiguration
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.putVolatileResource
import com.velrotor.reader.waitUntil
import dk.velrotor.news_modules.UniverseActivity
import dk.velrotor.youtube.kiosk.YoutubeModule
import dk.velrotor.youtube.util.YoutubeDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The YouTube module of the bundled configuration ("Video", maxItems 5) in the launcher's module container. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp", application = ServerApplication::class)
class YoutubeModuleTest {
    private val server get() = ServerApplication.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loadVideos() {
        server.clear()
        // Day 1 to 7 give publishedAt 2026-12-01 to 2026-12-07 with milliseconds; the rows must
        // show only the day part.
        for (day in 1..7) server.addVideo("velrotor", mapOf("videoId" to "v$day", "title" to "Video of day $day",
            "description" to "d", "publishedAt" to "2026-12-0${day}T08:00:00.000Z", "thumbnailUrl" to server.baseUrl() + "files/v$day.jpg"))
        // The URL asks for up to 10 items, so all seven arrive and the cut to five is made by the
        // module.
        putVolatileResource(app, "youtube_feed", server.baseUrl() + "youtube/v3/playlistItems?playlistId=velrotor&maxResults=10")
    }

    private fun startLauncher(): Pair<UniverseActivity, View> {
        val activity = Robolectric.buildActivity(UniverseActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.module_container_list)
        var module: View? = null
        // waitUntil calls the lambda repeatedly; module keeps the child found on the last call.
        assertTrue(waitUntil {
            module = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { (it.findViewById<RecyclerView>(R.id.rv_module_list_youtube)?.adapter?.itemCount ?: 0) > 0 }
            module != null
        })
        return activity to module!!
    }

    private fun rows(module: View): List<Pair<String, String>> {
        val videos = module.findViewById<RecyclerView>(R.id.rv_module_list_youtube)
        @Suppress("UNCHECKED_CAST") val adapter = videos.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each position is bound into a fresh holder here, so every item is read whether the
        // RecyclerView laid it out or not.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(videos, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.youtube_item_title).text.toString() to
                holder.itemView.findViewById<TextView>(R.id.youtube_item_date).text.toString()
        }
    }

    @Test
    fun moduleShowsTheNewestVideosUpToMaxItemsAndSeeMoreStoresTheClick() {
        val (_, module) = startLauncher()
        // Newest first and cut to five: days 7 down to 3 of the seven videos.
        assertEquals((7 downTo 3).map { "Video of day $it" to "2026-12-0$it" }, rows(module))
        val title = module.findViewById<TextView>(R.id.tv_youtube_title_list)
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("Video", title.text.toString())
        assertEquals(Color.BLACK, title.currentTextColor)
        val density = app.resources.displayMetrics.density
        // The title size is 18sp converted with scaledDensity, within half a pixel.
        assertEquals(18f * app.resources.displayMetrics.scaledDensity, title.textSize, 0.5f)
        val titleMargins = title.layoutParams as ViewGroup.MarginLayoutParams
        // 16dp left and 8dp bottom, each rounded to pixels with the screen density.
        assertEquals(listOf(Math.round(16 * density), Math.round(8 * density)), listOf(titleMargins.leftMargin, titleMargins.bottomMargin))
        val moduleMargins = module.findViewById<View>(R.id.const_youtube_module).layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(Math.round(8 * density), moduleMargins.topMargin)

        val seeMore = module.findViewById<TextView>(R.id.tv_youtube_see_more)
        assertEquals(View.VISIBLE, seeMore.visibility)
        val prefs = app.getSharedPreferences("dk.velrotor.youtubeModule", Context.MODE_PRIVATE)
        // With true as the default, a false result means the module stored false itself before any
        // click.
        assertEquals(false, prefs.getBoolean("youtubeMoreVideos", true))
        seeMore.performClick()
        assertTrue(prefs.getBoolean("youtubeMoreVideos", false))
        assertTrue(TrackingUtilities.events.toString(), TrackingUtilities.events.any {
            // The tracked action carries the module title, "Video".
            it.name == "module_action" && it.values == mapOf("action" to "Video", "module" to "Youtube")
        })
    }

    @Test
    fun unknownBackgroundColorNameLeavesTheRestOfTheModuleBound() {
        val (activity, _) = startLauncher()
        // A module built outside the container, with a background colour name that is not a known
        // colour.
        val module = YoutubeModule().apply {
            moduleConfiguration = Moshi.Builder().build().adapter(YoutubeModuleConfiguration::class.java)
                .fromJson("""{"title":"Video","titleColor":"#000000","backgroundColor":"sunset"}""")!!
            // There is no fragment here, so the activity's scope runs the module's work.
            fragmentLifecycleScope = activity.lifecycleScope
        }
        val holder = module.createViewHolder(activity.layoutInflater, activity.findViewById(R.id.module_container_list))
        module.bindViewHolder(holder, 0)
        // The see-more listener is set asynchronously, so the check waits; it passes only if
        // binding goes on past the bad colour.
        assertTrue(waitUntil { holder.seeMoreView.hasOnClickListeners() })
    }

    @Test
    fun swipeToRefreshIsEnabledAndClearsTheCachedFeed() {
        val (activity, _) = startLauncher()
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.module_container_swipe_refresh)
        assertTrue(swipe.isEnabled)
        val cache = File(app.cacheDir, "youtube")
        // Loading the feed left exactly one file in the module's cache folder.
        assertEquals(1, cache.listFiles()!!.size)
        // The private mListener field of SwipeRefreshLayout is read by reflection so the refresh
        // can be triggered as a swipe would trigger it, without touch events.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(waitUntil { cache.listFiles()!!.isEmpty() })
        // The layout must remain enabled after a refresh.
        assertTrue(swipe.isEnabled)
    }

    @Test
    fun clickingAVideoOpensThePlayerWithItsId() {
        val (activity, module) = startLauncher()
        val videos = module.findViewById<RecyclerView>(R.id.rv_module_list_youtube)
        // Row 1 is the second newest video, v6.
        videos.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(YoutubeDialogActivity::class.java.name, started.component!!.className)
        assertEquals("v6", started.getStringExtra("YOUTUBE_VIDEO_ID_DIALOG"))
        // The default of -1 tells an absent extra apart from the start position 0 that the module
        // sends.
        assertEquals(0, started.getIntExtra("YOUTUBE_TIMESTAMP_DIALOG", -1))
    }
}
