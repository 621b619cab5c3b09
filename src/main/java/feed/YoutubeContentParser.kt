/*
 * Returns a feed's items from its file in the cache folder when that file exists. Otherwise it
 * downloads the feed, saves it there and parses it. The file's age is never checked, so a saved
 * feed is reused until the file at cacheFile(url) is deleted.
 */
package feed

import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.network.OkHttpFactory
import com.velrotor.reader.base.utils.Logging
import dk.velrotor.youtube.util.YoutubeContentItem
import okhttp3.CacheControl
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

/** Loads a YouTube Data API playlist items feed (kept in the cache folder until YoutubeCacheCleaner clears it). */
class YoutubeContentParser {

    fun loadItems(url: String): List<YoutubeContentItem>? {
        val cacheFile = cacheFile(url)
        // A cached file is used whatever it holds; if it does not parse, loadItems returns null
        // until the file is removed.
        val json = (if (cacheFile.exists()) cacheFile.readText() else null)
            ?: download(url)?.also { writeCache(cacheFile, it) }
            ?: return null
        return parse(json)
    }

    fun parse(json: String): List<YoutubeContentItem>? {
        return try {
            // A feed without an items array gives null, while an empty array gives an empty list.
            val items = JSONObject(json).optJSONArray("items") ?: return null
            val result = ArrayList<YoutubeContentItem>()
            for (i in 0 until items.length()) {
                val item = YoutubeContentItem(items.getJSONObject(i))
                if (!item.isErrorFetch) {
                    result.add(item)
                }
            }
            result
        } catch (e: JSONException) {
            // One malformed entry makes the whole result null rather than being skipped.
            Logging.error(this, "error parsing the youtube feed", e)
            null
        }
    }

    private fun download(url: String): String? {
        return try {
            // FORCE_NETWORK skips OkHttp's HTTP cache; this class keeps its own copy in the file
            // instead.
            val request = Request.Builder().url(url).cacheControl(CacheControl.FORCE_NETWORK).build()
            OkHttpFactory.getClient().newCall(request).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: IOException) {
            Logging.error(this, "error loading the youtube feed", e)
            null
        }
    }

    private fun writeCache(cacheFile: File, json: String) {
        cacheFile.parentFile?.mkdirs()
        cacheFile.writeText(json)
    }

    companion object {
        private const val CACHE_FOLDER = "youtube"

        fun cacheFile(url: String): File =
            File(File(ContextHolder.instance.context.cacheDir, CACHE_FOLDER), "feed_" + Integer.toHexString(url.hashCode()) + ".json")
    }
}
