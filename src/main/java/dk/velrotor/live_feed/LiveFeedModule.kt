/*
 * Shows a live RSS feed as a horizontally scrolling list inside a module, and two paths feed the
 * same adapter. A refresh or a swipe fetches items from LiveFeedRepository and posts them to the
 * items LiveData; the observer set up in bindViewHolder then filters and submits them. While the
 * view is attached, a periodic LiveFeedWorker is scheduled, and each change of its WorkInfo
 * resubmits whatever LiveFeedCache holds. Attaching schedules the worker before registering its
 * listener, and detaching cancels it, clears the cache and drops the request so the next attach
 * builds a new one. A click either validates the item first or opens it directly, based on
 * resource defaults that the module configuration can override.
 */
package dk.velrotor.live_feed

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.model.FullRSS
import com.velrotor.reader.base.model.json.modules.LiveFeedModuleConfiguration
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.modules.VLModuleSnapHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.view.CheckModuleTitle
import com.velrotor.reader.base.view.TransformationUnitDisplay
import com.velrotor.reader.base.view.fonts.LocalFonts
import dk.velrotor.live_feed.job.LiveFeedWorker
import feedcache.LiveFeedCache
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts both as the module and as the adapter's click listener, so the adapter created in
 * bindViewHolder routes taps back to onItemClicked.
 */
