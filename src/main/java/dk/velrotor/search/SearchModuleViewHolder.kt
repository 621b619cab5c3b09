/*
 * Holds the views of the search module layout, looked up once when the holder is built.
 */
package dk.velrotor.search

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velrotor.reader.base.modules.ModuleViewHolder

class SearchModuleViewHolder(view: View) : ModuleViewHolder(view) {
    private val rootView = view
    /**
     * Each lookup uses a safe cast, so a view that is absent from the layout or has a different
     * type leaves its property null.
     */
    val searchView: SearchView? = rootView.findViewById<View>(R.id.search_view) as? SearchView
    val titleView: TextView? = rootView.findViewById<View>(R.id.search_title) as? TextView
    val emptyView: TextView? = rootView.findViewById<View>(R.id.search_empty_text) as? TextView
    val resultsList: RecyclerView? = rootView.findViewById<View>(R.id.search_results) as? RecyclerView
    val contentLayout: ConstraintLayout? = rootView.findViewById<View>(R.id.search_content) as? ConstraintLayout
    val clearButton: MaterialButton? = rootView.findViewById<View>(R.id.search_clear_button) as? MaterialButton
    val submitButton: MaterialButton? = rootView.findViewById<View>(R.id.search_submit_button) as? MaterialButton
    val footerView: View? = rootView.findViewById(R.id.search_footer)
    /**
     * Holds a callback to run when a new result list starts; it does nothing until another
     * callback is assigned.
     */
    var restartEndReached: () -> Unit = {}

    override val moduleView: View
        get() = rootView
}
