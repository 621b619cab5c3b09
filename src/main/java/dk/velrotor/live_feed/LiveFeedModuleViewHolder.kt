package dk.velrotor.live_feed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.modules.ModuleViewHolder

class LiveFeedModuleViewHolder(view: View) : ModuleViewHolder(view) {
    private val recyclerView: RecyclerView = view.findViewById(LiveFeedIds.moduleRecycler)

    fun getRecyclerView() = recyclerView

    private val titleView: TextView = view.findViewById(LiveFeedIds.moduleTitle)

    fun getTitleView() = titleView

    private val container: ConstraintLayout = view.findViewById(LiveFeedIds.moduleContainer)

    fun getContainer() = container
}
