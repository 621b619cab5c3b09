/*
 * Robolectric tests of YoutubeDialogActivity launched with a video id and a start time in
 * milliseconds, checking what it does when playback ends or fails. start writes youtube_api_key as
 * a volatile resource only when a key is given, so start(null) adds none; the first test then
 * shows the DEVELOPER_KEY_INVALID toast. The tests check the result each way of leaving sets: the
 * Back button, leaving full screen, and Back after an initialisation failure.
 */
package dk.velrotor.youtube

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayerView
import com.velrotor.reader.R
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.putVolatileResource
import dk.velrotor.youtube.util.YoutubeDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** YoutubeDialogActivity started as YoutubeAdapter starts it, around the player stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerApplication::class)
class YoutubeDialogActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * timestamp is in milliseconds; 42000 stands for 42 s.
     */
    private fun start(apiKey: String?, timestamp: Int = 0): YoutubeDialogActivity {
        if (apiKey != null) putVolatileResource(app, "youtube_api_key", apiKey)
        val intent = Intent(app, YoutubeDialogActivity::class.java)
            .putExtra("YOUTUBE_VIDEO_ID_DIALOG", "v6").putExtra("YOUTUBE_TIMESTAMP_DIALOG", timestamp)
        return Robolectric.buildActivity(YoutubeDialogActivity::class.java, intent).setup().get()
    }

    @Test
    fun playsFromTheTimestampAndReturnsThePositionReachedOnBack() {
        val activity = start("app-key", 42000)
        // Three seconds of main-looper time let playback move past the start position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // the player's position after playing on from 42 s, not the start position the activity was given
        assertTrue(result.getIntExtra("YOUTUBE_TIMESTAMP_DIALOG", 0) > 42000)
        // The result also reports that the video was still playing when Back was pressed.
        assertTrue(result.getBooleanExtra("YOUTUBE_VIDEO_PLAYING_STATE", false))
    }

    @Test
    fun leavingFullScreenFinishesWithTheResult() {
        val activity = start("app-key", 1000)
        // Entering full screen keeps the dialog open; only leaving it finishes.
        activity.onFullscreen(true)
        assertFalse(activity.isFinishing)
        activity.onFullscreen(false)
        assertTrue(activity.isFinishing)
        // No looper time passes here, so the position may equal the start time, hence >= rather
        // than >.
        assertTrue(shadowOf(activity).resultIntent.getIntExtra("YOUTUBE_TIMESTAMP_DIALOG", 0) >= 1000)
    }

    @Test
    fun initialisationFailureShowsTheToastOrTheErrorDialog() {
        val activity = start(null)
        assertEquals(app.getString(R.string.youtube_error, "DEVELOPER_KEY_INVALID"), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        // An initialisation failure other than the key error shows an error dialog, where the key
        // error above only showed a toast.
        activity.onInitializationFailure(activity.findViewById<YouTubePlayerView>(R.id.youtube_player_view), YouTubeInitializationResult.SERVICE_MISSING)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // After a failure, Back still returns RESULT_OK but without a position.
        assertFalse(shadowOf(activity).resultIntent.hasExtra("YOUTUBE_TIMESTAMP_DIALOG"))
    }
}
