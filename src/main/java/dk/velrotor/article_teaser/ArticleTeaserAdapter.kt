/*
 * Shows article teasers in a RecyclerView and picks, for each row, a narrated layout or a plain
 * layout by checking whether the teaser's headline equals the headline of one of the narrated
 * articles. Lists passed to submitItems go through an AsyncListDiffer driven by
 * TeaserDiffCallback, and every position lookup reads the differ's current list.
 * setNarratedArticles and setProvisionalItem only store state, which is later read when view types
 * are chosen, holders are created and rows are bound, so they must be called before the rows they
 * should affect are created or bound. Each holder sizes itself from the smallest screen width,
 * applies the module's colour and fonts, fits the blurb's line count to the space left, and loads
 * the image with Glide. The scale type and a blurred background are chosen from the image's aspect
 * ratio. Clicks are reported back through TeaserInteraction.
 */
package dk.velrotor.article_teaser

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.model.Teaser
import com.velrotor.reader.base.model.json.modules.ArticleTeaserModuleConfiguration
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.Screen
import com.velrotor.reader.base.view.helpers.ImposeModuleSettingsHelper
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlin.math.floor

/**
 * A null interaction makes every click a no-op. moduleConfiguration is handed to each holder for
 * its background colour and fonts.
 */
class ArticleTeaserAdapter(
    private val interaction: TeaserInteraction?,
    private val moduleConfiguration: ArticleTeaserModuleConfiguration
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed into each ArticleViewHolder's constructor, so a new value reaches only holders
     * created after it is set. Existing holders keep the value they were built with.
     */
    private var provisional: ProvisionalItem? = null

    private val diffCallback = TeaserDiffCallback()

    /**
     * getItemViewType returns one of these two values, and onCreateViewHolder treats any value
     * other than VIEWTYPE_ARTICLE as plain.
     */
    private val VIEWTYPE_ARTICLE = 1
    private val VIEWTYPE_PLAIN = 2

    /**
     * Diffing runs off the main thread, so currentList is the last list the differ committed,
     * which can lag behind the most recent submitItems call.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    private var narratedArticles = emptyList<NarratedArticle>()

    /**
     * The adapter is not notified, so rows already bound keep their view type and narration label
     * until they are rebound.
     */
    fun setNarratedArticles(articles: List<NarratedArticle>) {
        narratedArticles = articles
    }

    /**
     * Only holders created after this call see the new value, because the item is captured at
     * construction.
     */
    fun setProvisionalItem(provisionalItem: ProvisionalItem?) {
        provisional = provisionalItem
    }

    /**
     * AsyncListDiffer ignores a list that is the same instance as the current one, so a changed
     * list must be passed as a new list object to be diffed.
     */
    fun submitItems(items: List<TeaserItem>) {
        differ.submitList(items)
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * A linear scan for each position: the row becomes VIEWTYPE_ARTICLE as soon as one narrated
     * article has an equal headline. Two null headlines also count as equal.
     */
    override fun getItemViewType(position: Int): Int {
        for (article in narratedArticles)
            if (differ.currentList[position].headline == article.headline)
                return VIEWTYPE_ARTICLE
        return VIEWTYPE_PLAIN
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ArticleViewHolder) {
            val item = differ.currentList[position]
            holder.bind(item, narratedArticles, moduleConfiguration)
        } else if (holder is PlainViewHolder) {
            val item = differ.currentList[position]
            holder.bind(item, moduleConfiguration)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // On a tablet the smallest screen width is shared between two columns. For example, 600dp
        // at density 2.0 gives 600 * 2 / 2 * 0.9 = 540 px. A phone with 360dp at density 3.0 gives
        // 360 * 3 * 0.9 = 972 px.
        val columns = if (Screen.isTablet()) 2 else 1
        // the width is the smallest screen width split over the columns, reduced to 90%
        val itemWidth =
            floor(
                (parent.resources.configuration.smallestScreenWidthDp * parent.resources.displayMetrics.density / columns) * 0.90
            ).toInt()
        // Inflating with the parent and attachToRoot false gives the view layout params from the
        // parent, so the width below can be set directly on them.
        if (viewType == VIEWTYPE_ARTICLE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.article_teaser_narrated, parent, false)
            val holder = ArticleViewHolder(view, provisional, moduleConfiguration, interaction)
            holder.itemView.layoutParams.width = itemWidth
            return holder
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.article_teaser_plain, parent, false)
            val holder = PlainViewHolder(view, moduleConfiguration, interaction)
            holder.itemView.layoutParams.width = itemWidth
            return holder
        }
    }

    /**
     * Cancels pending Glide loads on both image views of narrated holders, so a late result cannot
     * land in a view that has been reused for another teaser. Plain holders are not cleared here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ArticleViewHolder) {
            Glide.with(holder.backgroundImageView.context).clear(holder.backgroundImageView)
            Glide.with(holder.imageView.context).clear(holder.imageView)
        }
    }

    /**
     * Copies the teaser's fields once, when the item is built, and keeps the teaser itself for
     * click callbacks. The blurb is parsed to a Spanned at that point rather than on every bind.
     */
    class TeaserItem(val teaser: Teaser) {
        val headline: String? = teaser.headline
        val imageUrl: String? = teaser.imageUrl
        val imageWidth: Float = teaser.imageWidth
        val imageHeight: Float = teaser.imageHeight
        val articleId: String? = teaser.articleId
        /**
         * Only the exact lowercase <b> and </b> tags are removed before parsing, so every other
         * tag is still rendered. A null blurb falls back to parsing an empty string.
         */
        val blurb: Spanned = teaser.blurb?.let {
            val withoutBoldTag = it.replace("<b>", "").replace("</b>", "")
            // FROM_HTML_MODE_LEGACY exists from API 24; older releases use the one-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(withoutBoldTag, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(withoutBoldTag)
            }
        } ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml("")
        } else {
            Html.fromHtml("")
        }
        val pageCount: Int = teaser.pageCount
    }

    /**
     * Holder for the narrated layout, which adds a narrate button and a duration label to the
     * plain layout's content.
     */
    class ArticleViewHolder(
        itemView: View,
        private val provisional: ProvisionalItem?,
        moduleConfiguration: ArticleTeaserModuleConfiguration,
        private val interaction: TeaserInteraction?
    ) :
        RecyclerView.ViewHolder(itemView) {
        private val containerLayout: ConstraintLayout = itemView.findViewById(R.id.containerLayout)
        private val headlineView: TextView = itemView.findViewById(R.id.headlineView)
        val subtitleView: TextView = itemView.findViewById(R.id.subtitleView)
        private val pageCountView: TextView = itemView.findViewById(R.id.pageCountView)
        private val contentLayout: LinearLayout = itemView.findViewById(R.id.contentLayout)
        /**
         * Left public because onViewRecycled clears Glide requests on these two views.
         */
        val backgroundImageView: ImageView = itemView.findViewById(R.id.backgroundImageView)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        private val imageContainer: ConstraintLayout =
            itemView.findViewById(R.id.imageContainer)
        private val narrateButton: ImageButton =
            itemView.findViewById(R.id.narrateButton)
        private var narrationLabel: TextView =
            itemView.findViewById(R.id.narrationLabel)

        /**
         * Written by bind and read by the container click listener, so a click reports the teaser
         * bound most recently.
         */
        private var currentItem: TeaserItem? = null

        /**
         * The background colour is applied once per holder rather than on every bind. If
         * Color.parseColor rejects the string, the error is logged and the layout's own background
         * stays.
         */
        init {
            try {
                if (!moduleConfiguration.backgroundColor.isNullOrEmpty()) {
                    containerLayout.setBackgroundColor(
                        Color.parseColor(
                            moduleConfiguration.backgroundColor
                        )
                    )
                }
            } catch (e: IllegalArgumentException) {
                Logging.error(this, "error parsing color in article teaser adapter")
            }
            containerLayout.setOnClickListener { onContainerClick(this, it) }
        }

        /**
         * adapterPosition can be RecyclerView.NO_POSITION (-1) while a layout change is pending;
         * the value is passed on unchanged.
         */
        private fun onContainerClick(holder: ArticleViewHolder, view: View) {
            val item = holder.currentItem
            holder.interaction?.onTeaserClicked(holder.adapterPosition, item!!.teaser)
        }

        /**
         * duration is treated as seconds, and integer division truncates, so 150 becomes 2 minutes
         * and 59 becomes 0.
         */
        private fun formatMinutes(duration: Long): String {
            val minutes = duration.toInt() / 60
            return ContextHolder.instance.appResources.getString(R.string.narration_minutes_format, minutes)
        }

        /**
         * Fires onNarratedArticleSelected once for every narrated article whose headline matches,
         * so duplicate headlines produce several calls.
         */
        private fun onNarrateButtonClick(
            narratedArticles: List<NarratedArticle>,
            item: TeaserItem,
            holder: ArticleViewHolder,
            view: View
        ) {

            for ((index, value) in narratedArticles.withIndex())
                if (item.headline == value.headline)
                    holder.interaction?.onNarratedArticleSelected(narratedArticles[index], holder.provisional)
        }

        fun bind(
            item: TeaserItem,
            narratedArticles: List<NarratedArticle>,
            moduleConfiguration: ArticleTeaserModuleConfiguration
        ) {

            currentItem = item

            // Without an image the content area grows to 340dp to fill the space; with an image it
            // shrinks to 140dp. The params are reassigned so the layout change is requested.
            if (item.imageUrl.isNullOrEmpty()) {
                imageView.visibility = View.GONE
                imageContainer.visibility = View.GONE
                val layoutParams = contentLayout.layoutParams
                val context = ContextHolder.instance.context
                layoutParams.height = Screen.dpToPx(context, 340)
                contentLayout.layoutParams = layoutParams
            } else {
                imageView.visibility = View.VISIBLE
                imageContainer.visibility = View.VISIBLE
                val layoutParams = contentLayout.layoutParams
                val context = ContextHolder.instance.context
                layoutParams.height = Screen.dpToPx(context, 140)
                contentLayout.layoutParams = layoutParams
            }

            // Runs after the visibility branch above, so this resource flag hides the image
            // container even when an image URL exists.
            if (!ContextHolder.instance.appResources.getBoolean(R.bool.article_teaser_show_image_container))
                imageContainer.visibility = View.GONE

            headlineView.text = item.headline
            headlineView.let {
                ImposeModuleSettingsHelper().applyTextSettings(
                    ContextHolder.instance.context,
                    it,
                    moduleConfiguration.headlineFont,
                    moduleConfiguration.headlineFontSize,
                    moduleConfiguration.headlineFontColor
                )
            }

            subtitleView.text = item.blurb
            // The blurb's style is reset before the module's font settings are applied. The
            // pre-draw callback resets it again after them, so that later call decides the final
            // typeface.
            subtitleView.setTypeface(null, Typeface.NORMAL)
            subtitleView.let {
                ImposeModuleSettingsHelper().applyTextSettings(
                    ContextHolder.instance.context,
                    it,
                    moduleConfiguration.blurbFont,
                    moduleConfiguration.blurbFontSize,
                    moduleConfiguration.blurbFontColor
                )
            }

            // Runs once before the next draw, when the blurb's measured height is known, and sets
            // maxLines to however many whole lines fit. For example, height 300, padding 10 and
            // 10, line height 56 gives 280 / 56 = 5 lines. maxLines is only touched when it
            // changes.
            contentLayout.doOnPreDraw {
                val linesCount =
                    (subtitleView.measuredHeight - subtitleView.paddingTop - subtitleView.paddingBottom) / subtitleView.lineHeight
                if (subtitleView.maxLines != linesCount) {
                    subtitleView.maxLines = linesCount
                    subtitleView.postInvalidate()
                }

                subtitleView.setTypeface(null, Typeface.NORMAL)
            }

            // Matches on the teaser's own headline, the same rule getItemViewType uses to pick
            // this layout.
            for (value in narratedArticles.withIndex())
                if (item.teaser.headline == value.component2().headline) {
                    // Keeps only the digits of the formatted minutes string and parses them back
                    // into a number. For example, 150 seconds gives 2, and the minutes plural is
                    // used. 45 seconds gives 0, so the seconds plural is chosen with quantity 45.
                    val label =
                        formatMinutes(value.component2().duration).filter { it.isDigit() }.toInt()
                    // Durations below one minute are shown in seconds.
                    narrationLabel.text =
                        if (label != 0) ContextHolder.instance.appResources
                            .getQuantityString(R.plurals.narration_minutes, label) else ContextHolder.instance
                            .appResources.getQuantityString(R.plurals.narration_seconds, value.component2().duration.toInt())
                }
            // Re-set on every bind so the click uses this bind's item and narrated list rather
            // than the ones from an earlier bind of the recycled holder.
            narrateButton.setOnClickListener {
                onNarrateButtonClick(
                    narratedArticles,
                    item,
                    this,
                    it
                )
            }
            pageCountView.text = ContextHolder.instance.appResources.getString(R.string.teaser_page_number, item.pageCount)

            // Wide images are those more than 1.1 times as wide as they are tall. 1200×800 gives
            // 880 < 1200, so the image is centred with no background. 600×900 is tall, so it is
            // fitted over a blurred, cropped copy. 1000×950 matches neither test and falls into
            // the last branch.
            when {
                (item.imageHeight * 1.1f < item.imageWidth) -> {
                    imageView.scaleType = ImageView.ScaleType.CENTER
                    backgroundImageView.visibility = View.GONE
                    Glide.with(imageView.context)
                        .load(item.imageUrl)
                        .apply(RequestOptions().placeholder(R.drawable.article_teaser_image_placeholder))
                        .transition(DrawableTransitionOptions().crossFade(400))
                        .into(imageView)
                }
                (item.imageHeight > item.imageWidth) -> {
                    // Both views load the same URL: the background copy is blurred and cropped to
                    // fill, and the foreground copy is fitted inside it.
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    backgroundImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    backgroundImageView.visibility = View.VISIBLE
                    Glide.with(backgroundImageView.context)
                        .load(item.imageUrl)
                        .transition(DrawableTransitionOptions().crossFade(400))
                        .transform(BlurTransformation(backgroundImageView.context))
                        .into(backgroundImageView)
                    Glide.with(imageView.context)
                        .load(item.imageUrl)
                        .apply(RequestOptions().placeholder(R.drawable.article_teaser_image_placeholder))
                        .transition(DrawableTransitionOptions().crossFade(400))
                        .into(imageView)
                }
                else -> {
                    // Near-square images still get the blurred background, but its scale type is
                    // left as set by the layout or by an earlier bind of this holder.
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    backgroundImageView.visibility = View.VISIBLE
                    Glide.with(backgroundImageView.context)
                        .load(item.imageUrl)
                        .transition(DrawableTransitionOptions().crossFade(400))
                        .transform(BlurTransformation(backgroundImageView.context))
                        .into(backgroundImageView)
                    Glide.with(imageView.context)
                        .load(item.imageUrl)
                        .apply(RequestOptions().placeholder(R.drawable.article_teaser_image_placeholder))
                        .transition(DrawableTransitionOptions().crossFade(400))
                        .into(imageView)
                }
            }
        }
    }

    /**
     * Holder for the plain layout: it has no narration controls, and its image loading goes
     * through applyImageScale and loadImages.
     */
    class PlainViewHolder(
        itemView: View,
        moduleConfiguration: ArticleTeaserModuleConfiguration,
        private val interaction: TeaserInteraction?
    ) :
        RecyclerView.ViewHolder(itemView) {
        private val containerLayout: ConstraintLayout = itemView.findViewById(R.id.containerLayout)
        private val headlineView: TextView = itemView.findViewById(R.id.headlineView)
        val subtitleView: TextView = itemView.findViewById(R.id.subtitleView)
        private val pageCountView: TextView = itemView.findViewById(R.id.pageCountView)
        private val contentLayout: LinearLayout = itemView.findViewById(R.id.contentLayout)
        private val backgroundImageView: ImageView = itemView.findViewById(R.id.backgroundImageView)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        private var currentItem: TeaserItem? = null

        init {
            try {
                if (!moduleConfiguration.backgroundColor.isNullOrEmpty()) {
                    containerLayout.setBackgroundColor(
                        Color.parseColor(
                            moduleConfiguration.backgroundColor
                        )
                    )
                }
            } catch (e: IllegalArgumentException) {
                Logging.error(this, "error parsing color in article teaser adapter")
            }
            containerLayout.setOnClickListener { onContainerClick(this, it) }
        }

        private fun onContainerClick(holder: PlainViewHolder, view: View) {
            val item = holder.currentItem
            holder.interaction?.onTeaserClicked(holder.adapterPosition, item!!.teaser)
        }

        /**
         * The foreground always loads with a placeholder. The blurred background loads only when a
         * background view is passed, so passing null skips it.
         */
        private fun loadImages(item: TeaserItem, imageView: ImageView, backgroundImageView: ImageView?) {
            Glide.with(imageView.context)
                .load(item.imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.article_teaser_image_placeholder))
                .transition(DrawableTransitionOptions().crossFade(400))
                .into(imageView)
            backgroundImageView?.let {
                Glide.with(this.backgroundImageView.context)
                    .load(item.imageUrl)
                    .transition(DrawableTransitionOptions().crossFade(400))
                    .transform(BlurTransformation(it.context))
                    .into(it)
            }
        }

        /**
         * Uses the same three aspect-ratio cases as ArticleViewHolder.bind. Only the wide case
         * passes null, so that no background image is loaded.
         */
        private fun applyImageScale(item: TeaserItem, imageView: ImageView, backgroundImageView: ImageView) {
            when {
                (item.imageHeight * 1.1f < item.imageWidth) -> {
                    imageView.scaleType = ImageView.ScaleType.CENTER
                    backgroundImageView.visibility = View.GONE
                    loadImages(item, imageView, null)
                }
                (item.imageHeight > item.imageWidth) -> {
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    backgroundImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    backgroundImageView.visibility = View.VISIBLE
                    loadImages(item, imageView, backgroundImageView)
                }
                else -> {
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    backgroundImageView.visibility = View.VISIBLE
                    loadImages(item, imageView, backgroundImageView)
                }
            }
        }

        /**
         * Unlike ArticleViewHolder, this bind does not reset the blurb typeface and has no
         * image-container resource flag.
         */
        fun bind(item: TeaserItem, moduleConfiguration: ArticleTeaserModuleConfiguration) {
            currentItem = item
            // Without an image URL both image views are hidden and the content area is 340dp tall.
            // Otherwise it is 140dp and the images are loaded.
            if (item.imageUrl.isNullOrEmpty()) {
                imageView.visibility = View.GONE
                backgroundImageView.visibility = View.GONE
                val layoutParams = contentLayout.layoutParams
                val context = ContextHolder.instance.context
                layoutParams.height = Screen.dpToPx(context, 340)
                contentLayout.layoutParams = layoutParams
            } else {
                imageView.visibility = View.VISIBLE
                backgroundImageView.visibility = View.VISIBLE
                val layoutParams = contentLayout.layoutParams
                val context = ContextHolder.instance.context
                layoutParams.height = Screen.dpToPx(context, 140)
                contentLayout.layoutParams = layoutParams
                applyImageScale(item, imageView, backgroundImageView)
            }

            headlineView.text = item.headline
            headlineView.let { ImposeModuleSettingsHelper().applyTextSettings(
                ContextHolder.instance.context,
                it,
                moduleConfiguration.headlineFont,
                moduleConfiguration.headlineFontSize,
                moduleConfiguration.headlineFontColor
            ) }

            subtitleView.text = item.blurb
            subtitleView. let { ImposeModuleSettingsHelper().applyTextSettings(
                ContextHolder.instance.context,
                it,
                moduleConfiguration.blurbFont,
                moduleConfiguration.blurbFontSize,
                moduleConfiguration.blurbFontColor
            ) }

            // Fits the blurb's maxLines to its measured height once, before the next draw, using
            // the same integer division as ArticleViewHolder.
            contentLayout.doOnPreDraw {
                val linesCount =
                    (subtitleView.measuredHeight - subtitleView.paddingTop - subtitleView.paddingBottom) / subtitleView.lineHeight
                if (subtitleView.maxLines != linesCount) {
                    subtitleView.maxLines = linesCount
                    subtitleView.postInvalidate()
                }
            }

            pageCountView.text = ContextHolder.instance.appResources.getString(R.string.teaser_page_number, item.pageCount)
            if (!item.imageUrl.isNullOrEmpty()) applyImageScale(item, imageView, backgroundImageView)
        }
    }

    /**
     * Implemented by the host. onTeaserClicked receives the holder's adapter position and the
     * original Teaser. onNarratedArticleSelected receives the matching narrated article and the
     * provisional item captured when the holder was created.
     */
    interface TeaserInteraction {
        fun onTeaserClicked(position: Int, teaser: Teaser)
        fun onNarratedArticleSelected(value: NarratedArticle, provisional: ProvisionalItem?)
    }


    /**
     * Items count as the same when their articleId values are equal, so items with null ids all
     * match each other. Content equality covers only the displayed teaser fields, so a change in
     * narratedArticles alone triggers no rebind.
     */
    private class TeaserDiffCallback : DiffUtil.ItemCallback<TeaserItem>() {
        override fun areItemsTheSame(oldItem: TeaserItem, newItem: TeaserItem) =
            oldItem.articleId == newItem.articleId

        override fun areContentsTheSame(oldItem: TeaserItem, newItem: TeaserItem) =
            oldItem.blurb == newItem.blurb && oldItem.headline == newItem.headline && oldItem.imageUrl == newItem.imageUrl &&
                oldItem.imageWidth == newItem.imageWidth && oldItem.imageHeight == newItem.imageHeight && oldItem.pageCount == newItem.pageCount
    }
}
