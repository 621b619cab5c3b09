package com.velrotor.reader.base.utils

import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.modules.ModulesConfiguration
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/** The app's bundled configuration (assets/configuration.json) as JSON. */
object AppConfig {

    private var config: JSONObject? = null

    @JvmStatic
    @Synchronized
    fun getConfig(): JSONObject {
        return config ?: load().also { config = it }
    }

    private fun load(): JSONObject {
        return try {
            ContextHolder.instance.context.assets.open(ModulesConfiguration.ASSET_NAME).bufferedReader().use { JSONObject(it.readText()) }
        } catch (e: IOException) {
            Logging.error(this, "No bundled configuration", e)
            JSONObject()
        } catch (e: JSONException) {
            Logging.error(this, "Unreadable bundled configuration", e)
            JSONObject()
        }
    }
}
