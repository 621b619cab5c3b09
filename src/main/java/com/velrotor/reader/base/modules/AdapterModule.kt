package com.velrotor.reader.base.modules

import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration

/**
 * This is just a simple wrapper around a VLModule that gives it an "order",
 * which is used for sorting by the adapter.
 */
internal class AdapterModule(val module: VLModule<ModuleViewHolder, ModuleItemConfiguration>) {
    /**
     * Read once at construction, so later changes to the module's order don't move it in the list.
     */
    val order = module.order
}
