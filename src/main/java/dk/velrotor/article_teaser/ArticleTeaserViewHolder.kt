/*
 * Holder for one article teaser row. It finds its title, nested list and container once, and
 * carries a ProvisionalItem that is set after the holder is created.
 */
package dk.velrotor.article_teaser

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.modules.ModuleViewHolder

class ArticleTeaserViewHolder(view: View) : ModuleViewHolder(view) {
    /**
     * These are looked up once, when the holder is built. The inflated layout must contain each
     * id; otherwise the non-null property fails at once.
     */
    val titleView: TextView = view.findViewById(R.id.article_teaser_module_title)
    val recyclerView: RecyclerView = view.findViewById(R.id.article_teaser_recycler)
    val containerLayout: ConstraintLayout = view.findViewById(R.id.article_teaser_module_container)

    /** The issue whose teasers the holder shows. */
    var provisionalItem: ProvisionalItem? = null
}
