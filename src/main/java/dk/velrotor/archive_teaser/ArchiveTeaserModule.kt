/*
 * Loads archive cover teasers and shows them as a horizontal list under the module title.
 * refreshData fetches teasers for the configured titles, years and deviation days on the IO
 * dispatcher. It keeps those that have at least one image and marks the data loaded. Each bind
 * then builds a fresh adapter from the stored list together with a matching list of year labels. A
 * click records the module action and opens the issue through OpenCatalogHelper, using a
 * ProvisionalItem filled from the teaser's fields.
 */
package dk.velrotor.archive_teaser

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.model.ArchiveTeaserJson.TeaserArchive
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.model.json.modules.ArchiveTeaserModuleConfiguration
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.tracking.PublicationTrackingSource
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.view.CheckModuleTitle
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The archive teasers module: the covers of the issues of its titles some years back; a click
 * opens that issue.
 */
class ArchiveTeaserModule(
    private val archiveTeaserRepository: ArchiveTeaserRepository,
    private val openCatalogHelper: OpenCatalogHelper
) : VLModule<ArchiveTeaserModuleViewHolder, ArchiveTeaserModuleConfiguration>(), ArchiveTeaserAdapter.ItemClickListener {

    /**
     * Holds the last successfully loaded list. It stays empty until the first successful refresh
     * and keeps its old contents when a later refresh fails.
     */
    private var teasers: List<TeaserArchive> = emptyList()

    /**
     * The layout id doubles as the view type, so any module returning this id shares recycled
     * holders with this one.
     */
    override fun getViewType(): Int = R.layout.archive_teaser_module

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ArchiveTeaserModuleViewHolder {
        val holder = ArchiveTeaserModuleViewHolder(inflater.inflate(R.layout.archive_teaser_module, parent, false))
        holder.recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        // The decoration is added here rather than in bindViewHolder, so a holder gets it once
        // however often it is rebound.
        addLeftMarginDecoration(holder.recyclerView)
        return holder
    }

    override fun bindViewHolder(holder: ArchiveTeaserModuleViewHolder, position: Int) {
        CheckModuleTitle().applyTitle(moduleConfiguration.title, holder.titleView)
        val background = moduleConfiguration.backgroundColor
        // A null or empty color leaves the background untouched. A string that Color.parseColor
        // cannot read throws IllegalArgumentException, which is logged, and the background stays
        // as it was.
        if (!background.isNullOrEmpty()) {
            try {
                holder.containerLayout.setBackgroundColor(Color.parseColor(background))
            } catch (e: IllegalArgumentException) {
                Logging.error(this, "error parsing color in archive teaser module")
            }
        }
        // A new adapter is created on every bind, so it always reflects the teasers stored at bind
        // time.
        val adapter = ArchiveTeaserAdapter(this, moduleConfiguration)
        holder.recyclerView.adapter = adapter
        // The label list lines up with the teaser list by index: teaser i gets yearsBack(teaser
        // i).
        adapter.submitList(teasers, teasers.map { yearsBack(it) })
    }

    override fun onViewAttached(holder: ArchiveTeaserModuleViewHolder) {
    }

    override fun onViewDetached(holder: ArchiveTeaserModuleViewHolder) {
    }

    override suspend fun refreshData() {
        showLoading()
        try {
            // The repository call runs on Dispatchers.IO; the coroutine then resumes on the
            // caller's dispatcher to store the result.
            val answer = withContext(Dispatchers.IO) {
                archiveTeaserRepository.fetchTeasers(
                    moduleConfiguration.titles,
                    moduleConfiguration.years,
                    moduleConfiguration.deviationDays
                )
            }
            // Teasers with an empty image list are dropped. For example, if 5 are fetched and 2
            // have no images, 3 are kept.
            teasers = answer.teasers.filter { it.images.isNotEmpty() }
            markDataLoaded()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled scope ends this coroutine instead of being
            // logged as a load failure.
            throw e
        } catch (e: Exception) {
            // Any other failure is only logged. The teasers keep their previous value and
            // markDataLoaded is not called.
            Logging.error(this, "archive teasers not loaded: ${e.message}")
        } finally {
            // The finally block runs on success, failure and cancellation, so the loading state
            // set at the start is cleared in each case.
            hideLoading()
        }
    }

    override fun onItemClick(position: Int, item: TeaserArchive) {
        // The action is recorded before the open is launched, so it is counted even if the open
        // does not complete.
        trackModuleAction(moduleConfiguration.title)
        // Only customer, catalog, folder id, publication date, title and the first image's URL
        // come from the teaser; the other positional arguments are fixed values. A teaser with no
        // images would pass a null URL, but refreshData filters those out.
        val provisionalItem = ProvisionalItem(
            item.customer, item.catalog, item.folderId, 0, 0, item.publicationDate, item.title,
            item.images.firstOrNull()?.url, "", null, null, 0, false, "", null
        )
        // The open is launched in fragmentLifecycleScope, so the click handler returns
        // immediately.
        fragmentLifecycleScope.launch {
            openCatalogHelper.openCatalog(PublicationTrackingSource.ArchiveTeaser, provisionalItem, dialogHelper, 0, null)
        }
    }

    /** How many years before this year the issue was published. */
    private fun yearsBack(item: TeaserArchive): String {
        // The first four characters of the date are read as a year, for example a date starting
        // with "2019". A null date or a prefix that is not a number yields an empty label.
        val published = item.publicationDate?.take(4)?.toIntOrNull() ?: return ""
        // The label is the device calendar's current year minus the published year. For example, a
        // prefix three below the current year gives "3".
        return (Calendar.getInstance().get(Calendar.YEAR) - published).toString()
    }
}
