package com.velrotor.reader.base.modules

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.factory.VLModuleFactory

/**
 * Reads the app's bundled configuration (src/main/assets/configuration.json):
 * {"tabbarItems": [TabbarItemConfiguration...], "modules": [ModuleItemConfiguration...]}.
 * Each module object is read into the configuration class VLModuleFactory names for its "type",
 * with the field names documented at the top of ModuleItemConfiguration (models).
 * Server URLs in it are templates: "{BASE_URL}" becomes the base_url setting (URLHelper).
 */
class ModulesConfiguration(private val json: String) {

    private val moshi = Moshi.Builder().build()

    /**
     * Parsed once, on first use; a bare JSON null gives an empty map, and malformed text throws
     * from that first call.
     */
    private val root: Map<String, Any?> by lazy {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        moshi.adapter<Map<String, Any?>>(type).fromJson(json) ?: emptyMap()
    }

    fun tabbarItems(): List<TabbarItemConfiguration> {
        val adapter = moshi.adapter(TabbarItemConfiguration::class.java)
        // A missing or non-list "tabbarItems" entry gives an empty list.
        return (root[TABBAR_ITEMS] as? List<*>).orEmpty().mapNotNull { adapter.fromJsonValue(it) }
    }

    fun modules(moduleFactory: VLModuleFactory): List<ModuleItemConfiguration> {
        return (root[MODULES] as? List<*>).orEmpty().mapNotNull { item ->
            val type = (item as? Map<*, *>)?.get("type") as? String
            // Numbers in the parsed map are Doubles; Moshi reads them back into int fields, so
            // "order": 2.0 becomes 2.
            moshi.adapter(moduleFactory.configurationClass(type)).fromJsonValue(item)
        }
    }

    companion object {
        const val ASSET_NAME = "configuration.json"
        private const val TABBAR_ITEMS = "tabbarItems"
        private const val MODULES = "modules"
    }
}
