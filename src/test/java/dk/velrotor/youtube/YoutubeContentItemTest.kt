/*
 * Tests how YoutubeContentItem reads entries of a playlistItems answer: once end to end through
 * YoutubeContentParser.loadItems against a feed the replacement server serves, and otherwise from
 * JSON built here. item wraps a snippet in a playlistItem object, and fields holds the title,
 * description and video id shared by every case.
 */
package dk.velrotor.youtube

import com.velrotor.reader.ServerApplication
import dk.velrotor.youtube.util.YoutubeContentItem
import feed.YoutubeContentParser
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** YoutubeContentItem as YoutubeContentParser makes it from a YouTube Data API playlistItems answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerApplication::class)
class YoutubeContentItemTest {
    private val server get() = ServerApplication.server

    private fun item(snippet: String) = YoutubeContentItem(JSONObject("""{"kind":"youtube#playlistItem","snippet":{$snippet}}"""))

    /**
     * For example, thumbnails("default", "medium") gives
     * "thumbnails":{"default":{"url":"default.jpg","width":1},"medium":{"url":"medium.jpg","width":2}};
     * each width is the 1-based position of its size.
     */
    private fun thumbnails(vararg sizes: String) = "\"thumbnails\":{" + sizes.joinToString(",") { """"$it":{"url":"$it.jpg","width":${sizes.indexOf(it) + 1}}""" } + "}"

    private val fields = """"title":"T","description":"D","resourceId":{"kind":"youtube#video","videoId":"id1"}"""

    @Test
    fun itemReadsIdTitleDateAndThumbnailOfTheServedFeed() {
        server.clear()
        // the Data API sends publishedAt in ISO 8601 without fractions of a second
        server.addVideo("velrotor", mapOf("videoId" to "abc123", "title" to "Harbour tour", "description" to "By boat.",
            "publishedAt" to "2026-11-30T17:45:12Z", "thumbnailUrl" to "https://i.ytimg.com/vi/abc123/hqdefault.jpg"))
        val items = YoutubeContentParser().loadItems(server.baseUrl() + "youtube/v3/playlistItems?playlistId=velrotor&maxResults=5")!!
        assertEquals(1, items.size)
        val video = items[0]
        // The date keeps only the day part of the published timestamp.
        assertEquals(listOf("abc123", "Harbour tour", "2026-11-30", "https://i.ytimg.com/vi/abc123/hqdefault.jpg"),
            listOf(video.videoId, video.title, video.date, video.videoImageUrl))
    }

    @Test
    fun thumbnailFallsBackFromStandardToHighToMediumToDefault() {
        val all = arrayOf("default", "medium", "high", "standard")
        // With all four sizes at the default screen size, high is chosen over standard.
        assertEquals("high.jpg", item("$fields,${thumbnails(*all)}").videoImageUrl)
        assertEquals("medium.jpg", item("$fields,${thumbnails("default", "medium")}").videoImageUrl)
        val onlyDefault = item("$fields,${thumbnails("default")}")
        assertEquals("default.jpg", onlyDefault.videoImageUrl)
        // Items made after this qualifier change pick standard, so the screen size is read when an
        // item is built.
        RuntimeEnvironment.setQualifiers("xlarge")
        assertEquals("standard.jpg", item("$fields,${thumbnails(*all)}").videoImageUrl)
    }

    @Test
    fun dateFormsAndMissingFields() {
        val thumbs = thumbnails("default")
        val missingDate = item("$fields,$thumbs")
        // A missing publishedAt gives an empty date and is not flagged as a failed fetch.
        assertEquals("", missingDate.date)
        assertEquals(false, missingDate.isErrorFetch)
        val feed = """{"items":[{"snippet":{$fields,$thumbs}},{"snippet":{$fields}}]}"""
        // Both entries carry videoId id1; the single result shows that the entry without
        // thumbnails is dropped by parse.
        assertEquals(listOf("id1"), YoutubeContentParser().parse(feed)!!.map { it.videoId })
    }
}
