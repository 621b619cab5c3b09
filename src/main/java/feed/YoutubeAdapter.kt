/*
 * Adapter over a fixed list of YoutubeContentItem whose rows are inflated from
 * YoutubeLayoutIds.youtubeItem and filled on bind. A row click starts YoutubeDialogActivity with
 * the item's video id and a timestamp of 0 as extras. The activity is started from the context
 * given to the constructor, not the row's own context.
 */
package feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velrotor.reader.base.model.json.modules.YoutubeModuleConfiguration
import dk.velrotor.youtube.util.YoutubeContentItem
import dk.velrotor.youtube.util.YoutubeDialogActivity
import youtuberes.YoutubeLayoutIds
import youtuberes.YoutubeViewIds

/** Lists YouTube videos (thumbnail, title, date); a click plays the video in YoutubeDialogActivity. */
class YoutubeAdapter(
    private val context: Context,
    private val items: List<YoutubeContentItem>,
    fullWidth: Boolean,
    private val moduleConfiguration: YoutubeModuleConfiguration
) : RecyclerView.Adapter<YoutubeAdapter.YoutubeItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubeItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(YoutubeLayoutIds.youtubeItem, parent, false)
        return YoutubeItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: YoutubeItemViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        holder.dateView.text = item.date
        // Each bind starts a new Glide load into the thumbnail, replacing whatever image a
        // recycled row showed.
        Glide.with(holder.thumbnailView.context).load(item.videoImageUrl).centerCrop().into(holder.thumbnailView)
        // Set again on every bind, so a recycled row opens its current item.
        holder.itemView.setOnClickListener { openVideo(item) }
    }

    private fun openVideo(item: YoutubeContentItem) {
        val intent = Intent(context, YoutubeDialogActivity::class.java)
        intent.putExtra(EXTRA_VIDEO_ID, item.videoId)
        intent.putExtra(EXTRA_TIMESTAMP, 0)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    class YoutubeItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The three views are looked up once per holder, not on each bind.
         */
        val thumbnailView: ImageView = view.findViewById(YoutubeViewIds.itemThumbnail)
        val titleView: TextView = view.findViewById(YoutubeViewIds.itemTitle)
        val dateView: TextView = view.findViewById(YoutubeViewIds.itemDate)
    }

    companion object {
        const val EXTRA_VIDEO_ID = "YOUTUBE_VIDEO_ID_DIALOG"
        const val EXTRA_TIMESTAMP = "YOUTUBE_TIMESTAMP_DIALOG"
    }
}
