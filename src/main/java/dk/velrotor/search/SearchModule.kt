/*
 * Module that sends a trimmed query to contentApi.search on an IO thread and pages through the
 * hits in steps of PAGE_SIZE as the list reaches its end. A picked hit is opened through
 * openCatalogHelper. search() starts a query at offset 0, loadNextPage() asks for the next offset,
 * and performSearch() serves both, dropping any reply whose query is no longer currentQuery. Later
 * pages and searchFor() use shownHolder. A query that arrives before any holder is bound waits in
 * pendingQuery until bindViewHolder().
 */
package dk.velrotor.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.model.SearchResult
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.tracking.PublicationTrackingSource
import com.velrotor.reader.base.utils.ArticleDataHolder
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.view.CheckModuleTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search module: runs a query against the content service, lists the hits page by page and
 * opens the article of a picked hit.
 */
class SearchModule(
    private val appResources: AppResources,
    private val contentApi: ContentApi,
    private val openCatalogHelper: OpenCatalogHelper
) : VLModule<SearchModuleViewHolder, ModuleItemConfiguration>(), SearchResultAdapter.SearchResultListener {

    /**
     * One adapter, with this module as its listener, is set on every results list this module
     * creates.
     */
    val adapter = SearchResultAdapter(this)
    var hasResults = false
    /**
     * Hit total of the current query; loadNextPage stops once the adapter holds this many items,
     * and each search() resets it to 0.
     */
    var maxItemCount = 0

    private var currentQuery: String? = null
    private var pendingQuery: String? = null
    /**
     * Keeps loadNextPage from starting a second page while one is in flight; search() does not
     * check it.
     */
    private var loadingPage = false
    private var shownHolder: SearchModuleViewHolder? = null

    override fun getViewType(): Int = R.layout.search_module

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchModuleViewHolder {
        val holder = SearchModuleViewHolder(inflater.inflate(R.layout.search_module, parent, false))
        holder.resultsList?.let { list ->
            list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = adapter
            // The returned function is kept on the holder so search() can call it for each new
            // query.
            holder.restartEndReached = list.addOnEndReachedListener { loadNextPage() }
        }
        holder.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning true marks the submit as handled; onQueryTextChange returns false, so
                // typing alone never searches.
                search(holder, query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean = false
        })
        holder.submitButton?.setOnClickListener { search(holder, holder.searchView?.query?.toString()) }
        holder.clearButton?.setOnClickListener {
            // Empties the field without submitting, then runs search with an empty string, which
            // resets the counters and hides the empty view.
            holder.searchView?.setQuery("", false)
            search(holder, "")
        }
        return holder
    }

    override fun bindViewHolder(holder: SearchModuleViewHolder, position: Int) {
        shownHolder = holder
        CheckModuleTitle().applyTitle(moduleConfiguration.title, holder.titleView)
        if (!hasResults) {
            holder.emptyView?.visibility = View.GONE
        }
        pendingQuery?.let { query ->
            pendingQuery = null
            holder.searchView?.setQuery(query, false)
            search(holder, query)
        }
    }

    /** Runs a query handed to the app (search deep link), now or once the module is shown. */
    fun searchFor(query: String) {
        val holder = shownHolder
        if (holder == null) {
            // Only the latest query is kept; a second call before any bind replaces the first.
            pendingQuery = query
            return
        }
        holder.searchView?.setQuery(query, false)
        search(holder, query)
    }

    override fun onViewAttached(holder: SearchModuleViewHolder) {
        shownHolder = holder
    }

    override fun onViewDetached(holder: SearchModuleViewHolder) {
    }

    /** Runs a new query; an empty query clears the results. */
    fun search(holder: SearchModuleViewHolder, query: String?) {
        shownHolder = holder
        adapter.addResults(emptyList())
        maxItemCount = 0
        hasResults = false
        holder.restartEndReached()
        // "  news " searches for "news"; null, "" and blank input all stop here without a request.
        val trimmed = query?.trim()
        if (trimmed.isNullOrEmpty()) {
            currentQuery = null
            holder.emptyView?.visibility = View.GONE
            return
        }
        currentQuery = trimmed
        performSearch(holder, trimmed, 0)
    }

    private fun loadNextPage() {
        val holder = shownHolder ?: return
        val query = currentQuery ?: return
        // With maxItemCount 45: at 20 items the next offset is 20, at 40 it is 40, and at 45 no
        // request is made.
        if (loadingPage || !hasResults || adapter.itemCount >= maxItemCount) return
        performSearch(holder, query, adapter.itemCount)
    }

    private fun performSearch(holder: SearchModuleViewHolder, query: String, offset: Int) {
        loadingPage = true
        showLoading()
        fragmentLifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { contentApi.search(query, offset, PAGE_SIZE) }
                // A reply for an earlier query is dropped, since search() sets currentQuery before
                // starting the new request.
                if (query == currentQuery) {
                    // total is used when present; otherwise the number of items on this page, e.g.
                    // 12 items with no total gives 12.
                    val resultCount = result.total ?: result.items.size
                    withContext(Dispatchers.Main, ShowSearchResultPage(this@SearchModule, result, holder, resultCount, query))
                }
            } catch (e: Exception) {
                Logging.error(this@SearchModule, "search failed: ${e.message}")
            } finally {
                loadingPage = false
                hideLoading()
            }
        }
    }

    /** Shows how many hits the query has, or that it has none. */
    fun showResultCount(holder: SearchModuleViewHolder, resultCount: Int) {
        holder.emptyView?.let {
            it.text = if (resultCount == 0) {
                appResources.getString(R.string.search_no_results)
            } else {
                // The count serves as both plural selector and format argument, so 1 and 37 each
                // get their own wording.
                appResources.getQuantityString(R.plurals.search_result_count, resultCount, resultCount)
            }
            it.visibility = View.VISIBLE
        }
    }

    override fun onItemsSelected(results: List<SearchResult>, selected: SearchResult) {
        // Stored before the catalog lookup, with an empty query string when none is current.
        ArticleDataHolder.getInstance().setSearchResultSet(ModuleSearchResultSet(currentQuery ?: "", results))
        fragmentLifecycleScope.launch {
            try {
                // Only the first provisional item is opened; with none, the tap does nothing.
                val provisionalItem = contentApi.getProvisionalForCatalog(selected.customer, selected.catalog).provisionalItems.firstOrNull()
                if (provisionalItem != null) {
                    openCatalogHelper.openCatalog(PublicationTrackingSource.Search, provisionalItem, dialogHelper, selected.page, selected.articleRef ?: "")
                }
            } catch (e: Exception) {
                Logging.error(this@SearchModule, "search result not opened: ${e.message}")
            }
        }
    }

    override fun onResultsCleared() {
        hasResults = false
        shownHolder?.emptyView?.visibility = View.GONE
    }

    companion object {
        /**
         * Length of every page request; offsets follow the adapter's item count, not a page
         * number.
         */
        private const val PAGE_SIZE = 20
    }
}
