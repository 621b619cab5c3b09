package com.velrotor.reader.base.modules

import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.Screen
import com.velrotor.reader.base.view.TransformationUnitDisplay
import com.velrotor.reader.mvvm.core.DialogHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * A VLModule is a building block displayed inside a module container.
 */
abstract class VLModule<ViewHolder : ModuleViewHolder, ModuleConfiguration: ModuleItemConfiguration> {

    companion object {
        private val logTag = VLModule::class.java.simpleName
    }

    var fragmentManager: FragmentManager? = null

    // Must be set before any of the loading/refreshing methods are used
    lateinit var fragmentLifecycleScope: LifecycleCoroutineScope
    lateinit var fragmentLifecycleOwner: LifecycleOwner

    var dialogHelper: DialogHelper? = null

    var moduleContainer: VLModuleContainer<*,*>? = null

    lateinit var moduleConfiguration: ModuleConfiguration

    var regionItemConfiguration: RegionItemConfiguration? = null

    var tabbarItemConfiguration: TabbarItemConfiguration? = null

    /**
     * The order this module should hold inside the VLModuleContainer.
     */
    var order: Int = 0

    private var dataLoaded: Boolean = false
    private var swipeRefreshRequested: Boolean = false

    /**
     * With no replay and no buffer, an emit with no active collector is dropped. A late collector
     * does not see the last loading state.
     */
    private val loadingChannel = MutableSharedFlow<Int>()
    val loadingFlow = loadingChannel.asSharedFlow()

    private val refreshingChannel = MutableSharedFlow<Boolean>()
    val refreshingFlow = refreshingChannel.asSharedFlow()

    private val swipeRefreshChannel = MutableSharedFlow<Boolean>()
    val swipeRefreshFlow = swipeRefreshChannel.asSharedFlow()

    // Whether this module has finished loading its data.
    fun isDataLoaded() = dataLoaded

    /** Immediately display a loading icon */
    fun showLoading() {
        // Launched rather than emitted directly, so callers need not suspend. The emit is
        // cancelled with the fragment's lifecycle scope.
        fragmentLifecycleScope.launch(Dispatchers.Main) {
            loadingChannel.emit(View.VISIBLE)
        }
    }

    /** Immediately hide a loading icon */
    fun hideLoading() {
        fragmentLifecycleScope.launch(Dispatchers.Main) {
            loadingChannel.emit(View.GONE)
        }
    }

    /** Immediately display a refreshing icon */
    protected fun showRefreshing() {
        fragmentLifecycleScope.launch(Dispatchers.Main) {
            refreshingChannel.emit(true)
        }
    }

    /** Immediately hide a refreshing icon */
    fun stopRefreshing() {
        fragmentLifecycleScope.launch(Dispatchers.Main) {
            refreshingChannel.emit(false)
        }
    }

    /** Signal the parent RecyclerView to enable swipe-to-refresh */
    open fun enableSwipeRefresh() {
        // Set the flag before notifying, so the container reads the new value from
        // needsSwipeToRefresh.
        swipeRefreshRequested = true
        notifyModuleChanged()
    }

    /** Signal the parent RecyclerView to enable swipe-to-refresh, from a suspending function */
    open suspend fun enableSwipeRefreshSuspending() {
        enableSwipeRefresh()
    }

    /**
     * Used to clear the dataLoaded flag.
     */
    fun clearDataLoaded() {
        // Only clears the flag. The container is not notified, unlike markDataLoaded.
        dataLoaded = false
    }

    /**
     * Signal to the module container that this module was added, removed or changed.
     */
    open fun notifyModuleChanged() {
        // Unchecked cast so the container can take any module type. No-op while no container is
        // attached.
        moduleContainer?.moduleChanged(this as VLModule<ModuleViewHolder, ModuleItemConfiguration>)
    }

    /** Mark data as loaded and notify the module container */
    fun markDataLoaded() {
        dataLoaded = true
        notifyModuleChanged()
    }


