/*
 * Holds the views of the live feed module: its nested RecyclerView, title text and container
 * layout, each looked up once by id from the given view.
 */
package dk.velrotor.live_feed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.modules.ModuleViewHolder

class LiveFeedModuleViewHolder(view: View) : ModuleViewHolder(view) {
    val recyclerView: RecyclerView = view.findViewById(LiveFeedIds.moduleRecycler)

    val titleView: TextView = view.findViewById(LiveFeedIds.moduleTitle)

    val constLiveFeedModule: ConstraintLayout = view.findViewById(LiveFeedIds.moduleContainer)
}
