/*
 * Holds the module's list, title, see-more link and root layout, each found once by id when the
 * holder is built from the inflated module layout.
 */
package dk.velrotor.youtube.kiosk

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.modules.ModuleViewHolder
import youtuberes.YoutubeViewIds

class YoutubeViewHolder(view: View) : ModuleViewHolder(view) {

    /**
     * Receives the YoutubeAdapter that YoutubeModule.bindViewHolder sets.
     */
    val recyclerView: RecyclerView = view.findViewById(YoutubeViewIds.rv_module_list_youtube)
    val titleView: TextView = view.findViewById(YoutubeViewIds.tv_youtube_title_list)
    val seeMoreView: TextView = view.findViewById(YoutubeViewIds.tv_youtube_see_more)
    val constraintLayout: ConstraintLayout = view.findViewById(YoutubeViewIds.const_youtube_module)

}
