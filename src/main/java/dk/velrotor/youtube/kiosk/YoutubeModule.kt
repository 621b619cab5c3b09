/*
 * Builds a module that loads YouTube feed items in the background, caps them at the configured
 * maximum and gives them to an adapter on the module's list. Binding runs on a background
 * dispatcher, then switches to the main thread to apply the adapter, the see-more link, and the
 * title text, font, size, color, margins and background from the module configuration. A
 * shared-preferences flag is reset to false on each bind that finds items, and set to true when
 * the see-more link is tapped. Refreshing cleans the YouTube cache, then signals the swipe-refresh
 * state.
 */
package dk.velrotor.youtube.kiosk

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.json.modules.YoutubeModuleConfiguration
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.view.CheckModuleTitle
import com.velrotor.reader.base.view.TransformationUnitDisplay
import com.velrotor.reader.base.view.fonts.LocalFonts
import feed.YoutubeAdapter
import feed.YoutubeCacheCleaner
import feed.YoutubeContentParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import youtuberes.YoutubeLayoutIds
import youtuberes.YoutubeStringKeys

open class YoutubeModule : VLModule<YoutubeViewHolder, YoutubeModuleConfiguration>() {

    private val simpleName = YoutubeModule::class.java.simpleName
    /**
     * Assigned only inside bindViewHolder after items load, and reading it earlier throws
     * UninitializedPropertyAccessException, so the see-more listener is attached after the
     * assignment.
     */
    lateinit var prefs : SharedPreferences
    private val transformationDisplay : TransformationUnitDisplay = TransformationUnitDisplay()
    private val checkModuleTitle : CheckModuleTitle = CheckModuleTitle()
    val appResources: AppResources = ContextHolder.instance.appResources
    /**
     * Never reassigned in this class, so getViewType always returns its initial value.
     */
    private var viewType = 4
    
    override fun getViewType(): Int =
        viewType

    /**
     * Converts the configured left margin to pixels and is used as the title's left margin in
     * applyTitleStyle.
     */
    private fun getScaledMargin(): Int {
        return transformationDisplay.toPixels(moduleConfiguration.marginLeft)
    }

    override suspend fun refreshData() {
        // The cache is cleaned before either swipe-refresh call is made.
        YoutubeCacheCleaner(appResources).clean()
        emitSwipeRefresh(true)
        enableSwipeRefresh()
    }

    override fun onViewAttached(holder: YoutubeViewHolder) {

    }

    override fun onViewDetached(holder: YoutubeViewHolder) {

    }
    
    override fun bindViewHolder(holder: YoutubeViewHolder, position: Int) {
        // Feed loading runs off the main thread, and all view changes are posted back to
        // Dispatchers.Main below because Android views may only be changed on the UI thread.
        fragmentLifecycleScope.launch(Dispatchers.Default) {
            val contentParser = YoutubeContentParser()
            val youtubeItems = contentParser.loadItems(appResources.getString(YoutubeStringKeys.youtube_feed))

            // A null or empty result leaves the holder untouched, with no adapter, no title
            // styling and see-more visibility unchanged.
            if (youtubeItems != null && youtubeItems.isNotEmpty()){
                val youtubeAdapter: YoutubeAdapter
                // a positive limit caps the number of videos shown
                if (moduleConfiguration.maxItems > 0) {
                    // Takes the smaller of the item count and maxItems, so with maxItems 5, 8
                    // items give 5 and 3 items give 3, and subList(0, limit) never goes past the
                    // list's end.
                    val limit = if ((youtubeItems.size) < moduleConfiguration.maxItems) {
                        youtubeItems.size
                    } else {
                        moduleConfiguration.maxItems
                    }
                    youtubeAdapter = YoutubeAdapter(
                        holder.moduleView.context,
                        youtubeItems.subList(0, limit),
                        false,
                        moduleConfiguration
                    )
            } else {
                // A maxItems of zero or below shows every loaded item.
                youtubeAdapter = YoutubeAdapter(holder.moduleView.context, youtubeItems, false, moduleConfiguration)
            }

                withContext(Dispatchers.Main) {
                    holder.recyclerView.adapter = youtubeAdapter
                    holder.seeMoreView.visibility = View.VISIBLE
                    checkModuleTitle.applyTitle(moduleConfiguration.title, holder.titleView)
                    // This acts only if the title view already has text at this point, because
                    // applyTitleAndBackground, which copies the configured title into the view,
                    // runs later.
                    applyTitleStyle(holder.moduleView.context, holder.titleView)
                    applyMarginAboveTitle(holder.constraintLayout)
                    applyTitleColor((holder.titleView))
                    applyTitleAndBackground(holder)

                    prefs = holder.seeMoreView.context.getSharedPreferences("dk.velrotor.youtubeModule", Context.MODE_PRIVATE)

                    holder.seeMoreView.setOnClickListener {
                        trackModuleAction(moduleConfiguration.title)
                        prefs.edit().putBoolean("youtubeMoreVideos", true).apply()
                    }

                    // Runs on each bind after the listener is set, so the flag stays false until
                    // the next tap.
                    prefs.edit().putBoolean("youtubeMoreVideos", false).apply()

                }
        }
        }
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): YoutubeViewHolder {
        val view = layoutInflater.inflate(YoutubeLayoutIds.youtube_module, parent, false)
        return YoutubeViewHolder(view)
    }

