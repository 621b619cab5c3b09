/*
 * Background work that reads a feed URL from its input data, fetches that feed's items and stores
 * them in LiveFeedCache. Without a URL it reports failure at once. runBlocking waits for the
 * suspending fetch, which works here because WorkManager runs doWork off the main thread.
 */
package dk.velrotor.live_feed.job

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import dk.velrotor.live_feed.LiveFeedRepository
import feedcache.LiveFeedCache
import kotlinx.coroutines.runBlocking

class LiveFeedWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val url = inputData.getString(URL_LIVE_FEED_SELECTED) ?: return Result.failure()
        LiveFeedCache.setItems(runBlocking { LiveFeedRepository().getLiveFeedItems(url) })
        return Result.success()
    }

    companion object {
        const val URL_LIVE_FEED_SELECTED = "URL_LIVE_FEED_SELECTED"
    }
}
