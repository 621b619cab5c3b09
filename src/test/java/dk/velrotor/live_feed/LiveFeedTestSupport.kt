/*
 * Shared setup for the live feed tests. loadFeed seeds two feed items. showFeed starts the
 * launcher with a fresh WorkManager and, when given a configuration, replaces every module of the
 * launcher's container with one live feed module, then waits for its rows. rows and rowImages read
 * the module's recycler, and idle and waitFor advance time and wait with a failure message.
 */
package dk.velrotor.live_feed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.waitUntil
import com.velrotor.reader.base.modules.ModulesConfiguration
import com.velrotor.reader.base.modules.VLModuleContainer
import com.velrotor.reader.base.modules.VLModuleContainerViewModel
import com.velrotor.reader.base.modules.factory.VLModuleFactory
import dk.velrotor.news_modules.UniverseActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the launcher against the replacement server and reads the live feed module's rows. */
object LiveFeedTestSupport {
    val server get() = ServerApplication.server

    /**
     * Builds one feed item. The kicker and pubDate go into userData as a JSON string, which tests
     * replace to check how the module copes with missing or garbled data.
     */
    fun item(n: Int, title: String, category: String, kicker: String, time: String) = mapOf(
        "title" to title, "link" to "https://example.org/live/$n", "guid" to "live-$n", "category" to category,
        "description" to "<p>$title</p>", "image" to server.baseUrl() + "files/live$n.jpg",
        "userData" to """{"kicker":"$kicker","pubDate":"$time"}"""
    )

    fun loadFeed() {
        server.clear()
        server.addFeedItem("live", item(1, "Storm warning for the coast", "news", "Weather", "09:30"))
        // Item 2's time already ends in Uhr while item 1's does not, so the date label is tested
        // on both shapes.
        server.addFeedItem("live", item(2, "Derby ends in a draw", "sport", "Football", "08:15 Uhr"))
    }

    fun idle(millis: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // Idling the looper does not run other threads, so a real sleep gives worker threads time
        // too.
        Thread.sleep(50)
    }

    /**
     * Fails with the given message when waitUntil returns false.
     */
    fun waitFor(what: String, condition: () -> Boolean) = assertTrue(what, waitUntil(condition))

    /** WorkManager keeps its instance in a static field: each test's app gets its own. */
    fun resetWorkManager() =
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)

    fun launch(intent: Intent? = null): UniverseActivity {
        // Cleared before every launch, so this test's application builds its own WorkManager.
        resetWorkManager()
        return Robolectric.buildActivity(UniverseActivity::class.java, intent).setup().get()
    }

    fun container(activity: UniverseActivity): VLModuleContainer<*, *> =
        activity.supportFragmentManager.findFragmentById(R.id.universe_fragment_container) as VLModuleContainer<*, *>

    /** Replaces the modules of the launcher's container by the live feed module of the given configuration. */
    fun showModule(activity: UniverseActivity, configuration: String): LiveFeedModule {
        val container = container(activity)
        // The factory is read by reflection from the view model's private moduleFactory field, so
        // the new module is built as configured modules are.
        waitFor("modules built") { container.modules.isNotEmpty() }
        val factory = VLModuleContainerViewModel::class.java.getDeclaredField("moduleFactory")
            .apply { isAccessible = true }.get(container.viewModel) as VLModuleFactory
        // Removing all modules and waiting for an empty list ensures any live feed recycler found
        // later belongs to the new module.
        container.modules.forEach { container.removeModule(it) }
        val list = activity.findViewById<RecyclerView>(R.id.module_container_list)
        waitFor("old modules gone") { list.childCount == 0 }
        // The configuration is spliced in after liveFeedUrl, so callers pass bare JSON members
        // such as "hideImages":true. {BASE_URL} is left for the module to resolve.
        val json = """{"modules":[{"type":"VLModuleLiveFeed","title":"Live","liveFeedUrl":"{BASE_URL}/feeds/live",$configuration}]}"""
        // single() fails unless the JSON yields exactly one module, and createModule's result must
        // not be null.
        val module = factory.createModule(ModulesConfiguration(json).modules(factory).single())!!
        container.addModule(module)
        return module as LiveFeedModule
    }

    fun recycler(activity: UniverseActivity): RecyclerView = activity.findViewById(R.id.live_feed_module_recycler)!!

    /** Each row as "index|kicker|date|title". */
    fun rows(activity: UniverseActivity): List<String> {
        // Returns an empty list while the module's recycler is missing, so waits on the row count
        // keep polling instead of throwing.
        val list = activity.findViewById<RecyclerView>(R.id.live_feed_module_recycler) ?: return emptyList()
        // Children are sorted by adapter position, since RecyclerView's child order need not
        // follow it after scrolling or rebinding.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }.map { row ->
            listOf(R.id.live_feed_item_index, R.id.live_feed_item_kicker, R.id.live_feed_item_date, R.id.live_feed_item_title)
                .joinToString("|") { row.findViewById<TextView>(it).text.toString() }
        }
    }

    fun rowImages(activity: UniverseActivity): List<Int> {
        val list = recycler(activity)
        // Unlike rows, this keeps child order and throws if the recycler is missing.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.live_feed_item_image).visibility }
    }

    fun showFeed(intent: Intent? = null, configuration: String? = null, rowCount: Int = 2): UniverseActivity {
        val activity = launch(intent)
        // Without a configuration, the launcher's bundled live feed module stays.
        if (configuration != null) showModule(activity, configuration)
        // rowCount must equal the rows expected, such as 1 after a category filter, or the wait
        // fails.
        waitFor("live feed rows") { rows(activity).size == rowCount }
        return activity
    }
}
