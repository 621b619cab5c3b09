package com.velrotor.reader.base.utils

import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.modules.ModulesConfiguration
import org.json.JSONObject

/** The app's bundled configuration (assets/configuration.json) as JSON. */
object AppConfig {

    private var config: JSONObject? = null

    @JvmStatic
    @Synchronized
    fun getConfig(): JSONObject {
        return config ?: load().also { config = it }
    }

    private fun load(): JSONObject {
        return ContextHolder.instance.context.assets.open(ModulesConfiguration.ASSET_NAME).bufferedReader().use { JSONObject(it.readText()) }
    }
}
