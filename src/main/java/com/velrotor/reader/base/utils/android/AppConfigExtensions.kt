package com.velrotor.reader.base.utils.android

import org.json.JSONObject

private const val PODCAST_MODULE_TYPE = "VLModulePodCast"

/** The podcast modules the configuration lists. */
fun JSONObject.getPodcasts(): List<JSONObject> {
    val modules = optJSONArray("modules") ?: return emptyList()
    return (0 until modules.length()).mapNotNull { modules.optJSONObject(it) }
        .filter { it.optString("type") == PODCAST_MODULE_TYPE }
}
