/*
 * Applies one page of search results to the search module. It appends the items, shows the result
 * count and records whether the response reported a total. It then sends a search tracking event.
 */
package dk.velrotor.search

import com.velrotor.reader.base.model.json.ArchiveSearchResult
import com.velrotor.reader.base.tracking.AbstractTracker
import com.velrotor.reader.base.tracking.TrackingUtilities
import kotlinx.coroutines.CoroutineScope

internal class ShowSearchResultPage(
    private val module: SearchModule,
    private val searchResult: ArchiveSearchResult,
    private val viewHolder: SearchModuleViewHolder,
    private val resultCount: Int,
    private val query: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        module.adapter.addResults(searchResult.items)
        module.showResultCount(viewHolder, resultCount)
        // If total is present, it becomes the module's maximum item count. If total is null,
        // hasResults becomes false and maxItemCount keeps its previous value.
        searchResult.total?.let {
            module.hasResults = true
            module.maxItemCount = it
        } ?: run {
            module.hasResults = false
        }
        // The tracked count is the size of this page, not resultCount.
        TrackingUtilities.trackSearch(
            null,
            query,
            AbstractTracker.Action.Current,
            searchResult.items.size,
        )
    }
}
