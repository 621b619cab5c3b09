/*
 * Holds the views of an archive teaser module, looking up the title, list and container once at
 * construction; moduleView is the root view itself.
 */
package dk.velrotor.archive_teaser

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.modules.ModuleViewHolder

class ArchiveTeaserModuleViewHolder(view: View) : ModuleViewHolder(view) {
    override val moduleView: View = view
    val titleView: TextView = view.findViewById(R.id.archive_teaser_module_title)
    val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
    val containerLayout: ConstraintLayout = view.findViewById(R.id.container)
}