    open fun onModuleShown() {
        // Does nothing by default.
    }

    /** Loads (or reloads) the module's data; the container calls it once the module is added. */
    open suspend fun refreshData() {
        // Does nothing by default.
    }

    /** Called when the user pulls the module container to refresh. */
    open fun onSwipeToRefresh() {
        // Runs in the fragment's lifecycle scope, so a refresh in progress stops when that scope
        // is cancelled.
        fragmentLifecycleScope.launch { refreshData() }
    }

    open fun usesLandscapeLayout(): Boolean {
        // Portrait with useLandscapeLayoutInPortrait gives true. Landscape with only that flag set
        // gives false.
        val inLandscape = Screen.isLandscape()
        if(moduleConfiguration.useLandscapeLayoutInPortrait && !inLandscape){
            return true
        }
        if(moduleConfiguration.useLandscapeLayoutInLandscape && inLandscape){
            return true
        }
        return false
    }

    /**
     * Binds this module to the given view holder.
     */
    abstract fun bindViewHolder(holder: ViewHolder, position: Int)

    abstract fun onViewAttached(holder: ViewHolder)

    abstract fun onViewDetached(holder: ViewHolder)

    /**
     * The type used to define the viewholder for a module.
     *
     * This must match in createViewHolder.
     */
    abstract fun getViewType(): Int

    /**
     * Creates the view holder for this module.
     */
    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder

    open fun needsSwipeToRefresh(): Boolean {
        // A landscape layout never gets swipe-to-refresh, even after enableSwipeRefresh.
        if (usesLandscapeLayout())
            return false
        return swipeRefreshRequested
    }

    open fun emitSwipeRefresh(isEnabled: Boolean) {
        fragmentLifecycleScope.launch(Dispatchers.Main) {
            swipeRefreshChannel.emit(isEnabled)
        }
    }

    open fun hasHeader() : Boolean {
        return false
    }

    protected fun trackModuleAction(action: String?) {
        // A null action is tracked as an empty string. Nothing is tracked without a trackingName,
        // though the log line still runs.
        val actionToUse = action ?: ""
        Log.d(logTag, "trackingModuleAction: ${moduleConfiguration.trackingName}")
        moduleConfiguration.trackingName?.let {
            TrackingUtilities.trackModuleAction(actionToUse, it)
        }
    }

    open fun addLeftMarginDecoration(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(LeftMarginItemDecoration(moduleConfiguration))
    }

    open fun applyContainerHeight(moduleContainer: ViewGroup) {
        // A height of 0 means wrap content. Any other value goes through toPixels.
        moduleContainer.layoutParams.height = if (moduleConfiguration.height == 0)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else TransformationUnitDisplay().toPixels(
                moduleConfiguration.height
            )
    }

    /**
     * Add decoration simulating a left margin before the first item, or the first row of a grid.
     */
    class LeftMarginItemDecoration(private val moduleConfiguration: ModuleItemConfiguration): RecyclerView.ItemDecoration() {
        private val unitDisplay = TransformationUnitDisplay()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Adds no offset until an adapter is attached and marginLeft is above 0.
            parent.adapter?.let { adapter ->
                if (moduleConfiguration.marginLeft > 0) {
                    val marginLeft = unitDisplay.toPixels(moduleConfiguration.marginLeft)
                    val layoutManager = parent.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = marginLeft
                        }
                    }
                    // GridLayoutManager extends LinearLayoutManager, so a grid goes through both
                    // checks. Positions below spanCount get the margin, e.g. 0, 1 and 2 for a span
                    // count of 3.
                    if (layoutManager is GridLayoutManager) {
                        val spanCount = layoutManager.spanCount
                        if (parent.getChildAdapterPosition(view) < spanCount) {
                            outRect.left = marginLeft
                        }
                    }
                }
            }
        }
    }
}
