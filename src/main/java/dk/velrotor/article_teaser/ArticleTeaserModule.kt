/*
 * Shows the newest issue's teasers as a horizontal list, together with that issue's narrated
 * articles. refreshData fetches the newest issue, then its teasers on the IO dispatcher, then the
 * narrations through a local ArticleRepository. It stores all three only after every call has
 * returned. Each bind passes the stored issue, narrations and teasers to a fresh adapter, and a
 * copy of the issue to the holder for the title click. A teaser click opens the issue with the
 * teaser's page count and article id. A selected narrated article goes to AudioPlayerManager.play.
 */
package dk.velrotor.article_teaser

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.model.Teaser
import com.velrotor.reader.base.model.json.modules.ArticleTeaserModuleConfiguration
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.network.repository.TeaserRepository
import com.velrotor.reader.base.tracking.PublicationTrackingSource
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.view.CheckModuleTitle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Resource

/**
 * The article teasers module: the teasers of the newest issue, plain or narrated; a teaser opens
 * the issue at its article, the narrate button plays the narration.
 */
class ArticleTeaserModule(
    private val audioPlayerManager: AudioPlayerManager,
    private val teaserRepository: TeaserRepository,
    private val kioskRepository: KioskRepository,
    val openCatalogHelper: OpenCatalogHelper,
    audioRepository: AudioRepository
) : VLModule<ArticleTeaserViewHolder, ArticleTeaserModuleConfiguration>(), ArticleTeaserAdapter.TeaserInteraction {

    /**
     * This repository wraps the same TeaserRepository; in this class it is used only for the
     * narration lookup in refreshData.
     */
    private val articleRepository = ArticleRepository(teaserRepository)

    /**
     * This is the newest issue from the last successful refresh. It is null until then, and while
     * it is null both title and teaser clicks do nothing.
     */
    private var provisionalItem: ProvisionalItem? = null
    private var teasers: List<Teaser> = emptyList()
    /**
     * The list stays empty when the narration call does not return Resource.Success.
     */
    private var narratedArticles: List<NarratedArticle> = emptyList()

    /**
     * Because the layout id is the view type, holders can be recycled among modules that return
     * the same id.
     */
    override fun getViewType(): Int = R.layout.article_teaser_module

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ArticleTeaserViewHolder {
        val holder = ArticleTeaserViewHolder(inflater.inflate(R.layout.article_teaser_module, parent, false))
        holder.recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        // The decoration is attached once per holder at creation, not on each bind.
        addLeftMarginDecoration(holder.recyclerView)
        return holder
    }

    override fun bindViewHolder(holder: ArticleTeaserViewHolder, position: Int) {
        // The holder keeps the issue that was current at bind time. The title click checks that
        // copy, not whatever a later refresh stores in the module.
        holder.provisionalItem = provisionalItem
        CheckModuleTitle().applyTitle(moduleConfiguration.title, holder.titleView)
        holder.titleView.setOnClickListener {
            if (holder.provisionalItem != null) {
                // The coroutine body is an OpenTeaserIssue built from this module and the holder.
                // Nothing is launched while the holder has no issue.
                fragmentLifecycleScope.launch(block = OpenTeaserIssue(this, holder))
            }
        }
        val background = moduleConfiguration.backgroundColor
        // If parseColor rejects the configured string, the error is logged and the container keeps
        // its existing background.
        if (!background.isNullOrEmpty()) {
            try {
                holder.containerLayout.setBackgroundColor(Color.parseColor(background))
            } catch (e: IllegalArgumentException) {
                Logging.error(this, "error parsing color in article teaser module")
            }
        }
        val adapter = ArticleTeaserAdapter(this, moduleConfiguration)
        // The issue and narrations are set on the adapter before submitItems, so they are already
        // in place when the items arrive.
        adapter.setProvisionalItem(provisionalItem)
        adapter.setNarratedArticles(narratedArticles)
        holder.recyclerView.adapter = adapter
        // Each teaser is wrapped in a TeaserItem, keeping the teasers' order.
        adapter.submitItems(teasers.map { ArticleTeaserAdapter.TeaserItem(it) })
    }

    override fun onViewAttached(holder: ArticleTeaserViewHolder) {
    }

    override fun onViewDetached(holder: ArticleTeaserViewHolder) {
    }

    override suspend fun refreshData() {
        showLoading()
        try {
            // If there is no newest issue, ?: return leaves refreshData early. The finally block
            // still hides loading, markDataLoaded is not called, and the earlier values stay.
            val newestIssue = withContext(Dispatchers.IO) { kioskRepository.getNewestIssue() } ?: return
            val issueTeasers = withContext(Dispatchers.IO) {
                teaserRepository.getTeasers(newestIssue.customer, newestIssue.catalog)
            }
            // Unlike the two calls above, this one is not wrapped in withContext(Dispatchers.IO).
            val narrations = articleRepository.getTeasersNarratedArticles(newestIssue.customer, newestIssue.catalog)
            // The three fields are assigned only after all fetches have returned. A failure
            // partway through therefore leaves the previous issue, teasers and narrations
            // together.
            provisionalItem = newestIssue
            teasers = issueTeasers
            // Any non-success Resource, or a success whose data is null, becomes an empty list
            // instead of failing the refresh.
            narratedArticles = (narrations as? Resource.Success)?.data.orEmpty()
            markDataLoaded()
        } catch (e: CancellationException) {
            // Cancellation propagates so the refresh stops with its scope rather than being logged
            // as an error.
            throw e
        } catch (e: Exception) {
            // Other exceptions are logged only; loaded state and stored data stay as they were.
            Logging.error(this, "article teasers not loaded: ${e.message}")
        } finally {
            hideLoading()
        }
    }

    override fun onTeaserClicked(position: Int, teaser: Teaser) {
        // The click returns before tracking when no issue has been loaded yet.
        val issue = provisionalItem ?: return
        trackModuleAction(moduleConfiguration.title)
        fragmentLifecycleScope.launch {
            // The loading indicator is shown for the duration of the openCatalog call and hidden
            // once it returns.
            showLoading()
            // The teaser's page count and article id are passed along; a null article id becomes
            // an empty string.
            openCatalogHelper.openCatalog(
                PublicationTrackingSource.ArticleTeaser,
                issue,
                dialogHelper,
                teaser.pageCount,
                teaser.articleId ?: ""
            )
            hideLoading()
        }
    }

    override fun onNarratedArticleSelected(value: NarratedArticle, provisional: ProvisionalItem?) {
        // The issue supplied by the adapter, which may be null, is passed to the player unchanged,
        // with ArticleTeaser as the tracking source.
        audioPlayerManager.play(value, provisional, AudioTrackingSource.ArticleTeaser, dialogHelper, false)
    }
}
