package dk.velrotor.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Calls [onScrolledToEnd] near the end of this list once it has grown; returns what starts its count anew (for a new list). */
fun RecyclerView.addOnEndReachedListener(
    onScrolledToEnd: () -> Unit
): () -> Unit {
    // Shared by the listener and the returned reset; after a reset to zero, any non-empty list
    // counts as grown.
    var lastItemCount = 0
    addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            private val scrollThreshold = 4
            private var allowFetch = true

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
                val layoutManager = this@addOnEndReachedListener.layoutManager as LinearLayoutManager

                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount

                // Once the list has grown, wait for the user to scroll near its end before fetching again
                if (allowFetch && itemCount > lastItemCount) {
                    // Arms one callback per growth, so the callback fires at most once until the
                    // item count passes lastItemCount again.
                    allowFetch = false
                    lastItemCount = itemCount
                }

                // With 50 items, first visible 40 and 8 visible: 50 - 40 = 10 <= 8 + 4, so this
                // fires.
                if (!allowFetch && itemCount - firstVisibleItem <= visibleItemCount + scrollThreshold) {
                    onScrolledToEnd()
                    allowFetch = true
                }
            }
        }
    )
    return { lastItemCount = 0 }
}