    /**
     * A null or empty title leaves the view's visibility as it was, an empty background color
     * skips parsing, and a color that can't be parsed is logged and leaves the background
     * unchanged.
     */
    private fun applyTitleAndBackground(viewHolder: YoutubeViewHolder) {
        //show the title when one is set
        if (!moduleConfiguration.title.isNullOrEmpty()) {
            viewHolder.titleView.visibility = View.VISIBLE
            viewHolder.titleView.text = moduleConfiguration.title
        }

        //parse background color
        val color = moduleConfiguration.backgroundColor
        if (!color.isNullOrEmpty()) {
            try {
                viewHolder.constraintLayout.setBackgroundColor(Color.parseColor(moduleConfiguration.backgroundColor))
            } catch (illegalArgumentException: IllegalArgumentException) {
                Logging.error(this, "parsing color error ArticleTeaserModule module")
            }
        }
    }

    private fun applyTitleStyle(context: Context, titleView: TextView?) {
        try {
            // Skipped when the title has no text, so size, font and margins are applied only to a
            // non-empty title, and any exception is logged.
            if (titleView != null && !titleView.text.isNullOrEmpty()) {
                titleView.textSize = moduleConfiguration.titleFontSize.toFloat()

                val titleFont = moduleConfiguration.titleFont
                if (titleFont.isNotEmpty()) {
                    LocalFonts().applyFont(context, titleFont, titleView)
                }

                // The top and right margins are kept, the left becomes the scaled configured left
                // margin and the bottom becomes marginBelowTitle in pixels.
                val topMargin = (titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val bottomMargin = transformationDisplay.toPixels(moduleConfiguration.marginBelowTitle)
                val layoutParams = (titleView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(getScaledMargin(), topMargin, (titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0, bottomMargin)
                }
                titleView.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            Logging.error(this, "Parsing custom title error youtube module")
        }
    }
    
    private fun applyTitleColor(titleView: TextView?) {
        try {
            if (titleView != null) {
                // Any parse failure is caught and logged, leaving the previous text color in
                // place.
                titleView.setTextColor(Color.parseColor(moduleConfiguration.titleColor))
            }
        } catch (e: Exception) {
            Logging.error(this, "Parsing error custom title color module called $simpleName")
        }
    }

    private fun applyMarginAboveTitle(view: View) {
        try {
            // Only the top margin is replaced, and the left, right and bottom margins keep their
            // current values.
            val marginAboveTitle = transformationDisplay.toPixels(moduleConfiguration.marginAboveTitle)
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                marginAboveTitle,
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
            view.layoutParams = layoutParams
        } catch (numberFormatException: NumberFormatException) {
            Logging.error(this, "Parsing marginAboveTitle error youtube module")
        }
    }

}
