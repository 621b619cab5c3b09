package dk.velrotor.live_feed

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.NetworkType
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.base.model.FullRSS
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.VolatileResources
import com.velrotor.reader.base.utils.storage.Storage
import dk.velrotor.live_feed.LiveFeedTestSupport.container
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
import dk.velrotor.live_feed.tabbaritem.LiveFeedDetailActivity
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
class LiveFeedWorkerDebugTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = loadFeed()

    @Test
    fun attachingSchedulesTheWorkerWhoseResultsReachTheListAndDetachingCancelsIt() {
        val workManager = WorkManager.getInstance(app)
        val before = workManager.getWorkInfosByTag(LiveFeedWorker::class.java.name).get().map { it.id }
        val activity = showFeed()
        val scheduled = workManager.getWorkInfosByTag(LiveFeedWorker::class.java.name).get().filter { it.id !in before }
        assertEquals(1, scheduled.size)
        assertEquals(WorkInfo.State.ENQUEUED, scheduled[0].state)
        val id = scheduled[0].id.toString()
        val impl = workManager as WorkManagerImpl
        val spec = Executors.newSingleThreadExecutor().submit(Callable { impl.workDatabase.workSpecDao().getWorkSpec(id) }).get()
        assertTrue(spec.isPeriodic)
        assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
        assertEquals("{BASE_URL}/feeds/live", spec.input.getString("URL_LIVE_FEED_SELECTED"))
        // the time for the periodic work has come: WorkManager starts it as its schedulers do
        server.addFeedItem("live", item(3, "Ferry services resume", "news", "Traffic", "07:00"))
        org.robolectric.shadows.ShadowLog.stream = System.out
        workManager.getWorkInfoByIdLiveData(scheduled[0].id).observeForever { println("OBS $it") }
        impl.startWork(id)
        repeat(60) { idle() }
        println("DEBUG " + workManager.getWorkInfoById(scheduled[0].id).get() + " " + server.requests() + " " + feedcache.LiveFeedCache.getItems())
        waitFor("worker result shown " + rows(activity)) { rows(activity).size == 3 }
        assertEquals("03|Traffic|07:00 Uhr|Ferry services resume", rows(activity)[2])
        val module = container(activity).modules.single { it is LiveFeedModule }
        container(activity).removeModule(module)
        waitFor("work cancelled") { workManager.getWorkInfoById(scheduled[0].id).get().state == WorkInfo.State.CANCELLED }
    }

}
