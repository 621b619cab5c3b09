/*
 * Opens a live-feed item either outside the feed, in CustomLiveNewsWebviewActivity or through an
 * ACTION_VIEW intent, or inside the app in LiveFeedDetailActivity. The outside route is taken when
 * the open_live_feed_externally flag or the caller's externalOpen is set and item.link is a valid
 * URL; if no app can handle it, the item falls back to the detail screen. validateLiveFeedItem
 * first validates the user through AuthenticateManager and opens the item with shouldValidate true
 * only when validation does not throw. Activities are started from ContextHolder's context, and
 * each intent sets FLAG_ACTIVITY_NEW_TASK.
 */
package dk.velrotor.live_feed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.ValidationSource
import com.velrotor.reader.base.model.FullRSS
import com.velrotor.reader.base.network.URLHelper
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.Logging

import dk.velrotor.live_feed.tabbaritem.LiveFeedDetailActivity

import java.io.Serializable

class LiveFeedHelper(
    private val listener: LiveFeedInteraction?,
    private val userPrefs: UserPreferences,
    private val authenticateManager: AuthenticateManager,
) {

    private val appResources: AppResources = ContextHolder.instance.appResources

    interface LiveFeedInteraction {
        fun onItemOpened(position: Int)
    }

    /**
     * Passes the item's guid together with the whole list and the clicked position, so the detail
     * screen receives every item, not only the clicked one.
     */
    private fun startDetailActivity(
        item: FullRSS,
        position: Int,
        shouldValidate: Boolean,
        trackedEventName: String,
        items: List<FullRSS>
    ) {
        val intent = Intent(ContextHolder.instance.context, LiveFeedDetailActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("tracking_source", trackedEventName)
        intent.putExtra("extra_rss_guid", item.guid)
        // The cast throws ClassCastException if the given List implementation is not Serializable.
        intent.putExtra("extra_rss_list", items as Serializable)
        intent.putExtra("position_livefeed_clicked", position)
        intent.putExtra("livefeed_should_validate", shouldValidate)

        ContextHolder.instance.context.startActivity(intent)

    }

    fun openLiveFeedItem(
        item: FullRSS,
        position: Int,
        externalOpen: Boolean,
        shouldValidate: Boolean,
        trackingSource: String,
        liveFeedItems: List<FullRSS>,
        itemOpenFromPager: Boolean = false
    ) {
        // External opening
        if ((appResources.getBoolean(LiveFeedFlags.open_live_feed_externally) || externalOpen) && URLHelper.isValidUrl(item.link)) {
            try {
                // Tracking
                TrackingUtilities.trackExternalLiveFeedOpen(item)

                // A resource flag chooses between the in-app custom web view and handing the link
                // to another app.
                if (appResources.getBoolean(LiveFeedFlags.use_custom_live_news_webview)) {
                    val launchIntent =
                        Intent(ContextHolder.instance.context, CustomLiveNewsWebviewActivity::class.java)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    launchIntent.putExtra("url", item.link)
                    launchIntent.putExtra("open_external", externalOpen)
                    ContextHolder.instance.context.startActivity(launchIntent)

                } else {
                    // Open external
                    val openURL = Intent(Intent.ACTION_VIEW)
                    openURL.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    openURL.data = Uri.parse(item.link)
                    ContextHolder.instance.context.startActivity(openURL)

                }
            } catch (exception: ActivityNotFoundException) {
                // No app to open; open internally
                startDetailActivity(item, position, shouldValidate, trackingSource, liveFeedItems)
            }

            // Runs after the external attempt whether it opened the link or fell back to the
            // detail screen.
            item.markAsOpened()
        } else if (itemOpenFromPager.not()) {
            // Open internally
            startDetailActivity(item, position, shouldValidate, trackingSource, liveFeedItems)
        }

        // For pager opens that are not external, no activity is started and only the listener is
        // told the position.
        if (itemOpenFromPager) listener?.onItemOpened(position)
    }

    /**
     * Any Exception from validation or from opening the item is logged and swallowed, so on
     * failure nothing is opened and the caller sees no error.
     */
    suspend fun validateLiveFeedItem(
        item: FullRSS,
        position: Int,
        openItemsExternally: Boolean,
        trackingSource: String,
        liveFeedItems: List<FullRSS>,
        pagerOpen: Boolean = false
    ) {
        try {
            val validationSource =
                ValidationSource.LiveNews.value

            authenticateManager.validateUser(validationSource)
            openLiveFeedItem(
                item,
                position,
                openItemsExternally,
                true,
                trackingSource,
                liveFeedItems,
                pagerOpen
            )
        } catch (exception: Exception) {
            Logging.error(this, "Validate user failed on rssCardHelper click", exception)
        }
    }
}
