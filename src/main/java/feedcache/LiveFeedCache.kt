package feedcache

import com.velrotor.reader.base.model.FullRSS

/** Holds the items LiveFeedWorker fetched last, read by the live feed module when the work changes. */
object LiveFeedCache {
    /**
     * Every access is synchronized. getItems returns a copy, so a later setItems never changes a
     * list a caller already holds.
     */
    private val items = ArrayList<FullRSS>()

    @Synchronized
    fun getItems(): List<FullRSS> = ArrayList(items)

    @Synchronized
    fun setItems(newItems: List<FullRSS>) {
        items.clear()
        items.addAll(newItems)
    }

    @Synchronized
    fun clear() {
        items.clear()
    }
}
