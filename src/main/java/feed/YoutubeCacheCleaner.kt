package feed

import com.velrotor.reader.base.AppResources
import youtuberes.YoutubeStringKeys

/** Removes the cached YouTube feed of the `youtube_feed` setting, so the next load fetches it again. */
class YoutubeCacheCleaner(private val appResources: AppResources) {

    fun clean() {
        // This must be the same URL the feed was loaded with, because the cache file name is
        // derived from it.
        val url = appResources.getString(YoutubeStringKeys.youtube_feed)
        YoutubeContentParser.cacheFile(url).delete()
    }
}
