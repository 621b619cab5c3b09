/*
 * Exercises the launcher's article teaser module against a test server seeded with two issues. The
 * newer issue holds three articles, two of which carry a narration and an image. The tests check
 * that teasers come from the newest issue, how narration length and image shape change a row,
 * where taps lead, and that narration plays only for a signed-in subscriber. narration and image
 * build extra article fields that are merged into article's map. start waits for three adapter
 * items before any row is read. One test checks BlurTransformation's disk cache keys directly,
 * without any view.
 */
package dk.velrotor.article_teaser

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.ArticleContentActivity
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.base.model.NarratedArticle
import dk.velrotor.news_modules.UniverseActivity
import dk.velrotor.search.ModuleTestSupport
import dk.velrotor.search.ModuleTestSupport.addIssue
import dk.velrotor.search.ModuleTestSupport.article
import dk.velrotor.search.ModuleTestSupport.server
import dk.velrotor.search.ModuleTestSupport.texts
import com.velrotor.reader.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.security.MessageDigest
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp", application = ServerApplication::class)
class ArticleTeaserModuleTest {
    private lateinit var activity: UniverseActivity
    /**
     * A getter, so each access looks the recycler up in the current activity.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.article_teaser_recycler)

    /**
     * Gives an article one narration whose audio is served under files/ with the id as name.
     * seconds drives the duration label checked below.
     */
    private fun narration(id: String, seconds: Int, headline: String) =
        mapOf("narratedArticles" to listOf(mapOf("id" to id, "url" to server.baseUrl() + "files/$id.mp3", "seconds" to seconds, "headline" to headline)))

    /**
     * Width and height set the image's shape: 400 by 200 is wide and 200 by 400 is tall, which the
     * background test relies on.
     */
    private fun image(width: Int, height: Int) =
        mapOf("images" to listOf(mapOf("medium" to server.baseUrl() + "files/img.png", "width" to width, "height" to height)))

    @Before
    fun content() {
        server.clear()
        // An older issue with one article, so the module has to pick issue 2 as newest.
        addIssue(1, LocalDate.of(2024, 3, 4), article("old", "Yesterday's news", 1))
        // Pages 1, 3 and 5 give the Page labels. a3 has neither narration nor image, which yields
        // the plain row without a narrate button.
        addIssue(2, LocalDate.of(2024, 3, 5),
            article("a1", "Harbour bridge reopens", 1, "Traffic flows again.", narration("n1", 150, "Harbour bridge reopens") + image(400, 200)),
            article("a2", "Winter market opens", 3, "Sixty stalls.", narration("n2", 45, "Winter market opens") + image(200, 400)),
            article("a3", "Council meets", 5, "Budget talks."))
    }

    private fun start() {
        activity = ModuleTestSupport.startLauncher()
        // Three items means all articles of issue 2 are bound.
        assertTrue(waitUntil { activity.findViewById<RecyclerView>(R.id.article_teaser_recycler)?.adapter?.itemCount == 3 })
    }

    private fun row(position: Int): View {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun showsTeasersOfNewestIssuePlainOrNarrated() {
        start()
        assertTrue(server.requests().contains("GET /api/teasers/velrotor/2"))
        // A narration of 150 seconds is labelled 2 minutes.
        assertEquals(listOf("Harbour bridge reopens", "Traffic flows again.", "Page 1", "2 minutes"), texts(row(0)))
        assertEquals(listOf("Council meets", "Budget talks.", "Page 5"), texts(row(2)))
        assertNull(row(2).findViewById<View>(R.id.narrateButton))
    }

    @Test
    fun shortNarrationInSecondsAndImageShapeDecidesBlurredBackground() {
        start()
        // 45 seconds stays in seconds, unlike the 150 seconds above. The message prints the row's
        // texts if the check fails.
        assertTrue(texts(row(1)).toString(), "45 seconds" in texts(row(1)))
        // Row 0's wide image (400 by 200) keeps the blurred background gone, while row 1's tall
        // one (200 by 400) shows it, centre-cropped.
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.backgroundImageView).visibility)
        val tall = row(1).findViewById<ImageView>(R.id.backgroundImageView)
        assertEquals(View.VISIBLE to ImageView.ScaleType.CENTER_CROP, tall.visibility to tall.scaleType)
    }

    @Test
    fun blurOfOtherRadiusOrColorIsCachedApart() {
        val context = RuntimeEnvironment.getApplication()
        // Default settings, radius 10, and radius 25 with red. Each is fed into a SHA-256 digest
        // through Glide's updateDiskCacheKey.
        val keys = listOf(BlurTransformation(context), BlurTransformation(context, 10f), BlurTransformation(context, 25f, Color.RED))
            .map { blur -> MessageDigest.getInstance("SHA-256").also { blur.updateDiskCacheKey(it) }.digest().toList() }
        // Three distinct digests mean no two blur settings share a disk cache entry.
        assertEquals(3, keys.toSet().size)
    }

    @Test
    fun teaserOpensIssueAtItsArticleAndTitleAtFirstArticle() {
        ModuleTestSupport.signInSubscriber()
        start()
        // Row 1 is a2 of issue 2, so the content activity gets catalog 2 and article reference a2.
        row(1).performClick()
        assertTrue(waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleContentActivity::class.java.name, started.component?.className)
        assertEquals(2 to "a2", started.getIntExtra("extra_catalog_id", 0) to started.getStringExtra("extra_article_ref"))
        // The module title opens the same issue at its first article, a1.
        activity.findViewById<View>(R.id.article_teaser_module_title).performClick()
        assertTrue(waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals("a1", shadowOf(activity).nextStartedActivity.getStringExtra("extra_article_ref"))
    }

    @Test
    fun narrateButtonPlaysTheNarration() {
        // The sign-in is what lets the narration play; the next test shows the same tap refused
        // without it.
        ModuleTestSupport.signInSubscriber()
        start()
        row(0).findViewById<View>(R.id.narrateButton).performClick()
        // The test waits for the player helper to report an item before reading its id.
        assertTrue(waitUntil { activity.audioPlayerHelper.getCurrentAudioItem() != null })
        assertEquals("n1", (activity.audioPlayerHelper.getCurrentAudioItem() as NarratedArticle).id)
    }

    @Test
    fun narrationWithoutSubscriberSignInIsNotPlayed() {
        start()
        row(0).findViewById<View>(R.id.narrateButton).performClick()
        // Without a subscriber sign-in, the tap ends in a toast and the player stays empty.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Your subscription does not include this narration.", ShadowToast.getTextOfLatestToast())
        assertNull(activity.audioPlayerHelper.getCurrentAudioItem())
    }
}
