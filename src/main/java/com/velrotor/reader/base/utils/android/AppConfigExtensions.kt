package com.velrotor.reader.base.utils.android

import com.velrotor.reader.base.modules.factory.VLModuleFactory
import org.json.JSONObject

/** The podcast modules the configuration lists. */
fun JSONObject.getPodcasts(): List<JSONObject> {
    val modules = optJSONArray("modules") ?: return emptyList()
    return (0 until modules.length()).mapNotNull { modules.optJSONObject(it) }
        .filter { it.optString("type") == VLModuleFactory.PODCAST }
}
