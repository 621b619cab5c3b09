package dk.velrotor.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

var lastItemCount = 0

fun RecyclerView.addOnEndReachedListener(
    onScrolledToEnd: () -> Unit
) {
    l(
        object : RecyclerView.t_2() {
            private val scrollThreshold = 4
            private var allowFetch = true

            override fun a(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = this@addOnEndReachedListener.layoutManager as LinearLayoutManager

                val firstVisibleItem = layoutManager.J()
                val itemCount = layoutManager.Y()
                val visibleItemCount = layoutManager.Y1()

                // Once the list has grown, wait for the user to scroll near its end before fetching again
                if (allowFetch && itemCount > lastItemCount) {
                    allowFetch = false
                    lastItemCount = itemCount
                }

                if (!allowFetch && itemCount - firstVisibleItem <= visibleItemCount + scrollThreshold) {
                    onScrolledToEnd()
                    allowFetch = true
                }
            }
        }
    )
}
