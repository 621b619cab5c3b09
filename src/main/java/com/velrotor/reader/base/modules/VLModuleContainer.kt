/*
 * Hosts a vertical list of modules inside a fragment. On view creation it wires up the list, the
 * progress bar and pull-to-refresh, then observes the fragment-scoped view model, whose module
 * list flows into addModule. addModule hands each module this fragment's view lifecycle, child
 * fragment manager and dialog helper, starts its data load and collects its loading, refreshing
 * and swipe-refresh flows. shownModules is the single record of what is on screen: it feeds the
 * adapter and decides whether pulling is enabled. onDestroyView empties it and drops the view
 * references.
 */
package com.velrotor.reader.base.modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.R
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import kotlinx.coroutines.launch

/**
 * A fragment showing the modules of the app's configuration in one list, each bound through
 * VLModuleAdapter; pulling the list refreshes the modules that asked for swipe-to-refresh.
 */
abstract class VLModuleContainer<ViewHolder : ModuleViewHolder, Configuration : ModuleItemConfiguration> : BaseFragment() {

    /**
     * Created once per fragment instance, so it outlives view recreation; each new RecyclerView is
     * given this same adapter.
     */
    private val adapter = VLModuleAdapter()
    /**
     * Kept in insertion order; the modules getter sorts a copy by order.
     */
    private val shownModules = mutableListOf<VLModule<ModuleViewHolder, ModuleItemConfiguration>>()

    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var progressBar: ProgressBar? = null

    /** The tab bar item this container is shown for, handed on to its modules. */
    var tabbarItemConfiguration: TabbarItemConfiguration? = null

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives the view
     * being destroyed and rebuilt.
     */
    val viewModel: VLModuleContainerViewModel by lazy {
        ViewModelProvider(this).get(VLModuleContainerViewModel::class.java)
    }

    /** The modules shown, in their order. */
    val modules: List<VLModule<ModuleViewHolder, ModuleItemConfiguration>>
        get() = shownModules.sortedBy { it.order }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.vl_module_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.module_container_list).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        progressBar = view.findViewById(R.id.module_container_progress)
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.module_container_swipe_refresh).also {
            // Pulling stays off until some shown module needs swipe-to-refresh; updateSwipeRefresh
            // then turns it on.
            it.isEnabled = false
            it.setOnRefreshListener { onSwipeToRefresh() }
        }
        // LiveData delivers its latest value to a new observer, so after the view is rebuilt the
        // same modules arrive here again.
        viewModel.modules.observe(viewLifecycleOwner) { modules ->
            modules.forEach { addModule(it) }
        }
        // Returns early once the view model holds modules, so rebuilding the view does not read
        // the configuration again.
        viewModel.loadModules()
    }

    override fun onDestroyView() {
        // Emptying the list lets the contains check in addModule accept the same modules again
        // when the rebuilt view observes them, this time with the new view's lifecycle.
        shownModules.clear()
        recyclerView = null
        swipeRefreshLayout = null
        progressBar = null
        super.onDestroyView()
    }

    /** Adds a module to the list, gives it this container's lifecycle and starts loading its data. */
    open fun addModule(module: VLModule<ModuleViewHolder, ModuleItemConfiguration>) {
        // A module already shown is ignored, judged by VLModule's equals.
        if (shownModules.contains(module)) return
        module.moduleContainer = this
        module.fragmentManager = childFragmentManager
        module.fragmentLifecycleOwner = viewLifecycleOwner
        module.fragmentLifecycleScope = viewLifecycleOwner.lifecycleScope
        // The host activity must be a BaseKtActivity, or this cast throws ClassCastException.
        module.dialogHelper = (activity as BaseKtActivity).dialogHelper
        module.tabbarItemConfiguration = tabbarItemConfiguration
        shownModules.add(module)
        observeModule(module)
        adapter.addModule(module)
        updateSwipeRefresh()
        // The load runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            module.refreshData()
        }
        module.onModuleShown()
    }

    open fun removeModule(module: VLModule<ModuleViewHolder, ModuleItemConfiguration>) {
        shownModules.remove(module)
        adapter.removeModule(module)
        // If the removed module was the only one needing swipe-to-refresh, pulling is disabled
        // again.
        updateSwipeRefresh()
    }

    /** A module was changed (data loaded, swipe-to-refresh asked for): bind it again. */
    open fun moduleChanged(module: VLModule<ModuleViewHolder, ModuleItemConfiguration>) {
        // With no view there is nothing to bind, so the change is dropped.
        val list = recyclerView ?: return
        // Posting runs the rebind later on the main thread's queue; by then the module may have
        // been removed, which is why it is checked again inside.
        list.post {
            if (shownModules.contains(module)) {
                adapter.addModule(module)
                updateSwipeRefresh()
            }
        }
    }

    private fun observeModule(module: VLModule<ModuleViewHolder, ModuleItemConfiguration>) {
        val scope = viewLifecycleOwner.lifecycleScope
        // Every module's loadingFlow drives the one shared progress bar, and every module's
        // refreshingFlow drives the one spinner, so the latest value from any module wins. These
        // collectors run until the view's lifecycle scope ends.
        scope.launch {
            module.loadingFlow.collect { visibility -> progressBar?.visibility = visibility }
        }
        scope.launch {
            module.refreshingFlow.collect { refreshing -> swipeRefreshLayout?.isRefreshing = refreshing }
        }
        scope.launch {
            // The emitted value is ignored; any emission re-checks all shown modules.
            module.swipeRefreshFlow.collect { updateSwipeRefresh() }
        }
    }

    private fun updateSwipeRefresh() {
        // For example, with three modules of which only one needs it, pulling stays enabled; once
        // that one is removed, pulling is disabled.
        swipeRefreshLayout?.isEnabled = shownModules.any { it.needsSwipeToRefresh() }
    }

    private fun onSwipeToRefresh() {
        val refreshable = shownModules.filter { it.needsSwipeToRefresh() }
        // The gesture has already shown the spinner; with no module to refresh, nothing would emit
        // false, so it is cleared here.
        if (refreshable.isEmpty()) {
            swipeRefreshLayout?.isRefreshing = false
            return
        }
        // The spinner is left on here; only a false from a module's refreshingFlow, collected in
        // observeModule, turns it off.
        refreshable.forEach { it.onSwipeToRefresh() }
    }
}
