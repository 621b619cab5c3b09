/*
 * Feeds modules to a RecyclerView, one row per module, kept sorted by order in a SortedList. The
 * list's callback turns adds and removes into adapter notifications. Every adapter call goes to
 * the module at that position, including binding, view type, and attach and detach.
 */
package com.velrotor.reader.base.modules

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback

import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration

internal class VLModuleAdapter : RecyclerView.Adapter<ModuleViewHolder>() {

    private val modules = SortedList<AdapterModule>(AdapterModule::class.java, object: SortedListAdapterCallback<AdapterModule>(this@VLModuleAdapter){

        override fun compare(o1: AdapterModule, o2: AdapterModule): Int {
            // For example, orders 2 and 5 give -3, so order 2 sorts first.
            return o1.order - o2.order
        }

        override fun areContentsTheSame(o1: AdapterModule, o2: AdapterModule): Boolean {
            // Only o1 is checked: while its data is unloaded the contents count as the same, and
            // once loaded they differ. That way re-adding a loaded module makes the list dispatch
            // a change and rebind it.
            return !o1.module.isDataLoaded()
        }

        override fun areItemsTheSame(o1: AdapterModule, o2: AdapterModule): Boolean {
            return o1.module == o2.module
        }

    })

    /**
     * Adds a module; the list keeps modules sorted by their order.
     */
    fun addModule(module: VLModule<ModuleViewHolder, ModuleItemConfiguration>) {
        // The wrapper is new, but the list matches items by module. Re-adding a module with an
        // unchanged order updates it in place rather than adding a duplicate.
        modules.add(AdapterModule(module))
    }

    fun removeModule(module: VLModule<ModuleViewHolder, ModuleItemConfiguration>) {
        // The list finds the item by order and then by module, so the module's order must still
        // match the order it was added with.
        modules.remove(AdapterModule(module))
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        modules[position].module.bindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        // Picks the first module with this view type to build the holder. Modules that share a
        // view type must accept each other's holders.
        val moduleWithViewType = (0..modules.size() - 1).find { i ->
            modules[i].module.getViewType() == viewType
        }?.let {
            modules[it].module
        }
        if(moduleWithViewType != null){
            return moduleWithViewType.createViewHolder(LayoutInflater.from(parent.context), parent)
        }
        TODO("Missing module with viewType")
    }

    override fun getItemCount(): Int = modules.size()

    override fun getItemViewType(position: Int): Int = modules[position].module.getViewType()

    override fun onViewAttachedToWindow(holder: ModuleViewHolder) {
        // A holder with no adapter position has no module to notify, so it is skipped.
        if(holder.adapterPosition != RecyclerView.NO_POSITION)
            modules[holder.adapterPosition].module.onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: ModuleViewHolder) {
        if(holder.adapterPosition != RecyclerView.NO_POSITION)
            modules[holder.adapterPosition].module.onViewDetached(holder)
    }

}
