package com.velrotor.reader.base.tracking

import android.os.SystemClock
import com.velrotor.reader.base.model.Article
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.FullRSS
import java.util.Collections

/**
 * The app's tracking calls. The analytics service behind them is an outside service; in its place
 * a recording sink keeps every event it is sent, in order, in [events].
 */
object TrackingUtilities {

    data class TrackingEvent(val name: String, val values: Map<String, Any?>)

    /** Measures how long the user engages with the page being tracked. */
    class EngagementDurationHandler(val page: String) {
        private val startedAt = SystemClock.elapsedRealtime()
        var interactions = 0
            private set
        var lastInteractionAt = startedAt
            private set

        fun registerInteraction() {
            interactions++
            lastInteractionAt = SystemClock.elapsedRealtime()
        }

        fun engagedMillis(): Long = lastInteractionAt - startedAt
    }

    private val sentEvents = Collections.synchronizedList(ArrayList<TrackingEvent>())

    val events: List<TrackingEvent>
        get() = synchronized(sentEvents) { ArrayList(sentEvents) }

    var engagementDurationHandler: EngagementDurationHandler? = null
        private set

    private fun send(name: String, vararg values: Pair<String, Any?>) {
        sentEvents.add(TrackingEvent(name, linkedMapOf(*values)))
    }

    private fun startEngagement(page: String) {
        endEngagement()
        engagementDurationHandler = EngagementDurationHandler(page)
    }

    private fun endEngagement() {
        engagementDurationHandler?.let {
            send("engagement", "page" to it.page, "interactions" to it.interactions, "duration_ms" to it.engagedMillis())
        }
        engagementDurationHandler = null
    }

    fun trackApplicationStart(firstTime: Boolean, startingMethod: AbstractTracker.StartingMethods, updatedApp: Boolean) {
        send("application_start", "first_time" to firstTime, "starting_method" to startingMethod.name, "updated_app" to updatedApp)
    }

    fun trackApplicationStop() {
        endEngagement()
        send("application_stop")
    }

    fun trackApplicationEnd() {
        send("application_end")
    }

    fun trackPage(page: String) {
        startEngagement(page)
        send("page", "page" to page)
    }

    fun trackScreen(screen: String) {
        startEngagement(screen)
        send("screen", "screen" to screen)
    }

    fun trackArticleOpened(trackingSource: String?, catalog: Catalog?, article: Article, zoomMethod: AbstractTracker.ZoomMethod) {
        send(
            "article_opened",
            "source" to trackingSource,
            "customer" to catalog?.getCustomer(),
            "folder" to catalog?.getFolder(),
            "catalog_id" to catalog?.getCatalogId(),
            "article_ref" to article.getRefID(),
            "article_title" to article.getTitle(),
            "zoom_method" to zoomMethod.name
        )
    }

    fun trackArticleClosed(article: Article?) {
        if (article != null) {
            send("article_closed", "article_ref" to article.getRefID(), "article_title" to article.getTitle())
        }
    }

    fun trackPublicationOpened(catalog: Catalog, source: String?) {
        send("publication_opened", "customer" to catalog.getCustomer(), "folder" to catalog.getFolder(), "catalog_id" to catalog.getCatalogId(), "source" to source)
    }

    fun trackPublicationClosed(catalog: Catalog, durationMillis: Long) {
        send("publication_closed", "customer" to catalog.getCustomer(), "folder" to catalog.getFolder(), "catalog_id" to catalog.getCatalogId(), "duration_ms" to durationMillis)
    }

    fun trackModuleAction(action: String, module: String) {
        send("module_action", "action" to action, "module" to module)
    }

    fun trackSearch(section: String?, query: String?, action: AbstractTracker.Action, resultCount: Int) {
        send("search", "section" to section, "query" to query, "action" to action.name, "result_count" to resultCount)
    }

    fun trackRssItem(rss: FullRSS) {
        send("rss_item", "link" to rss.link)
    }

    fun trackExternalLiveFeedOpen(item: FullRSS) {
        send("live_feed_external_open", "link" to item.link)
    }

    fun updateUserTracking() {
        send("user_updated")
    }
}
