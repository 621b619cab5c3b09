package dk.velrotor.live_feed.job

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import dk.velrotor.live_feed.LiveFeedRepository
import feedcache.LiveFeedCache
import kotlinx.coroutines.runBlocking

class LiveFeedWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val url = inputData.getString(URL_LIVE_FEED_SELECTED) ?: return Result.failure()
        return try {
            val items = runBlocking { LiveFeedRepository().getLiveFeedItems(url) }
            LiveFeedCache.setItems(items)
            Log.d("WORKER_RSS_FEED", "LiveFeedWorker fetched " + items.size + " items")
            Result.success()
        } catch (e: Exception) {
            Log.d("WORKER_RSS_FEED", "LiveFeedWorker failed to fetch the feed", e)
            Result.failure()
        }
    }

    companion object {
        const val URL_LIVE_FEED_SELECTED = "URL_LIVE_FEED_SELECTED"
    }
}