class LiveFeedModule(
    private val navigator: Navigator,
    private val userPrefs: UserPreferences
) : VLModule<LiveFeedModuleViewHolder, LiveFeedModuleConfiguration>(), LiveFeedAdapter.OnItemClickListener {
    /**
     * Set from the parent in createViewHolder, so it must not be read before that runs.
     */
    lateinit var context: Context
    /**
     * Rebuilt on every click in onItemClicked and read by validateItem, so validateItem relies on
     * a click having set it first.
     */
    private lateinit var liveFeedHelper: LiveFeedHelper
    /**
     * Non-null only between scheduleWorker and cancelWorker; its id is what the listener observes
     * and what cancelWorker cancels.
     */
    private var workRequest: PeriodicWorkRequest? = null
    private var viewType = 3
    private lateinit var adapter: LiveFeedAdapter
    /**
     * Lateinit and never assigned in this class, so it must be set before the first click, because
     * onItemClicked passes it into LiveFeedHelper.
     */
    lateinit var authenticateManager: AuthenticateManager
    /**
     * Holds the latest list fetched by getLiveFeedItems; postValue lets the fetch run on a
     * background dispatcher and still deliver the list on the main thread.
     */
    private var items = MutableLiveData<List<FullRSS>>()
    private val transformationUnitDisplay = TransformationUnitDisplay()
    private val checkModuleTitle = CheckModuleTitle()
    /**
     * Period of the worker in minutes; refreshData may raise it from configuredInterval, but it is
     * read only when scheduleWorker builds a new request.
     */
    private var refreshMinutes = 5L
    override fun getViewType(): Int {
        return viewType
    }

    /**
     * Order matters: scheduleWorker creates workRequest, and registerWorkListener does nothing
     * while it is null.
     */
    override fun onViewAttached(holder: LiveFeedModuleViewHolder) {
        scheduleWorker()
        registerWorkListener()
    }

    override fun onViewDetached(holder: LiveFeedModuleViewHolder) {
        cancelWorker()
    }

    /**
     * Uses configuredInterval only when it is above five minutes; for example 10 gives a 10-minute
     * period, while 3 leaves the default of 5.
     */
    override suspend fun refreshData() {
        if (configuredInterval > 5L) {
            refreshMinutes = configuredInterval
        }

        // Refresh the rss data
        emitSwipeRefresh(true)
        getLiveFeedItems()
    }

    private val tag = LiveFeedModule::class.java.simpleName

    /**
     * Returns the configured horizontalMargin converted to pixels; the view's own layout params do
     * not change the result.
     */
    private fun calculateMargin(marginHolder: View): Int {
        val mlp = marginHolder.layoutParams as ViewGroup.MarginLayoutParams
        moduleConfiguration.horizontalMargin.let {
            return transformationUnitDisplay.toPixels(moduleConfiguration.horizontalMargin)
        }
    }

    /**
     * Each WorkInfo change reads the whole cache, so the list shown is whatever the worker last
     * stored; an empty cache leaves the current list and skips the refresh indicator. The adapter
     * must already be set by bindViewHolder when this observer fires.
     */
    private fun registerWorkListener() {
        Log.d("WORKER_RSS_FEED", "LiveFeedWorker listener is ready")
        workRequest?.let {
            WorkManager.getInstance(ContextHolder.instance.context)
                .getWorkInfoByIdLiveData(it.id).observe(fragmentLifecycleOwner) { workInfo ->
                    val liveFeedRssList = ArrayList<FullRSS>()
                    liveFeedRssList.addAll(LiveFeedCache.getItems())
                    if (liveFeedRssList.isNotEmpty()) {
                        showRefreshing()
                        Log.d(
                            "WORKER_RSS_FEED",
                            "LiveFeedWorker prepare to update. List size " + LiveFeedCache.getItems().size
                        )
                        if (workInfo != null) {
                            Log.d(tag, "LiveFeedWorker New data is was fetch and submit the list")
                            filterAndSubmit(liveFeedRssList, adapter)
                        }
                        stopRefreshing()
                    }
                }
        }
    }

    /**
     * Keeps only items whose category equals categoryFilter, ignoring case, so a filter of "sport"
     * keeps "Sport" and drops "News"; a null or empty filter submits the list unchanged.
     */
    private fun filterAndSubmit(liveFeedRssList: List<FullRSS>, feedAdapter: LiveFeedAdapter) {
        if (!moduleConfiguration.categoryFilter.isNullOrEmpty()) {
            val filteredList = mutableListOf<FullRSS>()
            for (item in liveFeedRssList) {
                if (item.category.equals(moduleConfiguration.categoryFilter, ignoreCase = true)) {
                    filteredList.add(item)
                }
            }
            feedAdapter.submitList(filteredList)
        } else {
            feedAdapter.submitList(liveFeedRssList)
        }
    }

    /**
     * A new LiveFeedHelper is made on every click, and validateItem reads that field, so
     * validateItem must be reached from here.
     */
    override fun onItemClicked(item: FullRSS, position: Int) {
        trackModuleAction(moduleConfiguration.title)
        liveFeedHelper =
            LiveFeedHelper(null, userPrefs, authenticateManager)
        val validateByDefault =
            ContextHolder.instance.appResources.getBoolean(LiveFeedFlags.validateItems)
        val configuredValidate = moduleConfiguration.validateItems
        // The configured value wins whenever it is set: with a default of true and a configured
        // false the item opens directly, and a null configuration falls back to the resource
        // default.
        if (if (configuredValidate != null && configuredValidate != validateByDefault) configuredValidate else validateByDefault) {
            validateItem(item, position)
        } else {
            // Starts from the resource default and is replaced by the module configuration when it
            // sets openItemsExternally.
            var openItemsExternally: Boolean =
                ContextHolder.instance.appResources.getBoolean(LiveFeedFlags.openItemsExternally)
            if (moduleConfiguration?.openItemsExternally != null) {
                openItemsExternally = moduleConfiguration?.openItemsExternally!!
            }
            liveFeedHelper.openLiveFeedItem(
                item,
                position,
                openItemsExternally,
                false,
                "RSS Frontpage",
                adapter.currentList
            )
        }
    }

    /**
     * Resolves openItemsExternally the same way as the direct path, then validates in
     * fragmentLifecycleScope so the work is tied to the fragment's lifecycle.
     */
    private fun validateItem(rss: FullRSS, position: Int) {
        var openItemsExternally: Boolean =
            ContextHolder.instance.appResources.getBoolean(LiveFeedFlags.openItemsExternally)
        moduleConfiguration.openItemsExternally ?.let { configured ->
            openItemsExternally = configured
        }
        fragmentLifecycleScope.launch {
            liveFeedHelper.validateLiveFeedItem(
                rss, position,
                openItemsExternally, "RSS Frontpage", adapter.currentList
            )
        }
    }

    /**
     * Clears LiveFeedCache and nulls workRequest so the next attach schedules a fresh worker; if
     * cancelling throws, both stay as they were and only a log line is written.
     */
    private fun cancelWorker() {
        try {
            workRequest?.let {
                WorkManager.getInstance(ContextHolder.instance.context)
                    .cancelWorkById(it.id)
            }

            Log.d("WORKER_RSS_FEED", "LiveFeedWorker successfully deDeAttach")
            LiveFeedCache.clear()
            workRequest = null
        } catch (e: Exception) {
            Log.d("WORKER_RSS_FEED", "LiveFeedWorker  failed to deDeAttach")
        }
    }

    /**
     * Runs only when no request exists, so repeated attaches without a detach do not enqueue
     * duplicate workers.
     */
    private fun scheduleWorker() {
        // The feed URL is handed to LiveFeedWorker as input data under this key.
        val inputData = Data.Builder().putString(
            "URL_LIVE_FEED_SELECTED",
            moduleConfiguration.liveFeedUrl
        )
        if (workRequest == null) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build()

            // With the default of 5 minutes this asks for a 5-minute period with a 10-minute flex,
            // a first run after one minute, and runs only while a network is connected.
            workRequest = PeriodicWorkRequest.Builder(
                LiveFeedWorker::class.java,
                refreshMinutes, TimeUnit.MINUTES, refreshMinutes * 2,
                TimeUnit.MINUTES
            )
                .setInputData(inputData.build())
                .setInitialDelay(1, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()
            Log.d("WORKER_RSS_FEED", "Create the rssWorker LiveFeedWorker")
            WorkManager.getInstance(ContextHolder.instance.context).enqueue(
                workRequest !!
            )
            Log.d("WORKER_RSS_FEED", "LiveFeedWorker add the worker into WorkManager")
        }
    }

    /**
     * A null liveFeedUrl returns before anything is posted or the refresh indicator is stopped.
     */
    private suspend fun getLiveFeedItems() {
        val rssUrl = moduleConfiguration.liveFeedUrl
        val liveFeedRepo = LiveFeedRepository()
        if (rssUrl == null) return
        items.postValue(liveFeedRepo.getLiveFeedItems(rssUrl))
        stopRefreshing()
        Logging.debug(this, "called livefeed")
        if (!needsSwipeToRefresh()) {
            enableSwipeRefresh()
        }
    }

    /**
     * Fetches on Dispatchers.IO; the results reach the UI through items and its observer.
     */
    override fun onSwipeToRefresh() {
        showRefreshing()
        Logging.debug(this, "show refresh LiveFeed teaser")
        fragmentLifecycleScope.launch(Dispatchers.IO) {
            getLiveFeedItems()
        }
    }

    /**
     * Creates a new adapter on each bind, then styles the title and module and picks the layout
     * manager.
     */
    override fun bindViewHolder(holder: LiveFeedModuleViewHolder, position: Int) {
        adapter = LiveFeedAdapter(this, moduleConfiguration)
        holder.recyclerView.adapter = adapter
        checkModuleTitle.applyTitle(
            moduleConfiguration.title,
            holder.titleView
        )
        val context = holder.moduleView.context
        applyTitleStyle(context, holder.titleView)
        applyModuleMargins(holder.constLiveFeedModule)
        applyTitleColor(holder.titleView)
        // Any rowCount other than 1 uses a grid with that many rows scrolling horizontally; for
        // instance, 2 lays the items out in two stacked rows.
        if (moduleConfiguration.rowCount != 1) {
            holder.recyclerView.layoutManager = GridLayoutManager(
                holder.recyclerView.context, moduleConfiguration.rowCount, RecyclerView.HORIZONTAL,
                false
            )
        } else {
            holder.recyclerView.layoutManager = LinearLayoutManager(
                holder.recyclerView.context,
                RecyclerView.HORIZONTAL, false
            )
        }
        // An unparsable colour string is logged and leaves the background as it was.
        if (!moduleConfiguration.backgroundColor.isNullOrEmpty()) {
            try {
                val colorModuleBackground = Color.parseColor(moduleConfiguration.backgroundColor)
                holder.constLiveFeedModule.setBackgroundColor(colorModuleBackground)
            } catch (e: IllegalArgumentException) {
                Logging.debug(this, "parsing color error LiveFeed module")
            }
        }

        // Removing earlier observers first keeps a rebind from leaving several observers that
        // submit to old adapters.
        items.removeObservers(fragmentLifecycleOwner)
        items.observe(fragmentLifecycleOwner, FunctionObserver { liveFeedRssList: List<FullRSS>? ->
            if (liveFeedRssList.isNullOrEmpty()) {
                return@FunctionObserver
            }
            filterAndSubmit(liveFeedRssList.toList(), adapter)
        })
    }

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): LiveFeedModuleViewHolder {
        val view: View = layoutInflater.inflate(LiveFeedLayouts.liveFeedModule, parent, false)
        context = parent.context
        val holder: LiveFeedModuleViewHolder = LiveFeedModuleViewHolder(view)
        // The inflated layout must define a LinearLayoutManager for this cast to succeed;
        // bindViewHolder later replaces it.
        val layoutManager: LinearLayoutManager =
            holder.recyclerView.layoutManager as LinearLayoutManager
        // Prefetches four items when the nested list scrolls into view.
        layoutManager.setInitialPrefetchItemCount(4)
        addLeftMarginDecoration(holder.recyclerView)
        val marginInPx =
            transformationUnitDisplay.toPixels(moduleConfiguration.horizontalMargin)
        // Snapping is offset by the same horizontal margin that sets the title's left edge.
        VLModuleSnapHelper(marginInPx).attachToRecyclerView(holder.recyclerView)

        return holder
    }

    /**
     * Styles only a title that has text: it sets the configured size and font, keeps the top and
     * right margins, and sets the left from horizontalMargin and the bottom from marginBelowTitle.
     * Any exception, such as layout params that are not MarginLayoutParams, is logged and leaves
     * the remaining styling unapplied.
     */
    private fun applyTitleStyle(context: Context, titleView: TextView?) {
        if (titleView == null) return
        try {
            if (!titleView.text.isNullOrEmpty()) {
                titleView.textSize = moduleConfiguration.titleSize.toFloat()
                if (!moduleConfiguration.titleFont.isNullOrEmpty()) {
                    // Apply the custom font
                    LocalFonts().applyFont(
                        context,
                        moduleConfiguration.titleFont!!, titleView
                    )
                }
                // Keep the current top margin when the layout params allow it
                val top = (titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val bottom =
                    transformationUnitDisplay.toPixels(moduleConfiguration.marginBelowTitle)
                val left = calculateMargin(titleView)
                val right = (titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                    ?: 0
                val newLayoutParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
                newLayoutParams.setMargins(left, top, right, bottom)
                titleView.layoutParams = newLayoutParams
            }
        } catch (e: Exception) {
            Logging.debug(this, "Parsing custom title error live feed model")
        }
    }

    /**
     * A null or unparsable titleColor is logged, and the text view keeps its existing colour.
     */
    private fun applyTitleColor(teaserTextView: TextView?) {
        if (teaserTextView == null) return
        try {
            teaserTextView.setTextColor(Color.parseColor(moduleConfiguration.titleColor))
        } catch (e: Exception) {
            Logging.debug(
                this,
                "Parsing error custom title color module called " + this.tag
            )
        }
    }

    /**
     * Replaces only the top margin, with marginAboveTitle in pixels; the left, right and bottom
     * margins are carried over.
     */
    private fun applyModuleMargins(viewAbove: View) {
        try {
            val margins =
            // Check if the current LayoutParams are of the expected type
                (viewAbove.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    val top =
                        transformationUnitDisplay.toPixels(moduleConfiguration.marginAboveTitle)
                    val left =
                        (viewAbove.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                    val right =
                        (viewAbove.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                    val bottom = (viewAbove.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    setMargins(left, top, right, bottom)
                }
            viewAbove.layoutParams = margins
        } catch (e: NumberFormatException) {
            Logging.debug(this, "Parsing marginAboveTitle error live feed module")
        }
    }

    companion object {
        /**
         * Read once, when the companion is first used, and shared by every instance; refreshData
         * compares it with the five-minute default.
         */
        private val configuredInterval =
            ContextHolder.instance.appResources.getLong(R.integer.live_feed_refresh_minutes)

    }
}
