/*
 * Turns each tracking call into a named event with an ordered map of values and appends it,
 * through send, to a list that any thread may write. Readers get a snapshot copy. A null catalog
 * yields null values, and a null article in trackArticleClosed records nothing.
 */
package com.velrotor.reader.base.tracking

import com.velrotor.reader.base.model.Article
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.FullRSS
import java.util.Collections

/**
 * The app's tracking calls. The analytics service behind them is an outside service; in its place
 * a recording sink keeps every event it is sent, in order, in [events].
 */
object TrackingUtilities {

    /**
     * One recorded call: the event name and its values in the order the call passed them.
     */
    data class TrackingEvent(val name: String, val values: Map<String, Any?>)

    /** Told of the user's interactions with the tracked page; this sink keeps no engagement figures. */
    class EngagementDurationHandler {
        fun registerInteraction() {
        }
    }

    /**
     * The wrapper synchronizes single writes coming from any thread.
     */
    private val sentEvents = Collections.synchronizedList(ArrayList<TrackingEvent>())

    /**
     * Iterating a synchronized list needs its lock held, so the copy is taken inside it; later
     * events leave a returned list unchanged.
     */
    val events: List<TrackingEvent>
        get() = synchronized(sentEvents) { ArrayList(sentEvents) }

    /**
     * Always set to a handler here, though typed as nullable.
     */
    val engagementDurationHandler: EngagementDurationHandler? = EngagementDurationHandler()

    /**
     * linkedMapOf keeps the pairs in argument order; a repeated key keeps its last value.
     */
    private fun send(name: String, vararg values: Pair<String, Any?>) {
        sentEvents.add(TrackingEvent(name, linkedMapOf(*values)))
    }

    fun trackApplicationStart(firstTime: Boolean, startingMethod: AbstractTracker.StartingMethods, updatedApp: Boolean) {
        send("application_start", "first_time" to firstTime, "starting_method" to startingMethod.name, "updated_app" to updatedApp)
    }

    fun trackApplicationStop() {
        send("application_stop")
    }

    fun trackApplicationEnd() {
        send("application_end")
    }

    fun trackPage(page: String) {
        send("page", "page" to page)
    }

    fun trackScreen(screen: String) {
        send("screen", "screen" to screen)
    }

    fun trackArticleOpened(trackingSource: String?, catalog: Catalog?, article: Article, zoomMethod: AbstractTracker.ZoomMethod) {
        // A null catalog leaves customer, folder and catalog_id null but still records the event.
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

    fun trackPublicationClosed(catalog: Catalog) {
        send("publication_closed", "customer" to catalog.getCustomer(), "folder" to catalog.getFolder(), "catalog_id" to catalog.getCatalogId())
    }

    fun trackModuleAction(action: String, module: String) {
        send("module_action", "action" to action, "module" to module)
    }

    /**
     * Enum values are recorded by name, so the action reads "Current" here.
     */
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
