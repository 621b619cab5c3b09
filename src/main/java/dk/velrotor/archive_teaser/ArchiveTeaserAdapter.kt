/*
 * Shows archive teaser entries in a RecyclerView. Each row has an image, a year label and a
 * background color from the module configuration. Callers pass the entries and a parallel list of
 * year strings to submitList. The entries go to an AsyncListDiffer, which works out the changes
 * and notifies this adapter, while bind reads the year strings by position. submitList must run
 * before any row is bound, because yearsList has no value until then.
 */
package dk.velrotor.archive_teaser

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.ArchiveTeaserJson.TeaserArchive
import com.velrotor.reader.base.model.json.modules.ArchiveTeaserModuleConfiguration
import com.velrotor.reader.base.utils.Logging

class ArchiveTeaserAdapter(
    private val interaction: ItemClickListener?,
    private val moduleConfiguration: ArchiveTeaserModuleConfiguration
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int, item: TeaserArchive)
    }

    /**
     * Tells the differ how to match entries between two lists: rows are the same item when the
     * entries are equal, and their content is unchanged when customer and catalog both match.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<TeaserArchive>() {
        override fun areItemsTheSame(
            oldItem: TeaserArchive,
            newItem: TeaserArchive
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TeaserArchive,
            newItem: TeaserArchive
        ): Boolean {
            return oldItem.customer == newItem.customer && oldItem.catalog == newItem.catalog
        }
    }
    /**
     * Indexed by adapter position in bind, so it is expected to line up with the submitted entries
     * and hold at least as many values.
     */
    private lateinit var yearsList: List<String>
    private val differ: AsyncListDiffer<TeaserArchive> = AsyncListDiffer(this, diffCallback)

    inner class ViewHolder constructor(
        itemView: View,
        private val interaction: ItemClickListener?
    ) : RecyclerView.ViewHolder(itemView) {
        private var imageView: ImageView
        private var yearView: TextView
        private var container: ConstraintLayout

        init {
            imageView = itemView.findViewById<ImageView>(R.id.teaser)
            yearView = itemView.findViewById<TextView>(R.id.year)
            container = itemView.findViewById<ConstraintLayout>(R.id.teaser_container)
        }
        fun bind(item: TeaserArchive, moduleConfiguration: ArchiveTeaserModuleConfiguration) {
            itemView.setOnClickListener {
                // Reports the position at the time of the click, while the item is the one
                // captured when the row was bound.
                interaction?.onItemClick(adapterPosition, item)
            }
            // Each entry needs at least one image, and only the first is shown; with an empty url
            // no request is made and the image view is left as it is.
            val image = item.images[0]
            if (image.url.isNotEmpty()) {
                val width = image.width.toInt()
                val height = image.height.toInt()
                Glide.with(itemView.context)
                    .load(image.url)
                    .apply(RequestOptions().override(width, height))
                    .transition(DrawableTransitionOptions.withCrossFade(400))
                    .into(imageView)
            }
            // Color.parseColor throws IllegalArgumentException for strings it cannot read; the
            // error is logged and the container keeps its current background.
            try {
                if (!moduleConfiguration.backgroundColor.isNullOrEmpty()) {
                    container.setBackgroundColor(Color.parseColor(moduleConfiguration.backgroundColor))
                }
            } catch (e: IllegalArgumentException) {
                Logging.error(itemView, "error parsing color in Archive teaser adapter")
            }
            val year = yearsList[adapterPosition]
            // Only the value "1" selects the more string; any other value, such as "5", is
            // formatted into the years string.
            if (year == "1") {
                yearView.text = ContextHolder.instance.appResources.getString(R.string.more, year)
            } else {
                yearView.text =
                    ContextHolder.instance.appResources.getString(R.string.years, year)
            }
        }
    }

    fun submitList(list: List<TeaserArchive>, years: List<String>) {
        this.yearsList = years
        differ.submitList(list)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is ViewHolder -> {
                holder.bind(differ.currentList[position], moduleConfiguration)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_archive_teaser, parent, false),
            interaction
        )
    }
}
