/*
 * Stores the play queue as one JSON array string under a single key, each entry an object with id
 * and source. The two queue methods read and write the whole queue at once.
 */
package com.velrotor.reader.base.preferences

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** Audio settings, among them the play queue: media ids, each with the source that added it. */
class AudioPreferences(context: Context) : Preferences(context, "audio_preferences") {

    fun getQueue(): List<Pair<String, String>> {
        // Nothing stored yields an empty queue; an entry without id throws, and one without source
        // reads as an empty string.
        val stored = sharedPreferences.getString(KEY_QUEUE, null) ?: return emptyList()
        val array = JSONArray(stored)
        return (0 until array.length()).map { index ->
            val entry = array.getJSONObject(index)
            entry.getString("id") to entry.optString("source")
        }
    }

    fun setQueue(queue: List<Pair<String, String>>) {
        val array = JSONArray()
        queue.forEach { (id, source) -> array.put(JSONObject().put("id", id).put("source", source)) }
        sharedPreferences.edit().putString(KEY_QUEUE, array.toString()).commit()
    }

    companion object {
        private const val KEY_QUEUE = "audio_queue"
    }
}
