/*
 * Shows archive search results in a list and reports clicks to a listener. Each row gets a title,
 * the first snippet rendered as HTML, and a date reformatted through a string resource. Pages of
 * results are appended with addResults, and an empty page clears the list instead. A click passes
 * the listener every loaded result with the same customer and catalog as the clicked one, together
 * with the clicked result.
 */
package dk.velrotor.search

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.SearchResult
import com.velrotor.reader.base.model.json.ArchiveSearchResultItem
import java.text.SimpleDateFormat
import java.util.Locale

class SearchResultAdapter(
    private val listener: SearchResultListener?
) : RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder>() {

    private var items: MutableList<ArchiveSearchResultItem> = mutableListOf()

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        items[position].let { item ->
            holder.titleView?.text = item.title
            // Reset the snippet first because view holders are reused, and a result without
            // snippets would otherwise keep the text of an earlier row.
            holder.snippetView?.text = ""

            item.snippets.firstOrNull()?.let { snippet ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Only the first snippet is shown, and its HTML markup is rendered as styled
                    // text.
                    holder.snippetView?.text = Html.fromHtml(snippet, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    holder.snippetView?.text = Html.fromHtml(snippet)
                }
            }
            // The stored date must match yyyy-MM-dd, or parse throws a ParseException while the
            // row is being bound.
            val date = SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            ).parse(item.date)
            // The display pattern comes from a string resource, so its format follows the app's
            // resources and the default locale.
            val dateFormat = SimpleDateFormat(
                ContextHolder.instance.appResources.getString(R.string.search_result_date_format),
                Locale.getDefault()
            )
            holder.dateView?.text = dateFormat.format(date)

            // Each bind sets a new listener, so the click always refers to the item currently in
            // this row.
            holder.clickTarget?.setOnClickListener {
                filterAndSelect(item)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_result_item, parent, false)
        return SearchResultViewHolder(view)
    }

    fun addResults(newItems: List<ArchiveSearchResultItem>) {
        // An empty page clears every loaded result and tells the listener, so a new search can
        // start from an empty list.
        if (newItems.isEmpty()) {
            items.clear()
            listener?.onResultsCleared()
        } else {
            // Appends the new page after the loaded results by building a combined list.
            @Suppress("UNCHECKED_CAST")
            items = (items + newItems) as MutableList<ArchiveSearchResultItem>
        }
        // The whole list is redrawn after both appends and clears.
        notifyDataSetChanged()
    }

    // Selects every result that belongs to the same customer and catalog as the clicked one
    private fun filterAndSelect(searchResult: ArchiveSearchResultItem) {
        items.filter {
            it.customer == searchResult.customer && it.catalog == searchResult.catalog
        }.let { listener?.onItemsSelected(it, searchResult) }
    }

    inner class SearchResultViewHolder(
        private val rootView: View
    ) : RecyclerView.ViewHolder(rootView) {
        val titleView: TextView? = rootView.findViewById<View>(R.id.search_result_title) as? TextView
        val snippetView: TextView? = rootView.findViewById<View>(R.id.search_result_text) as? TextView
        val dateView: TextView? = rootView.findViewById<View>(R.id.search_result_date) as? TextView
        val clickTarget: View? = rootView.findViewById(R.id.search_result_container)
    }

    /**
     * Receives result selections and notice that the list has been cleared.
     */
    interface SearchResultListener {

        fun onItemsSelected(results: List<SearchResult>, selected: SearchResult)

        fun onResultsCleared()
    }
}
