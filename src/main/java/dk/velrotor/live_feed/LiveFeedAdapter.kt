/*
 * Shows a list of feed items in a RecyclerView. Lists given to submitList are diffed off the main
 * thread by an AsyncListDiffer using LiveFeedDiffCallback, and item counts and binding read only
 * the differ's current list. onCreateViewHolder sizes each item from the screen width. The view
 * holder fills title, index, kicker, date and image from a FullRSS item and sends clicks to the
 * optional listener. onViewRecycled cancels image loads for views that are about to be reused.
 */
package dk.velrotor.live_feed

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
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
import com.velrotor.reader.base.model.FullRSS
import com.velrotor.reader.base.model.json.modules.LiveFeedModuleConfiguration
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.storage.Storage
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.json.JSONException
import org.json.JSONObject

class LiveFeedAdapter(private val listener: OnItemClickListener?, private val moduleConfiguration: LiveFeedModuleConfiguration) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClicked(item: FullRSS, position: Int)
    }

    companion object {
        /**
         * Items are matched by guid alone. Contents count as the same only when guid, title,
         * description, image and link all match, and a null matches only another null.
         */
        class LiveFeedDiffCallback : DiffUtil.ItemCallback<FullRSS>() {

            override fun areItemsTheSame(oldItem: FullRSS, newItem: FullRSS): Boolean {
                return oldItem.guid == newItem.guid
            }

            private fun areStringsEqual(str1: String?, str2: String?): Boolean {
                return if (str1 != null && str2 != null) {
                    str1 == str2
                } else {
                    str1 == null && str2 == null
                }
            }

            override fun areContentsTheSame(oldItem: FullRSS, newItem: FullRSS): Boolean {
                return areStringsEqual(oldItem.guid, newItem.guid) &&
                        areStringsEqual(oldItem.title, newItem.title) &&
                        areStringsEqual(oldItem.description, newItem.description) &&
                        areStringsEqual(oldItem.image, newItem.image) &&
                        areStringsEqual(oldItem.link, newItem.link)
            }
        }
    }

    private val diffCallback = LiveFeedDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)
    /**
     * Each read builds a new ArrayList copy, so callers can change it without touching the
     * differ's list.
     */
    val currentList get() = ArrayList(differ.currentList)

    /**
     * The diff runs in the background and the adapter is notified when it finishes, so
     * getItemCount may still give the old size right after this returns. Passing the same list
     * instance again is ignored, so a refresh needs a new list.
     */
    fun submitList(list: List<FullRSS>) {
        differ.submitList(list)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only makes LiveFeedItemViewHolder instances, so this check always
        // passes in practice.
        if (holder is LiveFeedItemViewHolder) {
            val item = differ.currentList[position]
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(LiveFeedLayouts.liveFeedItem, parent, false)

        val holder = LiveFeedItemViewHolder(view, moduleConfiguration, listener)
        // The width in pixels is the smallest screen width in dp times the density, halved when
        // that width is 600dp or more, then cut to 90%. For example, 360dp at density 3 gives
        // floor(1080 * 0.9) = 972px, and 800dp at density 2 gives floor(1600 / 2 * 0.9) = 720px.
        val dpWidth = parent.resources.configuration.smallestScreenWidthDp
        val scale = parent.resources.displayMetrics.density
        val widthFactor = when {
            dpWidth >= 600 -> 2
            else -> 1
        }

        //The teaser will appear with screen width * the below factor
        val itemWidth = kotlin.math.floor(dpWidth * scale / widthFactor * 0.90).toInt()
        holder.itemView.layoutParams.width = itemWidth
        return holder
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is LiveFeedItemViewHolder) {
            // Clearing the Glide request stops a pending load from landing in a view that now
            // shows another item.
            Glide.with(holder.getImageView().context).clear(holder.getImageView())
        }
    }

    /**
     * Looks up its child views once and takes the background colour and image hiding from the
     * module configuration. Each branch of bind sets every view, so nothing from a previously
     * bound item stays on screen.
     */
    class LiveFeedItemViewHolder(itemView: View, moduleConfiguration: LiveFeedModuleConfiguration, private val listener: LiveFeedAdapter.OnItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(LiveFeedIds.itemTitle)
        private val indexView: TextView = itemView.findViewById(LiveFeedIds.itemIndex)
        private val kickerView: TextView = itemView.findViewById(LiveFeedIds.itemKicker)
        private val dateView: TextView = itemView.findViewById(LiveFeedIds.itemDate)
        private val imageView: ImageView = itemView.findViewById(LiveFeedIds.itemImage)
        private val container: ConstraintLayout = itemView.findViewById(LiveFeedIds.itemContainer)
        private var currentItem: FullRSS? = null
        private var hideImage = false

        init {
            try {
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // read. The exception is caught and logged, so a bad value leaves the layout's own
                // background instead of failing view creation.
                if (!moduleConfiguration.backgroundColor.isNullOrEmpty()) {
                    container.setBackgroundColor(Color.parseColor(moduleConfiguration.backgroundColor))
                }
            } catch (e: IllegalArgumentException) {
                Logging.error(this, "error parsing color in Live Feed teaser adapter")
            }
            // hideImages is nullable, and only an explicit true hides images.
            if (moduleConfiguration.hideImages == true) {
                hideImage = true
            }
        }

        private fun onItemClicked(holder: LiveFeedItemViewHolder, position: Int, view: View) {
            // currentItem is set by bind before the holder can be clicked. The position is
            // adapterPosition read when the click happens, so it reflects moves made since
            // binding.
            holder.listener?.onItemClicked(holder.currentItem!!, position)
        }

        private fun loadImage(url: String?, imageView: ImageView?) {
            // Nothing loads unless both the view and a non-empty URL are present. The image is
            // centre-cropped and cross-faded in over 400 ms.
            if (imageView != null && url != null && url.isNotEmpty()) {
                Glide.with(imageView.context).load(url).centerCrop().transition(DrawableTransitionOptions().crossFade(400))
                        .into(imageView)
            }
        }

        fun bind(item: FullRSS, position: Int) {
            // The shown index counts from one and is zero-padded below 10, so position 0 shows
            // "01" and position 11 shows "12".
            val humanReadablePosition: Int = position + 1
            itemView.setOnClickListener { view -> onItemClicked(this, adapterPosition, view) }
            currentItem = item
            var kicker = ""
            var pubdate = ""
            // userData is read as JSON. Text that does not parse becomes an empty object, and
            // optString returns "" for missing keys, so kicker and date then stay empty.
            if(item.userData.length > 0) {
               val jsonData = try { JSONObject(item.userData) } catch (e: JSONException) { JSONObject() }
               kicker = jsonData.optString("kicker")
               pubdate = jsonData.optString("pubDate")  
            }      
            val k = Build.VERSION.SDK_INT
            val source: Spanned
            // The kicker may contain HTML. API 24 and above use the compact-mode flag, and older
            // versions use the one-argument form.
            if (k >= Build.VERSION_CODES.N) {
                source = Html.fromHtml(kicker.trim(), Html.FROM_HTML_MODE_COMPACT);
            } else {
                source = Html.fromHtml(kicker.trim());
            }
            kickerView.text = source
            
            val title = item.title
            if(!title.isNullOrEmpty()){
                titleView.text = item.title
            }else{
                titleView.text = ""            
            }            
            
            indexView.text = if(humanReadablePosition < 10){"0" + humanReadablePosition} else {"" + humanReadablePosition }
            if(!pubdate.isNullOrEmpty()){
                // " Uhr" is appended unless the text already contains it, so "14:30" becomes
                // "14:30 Uhr".
                if(!pubdate.contains("Uhr")){
                    dateView.text = pubdate + " Uhr"
                }
                else{
                    dateView.text = pubdate
                }
            }else{
                dateView.text = ""
            }
            val imageUrl = item.image

            // A hidden or missing image clears the old drawable and collapses the view. The holder
            // may have shown an image for another item.
            if (hideImage || imageUrl == null || imageUrl.isEmpty()) {
                imageView.setImageDrawable(null)
                imageView.visibility = View.GONE
            } else {
                val imagePath = item.getLocalImageName(item.getImage())
                if (Storage.getInstance().fileExists(imagePath)) {
                    loadImage("file://" + Storage.getInstance().getFile(imagePath).absolutePath, imageView)
                } else {
                    loadImage(item.image, imageView)
                }
                imageView.visibility = View.VISIBLE
            }
        }        
        
        /**
         * Exposed so the adapter's onViewRecycled can clear the Glide request on this view.
         */
        fun getImageView(): ImageView {
            return imageView
        }
    }
}
