/*
 * Wraps a search query string and its list of results so they can be handed on as a result set.
 */
package dk.velrotor.search

import com.velrotor.reader.base.model.SearchResult
import com.velrotor.reader.base.model.SearchResultSet

class ModuleSearchResultSet(
    private val searchQuery: String,
    private val results: List<SearchResult>
) : SearchResultSet {

    override fun query() = searchQuery

    override fun results() = results
}
